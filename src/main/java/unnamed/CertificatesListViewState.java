/*
 * Keeps the last title sent to a CertificatesListView and passes it on to the attached views.
 * showTitle wraps the title in a ShowTitleCommand, queues the command, then calls every attached
 * view directly. A view that attaches later gets the queued command's apply, which repeats the
 * same call on that view.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records the CertificatesListView title and replays it to views that attach later.
 */
public class CertificatesListViewState extends MvpViewState<CertificatesListView> implements CertificatesListView {

    @Override
    public void showTitle(String title) {

        CertificatesListViewState.ShowTitleCommand showTitleCommand
                = new CertificatesListViewState.ShowTitleCommand(title);
        // The command is queued before the view check, so a title sent while no view is attached
        // is still kept for replay.
        viewCommands.beforeApply(showTitleCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificatesListView view : views) {
            view.showTitle(title);
        }

        viewCommands.afterApply(showTitleCommand);
    }

    public class ShowTitleCommand extends ViewCommand<CertificatesListView> {
        public final String title;

        ShowTitleCommand(String title) {
            // The tag "showTitle" with AddToEndSingleStrategy keeps only the newest title command
            // in the queue.
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(CertificatesListView mvpView) {
            mvpView.showTitle(title);
        }
    }
}
