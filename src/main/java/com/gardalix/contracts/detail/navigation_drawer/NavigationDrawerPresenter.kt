/*
 * Loads a form's sections for the navigation drawer, records which sections count as touched, and
 * works out a progress state for each section. loadSections fetches the sections, takes only their
 * first emission and fills sectionFlags, one entry per section position, before handing them to
 * the view. loadSectionStatuses reads the editor's certificate and builds a map from section id to
 * SectionState, which reaches the view on the main thread. buildSectionStatuses dereferences
 * sectionFlags with !!, so sections must already have been loaded, and the status sections must
 * come in the same order as the loaded ones.
 */
package com.gardalix.contracts.detail.navigation_drawer

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.CollectionUtils
import unnamed.ElementUtils
import unnamed.NavigationDrawerView
import unnamed.ProgressUtils
import unnamed.SchedulerProvider
import unnamed.ValidationUtils
import unnamed.getCertificate
import com.gardalix.data.db.tables.certificate.tables.nextVersion
import java.util.Arrays

@InjectViewState
class NavigationDrawerPresenter(
    private val formRepository: FormRepository,
    private val certificateEditorInteractor: CertificateEditorInteractor,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<NavigationDrawerView>(schedulerProvider) {

    /**
     * One flag per loaded section, indexed by position; true marks the section as touched, which
     * feeds countFilled and decides whether an invalid section is reported.
     */
    private var sectionFlags: BooleanArray? = null
    private var searchOpened: Boolean = false

    private fun showProgress(disposable: Disposable) {
        viewState.showLoading()
    }

    /**
     * A null or empty id array loads every non-autoload section of the form version; otherwise
     * only the listed ids are fetched.
     */
    fun loadSections(formId: Long, version: Int, onlySectionIds: LongArray?, selectAllSections: Boolean) {
        val sectionsObservable = if (onlySectionIds == null || onlySectionIds.isEmpty()) {
            formRepository.getSectionsNonAutoload(formId, version, false).observeOn(schedulerProvider.mainThread())
        } else {
            formRepository.getSectionsByIds(onlySectionIds, version).observeOn(schedulerProvider.mainThread())
        }

        // firstOrError keeps only the first list; a source that completes without emitting ends in
        // onSectionsLoadFailed, and both outcomes hide the loading indicator.
        compositeDisposable.add(sectionsObservable
            .firstOrError()
            .doOnSubscribe { showProgress(it) }
            .subscribe(
                { onSectionsLoaded(selectAllSections, it) },
                { onSectionsLoadFailed(it) }
            ))
    }

    private fun onSectionsLoaded(selectAllSections: Boolean, it: List<FormSection>?) {
        if (it.isNullOrEmpty()) {
            viewState.showEmpty()
        } else {
            // Example with 3 sections: selectAllSections=false gives [true,true,true], and
            // selectAllSections=true gives [true,false,false], because the first section is always
            // forced to true.
            sectionFlags = BooleanArray(it.size)
            Arrays.fill(sectionFlags, !selectAllSections)
            sectionFlags!![0] = true
            viewState.showSections(CollectionUtils.toMutableList(it))
        }
        viewState.hideLoading()
    }

    private fun onSectionsLoadFailed(it: Throwable) {
        analytics.logError(it)
        viewState.hideLoading()
        viewState.showEmpty()
    }

    fun loadSectionStatuses() {
        val certificate = certificateEditorInteractor.getCertificate()
        // With no certificate or no formId nothing is loaded, and the view keeps the statuses it
        // had.
        if (certificate?.formId == null) return

        val formId = certificate.formId!!
        // Sections are read for certificate.nextVersion and paired with the certificate so that
        // the mapping step gets both.
        val sectionsObservable = formRepository.getSectionsNonAutoload(
            formId,
            certificate.nextVersion,
            false
        )
            .map { sections -> sections to certificate }
            .map { (sections, certificate) -> buildSectionStatuses(sections to certificate) }
            .firstOrError()
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { showSectionStatuses(it) },
                { logSectionStatusError(it) }
            )
        compositeDisposable.add(sectionsObservable)
    }

    // Toggles between opening the search and filtering the sections by the given text
    fun onSearchTextChanged(query: String) {
        // Calls alternate: the first shows the saved form name, the second passes the query to
        // onFormNameChanged, the third shows the saved name again, and so on.
        searchOpened = !searchOpened
        if (searchOpened) {
            viewState.showFormNameSaved()
        } else {
            viewState.onFormNameChanged(query)
        }
    }

    fun markSectionTouched(position: Int) {
        // Does nothing before sections are loaded; a position outside the array throws
        // ArrayIndexOutOfBoundsException.
        sectionFlags?.set(position, true)
    }

    // Derives each section's progress state from its own elements and those of its child sections
    private fun buildSectionStatuses(
        sectionsWithCertificate: Pair<List<FormSection?>?, CertificateDto?>
    ): HashMap<Long, SectionState> {
        val (sections, certificate) = sectionsWithCertificate
        // Initial capacity falls back to 5 when sections is null.
        val sectionState = HashMap<Long, SectionState>(sections?.size ?: 5)

        if (sections.isNullOrEmpty()) return sectionState
        if (certificate == null) return sectionState

        // The list index doubles as the sectionFlags index, so a null section only skips its own
        // position.
        sections.indices.forEach { index ->
            val section = sections[index] ?: return@forEach
            var filled = 0
            var required = 0

            section.childFormSections?.let { subSections ->
                if (subSections.isNotEmpty()) {
                    // Any invalid child marks the parent NOT_VALID; each valid child adds its
                    // counts to the parent's running totals, using the parent's touched flag.
                    subSections.forEach { subSection ->
                        val valid = ValidationUtils.isValid(
                            certificate,
                            formRepository.getNonIgnoreElements(subSection.id, subSection.nextVersion)
                        )

                        if (!valid) {
                            sectionState[section.id] = SectionState.NOT_VALID
                        } else {
                            formRepository.getNonIgnoreElements(subSection.id, subSection.nextVersion)
                                .let { elements ->
                                    required = ProgressUtils.countRequired(elements, required)
                                    filled = ProgressUtils.countFilled(certificate, elements, filled, sectionFlags!![index])
                                }
                        }
                    }
                }
            }

            formRepository.getNonIgnoreElements(section.id, section.nextVersion).let { baseSectionElements ->
                if (ValidationUtils.isValid(certificate, baseSectionElements)) {
                    required = ProgressUtils.countRequired(baseSectionElements, required)
                    if (!ElementUtils.isEmptyList(baseSectionElements)) {
                        filled = ProgressUtils.countFilled(certificate, baseSectionElements, filled, sectionFlags!![index])
                    }

                    // A NOT_VALID left by a child wins. Example: required 4 and filled 4 gives
                    // COMPLETED, filled 2 gives PARTIALLY, and required 0 with filled 0 gives
                    // NOT_STARTED.
                    sectionState[section.id] = when {
                        sectionState[section.id] == SectionState.NOT_VALID -> SectionState.NOT_VALID
                        (required > 0 && filled == required) -> SectionState.COMPLETED
                        filled > 0 -> SectionState.PARTIALLY
                        else -> SectionState.NOT_STARTED
                    }
                } else {
                    // When the section's own elements are invalid, only a touched section gets an
                    // entry (NOT_VALID); an untouched one keeps any child result or stays absent
                    // from the map.
                    val state = when {
                        sectionFlags!![index] -> SectionState.NOT_VALID
                        else -> SectionState.NOT_STARTED
                    }

                    if (sectionFlags!![index]) {
                        sectionState[section.id] = state
                    }
                }
            }
        }

        return sectionState
    }

    private fun showSectionStatuses(sectionStatuses: HashMap<Long, SectionState>) {
        viewState.setSectionTypes(sectionStatuses)
    }

    private fun logSectionStatusError(t: Throwable) {
        analytics.logError(t)
    }
}
