/*
 * Wraps the inflated custom_search_dialog layout: a LinearLayout root with a search icon, a text
 * input, a progress bar, a clear button, a nested add-new button binding, a RecyclerView and a
 * chevron image. inflate creates the tree and passes it to bind. bind resolves the seven children
 * in a fixed order and stops at the first absent one, throwing with that child's resource name. A
 * tree missing two children therefore reports only the earlier one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;

/** View binding for the layout custom_search_dialog.xml. */
public final class CustomSearchDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton btnClear;

  /**
   * Not a raw view: this is the binding built over the btn_add_new_customer view, so callers reach
   * that button's inner views through it.
   */
  @NonNull
  public final AddNewButtonBinding btnAddNewCustomer;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final ImageView dialogRecordsChevron;

  private CustomSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchIcon,
      @NonNull EditText searchInput,
      @NonNull ProgressBar progressBar,
      @NonNull ImageButton btnClear,
      @NonNull AddNewButtonBinding btnAddNewCustomer,
      @NonNull RecyclerView rvRecords,
      @NonNull ImageView dialogRecordsChevron) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.btnClear = btnClear;
    this.btnAddNewCustomer = btnAddNewCustomer;
    this.rvRecords = rvRecords;
    this.dialogRecordsChevron = dialogRecordsChevron;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; parent only shapes its layout
    // params. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each step sets id before its lookup, and a null result breaks past the return to the error
    // path. Example: if search_icon and search_input are found but progress_bar is null, id holds
    // R.id.progress_bar and the message names it; btn_clear and the later views are never
    // searched.
    missingId: {
      id = R.id.search_icon;
      ImageView searchIcon = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageButton btnClear = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_add_new_customer;
      // Kept as a plain View, not cast, because it is handed to AddNewButtonBinding.bind; the
      // views inside it are resolved there, not checked here.
      View btnAddNewCustomer = ViewLookup.findChildViewById(rootView, id);
      if (btnAddNewCustomer == null) {
        break missingId;
      }
      AddNewButtonBinding binding_btnAddNewCustomer = AddNewButtonBinding.bind(btnAddNewCustomer);

      id = R.id.rv_records;
      RecyclerView rvRecords = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.dialog_records_chevron;
      ImageView dialogRecordsChevron = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (dialogRecordsChevron == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not NullPointerException, if the layout's top
      // view is not a LinearLayout.
      return new CustomSearchDialogBinding((LinearLayout) rootView, searchIcon, searchInput, progressBar, btnClear, binding_btnAddNewCustomer, rvRecords, dialogRecordsChevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
