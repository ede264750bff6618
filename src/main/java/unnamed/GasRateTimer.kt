package unnamed

import android.os.CountDownTimer
import java.util.Locale

/**
 * The gas rate test's countdown: ticks every intervalMillis until millisInFuture has passed, and
 * tells its listener; detach() drops the listener so that a destroyed page gets no more calls.
 */
class GasRateTimer(
    millisInFuture: Long,
    intervalMillis: Long,
    private var listener: Listener?
) : CountDownTimer(millisInFuture, intervalMillis) {

    interface Listener {
        fun onTimerTick(millisUntilFinished: Long)

        fun onTimerFinished()

        fun setResultValues(gasRateVal: String, grossVal: String, netVal: String)

        /** The three results with two decimals, e.g. 15.0, 161.4, 145.405 as "15.00", "161.40", "145.41". */
        fun showResults(rate: Double, gross: Double, net: Double) {
            setResultValues(format(rate), format(gross), format(net))
        }

        private fun format(value: Double): String = String.format(Locale.UK, "%.2f", value)
    }

    override fun onTick(millisUntilFinished: Long) {
        listener?.onTimerTick(millisUntilFinished)
    }

    override fun onFinish() {
        listener?.onTimerFinished()
    }

    fun detach() {
        listener = null
    }
}
