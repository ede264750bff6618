/*
 * Moxy fills the three presenter fields through the provide methods, which read the injected
 * providers. onCreate then starts loading either a stored certificate or a new one for the form.
 * Every action, from the row or the back key, is stored in pendingTab and followed by
 * formFillingPresenter.emitSectionRequest. showCertificate then passes ISSUE to
 * processIssueAction, or hands the certificate and tab to certificatePreservationPresenter and
 * records the tab in savedTab. The CertificatePreservationView methods navigate, with
 * showMissingData checking savedTab. Selecting a section in the drawer replaces the
 * SectionFragment in form_container, and that fragment's saves and record group changes are
 * forwarded to formFillingPresenter.
 */
package com.gardalix.contracts.detail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardalix.R
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.contracts.certificate_preservation.CertificatePreservationPresenter
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.detail.duplicate.DuplicateDialogFragment
import com.gardalix.contracts.detail.navigation_drawer.NavigationDrawerFragment
import com.gardalix.contracts.detail.section_fragment.SectionFragment
import com.gardalix.contracts.detail.validation.ValidationPresenter
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityFormBinding
import unnamed.AppNavigator
import unnamed.CertificatePreservationView
import unnamed.DataGroup
import unnamed.DuplicateListener
import unnamed.FormFillingView
import unnamed.IIActivityInteraction
import unnamed.INavigationDrawerController
import unnamed.InfoInteraction
import unnamed.IntentInteraction
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import unnamed.MenuActionAdapter
import unnamed.NavigationDrawerHost
import unnamed.OnItemClickListener
import unnamed.SingleStateView
import unnamed.SyncDialogFragment

/**
 * The screen that fills in a certificate: the drawer lists the form's sections, the open section
 * shows its elements, and the action row duplicates, previews, issues or leaves the certificate.
 * A new certificate of a form comes with form_id, next_form_version and form_name; a stored one
 * with certificate_id (and form_section_id, form_section_element_id to open at a field).
 * Whatever leaves the screen saves the certificate and queues its upload.
 */
