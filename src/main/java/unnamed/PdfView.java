package unnamed;

import java.io.File;

import moxy.MvpView;

/**
 * A certificate's PDF: the PDF screen (PdfFragment) and the actions dialog
 * (ExistingDialogFragment) share this view, so every command has an empty default and each
 * overrides the ones it shows.
 */
public interface PdfView extends MvpView {

    default void showLoading() {}

    default void hideLoading() {}

    default void showProgress() {}

    default void hideProgress() {}

    /** A blank form's PDF. */
    default void showCertificateFile(File file) {}

    /** A certificate's PDF, titled with the certificate's name. */
    default void showCertificate(File file, String title) {}

    default void onNoPdfAvailable() {}

    default void onDownloadError() {}

    default void showPdfViewer() {}

    default void hideViewer() {}

    default void hideButtons() {}

    default void enableSendEmailButtons() {}

    default void disableSendEmailButtons() {}

    /** The company's email template for this certificate. */
    default void showSendEmailButton(EmailDto email) {}

    /** Share the PDF with the customer's email and the certificate's name. */
    default void forwardEmail(String toEmail, String subject, File file) {}

    default void onShareFailed() {}

    default void onShareDismissed() {}
}
