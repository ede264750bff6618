/*
 * Moxy view state that stands between the forms presenter and its FormsView instances. Each
 * FormsView method builds a command holding its arguments and records it with
 * viewCommands.beforeApply. If any views are attached, it then calls the method on each of them
 * and calls afterApply. When no view is attached the command is only recorded, and Moxy replays
 * recorded commands through each command's apply when a view attaches. Every command here uses
 * AddToEndSingleStrategy, so the queue keeps at most one command per tag.
 */
package unnamed;

import com.gardalix.data.db.tables.FormCategory;
import com.gardalix.data.remote.dto.form.FormEntity;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records each FormsView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class FormsScreenViewState extends MvpViewState<FormsView> implements FormsView {

    /**
     * The text is recorded first, so a view attached later gets the latest text even if none was
     * attached now. Any earlier setSearchText command is dropped from the queue.
     */
    @Override
    public void setSearchText(String txt) {

        FormsScreenViewState.SetSearchTextCommand setSearchTextCommand
                = new FormsScreenViewState.SetSearchTextCommand(txt);
        // Runs before the views are called, so the queue is current even when the method returns
        // early below.
        viewCommands.beforeApply(setSearchTextCommand);
        // With no view attached the command waits in the queue and afterApply is not called.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same call with the same argument.
        for (FormsView view : views) {
            view.setSearchText(txt);
        }

        viewCommands.afterApply(setSearchTextCommand);
    }

    public class SetSearchTextCommand extends ViewCommand<FormsView> {
        /**
         * Kept so apply can replay the exact text to a view that attaches later.
         */
        public final String txt;

        SetSearchTextCommand(String txt) {
            // The first argument is the tag the strategy matches on. AddToEndSingleStrategy
            // removes any queued command with the same tag and appends this one.
            super("setSearchText", AddToEndSingleStrategy.class);
            this.txt = txt;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.setSearchText(txt);
        }
    }

    /**
     * Show and hide use separate tags, so both can sit in the queue and their order decides the
     * replayed state. Example: showLoading then hideLoading leaves [showLoading, hideLoading],
     * which replays to hidden. A later showLoading removes the first entry and gives [hideLoading,
     * showLoading], which replays to shown.
     */
    @Override
    public void showLoading() {

        FormsScreenViewState.ShowLoadingCommand showLoadingCommand
                = new FormsScreenViewState.ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Carries no arguments; its apply only repeats the call on the given view.
     */
    public class ShowLoadingCommand extends ViewCommand<FormsView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Pairs with showLoading as traced there. Calling it twice still leaves one hideLoading in the
     * queue.
     */
    @Override
    public void hideLoading() {

        FormsScreenViewState.HideLoadingCommand hideLoadingCommand
                = new FormsScreenViewState.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<FormsView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Queued under its own tag, so the replayed visibility of the clear button follows whichever
     * of show and hide was called last.
     */
    @Override
    public void showClearButton() {

        FormsScreenViewState.ShowClearButtonCommand showClearButtonCommand
                = new FormsScreenViewState.ShowClearButtonCommand();
        viewCommands.beforeApply(showClearButtonCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.showClearButton();
        }

        viewCommands.afterApply(showClearButtonCommand);
    }

    public class ShowClearButtonCommand extends ViewCommand<FormsView> {
        ShowClearButtonCommand() {
            super("showClearButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showClearButton();
        }
    }

    /**
     * Replaces any earlier hideClearButton in the queue and moves it to the end, after any queued
     * showClearButton.
     */
    @Override
    public void hideClearButton() {

        FormsScreenViewState.HideClearButtonCommand hideClearButtonCommand
                = new FormsScreenViewState.HideClearButtonCommand();
        viewCommands.beforeApply(hideClearButtonCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.hideClearButton();
        }

        viewCommands.afterApply(hideClearButtonCommand);
    }

    public class HideClearButtonCommand extends ViewCommand<FormsView> {
        HideClearButtonCommand() {
            super("hideClearButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.hideClearButton();
        }
    }

    /**
     * Paired with hideProgress under a different tag, like showLoading, so the last of the two to
     * be called is the last replayed.
     */
    @Override
    public void showProgress() {

        FormsScreenViewState.ShowProgressCommand showProgressCommand
                = new FormsScreenViewState.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<FormsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Moves hideProgress behind any queued showProgress, so a view attached afterwards ends with
     * the progress hidden.
     */
    @Override
    public void hideProgress() {

        FormsScreenViewState.HideProgressCommand hideProgressCommand
                = new FormsScreenViewState.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<FormsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Queued apart from hideList and the empty state commands. A newly attached view replays each
     * of them in queue order and ends in the state of the last call of each pair.
     */
    @Override
    public void showList() {

        FormsScreenViewState.ShowListCommand showListCommand
                = new FormsScreenViewState.ShowListCommand();
        viewCommands.beforeApply(showListCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.showList();
        }

        viewCommands.afterApply(showListCommand);
    }

    public class ShowListCommand extends ViewCommand<FormsView> {
        ShowListCommand() {
            super("showList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showList();
        }
    }

    /**
     * Hides the list on attached views and queues the call behind any showList.
     */
    @Override
    public void hideList() {

        FormsScreenViewState.HideListCommand hideListCommand
                = new FormsScreenViewState.HideListCommand();
        viewCommands.beforeApply(hideListCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.hideList();
        }

        viewCommands.afterApply(hideListCommand);
    }

    public class HideListCommand extends ViewCommand<FormsView> {
        HideListCommand() {
            super("hideList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.hideList();
        }
    }

    /**
     * Independent of the list commands, so replay restores the empty state and the list state
     * separately.
     */
    @Override
    public void showEmptyState() {

        FormsScreenViewState.ShowEmptyStateCommand showEmptyStateCommand
                = new FormsScreenViewState.ShowEmptyStateCommand();
        viewCommands.beforeApply(showEmptyStateCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(showEmptyStateCommand);
    }

    public class ShowEmptyStateCommand extends ViewCommand<FormsView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showEmptyState();
        }
    }

    /**
     * Queued behind any showEmptyState, so replay ends with the empty state hidden.
     */
    @Override
    public void hideEmptyState() {

        FormsScreenViewState.HideEmptyStateCommand hideEmptyStateCommand
                = new FormsScreenViewState.HideEmptyStateCommand();
        viewCommands.beforeApply(hideEmptyStateCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.hideEmptyState();
        }

        viewCommands.afterApply(hideEmptyStateCommand);
    }

    public class HideEmptyStateCommand extends ViewCommand<FormsView> {
        HideEmptyStateCommand() {
            super("hideEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.hideEmptyState();
        }
    }

    /**
     * Only the latest category list is replayed, because an earlier call's list is dropped from
     * the queue.
     */
    @Override
    public void showFormCategories(List<FormCategory> formCategories) {

        FormsScreenViewState.ShowFormCategoriesCommand showFormCategoriesCommand
                = new FormsScreenViewState.ShowFormCategoriesCommand(formCategories);
        viewCommands.beforeApply(showFormCategoriesCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.showFormCategories(formCategories);
        }

        viewCommands.afterApply(showFormCategoriesCommand);
    }

    public class ShowFormCategoriesCommand extends ViewCommand<FormsView> {
        /**
         * Stores the list reference it was given, so later changes to that list are seen when the
         * command is replayed.
         */
        public final List<FormCategory> formCategories;

        ShowFormCategoriesCommand(List<FormCategory> formCategories) {
            super("showFormCategories", AddToEndSingleStrategy.class);
            this.formCategories = formCategories;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showFormCategories(formCategories);
        }
    }

    /**
     * All updateForm calls share one tag, so only the last is kept for replay. Example:
     * updateForm(0, 2, a) then updateForm(1, 0, b) leaves only the (1, 0, b) command, and a view
     * attached later gets no update for group 0, item 2 from the queue.
     */
    @Override
    public void updateForm(int groupPosition, int itemPosition, FormEntity form) {

        FormsScreenViewState.UpdateFormCommand updateFormCommand
                = new FormsScreenViewState.UpdateFormCommand(groupPosition, itemPosition, form);
        viewCommands.beforeApply(updateFormCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.updateForm(groupPosition, itemPosition, form);
        }

        viewCommands.afterApply(updateFormCommand);
    }

    public class UpdateFormCommand extends ViewCommand<FormsView> {
        /**
         * Group and item positions are stored as given; nothing here checks them against the
         * view's data.
         */
        public final int groupPosition;
        public final int itemPosition;
        public final FormEntity form;

        UpdateFormCommand(int groupPosition, int itemPosition, FormEntity form) {
            super("updateForm", AddToEndSingleStrategy.class);
            this.groupPosition = groupPosition;
            this.itemPosition = itemPosition;
            this.form = form;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.updateForm(groupPosition, itemPosition, form);
        }
    }

    /**
     * Recorded like the state commands, so a view that attaches later is asked to check storage
     * permissions again through replay.
     */
    @Override
    public void checkStoragePermissions() {

        FormsScreenViewState.CheckStoragePermissionsCommand checkStoragePermissionsCommand
                = new FormsScreenViewState.CheckStoragePermissionsCommand();
        viewCommands.beforeApply(checkStoragePermissionsCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.checkStoragePermissions();
        }

        viewCommands.afterApply(checkStoragePermissionsCommand);
    }

    public class CheckStoragePermissionsCommand extends ViewCommand<FormsView> {
        CheckStoragePermissionsCommand() {
            super("checkStoragePermissions", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.checkStoragePermissions();
        }
    }

    /**
     * Click calls are queued with AddToEndSingleStrategy too. The last onVersionClicked stays in
     * the queue and is replayed to each view that attaches afterwards.
     */
    @Override
    public void onVersionClicked(long formId, int version) {

        FormsScreenViewState.OnVersionClickedCommand onVersionClickedCommand
                = new FormsScreenViewState.OnVersionClickedCommand(formId, version);
        viewCommands.beforeApply(onVersionClickedCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.onVersionClicked(formId, version);
        }

        viewCommands.afterApply(onVersionClickedCommand);
    }

    public class OnVersionClickedCommand extends ViewCommand<FormsView> {
        public final long formId;
        public final int version;

        OnVersionClickedCommand(long formId, int version) {
            super("onVersionClicked", AddToEndSingleStrategy.class);
            this.formId = formId;
            this.version = version;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.onVersionClicked(formId, version);
        }
    }

    /**
     * Queued the same way as onVersionClicked but under its own tag, so it does not replace a
     * queued onVersionClicked.
     */
    @Override
    public void onFormActionClicked(long formId, int version) {

        FormsScreenViewState.OnFormActionClickedCommand onFormActionClickedCommand
                = new FormsScreenViewState.OnFormActionClickedCommand(formId, version);
        viewCommands.beforeApply(onFormActionClickedCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.onFormActionClicked(formId, version);
        }

        viewCommands.afterApply(onFormActionClickedCommand);
    }

    public class OnFormActionClickedCommand extends ViewCommand<FormsView> {
        public final long formId;
        public final int version;

        OnFormActionClickedCommand(long formId, int version) {
            super("onFormActionClicked", AddToEndSingleStrategy.class);
            this.formId = formId;
            this.version = version;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.onFormActionClicked(formId, version);
        }
    }

    /**
     * Keeps the last click with its id, version and name, and removes any earlier onFormClicked
     * from the queue.
     */
    @Override
    public void onFormClicked(long formId, int version, String formName) {

        FormsScreenViewState.OnFormClickedCommand onFormClickedCommand
                = new FormsScreenViewState.OnFormClickedCommand(formId, version, formName);
        viewCommands.beforeApply(onFormClickedCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.onFormClicked(formId, version, formName);
        }

        viewCommands.afterApply(onFormClickedCommand);
    }

    public class OnFormClickedCommand extends ViewCommand<FormsView> {
        public final long formId;
        public final int version;
        public final String formName;

        OnFormClickedCommand(long formId, int version, String formName) {
            // No other command uses this tag, so click commands never replace state commands.
            super("onFormClicked", AddToEndSingleStrategy.class);
            this.formId = formId;
            this.version = version;
            this.formName = formName;
        }

        /**
         * Replays the stored values to one view, whether it was attached at the time of the call
         * or attached later.
         */
        @Override
        public void apply(FormsView mvpView) {
            mvpView.onFormClicked(formId, version, formName);
        }
    }
}
