/*
 * Presenter behind ApplianceActivity's section editor. On creation it snapshots a clone of the
 * interactor's certificate and subscribes to the tree observable, so each emitted tree tells the
 * view to build its section fragment. Closing a section compares the section's current data with
 * the same section in the snapshot, and discarding puts the snapshot back on the interactor.
 * Saving builds the record-groups tree from the current certificate on the io scheduler, and on
 * success lets the view close. Load and save errors are only logged to analytics.
 */
package com.gardalix.contracts.appliance

import com.gardalix.contracts.detail.validation.CertificateEditorPresenter
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateSection
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.CertificateEditorView
import unnamed.ContactsView
import unnamed.ImageSource
import unnamed.SchedulerProvider
import unnamed.UiSchedulers

@InjectViewState
class AppliancePresenter(
    recordGroupsModel: RecordGroupsRepository,
    formModelImpl: FormRepositoryImpl,
    analytics: Analytics,
    dataListGroupsRepositoryImpl: DataListGroupsRepositoryImpl,
    certificateEditorInteractor: CertificateEditorInteractor,
    schedulerProvider: SchedulerProvider
) : CertificateEditorPresenter<ContactsView>(recordGroupsModel, formModelImpl,
        dataListGroupsRepositoryImpl, analytics,
        certificateEditorInteractor,
        schedulerProvider
) {

    private val analytics2 = analytics

    private var originalCertificate: CertificateDto? = null

    init {
        // Taken once at construction; requestSectionClose, loadFormIfNeeded and discardChanges all
        // use this copy as the unedited state.
        originalCertificate = interactor.certificate?.clone()
        // Results are observed on the main thread because certificateLoaded goes on to change the
        // view.
        compositeDisposable().add(
                getTreeObservable()!!.observeOn(UiSchedulers.mainThread())
                        .subscribe(
                                { tree -> certificateLoaded(tree) },
                                { error ->
                                    onLoadError(error)
                                }
                        )
        )
    }

    private fun certificateLoaded(tree: ImageSource) {
        viewState?.showLoading2()
    }

    private fun onLoadError(error: Throwable) {
        analytics2.logError(error)
    }

    private fun saveCertificate() {
        // Held in the same composite as the tree subscription.
        compositeDisposable().add(
                buildRecordGroupsTree(interactor.certificate)
                        .subscribeOn(schedulerProvider.io())
                        .subscribe({ onSaveSuccessful(it) }, { onSaveFailed(it) })
        )
    }

    private fun onSaveSuccessful(result: List<*>?) {
        viewState?.hideProgress()
    }

    private fun onSaveFailed(error: Throwable) {
        analytics2.logError(error)
    }

    override fun attachView(view: ContactsView?) {
        super.attachView(view)
        // The view is also subscribed as a CertificateEditorView; a view of another type is passed
        // as null.
        subscribeView(view as? CertificateEditorView)
    }

    fun requestSectionClose(sectionId: Long) {
        viewState?.let {
            var currentSection: CertificateSection? = null
            // If several sections share the id, the last one found is used.
            interactor.certificate?.certificateData?.forEach {
                if (it.formSectionId == sectionId) {
                    currentSection = it
                }
            }
            var oldSection: CertificateSection? = null
            originalCertificate?.certificateData?.forEach {
                if (it.formSectionId == sectionId) {
                    oldSection = it
                }
            }
            // && binds tighter than ||, so the screen closes quietly when both certificates are
            // null or when the two sections are equal. For example, a section missing from both
            // gives null == null, which leads to showEmpty.
            if (interactor.certificate == null && originalCertificate == null
                    || currentSection == oldSection
            ) {
                it.showEmpty()
            } else {
                it.showError()
            }
        }
    }

    fun loadFormIfNeeded() {
        // Loads only when the snapshot has a formId.
        originalCertificate?.formId?.let {
            loadForm(originalCertificate)
        }
    }

    /**
     * The view hears of a group only if it has a localId, is marked local and belongs to this
     * section; in every other case nothing happens.
     */
    fun removeLocalRecordGroup(sectionId: Long, dataListGroupId: Long) {
        tree?.findRecordGroup(sectionId, dataListGroupId)?.let { recordGroup ->
            recordGroup.takeIf { thisRecord -> thisRecord.localId != null }?.let {
                it.sectionId.takeIf { thisSectionId ->
                    thisSectionId == sectionId && it.isLocal
                }?.let {
                    analytics2.logRemovedGroup(dataListGroupId)
                    // localId was checked as non-null above.
                    viewState?.showContact(recordGroup.localId!!)
                }
            }
        }
    }

    fun discardChanges() {
        // The view then leaves through showEmpty, with the snapshot as the interactor's
        // certificate.
        interactor.certificate = originalCertificate
        viewState?.showEmpty()
    }

    fun onSaveClicked() {
        saveCertificate()
    }
}
