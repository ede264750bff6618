/*
 * Binds the toolbar layout: an app bar, the Toolbar, a container, and a sync indicator made of an
 * image and a text, all under a LinearLayout root. inflate builds the view tree and bind fills
 * every field or throws. The constructor is private and bind calls it only after all five lookups
 * succeed, so a binding never exists with a field missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.gardalix.R;
import com.google.android.material.appbar.AppBarLayout;

/** View binding for the layout toolbar.xml. */
public final class ToolbarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView syncImg;

  @NonNull
  public final TextView syncText;

  private ToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout container,
      @NonNull ImageView syncImg,
      @NonNull TextView syncText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.container = container;
    this.syncImg = syncImg;
    this.syncText = syncText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but without attaching, so the only attach
    // is the addView below. With attachToParent true and a null parent, that addView throws.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names the first
    // view that was not found, and the views after it are never looked up. Example: if app_bar is
    // found but toolbar is missing, the break happens at toolbar and the exception names the
    // toolbar id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewLookup.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sync_img;
      ImageView syncImg = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (syncImg == null) {
        break missingId;
      }

      id = R.id.sync_text;
      TextView syncText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast needs the layout's root to be a
      // LinearLayout.
      return new ToolbarBinding((LinearLayout) rootView, appBar, toolbar, container, syncImg, syncText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
