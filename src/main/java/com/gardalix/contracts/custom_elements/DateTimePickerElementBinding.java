/*
 * Inflates or wraps the date_time_picker_element layout, keeping its LinearLayout root and two
 * TextViews, label and datePickerElement. Both inflate overloads end in bind, which looks up the
 * two views in turn and builds the binding only when both are found.
 */
package com.gardalix.contracts.custom_elements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import unnamed.ViewLookup;

/** View binding for the layout date_time_picker_element.xml. */
public final class DateTimePickerElementBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView datePickerElement;

  private DateTimePickerElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label,
      @NonNull TextView datePickerElement) {
    this.rootView = rootView;
    this.label = label;
    this.datePickerElement = datePickerElement;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here but is not attached to. The lines below add the
    // view only when attachToParent is true.
    View root = inflater.inflate(R.layout.date_time_picker_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerElementBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The lookups run in order, label first and then date_picker_element, so if both views are
      // absent the error names label.
      id = R.id.label;
      TextView label = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.date_picker_element;
      TextView datePickerElement = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (datePickerElement == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed, and the root must be a LinearLayout for
      // the cast.
      return new DateTimePickerElementBinding((LinearLayout) rootView, label, datePickerElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
