/*
 * Moxy view state for PdfActivityView, with the single command showDeleteSuccess under
 * OneExecutionStateStrategy. The command is queued, delivered to the attached views, then removed
 * once it has run. A view that attaches later receives it only if no view was attached when it was
 * issued.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each PdfActivityView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class PdfActivityViewState extends MvpViewState<PdfActivityView> implements PdfActivityView {

    @Override
    public void showDeleteSuccess() {

        PdfActivityViewState.ShowDeleteSuccessCommand showDeleteSuccessCommand
                = new PdfActivityViewState.ShowDeleteSuccessCommand();
        viewCommands.beforeApply(showDeleteSuccessCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfActivityView view : views) {
            view.showDeleteSuccess();
        }

        // Removing it here means a reattached view does not show the success a second time.
        viewCommands.afterApply(showDeleteSuccessCommand);
    }

    public class ShowDeleteSuccessCommand extends ViewCommand<PdfActivityView> {
        ShowDeleteSuccessCommand() {
            super("showDeleteSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PdfActivityView mvpView) {
            mvpView.showDeleteSuccess();
        }
    }
}
