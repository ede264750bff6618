package unnamed;

import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupButton;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for RecordGroupView. Every call is wrapped in a command and recorded in
 * viewCommands, so a view that attaches later can be brought up to date by replaying the queue.
 * All commands here use OneExecutionStateStrategy: a command is kept only until it has reached a
 * view once.
 */
public class RecordGroupViewState extends MvpViewState<unnamed.RecordGroupView> implements unnamed.RecordGroupView {
    @Override
    public void goToRecordGroupList(unnamed.RecordGroupReference reference, java.lang.Long groupId) {
        unnamed.RecordGroupViewState.GoToRecordGroupListCommand goToRecordGroupListCommand = new unnamed.RecordGroupViewState.GoToRecordGroupListCommand(reference, groupId);
        // The command is recorded before the attached-view check, so the call is never lost when
        // no view is attached. It waits in the queue for the next view.
        this.viewCommands.beforeApply(goToRecordGroupListCommand);

        // Returning here skips afterApply, which is what leaves the command queued for replay
        // instead of dropping it.
        if (this.hasNotView()) {
            return;
        }

        // Every attached view receives the call, not just the first one.
        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.goToRecordGroupList(reference, groupId);
        }

        // This runs only after all attached views have executed the command. With the
        // one-execution strategy it removes the command from the queue, so a later attach does not
        // run it again.
        this.viewCommands.afterApply(goToRecordGroupListCommand);
    }

    @Override
    public void setRecordGroups(List<unnamed.RecordGroupItem> recordGroups, boolean forceReload) {
        // The list is stored by reference in the command, so any change to that list before replay
        // is what a later view will see.
        unnamed.RecordGroupViewState.SetRecordGroupsCommand setRecordGroupsCommand = new unnamed.RecordGroupViewState.SetRecordGroupsCommand(recordGroups, forceReload);
        this.viewCommands.beforeApply(setRecordGroupsCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.setRecordGroups(recordGroups, forceReload);
        }

        this.viewCommands.afterApply(setRecordGroupsCommand);
    }

    @Override
    public void showAddButton(UiRecordGroupButton button) {
        unnamed.RecordGroupViewState.ShowAddButtonCommand showAddButtonCommand = new unnamed.RecordGroupViewState.ShowAddButtonCommand(button);
        this.viewCommands.beforeApply(showAddButtonCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.showAddButton(button);
        }

        this.viewCommands.afterApply(showAddButtonCommand);
    }

    @Override
    public void showProgress() {
        // Show and hide calls are separate commands. If both are queued while no view is attached,
        // they replay in call order, so the last call decides what the view ends with.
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
        // The command is dropped once delivered, so a view that attaches after delivery gets no
        // title unless setTitle is called again.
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
    public void showEmptyState() {
        unnamed.RecordGroupViewState.ShowEmptyStateCommand showEmptyStateCommand = new unnamed.RecordGroupViewState.ShowEmptyStateCommand();
        this.viewCommands.beforeApply(showEmptyStateCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.showEmptyState();
        }

        this.viewCommands.afterApply(showEmptyStateCommand);
    }

    @Override
    public void hideEmptyState() {
        unnamed.RecordGroupViewState.HideEmptyStateCommand hideEmptyStateCommand = new unnamed.RecordGroupViewState.HideEmptyStateCommand();
        this.viewCommands.beforeApply(hideEmptyStateCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.hideEmptyState();
        }

        this.viewCommands.afterApply(hideEmptyStateCommand);
    }

    @Override
    public void showRecycler() {
        unnamed.RecordGroupViewState.ShowRecyclerCommand showRecyclerCommand = new unnamed.RecordGroupViewState.ShowRecyclerCommand();
        this.viewCommands.beforeApply(showRecyclerCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.showRecycler();
        }

        this.viewCommands.afterApply(showRecyclerCommand);
    }

    @Override
    public void hideRecycler() {
        unnamed.RecordGroupViewState.HideRecyclerCommand hideRecyclerCommand = new unnamed.RecordGroupViewState.HideRecyclerCommand();
        this.viewCommands.beforeApply(hideRecyclerCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.hideRecycler();
        }

        this.viewCommands.afterApply(hideRecyclerCommand);
    }

    @Override
    public void goToRecordGroup(unnamed.RecordGroupReference reference, java.lang.Long groupId) {
        // Navigation is also one-execution. If no view is attached, it runs once on the next
        // attach, and never again after it has been delivered.
        unnamed.RecordGroupViewState.GoToRecordGroupCommand goToRecordGroupCommand = new unnamed.RecordGroupViewState.GoToRecordGroupCommand(reference, groupId);
        this.viewCommands.beforeApply(goToRecordGroupCommand);

        if (this.hasNotView()) {
            return;
        }

        for (unnamed.RecordGroupView viewState: this.views) {
            viewState.goToRecordGroup(reference, groupId);
        }

        this.viewCommands.afterApply(goToRecordGroupCommand);
    }

    /**
     * The captured arguments are final, so apply replays exactly the values given in the original
     * call.
     */
    public class SetRecordGroupsCommand extends ViewCommand<unnamed.RecordGroupView> {
        public final List<unnamed.RecordGroupItem> recordGroups;
        public final boolean forceReload;

        SetRecordGroupsCommand(List<unnamed.RecordGroupItem> recordGroups, boolean forceReload) {
            // The tag string names the command in the queue; the strategy class decides how the
            // command is kept and dropped.
            super("setRecordGroups", OneExecutionStateStrategy.class);
            this.recordGroups = recordGroups;
            this.forceReload = forceReload;
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.setRecordGroups(this.recordGroups, this.forceReload);
        }
    }

    public class ShowRecyclerCommand extends ViewCommand<unnamed.RecordGroupView> {
        ShowRecyclerCommand() {
            super("showRecycler", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.showRecycler();
        }
    }

    public class HideRecyclerCommand extends ViewCommand<unnamed.RecordGroupView> {
        HideRecyclerCommand() {
            super("hideRecycler", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.hideRecycler();
        }
    }

    public class HideEmptyStateCommand extends ViewCommand<unnamed.RecordGroupView> {
        HideEmptyStateCommand() {
            super("hideEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.hideEmptyState();
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<unnamed.RecordGroupView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.showEmptyState();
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

    public class ShowProgressCommand extends ViewCommand<unnamed.RecordGroupView> {
        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.showProgress();
        }
    }

    public class GoToRecordGroupListCommand extends ViewCommand<unnamed.RecordGroupView> {
        public final unnamed.RecordGroupReference reference;
        public final java.lang.Long groupId;

        GoToRecordGroupListCommand(unnamed.RecordGroupReference reference, java.lang.Long groupId) {
            super("goToRecordGroupList", OneExecutionStateStrategy.class);
            this.reference = reference;
            this.groupId = groupId;
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.goToRecordGroupList(this.reference, this.groupId);
        }
    }

    public class GoToRecordGroupCommand extends ViewCommand<unnamed.RecordGroupView> {
        public final unnamed.RecordGroupReference reference;
        public final java.lang.Long groupId;

        GoToRecordGroupCommand(unnamed.RecordGroupReference reference, java.lang.Long groupId) {
            super("goToRecordGroup", OneExecutionStateStrategy.class);
            this.reference = reference;
            this.groupId = groupId;
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.goToRecordGroup(this.reference, this.groupId);
        }
    }

    public class ShowAddButtonCommand extends ViewCommand<unnamed.RecordGroupView> {
        public final UiRecordGroupButton button;

        ShowAddButtonCommand(UiRecordGroupButton button) {
            super("showAddButton", OneExecutionStateStrategy.class);
            this.button = button;
        }

        @Override
        public void apply(unnamed.RecordGroupView mvpView) {
            mvpView.showAddButton(this.button);
        }
    }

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
