/*
 * Moxy view state for PasswordMvpView. Each call is wrapped in a command, handed to the command
 * queue before and after it reaches the attached views, and kept for replay. Both methods use
 * AddToEndSingleStrategy, so the queue keeps only the latest command of each kind and replays it
 * to a view that attaches later. With no view attached, the command is still recorded and the
 * method returns early.
 */
package unnamed;

import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records each PasswordMvpView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class PasswordMvpViewState extends MvpViewState<PasswordMvpView> implements PasswordMvpView {

    @Override
    public void hideErrors() {

        PasswordMvpViewState.HideErrorsCommand hideErrorsCommand
                = new PasswordMvpViewState.HideErrorsCommand();
        // beforeApply updates the stored queue first, so a view attaching later still gets this
        // command even when none is attached now.
        viewCommands.beforeApply(hideErrorsCommand);
        if (hasNotView()) {
            return;
        }

        for (PasswordMvpView view : views) {
            view.hideErrors();
        }

        // Runs only after the views received the call; under this strategy the command stays
        // queued afterward.
        viewCommands.afterApply(hideErrorsCommand);
    }

    public class HideErrorsCommand extends ViewCommand<PasswordMvpView> {
        HideErrorsCommand() {
            // The "hideErrors" tag and the strategy class let the queue drop an earlier command of
            // the same kind.
            super("hideErrors", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PasswordMvpView mvpView) {
            mvpView.hideErrors();
        }
    }

    @Override
    public void showMessages(List<Integer> messages) {

        PasswordMvpViewState.ShowMessagesCommand showMessagesCommand
                = new PasswordMvpViewState.ShowMessagesCommand(messages);
        // A newer message list replaces the queued one, so a reattached view sees only the latest
        // rules broken.
        viewCommands.beforeApply(showMessagesCommand);
        if (hasNotView()) {
            return;
        }

        for (PasswordMvpView view : views) {
            view.showMessages(messages);
        }

        viewCommands.afterApply(showMessagesCommand);
    }

    public class ShowMessagesCommand extends ViewCommand<PasswordMvpView> {
        public final List<Integer> messages;

        ShowMessagesCommand(List<Integer> messages) {
            super("showMessages", AddToEndSingleStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(PasswordMvpView mvpView) {
            mvpView.showMessages(messages);
        }
    }
}
