/*
 * View binding for a warning heading: a LinearLayout root with a text, a date text, a time text
 * and a RecyclerView of certificates. inflate() builds the layout and passes its root to bind().
 * bind() finds the four children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;

/** View binding for the layout item_warning_title.xml. */
public final class ItemWarningTitleBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the one field that differs from ItemWarningCertificateBinding, which has a reason text
   * in this place; the other three ids match.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView repeatToDate;

  @NonNull
  public final TextView repeatToTime;

  @NonNull
  public final RecyclerView certificateList;

  private ItemWarningTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text,
      @NonNull TextView repeatToDate,
      @NonNull TextView repeatToTime,
      @NonNull RecyclerView certificateList) {
    this.rootView = rootView;
    this.text = text;
    this.repeatToDate = repeatToDate;
    this.repeatToTime = repeatToTime;
    this.certificateList = certificateList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningTitleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.repeat_to_date;
      TextView repeatToDate = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (repeatToDate == null) {
        break missingId;
      }

      id = R.id.repeat_to_time;
      TextView repeatToTime = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (repeatToTime == null) {
        break missingId;
      }

      // Looked up last, so if this view and an earlier one are both missing, the earlier id is the
      // one reported.
      id = R.id.certificate_list;
      RecyclerView certificateList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (certificateList == null) {
        break missingId;
      }

      return new ItemWarningTitleBinding((LinearLayout) rootView, text, repeatToDate, repeatToTime, certificateList);
    }
    // The name is resolved only on failure, so a bind that succeeds does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
