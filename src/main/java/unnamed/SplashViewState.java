/*
 * Moxy view state for the splash screen. openLogin and openMain each become a command that is
 * queued through viewCommands and run on every attached view. OneExecutionStateStrategy drops the
 * command after it runs. A routing call made while no view is attached is held and delivered when
 * a view attaches.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each SplashView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void openLogin() {

        SplashViewState.OpenLoginCommand openLoginCommand
                = new SplashViewState.OpenLoginCommand();
        viewCommands.beforeApply(openLoginCommand);
        // Leaving here skips afterApply, so the queued command is not removed and a view that
        // attaches later still gets the navigation.
        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.openLogin();
        }

        viewCommands.afterApply(openLoginCommand);
    }

    public class OpenLoginCommand extends ViewCommand<SplashView> {
        OpenLoginCommand() {
            super("openLogin", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openLogin();
        }
    }

    @Override
    public void openMain() {

        SplashViewState.OpenMainCommand openMainCommand
                = new SplashViewState.OpenMainCommand();
        viewCommands.beforeApply(openMainCommand);
        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.openMain();
        }

        viewCommands.afterApply(openMainCommand);
    }

    /**
     * Carries no arguments, so replaying it needs no saved data.
     */
    public class OpenMainCommand extends ViewCommand<SplashView> {
        OpenMainCommand() {
            super("openMain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openMain();
        }
    }
}
