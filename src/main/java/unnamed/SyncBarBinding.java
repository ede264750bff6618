/*
 * Binds the sync bar layout to typed fields for its root and its three child views. inflate
 * inflates the layout detached, adds it to the parent when asked, then passes the root to bind.
 * bind looks up sync_button, sync_time_text and badge in that order and wraps them with the root.
 * The first id that finds no view ends the lookup and becomes a NullPointerException naming that
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the layout sync_bar.xml. */
public final class SyncBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton syncButton;

  @NonNull
  public final TextView syncTimeText;

  @NonNull
  public final TextView badge;

  private SyncBarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton syncButton,
      @NonNull TextView syncTimeText,
      @NonNull TextView badge) {
    this.rootView = rootView;
    this.syncButton = syncButton;
    this.syncTimeText = syncTimeText;
    this.badge = badge;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still gives the root layout params from the parent, and
    // returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.sync_bar, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.sync_button;
      MaterialButton syncButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.sync_time_text;
      TextView syncTimeText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (syncTimeText == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SyncBarBinding((LinearLayout) rootView, syncButton, syncTimeText, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
