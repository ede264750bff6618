/*
 * Binds the five MaterialButtons of pdf_button_bar, whose root must be a LinearLayout. inflate
 * inflates the layout without attaching it, adds it to the parent only when asked, then calls
 * bind. bind looks up each button by id in turn and builds the binding only when all five are
 * found. The first missing id is turned into its resource name and thrown as a
 * NullPointerException.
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

/** View binding for the layout pdf_button_bar.xml. */
public final class PdfButtonBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton printButton;

  @NonNull
  public final MaterialButton openCertificateButton;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final MaterialButton sendEmailButton;

  @NonNull
  public final MaterialButton nextFormButton;

  private PdfButtonBarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton printButton,
      @NonNull MaterialButton openCertificateButton,
      @NonNull MaterialButton emailButton,
      @NonNull MaterialButton sendEmailButton,
      @NonNull MaterialButton nextFormButton) {
    this.rootView = rootView;
    this.printButton = printButton;
    this.openCertificateButton = openCertificateButton;
    this.emailButton = emailButton;
    this.sendEmailButton = sendEmailButton;
    this.nextFormButton = nextFormButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate creates no LayoutParams for the root, so the root's layout_
    // attributes go unused until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so inflate returns the layout root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pdf_button_bar, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfButtonBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the view that was not found. The constructor is reached only when every lookup
    // succeeded.
    missingId: {
      id = R.id.print_button;
      // A null result counts as missing. A view found under this id but of another type fails the
      // cast with a ClassCastException instead.
      MaterialButton printButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.open_certificate_button;
      MaterialButton openCertificateButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (openCertificateButton == null) {
        break missingId;
      }

      id = R.id.email_button;
      MaterialButton emailButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.send_email_button;
      MaterialButton sendEmailButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.next_form_button;
      MaterialButton nextFormButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (nextFormButton == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws even though all five buttons
      // were found.
      return new PdfButtonBarBinding((LinearLayout) rootView, printButton, openCertificateButton, emailButton, sendEmailButton, nextFormButton);
    }
    // For example, a missing send_email_button gives a message ending in a name of the form
    // package:id/send_email_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
