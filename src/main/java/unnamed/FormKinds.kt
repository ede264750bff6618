package unnamed

import com.gardalix.data.remote.dto.form.FormEntity

object FormKinds {
    /** A form drawn from its properties has no blank PDF to fetch before it opens. */
    fun isSupported(form: FormEntity): Boolean = form.usesProperties()
}
