/*
 * Moxy view state for InvoiceView: a presenter calls these methods, and each call is wrapped in a
 * command that the queue keeps by that command's strategy. Every method follows the same order:
 * build the command, pass it to viewCommands.beforeApply, return early if no view is attached,
 * otherwise call the method on each attached view, then call afterApply. The five field setters
 * use AddToEndSingleStrategy, so only the latest value of each survives for replay. The two save
 * calls and the three notify calls use OneExecutionStateStrategy and run once.
 */
package unnamed;

import com.gardalix.data.remote.dto.certificates.InvoiceItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each InvoiceView call as a command and replays it to views that attach later, as each
 * method's strategy says.
 */
public class InvoiceViewState extends MvpViewState<InvoiceView> implements InvoiceView {

    @Override
    public void setDescription(String value) {

        // The command is built even when no view is attached, because the queue is how a view that
        // attaches later receives this value.
        InvoiceViewState.SetDescriptionCommand setDescriptionCommand
                = new InvoiceViewState.SetDescriptionCommand(value);
        // Goes first so the queue already holds the command if the early return below is taken;
        // AddToEndSingleStrategy also drops any earlier setDescription command, so after
        // setDescription("a") then setDescription("b") only "b" is replayed.
        viewCommands.beforeApply(setDescriptionCommand);
        // With no view the value is only queued; the live loop and afterApply are skipped.
        if (hasNotView()) {
            return;
        }

        // Attached views get the value directly here, not through the command's apply().
        for (InvoiceView view : views) {
            view.setDescription(value);
        }

        // Runs only after the attached views have been updated, so the strategy tidies the queue
        // once the command has been delivered.
        viewCommands.afterApply(setDescriptionCommand);
    }

    /**
     * Replay form of setDescription: the queue calls apply() on a view that attaches later and
     * passes it the stored value.
     */
    public class SetDescriptionCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetDescriptionCommand(String value) {
            // AddToEndSingleStrategy matches commands on the tag "setDescription", so that tag
            // must differ from the other commands' tags or one setter would erase another's queued
            // value.
            super("setDescription", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setDescription(value);
        }
    }

    @Override
    public void setUnitPrice(String value) {

        InvoiceViewState.SetUnitPriceCommand setUnitPriceCommand
                = new InvoiceViewState.SetUnitPriceCommand(value);
        // Same flow as setDescription; its own tag "setUnitPrice" means that setting a price
        // leaves a queued description in place.
        viewCommands.beforeApply(setUnitPriceCommand);
        if (hasNotView()) {
            return;
        }

        for (InvoiceView view : views) {
            view.setUnitPrice(value);
        }

        viewCommands.afterApply(setUnitPriceCommand);
    }

    public class SetUnitPriceCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetUnitPriceCommand(String value) {
            super("setUnitPrice", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setUnitPrice(value);
        }
    }

    @Override
    public void setQuantity(String value) {

        InvoiceViewState.SetQuantityCommand setQuantityCommand
                = new InvoiceViewState.SetQuantityCommand(value);
        viewCommands.beforeApply(setQuantityCommand);
        if (hasNotView()) {
            return;
        }

        for (InvoiceView view : views) {
            view.setQuantity(value);
        }

        viewCommands.afterApply(setQuantityCommand);
    }

    public class SetQuantityCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetQuantityCommand(String value) {
            super("setQuantity", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setQuantity(value);
        }
    }

    @Override
    public void setVat(String value) {

        InvoiceViewState.SetVatCommand setVatCommand
                = new InvoiceViewState.SetVatCommand(value);
        viewCommands.beforeApply(setVatCommand);
        if (hasNotView()) {
            return;
        }

        for (InvoiceView view : views) {
            view.setVat(value);
        }

        viewCommands.afterApply(setVatCommand);
    }

    public class SetVatCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetVatCommand(String value) {
            super("setVat", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setVat(value);
        }
    }

    @Override
    public void setUnits(String value) {

        InvoiceViewState.SetUnitsCommand setUnitsCommand
                = new InvoiceViewState.SetUnitsCommand(value);
        // Each setter keeps its own latest entry, so a view that attaches after calls to all five
        // setters receives five commands, one per field.
        viewCommands.beforeApply(setUnitsCommand);
        if (hasNotView()) {
            return;
        }

        for (InvoiceView view : views) {
            view.setUnits(value);
        }

        viewCommands.afterApply(setUnitsCommand);
    }

    public class SetUnitsCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetUnitsCommand(String value) {
            super("setUnits", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setUnits(value);
        }
    }

