/*
 * Holds typed references to the existing_certificates layout: an included search bar bound as its
 * own MainSearchBinding, a RecyclerView, a progress bar and an empty text. bind looks each up by
 * id in order and throws naming the first that is missing; inflate builds the layout and then
 * binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.gardalix.R;

/** View binding for the layout existing_certificates.xml. */
public final class ExistingCertificatesBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included search layout, wrapped in its own binding instead of held as a plain view.
   */
  @NonNull
  public final MainSearchBinding searchInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView emptyView;

  private ExistingCertificatesBinding(@NonNull LinearLayout rootView,
      @NonNull MainSearchBinding searchInclude,
      @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar loadingView,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.searchInclude = searchInclude;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExistingCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExistingCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.existing_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExistingCertificatesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.search_include;
      // Looked up as a plain View because it is the root of the included layout, which
      // MainSearchBinding.bind then binds.
      View searchInclude = ViewLookup.findChildViewById(rootView, id);
      if (searchInclude == null) {
        break missingId;
      }
      // Binds the include before the remaining lookups, so any failure raised while binding it
      // comes before the recycler view is checked.
      MainSearchBinding binding_searchInclude = MainSearchBinding.bind(searchInclude);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ExistingCertificatesBinding((LinearLayout) rootView, binding_searchInclude, recyclerView, loadingView, emptyView);
    }
    // id still names the lookup that broke out of the block, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
