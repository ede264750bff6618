/*
 * Keeps each NavigationDrawerView call so that views attaching later still get it. Every method
 * runs the same steps. It wraps its arguments in a command and passes it to
 * viewCommands.beforeApply. It returns if no view is attached; otherwise it calls the method on
 * every attached view and then calls afterApply. Commands built with AddToEndSingleStrategy stay
 * queued, and a new call of the same command replaces the older one, so a new view gets the latest
 * of each. The two OneExecutionStateStrategy commands are dropped once they have run.
 */
package com.gardalix.contracts.detail.navigation_drawer;

import com.gardalix.data.remote.dto.form.sections.FormSection;
import java.util.List;
import java.util.Map;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import unnamed.NavigationDrawerView;

/**
 * Records each NavigationDrawerView call as a command and replays it to views that attach later,
 * as each method's strategy says.
 */
public class NavigationDrawerViewState extends MvpViewState<NavigationDrawerView> implements NavigationDrawerView {

    @Override
    public void showLoading() {

        NavigationDrawerViewState.ShowLoadingCommand showLoadingCommand
                = new NavigationDrawerViewState.ShowLoadingCommand();
        // beforeApply comes before the view check, so the command is queued even when no view is
        // attached, and the next view to attach replays it.
        viewCommands.beforeApply(showLoadingCommand);
        // The early return skips afterApply, which runs only after live views have received the
        // call.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly; the command object serves only the queue.
        for (NavigationDrawerView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replays showLoading on a view that attaches later; with AddToEndSingleStrategy a newer
     * showLoading takes the older one's place at the end of the queue.
     */
    public class ShowLoadingCommand extends ViewCommand<NavigationDrawerView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {

        NavigationDrawerViewState.HideLoadingCommand hideLoadingCommand
                = new NavigationDrawerViewState.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (NavigationDrawerView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Show and hide are separate commands, so both stay queued and their order decides what a new
     * view ends with. For example, showLoading then hideLoading queues show, hide, so a new view
     * ends hidden. A later showLoading removes the old show and queues hide, show, so a new view
     * ends loading.
     */
    public class HideLoadingCommand extends ViewCommand<NavigationDrawerView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showEmpty() {

        NavigationDrawerViewState.ShowEmptyCommand showEmptyCommand
                = new NavigationDrawerViewState.ShowEmptyCommand();
        viewCommands.beforeApply(showEmptyCommand);
        if (hasNotView()) {
            return;
        }

        for (NavigationDrawerView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(showEmptyCommand);
    }

    public class ShowEmptyCommand extends ViewCommand<NavigationDrawerView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.showEmpty();
        }
    }

    @Override
    public void showSections(List<? extends FormSection> sections) {

        // The command keeps the list reference it is given; no copy is made here.
        NavigationDrawerViewState.ShowSectionsCommand showSectionsCommand
                = new NavigationDrawerViewState.ShowSectionsCommand(sections);
        viewCommands.beforeApply(showSectionsCommand);
        if (hasNotView()) {
            return;
        }

        for (NavigationDrawerView view : views) {
            view.showSections(sections);
        }

        viewCommands.afterApply(showSectionsCommand);
    }

    public class ShowSectionsCommand extends ViewCommand<NavigationDrawerView> {
        /**
         * Replayed exactly as given; a null list reaches the view as null.
         */
        public final List<? extends FormSection> sections;

        ShowSectionsCommand(List<? extends FormSection> sections) {
            super("showSections", AddToEndSingleStrategy.class);
            this.sections = sections;
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.showSections(sections);
        }
    }

    @Override
    public void setSectionTypes(Map<Long, ? extends SectionState> types) {

        // A newer map replaces the older one in the queue, so a new view gets only the latest
        // states, not a merge of past maps.
        NavigationDrawerViewState.SetSectionTypesCommand setSectionTypesCommand
                = new NavigationDrawerViewState.SetSectionTypesCommand(types);
        viewCommands.beforeApply(setSectionTypesCommand);
        if (hasNotView()) {
            return;
        }

        for (NavigationDrawerView view : views) {
            view.setSectionTypes(types);
        }

        viewCommands.afterApply(setSectionTypesCommand);
    }

    public class SetSectionTypesCommand extends ViewCommand<NavigationDrawerView> {
        public final Map<Long, ? extends SectionState> types;

        SetSectionTypesCommand(Map<Long, ? extends SectionState> types) {
            super("setSectionTypes", AddToEndSingleStrategy.class);
            this.types = types;
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.setSectionTypes(types);
        }
    }

    @Override
    public void showFormNameSaved() {

        NavigationDrawerViewState.ShowFormNameSavedCommand showFormNameSavedCommand
                = new NavigationDrawerViewState.ShowFormNameSavedCommand();
        // This notice uses OneExecutionStateStrategy: once it has run it is removed from the
        // queue, so a view attaching later does not show it again.
        viewCommands.beforeApply(showFormNameSavedCommand);
        if (hasNotView()) {
            return;
        }

        for (NavigationDrawerView view : views) {
            view.showFormNameSaved();
        }

        viewCommands.afterApply(showFormNameSavedCommand);
    }

    public class ShowFormNameSavedCommand extends ViewCommand<NavigationDrawerView> {
        ShowFormNameSavedCommand() {
            super("showFormNameSaved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.showFormNameSaved();
        }
    }

    @Override
    public void onFormNameChanged(String name) {

        NavigationDrawerViewState.OnFormNameChangedCommand onFormNameChangedCommand
                = new NavigationDrawerViewState.OnFormNameChangedCommand(name);
        viewCommands.beforeApply(onFormNameChangedCommand);
        // With no view attached, afterApply is skipped and the command stays queued, so the first
        // view to attach still gets the name change once.
        if (hasNotView()) {
            return;
        }

        for (NavigationDrawerView view : views) {
            view.onFormNameChanged(name);
        }

        viewCommands.afterApply(onFormNameChangedCommand);
    }

    public class OnFormNameChangedCommand extends ViewCommand<NavigationDrawerView> {
        public final String name;

        OnFormNameChangedCommand(String name) {
            super("onFormNameChanged", OneExecutionStateStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.onFormNameChanged(name);
        }
    }
}
