/*
 * Stands between the presenter and any attached CertificateDownloaderView: each showEvent call is
 * wrapped in a command, queued, and passed to every attached view. Under
 * OneExecutionStateStrategy, an event sent while no view is attached waits in the queue and runs
 * once on the next view to attach. An event that already reached a view is dropped from the queue
 * afterwards.
 */
package unnamed;

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each CertificateDownloaderView call as a command and replays it to views that attach
 * later, as each method's strategy says.
 */
public class CertificateDownloaderViewState extends MvpViewState<CertificateDownloaderView> implements CertificateDownloaderView {

    @Override
    public void showEvent(SyncEvent<CertificateDto> event) {

        CertificateDownloaderViewState.ShowEventCommand showEventCommand
                = new CertificateDownloaderViewState.ShowEventCommand(event);
        viewCommands.beforeApply(showEventCommand);
        // Returning here skips afterApply, so the command stays queued and is replayed to the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }

        for (CertificateDownloaderView view : views) {
            view.showEvent(event);
        }

        viewCommands.afterApply(showEventCommand);
    }

    public class ShowEventCommand extends ViewCommand<CertificateDownloaderView> {
        public final SyncEvent<CertificateDto> event;

        ShowEventCommand(SyncEvent<CertificateDto> event) {
            super("showEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(CertificateDownloaderView mvpView) {
            mvpView.showEvent(event);
        }
    }
}
