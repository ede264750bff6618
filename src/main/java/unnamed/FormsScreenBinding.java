/*
 * Binds the forms screen layout, whose root LinearLayout holds a toolbar and a content section,
 * each bound by its own binding class. bind finds each section's root by id and delegates to
 * ToolbarBinding.bind or FormsScreenContentBinding.bind. A missing view inside a section is
 * therefore reported by that class, not here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout forms_screen.xml. */
public final class FormsScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final FormsScreenContentBinding content;

  private FormsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbarLayout,
      @NonNull FormsScreenContentBinding content) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.content = content;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forms_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormsScreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      // Looked up as a plain View because its type is left to ToolbarBinding.bind.
      View toolbarLayout = ViewLookup.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Called before content is looked up, so a fault inside the toolbar throws even when content
      // is missing too.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.content;
      View content = ViewLookup.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      FormsScreenContentBinding binding_content = FormsScreenContentBinding.bind(content);

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after both sections were bound.
      return new FormsScreenBinding((LinearLayout) rootView, binding_toolbarLayout, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
