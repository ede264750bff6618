/*
 * Binds the activity_settings layout, a LinearLayout root with an included toolbar and a settings
 * frame. bind first finds the include by id toolbar_layout and wraps it with ToolbarBinding, then
 * finds settingsContainer. If either lookup returns null, it throws a NullPointerException naming
 * that id; otherwise it returns the binding with the root cast to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout activity_settings.xml. */
public final class ActivitySettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the toolbar_layout view, giving typed access to the toolbar's own
   * children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout settingsContainer;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar,
      @NonNull FrameLayout settingsContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.settingsContainer = settingsContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbar = ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.settings_container;
      FrameLayout settingsContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, binding_toolbar, settingsContainer);
    }
    // id is whichever lookup failed first; if the toolbar include is missing, settings_container
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
