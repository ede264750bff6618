/*
 * Binds the reset-password screen: an app bar with a toolbar over an included content layout,
 * which gets its own binding. bind checks app_bar_layout, toolbar and include_content in that
 * order. It returns only when all three are found and otherwise throws, naming the first one
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.gardalix.R;
import com.google.android.material.appbar.AppBarLayout;

/** View binding for the layout fragment_reset_password.xml. */
public final class FragmentResetPasswordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ContentResetPasswordBinding, so the included layout must contain that binding's
   * required views, or bind fails there.
   */
  @NonNull
  public final ContentResetPasswordBinding includeContent;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar,
      @NonNull ContentResetPasswordBinding includeContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.includeContent = includeContent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // The view is added to parent before bind runs, so it stays attached even when bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.include_content;
      View includeContent = ViewLookup.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // This nested bind checks the included layout's own views and can throw for any of them.
      ContentResetPasswordBinding binding_includeContent = ContentResetPasswordBinding.bind(includeContent);

      return new FragmentResetPasswordBinding((LinearLayout) rootView, appBarLayout, toolbar, binding_includeContent);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
