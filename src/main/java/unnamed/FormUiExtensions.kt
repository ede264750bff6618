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
