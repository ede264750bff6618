/*
 * Binds the activity_signup layout: a LinearLayout root with an app bar, a toolbar and an included
 * registration form. bind resolves app_bar, toolbar and content_registration_include by id in that
 * order, wraps the include's view in a RegistrationFormBinding, and returns the binding. The first
 * id that is not found is reported in a NullPointerException. Both inflate overloads only create
 * the tree and pass its root to bind.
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

/** View binding for the layout activity_signup.xml. */
public final class ActivitySignupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding for the included registration form; its fields, not this class, reach the
   * form's children.
   */
  @NonNull
  public final RegistrationFormBinding contentRegistrationInclude;

  private ActivitySignupBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar,
      @NonNull RegistrationFormBinding contentRegistrationInclude) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentRegistrationInclude = contentRegistrationInclude;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent serves only for layout parameters; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewLookup.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content_registration_include;
      View contentRegistrationInclude = ViewLookup.findChildViewById(rootView, id);
      if (contentRegistrationInclude == null) {
        break missingId;
      }
      // Only runs once the include's view was found, so RegistrationFormBinding.bind never
      // receives null from here.
      RegistrationFormBinding binding_contentRegistrationInclude = RegistrationFormBinding.bind(contentRegistrationInclude);

      return new ActivitySignupBinding((LinearLayout) rootView, appBar, toolbar, binding_contentRegistrationInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
