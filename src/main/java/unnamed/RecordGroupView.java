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
 * The view of both record group screens: the list of groups (RecordGroupListPresenter,
 * RecordGroupViewState) and the form of one group (RecordGroupPresenter, RecordGroupViewState2).
 * Each screen implements the methods of its own set; the other set does nothing there. Where the
 * screen's method has another name than the presenter's command, the command hands on to it.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface RecordGroupView extends MvpView {
    // The list of record groups.

    default void showProgress() {
    }

    default void hideProgress() {
    }

    default void showList() {
    }

    default void hideList() {
    }

    default void showEmptyView() {
    }

    default void hideEmptyView() {
    }

    default void showRecordGroups(List<RecordGroup2> recordGroups, boolean forceReload) {
    }

    default void showButton(UiRecordGroupButton button) {
        showAddButton(button);
    }

    default void showAddButton(UiRecordGroupButton button) {
    }

    default void openRecordGroupList(RecordGroup3 reference, Long groupId) {
        showRecordGroupDetails(reference, groupId);
    }

    default void showRecordGroupList(RecordGroup3 chain, Long id) {
    }

    default void openDataListGroup(RecordGroup3 reference, Long groupId) {
        showRecordGroupDetails(reference, groupId);
    }

    default void showRecordGroupDetails(RecordGroup3 chain, Long id) {
    }

    // Both screens: the form shows the title itself, the list through showTitle.

    default void setTitle(String title) {
        showTitle(title);
    }

    default void showTitle(String title) {
    }

    // The form of one record group.

    default void setElements(List<FormElement> elements) {
        renderElements(elements);
    }

    default void renderElements(List<FormElement> elements) {
    }

    default void showUnsavedChanges() {
        showUnsavedChangesDialog();
    }

    default void showUnsavedChangesDialog() {
    }

    default void fillData(RecordGroup recordGroup) {
        fillFromRecordGroup(recordGroup);
    }

    default void fillFromRecordGroup(RecordGroup recordGroup) {
    }

    default void goNext(long id, Long value) {
        onRecordGroupChanged(id, value);
    }

    default void onRecordGroupChanged(long recordGroupId, Long entityId) {
    }

    default void showNotFilledError() {
        showEmptyMessage();
    }

    default void showEmptyMessage() {
    }

    default void showSuccessSaved() {
        onSaveSuccess();
    }

    default void onSaveSuccess() {
    }

    default void fillFieldsFromParent(RecordGroup recordGroup,
            HashMap<String, String> currentGroupValues) {
        applyParentValues(recordGroup, currentGroupValues);
    }

    default void applyParentValues(RecordGroup parentRecordGroup,
            HashMap<String, String> fromToFields) {
    }

    default void showButtons(List<UiRecordGroupTab> uiRecordGroupTab) {
        setupTabs(uiRecordGroupTab);
    }

    default void setupTabs(List<UiRecordGroupTab> uiTabs) {
    }

    default void showTickBox(boolean visible) {
        setLookupsEnabled(visible);
    }

    default void setLookupsEnabled(boolean enabled) {
    }

    default void goBack() {
    }

    /** The presenter's goBack leaves here, without the unsaved-changes check of the form's own goBack. */
    default void onCloseRequested() {
    }

    default void showDialogNeedChooseLookup(String parentTitle) {
        showChooseLookupMessage(parentTitle);
    }

    default void showChooseLookupMessage(String dataListDefaultName) {
    }
}
