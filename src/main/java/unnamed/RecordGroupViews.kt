package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.gardalix.data.remote.dto.certificates.response.RecordGroup

/*
 * View helpers of the record-group rows.
 */

fun ImageView.showIcon() {
    visibility = View.VISIBLE
}

fun ImageView.hideIcon() {
    visibility = View.GONE
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Brings a hidden button up on the screen. */
fun View.styleUp() {
    visibility = View.VISIBLE
}

/** The record-group presenters' name for a record group's unsaved-edit flag. */
var RecordGroup.updated: Boolean
    get() = isUpdated
    set(value) {
        isUpdated = value
    }
