/*
 * Inflates or wraps the check_box_element layout, keeping its LinearLayout root and the CheckBox
 * named checkbox. Both inflate overloads pass the new view to bind, which finds the checkbox by id
 * and either builds the binding or throws with the missing id's name.
 */
package com.gardalix.contracts.custom_elements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import unnamed.ViewLookup;

/** View binding for the layout check_box_element.xml. */
public final class CheckBoxElementBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private CheckBoxElementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens on the next lines, when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.check_box_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxElementBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewLookup.findChildViewById(rootView, id);
      // A null lookup counts as missing and skips to the throw after the labeled block.
      if (checkbox == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new CheckBoxElementBinding((LinearLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
