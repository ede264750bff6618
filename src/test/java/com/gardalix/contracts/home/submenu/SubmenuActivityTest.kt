package com.gardalix.contracts.home.submenu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.awaitNextActivity
import com.gardalix.contracts.gas_rate_calculator.GasRateCalculatorActivity
import com.gardalix.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.gardalix.data.remote.dto.ui_response.SubModule

@RunWith(AppTestRunner::class)
class SubmenuActivityTest {

    @Test
    fun calculatorModuleOpensTheCalculatorWhichShowsTheRateOfTheReadings() {
        // The tools row of Home opens the sub-menu with these extras (the stand-in's "Tools" UI).
        val intent = Intent(RuntimeEnvironment.getApplication(), SubmenuActivity::class.java)
            .putExtra("title", "Tools")
            .putParcelableArrayListExtra("submodule", arrayListOf(SubModule(null, "calculator", "Gas rate calculator")))
        val submenu = Robolectric.buildActivity(SubmenuActivity::class.java, intent).setup().get()
        clickRow(submenu, "Gas rate calculator")
        val calculator = awaitNextActivity(submenu, GasRateCalculatorActivity::class.java)
        assertEquals("Gas rate calculator", calculator.title)

        waitUntil { all(calculator.window.decorView).any { it.id == R.id.et_initial_reading } }
        calculator.findViewById<EditText>(R.id.et_initial_reading)!!.setText("100.0")
        calculator.findViewById<EditText>(R.id.et_final_reading)!!.setText("100.5")

        // (100.5 - 100.0) / 2 min * 60 = 15 m3/h; * 10.76 = 161.4 kW gross; / 1.11 = 145.41 kW net
        assertEquals("15.00", calculator.findViewById<TextView>(R.id.gas_rate)!!.text.toString())
        assertEquals("161.40", calculator.findViewById<TextView>(R.id.gross)!!.text.toString())
        assertEquals("145.41", calculator.findViewById<TextView>(R.id.net)!!.text.toString())
    }

    private fun clickRow(a: Activity, text: String) {
        waitUntil(Duration.ofSeconds(60)) { textView(a, text) != null }
        var view: View? = textView(a, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** Every view of the screen, laid out at full height so that each list row exists. */
    private fun all(v: View): List<View> = (if (v.parent !is View) v.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, measuredHeight) } else v).let(::kids)
    private fun kids(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { kids(g.getChildAt(it)) } } ?: emptyList())
    private fun textView(a: Activity, text: String) = all(a.window.decorView).firstOrNull { it !is EditText && (it as? TextView)?.text?.toString() == text }
}
