/*
 * Binds the activity_submenu layout, a LinearLayout root with an included toolbar and a list of
 * submodules. bind finds the include by id toolbar_layout, wraps it in a ToolbarBinding, then
 * finds the RecyclerView. A missing id throws a NullPointerException naming it, and a root that is
 * not a LinearLayout fails the final cast.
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

/** View binding for the layout activity_submenu.xml. */
public final class ActivitySubmenuBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The settings and PDF bindings name this nested toolbar binding toolbar, while this field is
   * toolbarLayout, though all three come from the same toolbar_layout id.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView submodulesList;

  private ActivitySubmenuBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbarLayout,
      @NonNull RecyclerView submodulesList) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.submodulesList = submodulesList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewLookup.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.submodules_list;
      RecyclerView submodulesList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (submodulesList == null) {
        break missingId;
      }

      return new ActivitySubmenuBinding((LinearLayout) rootView, binding_toolbarLayout, submodulesList);
    }
    // For example, if submodules_list is absent, id still holds R.id.submodules_list from its
    // assignment and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
