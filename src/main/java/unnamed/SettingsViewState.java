/*
 * Moxy view state for SettingsView. Each call builds a command, and viewCommands.beforeApply lets
 * the command's strategy update the queue. The call then goes to every attached view, and
 * afterApply lets the strategy trim the queue. With no view attached, the method returns right
 * after queuing, so the command waits for the next view. Display commands keep only their latest
 * copy, while one-shot commands stay only until they are delivered once.
 */
package unnamed;

import com.gardalix.data.remote.dto.company.CompanyDto;
import com.gardalix.data.remote.dto.get_user_data.User;
import com.gardalix.data.remote.dto.ui_response.UiSection;
import java.util.List;
import kotlin.Pair;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each SettingsView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class SettingsViewState extends MvpViewState<SettingsView> implements SettingsView {

    /**
     * Every method below follows the same order: queue, check for a view, deliver, trim. Moving
     * afterApply before delivery would change what a later view receives.
     */
    @Override
    public void displayUser(User user) {

        SettingsViewState.DisplayUserCommand displayUserCommand
                = new SettingsViewState.DisplayUserCommand(user);
        // AddToEndSingleStrategy removes any earlier DisplayUserCommand and appends this one, so
        // after user A and then B only B is queued.
        viewCommands.beforeApply(displayUserCommand);
        // With no view attached, the loop and afterApply are skipped, and the queued command is
        // applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly; the queue is only for views that attach
        // later.
        for (SettingsView view : views) {
            view.displayUser(user);
        }

        // For this strategy afterApply leaves the queue unchanged, so B is still replayed to any
        // later view.
        viewCommands.afterApply(displayUserCommand);
    }

    /**
     * Holds the user so apply can send it again on replay. The strategy matches earlier copies by
     * this command's class.
     */
    public class DisplayUserCommand extends ViewCommand<SettingsView> {
        public final User user;

        DisplayUserCommand(User user) {
            // The first argument is the command's tag, and the second picks the strategy that
            // beforeApply and afterApply consult.
            super("displayUser", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.displayUser(user);
        }
    }

    @Override
    public void displayCompany(CompanyDto company) {

        SettingsViewState.DisplayCompanyCommand displayCompanyCommand
                = new SettingsViewState.DisplayCompanyCommand(company);
        // Works like displayUser: company X and then Y leaves only Y queued, next to the latest
        // user command.
        viewCommands.beforeApply(displayCompanyCommand);
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.displayCompany(company);
        }

        viewCommands.afterApply(displayCompanyCommand);
    }

    public class DisplayCompanyCommand extends ViewCommand<SettingsView> {
        public final CompanyDto company;

        DisplayCompanyCommand(CompanyDto company) {
            super("displayCompany", AddToEndSingleStrategy.class);
            this.company = company;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.displayCompany(company);
        }
    }

    @Override
    public void displayTitle(String title) {

        SettingsViewState.DisplayTitleCommand displayTitleCommand
                = new SettingsViewState.DisplayTitleCommand(title);
        // Title commands replace only other title commands, so queued user and company commands
        // are kept.
        viewCommands.beforeApply(displayTitleCommand);
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.displayTitle(title);
        }

        viewCommands.afterApply(displayTitleCommand);
    }

    public class DisplayTitleCommand extends ViewCommand<SettingsView> {
        public final String title;

        DisplayTitleCommand(String title) {
            super("displayTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.displayTitle(title);
        }
    }

    @Override
    public void displaySections(List<Pair<String, UiSection>> sections) {

        SettingsViewState.DisplaySectionsCommand displaySectionsCommand
                = new SettingsViewState.DisplaySectionsCommand(sections);
        // Replaces any queued sections command. The command keeps the list passed in by reference,
        // not a copy.
        viewCommands.beforeApply(displaySectionsCommand);
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.displaySections(sections);
        }

        viewCommands.afterApply(displaySectionsCommand);
    }

    public class DisplaySectionsCommand extends ViewCommand<SettingsView> {
        /**
         * This is the caller's own list object, so a replay shows its contents as they are at
         * replay time.
         */
        public final List<Pair<String, UiSection>> sections;

        DisplaySectionsCommand(List<Pair<String, UiSection>> sections) {
            super("displaySections", AddToEndSingleStrategy.class);
            this.sections = sections;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.displaySections(sections);
        }
    }

    @Override
    public void showValidationError() {

        SettingsViewState.ShowValidationErrorCommand showValidationErrorCommand
                = new SettingsViewState.ShowValidationErrorCommand();
        // One-shot: queued here and then removed by afterApply once delivered, so a view that
        // attaches later never sees it.
        viewCommands.beforeApply(showValidationErrorCommand);
        // With no view attached the error stays queued, is shown once when a view attaches, and is
        // then removed.
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showValidationError();
        }

        viewCommands.afterApply(showValidationErrorCommand);
    }

    public class ShowValidationErrorCommand extends ViewCommand<SettingsView> {
        ShowValidationErrorCommand() {
            super("showValidationError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showValidationError();
        }
    }

    @Override
    public void confirmPasswordChange() {

        SettingsViewState.ConfirmPasswordChangeCommand confirmPasswordChangeCommand
                = new SettingsViewState.ConfirmPasswordChangeCommand();
        // Two calls while detached queue two commands, so an attaching view would be asked to
        // confirm twice.
        viewCommands.beforeApply(confirmPasswordChangeCommand);
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.confirmPasswordChange();
        }

        viewCommands.afterApply(confirmPasswordChangeCommand);
    }

    public class ConfirmPasswordChangeCommand extends ViewCommand<SettingsView> {
        ConfirmPasswordChangeCommand() {
            super("confirmPasswordChange", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.confirmPasswordChange();
        }
    }

    @Override
    public void confirmDiscardChanges() {

        SettingsViewState.ConfirmDiscardChangesCommand confirmDiscardChangesCommand
                = new SettingsViewState.ConfirmDiscardChangesCommand();
        // Delivered once; a recreated screen asks again only if this method is called again.
        viewCommands.beforeApply(confirmDiscardChangesCommand);
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.confirmDiscardChanges();
        }

        viewCommands.afterApply(confirmDiscardChangesCommand);
    }

    public class ConfirmDiscardChangesCommand extends ViewCommand<SettingsView> {
        ConfirmDiscardChangesCommand() {
            super("confirmDiscardChanges", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.confirmDiscardChanges();
        }
    }

    @Override
    public void closeWithoutSaving() {

        SettingsViewState.CloseWithoutSavingCommand closeWithoutSavingCommand
                = new SettingsViewState.CloseWithoutSavingCommand();
        // Queued only until delivered, so a restored screen is not closed a second time by replay.
        viewCommands.beforeApply(closeWithoutSavingCommand);
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.closeWithoutSaving();
        }

        viewCommands.afterApply(closeWithoutSavingCommand);
    }

    public class CloseWithoutSavingCommand extends ViewCommand<SettingsView> {
        CloseWithoutSavingCommand() {
            super("closeWithoutSaving", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.closeWithoutSaving();
        }
    }

    @Override
    public void finish() {

        SettingsViewState.FinishCommand finishCommand
                = new SettingsViewState.FinishCommand();
        // If no view is attached, finish waits in the queue and runs as soon as a view attaches.
        viewCommands.beforeApply(finishCommand);
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.finish();
        }

        viewCommands.afterApply(finishCommand);
    }

    public class FinishCommand extends ViewCommand<SettingsView> {
        FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.finish();
        }
    }

    @Override
    public void showEvent(SyncEvent<Boolean> event) {

        SettingsViewState.ShowEventCommand showEventCommand
                = new SettingsViewState.ShowEventCommand(event);
        // Sync events are one-shot as well, so a replayed screen does not repeat an event it has
        // already received.
        viewCommands.beforeApply(showEventCommand);
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showEvent(event);
        }

        viewCommands.afterApply(showEventCommand);
    }

    public class ShowEventCommand extends ViewCommand<SettingsView> {
        /**
         * The event is kept only until it is delivered; afterApply then drops the command and the
         * reference with it.
         */
        public final SyncEvent<Boolean> event;

        ShowEventCommand(SyncEvent<Boolean> event) {
            super("showEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showEvent(event);
        }
    }
}
