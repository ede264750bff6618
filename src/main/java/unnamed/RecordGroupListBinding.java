/*
 * Binds record_group_list: a root LinearLayout with a search bar include, an add button, the
 * record-groups list, a progress bar and an empty-state text. inflate builds the tree without
 * attaching, adds it to the parent on request and hands the root to bind. bind looks the views up
 * in a fixed order, stops at the first one missing and reports only that one, and wraps the
 * include in a MainSearchBinding.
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

/** View binding for the layout record_group_list.xml. */
public final class RecordGroupListBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include wrapped by MainSearchBinding.bind, not the raw included view.
   */
  @NonNull
  public final MainSearchBinding searchInclude;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvRecordGroups;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView emptyView;

  private RecordGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull MainSearchBinding searchInclude,
      @NonNull MaterialButton btnAdd,
      @NonNull RecyclerView rvRecordGroups,
      @NonNull ProgressBar progressView,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.searchInclude = searchInclude;
    this.btnAdd = btnAdd;
    this.rvRecordGroups = rvRecordGroups;
    this.progressView = progressView;
    this.emptyView = emptyView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's root view itself; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.record_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordGroupListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Views are checked in this order; the first null breaks out with id still set to it, so a
    // later missing view goes unreported until the earlier ones exist.
    missingId: {
      id = R.id.search_include;
      View searchInclude = ViewLookup.findChildViewById(rootView, id);
      if (searchInclude == null) {
        break missingId;
      }
      // The include is bound as soon as its lookup succeeds, before the button is looked up.
      MainSearchBinding binding_searchInclude = MainSearchBinding.bind(searchInclude);

      id = R.id.btn_add;
      MaterialButton btnAdd = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_record_groups;
      RecyclerView rvRecordGroups = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (rvRecordGroups == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new RecordGroupListBinding((LinearLayout) rootView, binding_searchInclude, btnAdd, rvRecordGroups, progressView, emptyView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
