/*
 * Binds main_search.xml. inflate builds the tree and passes its root to bind, which finds the
 * single search EditText by id and pairs it with the LinearLayout root. A missing field or a root
 * of another type throws, so a binding that is returned always holds both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout main_search.xml. */
public final class MainSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mainSearchEd;

  private MainSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mainSearchEd) {
    this.rootView = rootView;
    this.mainSearchEd = mainSearchEd;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view is not attached, and its root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is always done without attaching, then the view is added by hand. This keeps the
    // layout's own root as the returned view, rather than the parent that attaching during inflate
    // would return.
    View root = inflater.inflate(R.layout.main_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A null lookup breaks out of the labelled block with id still naming that view, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.main_search_ed;
      EditText mainSearchEd = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (mainSearchEd == null) {
        break missingId;
      }

      // This cast assumes main_search.xml has a LinearLayout root. Any other root type throws
      // ClassCastException.
      return new MainSearchBinding((LinearLayout) rootView, mainSearchEd);
    }
    // getResourceName yields the full package:type/entry form of the id, for example one ending in
    // "id/main_search_ed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