class FormActivity : SyncableMvpActivity(),
    FormFillingView,
    CertificatePreservationView,
    SingleStateView,
    IIActivityInteraction,
    INavigationDrawerController,
    InfoInteraction,
    IntentInteraction,
    NavigationDrawerHost,
    NavigationDrawerFragment.NavigationListener,
    DuplicateListener {

    /**
     * These are injected from outside. The provide methods below read them with !!, so all three
     * must be set before Moxy asks for the presenters, or a NullPointerException is thrown.
     */
    @JvmField
    var validationPresenterProvider: Provider<ValidationPresenter>? = null

    @JvmField
    var certificatePreservationPresenterProvider: Provider<CertificatePreservationPresenter>? = null

    @JvmField
    var formFillingPresenterProvider: Provider<FormFillingPresenter>? = null

    /**
     * Moxy sets these through FormActivity$$PresentersBinder. onCreate calls formFillingPresenter
     * right after super.onCreate, so the fields must be bound by then.
     */
    @InjectPresenter
    lateinit var validationPresenter: ValidationPresenter

    @InjectPresenter
    lateinit var certificatePreservationPresenter: CertificatePreservationPresenter

    @InjectPresenter
    lateinit var formFillingPresenter: FormFillingPresenter

    /**
     * Moxy calls these when it needs a presenter, and each call asks its provider for one.
     */
    @ProvidePresenter
    fun provideValidationPresenter(): ValidationPresenter = validationPresenterProvider!!.get()

    @ProvidePresenter
    fun provideCertificatePreservationPresenter(): CertificatePreservationPresenter =
        certificatePreservationPresenterProvider!!.get()

    @ProvidePresenter
    fun provideFormFillingPresenter(): FormFillingPresenter = formFillingPresenterProvider!!.get()

    /**
     * This is set at the start of onCreate, and touching it earlier throws.
     */
    private lateinit var binding: ActivityFormBinding

    /**
     * Created on first use and tied to this activity.
     */
    private val navigator: AppNavigator by lazy { AppNavigator.create(this) }

    /**
     * A value of -1 means the intent carried no such extra. These fields keep the values onCreate
     * read, which are passed to the drawer and to each SectionFragment.
     */
    private var formId: Long = -1L
    private var nextFormVersion: Int = -1
    /**
     * Holds the certificate from the latest showCertificate and is null until the first one
     * arrives. The issue and retry paths work with this value.
     */
    private var certificate: CertificateDto? = null
    /**
     * Drawer position of the open section, used for section requests and for scrolling to a
     * pending element.
     */
    private var currentSection: Int = 0

    /** The section a warning opens the certificate at, until the drawer shows its first section. */
    private var openAtSectionId = -1L
    /**
     * Sections opened so far, each id once; showIssueError validates only these.
     */
    private var sections: MutableList<FormSection> = mutableListOf()

    /**
     * The action chosen, carried out once the certificate's fields have been checked.
     */
    private var pendingTab: DetailTab? = null

    /**
     * The last action sent to be saved.
     */
    private var savedTab: DetailTab? = null

    /**
     * Made on first creation and looked up again after recreation. It is null if the container
     * holds something else.
     */
    private var drawer: NavigationDrawerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no certificate_id, the default -1 selects the new-certificate path below.
        val certificateId = intent.getLongExtra(CERTIFICATE_ID, -1L)
        formId = intent.getLongExtra(FORM_ID, -1L)
        nextFormVersion = intent.getIntExtra(NEXT_FORM_VERSION, -1)
        val formName = intent.getStringExtra(FORM_NAME)
        formName?.let { title = it }

        // The action row scrolls sideways.
        binding.menuActions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.menuActions.adapter = MenuActionAdapter(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // A click position is matched to a DetailTab by its position, and a click with no
                // matching tab does nothing.
                DetailTab.values().firstOrNull { it.position == position }?.let { onTabSelected(it) }
            }
        })

        // This runs only on first creation. After recreation the fragment manager restores the
        // drawer and Moxy keeps the presenters, so loading is not started again.
        if (savedInstanceState == null) {
            // The last argument is true when no certificate id was passed.
            drawer = NavigationDrawerFragment.newInstance(formId, nextFormVersion, formName, -1L, certificateId == -1L)
            supportFragmentManager.beginTransaction().replace(R.id.drawer_container, drawer!!).commit()
            if (certificateId != -1L) {
                // The section id is also kept here, so onSectionSelected can jump to this section
                // once the drawer lists its sections.
                openAtSectionId = intent.getLongExtra(FORM_SECTION_ID, -1L)
                formFillingPresenter.setSectionId(openAtSectionId)
                formFillingPresenter.setPendingId(intent.getLongExtra(FORM_SECTION_ELEMENT_ID, -1L))
                formFillingPresenter.loadCertificateById(certificateId)
            } else {
                formFillingPresenter.loadCertificateForForm(formId, nextFormVersion)
            }
        } else {
            drawer = supportFragmentManager.findFragmentById(R.id.drawer_container) as? NavigationDrawerFragment
        }
    }

    private fun onTabSelected(tab: DetailTab) {
        closeDrawer()
        pendingTab = tab
        // The fields are checked first; showCertificate carries the action out.
        formFillingPresenter.emitSectionRequest(currentSection, true)
    }

    override fun onBackPressed() {
        // Back with the drawer open only closes the drawer. Otherwise back is treated like the
        // HOME action, so leaving the screen goes through saving.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            onTabSelected(DetailTab.HOME)
        }
    }

    /**
     * Looked up each time; null while form_container holds no SectionFragment.
     */
    private val sectionFragment: SectionFragment?
        get() = supportFragmentManager.findFragmentById(R.id.form_container) as? SectionFragment

    /**
     * The appliance screen saved its record group into the certificate: the section's tree takes it. A photo
     * picked or edited for an element of the open section comes back under the element's id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102 && resultCode == RESULT_OK) formFillingPresenter.syncRecordGroups(sectionFragment?.presenter?.certificate)
        // This runs for every result, the 102 one included, whenever an element of the open
        // section has an id equal to requestCode.
        sectionFragment?.viewMap?.get(requestCode.toLong())?.onActivityResult(requestCode, resultCode, data)
    }

    // ------------------------------------ record groups ----------------------------------------

    /**
     * A record was chosen for a section: the open section fills its fields from it.
     */
    override fun onRecordGroupUpdated(sectionId: Long, group: RecordGroup?) {
        // The update is dropped when the open section is not the one named.
        sectionFragment?.takeIf { it.sectionId == sectionId }?.fillBlock(sectionId, group)
    }

    /**
     * A record group got its local id: the section's values are linked to it.
     */
    override fun onLocalRecordGroupUpdated(sectionId: Long, group: RecordGroup) {
        // Only this one section's values are linked to the group's local id, and this happens
        // before the fragment updates.
        formFillingPresenter.saveLocalRecordGroups(setOf(sectionId), group.localId)
        sectionFragment?.updateChildSection(sectionId, group)
    }

    /**
     * Sections, not data list groups, are what the values are linked by: see
     * onLocalRecordGroupUpdated, which comes right after with the section.
     */
    override fun updateLocalRecordGroups(dataListGroupIds: Set<Long>, localId: Long) {
    }

    override fun onRetrySync() {
        // The id is null while no certificate has been shown.
        navigator.requestBackgroundSync(certificate?.localId)
    }

    // ------------------------------------ FormFillingView --------------------------------------

    override fun onCertificateLoaded(sectionId: Long, certificateName: String?) {
        certificateName?.let { title = it }
        // A stored certificate comes without its record group tree: it is built from the form now.
        if (formFillingPresenter.tree == null) formFillingPresenter.saveCertificate()
        // The first request opens the request queue, which the actions below go through.
        formFillingPresenter.loadFirstSection()
    }

    /**
     * ISSUE keeps pendingTab set until showIssueSuccess or showIssueError clears it. PREVIEW, HOME
     * and DUPLICATE clear it at once and are stored in savedTab, which showMissingData reads
     * later. A null pendingTab, or any other tab, does nothing.
     */
    override fun showCertificate(certificate: CertificateDto) {
        this.certificate = certificate
        when (val tab = pendingTab) {
            DetailTab.ISSUE -> formFillingPresenter.processIssueAction(tab)
            DetailTab.PREVIEW, DetailTab.HOME, DetailTab.DUPLICATE -> {
                pendingTab = null
                savedTab = tab
                certificatePreservationPresenter.submitCertificate(certificate, tab)
            }
            else -> {}
        }
    }

    override fun openSection(position: Int) {
        drawer?.selectSection(position)
    }

    /**
     * position is not used; only elementId reaches the fragment.
     */
    override fun scrollToElement(position: Int, elementId: Long) {
        sectionFragment?.scrollToElement(elementId)
    }

    override fun showIssueSuccess() {
        // Recorded as ISSUE, so a later showMissingData shows the dialog instead of leaving.
        pendingTab = null
        savedTab = DetailTab.ISSUE
        certificatePreservationPresenter.submitCertificate(certificate, DetailTab.ISSUE)
    }

    override fun showIssueError() {
        // The drawer states are reloaded and the sections in sections are validated before the
        // message shows.
        pendingTab = null
        drawer?.reloadSections()
        validationPresenter.validateSections(sections)
        AlertDialog.Builder(this).setMessage(R.string.form_issue_error).setPositiveButton(R.string.ok, null).show()
    }

    override fun showCount(count: Int) {
        // A negative count selects nothing; for example, -1 leaves the drawer as it is.
        if (count >= 0) drawer?.selectSection(count)
    }

    // ------------------------------------ CertificatePreservationView --------------------------

    override fun hideLoading() {
    }

    override fun showSaveError() {
        Toast.makeText(this, R.string.form_save_error, Toast.LENGTH_LONG).show()
    }

    /**
     * Nothing has been filled in: leaving keeps nothing, the other actions say what is missing.
     */
    override fun showMissingData() {
        // A savedTab that is still null counts as not HOME and gets the dialog.
        if (savedTab == DetailTab.HOME) {
            navigator.openHome()
            finish()
        } else {
            AlertDialog.Builder(this).setMessage(R.string.form_issue_error).setPositiveButton(R.string.ok, null).show()
        }
    }

    /**
     * The saved certificate is queued for upload and shown as PDF.
     */
    override fun showMode(issue: Boolean, localId: Long, formId: Long?, nextVersion: Int) {
        navigator.requestBackgroundSync(localId)
        // formId falls back to this screen's form when the presenter gives none. Only an issue
        // closes this screen, so after a preview it stays behind the PDF.
        navigator.openExistingCertificate(localId, formId ?: this.formId, nextVersion)
        if (issue) finish()
    }

    override fun showHome(localId: Long?) {
        navigator.requestBackgroundSync(localId)
        navigator.openHome()
        finish()
    }

    override fun showDuplicate(certificate: CertificateDto) {
        DuplicateDialogFragment.show(supportFragmentManager, certificate)
    }

    override fun onDuplicateConfirmed(certificate: CertificateDto) {
        // Without a local id the duplicate cannot be opened, so nothing happens.
        val localId = certificate.localId ?: return
        navigator.openForm(localId, certificate.formId ?: formId, certificate.nextVersion)
        finish()
    }

    // ------------------------------------ drawer -----------------------------------------------

    override fun onSectionSelected(sectionNumber: Int, sectionCount: Int, section: FormSection?, invalidSectionId: Long) {
        section ?: return
        // Index of the section a warning asked for. It is -1 when no section was asked for, the
        // drawer is gone, or the id is not listed.
        val openAt = drawer?.sections?.indexOfFirst { it.id == openAtSectionId } ?: -1
        // The value is cleared before the jump, so the recursive call below sees -1 and opens its
        // section, and only the first selection can redirect. For example, with the warning
        // section at index 3 and the drawer first reporting 0, index 3 is selected and opened
        // instead.
        openAtSectionId = -1L
        if (openAt >= 0 && openAt != sectionNumber) {
            drawer?.selectSection(openAt)
            return onSectionSelected(openAt, sectionCount, drawer?.sections?.get(openAt), invalidSectionId)
        }
        currentSection = sectionNumber
        // Sections are kept unique by id, since a section can be opened many times.
        if (sections.none { it.id == section.id }) sections.add(section)
        section.sectionTitle?.let { supportActionBar?.subtitle = it }
        // A new SectionFragment replaces the old one without a back stack entry, so back never
        // returns to an earlier section.
        supportFragmentManager.beginTransaction()
            .replace(R.id.form_container, SectionFragment.newInstance(formId, nextFormVersion, section.id, sectionNumber, true))
            .commit()
        closeDrawer()
    }

    override fun onSectionsRefreshed() {
    }

    override fun onSectionTitleChanged(title: String) {
        supportActionBar?.subtitle = title
    }

    /**
     * The name goes to both the title and the certificate.
     */
    override fun onFormNameChanged(name: String) {
        title = name
        formFillingPresenter.renameCertificate(name)
    }

    override fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onSectionBuilt() {
        // The presenter scrolls to an element waiting in the open section only after the section
        // is built.
        formFillingPresenter.scrollToPendingElement(currentSection)
    }

    override fun openCertificateFromWarning(certificateId: Long, formId: Long, kind: Int, firstId: Long, secondId: Long) {
        super.openCertificateFromWarning(certificateId, formId, kind, firstId, secondId)
        // This screen closes after the parent's handling of the warning.
        finish()
    }

    // ------------------------------------ sections ---------------------------------------------

    override fun saveElementValue(sectionId: Long, element: FormElement?, value: String?, localRecordGroupId: Long?, recordGroupId: Long?) {
        // With a server group id the value is saved with links. With none it goes to the unlinked
        // save, which carries only the local id.
        if (recordGroupId != null) {
            formFillingPresenter.saveDataWithLinks(sectionId, element, value, localRecordGroupId, recordGroupId)
        } else {
            formFillingPresenter.saveDataWithoutLinks(sectionId, element, value, localRecordGroupId)
        }
    }

    override fun saveFileElement(sectionId: Long, element: FormElement?, value: String?, localRecordGroupId: Long?) {
        // Files always use the unlinked save.
        formFillingPresenter.saveDataWithoutLinks(sectionId, element, value, localRecordGroupId)
    }

    override fun saveInvoiceItems(sectionId: Long, element: FormElement?, items: List<InvoiceItem>?) {
        formFillingPresenter.saveInvoiceItems(sectionId, element, items)
    }

    override fun onAttachmentChanged(sectionId: Long, element: FormElement?, needToSave: Boolean?) {
    }

    override fun openPhoto(filePath: String?, requestCode: Int) {
        navigator.openPhotoEditor(filePath, false, requestCode)
    }

    override fun openPhotoDetails(filePath: String?, latitude: Float, longitude: Float, requestCode: Int) {
        navigator.openPhotoEditorWithSize(filePath, false, latitude, longitude, requestCode)
    }

    override fun onSearchStart() {
    }

    override fun onSearchEnd() {
    }

    override fun onElementsBuilt() {
    }

    /**
     * The drawer's fill states follow what the section shows.
     */
    override fun onSectionFieldsReady() {
        drawer?.reloadSections()
    }

    override fun openChildForm(dataGroup: DataGroup?, formId: Long, nextVersion: Int, sectionId: Long, sectionTitle: String?) {
        navigator.openAppliance(dataGroup, formId, nextVersion, sectionId, sectionTitle)
    }

    override fun scrollToElement(view: FormElementView<*>?) {
        view?.requestFocus()
        view?.validate()
    }

    override fun confirmRecordGroup(dataListGroupId: Long) {
        drawer?.selectSectionByGroupId(dataListGroupId)
    }

    /**
     * Callers get the activity's own presenter instance, so they share its state.
     */
    override fun getSharedState(): FormFillingPresenter = formFillingPresenter

    /**
     * Intent extra keys read in onCreate.
     */
    companion object {
        private const val CERTIFICATE_ID = "certificate_id"
        private const val FORM_ID = "form_id"
        private const val NEXT_FORM_VERSION = "next_form_version"
        private const val FORM_NAME = "form_name"
        private const val FORM_SECTION_ID = "form_section_id"
        private const val FORM_SECTION_ELEMENT_ID = "form_section_element_id"
    }
}
