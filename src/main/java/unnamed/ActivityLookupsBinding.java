/*
 * Binds the activity_lookups layout, a LinearLayout root holding an included search bar, a parents
 * list, an add button, a lookups list, a progress bar and an empty-state text. bind checks the six
 * children by id in that order, wrapping the search bar's view in its own SearchBarBinding before
 * moving on. Only after all are found does it build the binding, with the root cast to
 * LinearLayout. The first id that cannot be found is turned into a resource name and thrown in a
 * NullPointerException; the inflate overloads just create the tree and delegate to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the layout activity_lookups.xml. */
public final class ActivityLookupsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the search bar's children are reached through this object's fields
   * instead of through the root view.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final RecyclerView parentsList;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final RecyclerView lookupsList;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView emptyView;

  private ActivityLookupsBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBarBinding searchBar,
      @NonNull RecyclerView parentsList,
      @NonNull MaterialButton addButton,
      @NonNull RecyclerView lookupsList,
      @NonNull ProgressBar progressView,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.parentsList = parentsList;
    this.addButton = addButton;
    this.lookupsList = lookupsList;
    this.progressView = progressView;
    this.emptyView = emptyView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the root itself; attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lookups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookupsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.search_bar;
      View searchBar = ViewLookup.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Called before the remaining ids are looked up, so anything SearchBarBinding.bind throws
      // propagates before a missing list, button or text is reported.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.parents_list;
      RecyclerView parentsList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (parentsList == null) {
        break missingId;
      }

      id = R.id.add_button;
      MaterialButton addButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.lookups_list;
      RecyclerView lookupsList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (lookupsList == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityLookupsBinding((LinearLayout) rootView, binding_searchBar, parentsList, addButton, lookupsList, progressView, emptyView);
    }
    // For example, with parents_list present but add_button absent, id holds R.id.add_button here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
