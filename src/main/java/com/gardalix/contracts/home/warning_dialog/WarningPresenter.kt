/*
 * Turns stored validation warnings into per-certificate warning groups for WarningView, and
 * resolves a tapped warning to its certificate's form id. loadWarnings reads all warnings and
 * groups them on the schedulers applied by singleSchedulers. It then shows the groups or closes
 * the dialog when none survive. resolveWarning fetches the certificate, maps it to its formId and
 * asks the view to open the form. Analytics records opening, selection and errors.
 */
package com.gardalix.contracts.home.warning_dialog

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.db.tables.ValidationWarning
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.gardalix.repositories.validation_warning.ValidationWarningRepository
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.CertificateWarning
import unnamed.FormElementWarning
import unnamed.WarningItem
import unnamed.WarningView

@InjectViewState
class WarningPresenter(
    private val certificateRepository: CertRepositoryImpl,
    recordGroupsModel: RecordGroupsRepository,
    private val formRepository: FormRepositoryImpl,
    private val validationWarningRepository: ValidationWarningRepository,
    private val analytics: Analytics
) : BaseMvpPresenter<WarningView>() {

    /**
     * Logged once per presenter instance, when it is constructed.
     */
    init {
        analytics.logWarningsOpened()
    }

    private fun buildCertificateWarnings(warnings: List<ValidationWarning>): List<CertificateWarning> {
        // Empty input returns at once without any repository lookups.
        if (warnings.isEmpty()) return emptyList()
        val certMap = mutableMapOf<Long, MutableList<ValidationWarning>>()
        // The default mutable map keeps insertion order. Warnings for certificates 7, 3, 7 become
        // {7: [w1, w3], 3: [w2]}, with certificate 7 listed first.
        warnings.filterNotNull().forEach {
            if (certMap.containsKey(it.localCertificateId)) {
                certMap[it.localCertificateId]!!.apply { add(it) }
            } else {
                certMap[it.localCertificateId] = mutableListOf(it)
            }
        }
        return certMap.map {
            val certWarning = mutableListOf<FormElementWarning>()
            // This and the other repository calls below run synchronously inside loadWarnings' map
            // operator, once per certificate group.
            val certificateDto = certificateRepository.getCertificateByLocalId(it.key)
            // map is used only for its side effect on certWarning. A warning is dropped when its
            // certificate or form element is not found.
            it.value.map { s: ValidationWarning ->
                val formElement = certificateDto?.let { dto ->
                    formRepository.getFormElementById(s.formElementId, dto.nextVersion)
                }
                val certElement = certificateRepository
                    .findCertificateElementByServerId(
                        s.localCertificateId,
                        s.formElementId
                    )
                // The row takes the form element's id, section, version and label. The value comes
                // from the certificate element's data, or an empty string when there is none.
                formElement?.let {
                    certWarning += FormElementWarning(
                        it.id,
                        it.formSectionId,
                        it.nextVersion,
                        it.elementLabel,
                        certElement?.data ?: "",
                        s.message!!
                    )
                }
            }
            // A group is kept only when at least one element matched and the certificate has a
            // localId. Otherwise null is returned and filtered out below.
            if (certWarning.isNotEmpty() && certificateDto != null && certificateDto.localId != null) {
                CertificateWarning(
                    certificateDto.localId!!,
                    certWarning
                ).apply {
                    setItemType(WarningItem.Type.CERTIFICATE)
                    setUpdatedAt(certificateDto.localeUpdatedAt)
                    setTitle(certificateDto.certificateName)
                }
            } else {
                null
            }
        }.filterNotNull().toList()
    }

    private fun mapValidationWarnings(warnings: List<ValidationWarning>) =
        buildCertificateWarnings(warnings)

    private fun showCertificateWarnings(certificateWarnings: List<CertificateWarning>) {
        // An empty result closes the sheet instead of showing an empty list.
        if (certificateWarnings.isEmpty()) {
            viewState.closeDialog()
        } else {
            // This must run before showWarnings because it creates the adapter and clears the
            // previous rows.
            viewState.prepareWarningList()
            viewState.showWarnings(certificateWarnings)
        }
    }

    private fun reportWarningsLoadError(throwable: Throwable) {
        throwable.printStackTrace()
        analytics.logError(throwable)
    }

    private fun onCertificateLoaded(
        certificateId: Long, kind: Int,
        firstId: Long, secondId: Long, it: Long?,
    ) {
        analytics.logWarningSelected()
        // The form id is never null here, because extractFormId supplies -1L as the fallback.
        viewState.openCertificateForm(certificateId, it!!, kind, firstId, secondId)
    }

    private fun reportCertificateError(throwable: Throwable) {
        analytics.logError(throwable)
    }

    /**
     * A certificate with no formId yields -1L.
     */
    private fun extractFormId(it: CertificateDto) = it.formId ?: -1L

    fun loadWarnings() {
        validationWarningRepository.getAll()
            .map { warnings ->
                mapValidationWarnings(warnings)
            }
            .compose(singleSchedulers())
            .subscribe(
                ::showCertificateWarnings,
                ::reportWarningsLoadError
            )
            .also(compositeDisposable::add)
    }

    fun resolveWarning(certificateId: Long, kind: Int, firstId: Long, secondId: Long) {
        // Failures, including a missing certificate, only reach analytics. The view is not told.
        certificateRepository.getCertificateById(certificateId)
            .map(::extractFormId)
            .compose(singleSchedulers())
            .subscribe(
                { onCertificateLoaded(certificateId, kind, firstId, secondId, it) },
                ::reportCertificateError
            )
            .also(compositeDisposable::add)
    }
}
