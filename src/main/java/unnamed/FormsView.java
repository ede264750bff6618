package unnamed;

import com.gardalix.data.db.tables.FormCategory;
import com.gardalix.data.remote.dto.form.FormEntity;

import java.util.List;

import moxy.MvpView;

/**
 * The form catalogue: the screen (search field, FormsScreenPresenter) and its two lists of forms
 * (FormsFragment, FormsPresenter) share this view. Commands only one of them takes have an empty
 * default; the empty state comes from the synced screen's base class there.
 */
public interface FormsView extends MvpView {

    // Search field of the screen.
    default void setSearchText(String txt) {}

    void showLoading();

    void hideLoading();

    default void showClearButton() {}

    default void hideClearButton() {}

    // List of forms.
    default void showContent() {}

    default void hideContent() {}

    void showEmptyState();

    default void hideError() {}

    default void showCategories(List<FormCategory> formCategories) {}

    default void showFormLoaded(int groupPosition, int itemPosition, FormEntity form) {}

    default void showPendingForm() {}

    default void showFormVersion(long formId, int version) {}

    default void showDownloader(long formId, int version) {}

    default void showFormDetails(long formId, int version, String formName) {}
}
