/*
 * Builds the download pipeline for one form version and hands it to fakeProgress from
 * FakeProgressPresenter. The pipeline chains storeForm, loadLookupsThenForm and
 * prepareEmailTemplate onto the form from formDownloader and pdfDownloader's transformer. The same
 * FormDto instance is passed from step to step, and each step returns it. It is saved twice: once
 * as received, and again after isDownloaded is set. The e-mail template is fetched and saved only
 * when the form names one.
 */
package com.gardalix.contracts.forms.contracts.form_downloader_contract

import com.gardalix.contracts.base.syncable.FakeProgressPresenter
import com.gardalix.data.db.tables.email_template.EmailTemplate
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.repositories.PdfDownloader
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.EmailTemplateResult
import unnamed.FormDownloader
import unnamed.LoginRepository
import unnamed.SchedulerProvider
import unnamed.SyncView
import unnamed.B
import unnamed.e
import unnamed.p
import unnamed.v
import unnamed.isPresent

@InjectViewState
class FormDownloaderPresenter constructor(
    private val formDownloader: FormDownloader,
    private val pdfDownloader: PdfDownloader,
    private val formRepository: FormRepository,
    private val emailTemplateRepository: EmailTemplateRepository,
    private val analytics: Analytics,
    loginRepository: LoginRepository,
    schedulerProvider: SchedulerProvider
) : FakeProgressPresenter<SyncView<FormDto>, FormDto>(schedulerProvider, loginRepository, analytics) {



    // Downloads the form with its PDF, lookups and e-mail template while showing progress.
    fun downloadForm(formId: Long, version: Int) {
        // The chain is only built here and given to fakeProgress, which drives it and reports
        // progress.
        val observable = formDownloader.getById(formId, version)
            .B().e(pdfDownloader.downloadPdfTransformer())
            .v { storeForm(it) }
            .p { loadLookupsThenForm(it) }
            .p { prepareEmailTemplate(it) }
        fakeProgress(observable)
    }


    private fun storeForm(form: FormDto): FormDto {
        // This first save stores the form as received, before lookups or the downloaded flag;
        // prepareEmailTemplate saves it again later.
        formRepository.updateForm(form)
        return form
    }

    private fun loadLookupsThenForm(form: FormDto): SingleSource<FormDto> {
        // Lookups are requested for form.nextVersion from the downloaded form, not for the version
        // argument given to downloadForm.
        return formRepository.downloadLookups(form.formId, form.nextVersion)
            .p { continueWithForm(form, it) }
    }

    private fun continueWithForm(form: FormDto, lookupResult: List<*>): SingleSource<FormDto> {
        // The lookup result is ignored, and the same form is returned so the rest of the chain
        // keeps working on the FormDto.
        return Single.just(form)
    }

    private fun prepareEmailTemplate(form: FormDto): SingleSource<FormDto> {
        // The form is saved as downloaded before the template request is made, so it stays marked
        // even when no template follows.
        form.isDownloaded = true
        formRepository.updateForm(form)
        val emailTemplateId = form.emailTemplateId
        // A form without a template id skips the template request and passes straight on.
        if (emailTemplateId == null) {
            return Single.just(form)
        }
        else {
            return emailTemplateRepository.getById(emailTemplateId.toLong(), form.formId, form.nextVersion)
                .p { saveEmailTemplateIfMissing(form, it) }
        }
    }

    private fun saveEmailTemplateIfMissing(form: FormDto, result: EmailTemplateResult): SingleSource<FormDto> {
        // An absent result saves nothing, but the form still continues down the chain either way.
        if (result.isPresent) {
            emailTemplateRepository.saveEmailTemplate(result.value!! as EmailTemplate)
        }
        return Single.just(form)
    }

    companion object

}
