/*
 * Wraps the inflated custom_search layout: a LinearLayout root holding a TextView and an
 * ImageButton. inflate builds the view tree and hands it to bind. bind looks each required child
 * up by id, then either returns the binding or throws, naming the first child it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout custom_search.xml. */
public final class CustomSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchField;

  @NonNull
  public final ImageButton btnOpen;

  private CustomSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchField,
      @NonNull ImageButton btnOpen) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.btnOpen = btnOpen;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent; the parent only supplies layout params. The manual addView below
    // needs a non-null parent when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.search_field;
      TextView searchField = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ImageButton btnOpen = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root view is not a
      // LinearLayout.
      return new CustomSearchBinding((LinearLayout) rootView, searchField, btnOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
