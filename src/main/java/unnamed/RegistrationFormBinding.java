/*
 * Typed handle on the registration form layout. bind looks up every expected child view by id in a
 * fixed order and fails with the resource name of the first id it cannot find. Only the input
 * fields, their layouts, the two buttons and the terms text are kept as public fields; the other
 * lookups only prove those views exist. The root view must be a NestedScrollView, or the cast in
 * bind throws.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.gardalix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationFormBinding {
  /**
   * The fields are final and set once by the private constructor, and bind is the only way to get
   * an instance.
   */
  public final TextInputEditText confirmPasswordEd;

  public final TextInputLayout confirmPasswordLayout;

  public final TextInputEditText emailAddressEd;

  public final TextInputLayout emailLayout;

  public final TextInputEditText passwordEd;

  public final TextInputLayout passwordLayout;

  public final MaterialButton signUpButton;

  public final MaterialButton googleSignInButton;

  public final TextView termsText;

  /**
   * Takes every looked-up view, including the root, but stores only nine of them; the rest are
   * dropped after construction.
   */
  private RegistrationFormBinding(NestedScrollView rootView,
      TextInputEditText confirmPasswordEd, TextView confirmPasswordEt,
      TextInputLayout confirmPasswordLayout, TextInputEditText emailAddressEd,
      TextView emailAddressEt, TextInputLayout emailLayout,
      ConstraintLayout fieldsContainer, ConstraintLayout footer,
      Guideline guidelineBottom, ImageView loginCompanyNameImg,
      LinearLayout logoContainer, TextView or,
      TextInputEditText passwordEd, TextView passwordEt,
      TextInputLayout passwordLayout, ImageView registrationLogoImg,
      MaterialButton signUpButton, MaterialButton googleSignInButton,
      TextView termsText) {
    this.confirmPasswordEd = confirmPasswordEd;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.emailAddressEd = emailAddressEd;
    this.emailLayout = emailLayout;
    this.passwordEd = passwordEd;
    this.passwordLayout = passwordLayout;
    this.signUpButton = signUpButton;
    this.googleSignInButton = googleSignInButton;
    this.termsText = termsText;
  }

  public static RegistrationFormBinding bind(View rootView) {
    // id is declared outside the labeled block so that the failing id is still known after a
    // break.
    int id;
    // Each break leaves this block at the first missing view, skipping the remaining lookups and
    // the constructor.
    missingId: {
      id = R.id.confirm_password_ed;
      // The cast throws ClassCastException if a view with this id exists but has another type;
      // only a missing view leads to the missing-id error.
      TextInputEditText confirmPasswordEd = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (confirmPasswordEd == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      // Looked up only to check that it exists; it is not stored.
      TextView confirmPasswordEt = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_il;
      TextInputLayout confirmPasswordLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.email_address_ed;
      TextInputEditText emailAddressEd = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (emailAddressEd == null) {
        break missingId;
      }

      id = R.id.email_address_et;
      TextView emailAddressEt = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (emailAddressEt == null) {
        break missingId;
      }

      id = R.id.email_address_il;
      TextInputLayout emailLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Container views like this one are also checked for presence, so a layout without them
      // fails to bind.
      id = R.id.fields_container;
      ConstraintLayout fieldsContainer = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewLookup.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.login_company_name_img;
      ImageView loginCompanyNameImg = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (loginCompanyNameImg == null) {
        break missingId;
      }

      id = R.id.logo_container;
      LinearLayout logoContainer = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.password_ed;
      TextInputEditText passwordEd = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (passwordEd == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextView passwordEt = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_il;
      TextInputLayout passwordLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.registration_logo_img;
      ImageView registrationLogoImg = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (registrationLogoImg == null) {
        break missingId;
      }

      // The id registration_register_btn is stored as signUpButton.
      id = R.id.registration_register_btn;
      MaterialButton signUpButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The id signup_google_btn is stored as googleSignInButton.
      id = R.id.signup_google_btn;
      MaterialButton googleSignInButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all nineteen lookups succeeded.
      id = R.id.term_of_user_txt;
      TextView termsText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, and several share a type, so a
      // swap would still compile.
      return new RegistrationFormBinding((NestedScrollView) rootView,
          confirmPasswordEd, confirmPasswordEt, confirmPasswordLayout, emailAddressEd, emailAddressEt,
          emailLayout, fieldsContainer, footer, guidelineBottom, loginCompanyNameImg,
          logoContainer, or, passwordEd, passwordEt, passwordLayout, registrationLogoImg, signUpButton,
          googleSignInButton, termsText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException instead of returning a value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
