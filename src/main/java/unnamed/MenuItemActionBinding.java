/*
 * Binds menu_item_action.xml, one row of an action menu. inflate creates the tree and hands its
 * root to bind. bind looks up the icon and the label by id and wraps both with the LinearLayout
 * root. bind returns only when both children are found and the root is a LinearLayout; otherwise
 * it throws instead of returning a half-filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout menu_item_action.xml. */
public final class MenuItemActionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private MenuItemActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is built detached, and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added below instead. That keeps the row's own
    // root as the returned view, not the parent.
    View root = inflater.inflate(R.layout.menu_item_action, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemActionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The lookups run in order, icon then label, and each one sets id first. The first null breaks
    // out, so the error names that view even if later ones are missing too.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new MenuItemActionBinding((LinearLayout) rootView, icon, label);
    }
    // getResourceName expands the id to package:type/entry, for example a name ending in
    // "id/label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
