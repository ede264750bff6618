/*
 * Relays the seven CertificatePreservationView calls from the presenter to the attached views
 * through Moxy's command queue. Every method follows the same path: it builds a command holding
 * its arguments, lets beforeApply add it to the queue, and stops if no view is attached. Otherwise
 * it calls each attached view and then lets afterApply act. All seven commands use
 * OneExecutionStateStrategy, so a call made while the screen is detached is kept and delivered
 * once when a view attaches, and a call already delivered is removed rather than repeated.
 */
package unnamed;

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each CertificatePreservationView call as a command and replays it to views that attach
 * later, as each method's strategy says.
 */
public class CertificatePreservationViewState extends MvpViewState<CertificatePreservationView> implements CertificatePreservationView {

    @Override
    public void showLoading() {

        CertificatePreservationViewState.ShowLoadingCommand showLoadingCommand
                = new CertificatePreservationViewState.ShowLoadingCommand();
        // beforeApply must come before the view check so the command is queued even when no view
        // is attached.
        viewCommands.beforeApply(showLoadingCommand);
        // Returning skips afterApply, leaving the command in the queue to run once on the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }

        for (CertificatePreservationView view : views) {
            view.showLoading();
        }

        // Under OneExecutionStateStrategy, afterApply removes the command that was just delivered,
        // so a view attaching later does not show the spinner again.
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Carries no arguments; the tag and strategy passed to super decide how the queue treats it.
     */
    public class ShowLoadingCommand extends ViewCommand<CertificatePreservationView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {

        CertificatePreservationViewState.HideLoadingCommand hideLoadingCommand
                = new CertificatePreservationViewState.HideLoadingCommand();
        // Queued separately from showLoading, so if both happen while detached a later view gets
        // them in call order, show then hide, and ends with no spinner.
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificatePreservationView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<CertificatePreservationView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showSaveError() {

        CertificatePreservationViewState.ShowSaveErrorCommand showSaveErrorCommand
                = new CertificatePreservationViewState.ShowSaveErrorCommand();
        viewCommands.beforeApply(showSaveErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificatePreservationView view : views) {
            view.showSaveError();
        }

        viewCommands.afterApply(showSaveErrorCommand);
    }

    public class ShowSaveErrorCommand extends ViewCommand<CertificatePreservationView> {
        /**
         * A save error raised while detached is kept and shown once by the next view.
         */
        ShowSaveErrorCommand() {
            super("showSaveError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.showSaveError();
        }
    }

    @Override
    public void showMissingData() {

        CertificatePreservationViewState.ShowMissingDataCommand showMissingDataCommand
                = new CertificatePreservationViewState.ShowMissingDataCommand();
        // Queued before the view check, so a missing data notice raised while detached still
        // reaches the next view once.
        viewCommands.beforeApply(showMissingDataCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificatePreservationView view : views) {
            view.showMissingData();
        }

        viewCommands.afterApply(showMissingDataCommand);
    }

    public class ShowMissingDataCommand extends ViewCommand<CertificatePreservationView> {
        ShowMissingDataCommand() {
            super("showMissingData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.showMissingData();
        }
    }

    @Override
    public void showMode(boolean issue, long localId, Long formId, int nextVersion) {

        // All four arguments are stored in the command so the same call can be replayed later with
        // the same values.
        CertificatePreservationViewState.ShowModeCommand showModeCommand
                = new CertificatePreservationViewState.ShowModeCommand(issue, localId, formId, nextVersion);
        viewCommands.beforeApply(showModeCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificatePreservationView view : views) {
            view.showMode(issue, localId, formId, nextVersion);
        }

        viewCommands.afterApply(showModeCommand);
    }

    public class ShowModeCommand extends ViewCommand<CertificatePreservationView> {
        public final boolean issue;
        public final long localId;
        /**
         * Kept as a boxed Long because the view's formId is nullable, while localId is a plain
         * long and cannot be null.
         */
        public final Long formId;
        public final int nextVersion;

        ShowModeCommand(boolean issue, long localId, Long formId, int nextVersion) {
            super("showMode", OneExecutionStateStrategy.class);
            this.issue = issue;
            this.localId = localId;
            this.formId = formId;
            this.nextVersion = nextVersion;
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            // Replay uses the stored fields, so a later view sees the arguments of the original
            // call.
            mvpView.showMode(issue, localId, formId, nextVersion);
        }
    }

    @Override
    public void showHome(Long localId) {

        CertificatePreservationViewState.ShowHomeCommand showHomeCommand
                = new CertificatePreservationViewState.ShowHomeCommand(localId);
        viewCommands.beforeApply(showHomeCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificatePreservationView view : views) {
            view.showHome(localId);
        }

        viewCommands.afterApply(showHomeCommand);
    }

    public class ShowHomeCommand extends ViewCommand<CertificatePreservationView> {
        /**
         * Nullable, matching the view's showHome(localId: Long?).
         */
        public final Long localId;

        ShowHomeCommand(Long localId) {
            super("showHome", OneExecutionStateStrategy.class);
            this.localId = localId;
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.showHome(localId);
        }
    }

    @Override
    public void showDuplicate(CertificateDto certificate) {

        CertificatePreservationViewState.ShowDuplicateCommand showDuplicateCommand
                = new CertificatePreservationViewState.ShowDuplicateCommand(certificate);
        // A duplicate request made while detached is kept and delivered once to the next view,
        // with the certificate taken from the command.
        viewCommands.beforeApply(showDuplicateCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificatePreservationView view : views) {
            view.showDuplicate(certificate);
        }

        viewCommands.afterApply(showDuplicateCommand);
    }

    public class ShowDuplicateCommand extends ViewCommand<CertificatePreservationView> {
        /**
         * Holds a reference to the certificate, not a copy, so changes made to that object before
         * a delayed replay are what the view receives.
         */
        public final CertificateDto certificate;

        ShowDuplicateCommand(CertificateDto certificate) {
            super("showDuplicate", OneExecutionStateStrategy.class);
            this.certificate = certificate;
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.showDuplicate(certificate);
        }
    }
}
