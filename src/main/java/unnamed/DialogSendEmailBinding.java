/*
 * Turns the send-email dialog layout into views and holds its root ScrollView, the title, the To,
 * Cc, subject and message inputs, and the send button. inflate builds the view tree and passes its
 * root to bind. bind looks each child up by id through ViewLookup in field order and stops at the
 * first one missing, throwing NullPointerException with that id's resource name. A binding is made
 * only when all eight children were found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for the layout dialog_send_email.xml. */
public final class DialogSendEmailBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView sendEmailTitle;

  /**
   * The To and Cc inputs keep their TextInputLayout as well as the edit text; subject and message
   * keep only the edit text.
   */
  @NonNull
  public final TextInputLayout sendEmailToLayout;

  @NonNull
  public final TextInputEditText sendEmailTo;

  @NonNull
  public final TextInputLayout sendEmailCcLayout;

  @NonNull
  public final TextInputEditText sendEmailCc;

  @NonNull
  public final TextInputEditText sendEmailSubject;

  @NonNull
  public final TextInputEditText sendEmailMessage;

  @NonNull
  public final MaterialButton sendEmailButton;

  private DialogSendEmailBinding(@NonNull ScrollView rootView, @NonNull TextView sendEmailTitle,
      @NonNull TextInputLayout sendEmailToLayout, @NonNull TextInputEditText sendEmailTo,
      @NonNull TextInputLayout sendEmailCcLayout, @NonNull TextInputEditText sendEmailCc,
      @NonNull TextInputEditText sendEmailSubject, @NonNull TextInputEditText sendEmailMessage,
      @NonNull MaterialButton sendEmailButton) {
    this.rootView = rootView;
    this.sendEmailTitle = sendEmailTitle;
    this.sendEmailToLayout = sendEmailToLayout;
    this.sendEmailTo = sendEmailTo;
    this.sendEmailCcLayout = sendEmailCcLayout;
    this.sendEmailCc = sendEmailCc;
    this.sendEmailSubject = sendEmailSubject;
    this.sendEmailMessage = sendEmailMessage;
    this.sendEmailButton = sendEmailButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only lends its layout params;
    // the root is added to parent afterwards when asked.
    View root = inflater.inflate(R.layout.dialog_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendEmailBinding bind(@NonNull View rootView) {
    // The id is set before each lookup and left unchanged when that lookup fails, so the throw
    // below reports the lookup that failed.
    int id;
    missingId: {
      id = R.id.send_email_title;
      TextView sendEmailTitle = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (sendEmailTitle == null) {
        break missingId;
      }

      id = R.id.send_email_to_layout;
      TextInputLayout sendEmailToLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (sendEmailToLayout == null) {
        break missingId;
      }

      id = R.id.send_email_to;
      TextInputEditText sendEmailTo = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (sendEmailTo == null) {
        break missingId;
      }

      id = R.id.send_email_cc_layout;
      TextInputLayout sendEmailCcLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (sendEmailCcLayout == null) {
        break missingId;
      }

      id = R.id.send_email_cc;
      TextInputEditText sendEmailCc = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (sendEmailCc == null) {
        break missingId;
      }

      id = R.id.send_email_subject;
      TextInputEditText sendEmailSubject = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (sendEmailSubject == null) {
        break missingId;
      }

      id = R.id.send_email_message;
      TextInputEditText sendEmailMessage = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (sendEmailMessage == null) {
        break missingId;
      }

      id = R.id.send_email_button;
      MaterialButton sendEmailButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups found a view. The root is cast to
      // ScrollView, so a layout whose root is another type throws ClassCastException here.
      return new DialogSendEmailBinding((ScrollView) rootView, sendEmailTitle, sendEmailToLayout,
          sendEmailTo, sendEmailCcLayout, sendEmailCc, sendEmailSubject, sendEmailMessage,
          sendEmailButton);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
