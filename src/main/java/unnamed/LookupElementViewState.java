/*
 * Moxy view state for LookupElementView. setDataListDefaults wraps its argument in a command and
 * registers it before any view is touched. It then forwards the call to each attached view and
 * marks the command applied. A view that attaches later receives the stored command through apply,
 * so it still gets the data list.
 */
package unnamed;

import com.gardalix.data.remote.dto.data_list_defaults.DataListDefaultRelation;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records each LookupElementView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class LookupElementViewState extends MvpViewState<LookupElementView> implements LookupElementView {

    @Override
    public void setDataListDefaults(DataListDefaultRelation dataListDefault) {

        LookupElementViewState.SetDataListDefaultsCommand setDataListDefaultsCommand
                = new LookupElementViewState.SetDataListDefaultsCommand(dataListDefault);
        // Registering before the hasNotView check is what keeps the call when no view is attached.
        // Moving the check first would drop data sent while the screen is detached.
        viewCommands.beforeApply(setDataListDefaultsCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupElementView view : views) {
            view.setDataListDefaults(dataListDefault);
        }

        viewCommands.afterApply(setDataListDefaultsCommand);
    }

    public class SetDataListDefaultsCommand extends ViewCommand<LookupElementView> {
        public final DataListDefaultRelation dataListDefault;

        SetDataListDefaultsCommand(DataListDefaultRelation dataListDefault) {
            // AddToEndSingleStrategy keeps one command per "setDataListDefaults" tag. A second
            // call replaces the first, so a re-attached view gets only the latest data list.
            super("setDataListDefaults", AddToEndSingleStrategy.class);
            this.dataListDefault = dataListDefault;
        }

        @Override
        public void apply(LookupElementView mvpView) {
            // apply replays the value captured when the command was made, not a fresh one.
            mvpView.setDataListDefaults(dataListDefault);
        }
    }
}
