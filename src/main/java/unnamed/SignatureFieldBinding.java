/*
 * Gives typed access to the four child views of the signature field layout, and guarantees that
 * all of them exist once an instance is built. inflate creates the view tree and hands it to bind.
 * bind looks up each child and either returns a binding holding the root and the four views or
 * throws, naming the first missing id. The constructor is private, so bind is the only way an
 * instance is made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout signature_field.xml. */
public final class SignatureFieldBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FrameLayout signatureContainer;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final TextView signaturePlaceholder;

  private SignatureFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText,
      @NonNull FrameLayout signatureContainer,
      @NonNull ImageView signatureImage,
      @NonNull TextView signaturePlaceholder) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.signatureContainer = signatureContainer;
    this.signatureImage = signatureImage;
    this.signaturePlaceholder = signaturePlaceholder;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. The parent is still
    // passed so layout params can be generated, and attaching is done below. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.signature_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureFieldBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order, and the first null result jumps past the return. For example,
    // if label_text is found but signature_container is not, id still holds signature_container
    // and the message names it.
    missingId: {
      id = R.id.label_text;
      TextView labelText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.signature_container;
      FrameLayout signatureContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (signatureContainer == null) {
        break missingId;
      }

      id = R.id.signature_image;
      ImageView signatureImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (signatureImage == null) {
        break missingId;
      }

      id = R.id.signature_placeholder;
      TextView signaturePlaceholder = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (signaturePlaceholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SignatureFieldBinding((LinearLayout) rootView, labelText, signatureContainer, signatureImage, signaturePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
