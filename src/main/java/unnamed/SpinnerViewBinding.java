/*
 * Wraps the spinner layout: a LinearLayout root with a label TextView and an NDSpinner. inflate
 * builds the tree without letting the inflater attach it, and adds it to the parent only when
 * asked. It then calls bind, which looks up both children in order and returns the binding or
 * throws for the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.gardalix.contracts.custom_elements.NDSpinner;

/** View binding for the layout spinner_view.xml. */
public final class SpinnerViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerViewLabel;

  @NonNull
  public final NDSpinner spinnerViewSpinner;

  private SpinnerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerViewLabel,
      @NonNull NDSpinner spinnerViewSpinner) {
    this.rootView = rootView;
    this.spinnerViewLabel = spinnerViewLabel;
    this.spinnerViewSpinner = spinnerViewSpinner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.spinner_view_label;
      TextView spinnerViewLabel = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (spinnerViewLabel == null) {
        break missingId;
      }

      id = R.id.spinner_view_spinner;
      // The cast needs the view with this id to be an NDSpinner, and any other view type throws
      // ClassCastException.
      NDSpinner spinnerViewSpinner = (NDSpinner) ViewLookup.findChildViewById(rootView, id);
      if (spinnerViewSpinner == null) {
        break missingId;
      }

      return new SpinnerViewBinding((LinearLayout) rootView, spinnerViewLabel, spinnerViewSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the id held when the block was left, which is the one whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
