/*
 * Binds the record_group_item layout: inflate builds the view tree, adds it to the parent on
 * request, then bind looks up the click area and the records list under the root. bind throws a
 * NullPointerException naming the first required view it cannot find, and it casts the root to
 * LinearLayout, so the layout's root must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;

/** View binding for the layout record_group_item.xml. */
public final class RecordGroupItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final RecyclerView recordsList;

  private RecordGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickArea,
      @NonNull RecyclerView recordsList) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.recordsList = recordsList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; attaching later through
    // addView keeps that, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.record_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordGroupItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out with id still holding the id it looked for, skipping the
    // return; if click_area is absent, id stays R.id.click_area and the message names that
    // resource.
    missingId: {
      id = R.id.click_area;
      LinearLayout clickArea = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.records_list;
      RecyclerView recordsList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new RecordGroupItemBinding((LinearLayout) rootView, clickArea, recordsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
