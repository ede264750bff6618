/*
 * Turns the duplicate dialog layout into views and holds its root LinearLayout and its yes and no
 * buttons. inflate builds the view tree and passes its root to bind, which looks up each button by
 * id through ViewLookup and either returns the binding or throws NullPointerException naming the
 * first button it could not find.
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

/** View binding for the layout duplicate_dialog.xml. */
public final class DuplicateDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton yesBtn;

  @NonNull
  public final MaterialButton noBtn;

  private DuplicateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton yesBtn,
      @NonNull MaterialButton noBtn) {
    this.rootView = rootView;
    this.yesBtn = yesBtn;
    this.noBtn = noBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params; the root is added
    // to parent afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.duplicate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out past the constructor to the throw below. Yes is looked up before
    // no, so it is the one reported when both are absent.
    missingId: {
      id = R.id.duplicate_yes_btn;
      MaterialButton yesBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      id = R.id.duplicate_no_btn;
      MaterialButton noBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      return new DuplicateDialogBinding((LinearLayout) rootView, yesBtn, noBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
