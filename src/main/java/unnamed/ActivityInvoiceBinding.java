/*
 * Binds the activity_invoice layout, a FrameLayout root with a single required child frame,
 * invoiceContainer. inflate builds the view tree and forwards the root to bind. bind looks the
 * child up by id and returns the binding, or throws a NullPointerException naming the id when it
 * is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout activity_invoice.xml. */
public final class ActivityInvoiceBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout invoiceContainer;

  private ActivityInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout invoiceContainer) {
    this.rootView = rootView;
    this.invoiceContainer = invoiceContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's layout parameters. The root is added to parent below
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.invoice_container;
      FrameLayout invoiceContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a FrameLayout.
      return new ActivityInvoiceBinding((FrameLayout) rootView, invoiceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
