/*
 * Queues the PdfView commands a presenter sends and forwards each one to the attached views. Every
 * method follows one pattern. It builds a command holding its arguments and hands it to
 * viewCommands.beforeApply, which records it under its strategy. If no view is attached it
 * returns; otherwise it calls each view directly and then calls afterApply. A view that attaches
 * later gets the queued commands replayed through their apply methods. Every command uses
 * AddToEndSingleStrategy keyed by its method name, except forwardEmail, which runs once.
 */
package unnamed;

import java.io.File;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each PdfView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class PdfViewState extends MvpViewState<PdfView> implements PdfView {

    @Override
    public void showLoading() {

        // The command is built before the view check so that it is queued even when no view is
        // attached, and that queued copy is what a later view receives.
        PdfViewState.ShowLoadingCommand showLoadingCommand
                = new PdfViewState.ShowLoadingCommand();
        // With AddToEndSingleStrategy, beforeApply drops any earlier command tagged showLoading
        // and appends this one, so the queue holds at most one showLoading however often it is
        // called.
        viewCommands.beforeApply(showLoadingCommand);
        // With no view attached the command stays queued for replay on the next attach, and
        // afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly here, not through the command's apply.
        for (PdfView view : views) {
            view.showLoading();
        }

        // Under AddToEndSingleStrategy the command stays queued after delivery, so a view
        // attaching later, such as a recreated screen, gets it again.
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replayable form of showLoading; the tag passed to super is what AddToEndSingleStrategy
     * matches when it replaces an older entry.
     */
    public class ShowLoadingCommand extends ViewCommand<PdfView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {

        PdfViewState.HideLoadingCommand hideLoadingCommand
                = new PdfViewState.HideLoadingCommand();
        // showLoading and hideLoading have different tags, so both can sit in the queue and replay
        // in the order last called. For example, showLoading then hideLoading queues [showLoading,
        // hideLoading], and a new view ends hidden. A second showLoading removes the old entry and
        // appends, giving [hideLoading, showLoading], so a new view ends shown.
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<PdfView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showProgress() {

        PdfViewState.ShowProgressCommand showProgressCommand
                = new PdfViewState.ShowProgressCommand();
        // Progress follows the same rule as loading, so showProgress and hideProgress replay in
        // the order they were last called.
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<PdfView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {

        PdfViewState.HideProgressCommand hideProgressCommand
                = new PdfViewState.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<PdfView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showCertificateFile(File file) {

        // The file is captured in the command so that a replay hands a later view the same File
        // the presenter passed.
        PdfViewState.ShowCertificateFileCommand showCertificateFileCommand
                = new PdfViewState.ShowCertificateFileCommand(file);
        // Only the latest blank-form file is kept, and an earlier showCertificateFile is replaced.
        // showCertificate has a different tag, so a view attaching later may get both, in the
        // order last called.
        viewCommands.beforeApply(showCertificateFileCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.showCertificateFile(file);
        }

        viewCommands.afterApply(showCertificateFileCommand);
    }

    public class ShowCertificateFileCommand extends ViewCommand<PdfView> {
        /**
         * Held for replay; apply passes it on unchanged.
         */
        public final File file;

        ShowCertificateFileCommand(File file) {
            super("showCertificateFile", AddToEndSingleStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showCertificateFile(file);
        }
    }

    @Override
    public void showCertificate(File file, String title) {

        // File and title travel in one command, so a replay always pairs the title with the file
        // it was sent with.
        PdfViewState.ShowCertificateCommand showCertificateCommand
                = new PdfViewState.ShowCertificateCommand(file, title);
        viewCommands.beforeApply(showCertificateCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.showCertificate(file, title);
        }

        viewCommands.afterApply(showCertificateCommand);
    }

    public class ShowCertificateCommand extends ViewCommand<PdfView> {
        public final File file;
        public final String title;

        ShowCertificateCommand(File file, String title) {
            super("showCertificate", AddToEndSingleStrategy.class);
            this.file = file;
            this.title = title;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showCertificate(file, title);
        }
    }

    @Override
    public void onNoPdfAvailable() {

        PdfViewState.OnNoPdfAvailableCommand onNoPdfAvailableCommand
                = new PdfViewState.OnNoPdfAvailableCommand();
        viewCommands.beforeApply(onNoPdfAvailableCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.onNoPdfAvailable();
        }

        viewCommands.afterApply(onNoPdfAvailableCommand);
    }

    public class OnNoPdfAvailableCommand extends ViewCommand<PdfView> {
        OnNoPdfAvailableCommand() {
            super("onNoPdfAvailable", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.onNoPdfAvailable();
        }
    }

    @Override
    public void onDownloadError() {

        PdfViewState.OnDownloadErrorCommand onDownloadErrorCommand
                = new PdfViewState.OnDownloadErrorCommand();
        // The error stays queued and is replayed to each view that attaches later; a repeat call
        // only replaces it.
        viewCommands.beforeApply(onDownloadErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.onDownloadError();
        }

        viewCommands.afterApply(onDownloadErrorCommand);
    }

    public class OnDownloadErrorCommand extends ViewCommand<PdfView> {
        OnDownloadErrorCommand() {
            super("onDownloadError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.onDownloadError();
        }
    }

    @Override
    public void showPdfViewer() {

        PdfViewState.ShowPdfViewerCommand showPdfViewerCommand
                = new PdfViewState.ShowPdfViewerCommand();
        // showPdfViewer and hideViewer have separate tags, so a later view replays both in the
        // order they were last called and ends in the state of the last one.
        viewCommands.beforeApply(showPdfViewerCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.showPdfViewer();
        }

        viewCommands.afterApply(showPdfViewerCommand);
    }

    public class ShowPdfViewerCommand extends ViewCommand<PdfView> {
        ShowPdfViewerCommand() {
            super("showPdfViewer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showPdfViewer();
        }
    }

    @Override
    public void hideViewer() {

        PdfViewState.HideViewerCommand hideViewerCommand
                = new PdfViewState.HideViewerCommand();
        viewCommands.beforeApply(hideViewerCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.hideViewer();
        }

        viewCommands.afterApply(hideViewerCommand);
    }

    public class HideViewerCommand extends ViewCommand<PdfView> {
        HideViewerCommand() {
            super("hideViewer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.hideViewer();
        }
    }

    @Override
    public void hideButtons() {

        PdfViewState.HideButtonsCommand hideButtonsCommand
                = new PdfViewState.HideButtonsCommand();
        viewCommands.beforeApply(hideButtonsCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.hideButtons();
        }

        viewCommands.afterApply(hideButtonsCommand);
    }

    public class HideButtonsCommand extends ViewCommand<PdfView> {
        HideButtonsCommand() {
            super("hideButtons", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.hideButtons();
        }
    }

    @Override
    public void enableSendEmailButtons() {

        PdfViewState.EnableSendEmailButtonsCommand enableSendEmailButtonsCommand
                = new PdfViewState.EnableSendEmailButtonsCommand();
        // Enabling and disabling have separate tags, so a later view replays both in call order
        // and ends as the last call left the buttons.
        viewCommands.beforeApply(enableSendEmailButtonsCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.enableSendEmailButtons();
        }

        viewCommands.afterApply(enableSendEmailButtonsCommand);
    }

    public class EnableSendEmailButtonsCommand extends ViewCommand<PdfView> {
        EnableSendEmailButtonsCommand() {
            super("enableSendEmailButtons", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.enableSendEmailButtons();
        }
    }

    @Override
    public void disableSendEmailButtons() {

        PdfViewState.DisableSendEmailButtonsCommand disableSendEmailButtonsCommand
                = new PdfViewState.DisableSendEmailButtonsCommand();
        viewCommands.beforeApply(disableSendEmailButtonsCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.disableSendEmailButtons();
        }

        viewCommands.afterApply(disableSendEmailButtonsCommand);
    }

    public class DisableSendEmailButtonsCommand extends ViewCommand<PdfView> {
        DisableSendEmailButtonsCommand() {
            super("disableSendEmailButtons", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.disableSendEmailButtons();
        }
    }

    @Override
    public void showSendEmailButton(EmailDto email) {

        // The command stores the EmailDto reference, so a view attaching later is shown the
        // template from the most recent call.
        PdfViewState.ShowSendEmailButtonCommand showSendEmailButtonCommand
                = new PdfViewState.ShowSendEmailButtonCommand(email);
        viewCommands.beforeApply(showSendEmailButtonCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.showSendEmailButton(email);
        }

        viewCommands.afterApply(showSendEmailButtonCommand);
    }

    public class ShowSendEmailButtonCommand extends ViewCommand<PdfView> {
        public final EmailDto email;

        ShowSendEmailButtonCommand(EmailDto email) {
            super("showSendEmailButton", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showSendEmailButton(email);
        }
    }

    @Override
    public void forwardEmail(String toEmail, String subject, File file) {

        // toEmail, subject and file are captured so that a view attaching after the call can still
        // open the share.
        PdfViewState.ForwardEmailCommand forwardEmailCommand
                = new PdfViewState.ForwardEmailCommand(toEmail, subject, file);
        // OneExecutionStateStrategy keeps the command only until it is delivered. With no view
        // attached it waits and reaches the next view once.
        viewCommands.beforeApply(forwardEmailCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.forwardEmail(toEmail, subject, file);
        }

        // afterApply removes the command under OneExecutionStateStrategy, so a view that attaches
        // later does not open the share again.
        viewCommands.afterApply(forwardEmailCommand);
    }

    public class ForwardEmailCommand extends ViewCommand<PdfView> {
        public final String toEmail;
        public final String subject;
        public final File file;

        ForwardEmailCommand(String toEmail, String subject, File file) {
            // This is the only command here not using AddToEndSingleStrategy, so it is delivered
            // once rather than replayed.
            super("forwardEmail", OneExecutionStateStrategy.class);
            this.toEmail = toEmail;
            this.subject = subject;
            this.file = file;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.forwardEmail(toEmail, subject, file);
        }
    }

    @Override
    public void onShareFailed() {

        PdfViewState.OnShareFailedCommand onShareFailedCommand
                = new PdfViewState.OnShareFailedCommand();
        // Unlike forwardEmail, the failure and dismissal commands stay queued and are replayed to
        // every view that attaches later.
        viewCommands.beforeApply(onShareFailedCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.onShareFailed();
        }

        viewCommands.afterApply(onShareFailedCommand);
    }

    public class OnShareFailedCommand extends ViewCommand<PdfView> {
        OnShareFailedCommand() {
            super("onShareFailed", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.onShareFailed();
        }
    }

    @Override
    public void onShareDismissed() {

        PdfViewState.OnShareDismissedCommand onShareDismissedCommand
                = new PdfViewState.OnShareDismissedCommand();
        viewCommands.beforeApply(onShareDismissedCommand);
        if (hasNotView()) {
            return;
        }

        for (PdfView view : views) {
            view.onShareDismissed();
        }

        viewCommands.afterApply(onShareDismissedCommand);
    }

    public class OnShareDismissedCommand extends ViewCommand<PdfView> {
        OnShareDismissedCommand() {
            super("onShareDismissed", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.onShareDismissed();
        }
    }
}
