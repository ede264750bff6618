package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records each FormsView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class FormsScreenViewState extends MvpViewState<FormsView> implements FormsView {

    @Override
    public void showProgress() {

        FormsScreenViewState.ShowProgressCommand showProgressCommand
                = new FormsScreenViewState.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<FormsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {

        FormsScreenViewState.HideProgressCommand hideProgressCommand
                = new FormsScreenViewState.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<FormsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showEmptyState() {

        FormsScreenViewState.ShowEmptyStateCommand showEmptyStateCommand
                = new FormsScreenViewState.ShowEmptyStateCommand();
        viewCommands.beforeApply(showEmptyStateCommand);
        if (hasNotView()) {
            return;
        }

        for (FormsView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(showEmptyStateCommand);
    }

    public class ShowEmptyStateCommand extends ViewCommand<FormsView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showEmptyState();
        }
    }
}
