package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/*
 * The names the record-group form calls the app's dialog and icon helpers by.
 */

/** A message with an OK button and no title. */
fun DialogHelper.showMessage(message: String?, context: Context?) = showMessageDialog(message, null, context)

/** Gives the icon the toolbar icon size, ready for a menu item. */
fun IconFontDrawable.build(): Drawable = setSmallSize()
