package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.gardalix.R

/**
 * The bottom sheet that emails a certificate through the server with the company's template: the
 * addresses, subject and message come filled from the template (EmailDto) or from a kept draft.
 * Send queues the send-email sync; closing it with unsent changes hands the draft back under
 * send_email_result_key.
 */
class NotificationBottomSheet : MvpBottomSheetFragment() {

    /**
     * Checks the addresses before the email is queued.
     */
    @JvmField
    var notificationHelper: EmailValidation? = null

    private var binding: DialogSendEmailBinding? = null
    private var sent = false

    private val email: EmailDto? get() = arguments?.getParcelable(EMAIL)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSendEmailBinding.inflate(inflater, container, false)
        this.binding = binding
        val email = email
        val draft = SendEmailRequest.fromString(arguments?.getString(DRAFT))
        binding.sendEmailTitle.text = email?.certificateName.orEmpty()
        binding.sendEmailTo.setText(draft?.to?.joinToString(", ") ?: email?.toEmail.orEmpty())
        binding.sendEmailCc.setText(draft?.cc?.joinToString(", ") ?: email?.ccEmail.orEmpty())
        binding.sendEmailSubject.setText(draft?.subject ?: email?.subject.orEmpty())
        binding.sendEmailMessage.setText(draft?.body ?: email?.message.orEmpty())
        binding.sendEmailButton.setOnClickListener { send() }
        return binding.root
    }

    private fun request(): SendEmailRequest {
        val binding = binding!!
        return SendEmailRequest(
            to = addresses(binding.sendEmailTo.text?.toString()),
            cc = addresses(binding.sendEmailCc.text?.toString()),
            subject = binding.sendEmailSubject.text?.toString().orEmpty(),
            body = binding.sendEmailMessage.text?.toString().orEmpty()
        )
    }

    private fun addresses(text: String?): List<String> =
        text.orEmpty().split(',', ';', ' ').map { it.trim() }.filter { it.isNotEmpty() }

    private fun send() {
        val binding = binding ?: return
        val request = request()
        val validation = notificationHelper ?: EmailValidation()
        val toValid = request.to.isNotEmpty() && request.to.all { validation.isValid(it) }
        val ccValid = request.cc.all { validation.isValid(it) }
        binding.sendEmailToLayout.error = if (toValid) null else getString(R.string.validation_email)
        binding.sendEmailCcLayout.error = if (ccValid) null else getString(R.string.validation_email)
        if (!toValid || !ccValid) return
        sent = true
        // The certificate goes up first (the same queue of background syncs), so the server knows
        // it when the email is sent.
        val navigator = AppNavigator.create(activity)
        navigator.requestBackgroundSync(email?.localCertificateId)
        navigator.requestSendEmailSync(email?.localCertificateId, request)
        Toast.makeText(requireContext(), R.string.send_email_queued, Toast.LENGTH_LONG).show()
        dismiss()
    }

    /**
     * An unsent sheet whose fields differ from the template is kept as a draft by its opener.
     */
    override fun onDestroyView() {
        val binding = binding
        if (!sent && binding != null) {
            val request = request()
            val email = email
            val unchanged = request.subject == email?.subject.orEmpty() && request.body == email?.message.orEmpty() &&
                    request.to == addresses(email?.toEmail) && request.cc == addresses(email?.ccEmail)
            if (!unchanged) {
                parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(DRAFT to request.value))
            }
        }
        this.binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EMAIL = "email"
        private const val DRAFT = "send_email_key"
        private const val RESULT_KEY = "send_email_result_key"

        fun newInstance(email: EmailDto, draft: SendEmailRequest?): NotificationBottomSheet =
            NotificationBottomSheet().apply {
                arguments = bundleOf(EMAIL to email, DRAFT to draft?.value)
            }
    }
}

/**
 * The email sheet as the PDF screen names it.
 */
typealias SendEmailDialog = NotificationBottomSheet
