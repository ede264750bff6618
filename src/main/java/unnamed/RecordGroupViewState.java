/*
 * Moxy view state for RecordGroupView. Each view method becomes a command object that captures its
 * arguments. The command is recorded in the queue, forwarded to every attached view and then
 * marked as applied. Every command uses OneExecutionStateStrategy. A command issued while no view
 * is attached stays queued and can be replayed to a view that attaches later. A command that has
 * run is dropped after afterApply. Each nested command class holds a tag string and the call's
 * arguments, and its apply() repeats that exact call on a given view.
 */
package unnamed;

import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupButton;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Extends MvpViewState for its views set, the hasNotView check and the viewCommands queue, and
 * implements RecordGroupView so a presenter can call it as if it were a view.
 */
public class RecordGroupViewState extends MvpViewState<unnamed.RecordGroupView> implements unnamed.RecordGroupView {
    @Override
    public void openRecordGroupList(unnamed.RecordGroup3 reference, java.lang.Long groupId) {
        unnamed.RecordGroupViewState.OpenRecordGroupListCommand goToRecordGroupListCommand = new unnamed.RecordGroupViewState.OpenRecordGroupListCommand(reference, groupId);
        // beforeApply must run first, ahead of the view check, so the command is recorded even
        // when no view exists.
        this.viewCommands.beforeApply(goToRecordGroupListCommand);

        if (this.hasNotView()) {
            // Returning early skips afterApply and leaves the command pending for replay.
            return;
        }

        // Calls each view directly instead of command.apply, with the same effect.
        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.openRecordGroupList(reference, groupId);
        }

