/*
 * Moxy view state for LoginView. Each method wraps its arguments in a command and hands it to
 * viewCommands before touching any view. It then calls every attached view and reports the command
 * again afterwards. The strategy named in each command's constructor decides what the queue keeps:
 * AddToEndSingle commands stay for replay, one per name, while OneExecution commands are removed
 * once applied. With no view attached, the command is only queued, and its apply method runs it
 * later against a view that attaches.
 */
package unnamed;

import com.gardalix.data.ErrorAlertDto;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each LoginView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class LoginViewState extends MvpViewState<LoginView> implements LoginView {

    @Override
    public void showCredentials(String email, String password) {

        // A new command object is built on every call, even when no view is attached.
        LoginViewState.ShowCredentialsCommand showCredentialsCommand
                = new LoginViewState.ShowCredentialsCommand(email, password);
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached. AddToEndSingle first removes any earlier command with the same showCredentials
        // name.
        viewCommands.beforeApply(showCredentialsCommand);
        if (hasNotView()) {
            return;
        }

        // views can hold several attached views; each one gets the call directly, not through the
        // command.
        for (LoginView view : views) {
            view.showCredentials(email, password);
        }

        // afterApply lets the strategy adjust the queue after all views have run the call. For
        // AddToEndSingle the command stays for replay.
        viewCommands.afterApply(showCredentialsCommand);
    }

    /**
     * Keeps the arguments so that a view attaching later gets the same email and password. The
     * name string passed to super is the tag the strategy uses to find older copies.
     */
    public class ShowCredentialsCommand extends ViewCommand<LoginView> {
        public final String email;
        public final String password;

        ShowCredentialsCommand(String email, String password) {
            super("showCredentials", AddToEndSingleStrategy.class);
            this.email = email;
            this.password = password;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showCredentials(email, password);
        }
    }

    @Override
    public void showSaveAuthOption(boolean state) {

        LoginViewState.ShowSaveAuthOptionCommand showSaveAuthOptionCommand
                = new LoginViewState.ShowSaveAuthOptionCommand(state);
        // Only the latest checkbox state survives because an older showSaveAuthOption command is
        // removed first. For example, if true is sent and then false, a recreated view receives
        // only false.
        viewCommands.beforeApply(showSaveAuthOptionCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showSaveAuthOption(state);
        }

        viewCommands.afterApply(showSaveAuthOptionCommand);
    }

    public class ShowSaveAuthOptionCommand extends ViewCommand<LoginView> {
        public final boolean state;

        ShowSaveAuthOptionCommand(boolean state) {
            super("showSaveAuthOption", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showSaveAuthOption(state);
        }
    }

    @Override
    public void showVersion(String versionName) {

        LoginViewState.ShowVersionCommand showVersionCommand
                = new LoginViewState.ShowVersionCommand(versionName);
        // Same queue handling as showCredentials: one showVersion command is kept and replayed to
        // views that attach later.
        viewCommands.beforeApply(showVersionCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showVersion(versionName);
        }

        viewCommands.afterApply(showVersionCommand);
    }

    /**
     * Stores the version text, so replay shows the last version that was sent.
     */
    public class ShowVersionCommand extends ViewCommand<LoginView> {
        public final String versionName;

        ShowVersionCommand(String versionName) {
            super("showVersion", AddToEndSingleStrategy.class);
            this.versionName = versionName;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showVersion(versionName);
        }
    }

    @Override
    public void showProgress() {

        // OneExecution: the command is queued, and with a view attached afterApply removes it
        // again, so showProgress is not replayed when the screen is recreated.
        LoginViewState.ShowProgressCommand showProgressCommand
                = new LoginViewState.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<LoginView> {
        ShowProgressCommand() {
            // A OneExecution command queued while no view is attached runs once for the next view
            // that attaches and is then removed.
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {

        LoginViewState.HideProgressCommand hideProgressCommand
                = new LoginViewState.HideProgressCommand();
        // hideProgress and showProgress are separate one-shot commands. If both are queued while
        // no view is attached, they run in call order once a view attaches.
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<LoginView> {
        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showMessage(String message) {

        LoginViewState.ShowMessageCommand showMessageCommand
                = new LoginViewState.ShowMessageCommand(message);
        // A message sent with no view attached waits in the queue and is shown once, to the first
        // view that attaches.
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Keeps the text with the command, so a delayed delivery shows the original string.
     */
    public class ShowMessageCommand extends ViewCommand<LoginView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showGenericError() {

        LoginViewState.ShowGenericErrorCommand showGenericErrorCommand
                = new LoginViewState.ShowGenericErrorCommand();
        viewCommands.beforeApply(showGenericErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showGenericError();
        }

        viewCommands.afterApply(showGenericErrorCommand);
    }

    public class ShowGenericErrorCommand extends ViewCommand<LoginView> {
        ShowGenericErrorCommand() {
            super("showGenericError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showGenericError();
        }
    }

    @Override
    public void showNoConnectionError() {

        LoginViewState.ShowNoConnectionErrorCommand showNoConnectionErrorCommand
                = new LoginViewState.ShowNoConnectionErrorCommand();
        // Connection and generic errors take the same one-shot path; neither is kept after a view
        // has shown it.
        viewCommands.beforeApply(showNoConnectionErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showNoConnectionError();
        }

        viewCommands.afterApply(showNoConnectionErrorCommand);
    }

    public class ShowNoConnectionErrorCommand extends ViewCommand<LoginView> {
        ShowNoConnectionErrorCommand() {
            super("showNoConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showNoConnectionError();
        }
    }

    @Override
    public void showSignInError() {

        LoginViewState.ShowSignInErrorCommand showSignInErrorCommand
                = new LoginViewState.ShowSignInErrorCommand();
        // Sign-in errors are queued and delivered once, like the other dialogs.
        viewCommands.beforeApply(showSignInErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showSignInError();
        }

        viewCommands.afterApply(showSignInErrorCommand);
    }

    public class ShowSignInErrorCommand extends ViewCommand<LoginView> {
        ShowSignInErrorCommand() {
            super("showSignInError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showSignInError();
        }
    }

    @Override
    public void showErrorAlert(ErrorAlertDto errorAlert) {

        LoginViewState.ShowErrorAlertCommand showErrorAlertCommand
                = new LoginViewState.ShowErrorAlertCommand(errorAlert);
        // The alert can be null. It is stored and passed on as it is, and a later view receives
        // the same reference.
        viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showErrorAlert(errorAlert);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    public class ShowErrorAlertCommand extends ViewCommand<LoginView> {
        public final ErrorAlertDto errorAlert;

        ShowErrorAlertCommand(ErrorAlertDto errorAlert) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.errorAlert = errorAlert;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showErrorAlert(errorAlert);
        }
    }

    @Override
    public void showLoginSuccess() {

        LoginViewState.ShowLoginSuccessCommand showLoginSuccessCommand
                = new LoginViewState.ShowLoginSuccessCommand();
        // Also one-shot, so a screen recreated after a view has already taken showLoginSuccess
        // does not receive it again.
        viewCommands.beforeApply(showLoginSuccessCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showLoginSuccess();
        }

        viewCommands.afterApply(showLoginSuccessCommand);
    }

    public class ShowLoginSuccessCommand extends ViewCommand<LoginView> {
        ShowLoginSuccessCommand() {
            super("showLoginSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showLoginSuccess();
        }
    }

    @Override
    public void dismissDialogs() {

        LoginViewState.DismissDialogsCommand dismissDialogsCommand
                = new LoginViewState.DismissDialogsCommand();
        // Dismissing dialogs while no view is attached still queues the command. The next view
        // then closes its dialogs on attach, after the commands queued earlier have run.
        viewCommands.beforeApply(dismissDialogsCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.dismissDialogs();
        }

        viewCommands.afterApply(dismissDialogsCommand);
    }

    public class DismissDialogsCommand extends ViewCommand<LoginView> {
        DismissDialogsCommand() {
            super("dismissDialogs", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.dismissDialogs();
        }
    }

    @Override
    public void exitApp() {

        LoginViewState.ExitAppCommand exitAppCommand
                = new LoginViewState.ExitAppCommand();
        // exitApp is one-shot too; a queued exit reaches only the first view that attaches
        // afterwards.
        viewCommands.beforeApply(exitAppCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.exitApp();
        }

        viewCommands.afterApply(exitAppCommand);
    }

    public class ExitAppCommand extends ViewCommand<LoginView> {
        ExitAppCommand() {
            super("exitApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.exitApp();
        }
    }

    /**
     * Implements showEvent from SyncView for Boolean events. It is one-shot as well, so each event
     * object reaches views once and is not replayed after delivery.
     */
    @Override
    public void showEvent(SyncEvent<Boolean> event) {

        LoginViewState.ShowEventCommand showEventCommand
                = new LoginViewState.ShowEventCommand(event);
        viewCommands.beforeApply(showEventCommand);
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showEvent(event);
        }

        viewCommands.afterApply(showEventCommand);
    }

    public class ShowEventCommand extends ViewCommand<LoginView> {
        /**
         * Stores the event reference itself, and a later delivery passes that same object.
         */
        public final SyncEvent<Boolean> event;

        ShowEventCommand(SyncEvent<Boolean> event) {
            super("showEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showEvent(event);
        }
    }
}
