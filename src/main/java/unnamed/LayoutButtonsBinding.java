/*
 * View binding for a LinearLayout holding a RecyclerView and three buttons: home, save and next.
 * inflate() creates the layout and passes the root to bind(). bind() resolves the list first, then
 * the buttons, and builds the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

/** View binding for the layout layout_buttons.xml. */
public final class LayoutButtonsBinding {
  /**
   * Private and reached through getRoot(), while each child view is a public final field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton controlHomeBtn;

  @NonNull
  public final MaterialButton controlSaveBtn;

  @NonNull
  public final MaterialButton controlNextBtn;

  private LayoutButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton controlHomeBtn,
      @NonNull MaterialButton controlSaveBtn,
      @NonNull MaterialButton controlNextBtn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.controlHomeBtn = controlHomeBtn;
    this.controlSaveBtn = controlSaveBtn;
    this.controlNextBtn = controlNextBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so parent only supplies layout parameters; addView does
    // the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.control_home_btn;
      // A view found under this id that is not a MaterialButton fails this cast with
      // ClassCastException, not with the missing-view error below.
      MaterialButton controlHomeBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (controlHomeBtn == null) {
        break missingId;
      }

      id = R.id.control_save_btn;
      MaterialButton controlSaveBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (controlSaveBtn == null) {
        break missingId;
      }

      id = R.id.control_next_btn;
      MaterialButton controlNextBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (controlNextBtn == null) {
        break missingId;
      }

      return new LayoutButtonsBinding((LinearLayout) rootView, recyclerView, controlHomeBtn, controlSaveBtn, controlNextBtn);
    }
    // Unchecked exception, so callers need no try block, but a layout that lacks any of the four
    // ids fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
