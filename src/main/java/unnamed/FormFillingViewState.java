package unnamed;

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each FormFillingView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class FormFillingViewState extends MvpViewState<FormFillingView> implements FormFillingView {

    @Override
    public void onCertificateLoaded(long sectionId, String certificateName) {

        FormFillingViewState.OnCertificateLoadedCommand onCertificateLoadedCommand
                = new FormFillingViewState.OnCertificateLoadedCommand(sectionId, certificateName);
        viewCommands.beforeApply(onCertificateLoadedCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.onCertificateLoaded(sectionId, certificateName);
        }

        viewCommands.afterApply(onCertificateLoadedCommand);
    }

    public class OnCertificateLoadedCommand extends ViewCommand<FormFillingView> {
        public final long sectionId;
        public final String certificateName;

        OnCertificateLoadedCommand(long sectionId, String certificateName) {
            super("onCertificateLoaded", AddToEndSingleStrategy.class);
            this.sectionId = sectionId;
            this.certificateName = certificateName;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.onCertificateLoaded(sectionId, certificateName);
        }
    }

    @Override
    public void showCertificate(CertificateDto certificate) {

        FormFillingViewState.ShowCertificateCommand showCertificateCommand
                = new FormFillingViewState.ShowCertificateCommand(certificate);
        viewCommands.beforeApply(showCertificateCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.showCertificate(certificate);
        }

        viewCommands.afterApply(showCertificateCommand);
    }

    public class ShowCertificateCommand extends ViewCommand<FormFillingView> {
        public final CertificateDto certificate;

        ShowCertificateCommand(CertificateDto certificate) {
            super("showCertificate", AddToEndSingleStrategy.class);
            this.certificate = certificate;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.showCertificate(certificate);
        }
    }

    @Override
    public void openSection(int position) {

        FormFillingViewState.OpenSectionCommand openSectionCommand
                = new FormFillingViewState.OpenSectionCommand(position);
        viewCommands.beforeApply(openSectionCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.openSection(position);
        }

        viewCommands.afterApply(openSectionCommand);
    }

    public class OpenSectionCommand extends ViewCommand<FormFillingView> {
        public final int position;

        OpenSectionCommand(int position) {
            super("openSection", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.openSection(position);
        }
    }

    @Override
    public void scrollToElement(int position, long elementId) {

        FormFillingViewState.ScrollToElementCommand scrollToElementCommand
                = new FormFillingViewState.ScrollToElementCommand(position, elementId);
        viewCommands.beforeApply(scrollToElementCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.scrollToElement(position, elementId);
        }

        viewCommands.afterApply(scrollToElementCommand);
    }

    public class ScrollToElementCommand extends ViewCommand<FormFillingView> {
        public final int position;
        public final long elementId;

        ScrollToElementCommand(int position, long elementId) {
            super("scrollToElement", OneExecutionStateStrategy.class);
            this.position = position;
            this.elementId = elementId;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.scrollToElement(position, elementId);
        }
    }

    @Override
    public void showIssueSuccess() {

        FormFillingViewState.ShowIssueSuccessCommand showIssueSuccessCommand
                = new FormFillingViewState.ShowIssueSuccessCommand();
        viewCommands.beforeApply(showIssueSuccessCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.showIssueSuccess();
        }

        viewCommands.afterApply(showIssueSuccessCommand);
    }

    public class ShowIssueSuccessCommand extends ViewCommand<FormFillingView> {
        ShowIssueSuccessCommand() {
            super("showIssueSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.showIssueSuccess();
        }
    }

    @Override
    public void showIssueError() {

        FormFillingViewState.ShowIssueErrorCommand showIssueErrorCommand
                = new FormFillingViewState.ShowIssueErrorCommand();
        viewCommands.beforeApply(showIssueErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.showIssueError();
        }

        viewCommands.afterApply(showIssueErrorCommand);
    }

    public class ShowIssueErrorCommand extends ViewCommand<FormFillingView> {
        ShowIssueErrorCommand() {
            super("showIssueError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.showIssueError();
        }
    }
}
