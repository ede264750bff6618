/*
 * Stands between the presenter and its WarningView instances with Moxy. Each call becomes a
 * command object that is offered to the command queue (viewCommands), passed to every attached
 * view, then reported back to the queue. The queue later replays the stored commands to a view
 * that attaches, following each command's strategy. AddToEndSingleStrategy keeps only the latest
 * command with a given name, so a reattached sheet sees the last warning list.
 * OneExecutionStateStrategy drops the command once it has been applied, so navigation and closing
 * never repeat.
 */
package unnamed;

import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each WarningView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class WarningViewState extends MvpViewState<WarningView> implements WarningView {

    @Override
    public void prepareWarningList() {

        WarningViewState.PrepareWarningListCommand prepareWarningListCommand
                = new WarningViewState.PrepareWarningListCommand();
        // The command is queued before the check for views, so a call made while no view is
        // attached still reaches the next view that attaches.
        viewCommands.beforeApply(prepareWarningListCommand);
        // With no view attached, afterApply is skipped and the command stays queued for replay.
        if (hasNotView()) {
            return;
        }

        for (WarningView view : views) {
            view.prepareWarningList();
        }

        // Runs only after the command has reached every attached view; here the strategy may drop
        // the command it no longer needs.
        viewCommands.afterApply(prepareWarningListCommand);
    }

    public class PrepareWarningListCommand extends ViewCommand<WarningView> {
        PrepareWarningListCommand() {
            super("prepareWarningList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningView mvpView) {
            mvpView.prepareWarningList();
        }
    }

    @Override
    public void showWarnings(List<CertificateWarning> certificateWarnings) {

        WarningViewState.ShowWarningsCommand showWarningsCommand
                = new WarningViewState.ShowWarningsCommand(certificateWarnings);
        viewCommands.beforeApply(showWarningsCommand);
        if (hasNotView()) {
            return;
        }

        for (WarningView view : views) {
            view.showWarnings(certificateWarnings);
        }

        viewCommands.afterApply(showWarningsCommand);
    }

    public class ShowWarningsCommand extends ViewCommand<WarningView> {
        /**
         * Keeps the caller's list reference itself, so a replay hands the view the same list
         * object the presenter passed.
         */
        public final List<CertificateWarning> certificateWarnings;

        ShowWarningsCommand(List<CertificateWarning> certificateWarnings) {
            // The name "showWarnings" identifies the command to its strategy, so a newer warning
            // list replaces the queued one instead of stacking after it.
            super("showWarnings", AddToEndSingleStrategy.class);
            this.certificateWarnings = certificateWarnings;
        }

        @Override
        public void apply(WarningView mvpView) {
            mvpView.showWarnings(certificateWarnings);
        }
    }

    @Override
    public void openCertificateForm(long certificateId, long formId, int kind, long firstId, long secondId) {

        WarningViewState.OpenCertificateFormCommand openCertificateFormCommand
                = new WarningViewState.OpenCertificateFormCommand(certificateId, formId, kind, firstId, secondId);
        viewCommands.beforeApply(openCertificateFormCommand);
        if (hasNotView()) {
            return;
        }

        for (WarningView view : views) {
            view.openCertificateForm(certificateId, formId, kind, firstId, secondId);
        }

        viewCommands.afterApply(openCertificateFormCommand);
    }

    public class OpenCertificateFormCommand extends ViewCommand<WarningView> {
        public final long certificateId;
        public final long formId;
        public final int kind;
        public final long firstId;
        public final long secondId;

        OpenCertificateFormCommand(long certificateId, long formId, int kind, long firstId, long secondId) {
            // One execution: if a view is attached, the form opens once and the command is
            // dropped. If no view is attached, it waits for the next view, runs there once, and is
            // then dropped.
            super("openCertificateForm", OneExecutionStateStrategy.class);
            this.certificateId = certificateId;
            this.formId = formId;
            this.kind = kind;
            this.firstId = firstId;
            this.secondId = secondId;
        }

        @Override
        public void apply(WarningView mvpView) {
            mvpView.openCertificateForm(certificateId, formId, kind, firstId, secondId);
        }
    }

    @Override
    public void closeDialog() {

        WarningViewState.CloseDialogCommand closeDialogCommand
                = new WarningViewState.CloseDialogCommand();
        viewCommands.beforeApply(closeDialogCommand);
        if (hasNotView()) {
            return;
        }

        for (WarningView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(closeDialogCommand);
    }

    public class CloseDialogCommand extends ViewCommand<WarningView> {
        CloseDialogCommand() {
            // Same one-time rule as opening a form, so a sheet that is recreated after closing is
            // not closed again.
            super("closeDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WarningView mvpView) {
            mvpView.closeDialog();
        }
    }
}
