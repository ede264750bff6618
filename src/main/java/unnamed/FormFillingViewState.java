/*
 * Stands between the presenter and its attached FormFillingView objects, using Moxy's view state.
 * Each view method builds a command that holds its arguments, hands it to the command queue under
 * that command's strategy, and then calls every attached view directly. When no view is attached,
 * the command waits in the queue and is replayed when a view attaches. onCertificateLoaded and
 * showCertificate keep only their latest command, for replay after a view is recreated. The other
 * commands are kept until they have been delivered once, then dropped.
 */
package unnamed;

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto;
import com.gardalix.data.remote.dto.certificates.response.RecordGroup;
import java.util.Set;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each FormFillingView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class FormFillingViewState extends MvpViewState<FormFillingView> implements FormFillingView {

    @Override
    public void onCertificateLoaded(long sectionId, String certificateName) {

        FormFillingViewState.OnCertificateLoadedCommand onCertificateLoadedCommand
                = new FormFillingViewState.OnCertificateLoadedCommand(sectionId, certificateName);
        // beforeApply lets the strategy edit the queue. Under AddToEndSingleStrategy, an earlier
        // command of the same type is removed and this one is appended.
        viewCommands.beforeApply(onCertificateLoadedCommand);
        // With no view attached, the command stays queued and afterApply is skipped, so it will be
        // delivered on attach.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, not only the first one.
        for (FormFillingView view : views) {
            view.onCertificateLoaded(sectionId, certificateName);
        }

        // Under AddToEndSingleStrategy the command stays in the queue after delivery, so a view
        // that attaches later receives it as well.
        viewCommands.afterApply(onCertificateLoadedCommand);
    }

    /**
     * Captures the section and the name so that the call can be replayed with the same values.
     */
    public class OnCertificateLoadedCommand extends ViewCommand<FormFillingView> {
        public final long sectionId;
        public final String certificateName;

        OnCertificateLoadedCommand(long sectionId, String certificateName) {
            // The first argument is the command's tag, named after the method.
            super("onCertificateLoaded", AddToEndSingleStrategy.class);
            this.sectionId = sectionId;
            this.certificateName = certificateName;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.onCertificateLoaded(sectionId, certificateName);
        }
    }

    /**
     * If a certificate is shown twice while no view is attached, only the second one is replayed,
     * because the first command is removed by the same-type rule.
     */
    @Override
    public void showCertificate(CertificateDto certificate) {

        FormFillingViewState.ShowCertificateCommand showCertificateCommand
                = new FormFillingViewState.ShowCertificateCommand(certificate);
        viewCommands.beforeApply(showCertificateCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.showCertificate(certificate);
        }

        viewCommands.afterApply(showCertificateCommand);
    }

    /**
     * Keeps a reference to the certificate object passed in, so a replay shows that object as it
     * is at replay time.
     */
    public class ShowCertificateCommand extends ViewCommand<FormFillingView> {
        public final CertificateDto certificate;

        ShowCertificateCommand(CertificateDto certificate) {
            super("showCertificate", AddToEndSingleStrategy.class);
            this.certificate = certificate;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.showCertificate(certificate);
        }
    }

    /**
     * If openSection(1) and openSection(3) are both called while no view is attached, both stay
     * queued and both are replayed in that order.
     */
    @Override
    public void openSection(int position) {

        FormFillingViewState.OpenSectionCommand openSectionCommand
                = new FormFillingViewState.OpenSectionCommand(position);
        viewCommands.beforeApply(openSectionCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.openSection(position);
        }

        viewCommands.afterApply(openSectionCommand);
    }

    public class OpenSectionCommand extends ViewCommand<FormFillingView> {
        public final int position;

        OpenSectionCommand(int position) {
            // OneExecutionStateStrategy appends the command in beforeApply and removes it in
            // afterApply, so a view that attaches later does not open the section again.
            super("openSection", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.openSection(position);
        }
    }

    /**
     * Carries both the position and the element id, so the view can reach the element at that
     * position.
     */
    @Override
    public void scrollToElement(int position, long elementId) {

        FormFillingViewState.ScrollToElementCommand scrollToElementCommand
                = new FormFillingViewState.ScrollToElementCommand(position, elementId);
        viewCommands.beforeApply(scrollToElementCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.scrollToElement(position, elementId);
        }

        viewCommands.afterApply(scrollToElementCommand);
    }

    /**
     * Like OpenSectionCommand, it is dropped once delivered.
     */
    public class ScrollToElementCommand extends ViewCommand<FormFillingView> {
        public final int position;
        public final long elementId;

        ScrollToElementCommand(int position, long elementId) {
            super("scrollToElement", OneExecutionStateStrategy.class);
            this.position = position;
            this.elementId = elementId;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.scrollToElement(position, elementId);
        }
    }

    /**
     * The success message is a one-time event: it is not shown again when a view attaches after
     * delivery.
     */
    @Override
    public void showIssueSuccess() {

        FormFillingViewState.ShowIssueSuccessCommand showIssueSuccessCommand
                = new FormFillingViewState.ShowIssueSuccessCommand();
        viewCommands.beforeApply(showIssueSuccessCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.showIssueSuccess();
        }

        viewCommands.afterApply(showIssueSuccessCommand);
    }

    public class ShowIssueSuccessCommand extends ViewCommand<FormFillingView> {
        ShowIssueSuccessCommand() {
            super("showIssueSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.showIssueSuccess();
        }
    }

    /**
     * Same flow as showIssueSuccess, so only one of these two events is delivered for each call.
     */
    @Override
    public void showIssueError() {

        FormFillingViewState.ShowIssueErrorCommand showIssueErrorCommand
                = new FormFillingViewState.ShowIssueErrorCommand();
        viewCommands.beforeApply(showIssueErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.showIssueError();
        }

        viewCommands.afterApply(showIssueErrorCommand);
    }

    public class ShowIssueErrorCommand extends ViewCommand<FormFillingView> {
        ShowIssueErrorCommand() {
            super("showIssueError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.showIssueError();
        }
    }

    /**
     * Declared by CertificateEditorView, which FormFillingView extends. It reports a saved record
     * group for the given section.
     */
    @Override
    public void onRecordGroupUpdated(long sectionId, RecordGroup group) {

        FormFillingViewState.OnRecordGroupUpdatedCommand onRecordGroupUpdatedCommand
                = new FormFillingViewState.OnRecordGroupUpdatedCommand(sectionId, group);
        viewCommands.beforeApply(onRecordGroupUpdatedCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.onRecordGroupUpdated(sectionId, group);
        }

        viewCommands.afterApply(onRecordGroupUpdatedCommand);
    }

    /**
     * Holds the section id and the group, to be delivered once.
     */
    public class OnRecordGroupUpdatedCommand extends ViewCommand<FormFillingView> {
        public final long sectionId;
        public final RecordGroup group;

        OnRecordGroupUpdatedCommand(long sectionId, RecordGroup group) {
            super("onRecordGroupUpdated", OneExecutionStateStrategy.class);
            this.sectionId = sectionId;
            this.group = group;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.onRecordGroupUpdated(sectionId, group);
        }
    }

    /**
     * The local counterpart of onRecordGroupUpdated, and it follows the same one-time rule.
     */
    @Override
    public void onLocalRecordGroupUpdated(long sectionId, RecordGroup group) {

        FormFillingViewState.OnLocalRecordGroupUpdatedCommand onLocalRecordGroupUpdatedCommand
                = new FormFillingViewState.OnLocalRecordGroupUpdatedCommand(sectionId, group);
        viewCommands.beforeApply(onLocalRecordGroupUpdatedCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.onLocalRecordGroupUpdated(sectionId, group);
        }

        viewCommands.afterApply(onLocalRecordGroupUpdatedCommand);
    }

    public class OnLocalRecordGroupUpdatedCommand extends ViewCommand<FormFillingView> {
        public final long sectionId;
        public final RecordGroup group;

        OnLocalRecordGroupUpdatedCommand(long sectionId, RecordGroup group) {
            super("onLocalRecordGroupUpdated", OneExecutionStateStrategy.class);
            this.sectionId = sectionId;
            this.group = group;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.onLocalRecordGroupUpdated(sectionId, group);
        }
    }

    /**
     * A call made while no view is attached waits for the next view, then is removed after that
     * one delivery.
     */
    @Override
    public void updateLocalRecordGroups(Set<Long> dataListGroupIds, long localId) {

        FormFillingViewState.UpdateLocalRecordGroupsCommand updateLocalRecordGroupsCommand
                = new FormFillingViewState.UpdateLocalRecordGroupsCommand(dataListGroupIds, localId);
        viewCommands.beforeApply(updateLocalRecordGroupsCommand);
        if (hasNotView()) {
            return;
        }

        for (FormFillingView view : views) {
            view.updateLocalRecordGroups(dataListGroupIds, localId);
        }

        viewCommands.afterApply(updateLocalRecordGroupsCommand);
    }

    public class UpdateLocalRecordGroupsCommand extends ViewCommand<FormFillingView> {
        /**
         * The set passed in is kept by reference, so changes made to it before replay show up in
         * the replayed call.
         */
        public final Set<Long> dataListGroupIds;
        public final long localId;

        UpdateLocalRecordGroupsCommand(Set<Long> dataListGroupIds, long localId) {
            super("updateLocalRecordGroups", OneExecutionStateStrategy.class);
            this.dataListGroupIds = dataListGroupIds;
            this.localId = localId;
        }

        @Override
        public void apply(FormFillingView mvpView) {
            mvpView.updateLocalRecordGroups(dataListGroupIds, localId);
        }
    }
}