    @Override
    public void saveFields() {

        InvoiceViewState.SaveFieldsCommand saveFieldsCommand
                = new InvoiceViewState.SaveFieldsCommand();
        // OneExecutionStateStrategy queues this command too, so a saveFields() made while no view
        // is attached is delivered to the next view that attaches.
        viewCommands.beforeApply(saveFieldsCommand);
        if (hasNotView()) {
            return;
        }

        for (InvoiceView view : views) {
            view.saveFields();
        }

        // Under OneExecutionStateStrategy, afterApply removes the command once the attached views
        // have run it, so it is not replayed on a later attach.
        viewCommands.afterApply(saveFieldsCommand);
    }

    /**
     * Carries no data; its tag and strategy alone decide how it is queued.
     */
    public class SaveFieldsCommand extends ViewCommand<InvoiceView> {
        SaveFieldsCommand() {
            super("saveFields", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.saveFields();
        }
    }

    @Override
    public void saveCurrent() {

        InvoiceViewState.SaveCurrentCommand saveCurrentCommand
                = new InvoiceViewState.SaveCurrentCommand();
        // This strategy does not merge repeats, so two saveCurrent() calls made while no view is
        // attached queue two commands, and the next view runs saveCurrent twice.
        viewCommands.beforeApply(saveCurrentCommand);
        if (hasNotView()) {
            return;
        }

        for (InvoiceView view : views) {
            view.saveCurrent();
        }

        viewCommands.afterApply(saveCurrentCommand);
    }

    public class SaveCurrentCommand extends ViewCommand<InvoiceView> {
        SaveCurrentCommand() {
            super("saveCurrent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.saveCurrent();
        }
    }

    @Override
    public void notifyItemAdded(InvoiceItem invoiceItem) {

        InvoiceViewState.NotifyItemAddedCommand notifyItemAddedCommand
                = new InvoiceViewState.NotifyItemAddedCommand(invoiceItem);
        viewCommands.beforeApply(notifyItemAddedCommand);
        if (hasNotView()) {
            return;
        }

        for (InvoiceView view : views) {
            view.notifyItemAdded(invoiceItem);
        }

        viewCommands.afterApply(notifyItemAddedCommand);
    }

    public class NotifyItemAddedCommand extends ViewCommand<InvoiceView> {
        public final InvoiceItem invoiceItem;

        NotifyItemAddedCommand(InvoiceItem invoiceItem) {
            super("notifyItemAdded", OneExecutionStateStrategy.class);
            // Holds the same InvoiceItem reference the caller passed, so a view that attaches
            // later sees that object as it is at replay time.
            this.invoiceItem = invoiceItem;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.notifyItemAdded(invoiceItem);
        }
    }

    @Override
    public void notifyItemUpdated(InvoiceItem invoiceItem) {

        InvoiceViewState.NotifyItemUpdatedCommand notifyItemUpdatedCommand
                = new InvoiceViewState.NotifyItemUpdatedCommand(invoiceItem);
        // Queued before the view check, so an update made while no view is attached is kept for
        // the next view.
        viewCommands.beforeApply(notifyItemUpdatedCommand);
        if (hasNotView()) {
            return;
        }

        for (InvoiceView view : views) {
            view.notifyItemUpdated(invoiceItem);
        }

        viewCommands.afterApply(notifyItemUpdatedCommand);
    }

    public class NotifyItemUpdatedCommand extends ViewCommand<InvoiceView> {
        public final InvoiceItem invoiceItem;

        NotifyItemUpdatedCommand(InvoiceItem invoiceItem) {
            super("notifyItemUpdated", OneExecutionStateStrategy.class);
            this.invoiceItem = invoiceItem;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.notifyItemUpdated(invoiceItem);
        }
    }

    @Override
    public void notifyItemDeleted(InvoiceItem invoiceItem) {

        InvoiceViewState.NotifyItemDeletedCommand notifyItemDeletedCommand
                = new InvoiceViewState.NotifyItemDeletedCommand(invoiceItem);
        viewCommands.beforeApply(notifyItemDeletedCommand);
        // afterApply is not reached on this path; the command stays queued until a view attaches.
        if (hasNotView()) {
            return;
        }

        for (InvoiceView view : views) {
            view.notifyItemDeleted(invoiceItem);
        }

        viewCommands.afterApply(notifyItemDeletedCommand);
    }

    public class NotifyItemDeletedCommand extends ViewCommand<InvoiceView> {
        public final InvoiceItem invoiceItem;

        NotifyItemDeletedCommand(InvoiceItem invoiceItem) {
            // Uses the same one-shot strategy as the other notify commands, so a view receives
            // each deleted item once.
            super("notifyItemDeleted", OneExecutionStateStrategy.class);
            this.invoiceItem = invoiceItem;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            // Called by the queue on replay; it forwards the stored item unchanged.
            mvpView.notifyItemDeleted(invoiceItem);
        }
    }
}
