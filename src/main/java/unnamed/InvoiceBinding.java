/*
 * Binds the invoice layout: a toolbar and an included content section whose own views are bound by
 * InvoiceContentBinding. bind finds the toolbar, then the content root, and hands that root to
 * InvoiceContentBinding.bind. One call therefore yields bindings for both levels.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.gardalix.R;

/** View binding for the layout invoice.xml. */
public final class InvoiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final InvoiceContentBinding content;

  private InvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull InvoiceContentBinding content) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content;
      // Taken as a plain View because it serves only as the root handed to the nested binding.
      View content = ViewLookup.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Throws InvoiceContentBinding's own NullPointerException if a view inside the content is
      // missing, naming that inner id rather than content.
      InvoiceContentBinding binding_content = InvoiceContentBinding.bind(content);

      return new InvoiceBinding((LinearLayout) rootView, toolbar, binding_content);
    }
    // Reached only after a break, when toolbar or content itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
