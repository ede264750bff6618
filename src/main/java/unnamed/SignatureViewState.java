/*
 * Sits between the signature presenter and its views using Moxy's view-state mechanism. Each
 * SignatureView call wraps its arguments in a command and hands it to viewCommands before running
 * it. It then runs the command on every attached view and reports it done. All three commands use
 * OneExecutionStateStrategy: a command issued while no view is attached stays queued and runs on
 * the next attach, and a command that has run is dropped. So progress changes and the saved-path
 * callback are delivered once rather than on every reattach.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each SignatureView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class SignatureViewState extends MvpViewState<SignatureView> implements SignatureView {

    @Override
    public void showProgress() {

        SignatureViewState.ShowProgressCommand showProgressCommand
                = new SignatureViewState.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        // With no view attached the method stops here, after beforeApply has queued the command.
        // afterApply therefore never removes it, and the command waits for the next view.
        if (hasNotView()) {
            return;
        }

        for (SignatureView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<SignatureView> {
        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignatureView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {

        SignatureViewState.HideProgressCommand hideProgressCommand
                = new SignatureViewState.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (SignatureView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<SignatureView> {
        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignatureView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void onSignatureSaved(String path) {

        SignatureViewState.OnSignatureSavedCommand onSignatureSavedCommand
                = new SignatureViewState.OnSignatureSavedCommand(path);
        viewCommands.beforeApply(onSignatureSavedCommand);
        if (hasNotView()) {
            return;
        }

        for (SignatureView view : views) {
            view.onSignatureSaved(path);
        }

        viewCommands.afterApply(onSignatureSavedCommand);
    }

    public class OnSignatureSavedCommand extends ViewCommand<SignatureView> {
        /**
         * Keeps the path so that a queued replay delivers the same value the presenter passed.
         */
        public final String path;

        OnSignatureSavedCommand(String path) {
            super("onSignatureSaved", OneExecutionStateStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(SignatureView mvpView) {
            mvpView.onSignatureSaved(path);
        }
    }
}
