/*
 * Moxy view state for SignUpMvpView. Every call is wrapped in a command, the command's strategy
 * updates the queue in viewCommands, the call goes to each attached view, and afterApply lets the
 * strategy drop what should not be replayed. Field errors and the button state use
 * AddToEndSingleStrategy, which keeps only the newest command of each class, at the end of the
 * queue. Loading, content, messages, errors and navigation are one-shot and leave the queue once
 * delivered.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each SignUpMvpView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class SignUpMvpViewState extends MvpViewState<SignUpMvpView> implements SignUpMvpView {

    @Override
    public void showEmailAddressRequiredError() {

        SignUpMvpViewState.ShowEmailAddressRequiredErrorCommand showEmailAddressRequiredErrorCommand
                = new SignUpMvpViewState.ShowEmailAddressRequiredErrorCommand();
        // Any earlier required-error command is removed and this one is appended. A queued
        // invalid-email command stays, because it is a different class.
        viewCommands.beforeApply(showEmailAddressRequiredErrorCommand);
        // With no view attached, the method returns after queuing, and the error is applied when a
        // screen attaches.
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.showEmailAddressRequiredError();
        }

        // This strategy removes nothing here, so the error keeps being replayed. A later
        // clearEmailError is queued after it, so replay shows the error and then clears it.
        viewCommands.afterApply(showEmailAddressRequiredErrorCommand);
    }

    public class ShowEmailAddressRequiredErrorCommand extends ViewCommand<SignUpMvpView> {
        ShowEmailAddressRequiredErrorCommand() {
            super("showEmailAddressRequiredError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.showEmailAddressRequiredError();
        }
    }

    @Override
    public void showInvalidEmailError() {

        SignUpMvpViewState.ShowInvalidEmailErrorCommand showInvalidEmailErrorCommand
                = new SignUpMvpViewState.ShowInvalidEmailErrorCommand();
        // After a required-email error and then this call, both stay queued in that order, and
        // replay applies the invalid-email error last.
        viewCommands.beforeApply(showInvalidEmailErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.showInvalidEmailError();
        }

        viewCommands.afterApply(showInvalidEmailErrorCommand);
    }

    public class ShowInvalidEmailErrorCommand extends ViewCommand<SignUpMvpView> {
        ShowInvalidEmailErrorCommand() {
            super("showInvalidEmailError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.showInvalidEmailError();
        }
    }

    @Override
    public void clearEmailError() {

        SignUpMvpViewState.ClearEmailErrorCommand clearEmailErrorCommand
                = new SignUpMvpViewState.ClearEmailErrorCommand();
        // Clearing does not remove queued email errors. Invalid, clear, invalid leaves the queue
        // as clear then invalid, so replay ends with the error shown.
        viewCommands.beforeApply(clearEmailErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.clearEmailError();
        }

        viewCommands.afterApply(clearEmailErrorCommand);
    }

    public class ClearEmailErrorCommand extends ViewCommand<SignUpMvpView> {
        ClearEmailErrorCommand() {
            super("clearEmailError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.clearEmailError();
        }
    }

    @Override
    public void showPasswordLengthError() {

        SignUpMvpViewState.ShowPasswordLengthErrorCommand showPasswordLengthErrorCommand
                = new SignUpMvpViewState.ShowPasswordLengthErrorCommand();
        // Password errors are queued apart from email errors, so replay restores the latest state
        // of each field.
        viewCommands.beforeApply(showPasswordLengthErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.showPasswordLengthError();
        }

        viewCommands.afterApply(showPasswordLengthErrorCommand);
    }

    public class ShowPasswordLengthErrorCommand extends ViewCommand<SignUpMvpView> {
        ShowPasswordLengthErrorCommand() {
            super("showPasswordLengthError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.showPasswordLengthError();
        }
    }

    @Override
    public void clearPasswordError() {

        SignUpMvpViewState.ClearPasswordErrorCommand clearPasswordErrorCommand
                = new SignUpMvpViewState.ClearPasswordErrorCommand();
        // Appended after any queued length error, so replay applies that error and then clears it.
        viewCommands.beforeApply(clearPasswordErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.clearPasswordError();
        }

        viewCommands.afterApply(clearPasswordErrorCommand);
    }

    public class ClearPasswordErrorCommand extends ViewCommand<SignUpMvpView> {
        ClearPasswordErrorCommand() {
            super("clearPasswordError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.clearPasswordError();
        }
    }

    @Override
    public void showConfirmPasswordError() {

        SignUpMvpViewState.ShowConfirmPasswordErrorCommand showConfirmPasswordErrorCommand
                = new SignUpMvpViewState.ShowConfirmPasswordErrorCommand();
        // Only the newest confirm-password error command is kept; a queued clear for that field
        // stays where it is.
        viewCommands.beforeApply(showConfirmPasswordErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.showConfirmPasswordError();
        }

        viewCommands.afterApply(showConfirmPasswordErrorCommand);
    }

    public class ShowConfirmPasswordErrorCommand extends ViewCommand<SignUpMvpView> {
        ShowConfirmPasswordErrorCommand() {
            super("showConfirmPasswordError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.showConfirmPasswordError();
        }
    }

    @Override
    public void clearConfirmPasswordError() {

        SignUpMvpViewState.ClearConfirmPasswordErrorCommand clearConfirmPasswordErrorCommand
                = new SignUpMvpViewState.ClearConfirmPasswordErrorCommand();
        // Show, clear, show for this field leaves the queue as clear then show, so a recreated
        // screen still shows the confirm error.
        viewCommands.beforeApply(clearConfirmPasswordErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.clearConfirmPasswordError();
        }

        viewCommands.afterApply(clearConfirmPasswordErrorCommand);
    }

    public class ClearConfirmPasswordErrorCommand extends ViewCommand<SignUpMvpView> {
        ClearConfirmPasswordErrorCommand() {
            super("clearConfirmPasswordError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.clearConfirmPasswordError();
        }
    }

    @Override
    public void enableSignUpButton() {

        SignUpMvpViewState.EnableSignUpButtonCommand enableSignUpButtonCommand
                = new SignUpMvpViewState.EnableSignUpButtonCommand();
        // Enable replaces only earlier enable commands. With disable already queued, the queue
        // becomes disable then enable, and replay ends enabled.
        viewCommands.beforeApply(enableSignUpButtonCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.enableSignUpButton();
        }

        viewCommands.afterApply(enableSignUpButtonCommand);
    }

    public class EnableSignUpButtonCommand extends ViewCommand<SignUpMvpView> {
        EnableSignUpButtonCommand() {
            super("enableSignUpButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.enableSignUpButton();
        }
    }

    @Override
    public void disableSignUpButton() {

        SignUpMvpViewState.DisableSignUpButtonCommand disableSignUpButtonCommand
                = new SignUpMvpViewState.DisableSignUpButtonCommand();
        // Disable, enable, disable leaves enable then disable queued, so replay ends with the
        // button disabled.
        viewCommands.beforeApply(disableSignUpButtonCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.disableSignUpButton();
        }

        viewCommands.afterApply(disableSignUpButtonCommand);
    }

    public class DisableSignUpButtonCommand extends ViewCommand<SignUpMvpView> {
        DisableSignUpButtonCommand() {
            super("disableSignUpButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.disableSignUpButton();
        }
    }

    @Override
    public void showLoading() {

        SignUpMvpViewState.ShowLoadingCommand showLoadingCommand
                = new SignUpMvpViewState.ShowLoadingCommand();
        // One-shot: afterApply removes it once it is delivered, so a recreated screen does not
        // replay the loading state.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<SignUpMvpView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {

        SignUpMvpViewState.HideLoadingCommand hideLoadingCommand
                = new SignUpMvpViewState.HideLoadingCommand();
        // If showLoading and hideLoading are both called while detached, both stay queued and run
        // in call order on attach, ending hidden.
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<SignUpMvpView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showContent() {

        SignUpMvpViewState.ShowContentCommand showContentCommand
                = new SignUpMvpViewState.ShowContentCommand();
        // Delivered once and then dropped; a screen attaching afterwards gets only the replayed
        // field and button commands.
        viewCommands.beforeApply(showContentCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    public class ShowContentCommand extends ViewCommand<SignUpMvpView> {
        ShowContentCommand() {
            super("showContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.showContent();
        }
    }

    @Override
    public void showMessage(String msg) {

        SignUpMvpViewState.ShowMessageCommand showMessageCommand
                = new SignUpMvpViewState.ShowMessageCommand(msg);
        // The message text lives in the command only until it has been delivered to a view.
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.showMessage(msg);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<SignUpMvpView> {
        /**
         * Kept so that a command queued while detached can still send its text on attach.
         */
        public final String msg;

        ShowMessageCommand(String msg) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.showMessage(msg);
        }
    }

    @Override
    public void showNetworkError() {

        SignUpMvpViewState.ShowNetworkErrorCommand showNetworkErrorCommand
                = new SignUpMvpViewState.ShowNetworkErrorCommand();
        // Two failures while detached queue two commands, and both are shown when a view attaches.
        viewCommands.beforeApply(showNetworkErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.showNetworkError();
        }

        viewCommands.afterApply(showNetworkErrorCommand);
    }

    public class ShowNetworkErrorCommand extends ViewCommand<SignUpMvpView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.showNetworkError();
        }
    }

    @Override
    public void showGenericError() {

        SignUpMvpViewState.ShowGenericErrorCommand showGenericErrorCommand
                = new SignUpMvpViewState.ShowGenericErrorCommand();
        // Dropped after one delivery, so rotating the screen does not show the error again.
        viewCommands.beforeApply(showGenericErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.showGenericError();
        }

        viewCommands.afterApply(showGenericErrorCommand);
    }

    public class ShowGenericErrorCommand extends ViewCommand<SignUpMvpView> {
        ShowGenericErrorCommand() {
            super("showGenericError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.showGenericError();
        }
    }

    @Override
    public void dismiss() {

        SignUpMvpViewState.DismissCommand dismissCommand
                = new SignUpMvpViewState.DismissCommand();
        // If no view is attached, the dismissal waits in the queue and runs as soon as one
        // attaches.
        viewCommands.beforeApply(dismissCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);
    }

    public class DismissCommand extends ViewCommand<SignUpMvpView> {
        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.dismiss();
        }
    }

    @Override
    public void openHome() {

        SignUpMvpViewState.OpenHomeCommand openHomeCommand
                = new SignUpMvpViewState.OpenHomeCommand();
        // Calling this twice while detached queues it twice, and both run on attach, since
        // one-shot commands are not deduplicated.
        viewCommands.beforeApply(openHomeCommand);
        if (hasNotView()) {
            return;
        }

        for (SignUpMvpView view : views) {
            view.openHome();
        }

        viewCommands.afterApply(openHomeCommand);
    }

    public class OpenHomeCommand extends ViewCommand<SignUpMvpView> {
        OpenHomeCommand() {
            super("openHome", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpMvpView mvpView) {
            mvpView.openHome();
        }
    }
}
