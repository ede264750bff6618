package unnamed

import java.io.File

/**
 * The screen that shows a certificate's PDF: it passes a made file on to be sent.
 */
interface CertificateInteraction {
    fun onSendEmail(message: String?, title: String?, file: File?)
}
