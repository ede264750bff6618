/*
 * Dialog that asks whether to duplicate a certificate. The companion's show replaces any dialog
 * tagged "Duplicate" and keeps the newest one in a static currentInstance. A yes click reads the
 * certificate from the fragment arguments and passes it to DuplicatePresenter. The presenter
 * answers through showDuplicatedCertificate, which notifies the host listener and closes the
 * dialog. presenterProvider must be set before Moxy creates the presenter.
 */
package com.gardalix.contracts.detail.duplicate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.gardalix.R
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseDialogFragment
import unnamed.CertificateArgs
import unnamed.DuplicateDialogBinding
import unnamed.DuplicateListener
import unnamed.DuplicateView
import unnamed.ErrorLogger
import unnamed.PresenterProvider
import unnamed.dismissDialog

class DuplicateDialogFragment : BaseDialogFragment(), DuplicateView, View.OnClickListener {
    private lateinit var binding: DuplicateDialogBinding

    @InjectPresenter
    lateinit var duplicatePresenter: DuplicatePresenter

    lateinit var presenterProvider: PresenterProvider<DuplicatePresenter>

    private var listener: DuplicateListener? = null

    companion object {
        /**
         * Shared by all instances. It is cleared by dismissCurrent and by the tracked fragment's
         * own onDestroy.
         */
        private var currentInstance: DuplicateDialogFragment? = null

        private fun createInstance(record: CertificateDto): DuplicateDialogFragment {
            return DuplicateDialogFragment().apply {
                arguments = CertificateArgs.write(Bundle(), record)
            }
        }

        fun show(fragmentManager: FragmentManager, certificateDto: CertificateDto) {
            try {
                with(fragmentManager.beginTransaction()) {
                    //Make sure other instance is removed
                    fragmentManager.findFragmentByTag("Duplicate")?.also { f -> remove(f) }

                    currentInstance = createInstance(certificateDto)
                    // addToBackStack makes back navigation reverse this transaction.
                    currentInstance?.takeIf { !it.isAdded }?.show(
                        addToBackStack(null)
                            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out),
                        "Duplicate"
                    )

                }
            } catch (e: IllegalStateException) {
                // When the transaction throws IllegalStateException, the dialog is not shown and
                // the error is only logged. currentInstance may still point to the new, unshown
                // fragment.
                ErrorLogger.log(e)
            }
        }

        /**
         * Does nothing when no dialog is tracked, and clears the reference either way.
         */
        fun dismissCurrent() {
            currentInstance?.dismissDialog()
            currentInstance = null
        }
    }

    @ProvidePresenter
    fun createPresenter(): DuplicatePresenter = presenterProvider.get()

    override fun showDuplicatedCertificate(certificateDto: CertificateDto) {
        // Without a DuplicateListener host, the certificate is dropped and the dialog simply
        // closes.
        listener?.onDuplicateConfirmed(certificateDto)
        dismissDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements DuplicateListener. Otherwise
        // showDuplicatedCertificate just dismisses the dialog.
        if (context is DuplicateListener) {
            this.listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.CustomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DuplicateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the click listeners drops the buttons' references to this fragment once its
        // view is gone.
        binding.noBtn.setOnClickListener(null)
        binding.yesBtn.setOnClickListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older dialog from clearing the reference to a newer dialog
        // shown after it.
        if (currentInstance === this) {
            currentInstance = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.noBtn.setOnClickListener(this)
        binding.yesBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.duplicate_yes_btn -> duplicatePresenter.duplicate(
                arguments?.let {
                    CertificateArgs.read(
                        it
                    )
                })
            // A no click closes the dialog without contacting the presenter or the listener.
            R.id.duplicate_no_btn -> dismissDialog()
        }
    }
}
