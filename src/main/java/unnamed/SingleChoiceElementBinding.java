/*
 * Binds the single-choice layout, whose root is a LinearLayout holding a label TextView and a
 * RadioGroup. Both inflate overloads end in bind, which checks that each child exists and is the
 * only way an instance is built. Callers read the views through the public fields and the root
 * through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gardalix.R;

/** View binding for the layout single_choice_element.xml. */
public final class SingleChoiceElementBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final RadioGroup radioGroup;

  private SingleChoiceElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelView,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, and the parent, if
    // given, only supplies layout params. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.single_choice_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceElementBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.label_view;
      TextView labelView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewLookup.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new SingleChoiceElementBinding((LinearLayout) rootView, labelView, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. For instance, if label_view is present but radio_group is not,
    // the message names radio_group.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
