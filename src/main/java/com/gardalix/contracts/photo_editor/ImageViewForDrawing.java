/*
 * Image view that lets the user draw red line segments over a bitmap by touch and can burn those
 * segments into that bitmap. onTouchEvent appends one segment per touch event, and onDraw repaints
 * every stored segment on screen. requestSave makes the next onDraw draw them instead onto a
 * Canvas over the copy made in setImageBitmap, scaled from view size to bitmap size, and then
 * report to the listener set through setBitmapPrepared. setImageBitmap must be called before any
 * segment is drawn, because onDraw reads the bitmap's size.
 */
package com.gardalix.contracts.photo_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

public class ImageViewForDrawing extends AppCompatImageView {

    private int strokeWidth = 1;
    // Each entry is one segment: startX, startY, endX, endY, stroke width
    private final ArrayList<ArrayList<Float>> strokes;
    /**
     * These starting values are overwritten on ACTION_DOWN before any segment uses them.
     */
    private float lastX = 300;
    private float lastY = 300;
    private final Paint paint = new Paint();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    /**
     * Stays true until onDraw runs with a listener set; without a listener, later draws keep
     * targeting the bitmap.
     */
    private boolean saveRequested = false;
    private OnSaveListener saveListener;

    public ImageViewForDrawing(Context context, AttributeSet attrs){
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);

        strokes = new ArrayList<>();
    }

    private void drawSegment(final Canvas c, float _x1, float _y1,
                             float _x2, float _y2) {
        c.drawLine(_x1, _y1, _x2, _y2, paint);
    }

    public void clear() {
        if (strokes != null && !strokes.isEmpty()) {
            strokes.clear();
        }
        invalidate();
    }

    public void requestSave() {
        saveRequested = true;
        invalidate();
    }

    /**
     * Removes one segment, the one at index size - count: with 5 segments and count 2, that is
     * index 3. Nothing happens unless size is greater than count, and a count of zero or less is
     * treated as 1.
     */
    public void undo(int count) {
        if (count <= 0) {
            count = 1;
        }
        if (strokes != null && !strokes.isEmpty()
                && strokes.size() - count > 0) {
            strokes.remove(strokes.size() - count);
            invalidate();
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (saveRequested && bitmapCanvas == null) {
            bitmapCanvas = new Canvas(bitmap);
        }
        for (int i = 0; i < strokes.size(); i++) {
            float sX = strokes.get(i).get(0);
            float sY = strokes.get(i).get(1);
            // Segments whose start point lies outside the view bounds are skipped, both on screen
            // and when saving.
            if (sX < 0 || sY < 0 || sX > getWidth()
                    || sY > getHeight()) {
                continue;
            }
            // Maps view coordinates to bitmap pixels: with a 2000-pixel-wide bitmap in a
            // 1000-pixel-wide view, xRatio is 2, so a point at x = 150 lands at x = 300 in the
            // bitmap.
            float xRatio = (float)bitmap.getWidth() / (float)getWidth();
            float yRatio = (float)bitmap.getHeight() / (float)getHeight();
            paint.setStrokeWidth(strokes.get(i).get(4));
            drawSegment(saveRequested ? bitmapCanvas : canvas,
                    saveRequested ? strokes.get(i).get(0) * xRatio
                    : strokes.get(i).get(0),
                    saveRequested ? strokes.get(i).get(1) * yRatio
                    : strokes.get(i).get(1),
                    saveRequested ? strokes.get(i).get(2) * xRatio
                    : strokes.get(i).get(2),
                    saveRequested ? strokes.get(i).get(3) * yRatio
                    : strokes.get(i).get(3));
        }
        OnSaveListener listener = saveListener;
        if (listener != null) {
            listener.onSave(saveRequested);
            saveRequested = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        final float x = event.getX();
        final float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // A press records a zero-length segment, so a tap leaves a dot.
                strokes.add(new ArrayList<>());
                strokes.get(strokes.size() - 1).add(lastX);
                strokes.get(strokes.size() - 1).add(lastY);
                strokes.get(strokes.size() - 1).add(x);
                strokes.get(strokes.size() - 1).add(y);
                // The width is stored per segment, so a later setStrokeWidth call leaves existing
                // segments as drawn.
                strokes.get(strokes.size() - 1).add((float) strokeWidth);
                break;
            case MotionEvent.ACTION_MOVE:
                strokes.add(new ArrayList<>());
                strokes.get(strokes.size() - 1).add(lastX);
                strokes.get(strokes.size() - 1).add(lastY);
                strokes.get(strokes.size() - 1).add(x);
                strokes.get(strokes.size() - 1).add(y);
                strokes.get(strokes.size() - 1).add((float) strokeWidth);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                strokes.add(new ArrayList<>());
                strokes.get(strokes.size() - 1).add(lastX);
                strokes.get(strokes.size() - 1).add(lastY);
                strokes.get(strokes.size() - 1).add(x);
                strokes.get(strokes.size() - 1).add(y);
                strokes.get(strokes.size() - 1).add((float) strokeWidth);
                this.performClick();
                break;
        }

        invalidate();
        return true;
    }

    @Override
    public boolean performClick(){
        super.performClick();
        return true;
    }

    public void setBitmapPrepared(OnSaveListener listener) {
        saveListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The copy is a mutable ARGB_8888 bitmap so a Canvas can draw into it; bitmapCanvas is
        // reset so the next save targets this new copy.
        Bitmap newBmp = bm.copy(Bitmap.Config.ARGB_8888, true);
        bitmap = newBmp;
        bitmapCanvas = null;
        super.setImageBitmap(newBmp);
    }

    public void setStrokeWidth(int _width) {
        // Negative widths become 1; zero is kept.
        strokeWidth = _width < 0 ? 1 : _width;
    }

    interface OnSaveListener {
        void onSave(boolean saved);
    }
}
