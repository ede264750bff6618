/*
 * Moxy view state that sits between the presenter and the attached LookupsView objects, recording
 * each call as a ViewCommand so it can be replayed on views that attach later. Every method
 * follows the same order: build the command, register it with viewCommands.beforeApply, return
 * early if no view is attached, otherwise call the method on each attached view, then call
 * afterApply. Each command class repeats one method through apply and is tagged with that method's
 * name under AddToEndSingleStrategy. The queue therefore holds at most one command per method,
 * placed in the order of its latest call.
 */
package com.gardalix.contracts.lookups;

import com.gardalix.data.remote.dto.records_lookups.RecordLookup;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * views and viewCommands come from MvpViewState: views holds the attached views, and viewCommands
 * is the replay queue shared by all methods here.
 */
public class LookupsViewState extends MvpViewState<LookupsView> implements LookupsView {

    @Override
    public void clearSearchView() {

        LookupsViewState.ClearSearchViewCommand clearSearchViewCommand
                = new LookupsViewState.ClearSearchViewCommand();
        // Registering before the attached-view check is what keeps the command for later replay
        // even when no view is attached right now.
        viewCommands.beforeApply(clearSearchViewCommand);
        // With no view attached, the call only updates the queue; a view receives it when it
        // attaches and the queue is replayed.
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.clearSearchView();
        }

        // afterApply runs only after live delivery; the early return above skips it.
        viewCommands.afterApply(clearSearchViewCommand);
    }

    public class ClearSearchViewCommand extends ViewCommand<LookupsView> {
        ClearSearchViewCommand() {
            // The tag passed here is what AddToEndSingleStrategy compares, so a new
            // ClearSearchViewCommand replaces any queued command carrying the same tag.
            super("clearSearchView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.clearSearchView();
        }
    }

    @Override
    public void updateList(RecordLookup lookup) {

        LookupsViewState.UpdateListCommand updateListCommand
                = new LookupsViewState.UpdateListCommand(lookup);
        // Only the newest updateList survives in the queue: if the presenter calls it for lookup A
        // and then lookup B while no view is attached, a view attaching afterwards receives only
        // B.
        viewCommands.beforeApply(updateListCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.updateList(lookup);
        }

        viewCommands.afterApply(updateListCommand);
    }

    public class UpdateListCommand extends ViewCommand<LookupsView> {
        /**
         * Holds the exact RecordLookup passed in, so replay delivers that same object.
         */
        public final RecordLookup lookup;

        UpdateListCommand(RecordLookup lookup) {
            super("updateList", AddToEndSingleStrategy.class);
            this.lookup = lookup;
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.updateList(lookup);
        }
    }

    @Override
    public void needChooseParent() {

        LookupsViewState.NeedChooseParentCommand needChooseParentCommand
                = new LookupsViewState.NeedChooseParentCommand();
        // The command stays queued after delivery, so needChooseParent is sent again to each view
        // that attaches later, until another needChooseParent call replaces it.
        viewCommands.beforeApply(needChooseParentCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.needChooseParent();
        }

        viewCommands.afterApply(needChooseParentCommand);
    }

    public class NeedChooseParentCommand extends ViewCommand<LookupsView> {
        NeedChooseParentCommand() {
            super("needChooseParent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.needChooseParent();
        }
    }

    @Override
    public void showProgress() {

        LookupsViewState.ShowProgressCommand showProgressCommand
                = new LookupsViewState.ShowProgressCommand();
        // showProgress and hideProgress use different tags, so both can be queued, and their order
        // decides the replayed outcome. Calls show, hide, show leave the queue as hide then show,
        // so a reattached view ends with progress visible.
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<LookupsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void setRecordLookups(List<RecordLookup> recordLookups) {

        LookupsViewState.SetRecordLookupsCommand setRecordLookupsCommand
                = new LookupsViewState.SetRecordLookupsCommand(recordLookups);
        // The command keeps the same List reference the presenter passed, so later changes to that
        // list are seen when the command is replayed.
        viewCommands.beforeApply(setRecordLookupsCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.setRecordLookups(recordLookups);
        }

        viewCommands.afterApply(setRecordLookupsCommand);
    }

    public class SetRecordLookupsCommand extends ViewCommand<LookupsView> {
        public final List<RecordLookup> recordLookups;

        SetRecordLookupsCommand(List<RecordLookup> recordLookups) {
            super("setRecordLookups", AddToEndSingleStrategy.class);
            this.recordLookups = recordLookups;
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.setRecordLookups(recordLookups);
        }
    }

    @Override
    public void hideProgress() {

        LookupsViewState.HideProgressCommand hideProgressCommand
                = new LookupsViewState.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<LookupsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showEmptyState() {

        LookupsViewState.ShowEmptyStateCommand showEmptyStateCommand
                = new LookupsViewState.ShowEmptyStateCommand();
        // showEmptyState and hideEmptyState pair up the same way as the progress calls; whichever
        // of the two was called last is replayed last.
        viewCommands.beforeApply(showEmptyStateCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(showEmptyStateCommand);
    }

    public class ShowEmptyStateCommand extends ViewCommand<LookupsView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.showEmptyState();
        }
    }

    @Override
    public void hideEmptyState() {

        LookupsViewState.HideEmptyStateCommand hideEmptyStateCommand
                = new LookupsViewState.HideEmptyStateCommand();
        viewCommands.beforeApply(hideEmptyStateCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.hideEmptyState();
        }

        viewCommands.afterApply(hideEmptyStateCommand);
    }

    public class HideEmptyStateCommand extends ViewCommand<LookupsView> {
        HideEmptyStateCommand() {
            super("hideEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.hideEmptyState();
        }
    }

    @Override
    public void showBtnSave() {

        LookupsViewState.ShowBtnSaveCommand showBtnSaveCommand
                = new LookupsViewState.ShowBtnSaveCommand();
        // The save button pairs the same way: whichever of showBtnSave and hideBtnSave was called
        // later decides what a reattached view shows.
        viewCommands.beforeApply(showBtnSaveCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.showBtnSave();
        }

        viewCommands.afterApply(showBtnSaveCommand);
    }

    public class ShowBtnSaveCommand extends ViewCommand<LookupsView> {
        ShowBtnSaveCommand() {
            super("showBtnSave", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.showBtnSave();
        }
    }

    @Override
    public void hideBtnSave() {

        LookupsViewState.HideBtnSaveCommand hideBtnSaveCommand
                = new LookupsViewState.HideBtnSaveCommand();
        viewCommands.beforeApply(hideBtnSaveCommand);
        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.hideBtnSave();
        }

        viewCommands.afterApply(hideBtnSaveCommand);
    }

    public class HideBtnSaveCommand extends ViewCommand<LookupsView> {
        HideBtnSaveCommand() {
            super("hideBtnSave", AddToEndSingleStrategy.class);
        }

        /**
         * Replay calls apply on a newly attached view; it repeats the same method that the live
         * path calls directly.
         */
        @Override
        public void apply(LookupsView mvpView) {
            mvpView.hideBtnSave();
        }
    }
}
