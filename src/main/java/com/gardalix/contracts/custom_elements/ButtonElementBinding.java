/*
 * Inflates or wraps the button_element layout and holds its root LinearLayout and its button btn.
 * Both inflate overloads end in bind, which looks up the button by id and either builds the
 * binding or throws with the missing id's name.
 */
package com.gardalix.contracts.custom_elements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;
import com.google.android.material.button.MaterialButton;
import unnamed.ViewLookup;

/** View binding for the layout button_element.xml. */
public final class ButtonElementBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btn;

  private ButtonElementBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters. The view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.button_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonElementBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn;
      MaterialButton btn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ButtonElementBinding((LinearLayout) rootView, btn);
    }
    // This point is reached only through the break, with id naming the view that was not found.
    // getResourceName turns that id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
