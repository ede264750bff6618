/*
 * Binds the contacts dialog layout: inflate builds the view tree, and bind looks up four required
 * children by id, wrapping the header and search children in their own bindings. bind throws a
 * NullPointerException naming the first child it cannot find, so a layout edit that drops or
 * renames one of these ids fails when the screen is built, not later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;

/** View binding for the layout contacts.xml. */
public final class ContactsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogHeaderBinding header;

  @NonNull
  public final SearchBarBinding search;

  @NonNull
  public final ProgressBar contactsProgress;

  @NonNull
  public final RecyclerView recyclerContacts;

  private ContactsBinding(@NonNull LinearLayout rootView,
      @NonNull DialogHeaderBinding header,
      @NonNull SearchBarBinding search,
      @NonNull ProgressBar contactsProgress,
      @NonNull RecyclerView recyclerContacts) {
    this.rootView = rootView;
    this.header = header;
    this.search = search;
    this.contactsProgress = contactsProgress;
    this.recyclerContacts = recyclerContacts;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root tag's layout parameters are not resolved against any container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand keeps the return value the
    // root itself; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Children are checked in a fixed order and the block stops at the first miss, so when several
    // are missing the exception names header, then search, progress and list, in that order.
    missingId: {
      id = R.id.header;
      View header = ViewLookup.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DialogHeaderBinding binding_header = DialogHeaderBinding.bind(header);

      id = R.id.search;
      View search = ViewLookup.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      SearchBarBinding binding_search = SearchBarBinding.bind(search);

      id = R.id.contacts_progress;
      ProgressBar contactsProgress = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (contactsProgress == null) {
        break missingId;
      }

      id = R.id.recycler_contacts;
      RecyclerView recyclerContacts = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerContacts == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or a
      // ClassCastException is thrown here.
      return new ContactsBinding((LinearLayout) rootView, binding_header, binding_search, contactsProgress, recyclerContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
