/*
 * Binds the load-more footer layout. inflate creates the view tree, and bind looks up the button,
 * progress bar and error text by id and keeps them in final fields. Callers reach the root through
 * getRoot and read each child directly. If any required child is absent, bind throws instead of
 * returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the layout load_more.xml. */
public final class LoadMoreBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton loadMoreButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView errorView;

  private LoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton loadMoreButton,
      @NonNull ProgressBar loadingView,
      @NonNull TextView errorView) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
    this.loadingView = loadingView;
    this.errorView = errorView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the layout's
    // own root rather than the parent. A non-null parent still supplies the layout params for the
    // root.
    View root = inflater.inflate(R.layout.load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: each step sets id before its lookup, so a break leaves id holding the first
    // missing view. Reaching the return means all three views were found.
    missingId: {
      id = R.id.load_more_button;
      MaterialButton loadMoreButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LoadMoreBinding((FrameLayout) rootView, loadMoreButton, loadingView, errorView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
