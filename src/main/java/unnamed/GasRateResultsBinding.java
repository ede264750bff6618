/*
 * Gives typed access to the three result text views of gas_rate_results: the rate, gross and net
 * values. bind is the only place instances are made, and both inflate overloads end in it. It
 * throws as soon as the layout lacks any of the three ids.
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

/** View binding for the layout gas_rate_results.xml. */
public final class GasRateResultsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gasRate;

  @NonNull
  public final TextView gross;

  @NonNull
  public final TextView net;

  private GasRateResultsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gasRate,
      @NonNull TextView gross,
      @NonNull TextView net) {
    this.rootView = rootView;
    this.gasRate = gasRate;
    this.gross = gross;
    this.net = net;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasRateResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasRateResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gas_rate_results, parent, false);
    // Attaching is done by hand after inflating with attachToParent false, so bind always receives
    // the inflated root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasRateResultsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Checked in the order gas rate, gross, net; a null breaks out with id still holding the
    // failed lookup's value.
    missingId: {
      id = R.id.gas_rate;
      TextView gasRate = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (gasRate == null) {
        break missingId;
      }

      id = R.id.gross;
      TextView gross = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (gross == null) {
        break missingId;
      }

      id = R.id.net;
      TextView net = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (net == null) {
        break missingId;
      }

      return new GasRateResultsBinding((LinearLayout) rootView, gasRate, gross, net);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here, so no binding with a null view field is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
