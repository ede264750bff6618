// Stand-in for the PDF viewer widget of a library that isn't served by the registries here. A renderer isn't
// rebuilt: this plain view takes the file and the settings the app gives it under the names the app calls, and
// shows the file's name once it is loaded.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import java.io.File;

public class PdfViewer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File loadedFile;

    public PdfViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(32f);
    }

    /** Drops the file shown before. */
    public void l() {
        loadedFile = null;
        invalidate();
    }

    public void c0(boolean enabled) {
    }

    public void setPageFling(boolean pageFling) {
    }

    public void q(boolean enabled) {
    }

    public void v(int value) {
    }

    public void s(boolean enabled) {
    }

    /** Starts the configuration of the file to show; {@link Configurator#c()} loads it. */
    public Configurator w(File file) {
        return new Configurator(file);
    }

    public File getLoadedFile() {
        return loadedFile;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loadedFile != null) {
            canvas.drawText(loadedFile.getName(), 24f, 48f, paint);
        }
    }

    public final class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator d(FitPolicy policy) {
            return this;
        }

        public Configurator e(boolean enabled) {
            return this;
        }

        public Configurator b(boolean enabled) {
            return this;
        }

        public Configurator f(int spacing) {
            return this;
        }

        public Configurator a(boolean enabled) {
            return this;
        }

        public Configurator g(boolean enabled) {
            return this;
        }

        /** Loads the file. */
        public void c() {
            loadedFile = file;
            invalidate();
        }
    }
}
