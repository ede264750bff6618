/*
 * Maps the gas_rate_controls layout onto typed fields for its start, reset and help buttons.
 * inflate builds the view tree and passes its root to bind. bind finds each button by id and casts
 * it, so a caller gets either a complete binding or an exception naming a missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the layout gas_rate_controls.xml. */
public final class GasRateControlsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton helpButton;

  private GasRateControlsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton startButton,
      @NonNull MaterialButton resetButton,
      @NonNull MaterialButton helpButton) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.resetButton = resetButton;
    this.helpButton = helpButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasRateControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasRateControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // happens separately below, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.gas_rate_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasRateControlsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Views are looked up in a fixed order and the first null ends the search, so only that first
    // missing id is reported.
    missingId: {
      id = R.id.start_button;
      MaterialButton startButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.help_button;
      MaterialButton helpButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new GasRateControlsBinding((LinearLayout) rootView, startButton, resetButton, helpButton);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
