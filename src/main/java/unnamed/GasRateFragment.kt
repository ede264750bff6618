/*
 * Runs a two-minute countdown between two meter readings and turns their difference into a rate
 * and two derived figures. Text watchers on both reading fields recompute the results live
 * whenever the input is valid. The start button toggles a GasRateTimer, whose tick and finish
 * callbacks drive the clock text, the progress bar and a closing beep. The timer, tickCount and
 * timeLeftMillis are mutable state that start, stop, reset and finish must keep in step.
 * onDestroyView removes the watchers and drops the timer when the view goes away.
 */
package unnamed

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardalix.R
import java.util.Locale

class GasRateFragment : BaseFragment(), GasRateTimer.Listener {

    /**
     * Set in onCreateView and used by every other method, so touching it before onCreateView
     * throws.
     */
    private lateinit var binding: GasRateBinding
    /**
     * Watchers are kept in fields so onDestroyView can remove exactly the instances that were
     * added.
     */
    private var initialReadingWatcher: TextWatcher? = null
    private var finalReadingWatcher: TextWatcher? = null
    private var timer: GasRateTimer? = null
    private var tickCount = 0
    /**
     * Not reset when the timer is stopped, so the next start resumes from the remaining time
     * rather than from the full length.
     */
    private var timeLeftMillis = DEFAULT_TIMER_LENGTH_IN_MILLIS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GasRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        initialReadingWatcher?.let {
            binding.etInitialReading.removeTextChangedListener(it)
            initialReadingWatcher = null
        }
        finalReadingWatcher?.let {
            binding.etFinalReading.removeTextChangedListener(it)
            finalReadingWatcher = null
        }
        timer?.let {
            it.detach()
            it.cancel()
            timer = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initialWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateResults()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        binding.etInitialReading.addTextChangedListener(initialWatcher)
        initialReadingWatcher = initialWatcher

        val finalWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateResults()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        binding.etFinalReading.addTextChangedListener(finalWatcher)
        finalReadingWatcher = finalWatcher
        binding.controls.startButton.setOnClickListener { onStartClick(it) }
        binding.controls.resetButton.setOnClickListener { onResetClick(it) }
        binding.controls.helpButton.setOnClickListener { onMetricHelpClick(it) }
    }

    /**
     * Counts down by a fixed step instead of using millisUntilFinished. For example, the first
     * tick takes 120000 to 119000, which is 119 s and shows "01:59". The bar shows tickCount * 100
     * / 120 in whole-number division, so after 1 tick it is 0 and after 60 ticks it is 50.
     */
    override fun onTimerTick(millisUntilFinished: Long) {
        //this ticking logic is based on assumption that DEFAULT_INTERVAL_MILLIS == 1 sec
        timeLeftMillis -= DEFAULT_INTERVAL_MILLIS
        val timeLeftInSeconds = (timeLeftMillis / 1000).toInt()
        val formattedTime = String.format(Locale.UK, "%02d:%02d", timeLeftInSeconds / 60, timeLeftInSeconds % 60)
        binding.timerText.text = formattedTime

        tickCount++
        val total = DEFAULT_TIMER_LENGTH_IN_MILLIS / DEFAULT_INTERVAL_MILLIS
        binding.progressBar.progress = (tickCount * 100 / total).toInt()
    }

