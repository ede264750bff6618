/*
 * Stands between the line items presenter and its views, so that view calls outlive a view that is
 * detached or recreated. Each method builds a command and queues it with beforeApply, calls it on
 * every attached view, then reports it with afterApply. With no view attached, the method returns
 * after queuing, and the next view to attach has the queued command applied. Every command here
 * uses AddToEndSingleStrategy, which keeps only the latest command of each class.
 */
package unnamed;

import com.gardalix.data.remote.dto.certificates.InvoiceItem;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records each UILineItemsView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class UILineItemsViewState extends MvpViewState<UILineItemsView> implements UILineItemsView {

    @Override
    public void setInvoiceItems(List<InvoiceItem> invoiceItems) {

        UILineItemsViewState.SetInvoiceItemsCommand setInvoiceItemsCommand
                = new UILineItemsViewState.SetInvoiceItemsCommand(invoiceItems);
        // beforeApply must run first. It queues the command even when no view is attached, and
        // that queue is what lets a later view receive the items.
        viewCommands.beforeApply(setInvoiceItemsCommand);
        // With no view attached, the loop and afterApply are skipped, and the queued command is
        // the only record of the call.
        if (hasNotView()) {
            return;
        }

        for (UILineItemsView view : views) {
            view.setInvoiceItems(invoiceItems);
        }

        viewCommands.afterApply(setInvoiceItemsCommand);
    }

    public class SetInvoiceItemsCommand extends ViewCommand<UILineItemsView> {
        public final List<InvoiceItem> invoiceItems;

        SetInvoiceItemsCommand(List<InvoiceItem> invoiceItems) {
            super("setInvoiceItems", AddToEndSingleStrategy.class);
            // The command keeps the same list reference it was given, so changes made to that list
            // after the call appear in a later replay.
            this.invoiceItems = invoiceItems;
        }

        @Override
        public void apply(UILineItemsView mvpView) {
            mvpView.setInvoiceItems(invoiceItems);
        }
    }

    @Override
    public void showLineItems() {

        UILineItemsViewState.ShowLineItemsCommand showLineItemsCommand
                = new UILineItemsViewState.ShowLineItemsCommand();
        // showLineItems and hideLineItems are separate command classes, so both can stay queued.
        // The one-per-class rule only drops an earlier command of the same class.
        viewCommands.beforeApply(showLineItemsCommand);
        if (hasNotView()) {
            return;
        }

        for (UILineItemsView view : views) {
            view.showLineItems();
        }

        viewCommands.afterApply(showLineItemsCommand);
    }

    public class ShowLineItemsCommand extends ViewCommand<UILineItemsView> {
        ShowLineItemsCommand() {
            super("showLineItems", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UILineItemsView mvpView) {
            mvpView.showLineItems();
        }
    }

    @Override
    public void hideLineItems() {

        UILineItemsViewState.HideLineItemsCommand hideLineItemsCommand
                = new UILineItemsViewState.HideLineItemsCommand();
        viewCommands.beforeApply(hideLineItemsCommand);
        if (hasNotView()) {
            return;
        }

        for (UILineItemsView view : views) {
            view.hideLineItems();
        }

        viewCommands.afterApply(hideLineItemsCommand);
    }

    public class HideLineItemsCommand extends ViewCommand<UILineItemsView> {
        HideLineItemsCommand() {
            super("hideLineItems", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UILineItemsView mvpView) {
            mvpView.hideLineItems();
        }
    }

    @Override
    public void showTotals() {

        UILineItemsViewState.ShowTotalsCommand showTotalsCommand
                = new UILineItemsViewState.ShowTotalsCommand();
        // Example: calling showTotals, then hideTotals, then showTotals with no view attached
        // leaves the queue as hideTotals, showTotals, because the second showTotals drops the
        // first and goes to the end. A view that attaches then applies hide and then show, so the
        // totals end up shown.
        viewCommands.beforeApply(showTotalsCommand);
        if (hasNotView()) {
            return;
        }

        for (UILineItemsView view : views) {
            view.showTotals();
        }

        viewCommands.afterApply(showTotalsCommand);
    }

    public class ShowTotalsCommand extends ViewCommand<UILineItemsView> {
        ShowTotalsCommand() {
            super("showTotals", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UILineItemsView mvpView) {
            mvpView.showTotals();
        }
    }

    @Override
    public void hideTotals() {

        UILineItemsViewState.HideTotalsCommand hideTotalsCommand
                = new UILineItemsViewState.HideTotalsCommand();
        viewCommands.beforeApply(hideTotalsCommand);
        if (hasNotView()) {
            return;
        }

        for (UILineItemsView view : views) {
            view.hideTotals();
        }

        viewCommands.afterApply(hideTotalsCommand);
    }

    public class HideTotalsCommand extends ViewCommand<UILineItemsView> {
        HideTotalsCommand() {
            super("hideTotals", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UILineItemsView mvpView) {
            mvpView.hideTotals();
        }
    }

    @Override
    public void updateTotals(double subTotal, double vat, double total) {

        // The amounts are stored in the command, so only the latest set is replayed:
        // updateTotals(10, 2, 12) followed by updateTotals(20, 4, 24) replays just 20, 4 and 24.
        UILineItemsViewState.UpdateTotalsCommand updateTotalsCommand
                = new UILineItemsViewState.UpdateTotalsCommand(subTotal, vat, total);
        viewCommands.beforeApply(updateTotalsCommand);
        if (hasNotView()) {
            return;
        }

        for (UILineItemsView view : views) {
            view.updateTotals(subTotal, vat, total);
        }

        viewCommands.afterApply(updateTotalsCommand);
    }

    public class UpdateTotalsCommand extends ViewCommand<UILineItemsView> {
        public final double subTotal;
        public final double vat;
        public final double total;

        UpdateTotalsCommand(double subTotal, double vat, double total) {
            super("updateTotals", AddToEndSingleStrategy.class);
            this.subTotal = subTotal;
            this.vat = vat;
            this.total = total;
        }

        @Override
        public void apply(UILineItemsView mvpView) {
            mvpView.updateTotals(subTotal, vat, total);
        }
    }
}
