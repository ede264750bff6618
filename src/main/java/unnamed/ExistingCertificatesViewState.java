/*
 * Stands between the presenter and the certificate list screen: each view method builds a command,
 * registers it in viewCommands, then calls the same method on every attached view. With no view
 * attached the command stays queued and is replayed when a view attaches. Nine methods use the
 * add-to-end-single strategy, which keeps only the newest command of each kind; showError,
 * hideError and scrollToLatest use one-execution, which drops the command once applied, so each
 * call fires once.
 */
package unnamed;

import com.gardalix.data.db.tables.certificate.tables.CertificateEntity;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each ExistingCertificatesView call as a command and replays it to views that attach
 * later, as each method's strategy says.
 */
public class ExistingCertificatesViewState extends MvpViewState<ExistingCertificatesView> implements ExistingCertificatesView {

    /**
     * Queued before the view check, so a loading state set while the screen is away is shown on
     * its return.
     */
    @Override
    public void showLoading() {

        ExistingCertificatesViewState.ShowLoadingCommand showLoadingCommand
                = new ExistingCertificatesViewState.ShowLoadingCommand();
        // Adding this command removes an earlier showLoading from the queue but leaves
        // hideLoading; e.g. show, hide, show leaves hide then show, and replay ends with the
        // indicator shown.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.showLoading();
        }

        // Lets the strategy update the queue after the views ran the command; add-to-end-single
        // leaves the command queued.
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Carries no arguments; apply repeats the call on a view that attaches later.
     */
    public class ShowLoadingCommand extends ViewCommand<ExistingCertificatesView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Queued apart from showLoading, since the strategy matches commands by their class, so replay
     * runs both in the order they were last called.
     */
    @Override
    public void hideLoading() {

        ExistingCertificatesViewState.HideLoadingCommand hideLoadingCommand
                = new ExistingCertificatesViewState.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<ExistingCertificatesView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * showEmpty and hideEmpty each keep one command, and replay applies whichever was called later
     * last.
     */
    @Override
    public void showEmpty() {

        ExistingCertificatesViewState.ShowEmptyCommand showEmptyCommand
                = new ExistingCertificatesViewState.ShowEmptyCommand();
        viewCommands.beforeApply(showEmptyCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(showEmptyCommand);
    }

    public class ShowEmptyCommand extends ViewCommand<ExistingCertificatesView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.showEmpty();
        }
    }

    /**
     * This command removes only an earlier hideEmpty from the queue, never a showEmpty.
     */
    @Override
    public void hideEmpty() {

        ExistingCertificatesViewState.HideEmptyCommand hideEmptyCommand
                = new ExistingCertificatesViewState.HideEmptyCommand();
        viewCommands.beforeApply(hideEmptyCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.hideEmpty();
        }

        viewCommands.afterApply(hideEmptyCommand);
    }

    public class HideEmptyCommand extends ViewCommand<ExistingCertificatesView> {
        HideEmptyCommand() {
            super("hideEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.hideEmpty();
        }
    }

    /**
     * Like the empty pair, the list's show and hide are separate commands, so after replay the
     * view ends in the state of the later call.
     */
    @Override
    public void showList() {

        ExistingCertificatesViewState.ShowListCommand showListCommand
                = new ExistingCertificatesViewState.ShowListCommand();
        viewCommands.beforeApply(showListCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.showList();
        }

        viewCommands.afterApply(showListCommand);
    }

    public class ShowListCommand extends ViewCommand<ExistingCertificatesView> {
        ShowListCommand() {
            super("showList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.showList();
        }
    }

    /**
     * hideList with no view queues its command, and replay then hides the list on attach.
     */
    @Override
    public void hideList() {

        ExistingCertificatesViewState.HideListCommand hideListCommand
                = new ExistingCertificatesViewState.HideListCommand();
        viewCommands.beforeApply(hideListCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.hideList();
        }

        viewCommands.afterApply(hideListCommand);
    }

    public class HideListCommand extends ViewCommand<ExistingCertificatesView> {
        HideListCommand() {
            super("hideList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.hideList();
        }
    }

    /**
     * Only the newest call's arguments survive for replay: a second call drops the first command
     * along with its list and flags.
     */
    @Override
    public void showCertificates(List<? extends CertificateEntity> certificates, boolean shouldScrollToTop, boolean hasMorePages) {

        ExistingCertificatesViewState.ShowCertificatesCommand showCertificatesCommand
                = new ExistingCertificatesViewState.ShowCertificatesCommand(certificates, shouldScrollToTop, hasMorePages);
        viewCommands.beforeApply(showCertificatesCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.showCertificates(certificates, shouldScrollToTop, hasMorePages);
        }

        viewCommands.afterApply(showCertificatesCommand);
    }

