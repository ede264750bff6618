/*
 * Gives typed access to the navigation drawer layout: title and form-name labels, an action
 * button, a search field with its clear button and loading spinner, and the list. inflate builds
 * the view tree and hands it to bind. bind checks the seven ids one at a time in field order and
 * either returns all of them or throws for the first one absent, so it never returns a partly
 * filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;

/** View binding for the layout fragment_navigation_drawer.xml. */
public final class FragmentNavigationDrawerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView formNameView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleLabel,
      @NonNull TextView formNameView,
      @NonNull ImageButton actionButton,
      @NonNull EditText searchEditText,
      @NonNull ImageButton clearButton,
      @NonNull ProgressBar loadingView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.formNameView = formNameView;
    this.actionButton = actionButton;
    this.searchEditText = searchEditText;
    this.clearButton = clearButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater sizes the root for that parent
    // without adding it; addView below adds it only when asked.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing, the exception names only the
      // first in this sequence.
      id = R.id.title_label;
      // The cast assumes that the view with this id has the declared type; a view of another type
      // throws ClassCastException instead of the missing-view error.
      TextView titleLabel = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.form_name_view;
      TextView formNameView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (formNameView == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageButton actionButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageButton clearButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast of the root fails if the
      // layout's top view is not a LinearLayout.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, titleLabel, formNameView, actionButton, searchEditText, clearButton, loadingView, recyclerView);
    }
    // Turns the id left by the last assignment into its full resource name; a break at
    // search_edit_text, for example, puts that entry's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
