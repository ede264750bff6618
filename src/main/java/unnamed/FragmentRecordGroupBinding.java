/*
 * Binds the record group layout: a LinearLayout that holds the item elements, plus an included set
 * of buttons with its own binding. bind looks up the container first and then the include, and
 * throws naming whichever id it fails to find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout fragment_record_group.xml. */
public final class FragmentRecordGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container is bound here, not its children, so any views added to it must be found
   * some other way.
   */
  @NonNull
  public final LinearLayout fragmentItemElementsContainer;

  /**
   * Built by LayoutButtonsBinding.bind from the included view and never null once bind returns.
   */
  @NonNull
  public final LayoutButtonsBinding includeLayoutButtons;

  private FragmentRecordGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentItemElementsContainer,
      @NonNull LayoutButtonsBinding includeLayoutButtons) {
    this.rootView = rootView;
    this.fragmentItemElementsContainer = fragmentItemElementsContainer;
    this.includeLayoutButtons = includeLayoutButtons;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_record_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordGroupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Checked first, so if both ids are missing the exception names the container.
      id = R.id.fragment_item_elements_container;
      LinearLayout fragmentItemElementsContainer = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (fragmentItemElementsContainer == null) {
        break missingId;
      }

      id = R.id.include_layout_buttons;
      View includeLayoutButtons = ViewLookup.findChildViewById(rootView, id);
      if (includeLayoutButtons == null) {
        break missingId;
      }
      // Built only after the include is found; errors about views inside the include come from
      // this nested bind.
      LayoutButtonsBinding binding_includeLayoutButtons = LayoutButtonsBinding.bind(includeLayoutButtons);

      return new FragmentRecordGroupBinding((LinearLayout) rootView, fragmentItemElementsContainer, binding_includeLayoutButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
