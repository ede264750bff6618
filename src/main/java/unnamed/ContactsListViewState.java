/*
 * Sits between the presenter and any attached ContactsListView: each call builds a command holding
 * its arguments, lets the command queue record it, then forwards the call to every attached view.
 * Every command uses AddToEndSingleStrategy, which drops an earlier command of the same kind
 * before appending the new one. A view attaching later is therefore replayed the last call of each
 * method, in the order those last calls happened, with refreshing, entities, empty state, count
 * and done kept independently.
 */
package unnamed;

import com.gardalix.data.remote.dto.ui_response.UiEntity;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records each ContactsListView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class ContactsListViewState extends MvpViewState<ContactsListView> implements ContactsListView {

    @Override
    public void showRefreshing() {

        ContactsListViewState.ShowRefreshingCommand showRefreshingCommand
                = new ContactsListViewState.ShowRefreshingCommand();
        // Recording comes before the attached-view check, so the call is kept for replay even with
        // no view; for example showRefreshing, hideRefreshing, showRefreshing leaves the queue as
        // hideRefreshing then showRefreshing, so a late view ends up refreshing.
        viewCommands.beforeApply(showRefreshingCommand);
        // With no attached view the method stops after recording, and afterApply is not called.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly; the queue only matters for views that
        // attach afterwards.
        for (ContactsListView view : views) {
            view.showRefreshing();
        }

        viewCommands.afterApply(showRefreshingCommand);
    }

    /**
     * Replaying calls the same view method as the live call; the tag passed to the super
     * constructor names that method.
     */
    public class ShowRefreshingCommand extends ViewCommand<ContactsListView> {
        ShowRefreshingCommand() {
            super("showRefreshing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsListView mvpView) {
            mvpView.showRefreshing();
        }
    }

    @Override
    public void showEntities(List<UiEntity> entities) {

        ContactsListViewState.ShowEntitiesCommand showEntitiesCommand
                = new ContactsListViewState.ShowEntitiesCommand(entities);
        viewCommands.beforeApply(showEntitiesCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsListView view : views) {
            view.showEntities(entities);
        }

        viewCommands.afterApply(showEntitiesCommand);
    }

    public class ShowEntitiesCommand extends ViewCommand<ContactsListView> {
        /**
         * Holds the list reference given to showEntities, so a replay passes whatever that list
         * contains at replay time.
         */
        public final List<UiEntity> entities;

        ShowEntitiesCommand(List<UiEntity> entities) {
            super("showEntities", AddToEndSingleStrategy.class);
            this.entities = entities;
        }

        @Override
        public void apply(ContactsListView mvpView) {
            mvpView.showEntities(entities);
        }
    }

    @Override
    public void showNoContacts() {

        ContactsListViewState.ShowNoContactsCommand showNoContactsCommand
                = new ContactsListViewState.ShowNoContactsCommand();
        viewCommands.beforeApply(showNoContactsCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsListView view : views) {
            view.showNoContacts();
        }

        viewCommands.afterApply(showNoContactsCommand);
    }

    public class ShowNoContactsCommand extends ViewCommand<ContactsListView> {
        ShowNoContactsCommand() {
            super("showNoContacts", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsListView mvpView) {
            mvpView.showNoContacts();
        }
    }

    @Override
    public void showCount(int count) {

        ContactsListViewState.ShowCountCommand showCountCommand
                = new ContactsListViewState.ShowCountCommand(count);
        viewCommands.beforeApply(showCountCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsListView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(showCountCommand);
    }

    public class ShowCountCommand extends ViewCommand<ContactsListView> {
        /**
         * The count is stored in the command so a replay shows the last value passed, for example
         * 5 after calls with 3 and then 5.
         */
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ContactsListView mvpView) {
            mvpView.showCount(count);
        }
    }

    @Override
    public void hideRefreshing() {

        ContactsListViewState.HideRefreshingCommand hideRefreshingCommand
                = new ContactsListViewState.HideRefreshingCommand();
        viewCommands.beforeApply(hideRefreshingCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsListView view : views) {
            view.hideRefreshing();
        }

        viewCommands.afterApply(hideRefreshingCommand);
    }

    /**
     * hideRefreshing has its own command, so it does not remove a queued showRefreshing; both stay
     * and replay in the order of their last calls.
     */
    public class HideRefreshingCommand extends ViewCommand<ContactsListView> {
        HideRefreshingCommand() {
            super("hideRefreshing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsListView mvpView) {
            mvpView.hideRefreshing();
        }
    }

    @Override
    public void showDone() {

        ContactsListViewState.ShowDoneCommand showDoneCommand
                = new ContactsListViewState.ShowDoneCommand();
        viewCommands.beforeApply(showDoneCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsListView view : views) {
            view.showDone();
        }

        viewCommands.afterApply(showDoneCommand);
    }

    public class ShowDoneCommand extends ViewCommand<ContactsListView> {
        ShowDoneCommand() {
            super("showDone", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsListView mvpView) {
            mvpView.showDone();
        }
    }
}
