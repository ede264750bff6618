/*
 * Moxy view state for the reset password screen. Every method builds a command object, lets
 * viewCommands record it under that method's strategy, forwards the call to each attached view,
 * then lets the strategy finish with the command. The five field and button methods use
 * AddToEndSingleStrategy, so only the latest call of each kind is kept for replay. Progress,
 * success, no-internet and error calls use OneExecutionStateStrategy, so they are held only until
 * a view has run them.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each ResetPasswordView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class ResetPasswordViewState extends MvpViewState<ResetPasswordView> implements ResetPasswordView {

    @Override
    public void showEmailAddressError() {

        ResetPasswordViewState.ShowEmailAddressErrorCommand showEmailAddressErrorCommand
                = new ResetPasswordViewState.ShowEmailAddressErrorCommand();
        // Recording comes before the view check, so a call made while no view is attached is not
        // lost: the command waits in the queue and a view that attaches later gets it on restore.
        // For AddToEndSingleStrategy this step also drops any earlier command of the same class.
        viewCommands.beforeApply(showEmailAddressErrorCommand);
        // With no view the method returns before afterApply, leaving the command queued as
        // beforeApply left it.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly here; the command's apply is used only when the queue
        // is replayed to a view.
        for (ResetPasswordView view : views) {
            view.showEmailAddressError();
        }

        viewCommands.afterApply(showEmailAddressErrorCommand);
    }

    /**
     * Non-static inner class, so each command holds a reference to this view state; the string
     * given to super is the command's tag, and the strategy class decides how long the command
     * stays queued.
     */
    public class ShowEmailAddressErrorCommand extends ViewCommand<ResetPasswordView> {
        ShowEmailAddressErrorCommand() {
            super("showEmailAddressError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showEmailAddressError();
        }
    }

    /**
     * The error and clear commands are different classes, so each keeps its own queue slot. After
     * showEmailError then clearEmailError the queue holds both in that order, and a recreated view
     * shows the error and then clears it. A second showEmailError moves behind the clear, and the
     * replay ends with the error shown.
     */
    @Override
    public void showEmailError() {

        ResetPasswordViewState.ShowEmailErrorCommand showEmailErrorCommand
                = new ResetPasswordViewState.ShowEmailErrorCommand();
        viewCommands.beforeApply(showEmailErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (ResetPasswordView view : views) {
            view.showEmailError();
        }

        viewCommands.afterApply(showEmailErrorCommand);
    }

    public class ShowEmailErrorCommand extends ViewCommand<ResetPasswordView> {
        ShowEmailErrorCommand() {
            super("showEmailError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showEmailError();
        }
    }

    @Override
    public void clearEmailError() {

        ResetPasswordViewState.ClearEmailErrorCommand clearEmailErrorCommand
                = new ResetPasswordViewState.ClearEmailErrorCommand();
        viewCommands.beforeApply(clearEmailErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (ResetPasswordView view : views) {
            view.clearEmailError();
        }

        viewCommands.afterApply(clearEmailErrorCommand);
    }

    public class ClearEmailErrorCommand extends ViewCommand<ResetPasswordView> {
        ClearEmailErrorCommand() {
            super("clearEmailError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.clearEmailError();
        }
    }

    /**
     * Same pattern for the button: after enableButton, disableButton, enableButton, the first
     * enable is dropped when the third arrives. The queue holds disable then enable, and the
     * replay ends with the button enabled.
     */
    @Override
    public void enableButton() {

        ResetPasswordViewState.EnableButtonCommand enableButtonCommand
                = new ResetPasswordViewState.EnableButtonCommand();
        viewCommands.beforeApply(enableButtonCommand);
        if (hasNotView()) {
            return;
        }

        for (ResetPasswordView view : views) {
            view.enableButton();
        }

        viewCommands.afterApply(enableButtonCommand);
    }

    public class EnableButtonCommand extends ViewCommand<ResetPasswordView> {
        EnableButtonCommand() {
            super("enableButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.enableButton();
        }
    }

    @Override
    public void disableButton() {

        ResetPasswordViewState.DisableButtonCommand disableButtonCommand
                = new ResetPasswordViewState.DisableButtonCommand();
        viewCommands.beforeApply(disableButtonCommand);
        if (hasNotView()) {
            return;
        }

        for (ResetPasswordView view : views) {
            view.disableButton();
        }

        viewCommands.afterApply(disableButtonCommand);
    }

    public class DisableButtonCommand extends ViewCommand<ResetPasswordView> {
        DisableButtonCommand() {
            super("disableButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.disableButton();
        }
    }

    @Override
    public void showProgress() {

        ResetPasswordViewState.ShowProgressCommand showProgressCommand
                = new ResetPasswordViewState.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        // With no view the progress command waits and runs once on the next view. showProgress
        // then hideProgress with no view queues both, so the new view shows and then hides the
        // indicator.
        if (hasNotView()) {
            return;
        }

        for (ResetPasswordView view : views) {
            view.showProgress();
        }

        // Here OneExecutionStateStrategy takes the command out of the queue, so later views do not
        // rerun it; the hide, success, no-internet and error commands below behave the same.
        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ResetPasswordView> {
        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {

        ResetPasswordViewState.HideProgressCommand hideProgressCommand
                = new ResetPasswordViewState.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (ResetPasswordView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<ResetPasswordView> {
        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showResetSuccess() {

        ResetPasswordViewState.ShowResetSuccessCommand showResetSuccessCommand
                = new ResetPasswordViewState.ShowResetSuccessCommand();
        viewCommands.beforeApply(showResetSuccessCommand);
        if (hasNotView()) {
            return;
        }

        for (ResetPasswordView view : views) {
            view.showResetSuccess();
        }

        viewCommands.afterApply(showResetSuccessCommand);
    }

    public class ShowResetSuccessCommand extends ViewCommand<ResetPasswordView> {
        ShowResetSuccessCommand() {
            super("showResetSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showResetSuccess();
        }
    }

    @Override
    public void showNoInternet() {

        ResetPasswordViewState.ShowNoInternetCommand showNoInternetCommand
                = new ResetPasswordViewState.ShowNoInternetCommand();
        viewCommands.beforeApply(showNoInternetCommand);
        if (hasNotView()) {
            return;
        }

        for (ResetPasswordView view : views) {
            view.showNoInternet();
        }

        viewCommands.afterApply(showNoInternetCommand);
    }

    public class ShowNoInternetCommand extends ViewCommand<ResetPasswordView> {
        ShowNoInternetCommand() {
            super("showNoInternet", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showNoInternet();
        }
    }

    @Override
    public void showError(String message) {

        // The message is captured in the command when the call is made, so a view that attaches
        // later is shown the same text.
        ResetPasswordViewState.ShowErrorCommand showErrorCommand
                = new ResetPasswordViewState.ShowErrorCommand(message);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (ResetPasswordView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ResetPasswordView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordView mvpView) {
            mvpView.showError(message);
        }
    }
}
