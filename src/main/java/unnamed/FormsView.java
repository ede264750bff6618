package unnamed;

import com.gardalix.data.db.tables.FormCategory;
import com.gardalix.data.remote.dto.form.FormEntity;

import java.util.List;

import moxy.MvpView;

/**
 * The form catalogue: the screen (search field, FormsScreenPresenter) and its two lists of forms
 * (FormsFragment, FormsPresenter) share this view. Commands only one of them takes have an empty
 * default; the progress and empty-state commands come from the synced screen's base class there.
 */
public interface FormsView extends MvpView {

    // Search field of the screen.
    default void setSearchText(String txt) {}

    default void showLoading() {}

    default void hideLoading() {}

    default void showClearButton() {}

    default void hideClearButton() {}

    // List of forms.
    void showProgress();

    void hideProgress();

    default void showList() {}

    default void hideList() {}

    void showEmptyState();

    default void hideEmptyState() {}

    default void showFormCategories(List<FormCategory> formCategories) {}

    default void updateForm(int groupPosition, int itemPosition, FormEntity form) {}

    default void checkStoragePermissions() {}

    default void onVersionClicked(long formId, int version) {}

    default void onFormActionClicked(long formId, int version) {}

    default void onFormClicked(long formId, int version, String formName) {}
}
