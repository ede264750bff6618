/*
 * Shows the certificate list and the PDF viewer in one container, and picks which one from the
 * intent extras when the activity is first created. Picking a certificate opens
 * ExistingDialogFragment at once if it is installed or local-only. Otherwise the activity stores
 * its server id and starts a refresh, and the dialog opens later when showResult receives the
 * CertificateDto. Deletes and installs are reported back to the list as fragment results under
 * "certificate_delete_key" and "certificate_installed_key", each carrying selectedPosition. The
 * two presenters are built from injected providers, and deleting goes through
 * PdfActivityPresenter.
 */
package com.gardalix.contracts.pdf

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.gardalix.R
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter
import com.gardalix.contracts.pdf.existing_certificates.ExistingCertificatesFragment
import com.gardalix.contracts.pdf.existing_certificates.ExistingDialogFragment
import com.gardalix.data.ConnectionService
import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import java.io.File
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityPdfBinding
import unnamed.PresenterProvider
import unnamed.AppNavigator
import unnamed.DialogHelper
import unnamed.SyncEvent
import unnamed.PdfActivityView
import unnamed.CertificateInteraction
import unnamed.ExistingView

class ExistingActivity : SyncableMvpActivity(),
    CertificateInteraction,
    PdfActivityView,
    PdfFragment.PdfInteraction,
    ExistingCertificatesFragment.OnInteractionListener,
    ExistingDialogFragment.PdfInteraction,
    ExistingView {

    companion object {
        /**
         * The bundle keys below hold the state that onSaveInstanceState writes and
         * onRestoreInstanceState reads back. The last three are fragment tags.
         */
        private const val LAST_SELECTED_CERTIFICATE_POSITION_KEY =
            "LAST_SELECTED_CERTIFICATE_POSITION_KEY"
        private const val CERTIFICATE_SERVER_ID_KEY = "certificate_server_Id_key"
        private const val EXISTING_DIALOG = "existing dialog"
        private const val EXISTING_CERTIFICATE_KEY = "existing certificate key"
        private const val PDF_VIEWER_KEY = "pdf viewer key"
    }

    @Inject
    lateinit var pdfActivityPresenterProvider: PresenterProvider<PdfActivityPresenter>

    @Inject
    lateinit var certificateDownloaderPresenterProvider: PresenterProvider<CertificateDownloaderPresenter>

    @Inject
    lateinit var connectionService: ConnectionService

    private lateinit var binding: ActivityPdfBinding
    private var pdfFragment: PdfFragment? = null
    private var existingDialog: ExistingDialogFragment? = null
    /**
     * Row of the list item last picked, or -1 if none. It goes out as "position" in both fragment
     * results.
     */
    private var selectedPosition = -1
    /**
     * Set only when a certificate still needs downloading. It is cleared in showResult.
     */
    private var certificateServerId: Long? = null

    @InjectPresenter
    lateinit var certificateDownloaderPresenter: CertificateDownloaderPresenter

    @InjectPresenter
    lateinit var pdfActivityPresenter: PdfActivityPresenter

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_pdf, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        when {
            // Only viewer transactions with addToStack add entries. So back from a stacked viewer
            // returns to what it replaced, and otherwise the activity closes.
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        initToolbar()
        // The separate list container stays hidden: the list and the viewer share
        // pdf_fragment_container.
        binding.certificateListContainer.root.visibility = View.GONE
        observeSyncWork(this)
        // On recreation the FragmentManager restores the fragments itself, so they are only added
        // on a fresh start.
        if (intent != null && savedInstanceState == null) {
            val id = intent.getLongExtra("certificate_id", -1)
            val formId = intent.getLongExtra("form_id", -1)
            val nextFormVersion = intent.getIntExtra("next_form_version", -1)
            val parentRecordGroupId = intent.getLongExtra("parent_record_group_id", -1)
            // With id 5, the list is placed first and the viewer then replaces it on the back
            // stack, so back returns to the list. With id -1 and formId 7, the viewer is the root
            // and back closes the activity. With both at -1 or less, only the list is shown.
            if (id > 0) {
                showCertificatesFragment(parentRecordGroupId)
                showPdfFragment(id, formId, nextFormVersion, isUpdatedForm = true)
            } else if (id <= 0 && formId > 0) {
                showPdfFragment(id, formId, nextFormVersion, isUpdatedForm = false)
            } else {
                showCertificatesFragment(parentRecordGroupId)
            }
        }
    }

    override fun onDestroy() {
        // Drops the references so that the destroyed activity does not keep the fragments.
        pdfFragment = null
        existingDialog = null
        super.onDestroy()
    }

    private fun showCertificatesFragment(parentRecordGroup: Long) {
        showFragment(
            R.id.pdf_fragment_container,
            ExistingCertificatesFragment.newInstance(parentRecordGroup),
            EXISTING_CERTIFICATE_KEY
        )
    }

    private fun showPdfFragment(
        recordId: Long,
        formId: Long,
        nextFormVersion: Int,
        isUpdatedForm: Boolean
    ) {
        binding.certificateListContainer.root.visibility = View.GONE
        binding.pdfContainer.visibility = View.VISIBLE
        // A new viewer is made on each call, and this field then points at the newest one.
        pdfFragment = PdfFragment.newInstance(recordId, formId, nextFormVersion)
        pdfFragment?.let { fragment ->
            showFragment(
                R.id.pdf_fragment_container,
                fragment,
                PDF_VIEWER_KEY,
                addToStack = isUpdatedForm
            )
        }
    }

    private fun showExistingDialog(recordId: Long, formId: Long, nextFormVersion: Int) {
        // The tag check stops a second dialog opening while one is already registered, for example
        // when the list and showResult both ask for one.
        if (supportFragmentManager.findFragmentByTag(EXISTING_DIALOG) == null) {
            existingDialog = ExistingDialogFragment.newInstance(recordId, formId, nextFormVersion)
            existingDialog?.show(supportFragmentManager, EXISTING_DIALOG)
        }
    }

    private fun showFragment(
        containerId: Int,
        fragment: Fragment,
        tag: String,
        addToStack: Boolean = false
    ) {
        // With addToStack, the transaction gets the slide animations and a back-stack entry named
        // by the tag. In every case replace swaps out whatever fills the container, and commit
        // runs the transaction asynchronously.
        supportFragmentManager.beginTransaction().apply {
            if (addToStack) {
                setCustomAnimations(
                    R.anim.left_to_right_sliding_1,
                    R.anim.left_to_right_sliding,
                    R.anim.right_to_left_1,
                    R.anim.right_to_left
                )
                addToBackStack(tag)
            }
            replace(containerId, fragment, tag)
            commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow acts like back. goHome opens the home screen and closes
            // this activity.
            android.R.id.home -> onBackPressed()
            R.id.goHome -> {
                appNavigator.openHome()
                finish()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Reached only for the two items handled above, marking them as consumed.
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The fragment reference is not saved, so it is looked up by tag. It becomes null when the
        // viewer is not in the manager.
        pdfFragment =
            supportFragmentManager.findFragmentByTag(PDF_VIEWER_KEY) as PdfFragment?
        selectedPosition =
            savedInstanceState.getInt(LAST_SELECTED_CERTIFICATE_POSITION_KEY, -1)
        // -1 is read as "no pending download", and the field then stays null.
        if (savedInstanceState.getLong(CERTIFICATE_SERVER_ID_KEY, -1L) != -1L) {
            certificateServerId = savedInstanceState.getLong(CERTIFICATE_SERVER_ID_KEY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(LAST_SELECTED_CERTIFICATE_POSITION_KEY, selectedPosition)
        // The server id is saved only while a download is pending.
        certificateServerId?.let {
            outState.putLong(CERTIFICATE_SERVER_ID_KEY, it)
        }
        super.onSaveInstanceState(outState)
    }

    /* Tells the certificate list which position was deleted, then leaves the viewer */
    override fun showDeleteSuccess() {
        supportFragmentManager.setFragmentResult(
            "certificate_delete_key",
            bundleOf("position" to selectedPosition)
        )
        onBackPressed()
    }

    override fun onSendEmail(
        message: String?,
        title: String?,
        file: File?
    ) {
        appNavigator.shareFile(message, title, file)
    }

    /** The viewer's and the dialog's share: the file goes out with its message and title. */
    override fun sendEmail(toEmail: String?, subject: String?, file: File?) = onSendEmail(toEmail, subject, file)

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    /**
     * Passes sync events to the syncablePresenter inherited from SyncableMvpActivity.
     */
    override fun showEvent(syncEvent: SyncEvent<CertificateDto>) {
        syncablePresenter.handleSyncEvent(syncEvent)
    }

    override fun onRetrySync() {
        // Does nothing once showResult has cleared the pending id.
        certificateServerId?.let {
            certificateDownloaderPresenter.downloadCertificate(it)
        }
    }

    override fun onCertificateSelected(item: CertificateEntity?, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // item!! throws if the list passes null. The dialog needs both localId and formId; if
        // either is missing, nothing opens.
        if (item!!.isInstalled || item.serverId == null) {
            item.localId?.let { recordId ->
                item.formId?.let { formId ->
                    showExistingDialog(recordId, formId, item.nextVersion)
                }
            }
        } else {
            // Queues the download and starts a refresh. The dialog opens later from showResult.
            certificateServerId = item.serverId
            showRefreshing()
        }
    }

    override fun <T> showResult(data: T) {
        // The base handling runs first. Only a CertificateDto clears the pending id and opens the
        // dialog.
        super.showResult(data)
        if (data is CertificateDto) {
            certificateServerId = null
            data.localId?.let { recordId ->
                data.formId?.let { formId ->
                    showExistingDialog(recordId, formId, data.nextVersion)
                }
            }
        }
        // Sent for any result type, not only a CertificateDto, so the list is told the selected
        // row was installed.
        supportFragmentManager.setFragmentResult(
            "certificate_installed_key",
            bundleOf("position" to selectedPosition)
        )
    }

    override fun onPreviewRequested(certificateId: Long, formId: Long, nextFormVersion: Int) {
        // The viewer goes onto the back stack, so back returns to the list.
        showPdfFragment(certificateId, formId, nextFormVersion, isUpdatedForm = true)
    }

    override fun onPrintRequested() {
        appNavigator.startPrintJobMonitor()
    }

    override fun openNextForm(recordGroupId: Long, formId: Long, nextFormVersion: Int) {
        // The sync check runs only when there is an internet connection. If work for this record
        // group, or the -1 entry, is active, an error is shown and the form stays closed. When
        // offline, the form opens at once.
        if (connectionService.checkInternetConnection()) {
            if (activeWorkIds.contains(recordGroupId) || activeWorkIds.contains(-1L)) {
                val string = getString(R.string.wait_sync_to_edit)
                showError(string)
                return
            }
        }
        appNavigator.openForm(recordGroupId, formId, nextFormVersion)
    }

    fun getNavigator(): AppNavigator = appNavigator

    override fun openCertificate(
        certificateId: Long?
    ) {
        // Asks for confirmation and deletes the certificate only on OK. A null id is ignored,
        // while 0 and above are accepted. Success comes back through showDeleteSuccess.
        DialogHelper.showOkCancelDialog(
            this@ExistingActivity
        ) { _ ->
            if (certificateId != null && certificateId > -1L) {
                pdfActivityPresenter.deleteCertificate(certificateId)
            }
        }
    }

    /**
     * Moxy calls these when it needs a presenter. Each call takes a fresh instance from the
     * injected provider.
     */
    @ProvidePresenter
    fun providePdfActivityPresenter(): PdfActivityPresenter {
        return pdfActivityPresenterProvider.get()
    }
    @ProvidePresenter
    fun provideCertificateDownloaderPresenter(): CertificateDownloaderPresenter {
        return certificateDownloaderPresenterProvider.get()
    }

}
