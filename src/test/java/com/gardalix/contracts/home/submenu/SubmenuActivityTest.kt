/*
 * Checks that the sub-menu, started straight from an intent carrying a title and one calculator
 * sub-module, opens the gas rate calculator from that row, and that the calculator turns two typed
 * meter readings into rate, gross and net figures with two decimals.
 */
package com.gardalix.contracts.home.submenu

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.gardalix.AppTestRunner
import com.gardalix.R
import com.gardalix.awaitNextActivity
import com.gardalix.tapText
import com.gardalix.views
import com.gardalix.contracts.gas_rate_calculator.GasRateCalculatorActivity
import com.gardalix.waitUntil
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
        // setup() takes the activity through create, start and resume, so its rows are laid out
        // and tappable before the tap.
        val submenu = Robolectric.buildActivity(SubmenuActivity::class.java, intent).setup().get()
        tapText(submenu, "Gas rate calculator")
        val calculator = awaitNextActivity(submenu, GasRateCalculatorActivity::class.java)
        // The calculator's title comes from the tapped sub-module's label, not from the sub-menu's
        // title.
        assertEquals("Gas rate calculator", calculator.title)

        // Readings are typed only once the reading field is in the window's view tree.
        waitUntil { views(calculator.window.decorView).any { it.id == R.id.et_initial_reading } }
        calculator.findViewById<EditText>(R.id.et_initial_reading)!!.setText("100.0")
        calculator.findViewById<EditText>(R.id.et_final_reading)!!.setText("100.5")

        // (100.5 - 100.0) / 2 min * 60 = 15 m3/h; * 10.76 = 161.4 kW gross; / 1.11 = 145.41 kW net
        assertEquals("15.00", calculator.findViewById<TextView>(R.id.gas_rate)!!.text.toString())
        // The gross and net figures are computed from the rate alone, with no button press.
        assertEquals("161.40", calculator.findViewById<TextView>(R.id.gross)!!.text.toString())
        assertEquals("145.41", calculator.findViewById<TextView>(R.id.net)!!.text.toString())
    }
}
