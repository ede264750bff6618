/*
 * Wraps the activity_form layout, a drawer whose root is itself the DrawerLayout, and exposes its
 * form container, action menu list and drawer container as typed fields. Either inflate overload
 * creates the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;

/** View binding for the layout activity_form.xml. */
public final class ActivityFormBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public final RecyclerView menuActions;

  @NonNull
  public final FrameLayout drawerContainer;

  private ActivityFormBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout formContainer, @NonNull RecyclerView menuActions,
      @NonNull FrameLayout drawerContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.formContainer = formContainer;
    this.menuActions = menuActions;
    this.drawerContainer = drawerContainer;
  }

  /**
   * Returns the same DrawerLayout object as the drawerLayout field, since bind passes the root for
   * both.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater resolve the root's layout
    // parameters against parent without adding it. Attaching is done separately below, so with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the drawer, so this cast throws ClassCastException if bind is given any
      // other view type, before any child is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.form_container;
      FrameLayout formContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.menu_actions;
      RecyclerView menuActions = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (menuActions == null) {
        break missingId;
      }

      id = R.id.drawer_container;
      FrameLayout drawerContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (drawerContainer == null) {
        break missingId;
      }

      return new ActivityFormBinding((DrawerLayout) rootView, drawerLayout, formContainer,
          menuActions, drawerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
