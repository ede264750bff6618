/*
 * Binds the add_new_button layout, whose root is itself a MaterialButton with no child views to
 * look up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the layout add_new_button.xml. */
public final class AddNewButtonBinding {
  @NonNull
  private final MaterialButton rootView;

  private AddNewButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the button's XML layout parameters apply; adding
    // it to parent needs parent to be non-null.
    View root = inflater.inflate(R.layout.add_new_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewButtonBinding bind(@NonNull View rootView) {
    // With no children to find, this null check and the cast below are all that bind verifies; a
    // root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AddNewButtonBinding((MaterialButton) rootView);
  }
}
