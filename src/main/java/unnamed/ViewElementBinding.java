/*
 * Wraps a view_element layout's root view and exposes it through getRoot(). The inflate overloads
 * build the view tree, and bind wraps a view that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout view_element.xml. */
public final class ViewElementBinding {
  @NonNull
  private final View rootView;

  private ViewElementBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so the root is added to the parent
    // only when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElementBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null passed from Java is rejected
    // here, naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewElementBinding((View) rootView);
  }
}
