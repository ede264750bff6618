/*
 * Shows a message as a dropdown popup under an anchor view. The text is split into items for a
 * vertical list, and that list is wrapped in a layout that becomes the popup's content. The popup
 * takes the anchor's width, and any touch or click on it closes it. If it cannot be placed below
 * the anchor, it is dismissed right after showing.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object MessagePopup {
    private fun createLayout(context: Context): LinearLayout =
        LinearLayout(context).apply {
            androidx.core.view.ViewCompat.setElevation(this, 0f)
            orientation = 1
        }

    private fun createPopup(view: View): PopupWindow =
        PopupWindow(view, 0, 0, true).apply {
            setElevation(0f)
            // The interceptor sees each touch before the content does. Returning true consumes the
            // touch, so a single touch both fires the touched view's click and closes the popup.
            setTouchInterceptor { v, event -> dismissOnTouch(this, v, event) }
        }

    private fun dismissOnTouch(
        popup: PopupWindow,
        view: View,
        event: MotionEvent,
    ): Boolean {
        view.performClick()
        popup.dismiss()
        return true
    }

    private fun createRecycler(context: Context): RecyclerView =
        RecyclerView(context).apply {
            overScrollMode = 2
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
        }

    private fun dismissOnClick(
        popup: PopupWindow,
        view: View,
    ) {
        // The clicked view is not used, so the popup closes whichever view was clicked.
        popup.dismiss()
    }

    fun showMessage(anchorPlace: View, message: String) {
        val params = LinearLayout.LayoutParams(-1, -2)
        val context = anchorPlace.context
        val view = createRecycler(context).apply {
            layoutParams = params
            val adapter = MessageAdapter()
            adapter.setItems(MessageItems.from(message))
            this.adapter = adapter
        }
        val layout = createLayout(anchorPlace.context).apply {
            layoutParams = params
            addView(view, params)
        }
        val popupWindow = createPopup(layout)

        // Clearing first keeps the list as the layout's only child, and adding it again without
        // explicit params reuses the ones already set on it.
        layout.removeAllViews()
        layout.addView(view)
        if (Build.VERSION.SDK_INT >= 21) {
            layout.setElevation(0f)
            anchorPlace.setElevation(0f)
            popupWindow.setElevation(0f)
        }

        view.setOnClickListener { v ->
            dismissOnClick(
                popup = popupWindow,
                view = v
            )
        }
        popupWindow.apply {
            width = anchorPlace.width
            height = -2
            isTouchable = true
            if (Build.VERSION.SDK_INT >= 22) {
                setAttachedInDecor(false)
            }
        }
        PopupWindowCompat.showAsDropDown(popupWindow, anchorPlace, 0, 0, 80)
        // Only keep the popup when it fits below the anchor
        if (popupWindow.isAboveAnchor) {
            popupWindow.dismiss()
        }

    }
}
