package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.content.ContextCompat

/* Short helpers the form screens call. */

fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

/** Tints the image in the given colour resource. */
fun ImageView.tintView(colorRes: Int) = setColorFilter(ContextCompat.getColor(context, colorRes))

/** The list without its null items. */
fun <T : Any> vw.L(list: List<T?>): List<T> = list.filterNotNull()

/** A copy of the list. */
fun <T> vw.s0(list: Iterable<T>): List<T> = list.toList()

/** A form is installed once its blank is downloaded. */
val com.gardalix.data.db.tables.PrintForm.isInstalled: Boolean get() = isInstalled()

/** A form with no blank PDF of its own is built from its properties (an invoice form). */
fun com.gardalix.data.db.tables.PrintForm.usesProperties(): Boolean = blank.isNullOrEmpty()

class IconViewHolder(val binding: IconItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

/** An option's label as shown (formatted), under the name the elements read it by. */
val com.gardalix.data.remote.dto.form.sections.common.Option.label: String? get() = getLabel()
