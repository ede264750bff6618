/*
 * Stands in for ContactsView2 toward the presenter: each method wraps its arguments in a command,
 * gives it to the command queue, then, when views are attached, calls the same method on each and
 * tells the queue it was applied. All seven commands use AddToEndSingleStrategy, so the queue
 * keeps at most one command per method, ordered by when each was last called, and that sequence is
 * what a newly attached view receives.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records each ContactsView2 call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class ContactsView2ViewState extends MvpViewState<ContactsView2> implements ContactsView2 {

    @Override
    public void showLoading() {

        ContactsView2ViewState.ShowLoadingCommand showLoadingCommand
                = new ContactsView2ViewState.ShowLoadingCommand();
        // beforeApply runs first so the command is queued even with no view attached, which is
        // what lets a view created later catch up.
        viewCommands.beforeApply(showLoadingCommand);
        // When no view is attached nothing is forwarded and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        // views may hold several attached views, and each of them gets the live call.
        for (ContactsView2 view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The tag string given to the super constructor matches the ContactsView2 method the command
     * replays.
     */
    public class ShowLoadingCommand extends ViewCommand<ContactsView2> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView2 mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Loading and its hiding are separate commands: after showLoading then hideLoading a late view
     * replays both in that order and ends hidden, while a second showLoading moves it behind
     * hideLoading so the late view ends loading.
     */
    @Override
    public void hideLoading() {

        ContactsView2ViewState.HideLoadingCommand hideLoadingCommand
                = new ContactsView2ViewState.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsView2 view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<ContactsView2> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView2 mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showContacts(List<ContactInfo> contacts) {

        ContactsView2ViewState.ShowContactsCommand showContactsCommand
                = new ContactsView2ViewState.ShowContactsCommand(contacts);
        viewCommands.beforeApply(showContactsCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsView2 view : views) {
            view.showContacts(contacts);
        }

        viewCommands.afterApply(showContactsCommand);
    }

    public class ShowContactsCommand extends ViewCommand<ContactsView2> {
        /**
         * The command keeps the list it was given, so every later replay of showContacts passes
         * the same list object.
         */
        public final List<ContactInfo> contacts;

        ShowContactsCommand(List<ContactInfo> contacts) {
            super("showContacts", AddToEndSingleStrategy.class);
            this.contacts = contacts;
        }

        @Override
        public void apply(ContactsView2 mvpView) {
            mvpView.showContacts(contacts);
        }
    }

    /**
     * showContactsList and showEmptyLayout do not replace each other in the queue; whichever was
     * called last is replayed last.
     */
    @Override
    public void showContactsList() {

        ContactsView2ViewState.ShowContactsListCommand showContactsListCommand
                = new ContactsView2ViewState.ShowContactsListCommand();
        viewCommands.beforeApply(showContactsListCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsView2 view : views) {
            view.showContactsList();
        }

        viewCommands.afterApply(showContactsListCommand);
    }

    public class ShowContactsListCommand extends ViewCommand<ContactsView2> {
        ShowContactsListCommand() {
            super("showContactsList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView2 mvpView) {
            mvpView.showContactsList();
        }
    }

    @Override
    public void showEmptyLayout() {

        ContactsView2ViewState.ShowEmptyLayoutCommand showEmptyLayoutCommand
                = new ContactsView2ViewState.ShowEmptyLayoutCommand();
        viewCommands.beforeApply(showEmptyLayoutCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsView2 view : views) {
            view.showEmptyLayout();
        }

        viewCommands.afterApply(showEmptyLayoutCommand);
    }

    public class ShowEmptyLayoutCommand extends ViewCommand<ContactsView2> {
        ShowEmptyLayoutCommand() {
            super("showEmptyLayout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView2 mvpView) {
            mvpView.showEmptyLayout();
        }
    }

    /**
     * onFilterActive and onFilterCancelled likewise both stay queued, so the replay follows their
     * last calls; for example active, cancelled, active replays cancelled then active.
     */
    @Override
    public void onFilterActive() {

        ContactsView2ViewState.OnFilterActiveCommand onFilterActiveCommand
                = new ContactsView2ViewState.OnFilterActiveCommand();
        viewCommands.beforeApply(onFilterActiveCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsView2 view : views) {
            view.onFilterActive();
        }

        viewCommands.afterApply(onFilterActiveCommand);
    }

    public class OnFilterActiveCommand extends ViewCommand<ContactsView2> {
        OnFilterActiveCommand() {
            super("onFilterActive", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView2 mvpView) {
            mvpView.onFilterActive();
        }
    }

    @Override
    public void onFilterCancelled() {

        ContactsView2ViewState.OnFilterCancelledCommand onFilterCancelledCommand
                = new ContactsView2ViewState.OnFilterCancelledCommand();
        viewCommands.beforeApply(onFilterCancelledCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsView2 view : views) {
            view.onFilterCancelled();
        }

        viewCommands.afterApply(onFilterCancelledCommand);
    }

    public class OnFilterCancelledCommand extends ViewCommand<ContactsView2> {
        OnFilterCancelledCommand() {
            super("onFilterCancelled", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView2 mvpView) {
            mvpView.onFilterCancelled();
        }
    }
}
