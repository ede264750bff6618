/*
 * Binds the gas rate layout, rooted at a NestedScrollView: two reading fields, a timer label, a
 * progress bar and two included sections, controls and results, each with its own binding. bind
 * checks the six ids in order and builds each nested binding right after its include is found. It
 * throws naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import com.gardalix.R;

/** View binding for the layout gas_rate.xml. */
public final class GasRateBinding {
  /**
   * bind casts the view it is given to NestedScrollView, so the layout's top view must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etInitialReading;

  @NonNull
  public final EditText etFinalReading;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included controls section, built by GasRateControlsBinding.bind.
   */
  @NonNull
  public final GasRateControlsBinding controls;

  /**
   * Binding of the included results section, which is bound last.
   */
  @NonNull
  public final GasRateResultsBinding results;

  private GasRateBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etInitialReading,
      @NonNull EditText etFinalReading,
      @NonNull TextView timerText,
      @NonNull ProgressBar progressBar,
      @NonNull GasRateControlsBinding controls,
      @NonNull GasRateResultsBinding results) {
    this.rootView = rootView;
    this.etInitialReading = etInitialReading;
    this.etFinalReading = etFinalReading;
    this.timerText = timerText;
    this.progressBar = progressBar;
    this.controls = controls;
    this.results = results;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GasRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent affects only layout params.
    View root = inflater.inflate(R.layout.gas_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasRateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.et_initial_reading;
      EditText etInitialReading = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (etInitialReading == null) {
        break missingId;
      }

      id = R.id.et_final_reading;
      EditText etFinalReading = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (etFinalReading == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.controls;
      View controls = ViewLookup.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }
      // Built before results is looked up, so a failure inside the controls include is thrown
      // before results is checked.
      GasRateControlsBinding binding_controls = GasRateControlsBinding.bind(controls);

      // Setting id again here makes the error message name results if this lookup fails.
      id = R.id.results;
      View results = ViewLookup.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }
      GasRateResultsBinding binding_results = GasRateResultsBinding.bind(results);

      // Reached only after all six lookups succeed and both nested bindings are built.
      return new GasRateBinding((NestedScrollView) rootView, etInitialReading, etFinalReading, timerText, progressBar, binding_controls, binding_results);
    }
    // id still holds the lookup that failed; a break at timer_text, for example, puts that entry's
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
