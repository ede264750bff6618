/*
 * Mirrors ErrorView for Moxy. showError wraps the error in a ShowErrorCommand and registers it
 * with viewCommands. It then calls every attached view and finally marks the command applied.
 * Because registration happens even when no view is attached, a view that attaches later still
 * gets the error through the command's apply.
 */
package unnamed;

import com.gardalix.data.ErrorAlertDto;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records each ErrorView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class LogoutViewState extends MvpViewState<ErrorView> implements ErrorView {

    @Override
    public void showError(ErrorAlertDto error) {

        LogoutViewState.ShowErrorCommand showErrorCommand
                = new LogoutViewState.ShowErrorCommand(error);
        // beforeApply must run before the hasNotView return so that the command is kept while no
        // view is attached. afterApply is reached only when views were actually called.
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (ErrorView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ErrorView> {
        public final ErrorAlertDto error;

        ShowErrorCommand(ErrorAlertDto error) {
            // Under AddToEndSingleStrategy a new "showError" command replaces the older one. A
            // view that attaches later therefore sees only the latest error.
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showError(error);
        }
    }
}