    override fun onTimerFinished() {
        hideKeyboard()
        try {
            // A failure to create or play the tone is caught, so finishing still resets the views
            // and shows the result. The release is posted for after the beep has had time to play.
            val toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION_MS)
            Handler(Looper.getMainLooper()).postDelayed({ toneGenerator.release() }, BEEP_DURATION_MS.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.progressBar.progress = 100
        binding.controls.startButton.setText(R.string.start)
        binding.timerText.setText(R.string.gas_rate_default_timer_value_metric)
        // Clearing the timer together with timeLeftMillis and tickCount below means the next start
        // begins a fresh full-length run.
        timer = null
        // Unlike the live update, this path goes through validateReadings and shows an alert
        // dialog if the readings are missing or out of order.
        calculateAndShow(getInitialReading(), getFinalReading())
        timeLeftMillis = DEFAULT_TIMER_LENGTH_IN_MILLIS
        tickCount = 0
    }

    private fun onStartClick(it: View) {
        toggleTimer()
    }

    private fun onResetClick(it: View) {
        resetTimer()
    }

    private fun onMetricHelpClick(it: View) {
        val message = getString(R.string.metric_help_message)
        showMessage(message)
    }

    override fun setResultValues(gasRateVal: String, grossVal: String, netVal: String) {
        binding.results.gasRate.text = gasRateVal
        binding.results.gross.text = grossVal
        binding.results.net.text = netVal
    }

    /**
     * Cancels without detaching, then clears the views. Clearing the text fields also fires both
     * watchers, and they find empty input and clear the results again.
     */
    private fun resetTimer() {
        timeLeftMillis = DEFAULT_TIMER_LENGTH_IN_MILLIS
        timer?.let {
            it.cancel()
            timer = null
        }
        resetViews()
    }

    private fun resetViews() {
        clearResultFields()
        binding.timerText.setText(R.string.gas_rate_default_timer_value_metric)
        binding.controls.startButton.setText(R.string.start)
        binding.etInitialReading.setText("")
        binding.etFinalReading.setText("")
        binding.progressBar.progress = 0
        tickCount = 0
    }

    /**
     * Starting builds a new timer from the current timeLeftMillis. Stopping keeps both
     * timeLeftMillis and tickCount, so the countdown and the progress both continue on the next
     * start.
     */
    private fun toggleTimer() {
        if (timer == null) {
            hideKeyboard()
            clearFocus()
            timer = GasRateTimer(
                timeLeftMillis,
                DEFAULT_INTERVAL_MILLIS,
                this
            )
            timer?.start()

            binding.controls.startButton.setText(R.string.stop)
        } else {
            binding.controls.startButton.setText(R.string.start)
            timer?.cancel()
            timer = null
        }
    }

    /**
     * The checks run in order, so only the first failure is reported. For example, initial 0 and
     * final 5 shows the initial-reading message. Equal readings count as an error.
     */
    private fun validateReadings(initial: Double, final: Double): Boolean {
        val errorMessage: String? = when {
            initial <= 0.0 -> getString(R.string.initial_reading_required)
            final <= 0.0 -> getString(R.string.final_reading_required)
            initial >= final -> getString((R.string.readings_error))
            else -> null
        }

        if (errorMessage != null) {
            DialogHelper.showMessageDialog(
                errorMessage,
                getString(R.string.alert),
                context
            )
        }
        return errorMessage == null
    }

    /**
     * Empty or non-numeric text gives 0.0, which both validity checks treat as missing.
     */
    private fun getFinalReading(): Double {
        return try {
            binding.etFinalReading.text.toString().toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    private fun getInitialReading(): Double {
        return try {
            binding.etInitialReading.text.toString().toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * Applies the same conditions as validateReadings but shows no dialog, so typing only calls
     * calculateAndShow once the readings are already valid.
     */
    private fun isValidInput(initial: Double, final: Double): Boolean {
        return initial > 0.0 && final > 0.0 && final > initial
    }

    private fun updateResults() {
        val initial = getInitialReading()
        val final = getFinalReading()
        if (isValidInput(initial, final))
            calculateAndShow(initial, final)
        else
            clearResultFields()
    }

    /**
     * Worked through: initial 100 and final 101 give a rate of 30.0, a gas value of 30 * 10.76 =
     * 322.8, and 322.8 / 1.11 ≈ 290.81 as the third value. All three go to showResults
     * unformatted.
     */
    private fun calculateAndShow(initialReading: Double, finalReading: Double) {
        if (!validateReadings(initialReading, finalReading)) return

        val rate = computeRate(initialReading, finalReading)
        val gas = toSquareFeet(rate)
        val gas2 = toGasRate(gas)
        showResults(rate, gas, gas2)
    }

    private fun clearResultFields() {
        binding.results.gasRate.setText(R.string.gas_rate_default_value)
        binding.results.gross.setText(R.string.gas_rate_default_value)
        binding.results.net.setText(R.string.gas_rate_default_value)
    }

    private fun computeRate(initialReading: Double, finalReading: Double): Double {
        val consumption = finalReading - initialReading
        // The difference is halved and then multiplied by 60, so a consumption of 1 gives 30.0.
        return consumption / 2 * 60.0
    }

    private fun toSquareFeet(rate: Double): Double {
        return rate * RATE_BURN_ORIFICE_SIZE
    }

    private fun toGasRate(squareFeetVolume: Double): Double {
        return squareFeetVolume / RATE_DIVIDER
    }

    companion object {
        private const val DEFAULT_TIMER_LENGTH_IN_MILLIS = 120000L
        /**
         * The tick arithmetic in onTimerTick relies on this interval being exactly one second.
         */
        private const val DEFAULT_INTERVAL_MILLIS = 1000L
        private const val BEEP_DURATION_MS = 1200
        private const val RATE_BURN_ORIFICE_SIZE = 10.76
        private const val RATE_DIVIDER = 1.11
    }
}
