/*
 * One view state serving three view interfaces at once: SingleStateView, ValidationView and
 * ListView. Each method queues a command with beforeApply, calls it on the attached views, then
 * calls afterApply; with no view attached, the command waits in the queue for the next view. Views
 * are held as plain MvpView, so each call and each replay casts the view to the interface that
 * declares the method, and every attached view must implement the interfaces of the commands it
 * receives. The strategies differ: showCount replaces the whole queue, showError and hideError
 * each keep only their latest copy, and every ListView command runs once.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Records each SingleStateView / ValidationView / ListView call as a command and replays it to
 * views that attach later, as each method's strategy says.
 */
public class ValidationViewState extends MvpViewState<MvpView> implements SingleStateView, ValidationView, ListView {

    @Override
    public void showCount(int count) {

        ValidationViewState.ShowCountCommand showCountCommand
                = new ValidationViewState.ShowCountCommand(count);
        viewCommands.beforeApply(showCountCommand);
        // With no view attached, the count waits as the only command in the queue.
        if (hasNotView()) {
            return;
        }

        // The cast throws ClassCastException for an attached view that is not a SingleStateView.
        for (MvpView view : views) {
            ((SingleStateView) view).showCount(count);
        }

        viewCommands.afterApply(showCountCommand);
    }

    public class ShowCountCommand extends ViewCommand<MvpView> {
        public final int count;

