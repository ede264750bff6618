/*
 * Resolves colour resources through ContextCompat and applies them to views as a background colour
 * or a background tint. Each method that takes a view does nothing when that view is null.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * Colour look-ups and the background/tint changes the dialogs and elements make.
 */
object ColorUtils {

    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun applyBackground(view: View?, @ColorRes colorRes: Int) {
        view ?: return
        view.setBackgroundColor(getColor(view.context, colorRes))
    }

    fun applyBackgroundColor(view: View?, @ColorInt color: Int) {
        view?.setBackgroundColor(color)
    }

    /**
     * A tint recolours the existing background drawable, keeping its shape, whereas
     * setBackgroundColor replaces the background outright.
     */
    fun applyTint(view: View?, @ColorInt color: Int) {
        view ?: return
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }

    fun applyButtonColor(view: View?, @ColorRes colorRes: Int) {
        view ?: return
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(getColor(view.context, colorRes)))
    }
}
