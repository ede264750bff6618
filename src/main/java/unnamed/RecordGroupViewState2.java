/*
 * Buffers presenter calls for RecordGroupView screens under the Moxy view-state mechanism. Each
 * interface method wraps its arguments in a command object and registers it with
 * viewCommands.beforeApply. It returns early if no view is attached; otherwise it calls the same
 * method on every attached view and then afterApply. Every command uses OneExecutionStateStrategy,
 * so a command issued while no view is attached stays queued and is applied once to a view that
 * attaches later, then dropped rather than replayed again. The inner command classes carry the
 * arguments and repeat the call in apply.
 */
package unnamed;

import com.gardalix.data.remote.dto.certificates.response.RecordGroup;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;
import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupTab;

import java.util.HashMap;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RecordGroupViewState2 extends MvpViewState<RecordGroupView> implements RecordGroupView {

    @Override
    public void setElements(List<FormElement> elements) {
        moxy.viewstate.ViewCommand<RecordGroupView> setElementsCommand =
                new SetElementsCommand(elements);
        // Registering the command before the view check is what keeps it when no view is attached;
        // moving it after the return would lose the call.
        viewCommands.beforeApply(setElementsCommand);

        // With no view attached the command stays queued and afterApply is skipped.
        if (hasNotView()) return;

        // Views are visited in the order the view state holds them, and each receives the same
        // argument objects.
        for (RecordGroupView view : views) {
            view.setElements(elements);
        }

        // Reached only after every attached view got the call, which lets the strategy drop the
        // command.
        viewCommands.afterApply(setElementsCommand);
    }

    @Override
    public void showUnsavedChanges() {
        moxy.viewstate.ViewCommand<RecordGroupView> showUnsavedChangesCommand =
                new UnsavedChangesCommand();
        viewCommands.beforeApply(showUnsavedChangesCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.showUnsavedChanges();
        }

        viewCommands.afterApply(showUnsavedChangesCommand);
    }

    @Override
    public void fillData(RecordGroup recordGroup) {
        moxy.viewstate.ViewCommand<RecordGroupView> fillDataCommand =
                new FillDataCommand(recordGroup);
        viewCommands.beforeApply(fillDataCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.fillData(recordGroup);
        }

        viewCommands.afterApply(fillDataCommand);
    }

    @Override
    public void goNext(long id, Long value) {
        // The boxed value may be null and is passed unchanged both to views and to the stored
        // command.
        moxy.viewstate.ViewCommand<RecordGroupView> goNextCommand =
                new GoNextCommand(id, value);
        viewCommands.beforeApply(goNextCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.goNext(id, value);
        }

        viewCommands.afterApply(goNextCommand);
    }

    @Override
    public void showNotFilledError() {
        // showNotFilledError, showSuccessSaved, showUnsavedChanges and goBack take no arguments,
        // so their commands hold no state and only the call itself is queued.
        moxy.viewstate.ViewCommand<RecordGroupView> showNotFilledErrorCommand =
                new NotFilledErrorCommand();
        viewCommands.beforeApply(showNotFilledErrorCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.showNotFilledError();
        }

        viewCommands.afterApply(showNotFilledErrorCommand);
    }

    @Override
    public void showSuccessSaved() {
        moxy.viewstate.ViewCommand<RecordGroupView> showSuccessSavedCommand =
                new SuccessSavedCommand();
        viewCommands.beforeApply(showSuccessSavedCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.showSuccessSaved();
        }

        viewCommands.afterApply(showSuccessSavedCommand);
    }

    @Override
    public void setTitle(String title) {
        moxy.viewstate.ViewCommand<RecordGroupView> setTitleCommand =
                new SetTitleCommand(title);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void fillFieldsFromParent(RecordGroup recordGroup, HashMap<String, String> currentGroupValues) {
        // The map is held by reference, so a later replay sees whatever it contains at that time.
        moxy.viewstate.ViewCommand<RecordGroupView> fillFieldsFromParentCommand =
                new FillFromParentCommand(recordGroup, currentGroupValues);
        viewCommands.beforeApply(fillFieldsFromParentCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.fillFieldsFromParent(recordGroup, currentGroupValues);
        }

        viewCommands.afterApply(fillFieldsFromParentCommand);
    }

    @Override
    public void showButtons(List<UiRecordGroupTab> uiRecordGroupTab) {
        moxy.viewstate.ViewCommand<RecordGroupView> showButtonsCommand =
                new ShowButtonsCommand(uiRecordGroupTab);
        viewCommands.beforeApply(showButtonsCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.showButtons(uiRecordGroupTab);
        }

        viewCommands.afterApply(showButtonsCommand);
    }

    @Override
    public void goBack() {
        // The command is tagged goBack, but views receive onCloseRequested both here and in
        // replay.
        moxy.viewstate.ViewCommand<RecordGroupView> goBackCommand =
                new GoBackCommand();
        viewCommands.beforeApply(goBackCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.onCloseRequested();
        }

        viewCommands.afterApply(goBackCommand);
    }

    @Override
    public void showTickBox(boolean visible) {
        // Each call queues its own command, so showTickBox(true) then showTickBox(false) with no
        // view attached queues both, in that order.
        moxy.viewstate.ViewCommand<RecordGroupView> tickBoxCommand =
                new TickBoxCommand(visible);
        viewCommands.beforeApply(tickBoxCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.showTickBox(visible);
        }

        viewCommands.afterApply(tickBoxCommand);
    }

    @Override
    public void showDialogNeedChooseLookup(String parentTitle) {
        moxy.viewstate.ViewCommand<RecordGroupView> lookupDialogCommand =
                new LookupDialogCommand(parentTitle);
        // The parent title is kept in the command so that a view attached later still gets the
        // dialog text.
        viewCommands.beforeApply(lookupDialogCommand);

        if (hasNotView()) return;

        for (RecordGroupView view : views) {
            view.showDialogNeedChooseLookup(parentTitle);
        }

        viewCommands.afterApply(lookupDialogCommand);
    }

    /**
     * Replays showDialogNeedChooseLookup; the parent title is kept in the field text.
     */
    public class LookupDialogCommand extends ViewCommand<RecordGroupView> {
        public final String text;

        LookupDialogCommand(String text) {
            // The first argument is the tag that identifies this command to the strategy, which
            // decides how long the command stays queued.
            super("showDialogNeedChooseLookup", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.showDialogNeedChooseLookup(text);
        }
    }

    /**
     * Carries no arguments; apply just repeats showNotFilledError.
     */
    public class NotFilledErrorCommand extends ViewCommand<RecordGroupView> {

        NotFilledErrorCommand() {
            super("showNotFilledError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.showNotFilledError();
        }
    }

    /**
     * Carries no arguments; apply repeats showSuccessSaved.
     */
    public class SuccessSavedCommand extends ViewCommand<RecordGroupView> {

        SuccessSavedCommand() {
            super("showSuccessSaved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.showSuccessSaved();
        }
    }

    /**
     * Carries no arguments; apply repeats showUnsavedChanges.
     */
    public class UnsavedChangesCommand extends ViewCommand<RecordGroupView> {

        UnsavedChangesCommand() {
            super("showUnsavedChanges", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.showUnsavedChanges();
        }
    }

    /**
     * Replays a back request by calling onCloseRequested, matching goBack above.
     */
    public class GoBackCommand extends ViewCommand<RecordGroupView> {

        GoBackCommand() {
            super("goBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.onCloseRequested();
        }
    }

    /**
     * Keeps the primitive id and the nullable boxed value exactly as they were passed to goNext.
     */
    public class GoNextCommand extends ViewCommand<RecordGroupView> {
        public final long id;
        public final Long value;

        GoNextCommand(long id, Long value) {
            super("goNext", OneExecutionStateStrategy.class);
            this.id = id;
            this.value = value;
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.goNext(id, value);
        }
    }

    /**
     * Holds the tab list as given; apply passes that same list, not a copy.
     */
    public class ShowButtonsCommand extends ViewCommand<RecordGroupView> {
        public final List<UiRecordGroupTab> uiRecordGroupTab;

        ShowButtonsCommand(List<UiRecordGroupTab> uiRecordGroupTab) {
            super("showButtons", OneExecutionStateStrategy.class);
            this.uiRecordGroupTab = uiRecordGroupTab;
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.showButtons(uiRecordGroupTab);
        }
    }

    /**
     * Holds both the record group and the value map by reference for replay.
     */
    public class FillFromParentCommand extends ViewCommand<RecordGroupView> {
        public final RecordGroup recordGroup;
        public final HashMap<String, String> currentGroupValues;

        FillFromParentCommand(RecordGroup recordGroup, HashMap<String, String> currentGroupValues) {
            super("fillFieldsFromParent", OneExecutionStateStrategy.class);
            this.recordGroup = recordGroup;
            this.currentGroupValues = currentGroupValues;
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.fillFieldsFromParent(recordGroup, currentGroupValues);
        }
    }

    /**
     * Stores the visibility flag; true and false are replayed alike under one tag.
     */
    public class TickBoxCommand extends ViewCommand<RecordGroupView> {
        public final boolean visible;

        TickBoxCommand(boolean visible) {
            super("showTickBox", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.showTickBox(visible);
        }
    }

    /**
     * Replays fillData with the record group captured when the command was built.
     */
    public class FillDataCommand extends ViewCommand<RecordGroupView> {
        public final RecordGroup recordGroup;

        FillDataCommand(RecordGroup recordGroup) {
            super("fillData", OneExecutionStateStrategy.class);
            this.recordGroup = recordGroup;
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.fillData(recordGroup);
        }
    }

    /**
     * Replays setElements with the captured form element list.
     */
    public class SetElementsCommand extends ViewCommand<RecordGroupView> {
        public final List<FormElement> elements;

        SetElementsCommand(List<FormElement> elements) {
            super("setElements", OneExecutionStateStrategy.class);
            this.elements = elements;
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.setElements(elements);
        }
    }

    /**
     * Replays setTitle; a null title is stored and passed on unchanged.
     */
    public class SetTitleCommand extends ViewCommand<RecordGroupView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", OneExecutionStateStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(RecordGroupView mvpView) {
            mvpView.setTitle(title);
        }
    }
}