        ShowCountCommand(int count) {
            // SingleStateStrategy clears the queue before adding this command, so any queued
            // showError, hideError or pending one-time command is dropped. Example: showRetry with
            // no view attached, followed by showCount(3), leaves only showCount(3) for the next
            // view.
            super("showCount", SingleStateStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SingleStateView) mvpView).showCount(count);
        }
    }

    @Override
    public void showError() {

        ValidationViewState.ShowErrorCommand showErrorCommand
                = new ValidationViewState.ShowErrorCommand();
        // Once queued, showError stays until another showError replaces it or a showCount clears
        // the queue. hideError does not remove it, so both are replayed in order.
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (MvpView view : views) {
            ((ValidationView) view).showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<MvpView> {
        ShowErrorCommand() {
            super("showError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ValidationView) mvpView).showError();
        }
    }

    @Override
    public void hideError() {

        ValidationViewState.HideErrorCommand hideErrorCommand
                = new ValidationViewState.HideErrorCommand();
        // Example: showError then hideError queues both, and a view that attaches later applies
        // showError then hideError, ending with the error hidden. Calling showError again moves it
        // behind hideError, so the error ends up shown.
        viewCommands.beforeApply(hideErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (MvpView view : views) {
            ((ValidationView) view).hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    public class HideErrorCommand extends ViewCommand<MvpView> {
        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ValidationView) mvpView).hideError();
        }
    }

    @Override
    public void showEmailToast() {

        ValidationViewState.ShowEmailToastCommand showEmailToastCommand
                = new ValidationViewState.ShowEmailToastCommand();
        viewCommands.beforeApply(showEmailToastCommand);
        if (hasNotView()) {
            return;
        }

        for (MvpView view : views) {
            ((ListView) view).showEmailToast();
        }

        viewCommands.afterApply(showEmailToastCommand);
    }

    public class ShowEmailToastCommand extends ViewCommand<MvpView> {
        ShowEmailToastCommand() {
            // OneExecutionStateStrategy removes the command in afterApply, so it is applied once:
            // to the views attached at the time of the call or, if there are none, to the first
            // view that attaches. A view attaching after that never sees it.
            super("showEmailToast", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ListView) mvpView).showEmailToast();
        }
    }

    @Override
    public void showSaved() {

        ValidationViewState.ShowSavedCommand showSavedCommand
                = new ValidationViewState.ShowSavedCommand();
        // showSaved follows the same once-only rule, so attaching a second view later does not
        // show it again.
        viewCommands.beforeApply(showSavedCommand);
        if (hasNotView()) {
            return;
        }

        for (MvpView view : views) {
            ((ListView) view).showSaved();
        }

        viewCommands.afterApply(showSavedCommand);
    }

    public class ShowSavedCommand extends ViewCommand<MvpView> {
        ShowSavedCommand() {
            super("showSaved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ListView) mvpView).showSaved();
        }
    }

    @Override
    public void showRetry() {

        ValidationViewState.ShowRetryCommand showRetryCommand
                = new ValidationViewState.ShowRetryCommand();
        viewCommands.beforeApply(showRetryCommand);
        if (hasNotView()) {
            return;
        }

        // Every view attached at the time of the call gets it, and afterApply then removes the
        // command once for all of them.
        for (MvpView view : views) {
            ((ListView) view).showRetry();
        }

        viewCommands.afterApply(showRetryCommand);
    }

    public class ShowRetryCommand extends ViewCommand<MvpView> {
        ShowRetryCommand() {
            super("showRetry", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ListView) mvpView).showRetry();
        }
    }

    @Override
    public void showEmailSuccess() {

        ValidationViewState.ShowEmailSuccessCommand showEmailSuccessCommand
                = new ValidationViewState.ShowEmailSuccessCommand();
        // Each one-time command has its own class, so showEmailSuccess and showEmailWarning called
        // while detached are both kept and applied in the order they were called.
        viewCommands.beforeApply(showEmailSuccessCommand);
        if (hasNotView()) {
            return;
        }

        for (MvpView view : views) {
            ((ListView) view).showEmailSuccess();
        }

        viewCommands.afterApply(showEmailSuccessCommand);
    }

    public class ShowEmailSuccessCommand extends ViewCommand<MvpView> {
        ShowEmailSuccessCommand() {
            super("showEmailSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ListView) mvpView).showEmailSuccess();
        }
    }

    @Override
    public void showEmptyState() {

        ValidationViewState.ShowEmptyStateCommand showEmptyStateCommand
                = new ValidationViewState.ShowEmptyStateCommand();
        viewCommands.beforeApply(showEmptyStateCommand);
        if (hasNotView()) {
            return;
        }

        for (MvpView view : views) {
            ((ListView) view).showEmptyState();
        }

        viewCommands.afterApply(showEmptyStateCommand);
    }

    public class ShowEmptyStateCommand extends ViewCommand<MvpView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ListView) mvpView).showEmptyState();
        }
    }

    @Override
    public void showEmailWarning() {

        ValidationViewState.ShowEmailWarningCommand showEmailWarningCommand
                = new ValidationViewState.ShowEmailWarningCommand();
        viewCommands.beforeApply(showEmailWarningCommand);
        if (hasNotView()) {
            return;
        }

        for (MvpView view : views) {
            ((ListView) view).showEmailWarning();
        }

        viewCommands.afterApply(showEmailWarningCommand);
    }

    public class ShowEmailWarningCommand extends ViewCommand<MvpView> {
        ShowEmailWarningCommand() {
            super("showEmailWarning", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ListView) mvpView).showEmailWarning();
        }
    }

    @Override
    public void showPasswordToast() {

        ValidationViewState.ShowPasswordToastCommand showPasswordToastCommand
                = new ValidationViewState.ShowPasswordToastCommand();
        // Replay casts to ListView, so a view that implements only ValidationView fails with
        // ClassCastException when a queued ListView command is applied to it.
        viewCommands.beforeApply(showPasswordToastCommand);
        if (hasNotView()) {
            return;
        }

        for (MvpView view : views) {
            ((ListView) view).showPasswordToast();
        }

        viewCommands.afterApply(showPasswordToastCommand);
    }

    public class ShowPasswordToastCommand extends ViewCommand<MvpView> {
        ShowPasswordToastCommand() {
            super("showPasswordToast", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ListView) mvpView).showPasswordToast();
        }
    }
}
