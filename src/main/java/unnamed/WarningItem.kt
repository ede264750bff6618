package unnamed

import com.gardalix.R

/**
 * One row of the warnings sheet. Its type picks the row's layout: a certificate with its warnings,
 * a titled group, or a plain message. The title doubles as a plain row's message, and updatedAt is
 * the time shown beside a certificate's warnings.
 */
abstract class WarningItem {

    enum class Type { CERTIFICATE, TITLE, STRING }

    enum class LayoutType(val layoutRes: Int) {
        CERTIFICATE(R.layout.item_warning_certificate),
        TITLE(R.layout.item_warning_title),
        STRING(R.layout.item_warning_string)
    }

    private var itemType: Type? = null
    private var updatedAt: Long? = null
    private var title: String? = null

    fun setItemType(type: Type) {
        itemType = type
    }

    fun setUpdatedAt(time: Long?) {
        updatedAt = time
    }

    fun getUpdatedAt(): Long? = updatedAt

    fun setTitle(text: String?) {
        title = text
    }

    fun getTitle(): String? = title

    fun getMessage(): String? = title

    fun getLayoutType(): LayoutType? = itemType?.let { LayoutType.valueOf(it.name) }
}

/** A titled group of certificates' warnings, with the time they repeat to. */
abstract class TitledWarning : WarningItem() {
    abstract fun getCertificates(): List<WarningCertificate>

    abstract fun getRepeatTo(): Long?
}

/**
 * One warning under a certificate: the field's label and the message, and where a tap leads (the
 * form version as kind, the section as firstId, the field as secondId).
 */
interface WarningCertificate {
    fun getLabel(): String?

    fun getText(): String?

    fun getKind(): Int

    fun getFirstId(): Long

    fun getSecondId(): Long
}
