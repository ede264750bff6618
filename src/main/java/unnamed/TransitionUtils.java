/*
 * Helpers for transitions. createGhost builds an ImageView snapshot of a view, placed where that
 * view sits in sceneRoot coordinates. It uses captureBitmap to draw the view into a bitmap whose
 * pixel count is capped. mergeAnimators combines two optional animators into one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class TransitionUtils {

  // Largest number of pixels a captured bitmap may hold.
  private static final int MAX_IMAGE_SIZE = 1024 * 1024;

  private static final boolean isApi18 = Build.VERSION.SDK_INT >= 18;
  private static final boolean isApi19 = Build.VERSION.SDK_INT >= 19;
  private static final boolean isApi28 = Build.VERSION.SDK_INT >= 28;

  static View createGhost(ViewGroup sceneRoot, View view, View viewToPreserve) {
    Matrix matrix = new Matrix();
    // Start by undoing viewToPreserve's scroll, then map view-local coordinates to window
    // coordinates and then to sceneRoot-local ones.
    matrix.setTranslate(
        -viewToPreserve.getScrollX(),
        -viewToPreserve.getScrollY());
    view.transformMatrixToGlobal(matrix);
    sceneRoot.transformMatrixToLocal(matrix);

    RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
    // bounds becomes the view's rectangle in sceneRoot coordinates, rounded to ints for layout.
    matrix.mapRect(bounds);
    int left = Math.round(bounds.left);
    int top = Math.round(bounds.top);
    int right = Math.round(bounds.right);
    int bottom = Math.round(bounds.bottom);

    ImageView copy = new ImageView(view.getContext());
    copy.setScaleType(ImageView.ScaleType.CENTER_CROP);

    Bitmap bitmap = captureBitmap(view, matrix, bounds, sceneRoot);
    // With no bitmap, the copy is still sized and placed, but blank.
    if (bitmap != null) {
      copy.setImageBitmap(bitmap);
    }
    int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);

    copy.measure(widthSpec, heightSpec);
    copy.layout(left, top, right, bottom);

    return copy;
  }

  private static Bitmap captureBitmap(
      View view,
      Matrix matrix,
      RectF bounds,
      ViewGroup sceneRoot) {

    boolean ignoreHierarchicalLayersErrors = false;
    boolean sceneRootAttached = false;
    if (isApi19) {
      // A detached view is drawn by moving it into sceneRoot's overlay for the moment. This works
      // only when sceneRoot itself is attached; otherwise no bitmap is made.
      ignoreHierarchicalLayersErrors = !view.isAttachedToWindow();
      if (sceneRoot != null) {
        sceneRootAttached = sceneRoot.isAttachedToWindow();
      }
    }

    ViewGroup parent = null;
    int index = 0;
    if (isApi18 && ignoreHierarchicalLayersErrors) {
      if (!sceneRootAttached) {
        return null;
      }
      parent = (ViewGroup) view.getParent();
      index = parent.indexOfChild(view);
      // The parent and index are saved first so the view can be put back where it was.
      sceneRoot.getOverlay().add(view);
    }

    int width = Math.round(bounds.width());
    int height = Math.round(bounds.height());
    Bitmap bitmap = null;
    if (width > 0 && height > 0) {
      // For example, a 2048x1024 view has 2,097,152 pixels, so scale is 1048576/2097152 = 0.5,
      // giving a 1024x512 bitmap; smaller views keep a scale of 1.
      float scale = Math.min(1, ((float) MAX_IMAGE_SIZE / (width * height)));
      width = Math.round(width * scale);
      height = Math.round(height * scale);

      // Shift so the top-left of bounds lands at 0,0, then shrink by the same scale.
      matrix.postTranslate(-bounds.left, -bounds.top);
      matrix.postScale(scale, scale);
      if (isApi28) {
        // On API 28 and later the drawing is recorded into a Picture and converted to a bitmap;
        // older levels draw straight into an ARGB_8888 bitmap.
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(width, height);
        canvas.concat(matrix);
        view.draw(canvas);
        picture.endRecording();
        bitmap = Bitmap.createBitmap(picture);
      } else {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        bitmapCanvas.concat(matrix);
        view.draw(bitmapCanvas);
      }
    }

    if (isApi18 && ignoreHierarchicalLayersErrors) {
      // Reverses the overlay move by restoring the view to its original parent at its original
      // index.
      sceneRoot.getOverlay().remove(view);
      parent.addView(view, index);
    }

    return bitmap;
  }

  static Animator mergeAnimators(Animator animator1, Animator animator2) {
    // Either argument may be null; two non-null animators play together in a new AnimatorSet.
    if (animator1 == null) {
      return animator2;
    } else if (animator2 == null) {
      return animator1;
    } else {
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(animator1, animator2);
      return animatorSet;
    }
  }

}
