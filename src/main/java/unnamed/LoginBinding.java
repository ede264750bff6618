/*
 * Binds the login screen layout. inflate builds the view tree, and bind finds the email and
 * password fields with their input layouts, the remember-me box, four buttons and the version row
 * by id. Every one of the eleven children is required, so bind either returns a fully populated
 * binding or throws, naming the first missing id. The fields are public and final, so callers read
 * views directly and a binding never changes after it is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for the layout login.xml. */
public final class LoginBinding {
  /**
   * The ScrollView root, reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText loginEmailEd;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText loginPasswordEd;

  @NonNull
  public final CheckBox rememberMeCheckBox;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton googleSignInButton;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final LinearLayout versionView;

  @NonNull
  public final TextView versionNameTextView;

  /**
   * Private: instances come only from bind, which checks every argument for null before calling
   * this constructor.
   */
  private LoginBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText loginEmailEd,
      @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText loginPasswordEd,
      @NonNull CheckBox rememberMeCheckBox,
      @NonNull MaterialButton loginButton,
      @NonNull MaterialButton googleSignInButton,
      @NonNull MaterialButton resetPasswordButton,
      @NonNull MaterialButton signupButton,
      @NonNull LinearLayout versionView,
      @NonNull TextView versionNameTextView) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.loginEmailEd = loginEmailEd;
    this.passwordLayout = passwordLayout;
    this.loginPasswordEd = loginPasswordEd;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.loginButton = loginButton;
    this.googleSignInButton = googleSignInButton;
    this.resetPasswordButton = resetPasswordButton;
    this.signupButton = signupButton;
    this.versionView = versionView;
    this.versionNameTextView = versionNameTextView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout attributes are not turned into layout params
    // until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand. bind therefore gets the ScrollView
    // itself, whereas inflating with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the first view that
    // was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.email_layout;
      TextInputLayout emailLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.login_email_ed;
      TextInputEditText loginEmailEd = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (loginEmailEd == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.login_password_ed;
      TextInputEditText loginPasswordEd = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (loginPasswordEd == null) {
        break missingId;
      }

      id = R.id.remember_me_check_box;
      CheckBox rememberMeCheckBox = (CheckBox) ViewLookup.findChildViewById(rootView, id);
      if (rememberMeCheckBox == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      MaterialButton googleSignInButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      MaterialButton resetPasswordButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.signup_button;
      MaterialButton signupButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.version_view;
      LinearLayout versionView = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      id = R.id.version_name_text_view;
      TextView versionNameTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (versionNameTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new LoginBinding((ScrollView) rootView, emailLayout, loginEmailEd, passwordLayout, loginPasswordEd, rememberMeCheckBox, loginButton, googleSignInButton, resetPasswordButton, signupButton, versionView, versionNameTextView);
    }
    // Resolves the id to its full resource name so the exception message says which layout view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
