/*
 * A spinner that calls a separately held OnItemSelectedListener after every setSelection call,
 * including a repeat of the current position, which the platform spinner does not report.
 */
package com.gardalix.contracts.custom_elements

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class NDSpinner : AppCompatSpinner {
    /**
     * Held apart from the spinner's own listener; setListener and
     * setOnItemSelectedEvenIfUnchangedListener both replace it.
     */
    private var itemSelectedListener: AdapterView.OnItemSelectedListener? = null

    constructor(context: Context, attrs: AttributeSet) :
            super(context, attrs)

    fun getListener(): AdapterView.OnItemSelectedListener? {
        return itemSelectedListener
    }

    fun setListener(listener: AdapterView.OnItemSelectedListener?) {
        itemSelectedListener = listener
    }

    fun setOnItemSelectedEvenIfUnchangedListener(listener: AdapterView.OnItemSelectedListener?) {
        itemSelectedListener = listener
    }

    // Notifies the listener even when the same position is selected again
    override fun setSelection(position: Int, animate: Boolean) {
        super.setSelection(position, animate)
        if (null != itemSelectedListener) {
            // Called right after super, so selectedView and selectedItemId already reflect the new
            // position.
            itemSelectedListener!!.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        if (null != itemSelectedListener) {
            itemSelectedListener!!.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }
}
