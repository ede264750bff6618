/*
 * Forwards each ContactsView call to the attached views and records it as a command for views that
 * attach later. Every command here uses SingleStateStrategy, which clears the whole queue before
 * adding the new command, so a late view is replayed only the most recent call, whatever method it
 * was.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Records each ContactsView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class ContactsViewState extends MvpViewState<ContactsView> implements ContactsView {

    @Override
    public void showEmpty() {

        ContactsViewState.ShowEmptyCommand showEmptyCommand
                = new ContactsViewState.ShowEmptyCommand();
        // Because the queue is cleared at this point, a showEmpty made while detached erases any
        // earlier showContact, showLoading2, showError or hideProgress.
        viewCommands.beforeApply(showEmptyCommand);
        // Detached, the call stops here and waits in the queue for the next view to attach.
        if (hasNotView()) {
            return;
        }

        for (ContactsView view : views) {
            view.showEmpty();
        }

        // afterApply is reached only when at least one view was attached and got the call.
        viewCommands.afterApply(showEmptyCommand);
    }

    public class ShowEmptyCommand extends ViewCommand<ContactsView> {
        ShowEmptyCommand() {
            super("showEmpty", SingleStateStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showEmpty();
        }
    }

    @Override
    public void showContact(long delayMillis) {

        ContactsViewState.ShowContactCommand showContactCommand
                = new ContactsViewState.ShowContactCommand(delayMillis);
        viewCommands.beforeApply(showContactCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsView view : views) {
            view.showContact(delayMillis);
        }

        viewCommands.afterApply(showContactCommand);
    }

    /**
     * Keeps delayMillis so a replay passes the value of the last showContact call, for example 300
     * after calls with 0 and then 300.
     */
    public class ShowContactCommand extends ViewCommand<ContactsView> {
        public final long delayMillis;

        ShowContactCommand(long delayMillis) {
            super("showContact", SingleStateStrategy.class);
            this.delayMillis = delayMillis;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showContact(delayMillis);
        }
    }

    @Override
    public void showLoading2() {

        ContactsViewState.ShowLoading2Command showLoading2Command
                = new ContactsViewState.ShowLoading2Command();
        viewCommands.beforeApply(showLoading2Command);
        if (hasNotView()) {
            return;
        }

        for (ContactsView view : views) {
            view.showLoading2();
        }

        viewCommands.afterApply(showLoading2Command);
    }

    public class ShowLoading2Command extends ViewCommand<ContactsView> {
        ShowLoading2Command() {
            super("showLoading2", SingleStateStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showLoading2();
        }
    }

    /**
     * showError after showLoading2 likewise leaves only showError to replay, and a later showEmpty
     * would replace it in turn.
     */
    @Override
    public void showError() {

        ContactsViewState.ShowErrorCommand showErrorCommand
                = new ContactsViewState.ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsView view : views) {
            view.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ContactsView> {
        ShowErrorCommand() {
            super("showError", SingleStateStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * hideProgress clears the queue too, so after showLoading2 then hideProgress a late view gets
     * only hideProgress and never the loading call.
     */
    @Override
    public void hideProgress() {

        ContactsViewState.HideProgressCommand hideProgressCommand
                = new ContactsViewState.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (ContactsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<ContactsView> {
        HideProgressCommand() {
            super("hideProgress", SingleStateStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.hideProgress();
        }
    }
}
