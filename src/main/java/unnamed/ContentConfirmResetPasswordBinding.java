/*
 * Binds the confirm-reset-password layout: inflate creates the views, and bind finds the code,
 * password and confirm-password fields and the submit button by id and keeps them in final fields.
 * A missing child makes bind throw a NullPointerException carrying the resource name of that id,
 * so a layout change that removes one of these ids fails as soon as the screen is built.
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

/** View binding for the layout content_confirm_reset_password.xml. */
public final class ContentConfirmResetPasswordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText codeEd;

  @NonNull
  public final TextInputEditText passwordEd;

  @NonNull
  public final TextInputEditText confirmPasswordEd;

  @NonNull
  public final MaterialButton submitButton;

  private ContentConfirmResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText codeEd,
      @NonNull TextInputEditText passwordEd,
      @NonNull TextInputEditText confirmPasswordEd,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.codeEd = codeEd;
    this.passwordEd = passwordEd;
    this.confirmPasswordEd = confirmPasswordEd;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConfirmResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the layout root's layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConfirmResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_confirm_reset_password, parent, false);
    // The root is added to parent only here, after inflating without attaching; passing true with
    // a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConfirmResetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both the code field and the
    // submit button are missing, only the code field's id is reported.
    missingId: {
      id = R.id.code_ed;
      TextInputEditText codeEd = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (codeEd == null) {
        break missingId;
      }

      id = R.id.password_ed;
      TextInputEditText passwordEd = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (passwordEd == null) {
        break missingId;
      }

      id = R.id.confirm_password_ed;
      TextInputEditText confirmPasswordEd = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (confirmPasswordEd == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top element to be one.
      return new ContentConfirmResetPasswordBinding((LinearLayout) rootView, codeEd, passwordEd, confirmPasswordEd, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
