/*
 * Holds typed references to the views of one form row and builds them from an inflated form_item
 * layout. Both inflate overloads end in bind, which looks up the seven children by id in a fixed
 * order and builds the binding only when all are found. The first missing id becomes the message
 * of a NullPointerException. The root is also exposed as formParent, so both fields refer to one
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout form_item.xml. */
public final class FormItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root cast twice.
   */
  @NonNull
  public final LinearLayout formParent;

  @NonNull
  public final ImageView ivInstalled;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvInstalled;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final ImageButton chkFav;

  @NonNull
  public final ImageButton mainHideBtn;

  @NonNull
  public final ImageButton btnVisible;

  private FormItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formParent,
      @NonNull ImageView ivInstalled,
      @NonNull TextView tvFormName,
      @NonNull TextView tvInstalled,
      @NonNull TextView tvPreview,
      @NonNull ImageButton chkFav,
      @NonNull ImageButton mainHideBtn,
      @NonNull ImageButton btnVisible) {
    this.rootView = rootView;
    this.formParent = formParent;
    this.ivInstalled = ivInstalled;
    this.tvFormName = tvFormName;
    this.tvInstalled = tvInstalled;
    this.tvPreview = tvPreview;
    this.chkFav = chkFav;
    this.mainHideBtn = mainHideBtn;
    this.btnVisible = btnVisible;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater does not attach, and the parent only supplies layout
    // parameters. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout formParent = (LinearLayout) rootView;

      // Lookup order decides the message: with iv_installed and chk_fav both absent, it names
      // iv_installed.
      id = R.id.iv_installed;
      ImageView ivInstalled = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (ivInstalled == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tv_installed;
      TextView tvInstalled = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (tvInstalled == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.chk_fav;
      ImageButton chkFav = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (chkFav == null) {
        break missingId;
      }

      id = R.id.main_hide_btn;
      ImageButton mainHideBtn = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (mainHideBtn == null) {
        break missingId;
      }

      id = R.id.btn_visible;
      ImageButton btnVisible = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (btnVisible == null) {
        break missingId;
      }

      return new FormItemBinding((LinearLayout) rootView, formParent, ivInstalled, tvFormName, tvInstalled, tvPreview, chkFav, mainHideBtn, btnVisible);
    }
    // Reached only by a break; getResourceName turns the recorded int id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
