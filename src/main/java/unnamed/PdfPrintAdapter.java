/*
 * Feeds an existing PDF file to the Android print framework unchanged. The layout task reports a
 * document with an unknown page count, named from the given name or the file, and says the layout
 * changed only when the attributes differ. The write task streams the file into the printer's
 * descriptor in 8192-byte chunks and reports all pages written. The file is opened only at write
 * time, so it must still exist then.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prints a certificate's PDF file as it is: the layout names the document, the write copies the
 * file to the printer's descriptor.
 */
public class PdfPrintAdapter extends BasePrintAdapter {
    private final File file;
    private final String name;

    public PdfPrintAdapter(Context context, File file, String name) {
        super(context);
        this.file = file;
        this.name = name;
    }

    @Override
    LayoutTask createLayoutTask(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                CancellationSignal cancellationSignal, LayoutResultCallback callback,
                                Bundle metadata) {
        return new LayoutTask(oldAttributes, newAttributes, cancellationSignal, callback, metadata) {
            @Override
            public void run() {
                // A layout cancelled before it starts reports onLayoutCancelled and builds no
                // info.
                if (cancellationSignal.isCanceled()) {
                    layoutCallback.onLayoutCancelled();
                    return;
                }
                // For example, the name "Report" gives "Report.pdf". A null or empty name falls
                // back to the file's own name unchanged.
                String documentName = name == null || name.isEmpty() ? file.getName() : name + ".pdf";
                PrintDocumentInfo info = new PrintDocumentInfo.Builder(documentName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                        .build();
                // false when the old and new attributes are equal tells the framework the layout
                // is unchanged, so it need not ask for a new write.
                layoutCallback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
            }
        };
    }

    @Override
    WriteTask createWriteTask(PageRange[] pages, ParcelFileDescriptor destination,
                              CancellationSignal cancellationSignal, WriteResultCallback callback,
                              Context context) {
        return new WriteTask(pages, destination, cancellationSignal, callback, context) {
            @Override
            public void run() {
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = new FileOutputStream(descriptor.getFileDescriptor())) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // read returns -1 only at end of file. Cancellation is checked before each
                    // chunk is written, so a cancelled job stops with part of the file already
                    // sent.
                    while ((read = in.read(buffer)) >= 0) {
                        if (cancellationSignal.isCanceled()) {
                            callback.onWriteCancelled();
                            return;
                        }
                        out.write(buffer, 0, read);
                    }
                    // ALL_PAGES is reported because the whole file is copied, whatever page ranges
                    // were asked for.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    // Opening, reading, writing or closing either stream can throw. Each of these
                    // ends in onWriteFailed with the exception's message, which may be null.
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
    }
}
