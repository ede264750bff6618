/*
 * Runs a one-minute gas meter test in imperial units. The user enters initial and final readings
 * and starts a GasRateTimer, and the page shows the hourly rate and gross and net kW. Results
 * update live while the readings are valid and are checked again when the timer finishes. The
 * fragment owns the timer, and timeLeftMillis and tickCount carry a stopped run forward to the
 * next start.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardalix.R
import java.util.Locale

/**
 * The imperial meter test: readings in cubic feet over a one-minute timer. The hourly rate in
 * cubic feet is turned into gross kW through cubic metres (the metric page's 10.76), and net kW
 * divides gross by 1.11.
 */
class ImperialGasRateFragment : BaseFragment(), GasRateTimer.Listener {

    private lateinit var binding: GasRateBinding
    /**
     * Null whenever no countdown is running; toggleTimer uses this to choose between start and
     * stop.
     */
    private var timer: GasRateTimer? = null
    private var tickCount = 0
    /**
     * Remaining time, kept across stop and start so a new timer resumes where the last one was
     * cancelled.
     */
    private var timeLeftMillis = TIMER_LENGTH_MILLIS

    private val readingsWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val initial = reading(binding.etInitialReading.text)
            val final = reading(binding.etFinalReading.text)
            // Empty or unparsable fields read as 0.0, so results show only once initial is above
            // zero and final is above initial.
            if (initial > 0.0 && final > initial) showResults(initial, final) else clearResults()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GasRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timerText.setText(R.string.gas_rate_default_timer_value_imperial)
        binding.etInitialReading.addTextChangedListener(readingsWatcher)
        binding.etFinalReading.addTextChangedListener(readingsWatcher)
        binding.controls.startButton.setOnClickListener { toggleTimer() }
        binding.controls.resetButton.setOnClickListener { reset() }
        binding.controls.helpButton.setOnClickListener { showMessage(getString(R.string.metric_help_message)) }
    }

    override fun onDestroyView() {
        binding.etInitialReading.removeTextChangedListener(readingsWatcher)
        binding.etFinalReading.removeTextChangedListener(readingsWatcher)
        timer?.detach()
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onTimerTick(millisUntilFinished: Long) {
        // Counts down by its own fixed step instead of using millisUntilFinished. After 15 ticks
        // of a fresh run, 60000 - 15000 = 45000 ms, shown as 00:45.
        timeLeftMillis -= INTERVAL_MILLIS
        val seconds = (timeLeftMillis / 1000).toInt()
        binding.timerText.text = String.format(Locale.UK, "%02d:%02d", seconds / 60, seconds % 60)
        // Progress is tickCount * 100 / (60000 / 1000) in whole percent, so tick 30 gives 50.
        tickCount++
        binding.progressBar.progress = (tickCount * 100 / (TIMER_LENGTH_MILLIS / INTERVAL_MILLIS)).toInt()
    }

    override fun onTimerFinished() {
        hideKeyboard()
        binding.progressBar.progress = 100
        binding.controls.startButton.setText(R.string.start)
        binding.timerText.setText(R.string.gas_rate_default_timer_value_imperial)
        timer = null
        timeLeftMillis = TIMER_LENGTH_MILLIS
        tickCount = 0
        val initial = reading(binding.etInitialReading.text)
        val final = reading(binding.etFinalReading.text)
        // Checked in order, so a missing initial reading wins over a missing final one. Readings 5
        // and 0 report final_reading_required, and 5 and 5 report readings_error.
        val error = when {
            initial <= 0.0 -> getString(R.string.initial_reading_required)
            final <= 0.0 -> getString(R.string.final_reading_required)
            initial >= final -> getString(R.string.readings_error)
            else -> null
        }
        if (error != null) showMessage(error) else showResults(initial, final)
    }

    override fun setResultValues(gasRateVal: String, grossVal: String, netVal: String) {
        binding.results.gasRate.text = gasRateVal
        binding.results.gross.text = grossVal
        binding.results.net.text = netVal
    }

    private fun toggleTimer() {
        if (timer == null) {
            hideKeyboard()
            clearFocus()
            timer = GasRateTimer(timeLeftMillis, INTERVAL_MILLIS, this).also { it.start() }
            binding.controls.startButton.setText(R.string.stop)
        } else {
            // Stopping keeps timeLeftMillis and tickCount, so pressing start again resumes the
            // countdown rather than restarting it.
            binding.controls.startButton.setText(R.string.start)
            timer?.cancel()
            timer = null
        }
    }

    private fun reset() {
        timer?.cancel()
        timer = null
        timeLeftMillis = TIMER_LENGTH_MILLIS
        tickCount = 0
        clearResults()
        binding.timerText.setText(R.string.gas_rate_default_timer_value_imperial)
        binding.controls.startButton.setText(R.string.start)
        // Emptying the fields also fires readingsWatcher, which sees 0.0 readings and clears the
        // results again.
        binding.etInitialReading.setText("")
        binding.etFinalReading.setText("")
        binding.progressBar.progress = 0
    }

    /** Cubic feet per hour from the readings taken over the timer's length, then gross and net kW. */
    private fun showResults(initial: Double, final: Double) {
        // Scales the per-test difference to an hour; with a 60000 ms timer the factor is 60.
        // Readings 100.0 and 101.5 give 90 cubic feet per hour, gross 90 × 0.0283168 × 10.76 ≈
        // 27.42 kW and net ≈ 24.70 kW.
        val rate = (final - initial) * (3_600_000.0 / TIMER_LENGTH_MILLIS)
        val gross = rate * CUBIC_FOOT_IN_CUBIC_METRES * KW_PER_CUBIC_METRE_HOUR
        // Calls the Listener's default showResults, which formats all three values to two decimals
        // and writes them through setResultValues.
        showResults(rate, gross, gross / NET_DIVIDER)
    }

    private fun clearResults() {
        binding.results.gasRate.setText(R.string.gas_rate_default_value)
        binding.results.gross.setText(R.string.gas_rate_default_value)
        binding.results.net.setText(R.string.gas_rate_default_value)
    }

    private fun reading(text: CharSequence?): Double = text?.toString()?.toDoubleOrNull() ?: 0.0

    companion object {
        /**
         * Sets the hour scale in showResults and the timer's starting value. Divided by
         * INTERVAL_MILLIS, it also gives the 60 steps of the progress bar.
         */
        private const val TIMER_LENGTH_MILLIS = 60000L
        private const val INTERVAL_MILLIS = 1000L
        private const val CUBIC_FOOT_IN_CUBIC_METRES = 0.0283168
        private const val KW_PER_CUBIC_METRE_HOUR = 10.76
        private const val NET_DIVIDER = 1.11
    }
}
