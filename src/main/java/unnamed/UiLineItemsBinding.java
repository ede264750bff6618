/*
 * Binds the ui_line_items layout under its LinearLayout root: the list of line items, a container,
 * the totals list and an add button. inflate creates the view tree, and bind looks up each of the
 * four views by id. A binding is built only when all four are found; otherwise bind throws a
 * NullPointerException naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the layout ui_line_items.xml. */
public final class UiLineItemsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lineItemsList;

  @NonNull
  public final LinearLayout totalsContainer;

  @NonNull
  public final RecyclerView totalsList;

  @NonNull
  public final MaterialButton addButton;

  private UiLineItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lineItemsList,
      @NonNull LinearLayout totalsContainer,
      @NonNull RecyclerView totalsList,
      @NonNull MaterialButton addButton) {
    this.rootView = rootView;
    this.lineItemsList = lineItemsList;
    this.totalsContainer = totalsContainer;
    this.totalsList = totalsList;
    this.addButton = addButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLineItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_line_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLineItemsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order and stop at the first miss, and id is set before each search so
    // the exception can name that view. Example: if totals_list is missing, the list and the
    // container are found, add_button is never searched, and the message names the totals_list
    // resource.
    missingId: {
      id = R.id.line_items_list;
      RecyclerView lineItemsList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (lineItemsList == null) {
        break missingId;
      }

      id = R.id.totals_container;
      LinearLayout totalsContainer = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (totalsContainer == null) {
        break missingId;
      }

      id = R.id.totals_list;
      RecyclerView totalsList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (totalsList == null) {
        break missingId;
      }

      id = R.id.add_button;
      MaterialButton addButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      return new UiLineItemsBinding((LinearLayout) rootView, lineItemsList, totalsContainer, totalsList, addButton);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
