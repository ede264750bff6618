/*
 * Holds typed references to the seven child views of the element_photo layout: the label, the
 * photo frame and image, a progress bar and three buttons. inflate builds the layout and hands it
 * to bind, which looks each child up by id in a fixed order and throws for the first one it cannot
 * find, so no binding is made with a view missing. The root is kept as a LinearLayout and returned
 * by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the layout element_photo.xml. */
public final class ElementPhotoBinding {
  /**
   * Not looked up by id: bind casts the view it was given, so a root of another type fails with
   * ClassCastException, and only after all seven lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton selectPhotoButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ImageButton deleteButton;

  private ElementPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelView,
      @NonNull FrameLayout photoContainer,
      @NonNull ImageView photoView,
      @NonNull ProgressBar progressBar,
      @NonNull MaterialButton selectPhotoButton,
      @NonNull ImageButton editButton,
      @NonNull ImageButton deleteButton) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.photoContainer = photoContainer;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.selectPhotoButton = selectPhotoButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout take parent's layout parameters without being
    // added; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.element_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPhotoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order, so when several views are missing the message names the first,
    // e.g. the label view before the delete button.
    missingId: {
      id = R.id.label_view;
      TextView labelView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_photo_button;
      MaterialButton selectPhotoButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (selectPhotoButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageButton editButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ElementPhotoBinding((LinearLayout) rootView, labelView, photoContainer, photoView, progressBar, selectPhotoButton, editButton, deleteButton);
    }
    // id still holds the lookup that failed; its resource name makes the NullPointerException say
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
