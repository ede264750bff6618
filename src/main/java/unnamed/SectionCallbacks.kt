package unnamed

import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.detail.FormFillingPresenter
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import io.reactivex.Observable

/**
 * The appliance screen as the host of a certificate section: it saves the section's values through
 * its own presenter and hears of the record groups chosen in it. The section's calls
 * (IIActivityInteraction) and the editor's (CertificateEditorView) reach it under these names.
 */
interface SectionCallbacks : IIActivityInteraction, CertificateEditorView, IntentInteraction {
    fun onLoadingCompleted()

    fun onProgressCancelled()

    fun onFormReset()

    fun onRecordGroupChanged(sectionId: Long, group: RecordGroup?)

    fun onGroupRemoved(sectionId: Long)

    fun openAppliance(cardType: ImageSource?, sectionId: Long, type: Int, recordId: Long, certId: String?)

    fun saveLocalRecordGroups(sectionId: Set<Long>?, vararg recordGroups: Long?)

    fun observeDataGroups(): Observable<ImageSource>?

    fun saveDataWithoutLinks(recordGroupId: Long, formElement: FormElement?, value: String?, sectionId: Long?)

    fun saveBooleanData(sectionId: Long, formElement: FormElement?, value: Boolean?)

    fun saveDataWithLinks(recordGroupId: Long, formElement: FormElement?, value: String?, regionId: Long?, propertyId: Long?)

    override fun saveElementValue(sectionId: Long, element: FormElement?, value: String?, localRecordGroupId: Long?, recordGroupId: Long?) {
        if (recordGroupId != null) {
            saveDataWithLinks(sectionId, element, value, localRecordGroupId, recordGroupId)
        } else {
            saveDataWithoutLinks(sectionId, element, value, localRecordGroupId)
        }
    }

    override fun saveFileElement(sectionId: Long, element: FormElement?, value: String?, localRecordGroupId: Long?) =
        saveDataWithoutLinks(sectionId, element, value, localRecordGroupId)

    override fun onAttachmentChanged(sectionId: Long, element: FormElement?, needToSave: Boolean?) {
    }

    override fun openPhoto(filePath: String?, requestCode: Int) = appNavigator.openPhotoEditor(filePath, false, requestCode)

    /** The edit of a photo: the editor cuts it to the element's watermark size. */
    override fun openPhotoDetails(filePath: String?, latitude: Float, longitude: Float, requestCode: Int) =
        appNavigator.openPhotoEditorWithSize(filePath, false, latitude, longitude, requestCode)

    override fun onSearchStart() {
    }

    override fun onSearchEnd() {
    }

    override fun onElementsBuilt() = onLoadingCompleted()

    override fun onSectionFieldsReady() {
    }

    override fun openChildForm(dataGroup: DataGroup?, formId: Long, nextVersion: Int, sectionId: Long, sectionTitle: String?) =
        openAppliance(dataGroup, formId, nextVersion, sectionId, sectionTitle)

    override fun confirmRecordGroup(dataListGroupId: Long) {
    }

    /** The appliance screen edits the certificate through its own presenter, not the form screen's. */
    override fun getSharedState(): FormFillingPresenter? = null

    override fun onLocalRecordGroupUpdated(sectionId: Long, group: RecordGroup) = onRecordGroupChanged(sectionId, group)

    override fun updateLocalRecordGroups(dataListGroupIds: Set<Long>, localId: Long) =
        saveLocalRecordGroups(dataListGroupIds, localId)
}
