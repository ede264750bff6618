/*
 * Wraps the inflated section_fragment layout. inflate builds the view tree and hands it to bind,
 * which finds the two required children by id and keeps them in final fields next to the root.
 * bind either returns a full binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout section_fragment.xml. */
public final class SectionFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout elementsContainer;

  @NonNull
  public final ImageView loadingIndicator;

  private SectionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout elementsContainer,
      @NonNull ImageView loadingIndicator) {
    this.rootView = rootView;
    this.elementsContainer = elementsContainer;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's root rather than
    // parent, and attaching is done by hand below. Passing parent still lets the root's layout
    // params be built for it.
    View root = inflater.inflate(R.layout.section_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The labelled block gives an early exit. Either lookup breaks out with id still holding the
    // missing view's id, and only the path where every view is found reaches the return.
    missingId: {
      id = R.id.elements_container;
      LinearLayout elementsContainer = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (elementsContainer == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ImageView loadingIndicator = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new SectionFragmentBinding((FrameLayout) rootView, elementsContainer, loadingIndicator);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
