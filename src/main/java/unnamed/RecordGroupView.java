package unnamed;

import com.gardalix.data.remote.dto.certificates.response.RecordGroup;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;
import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupButton;
import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupTab;

import java.util.HashMap;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The view of both record group screens: the list of groups (RecordGroupViewState) and the single
 * group form (RecordGroupViewState2). Each screen implements the methods of its own set; the other
 * set does nothing there.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface RecordGroupView extends MvpView {
    // The list of record groups.

    default void goToRecordGroupList(RecordGroupReference reference, Long groupId) {
    }

    default void setRecordGroups(List<RecordGroupItem> recordGroups, boolean forceReload) {
    }

    default void showAddButton(UiRecordGroupButton button) {
    }

    default void showProgress() {
    }

    default void hideProgress() {
    }

    default void showEmptyState() {
    }

    default void hideEmptyState() {
    }

    default void showRecycler() {
    }

    default void hideRecycler() {
    }

    default void goToRecordGroup(RecordGroupReference reference, Long groupId) {
    }

    // Both screens.

    default void setTitle(String title) {
    }

    // One record group.

    default void setElements(List<FormElement> elements) {
    }

    default void showUnsavedChanges() {
    }

    default void fillData(RecordGroup recordGroup) {
    }

    default void goNext(long id, Long value) {
    }

    default void showNotFilledError() {
    }

    default void showSuccessSaved() {
    }

    default void fillFieldsFromParent(RecordGroup recordGroup,
            HashMap<String, String> currentGroupValues) {
    }

    default void showButtons(List<UiRecordGroupTab> uiRecordGroupTab) {
    }

    default void goBack() {
    }

    default void showTickBox(boolean visible) {
    }

    default void showDialogNeedChooseLookup(String parentTitle) {
    }
}
