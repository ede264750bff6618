/*
 * Runs print layout and write work off the calling thread. onLayout and onWrite each ask a
 * subclass for a Runnable task and submit it to a one-thread executor, so the tasks run one at a
 * time in the order received while the callers return at once. Each task holds the cancellation
 * signal and result callback and must report its outcome through that callback itself. onFinish
 * shuts the executor down, so the adapter cannot take work after finishing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract class BasePrintAdapter extends PrintDocumentAdapter {
    /**
     * A single thread keeps a layout task and a following write task from overlapping.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(1);
    private final Context context;

    BasePrintAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onFinish() {
        // shutdown lets already queued tasks finish but refuses new ones; a later submit would
        // throw RejectedExecutionException.
        executor.shutdown();
        super.onFinish();
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback,
                         Bundle metadata) {

        executor.submit(createLayoutTask(oldAttributes, newAttributes,
                cancellationSignal,
                callback, metadata));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {

        executor.submit(createWriteTask(pages, destination,
                cancellationSignal,
                callback,
                context));
    }

    /**
     * Called on the caller's thread; the returned task runs later and must call the layout
     * callback itself, since onLayout has already returned by then.
     */
    abstract LayoutTask createLayoutTask(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata);

    /**
     * The returned task runs later on the executor and is given the adapter's context as its last
     * argument.
     */
    abstract WriteTask createWriteTask(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback, Context context);

    /**
     * Layout work run on the adapter's single-thread executor.
     */
    abstract static class LayoutTask implements Runnable {

        final PrintAttributes oldAttributes;
        final PrintAttributes newAttributes;
        final CancellationSignal cancellationSignal;
        final LayoutResultCallback layoutCallback;

        LayoutTask(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                   CancellationSignal cancellationSignal,
                   LayoutResultCallback callback,
                   Bundle metadata) {
            this.oldAttributes = oldAttributes;
            this.newAttributes = newAttributes;
            this.cancellationSignal = cancellationSignal;
            this.layoutCallback = callback;
        }
    }

    abstract static class WriteTask implements Runnable {

        final ParcelFileDescriptor descriptor;
        final CancellationSignal cancellationSignal;
        final WriteResultCallback callback;

        WriteTask(PageRange[] pages, ParcelFileDescriptor destination,
                  CancellationSignal cancellationSignal,
                  WriteResultCallback callback,
                  Context context) {
            this.descriptor = destination;
            this.cancellationSignal = cancellationSignal;
            this.callback = callback;
        }
    }
}
