package unnamed

/** The injected Moxy fragment the PDF viewer extends. */
typealias MvpFragment = BaseFragment

/** What PdfFragment_MembersInjector hands the PDF viewer as its dispatcher. */
typealias Dispatcher = EmailValidation

/** The certificate screen follows the certificate download. */
typealias ExistingView = CertificateDownloaderView

/** The existing-certificates list works on the stored certificates. */
typealias CertificateDto = com.gardalix.data.db.tables.certificate.tables.CertificateEntity

/** The e-mail template the server gave for a form, if any. */
typealias EmailTemplateResult = Optional<com.gardalix.data.db.tables.email_template.EmailTemplate>

val <T> Optional<T>.isPresent: Boolean get() = !isEmpty

/**
 * The downloaders hand their Single through the PDF downloader's Observable transformer
 * (which fetches a form's blank PDF) and go on with its first result.
 */
fun <T, R> io.reactivex.Single<T>.e(transformer: io.reactivex.ObservableTransformer<T, R>): io.reactivex.Single<R> =
    toObservable().compose(transformer).firstOrError()

/** A certificate's and a form's stored flags under the names the downloaders set. */
var com.gardalix.data.db.tables.certificate.tables.CertificateEntity.installed: Boolean
    get() = isInstalled
    set(value) {
        isInstalled = value
    }

var com.gardalix.data.db.tables.PrintForm.downloaded: Boolean
    get() = isDownloaded
    set(value) {
        isDownloaded = value
    }
