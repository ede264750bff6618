/*
 * Shows a dialog for an existing certificate, loads its PDF through PdfPresenter and offers
 * cancel, preview, share and edit. The ids come from the arguments bundle that newInstance builds
 * and onCreate reads. The host activity must implement PdfInteraction, which receives the preview,
 * edit and email requests. PdfPresenter reports back through the PdfView callbacks here, which
 * toggle the loading view, keep the downloaded file and enable or disable the share button. Share
 * sends certificateId and the kept file to presenter.sendCertificateEmail, and forwardEmail passes
 * an email's subject, body and attachment to the activity before closing the dialog.
 */
package com.gardalix.contracts.pdf.existing_certificates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.gardalix.R
import com.gardalix.contracts.pdf.PdfPresenter
import java.io.File
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseDialogFragment
import unnamed.DialogHelper
import unnamed.EmailDto
import unnamed.ExistingDialogBinding
import unnamed.PdfView
import unnamed.PresenterProvider
import unnamed.ThrottledClickListener

class ExistingDialogFragment : BaseDialogFragment(), PdfView {
    companion object Factory {
        /**
         * newInstance and onCreate share these keys and must agree on their types: the form
         * version is stored as an Int and the ids as Longs.
         */
        private const val KEY_CERTIFICATE_ID = "certificate_id"
        private const val KEY_FORM_ID = "form_id"
        private const val KEY_NEXT_VERSION = "next_form_version"

        /**
         * Creates a new instance of the dialog.
         *
         * @param certificateId the id of the certificate to download/share
         * @param formId the id of the form
         * @param nextFormVersion the next form version
         *
         * @return the dialog with the bundled arguments
         */
        fun newInstance(certificateId: Long, formId: Long, nextFormVersion: Int) : ExistingDialogFragment {
            return ExistingDialogFragment().apply {
                arguments = bundleOf(
                    KEY_CERTIFICATE_ID to certificateId,
                    KEY_FORM_ID to formId,
                    KEY_NEXT_VERSION to nextFormVersion
                )
            }
        }
    }

    /**
     * Callbacks delivered to the host activity
     */
    interface PdfInteraction {
        fun onPreviewRequested(certificateId: Long, formId: Long, nextFormVersion: Int)
        fun sendEmail(subject: String?, body: String?, fileToAttach: File?)
        fun openNextForm(certificateId: Long, formId: Long, nextFormVersion: Int)
    }

    /**
     * Must be assigned before Moxy asks providePresenter for a presenter; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenterProvider: PresenterProvider<PdfPresenter>
    /**
     * Filled in by the binder's bind with the presenter returned from providePresenter.
     */
    @InjectPresenter lateinit var presenter: PdfPresenter

    private var interaction: PdfInteraction? = null

    /**
     * The value -1 remains when arguments are missing or lack a key, and it is then passed
     * unchanged to the presenter and the activity.
     */
    private var certificateId: Long = -1
    private var formId: Long = -1
    private var nextFormVersion: Int = -1

    private lateinit var binding: ExistingDialogBinding

    /**
     * Set only through setDownloadedFile and cleared in onDestroyView; share sends whatever it
     * holds, which may be null.
     */
    private var downloadedFile: File? = null

    /**
     * Runs only while an activity is attached. Inside run, this is the activity, so the message
     * dialog is built on the activity after the fragment is dismissed.
     */
    override fun onDownloadError() {
        activity?.run {
            close()

            val errorText = "An onErrorSync occurred while downloading the PDF Form!"
            DialogHelper.showMessageDialog(errorText, requireActivity().getString(R.string.pdf_error_dialog_title), this)
        }
    }

    /**
     * The activity is told first and then the dialog closes; after onDestroyView, interaction is
     * null and the send is skipped.
     */
    override fun forwardEmail(subject: String?, body: String?, fileToAttach: File?) {
        interaction?.sendEmail(subject, body, fileToAttach)
        close()
    }

    /**
     * These PdfView callbacks do nothing in this dialog.
     */
    override fun onNoPdfAvailable() {}
    override fun showSendEmailButton(email: EmailDto) {}

    /**
     * A file is kept only if it exists on disk and has a non-empty path; otherwise the earlier
     * downloadedFile stays.
     */
    override fun showCertificate(file: File, fileName: String?) {
        file.run {
            if (exists() && absolutePath.isNotEmpty()) {
                setDownloadedFile(file, fileName)
            }
        }
    }

    /**
     * Applies the same existence check as showCertificate, for callers without a file name.
     */
    override fun showCertificateFile(file: File) {
        file.run {
            if (exists() && absolutePath.isNotEmpty()) {
                setDownloadedFile(file)
            }
        }
    }

    override fun showPdfViewer() {}
    override fun onShareFailed() {}
    override fun onShareDismissed() {}

    @ProvidePresenter
    fun providePresenter() : PdfPresenter {
        // Moxy calls this through the binder when it needs a new PdfPresenter.
        return presenterProvider.get()
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Ensures the activity implements [PdfInteraction]
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast uses the fragment's activity, not the context argument. A null activity gives a
        // null interaction, while an activity without PdfInteraction raises a ClassCastException
        // with a fixed message.
        interaction = try {
            activity as PdfInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement IPdfInteraction")
        }
    }

    /**
     * Retrieves the arguments of the [ExistingDialogFragment].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            certificateId = getLong(KEY_CERTIFICATE_ID, -1)
            formId = getLong(KEY_FORM_ID, -1)
            nextFormVersion = getInt(KEY_NEXT_VERSION, -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; every later access to binding relies on
        // this having run first.
        binding = ExistingDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that later interaction calls do nothing; interaction is set
        // again only in onAttach.
        downloadedFile = null
        interaction = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Share stays disabled until the presenter calls enableSendEmailButtons. Only then is
        // downloadedFile expected to be set.
        setButtonsEnabled(false)
        // Loads the PDF for certificateId, which is -1 when no arguments were given.
        presenter.loadCertificatePdf(certificateId)

        binding.alertHeaderCancelBtn.setOnClickListener(ThrottledClickListener(action = { close() }))
        // The host is told before close, because close dismisses the dialog and onDestroyView then
        // clears interaction.
        binding.previewBtn.setOnClickListener(ThrottledClickListener(action = {
            interaction?.onPreviewRequested(certificateId, formId, nextFormVersion)
            close()
        }))
        // downloadedFile can still be null here if neither showCertificate nor showCertificateFile
        // accepted a file.
        binding.shareBtn.setOnClickListener(ThrottledClickListener(action = { presenter.sendCertificateEmail(certificateId, downloadedFile) }))
        // Uses the same notify-then-close order as preview, here for openNextForm.
        binding.editBtn.setOnClickListener(ThrottledClickListener(action = {
            interaction?.openNextForm(certificateId, formId, nextFormVersion)
            close()
        }))
    }

    /*** PRIVATE IMPLEMENTATION */
    private fun close() {
        dismiss()
    }

    /**
     * Replaces any earlier file.
     */
    private fun setDownloadedFile(file: File, fileName: String? = null) {
        if (file != null) {
            downloadedFile = file
        }
    }

    /**
     * The presenter uses these two methods to switch the share button off and on through
     * setButtonsEnabled.
     */
    override fun disableSendEmailButtons() {
        setButtonsEnabled(false)
    }

    override fun enableSendEmailButtons() {
        setButtonsEnabled(true)
    }

    /**
     * Only the share button is touched, so preview and edit stay enabled. A disabled button is
     * dimmed to 60% opacity.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        binding.shareBtn.isEnabled = enabled
        binding.shareBtn.alpha = if (enabled) 1.0f else .6f
    }
}
