/*
 * Shows a certificate or form PDF and, for certificates, offers print, open, email and next-form
 * actions. onViewCreated reads the ids set by newInstance, asks the presenter to load the
 * certificate or the form on first creation only, and wires the action buttons. The presenter then
 * drives the screen back through the PdfView methods: progress and loading toggles, enabling of
 * the email and print buttons, and showCertificate or showCertificateFile. showPdf records the
 * shown file and title, which the print and email buttons read later. A fragment result under
 * send_email_result_key becomes, once the user confirms, a pending draft that the next email sheet
 * opens with.
 */
package com.gardalix.contracts.pdf

import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.gardalix.GardaLixApplication
import com.gardalix.R
import java.io.File
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ColorUtils
import unnamed.DialogHelper
import unnamed.Dispatcher
import unnamed.EmailDto
import unnamed.FragmentPdfBinding
import unnamed.FitPolicy
import unnamed.MvpFragment
import unnamed.PdfPrintAdapter
import unnamed.PdfView
import unnamed.PresenterProvider
import unnamed.SendEmailDialog
import unnamed.SendEmailRequest
import unnamed.ThrottledClickListener
import unnamed.ViewStyleUtils
import unnamed.Analytics

class PdfFragment : MvpFragment(), PdfView {

    private lateinit var binding: FragmentPdfBinding
    /**
     * The host activity as callback target. It is set in onAttach and again in onViewCreated, and
     * cleared in onDestroyView, so callers check it for null first.
     */
    private var listener: PdfInteraction? = null
    /**
     * Set by showPdf and read by the print and email buttons. It is cleared in onDestroyView, so
     * after a view rebuild it stays null until a file is shown again.
     */
    private var certificateFile: File? = null
    private var certificateName: String? = null
    /**
     * Passed to every SendEmailDialog opened by showSendEmailSheet, and replaced only through
     * setPendingEmail.
     */
    private var pendingEmail: SendEmailRequest? = null

    @InjectPresenter
    lateinit var presenter: PdfPresenter

    lateinit var presenterProvider: PresenterProvider<PdfPresenter>
    lateinit var dispatcher: Dispatcher
    lateinit var analytics: Analytics

    /**
     * Moxy calls this through PdfFragment$$PresentersBinder to build the presenter, so
     * presenterProvider must be assigned before Moxy asks for it.
     */
    @ProvidePresenter
    fun providePresenter(): PdfPresenter {
        return presenterProvider.get()
    }

    override fun showCertificateFile(file: File) {
        // A missing file is ignored without notice, and the viewer, certificateFile and title keep
        // their earlier state.
        if (file.exists() && !TextUtils.isEmpty(file.absolutePath)) {
            showPdf(file, null)
        }
    }

