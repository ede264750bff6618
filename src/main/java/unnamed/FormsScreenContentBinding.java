/*
 * Binds the forms screen's content section: a search bar bound through SearchBarBinding, a
 * visibility toggle button and the container for the forms list. Both inflate overloads go through
 * bind, which resolves the three ids in order and throws NullPointerException naming the first id
 * it cannot find. Errors inside the search bar come from SearchBarBinding.bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout forms_screen_content.xml. */
public final class FormsScreenContentBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not a view; its root is the view found under search_bar.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final ImageButton visibilityToggle;

  @NonNull
  public final FrameLayout formsContainer;

  private FormsScreenContentBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBarBinding searchBar,
      @NonNull ImageButton visibilityToggle,
      @NonNull FrameLayout formsContainer) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.visibilityToggle = visibilityToggle;
    this.formsContainer = formsContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormsScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormsScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.forms_screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormsScreenContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.search_bar;
      View searchBar = ViewLookup.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Bound before the next lookup, so an incomplete search bar throws before visibility_toggle
      // or forms_container are checked.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.visibility_toggle;
      ImageButton visibilityToggle = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (visibilityToggle == null) {
        break missingId;
      }

      id = R.id.forms_container;
      FrameLayout formsContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (formsContainer == null) {
        break missingId;
      }

      // Cast last, so a root that is not a LinearLayout fails with ClassCastException only after
      // every child was found.
      return new FormsScreenContentBinding((LinearLayout) rootView, binding_searchBar, visibilityToggle, formsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
