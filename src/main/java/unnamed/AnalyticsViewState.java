package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * View state of AnalyticsPresenter. That presenter sends no commands to its view, so nothing is
 * recorded or replayed.
 */
public class AnalyticsViewState extends MvpViewState<MvpView> implements MvpView {
}