        // afterApply lets the strategy drop the command now that it has run.
        this.viewCommands.afterApply(goToRecordGroupListCommand);
    }

    @Override
    public void showRecordGroups(List<unnamed.RecordGroup2> recordGroups, boolean forceReload) {
        // Captures the list reference, not a copy, so changes made to the list before a replay
        // appear in the replay.
        unnamed.RecordGroupViewState.ShowRecordGroupsCommand setRecordGroupsCommand = new unnamed.RecordGroupViewState.ShowRecordGroupsCommand(recordGroups, forceReload);
        this.viewCommands.beforeApply(setRecordGroupsCommand);

        if (this.hasNotView()) {
            return;
        }

        // Every attached view receives the same list instance.
        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.showRecordGroups(recordGroups, forceReload);
        }

        this.viewCommands.afterApply(setRecordGroupsCommand);
    }

    @Override
    public void showButton(UiRecordGroupButton button) {
        unnamed.RecordGroupViewState.ShowButtonCommand showAddButtonCommand = new unnamed.RecordGroupViewState.ShowButtonCommand(button);
        this.viewCommands.beforeApply(showAddButtonCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.showButton(button);
        }

        this.viewCommands.afterApply(showAddButtonCommand);
    }

    @Override
    public void showProgress() {
        unnamed.RecordGroupViewState.ShowProgressCommand showProgressCommand = new unnamed.RecordGroupViewState.ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        unnamed.RecordGroupViewState.HideProgressCommand hideProgressCommand = new unnamed.RecordGroupViewState.HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void setTitle(java.lang.String title) {
        unnamed.RecordGroupViewState.SetTitleCommand setTitleCommand = new unnamed.RecordGroupViewState.SetTitleCommand(title);
        this.viewCommands.beforeApply(setTitleCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.setTitle(title);
        }

        this.viewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void showEmptyView() {
        unnamed.RecordGroupViewState.ShowEmptyViewCommand showEmptyStateCommand = new unnamed.RecordGroupViewState.ShowEmptyViewCommand();
        this.viewCommands.beforeApply(showEmptyStateCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.showEmptyView();
        }

        this.viewCommands.afterApply(showEmptyStateCommand);
    }

    @Override
    public void hideEmptyView() {
        unnamed.RecordGroupViewState.HideEmptyViewCommand hideEmptyStateCommand = new unnamed.RecordGroupViewState.HideEmptyViewCommand();
        this.viewCommands.beforeApply(hideEmptyStateCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.hideEmptyView();
        }

        this.viewCommands.afterApply(hideEmptyStateCommand);
    }

    @Override
    public void showList() {
        // Queued independently of hideList, so a later hideList does not remove a pending
        // showList.
        unnamed.RecordGroupViewState.ShowListCommand showRecyclerCommand = new unnamed.RecordGroupViewState.ShowListCommand();
        this.viewCommands.beforeApply(showRecyclerCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.showList();
        }

        this.viewCommands.afterApply(showRecyclerCommand);
    }

    @Override
    public void hideList() {
        unnamed.RecordGroupViewState.HideListCommand hideRecyclerCommand = new unnamed.RecordGroupViewState.HideListCommand();
        this.viewCommands.beforeApply(hideRecyclerCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.hideList();
        }

        this.viewCommands.afterApply(hideRecyclerCommand);
    }

    @Override
    public void openDataListGroup(unnamed.RecordGroup3 reference, java.lang.Long groupId) {
        unnamed.RecordGroupViewState.OpenDataListGroupCommand goToRecordGroupCommand = new unnamed.RecordGroupViewState.OpenDataListGroupCommand(reference, groupId);
        this.viewCommands.beforeApply(goToRecordGroupCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.openDataListGroup(reference, groupId);
        }

        this.viewCommands.afterApply(goToRecordGroupCommand);
    }

    /**
     * Holds the arguments of one showRecordGroups call so that apply can repeat it on a view that
     * attaches later.
     */
    public class ShowRecordGroupsCommand extends ViewCommand<unnamed.RecordGroupView> {
        public final List<unnamed.RecordGroup2> recordGroups;
        public final boolean forceReload;

        ShowRecordGroupsCommand(List<unnamed.RecordGroup2> recordGroups, boolean forceReload) {
            // The tag names the command, and the strategy class decides how long the command stays
            // in the queue.
            super("showRecordGroups", OneExecutionStateStrategy.class);
            this.recordGroups = recordGroups;
            this.forceReload = forceReload;
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            // Replays the captured values, not current ones.
            mvpView.showRecordGroups(this.recordGroups, this.forceReload);
        }
    }

    /**
     * Takes no arguments; each instance only triggers showList.
     */
    public class ShowListCommand extends ViewCommand<unnamed.RecordGroupView> {
        ShowListCommand() {
            super("showList", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.showList();
        }
    }

    public class HideListCommand extends ViewCommand<unnamed.RecordGroupView> {
        HideListCommand() {
            super("hideList", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.hideList();
        }
    }

    public class HideEmptyViewCommand extends ViewCommand<unnamed.RecordGroupView> {
        HideEmptyViewCommand() {
            // The tag matches the view method name, as it does in every command here.
            super("hideEmptyView", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.hideEmptyView();
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand<unnamed.RecordGroupView> {
        ShowEmptyViewCommand() {
            super("showEmptyView", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.showEmptyView();
        }
    }

    public class HideProgressCommand extends ViewCommand<unnamed.RecordGroupView> {
        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Takes no arguments, like the other show and hide commands, and a new instance is made for
     * each call.
     */
    public class ShowProgressCommand extends ViewCommand<unnamed.RecordGroupView> {
        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Carries both navigation arguments; groupId may be null because it is a boxed Long.
     */
    public class OpenRecordGroupListCommand extends ViewCommand<unnamed.RecordGroupView> {
        public final unnamed.RecordGroup3 reference;
        public final java.lang.Long groupId;

        OpenRecordGroupListCommand(unnamed.RecordGroup3 reference, java.lang.Long groupId) {
            // With OneExecutionStateStrategy this command is not kept after it runs, so a view
            // that reattaches afterwards does not receive it again.
            super("openRecordGroupList", OneExecutionStateStrategy.class);
            this.reference = reference;
            this.groupId = groupId;
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.openRecordGroupList(this.reference, this.groupId);
        }
    }

    /**
     * Has the same fields as OpenRecordGroupListCommand, but apply calls openDataListGroup.
     */
    public class OpenDataListGroupCommand extends ViewCommand<unnamed.RecordGroupView> {
        public final unnamed.RecordGroup3 reference;
        public final java.lang.Long groupId;

        OpenDataListGroupCommand(unnamed.RecordGroup3 reference, java.lang.Long groupId) {
            super("openDataListGroup", OneExecutionStateStrategy.class);
            this.reference = reference;
            this.groupId = groupId;
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.openDataListGroup(this.reference, this.groupId);
        }
    }

    /**
     * Stores the button model for replay, keeping the reference itself.
     */
    public class ShowButtonCommand extends ViewCommand<unnamed.RecordGroupView> {
        public final UiRecordGroupButton button;

        ShowButtonCommand(UiRecordGroupButton button) {
            super("showButton", OneExecutionStateStrategy.class);
            this.button = button;
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.showButton(this.button);
        }
    }

    /**
     * Stores the title for replay.
     */
    public class SetTitleCommand extends ViewCommand<unnamed.RecordGroupView> {
        public final java.lang.String title;

        SetTitleCommand(java.lang.String title) {
            super("setTitle", OneExecutionStateStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.setTitle(this.title);
        }
    }
}
