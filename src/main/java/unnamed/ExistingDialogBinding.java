/*
 * Holds typed references to the views of the existing_dialog layout: a LinearLayout root, an
 * ImageButton, preview, edit and share buttons, and a progress bar. Both inflate methods build the
 * view tree and pass its root to bind. bind looks up each child by id. It either returns a binding
 * that holds all five, or throws and names the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the layout existing_dialog.xml. */
public final class ExistingDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton alertHeaderCancelBtn;

  @NonNull
  public final MaterialButton previewBtn;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final ProgressBar loadingView;

  private ExistingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton alertHeaderCancelBtn,
      @NonNull MaterialButton previewBtn,
      @NonNull MaterialButton editBtn,
      @NonNull MaterialButton shareBtn,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.alertHeaderCancelBtn = alertHeaderCancelBtn;
    this.previewBtn = previewBtn;
    this.editBtn = editBtn;
    this.shareBtn = shareBtn;
    this.loadingView = loadingView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExistingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExistingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the root by hand. Passing parent still lets
    // the inflater build the root's layout params from it. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.existing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExistingDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup stores its id before testing the result, so after a break id names the first
    // view not found. The checks run in field order: cancel button first, loading view last.
    missingId: {
      id = R.id.alert_header_cancel_btn;
      ImageButton alertHeaderCancelBtn = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (alertHeaderCancelBtn == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      MaterialButton previewBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      MaterialButton editBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      MaterialButton shareBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast needs the root to be a
      // LinearLayout; any other type throws ClassCastException.
      return new ExistingDialogBinding((LinearLayout) rootView, alertHeaderCancelBtn, previewBtn, editBtn, shareBtn, loadingView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
