/*
 * Binds lookup.xml. inflate builds the view tree and passes its root to bind. bind finds the
 * label, value field and clear button by id and wraps them together with the LinearLayout root.
 * bind returns only when all three children are found and the root is a LinearLayout; otherwise it
 * throws, so callers never get a partly filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout lookup.xml. */
public final class LookupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final EditText valueField;

  @NonNull
  public final ImageButton clearButton;

  private LookupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelView,
      @NonNull EditText valueField,
      @NonNull ImageButton clearButton) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.valueField = valueField;
    this.clearButton = clearButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is always done with attach false, and the root is added by hand afterwards. This
    // way the returned view is the layout's own root, not the parent that inflating with attach
    // true would return.
    View root = inflater.inflate(R.layout.lookup, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup first sets id. A null result breaks out of the block, so the code after it
    // reports exactly the child that was missing. Only a full match returns from inside the block.
    missingId: {
      id = R.id.label_view;
      TextView labelView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.value_field;
      EditText valueField = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (valueField == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageButton clearButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with any other root type throws
      // ClassCastException.
      return new LookupBinding((LinearLayout) rootView, labelView, valueField, clearButton);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in "id/value_field".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
