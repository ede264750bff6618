/*
 * Binds the activity_pdf layout: a LinearLayout root with an included toolbar, an included
 * certificate list container, and two frames for the PDF and a fragment. bind looks up the
 * children by id in that order. The two included layouts are handed to ToolbarBinding and
 * CertificateListContainerBinding so callers get nested bindings, while the frames are cast
 * directly. Any missing id aborts the lookup and throws a NullPointerException naming it.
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

/** View binding for the layout activity_pdf.xml. */
public final class ActivityPdfBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id toolbar_layout, not toolbar, so layout changes must keep that id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CertificateListContainerBinding certificateListContainer;

  @NonNull
  public final FrameLayout pdfContainer;

  @NonNull
  public final FrameLayout pdfFragmentContainer;

  private ActivityPdfBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar,
      @NonNull CertificateListContainerBinding certificateListContainer,
      @NonNull FrameLayout pdfContainer,
      @NonNull FrameLayout pdfFragmentContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.certificateListContainer = certificateListContainer;
    this.pdfContainer = pdfContainer;
    this.pdfFragmentContainer = pdfFragmentContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root its layout parameters from
    // parent. A true attachToParent then adds the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbar = ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.certificate_list_container;
      View certificateListContainer = ViewLookup.findChildViewById(rootView, id);
      if (certificateListContainer == null) {
        break missingId;
      }
      CertificateListContainerBinding binding_certificateListContainer = CertificateListContainerBinding.bind(certificateListContainer);

      id = R.id.pdf_container;
      FrameLayout pdfContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      id = R.id.pdf_fragment_container;
      FrameLayout pdfFragmentContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (pdfFragmentContainer == null) {
        break missingId;
      }

      return new ActivityPdfBinding((LinearLayout) rootView, binding_toolbar, binding_certificateListContainer, pdfContainer, pdfFragmentContainer);
    }
    // Only reached after a break, so id is the first of the four lookups that returned null. A
    // missing toolbar_layout is reported even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
