/*
 * Records each showDuplicatedCertificate call as a command, sends it to every attached view and
 * keeps it for a view that attaches later. The command uses the one-execution strategy, so once
 * applied to a view it leaves the queue and is not shown again when the screen is re-created.
 */
package unnamed;

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each DuplicateView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class DuplicateViewState extends MvpViewState<DuplicateView> implements DuplicateView {

    @Override
    public void showDuplicatedCertificate(CertificateDto certificateDto) {

        DuplicateViewState.ShowDuplicatedCertificateCommand showDuplicatedCertificateCommand
                = new DuplicateViewState.ShowDuplicatedCertificateCommand(certificateDto);
        // Queued before the no-view check, so a call made while no view is attached is delivered
        // when one attaches.
        viewCommands.beforeApply(showDuplicatedCertificateCommand);
        if (hasNotView()) {
            return;
        }

        for (DuplicateView view : views) {
            view.showDuplicatedCertificate(certificateDto);
        }

        viewCommands.afterApply(showDuplicatedCertificateCommand);
    }

    public class ShowDuplicatedCertificateCommand extends ViewCommand<DuplicateView> {
        public final CertificateDto certificateDto;

        ShowDuplicatedCertificateCommand(CertificateDto certificateDto) {
            super("showDuplicatedCertificate", OneExecutionStateStrategy.class);
            this.certificateDto = certificateDto;
        }

        @Override
        public void apply(DuplicateView mvpView) {
            mvpView.showDuplicatedCertificate(certificateDto);
        }
    }
}
