/*
 * Binds record_group_activity.xml, a LinearLayout root that holds the included toolbar and the
 * fragment container. bind looks up each child by id in turn and builds the binding only when both
 * are found. The first missing view ends the labelled block and is reported by its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout record_group_activity.xml. */
public final class RecordGroupActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final FrameLayout fragmentContainer;

  private RecordGroupActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbarInclude,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordGroupActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, so reaching the return means every required
    // view was found.
    missingId: {
      id = R.id.toolbar_include;
      View toolbarInclude = ViewLookup.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include is wrapped through ToolbarBinding.bind, and that binding becomes the
      // toolbarInclude field.
      ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type of the layout's root.
      return new RecordGroupActivityBinding((LinearLayout) rootView, binding_toolbarInclude, fragmentContainer);
    }
    // getResourceName gives the full name (package, type and entry) of the id that was missing.
    // For example, if the toolbar was found but the container was not, it names the fragment
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
