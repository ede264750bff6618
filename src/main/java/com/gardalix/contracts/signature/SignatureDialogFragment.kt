/*
 * Shows a drawing pad inside an AlertDialog and passes the drawn signature to SignaturePresenter.
 * The fragment's arguments carry the target file name and an optional earlier image, which is
 * decoded onto the pad as its bottom layer. Save hands the pad's bitmap and the file name to the
 * presenter. The SignatureView callbacks showProgress and hideProgress toggle the Save button, and
 * onSignatureSaved forwards the path to SignatureListener before asking it to close. The presenter
 * is built from presenterProvider, which must be injected before Moxy calls providePresenter.
 */
package com.gardalix.contracts.signature

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.gardalix.R
import com.gardalix.contracts.signature.contract.SignaturePresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseDialogFragment
import unnamed.PresenterProvider
import unnamed.SignatureView

/**
 * A pad to sign on. Save writes the signature under the given file name and hands its path to
 * the listener; a cleared pad saves no file and hands on an empty path.
 */
class SignatureDialogFragment : BaseDialogFragment(), SignatureView {

    /**
     * Receives the result: a save calls onSignatureSaved and then close, while Cancel calls close
     * alone.
     */
    interface SignatureListener {
        fun onSignatureSaved(path: String?)
        fun close()
    }

    @InjectPresenter
    lateinit var presenter: SignaturePresenter

    /**
     * Set by SignatureDialogFragment_MembersInjector; because it is lateinit, reading it before
     * injection throws.
     */
    lateinit var presenterProvider: PresenterProvider<SignaturePresenter>

    /**
     * Moxy calls this to build the presenter, so presenterProvider must already be set; each call
     * asks the provider again.
     */
    @ProvidePresenter
    fun providePresenter(): SignaturePresenter = presenterProvider.get()

    private var listener: SignatureListener? = null
    /**
     * Holds the pad built in onCreateDialog so save can reach it; it is null before then, and save
     * does nothing while it is null.
     */
    private var pad: SignaturePad? = null

    fun setSignatureListener(listener: SignatureListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val signaturePad = SignaturePad(context).also { pad = it }
        // A missing path, or a file that does not decode, leaves the pad blank because decodeFile
        // then returns null.
        requireArguments().getString(KEY_PATH)?.let { path -> BitmapFactory.decodeFile(path)?.let { signaturePad.previous = it } }
        // 220 dp converted to pixels; at density 2.0 the pad is 440 px tall.
        val height = (220 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(signaturePad, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.signature_title)
            .setView(layout)
            .setPositiveButton(R.string.signature_save, null)
            .setNeutralButton(R.string.signature_clear, null)
            .setNegativeButton(R.string.signature_cancel) { _, _ -> listener?.close() }
            .create()
        // Clear and Save keep the dialog open until the file is written.
        dialog.setOnShowListener {
            // getButton returns the buttons only after the dialog is shown, so they are wired in
            // the show listener and not on the builder.
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener { signaturePad.clear() }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { save() }
        }
        return dialog
    }

    private fun save() {
        val signaturePad = pad ?: return
        // No strokes and no earlier image count as empty; the presenter is told this before the
        // save call.
        presenter.saveDisabled = signaturePad.isEmpty()
        // A missing file name argument becomes an empty string.
        presenter.saveSignature(requireArguments().getString(KEY_FILE_NAME).orEmpty(), signaturePad.toBitmap())
    }

    /**
     * Disables Save while a save runs; the cast is null-safe, so a call before the dialog exists
     * does nothing.
     */
    override fun showProgress() {
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
    }

    override fun hideProgress() {
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = true
    }

    fun closeDialog() {
        // Skipped when the fragment is no longer attached; the state-loss variant does not throw
        // after the host has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onSignatureSaved(path: String) {
        // The path is delivered first, so the listener already has it when it is told to close.
        listener?.onSignatureSaved(path)
        listener?.close()
    }

    /**
     * Black strokes on a white pad; an earlier signature is drawn underneath until it is cleared.
     */
    private class SignaturePad(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // 3 dp in pixels, for example 6 px at density 2.0.
            strokeWidth = 3 * context.resources.displayMetrics.density
        }
        private val path = Path()
        var previous: Bitmap? = null
            set(value) {
                // The setter redraws at once, so loading an earlier image or clearing it to null
                // shows without another call.
                field = value
                invalidate()
            }

        init {
            setBackgroundColor(Color.WHITE)
        }

        fun isEmpty(): Boolean = path.isEmpty && previous == null

        fun clear() {
            path.reset()
            // Assigning through previous's setter also triggers the redraw for the reset path.
            previous = null
        }

        fun toBitmap(): Bitmap {
            // createBitmap rejects a zero size, so a pad that is not yet laid out gives a 1×1
            // bitmap.
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            // draw paints the white background, then onDraw adds the earlier image and the
            // strokes, so the saved bitmap matches the screen.
            draw(Canvas(bitmap))
            return bitmap
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // The earlier image is stretched over the whole pad and drawn before the path, so new
            // strokes lie on top of it.
            previous?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), null) }
            canvas.drawPath(path, paint)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Other actions, such as cancel, are not consumed and do not redraw. Returning true
            // for DOWN is what lets the view receive the MOVE and UP events that follow.
            when (event.action) {
                // Starts a new stroke without joining it to the previous one.
                MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
                // UP also adds the final point, so the stroke ends where the finger lifted.
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> path.lineTo(event.x, event.y)
                else -> return false
            }
            invalidate()
            return true
        }
    }

    companion object {
        private const val KEY_FILE_NAME = "file_name"
        private const val KEY_PATH = "path"

        /**
         * fileName names the file the presenter writes; path, when not null, points to an earlier
         * image that is shown as the starting content.
         */
        fun newInstance(fileName: String, path: String?): SignatureDialogFragment =
            SignatureDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_FILE_NAME, fileName)
                    putString(KEY_PATH, path)
                }
            }
    }
}
