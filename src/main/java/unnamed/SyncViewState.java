/*
 * Forwards each showEvent call from a presenter to every attached SyncView, wrapped in a
 * ShowEventCommand that viewCommands tracks.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each SyncView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class SyncViewState extends MvpViewState<SyncView<Object>> implements SyncView<Object> {

    @Override
    public void showEvent(SyncEvent<Object> event) {

        SyncViewState.ShowEventCommand showEventCommand
                = new SyncViewState.ShowEventCommand(event);
        // Registered before the no-view check, so an event sent while no view is attached waits
        // for the next view to attach.
        viewCommands.beforeApply(showEventCommand);
        if (hasNotView()) {
            return;
        }

        for (SyncView<Object> view : views) {
            view.showEvent(event);
        }

        // Under OneExecutionStateStrategy this drops the command once it is delivered, so it is
        // not replayed later.
        viewCommands.afterApply(showEventCommand);
    }

    public class ShowEventCommand extends ViewCommand<SyncView<Object>> {
        public final SyncEvent<Object> event;

        ShowEventCommand(SyncEvent<Object> event) {
            super("showEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(SyncView<Object> mvpView) {
            mvpView.showEvent(event);
        }
    }
}
