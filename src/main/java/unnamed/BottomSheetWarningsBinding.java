/*
 * Holds the close button, loading bar and warnings list of the bottom_sheet_warnings layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up each child and throws
 * if any is absent. A constructed binding therefore always has all three views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;

/** View binding for the layout bottom_sheet_warnings.xml. */
public final class BottomSheetWarningsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView warningsList;

  private BottomSheetWarningsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton,
      @NonNull ProgressBar loadingView,
      @NonNull RecyclerView warningsList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.warningsList = warningsList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root itself is returned, while a given parent
    // still supplies its layout params. When attachToParent is true, parent must be non-null or
    // the addView below throws.
    View root = inflater.inflate(R.layout.bottom_sheet_warnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWarningsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.close_button;
      // The checks run close button, loading view, warnings list, and the first null ends the
      // block.
      ImageButton closeButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.warnings_list;
      RecyclerView warningsList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (warningsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new BottomSheetWarningsBinding((LinearLayout) rootView, closeButton, loadingView, warningsList);
    }
    // Reached only through a break. getResourceName gives a name such as package:id/loading_view,
    // so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
