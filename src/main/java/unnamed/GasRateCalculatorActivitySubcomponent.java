package unnamed;

import com.gardalix.contracts.gas_rate_calculator.GasRateCalculatorActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one GasRateCalculatorActivity. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface GasRateCalculatorActivitySubcomponent extends AndroidInjector<GasRateCalculatorActivity> {
  interface Factory extends AndroidInjector.Factory<GasRateCalculatorActivity> {
    @Override
    GasRateCalculatorActivitySubcomponent create(GasRateCalculatorActivity instance);
  }
}
