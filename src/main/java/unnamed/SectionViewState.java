/*
 * Sits between the presenter and its views: each SectionView call is wrapped in a command,
 * recorded in viewCommands, then sent to every attached view. beforeApply puts the command in the
 * queue as its strategy says, and afterApply lets the strategy drop it once applied. With
 * AddToEndSingleStrategy only the latest command of a method stays queued, so a view that attaches
 * later receives the last state. OneExecutionStateStrategy commands are applied once, either now
 * or to the next view that attaches, then removed. getRecordGroup is a query and skips the queue.
 */
package unnamed;

import com.gardalix.contracts.detail.navigation_drawer.SectionState;
import com.gardalix.data.remote.dto.certificates.response.RecordGroup;
import com.gardalix.data.remote.dto.form.sections.FormSection;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each SectionView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class SectionViewState extends MvpViewState<SectionView> implements SectionView {

    /**
     * Every command method below follows this pattern: record the command, deliver it to the
     * attached views, then let the strategy update the queue. The section is replayed, so a view
     * attaching later shows the last one passed, null included.
     */
    @Override
    public void showSection(FormSection section) {

        SectionViewState.ShowSectionCommand showSectionCommand
                = new SectionViewState.ShowSectionCommand(section);
        // beforeApply runs even with no view attached, so the command is queued for later. Under
        // this strategy it also drops an older showSection command.
        viewCommands.beforeApply(showSectionCommand);
        // Returning here skips afterApply and leaves the command queued, so it is replayed when a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly with the same arguments, not through the command
        // object.
        for (SectionView view : views) {
            view.showSection(section);
        }

        // Under AddToEndSingle the command stays queued after this; a one-execution command leaves
        // the queue here.
        viewCommands.afterApply(showSectionCommand);
    }

    /**
     * Keeps the arguments of one call so that apply can repeat it on a view that attaches later.
     */
    public class ShowSectionCommand extends ViewCommand<SectionView> {
        public final FormSection section;

        ShowSectionCommand(FormSection section) {
            // The string is the command's tag, and the strategy class passed with it decides how
            // the command is queued and when it leaves.
            super("showSection", AddToEndSingleStrategy.class);
            this.section = section;
        }

        /**
         * Replays the value captured when the call was made, not whatever the presenter holds now.
         */
        @Override
        public void apply(SectionView mvpView) {
            mvpView.showSection(section);
        }
    }

    @Override
    public void showElements(List<? extends FormElement> list) {

        SectionViewState.ShowElementsCommand showElementsCommand
                = new SectionViewState.ShowElementsCommand(list);
        viewCommands.beforeApply(showElementsCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.showElements(list);
        }

        viewCommands.afterApply(showElementsCommand);
    }

    public class ShowElementsCommand extends ViewCommand<SectionView> {
        /**
         * Keeps the caller's list reference, so changes made to that list after the call appear
         * when the command is replayed.
         */
        public final List<? extends FormElement> list;

        ShowElementsCommand(List<? extends FormElement> list) {
            super("showElements", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.showElements(list);
        }
    }

    /**
     * Only the last value is replayed: setGroupEnabled(true) followed by setGroupEnabled(false)
     * leaves one command, and a new view gets false.
     */
    @Override
    public void setGroupEnabled(boolean selected) {

        SectionViewState.SetGroupEnabledCommand setGroupEnabledCommand
                = new SectionViewState.SetGroupEnabledCommand(selected);
        viewCommands.beforeApply(setGroupEnabledCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.setGroupEnabled(selected);
        }

        viewCommands.afterApply(setGroupEnabledCommand);
    }

    public class SetGroupEnabledCommand extends ViewCommand<SectionView> {
        public final boolean selected;

        SetGroupEnabledCommand(boolean selected) {
            super("setGroupEnabled", AddToEndSingleStrategy.class);
            this.selected = selected;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.setGroupEnabled(selected);
        }
    }

    /**
     * The pair is stored and replayed as one value, null included.
     */
    @Override
    public void setListData(Pair<? extends List<String>, ? extends List<RecordGroup>> listData) {

        SectionViewState.SetListDataCommand setListDataCommand
                = new SectionViewState.SetListDataCommand(listData);
        viewCommands.beforeApply(setListDataCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.setListData(listData);
        }

        viewCommands.afterApply(setListDataCommand);
    }

    public class SetListDataCommand extends ViewCommand<SectionView> {
        public final Pair<? extends List<String>, ? extends List<RecordGroup>> listData;

        SetListDataCommand(Pair<? extends List<String>, ? extends List<RecordGroup>> listData) {
            super("setListData", AddToEndSingleStrategy.class);
            this.listData = listData;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.setListData(listData);
        }
    }

    /**
     * Even without arguments, repeated calls leave at most one queued command for a view that
     * attaches late.
     */
    @Override
    public void updateChildSections() {

        SectionViewState.UpdateChildSectionsCommand updateChildSectionsCommand
                = new SectionViewState.UpdateChildSectionsCommand();
        viewCommands.beforeApply(updateChildSectionsCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.updateChildSections();
        }

        viewCommands.afterApply(updateChildSectionsCommand);
    }

    public class UpdateChildSectionsCommand extends ViewCommand<SectionView> {
        UpdateChildSectionsCommand() {
            super("updateChildSections", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.updateChildSections();
        }
    }

    /**
     * Only the latest call of this method is kept, whatever its sectionId. Updating section 5
     * after section 3 leaves a late view with the update for section 5 alone.
     */
    @Override
    public void updateChildSection(long sectionId, RecordGroup group) {

        SectionViewState.UpdateChildSectionCommand updateChildSectionCommand
                = new SectionViewState.UpdateChildSectionCommand(sectionId, group);
        viewCommands.beforeApply(updateChildSectionCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.updateChildSection(sectionId, group);
        }

        viewCommands.afterApply(updateChildSectionCommand);
    }

    public class UpdateChildSectionCommand extends ViewCommand<SectionView> {
        public final long sectionId;
        public final RecordGroup group;

        UpdateChildSectionCommand(long sectionId, RecordGroup group) {
            super("updateChildSection", AddToEndSingleStrategy.class);
            this.sectionId = sectionId;
            this.group = group;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.updateChildSection(sectionId, group);
        }
    }

    /**
     * Holds the caller's HashMap itself, so entries changed after the call show up in a later
     * replay.
     */
    @Override
    public void setSectionStates(HashMap<Long, SectionState> map) {

        SectionViewState.SetSectionStatesCommand setSectionStatesCommand
                = new SectionViewState.SetSectionStatesCommand(map);
        viewCommands.beforeApply(setSectionStatesCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.setSectionStates(map);
        }

        viewCommands.afterApply(setSectionStatesCommand);
    }

    public class SetSectionStatesCommand extends ViewCommand<SectionView> {
        public final HashMap<Long, SectionState> map;

        SetSectionStatesCommand(HashMap<Long, SectionState> map) {
            super("setSectionStates", AddToEndSingleStrategy.class);
            this.map = map;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.setSectionStates(map);
        }
    }

    /**
     * A fill issued while no view is attached waits in the queue, is applied to the next view that
     * attaches, and is then dropped, so later views never see it. Several queued fills are all
     * kept and applied in call order.
     */
    @Override
    public void fillElement(Long viewId, String data, Boolean delete) {

        SectionViewState.FillElementCommand fillElementCommand
                = new SectionViewState.FillElementCommand(viewId, data, delete);
        viewCommands.beforeApply(fillElementCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.fillElement(viewId, data, delete);
        }

        viewCommands.afterApply(fillElementCommand);
    }

    /**
     * The boxed Long and Boolean carry the nulls that the Kotlin signature allows.
     */
    public class FillElementCommand extends ViewCommand<SectionView> {
        public final Long viewId;
        public final String data;
        public final Boolean delete;

        FillElementCommand(Long viewId, String data, Boolean delete) {
            super("fillElement", OneExecutionStateStrategy.class);
            this.viewId = viewId;
            this.data = data;
            this.delete = delete;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.fillElement(viewId, data, delete);
        }
    }

    /**
     * Delivered once, like fillElement: a message sent while no view is attached is shown to the
     * next view that attaches, and not again.
     */
    @Override
    public void showRecordGroupMessage(long dataListGroupId, String message) {

        SectionViewState.ShowRecordGroupMessageCommand showRecordGroupMessageCommand
                = new SectionViewState.ShowRecordGroupMessageCommand(dataListGroupId, message);
        viewCommands.beforeApply(showRecordGroupMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.showRecordGroupMessage(dataListGroupId, message);
        }

        viewCommands.afterApply(showRecordGroupMessageCommand);
    }

    public class ShowRecordGroupMessageCommand extends ViewCommand<SectionView> {
        /**
         * A primitive long, since the Kotlin signature makes this id non-null.
         */
        public final long dataListGroupId;
        public final String message;

        ShowRecordGroupMessageCommand(long dataListGroupId, String message) {
            super("showRecordGroupMessage", OneExecutionStateStrategy.class);
            this.dataListGroupId = dataListGroupId;
            this.message = message;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.showRecordGroupMessage(dataListGroupId, message);
        }
    }

    /**
     * Delivered once in the same way; elementId may be null and is passed through unchanged.
     */
    @Override
    public void showChooseLookupMessage(String elementId) {

        SectionViewState.ShowChooseLookupMessageCommand showChooseLookupMessageCommand
                = new SectionViewState.ShowChooseLookupMessageCommand(elementId);
        viewCommands.beforeApply(showChooseLookupMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.showChooseLookupMessage(elementId);
        }

        viewCommands.afterApply(showChooseLookupMessageCommand);
    }

    public class ShowChooseLookupMessageCommand extends ViewCommand<SectionView> {
        public final String elementId;

        ShowChooseLookupMessageCommand(String elementId) {
            super("showChooseLookupMessage", OneExecutionStateStrategy.class);
            this.elementId = elementId;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.showChooseLookupMessage(elementId);
        }
    }

    /**
     * Delivered once, so a child form asked for while no view is attached opens on the next view
     * only, not again when a view reattaches.
     */
    @Override
    public void openChildForm(FormSection section, DataGroup m) {

        SectionViewState.OpenChildFormCommand openChildFormCommand
                = new SectionViewState.OpenChildFormCommand(section, m);
        viewCommands.beforeApply(openChildFormCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.openChildForm(section, m);
        }

        viewCommands.afterApply(openChildFormCommand);
    }

    public class OpenChildFormCommand extends ViewCommand<SectionView> {
        public final FormSection section;
        public final DataGroup m;

        OpenChildFormCommand(FormSection section, DataGroup m) {
            super("openChildForm", OneExecutionStateStrategy.class);
            this.section = section;
            this.m = m;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.openChildForm(section, m);
        }
    }

    /**
     * Delivered once, so the dialog is not shown again when a view reattaches after the command
     * was applied.
     */
    @Override
    public void showUnarchiveDialog() {

        SectionViewState.ShowUnarchiveDialogCommand showUnarchiveDialogCommand
                = new SectionViewState.ShowUnarchiveDialogCommand();
        viewCommands.beforeApply(showUnarchiveDialogCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.showUnarchiveDialog();
        }

        viewCommands.afterApply(showUnarchiveDialogCommand);
    }

    public class ShowUnarchiveDialogCommand extends ViewCommand<SectionView> {
        ShowUnarchiveDialogCommand() {
            super("showUnarchiveDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.showUnarchiveDialog();
        }
    }

    /**
     * A close issued with no view attached is held, then closes the next view that attaches.
     */
    @Override
    public void close() {

        SectionViewState.CloseCommand closeCommand
                = new SectionViewState.CloseCommand();
        viewCommands.beforeApply(closeCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    public class CloseCommand extends ViewCommand<SectionView> {
        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.close();
        }
    }

    /**
     * A question, not a command: the first attached view answers, none answers null.
     */
    @Override
    public RecordGroup getRecordGroup(long dataListGroupId) {
        // Nothing is recorded in viewCommands, so a view that attaches later never learns of this
        // call.
        for (SectionView view : views) {
            return view.getRecordGroup(dataListGroupId);
        }
        return null;
    }

    /**
     * Delivered once like close; a hide requested before a view attaches is applied once to that
     * view.
     */
    @Override
    public void hideSearch() {

        SectionViewState.HideSearchCommand hideSearchCommand
                = new SectionViewState.HideSearchCommand();
        viewCommands.beforeApply(hideSearchCommand);
        if (hasNotView()) {
            return;
        }

        for (SectionView view : views) {
            view.hideSearch();
        }

        viewCommands.afterApply(hideSearchCommand);
    }

    /**
     * No fields, because the call carries no arguments; only the method to invoke is stored.
     */
    public class HideSearchCommand extends ViewCommand<SectionView> {
        HideSearchCommand() {
            super("hideSearch", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.hideSearch();
        }
    }
}