    override fun showCertificate(file: File, title: String?) {
        if (file.exists() && !TextUtils.isEmpty(file.absolutePath)) {
            showPdf(file, title)
        }
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        ViewStyleUtils.hide(binding.progress)
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showPdfViewer() {
        ViewStyleUtils.show(binding.viewerCard)
    }

    override fun hideViewer() {
        ViewStyleUtils.hide(binding.viewerCard)
    }

    override fun disableSendEmailButtons() {
        setSendEmailEnabled(false)
    }

    override fun enableSendEmailButtons() {
        setSendEmailEnabled(true)
    }

    override fun showSendEmailButton(email: EmailDto) {
        binding.buttonBar.emailButton.visibility = View.VISIBLE
        // Each call replaces the click listener, so the sheet opens with the most recent EmailDto.
        binding.buttonBar.emailButton.setOnClickListener { view ->
            showSendEmailSheet(email, view)
        }
    }

    override fun onDownloadError() {
        // With no activity there is no context for the dialog, so the error is dropped and the
        // loading view is left as it is.
        if (activity != null) {
            hideLoading()
            hideViewer()
            val title = requireActivity().getString(R.string.pdf_error_dialog_title)
            DialogHelper.showMessageDialog("An onErrorSync occurred while downloading the PDF Form!", title, activity)
        }
    }

    override fun forwardEmail(toEmail: String?, subject: String?, file: File?) {
        listener?.sendEmail(toEmail, subject, file)
    }

    interface PdfInteraction {
        fun openNextForm(certificateId: Long, formId: Long, nextFormVersion: Int)
        fun openCertificate(certificateId: Long?)
        fun onPrintRequested()
        fun showTitle(title: String)
        fun sendEmail(toEmail: String?, subject: String?, file: File?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement PdfInteraction makes attach fail with a
            // ClassCastException. A null activity gives a null listener.
            listener = activity as PdfInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement IPdfInteraction")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance and its fields, the presenter among them, survive configuration changes.
        // onViewCreated uses savedInstanceState to avoid loading again in that case.
        retainInstance = true
        // This fragment is the lifecycle owner, so results arrive only while it is started. The
        // key is cleared again in onDestroy.
        registerEmailResultListener()
        analytics.logPdfScreenOpened()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Removes any result still stored under the key, so a later listener does not receive it.
        parentFragmentManager.clearFragmentResult("send_email_result_key")
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the button lambdas, which capture this fragment, before the view goes away.
        // onViewCreated installs new ones.
        binding.buttonBar.printButton.setOnClickListener(null)
        binding.buttonBar.openCertificateButton.setOnClickListener(null)
        binding.buttonBar.sendEmailButton.setOnClickListener(null)
        binding.buttonBar.nextFormButton.setOnClickListener(null)
        certificateFile = null
        listener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = activity as? PdfInteraction
        // -1 marks an id as absent, and these defaults also apply when there are no arguments.
        var certificateId: Long = -1
        var formId: Long = -1
        var versionNumber = -1

        if (arguments != null) {
            certificateId = requireArguments().getLong("certificate_id", -1)

            formId = requireArguments().getLong("form_id", -1)
            versionNumber = requireArguments().getInt("next_form_version", -1)

            // Loading starts only on first creation.
            if (savedInstanceState == null) {

                // A certificate id wins over a form id. newInstance(7, 42, 3) loads certificate 7
                // and disables email and print until enableSendEmailButtons is called.
                // newInstance(-1, 42, 3) loads form 42 at version 3.
                if (certificateId != -1L) {
                    presenter.loadCertificatePdf(certificateId)
                    disableSendEmailButtons()
                } else if (formId != -1L) {
                    presenter.loadFormPdf(formId, versionNumber)
                }
            }
        }

        // Actions appear only for positive ids. An id of 0 still calls loadCertificatePdf above
        // but leaves the action bar hidden.
        if (certificateId > 0) {
            binding.actions.visibility = View.VISIBLE

            val finalCertificateId = certificateId
            val finalFormId = formId
            val finalVersionNumber = versionNumber

            // Needs certificateFile to have been set by showPdf, and the file name becomes the
            // print job name. The button stays disabled from the certificate load until
            // enableSendEmailButtons is called.
            binding.buttonBar.printButton.setOnClickListener(ThrottledClickListener(1000L) {
                val fileName = certificateFile!!.name
                val adapter = PdfPrintAdapter(GardaLixApplication.getInstance(), certificateFile, certificateName)
                val attributes = PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE)
                        .build()
                startPrint(fileName, adapter, attributes)
            })

            binding.buttonBar.openCertificateButton.setOnClickListener(ThrottledClickListener(1000L) { listener?.openCertificate(finalCertificateId) })

            binding.buttonBar.sendEmailButton.setOnClickListener(ThrottledClickListener(1000L) {
                // A click before any file is shown does nothing.
                if (certificateFile != null) {
                    presenter.sendCertificateEmail(finalCertificateId, certificateFile)
                }
            })

            binding.buttonBar.nextFormButton.setOnClickListener(ThrottledClickListener(1000L) {
                // Skips the call once the view or the activity is gone.
                if (listener != null && activity != null) {
                    listener!!.openNextForm(finalCertificateId, finalFormId, finalVersionNumber)
                }
            })
        } else {
            binding.actions.visibility = View.GONE
        }
    }

    /**
     * Print and send-email share one enabled state, with 0.5 alpha marking them disabled. The
     * separate email button from showSendEmailButton is not touched.
     */
    private fun setSendEmailEnabled(enabled: Boolean) {
        binding.buttonBar.sendEmailButton.isEnabled = enabled
        binding.buttonBar.printButton.isEnabled = enabled
        binding.buttonBar.sendEmailButton.alpha = if (enabled) 1f else 0.5f
        binding.buttonBar.printButton.alpha = if (enabled) 1f else 0.5f
    }

    private fun setPendingEmail(email: SendEmailRequest?) {
        pendingEmail = email
    }

    private fun registerEmailResultListener() {
        parentFragmentManager.setFragmentResultListener("send_email_result_key", this) { _, bundle ->
            onEmailResult(bundle)
        }
    }

    // Keeps the unsent email draft only after the user confirms the unsaved-changes dialog
    private fun onEmailResult(b: Bundle) {
        // Dismissing the dialog leaves the previous pendingEmail in place, and the bundle string
        // is parsed only when the user confirms.
        val requireContext = requireContext()
        val string = getString(R.string.dialog_unsaved_changes_title)
        val string2 = getString(R.string.send_email_unsaved_changes)
        DialogHelper.showConfirmDialog(requireContext, string, string2) {
            setPendingEmail(SendEmailRequest.fromString(b.getString("send_email_key")))
        }
    }

    private fun showSendEmailSheet(email: EmailDto, button: View) {
        // An existing sheet under this tag is removed first, so this path adds one sheet at a
        // time. Both transactions go to the same manager and run in the order they were committed.
        val findFragmentByTag = parentFragmentManager.findFragmentByTag("SendEmailBottomSheet")
        if (findFragmentByTag != null) {
            parentFragmentManager.beginTransaction().remove(findFragmentByTag).commit()
        }
        SendEmailDialog.newInstance(email, pendingEmail).show(parentFragmentManager, "SendEmailBottomSheet")
    }

    private fun showPdf(path: File?, title: String?) {
        if (path != null) {
            // Stored before the activity check, so print and email still get the file when the
            // styling below is skipped.
            certificateFile = path
            certificateName = title
            if (activity != null) {
                binding.pdfViewer.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorBackground))
                if (title != null) {
                    listener?.showTitle(title)
                }
            }
            // These viewer calls run on every show, including a repeat with a new file. The view
            // becomes visible only after the whole chain has run.
            binding.pdfViewer.l()
            binding.pdfViewer.c0(true)
            binding.pdfViewer.setPageFling(true)
            binding.pdfViewer.q(true)
            binding.pdfViewer.v(1)
            binding.pdfViewer.s(true)
            binding.pdfViewer.w(path)
                    .d(FitPolicy.BOTH)
                    .e(true)
                    .b(true)
                    .f(8)
                    .a(true)
                    .g(false)
                    .c()
            binding.pdfViewer.visibility = View.VISIBLE
        }
    }

    private fun startPrint(fileName: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes) {
        // onPrintRequested fires before the job starts. If there is no print service, only the
        // callback runs.
        if (activity != null) {
            val printManager = requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager?
            listener?.onPrintRequested()
            printManager?.print(fileName, adapter, attributes)
        }
    }

    companion object {
        /**
         * Pass -1 for an absent id. onViewCreated treats -1 as missing and prefers the certificate
         * id over the form id.
         */
        fun newInstance(certificateId: Long, formId: Long, versionNumber: Int): PdfFragment {
            val fragment = PdfFragment()
            fragment.arguments = bundleOf(
                "next_form_version" to versionNumber,
                "form_id" to formId,
                "certificate_id" to certificateId
            )
            return fragment
        }
    }
}
