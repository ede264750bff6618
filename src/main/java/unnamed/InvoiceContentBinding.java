/*
 * Binds the invoice_content layout: a description row, EditTexts for description, price, quantity,
 * VAT and units, and an ImageButton named as a clear button for each of the first four. bind looks
 * up all ten child views by id in a fixed order and casts each to its type. InvoiceBinding calls
 * it with the root of its included content view, and inflate can also build the tree standalone. A
 * binding exists only when every view was found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout invoice_content.xml. */
public final class InvoiceContentBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by its own id; descriptionEditText is looked up separately from the root,
   * not from inside this row.
   */
  @NonNull
  public final LinearLayout descriptionRow;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final ImageButton clearDescriptionButton;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final ImageButton clearPriceButton;

  @NonNull
  public final EditText quantityEditText;

  @NonNull
  public final ImageButton clearQuantityButton;

  @NonNull
  public final EditText vatEditText;

  @NonNull
  public final ImageButton clearVatButton;

  /**
   * The only input here with no matching clear button.
   */
  @NonNull
  public final EditText unitsEditText;

  /**
   * Private, so instances come only from bind after all ten lookups succeed.
   */
  private InvoiceContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionRow,
      @NonNull EditText descriptionEditText,
      @NonNull ImageButton clearDescriptionButton,
      @NonNull EditText priceEditText,
      @NonNull ImageButton clearPriceButton,
      @NonNull EditText quantityEditText,
      @NonNull ImageButton clearQuantityButton,
      @NonNull EditText vatEditText,
      @NonNull ImageButton clearVatButton,
      @NonNull EditText unitsEditText) {
    this.rootView = rootView;
    this.descriptionRow = descriptionRow;
    this.descriptionEditText = descriptionEditText;
    this.clearDescriptionButton = clearDescriptionButton;
    this.priceEditText = priceEditText;
    this.clearPriceButton = clearPriceButton;
    this.quantityEditText = quantityEditText;
    this.clearQuantityButton = clearQuantityButton;
    this.vatEditText = vatEditText;
    this.clearVatButton = clearVatButton;
    this.unitsEditText = unitsEditText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; attachToParent true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.invoice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Ten lookups follow, and the first one to return null ends the block. A layout missing
      // several views reports only the earliest in this order.
      id = R.id.description_row;
      LinearLayout descriptionRow = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (descriptionRow == null) {
        break missingId;
      }

      id = R.id.description_edit_text;
      // Each cast assumes the view's type; an id that names a plain TextView where an EditText is
      // expected throws ClassCastException here.
      EditText descriptionEditText = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.clear_description_button;
      ImageButton clearDescriptionButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (clearDescriptionButton == null) {
        break missingId;
      }

      id = R.id.price_edit_text;
      EditText priceEditText = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.clear_price_button;
      ImageButton clearPriceButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (clearPriceButton == null) {
        break missingId;
      }

      id = R.id.quantity_edit_text;
      EditText quantityEditText = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (quantityEditText == null) {
        break missingId;
      }

      id = R.id.clear_quantity_button;
      ImageButton clearQuantityButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (clearQuantityButton == null) {
        break missingId;
      }

      id = R.id.vat_edit_text;
      EditText vatEditText = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (vatEditText == null) {
        break missingId;
      }

      id = R.id.clear_vat_button;
      ImageButton clearVatButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (clearVatButton == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every field is non-null, and the constructor call below
      // receives no null.
      id = R.id.units_edit_text;
      EditText unitsEditText = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (unitsEditText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, in which each clear button comes right after the
      // text field it is named for.
      return new InvoiceContentBinding((LinearLayout) rootView, descriptionRow, descriptionEditText, clearDescriptionButton, priceEditText, clearPriceButton, quantityEditText, clearQuantityButton, vatEditText, clearVatButton, unitsEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
