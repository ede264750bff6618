package unnamed

import android.view.View

/** ScreenUtils' fades called on the view itself. */
fun View.showWithFade() = ScreenUtils.showWithFade(this)

fun View.hideWithFade() = ScreenUtils.hideWithFade(this)
