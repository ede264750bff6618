/*
 * Binds the alt_edit_text layout, a LinearLayout root holding a label, an edit text, a clear
 * button and a counter. bind treats the root itself as the layout field, then looks up the four
 * children by id in that order and builds the binding once all are present. The first absent id is
 * named in a NullPointerException. inflate creates the tree and delegates to bind.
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

/** View binding for the layout alt_edit_text.xml. */
public final class AltEditTextBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot() returns, because bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextView counter;

  private AltEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout,
      @NonNull TextView label,
      @NonNull EditText editText,
      @NonNull ImageButton clearButton,
      @NonNull TextView counter) {
    this.rootView = rootView;
    this.layout = layout;
    this.label = label;
    this.editText = editText;
    this.clearButton = clearButton;
    this.counter = counter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AltEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.alt_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltEditTextBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-id error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageButton clearButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      return new AltEditTextBinding((LinearLayout) rootView, layout, label, editText, clearButton, counter);
    }
    // For example, with label found but edit_text missing, id holds R.id.edit_text and the counter
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