    /**
     * Holds the arguments so a view that attaches later gets the same list, scroll flag and page
     * flag.
     */
    public class ShowCertificatesCommand extends ViewCommand<ExistingCertificatesView> {
        public final List<? extends CertificateEntity> certificates;
        public final boolean shouldScrollToTop;
        public final boolean hasMorePages;

        ShowCertificatesCommand(List<? extends CertificateEntity> certificates, boolean shouldScrollToTop, boolean hasMorePages) {
            super("showCertificates", AddToEndSingleStrategy.class);
            // The list is stored as passed, not copied here.
            this.certificates = certificates;
            this.shouldScrollToTop = shouldScrollToTop;
            this.hasMorePages = hasMorePages;
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.showCertificates(certificates, shouldScrollToTop, hasMorePages);
        }
    }

    /**
     * Kept apart from showCertificates, since the strategy matches commands by class; replay runs
     * setItems and showCertificates in the order they were last called.
     */
    @Override
    public void setItems(List<? extends CertificateEntity> items) {

        ExistingCertificatesViewState.SetItemsCommand setItemsCommand
                = new ExistingCertificatesViewState.SetItemsCommand(items);
        viewCommands.beforeApply(setItemsCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.setItems(items);
        }

        viewCommands.afterApply(setItemsCommand);
    }

    public class SetItemsCommand extends ViewCommand<ExistingCertificatesView> {
        /**
         * Items as passed to setItems, replayed unchanged.
         */
        public final List<? extends CertificateEntity> items;

        SetItemsCommand(List<? extends CertificateEntity> items) {
            super("setItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.setItems(items);
        }
    }

    /**
     * One queued hideLoadMore is kept however often it is called.
     */
    @Override
    public void hideLoadMore() {

        ExistingCertificatesViewState.HideLoadMoreCommand hideLoadMoreCommand
                = new ExistingCertificatesViewState.HideLoadMoreCommand();
        viewCommands.beforeApply(hideLoadMoreCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.hideLoadMore();
        }

        viewCommands.afterApply(hideLoadMoreCommand);
    }

    public class HideLoadMoreCommand extends ViewCommand<ExistingCertificatesView> {
        HideLoadMoreCommand() {
            super("hideLoadMore", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.hideLoadMore();
        }
    }

    /**
     * Queued even without a view, so an error raised while the screen is away shows once when it
     * returns.
     */
    @Override
    public void showError() {

        ExistingCertificatesViewState.ShowErrorCommand showErrorCommand
                = new ExistingCertificatesViewState.ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.showError();
        }

        // Here the strategy removes the command after the views ran it, so a later re-attach
        // doesn't show the same error again.
        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ExistingCertificatesView> {
        ShowErrorCommand() {
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Also one-execution, so a hideError made with no view waits in the queue and runs once on
     * attach.
     */
    @Override
    public void hideError() {

        ExistingCertificatesViewState.HideErrorCommand hideErrorCommand
                = new ExistingCertificatesViewState.HideErrorCommand();
        viewCommands.beforeApply(hideErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    public class HideErrorCommand extends ViewCommand<ExistingCertificatesView> {
        HideErrorCommand() {
            super("hideError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.hideError();
        }
    }

    /**
     * Queued if no view is attached, then applied once on attach and dropped, so a later
     * re-created view doesn't scroll again.
     */
    @Override
    public void scrollToLatest() {

        ExistingCertificatesViewState.ScrollToLatestCommand scrollToLatestCommand
                = new ExistingCertificatesViewState.ScrollToLatestCommand();
        viewCommands.beforeApply(scrollToLatestCommand);
        if (hasNotView()) {
            return;
        }

        for (ExistingCertificatesView view : views) {
            view.scrollToLatest();
        }

        viewCommands.afterApply(scrollToLatestCommand);
    }

    /**
     * Holds no arguments; the one-execution strategy decides when it is dropped.
     */
    public class ScrollToLatestCommand extends ViewCommand<ExistingCertificatesView> {
        ScrollToLatestCommand() {
            super("scrollToLatest", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.scrollToLatest();
        }
    }
}
