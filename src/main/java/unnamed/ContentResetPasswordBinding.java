/*
 * Binds the reset-password layout, exposing the email input and its surrounding TextInputLayout
 * plus three buttons; inflate builds the view tree and bind resolves each child by id. bind
 * returns a binding only when all five are found, and otherwise throws a NullPointerException with
 * the resource name of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for the layout content_reset_password.xml. */
public final class ContentResetPasswordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText loginEmailEd;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton signupButton;

  private ContentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText loginEmailEd,
      @NonNull MaterialButton sendButton,
      @NonNull MaterialButton loginButton,
      @NonNull MaterialButton signupButton) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.loginEmailEd = loginEmailEd;
    this.sendButton = sendButton;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the root comes back unattached and is only added
    // below when attachToParent asks for it; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.content_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below.
    missingId: {
      id = R.id.email_layout;
      // Each cast assumes the view with that id has the named type; a view of another type throws
      // ClassCastException rather than the missing-view error.
      TextInputLayout emailLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.login_email_ed;
      TextInputEditText loginEmailEd = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (loginEmailEd == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.signup_button;
      MaterialButton signupButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ContentResetPasswordBinding((LinearLayout) rootView, emailLayout, loginEmailEd, sendButton, loginButton, signupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
