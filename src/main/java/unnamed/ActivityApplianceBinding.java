/*
 * Holds the views of the activity_appliance layout: a LinearLayout root with a scroll view, a
 * frame and a save button. inflate builds the layout and hands the root to bind. bind looks up
 * each child by id and returns a binding only when all three are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the layout activity_appliance.xml. */
public final class ActivityApplianceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout applianceFrame;

  @NonNull
  public final MaterialButton saveButton;

  private ActivityApplianceBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout applianceFrame,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.applianceFrame = applianceFrame;
    this.saveButton = saveButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent set to false and added by hand afterwards. This way the
    // inflater returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_appliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplianceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in the order scroll view, frame, button and stop at the first null. Only a
    // complete set reaches the return inside this block.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.appliance_frame;
      FrameLayout applianceFrame = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (applianceFrame == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of any other type throws
      // ClassCastException here.
      return new ActivityApplianceBinding((LinearLayout) rootView, scrollView, applianceFrame, saveButton);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
