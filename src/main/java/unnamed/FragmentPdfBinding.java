/*
 * Binds the PDF screen layout: a card holding a PdfViewer, two progress bars, an actions row and
 * an included button bar that gets its own binding. bind checks the six ids in order and builds
 * the button bar's binding once its view is found, before building this one. Any id that is absent
 * ends in a NullPointerException that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for the layout fragment_pdf.xml. */
public final class FragmentPdfBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView viewerCard;

  /**
   * A PdfViewer from this package, so the layout must declare that class under pdf_viewer, or the
   * cast in bind fails.
   */
  @NonNull
  public final PdfViewer pdfViewer;

  /**
   * progress and loadingView are separate ProgressBars, and bind requires both.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout actions;

  /**
   * Holds the binding of the included button bar, not the bar view itself; callers reach its
   * children through it.
   */
  @NonNull
  public final PdfButtonBarBinding buttonBar;

  private FragmentPdfBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView viewerCard,
      @NonNull PdfViewer pdfViewer,
      @NonNull ProgressBar progress,
      @NonNull ProgressBar loadingView,
      @NonNull LinearLayout actions,
      @NonNull PdfButtonBarBinding buttonBar) {
    this.rootView = rootView;
    this.viewerCard = viewerCard;
    this.pdfViewer = pdfViewer;
    this.progress = progress;
    this.loadingView = loadingView;
    this.actions = actions;
    this.buttonBar = buttonBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the flag below decides whether the root is added to
    // it.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.viewer_card;
      MaterialCardView viewerCard = (MaterialCardView) ViewLookup.findChildViewById(rootView, id);
      if (viewerCard == null) {
        break missingId;
      }

      id = R.id.pdf_viewer;
      PdfViewer pdfViewer = (PdfViewer) ViewLookup.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      // Checked last, so a missing button bar is reported only if the five views before it were
      // found.
      id = R.id.button_bar;
      View buttonBar = ViewLookup.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }
      // PdfButtonBarBinding.bind runs its own checks on the included view and can throw for ids
      // inside it.
      PdfButtonBarBinding binding_buttonBar = PdfButtonBarBinding.bind(buttonBar);

      return new FragmentPdfBinding((LinearLayout) rootView, viewerCard, pdfViewer, progress, loadingView, actions, binding_buttonBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
