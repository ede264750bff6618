/*
 * Relays CertificateView calls from the presenter to the attached views through Moxy's command
 * queue, where each method's strategy decides what a view attaching later receives. Every method
 * builds a command holding its arguments, queues it with beforeApply, and returns when no view is
 * attached. Otherwise it calls each view and then afterApply. Commands under
 * AddToEndSingleStrategy stay queued as the latest of their kind and are replayed on every attach.
 * Commands under OneExecutionStateStrategy are delivered once, now or on the next attach, then
 * dropped. Only finish2 uses SkipStrategy, which never queues it.
 */
package unnamed;

import com.gardalix.data.ErrorAlertDto;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Records each CertificateView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class CertificateViewState extends MvpViewState<CertificateView> implements CertificateView {

    @Override
    public void showEmptyState() {

        CertificateViewState.ShowEmptyStateCommand showEmptyStateCommand
                = new CertificateViewState.ShowEmptyStateCommand();
        // beforeApply removes any earlier ShowEmptyStateCommand from the queue and appends this
        // one, so only the latest empty state call is kept.
        viewCommands.beforeApply(showEmptyStateCommand);
        // Returning here still leaves the command queued, so a view that attaches later shows the
        // empty state on attach.
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.showEmptyState();
        }

        // afterApply does nothing for AddToEndSingleStrategy, so the command stays queued and
        // every later view that attaches shows the empty state again.
        viewCommands.afterApply(showEmptyStateCommand);
    }

    public class ShowEmptyStateCommand extends ViewCommand<CertificateView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showEmptyState();
        }
    }

    @Override
    public void showProgress() {

        CertificateViewState.ShowProgressCommand showProgressCommand
                = new CertificateViewState.ShowProgressCommand();
        // Any earlier ShowProgressCommand is dropped here; HideProgressCommand is another kind of
        // command and is left in place.
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<CertificateView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {

        CertificateViewState.HideProgressCommand hideProgressCommand
                = new CertificateViewState.HideProgressCommand();
        // hideProgress keeps only its latest call as well, so repeated hides collapse into one
        // queued command.
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Show and hide progress are separate kinds, so both can be kept. Trace: showProgress,
     * hideProgress, showProgress leaves hide then show queued, and a late view ends with progress
     * visible. One more hideProgress makes the queue show then hide, and the view ends hidden.
     */
    public class HideProgressCommand extends ViewCommand<CertificateView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showError(String message) {

        CertificateViewState.ShowErrorCommand showErrorCommand
                = new CertificateViewState.ShowErrorCommand(message);
        // Queued first so that an error raised while no view is attached is still shown once by
        // the next view.
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.showError(message);
        }

        // Under OneExecutionStateStrategy, afterApply removes the delivered command, so an error
        // already shown is not repeated when the view reattaches.
        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<CertificateView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showMessage(String message) {

        CertificateViewState.ShowMessageCommand showMessageCommand
                = new CertificateViewState.ShowMessageCommand(message);
        // Only the latest message is kept for replay: an earlier ShowMessageCommand is removed
        // here even if no view ever received it.
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<CertificateView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public <T> void showResult(T data) {

        CertificateViewState.ShowResultCommand showResultCommand
                = new CertificateViewState.ShowResultCommand(data);
        viewCommands.beforeApply(showResultCommand);
        // When no view is attached, the result stays queued and the next view receives it on
        // attach.
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.showResult(data);
        }

        viewCommands.afterApply(showResultCommand);
    }

    public class ShowResultCommand extends ViewCommand<CertificateView> {
        /**
         * T is erased at runtime, so the data is stored as Object; apply hands the same object
         * back with T inferred as Object.
         */
        public final Object data;

        ShowResultCommand(Object data) {
            // Every result is the same kind of command whatever the data's type, so a new
            // showResult replaces the previous one in the queue.
            super("showResult", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showResult(data);
        }
    }

    @Override
    public void showText(String text) {

        CertificateViewState.ShowTextCommand showTextCommand
                = new CertificateViewState.ShowTextCommand(text);
        viewCommands.beforeApply(showTextCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.showText(text);
        }

        viewCommands.afterApply(showTextCommand);
    }

    public class ShowTextCommand extends ViewCommand<CertificateView> {
        public final String text;

        ShowTextCommand(String text) {
            // Unlike showMessage, text goes out once and is not replayed to views that attach
            // after it was delivered.
            super("showText", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showText(text);
        }
    }

    @Override
    public void hideKeyboard() {

        CertificateViewState.HideKeyboardCommand hideKeyboardCommand
                = new CertificateViewState.HideKeyboardCommand();
        // A keyboard hide asked for while detached waits in the queue and runs once on the next
        // view.
        viewCommands.beforeApply(hideKeyboardCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(hideKeyboardCommand);
    }

    public class HideKeyboardCommand extends ViewCommand<CertificateView> {
        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void clearForm() {

        CertificateViewState.ClearFormCommand clearFormCommand
                = new CertificateViewState.ClearFormCommand();
        viewCommands.beforeApply(clearFormCommand);
        // A clearForm called while detached stays queued and clears the form of the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.clearForm();
        }

        viewCommands.afterApply(clearFormCommand);
    }

    public class ClearFormCommand extends ViewCommand<CertificateView> {
        ClearFormCommand() {
            // Kept commands replay in queue order: clearForm then showResult rebuilds a filled
            // form, while showResult then clearForm ends with it cleared. A later showResult moves
            // the result behind clearForm again.
            super("clearForm", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.clearForm();
        }
    }

    @Override
    public void showDatePicker(int type, Integer reason, Integer certificate) {

        CertificateViewState.ShowDatePickerCommand showDatePickerCommand
                = new CertificateViewState.ShowDatePickerCommand(type, reason, certificate);
        viewCommands.beforeApply(showDatePickerCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            // Each attached view gets the picker call directly; the queued command serves only
            // views that attach later.
            view.showDatePicker(type, reason, certificate);
        }

        viewCommands.afterApply(showDatePickerCommand);
    }

    /**
     * Kept under AddToEndSingleStrategy, so a view attaching later opens the picker again with the
     * stored type, reason and certificate, until a newer showDatePicker replaces this command.
     */
    public class ShowDatePickerCommand extends ViewCommand<CertificateView> {
        public final int type;
        public final Integer reason;
        public final Integer certificate;

        ShowDatePickerCommand(int type, Integer reason, Integer certificate) {
            super("showDatePicker", AddToEndSingleStrategy.class);
            this.type = type;
            this.reason = reason;
            this.certificate = certificate;
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showDatePicker(type, reason, certificate);
        }
    }

    @Override
    public void navigateTo(Class<?> activityClass) {

        CertificateViewState.NavigateToCommand navigateToCommand
                = new CertificateViewState.NavigateToCommand(activityClass);
        viewCommands.beforeApply(navigateToCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.navigateTo(activityClass);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    public class NavigateToCommand extends ViewCommand<CertificateView> {
        public final Class<?> activityClass;

        NavigateToCommand(Class<?> activityClass) {
            // One-shot, so navigation requested while detached happens once on the next view, and
            // a view reattaching after delivery does not navigate again.
            super("navigateTo", OneExecutionStateStrategy.class);
            this.activityClass = activityClass;
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.navigateTo(activityClass);
        }
    }

    @Override
    public void onBackPressed2() {

        CertificateViewState.OnBackPressed2Command onBackPressed2Command
                = new CertificateViewState.OnBackPressed2Command();
        viewCommands.beforeApply(onBackPressed2Command);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.onBackPressed2();
        }

        viewCommands.afterApply(onBackPressed2Command);
    }

    public class OnBackPressed2Command extends ViewCommand<CertificateView> {
        OnBackPressed2Command() {
            // onBackPressed2 runs once on the attached views, or once on the next view if none is
            // attached.
            super("onBackPressed2", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.onBackPressed2();
        }
    }

    @Override
    public void hideRefreshing() {

        CertificateViewState.HideRefreshingCommand hideRefreshingCommand
                = new CertificateViewState.HideRefreshingCommand();
        // Refreshing is hidden once; a view that attaches after delivery gets no hideRefreshing
        // from the queue.
        viewCommands.beforeApply(hideRefreshingCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.hideRefreshing();
        }

        viewCommands.afterApply(hideRefreshingCommand);
    }

    public class HideRefreshingCommand extends ViewCommand<CertificateView> {
        HideRefreshingCommand() {
            super("hideRefreshing", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.hideRefreshing();
        }
    }

    @Override
    public void showLoading() {

        CertificateViewState.ShowLoadingCommand showLoadingCommand
                = new CertificateViewState.ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<CertificateView> {
        ShowLoadingCommand() {
            // One-shot, unlike showProgress: a view attaching after delivery replays the kept
            // progress state but not this loading call.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showToast(int description) {

        CertificateViewState.ShowToastCommand showToastCommand
                = new CertificateViewState.ShowToastCommand(description);
        // beforeApply removes the earlier toast command before appending this one, even if that
        // toast was never shown.
        viewCommands.beforeApply(showToastCommand);
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.showToast(description);
        }

        viewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<CertificateView> {
        public final int description;

        ShowToastCommand(int description) {
            // The latest toast stays queued, so it is shown again to each view that attaches later
            // until another showToast replaces it.
            super("showToast", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showToast(description);
        }
    }

    @Override
    public void showErrorAlert(ErrorAlertDto error) {

        CertificateViewState.ShowErrorAlertCommand showErrorAlertCommand
                = new CertificateViewState.ShowErrorAlertCommand(error);
        viewCommands.beforeApply(showErrorAlertCommand);
        // An alert raised while detached waits in the queue and is shown once by the next view.
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.showErrorAlert(error);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    public class ShowErrorAlertCommand extends ViewCommand<CertificateView> {
        public final ErrorAlertDto error;

        ShowErrorAlertCommand(ErrorAlertDto error) {
            // The ErrorAlertDto is held by reference in the command and used as it is on replay.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showErrorAlert(error);
        }
    }

    @Override
    public void finish2() {

        CertificateViewState.Finish2Command finish2Command
                = new CertificateViewState.Finish2Command();
        // SkipStrategy's beforeApply leaves the queue untouched, so finish2 is never stored for
        // replay.
        viewCommands.beforeApply(finish2Command);
        // With no view attached, finish2 is lost, and a view attaching later will not receive it.
        if (hasNotView()) {
            return;
        }

        for (CertificateView view : views) {
            view.finish2();
        }

        viewCommands.afterApply(finish2Command);
    }

    public class Finish2Command extends ViewCommand<CertificateView> {
        Finish2Command() {
            super("finish2", SkipStrategy.class);
        }

        @Override
        public void apply(CertificateView mvpView) {
            mvpView.finish2();
        }
    }
}
