/*
 * Finds the first form section whose elements fail certificate validation and reports its index to
 * a SingleStateView. The section list is wrapped in a Single, scheduled through schedulerProvider,
 * and tracked in compositeDisposable. The chain's results are routed to showInvalidSection and its
 * errors to logError, which reports them to analytics. The repository and validator run once per
 * section, in list order, and stop at the first failure.
 */
package com.gardalix.contracts.detail.validation

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.CertificateValidator
import unnamed.CollectionUtils
import unnamed.RxSchedulers
import unnamed.SchedulerProvider
import unnamed.SingleStateView
import unnamed.B
import unnamed.b
import unnamed.e
import unnamed.p

@InjectViewState
class ValidationPresenter(private val formRepository: FormRepository,
                          private val certificateInteractor: CertificateEditorInteractor,
                          private val analytics: Analytics,
                          schedulerProvider: SchedulerProvider) : BaseMvpPresenter<SingleStateView>(schedulerProvider) {
    fun validateSections(sections: List<FormSection>) {
        // The chain hands the list to findFirstInvalidSection and passes lambdas that route an Int
        // index to showInvalidSection and a Throwable to logError.
        compositeDisposable.b(Single.just(sections)
                .p { list: List<FormSection> -> findFirstInvalidSection(list) }
                .e(RxSchedulers.applySchedulers(schedulerProvider))
                .B({ index: Int -> showInvalidSection(index) },
                        { throwable: Throwable -> logError(throwable) }))
    }

    /**
     * An empty list short-circuits to -1 without touching the repository. Otherwise the scan is
     * deferred into fromCallable, so it runs when the Single is subscribed rather than at this
     * call.
     */
    private fun findFirstInvalidSection(sections: List<FormSection>): SingleSource<Int> {
        val collection: List<FormSection> = CollectionUtils.toList(sections)
        return if (!collection.isEmpty()) Single.fromCallable { findFirstInvalidIndex(collection) } else Single.just(-1)
    }

    /**
     * Returns the zero-based position of the first section whose non-ignored elements fail
     * CertificateValidator against the current certificate, or -1 if every section passes. For
     * example, with sections [valid, invalid, invalid], the second section stops the loop and 1 is
     * returned.
     */
    private fun findFirstInvalidIndex(sections: List<FormSection>): Int {
        var index = 0
        for (section: FormSection in sections) {
            val nextIndex: Int = index + 1
            // index can only go negative if the count wraps past Int.MAX_VALUE.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow()
            }
            val formList: List<FormElement> = formRepository.getNonIgnoreElements(section.id, section.nextVersion)
            val isValid: Boolean = CertificateValidator.isValid(certificateInteractor.certificate, formList)
            if (!isValid) {
                return index
            }
            index = nextIndex
        }
        return -1
    }

    private fun showInvalidSection(index: Int) {
        // -1 means no section failed, so the view is left untouched. Any index from 0 up is passed
        // on as is.
        if (index > -1) {
            viewState.showCount(index)
        }
    }

    private fun logError(throwable: Throwable) {
        analytics.reportError(throwable)
    }
}
