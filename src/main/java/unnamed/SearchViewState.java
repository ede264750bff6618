/*
 * Moxy view state for the search element. Each method records a command in viewCommands, calls
 * every attached view, then lets the strategy finish with the command. With no view attached it
 * stops after recording, so the command is replayed when a view attaches.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each SearchView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class SearchViewState extends MvpViewState<SearchView> implements SearchView {

    @Override
    public void setDataListGroupName(String name) {

        SearchViewState.SetDataListGroupNameCommand setDataListGroupNameCommand
                = new SearchViewState.SetDataListGroupNameCommand(name);
        // AddToEndSingleStrategy drops any earlier name command first. setDataListGroupName("A")
        // then ("B") with no view leaves only B queued, so a new view shows B. A null name is
        // stored and replayed as null.
        viewCommands.beforeApply(setDataListGroupNameCommand);
        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.setDataListGroupName(name);
        }

        viewCommands.afterApply(setDataListGroupNameCommand);
    }

    public class SetDataListGroupNameCommand extends ViewCommand<SearchView> {
        public final String name;

        SetDataListGroupNameCommand(String name) {
            super("setDataListGroupName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.setDataListGroupName(name);
        }
    }

    @Override
    public void showArchived() {

        SearchViewState.ShowArchivedCommand showArchivedCommand
                = new SearchViewState.ShowArchivedCommand();
        // The archived notice is queued here and removed in afterApply once a view runs it, so a
        // recreated view does not show it again.
        viewCommands.beforeApply(showArchivedCommand);
        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.showArchived();
        }

        viewCommands.afterApply(showArchivedCommand);
    }

    public class ShowArchivedCommand extends ViewCommand<SearchView> {
        ShowArchivedCommand() {
            super("showArchived", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showArchived();
        }
    }
}
