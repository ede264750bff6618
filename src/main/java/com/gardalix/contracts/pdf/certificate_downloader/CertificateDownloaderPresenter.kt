/*
 * Loads one certificate by id and stores it locally, together with its form, the form's lookups
 * and email template, and the certificate's images. The chain in downloadCertificate unwraps the
 * optional certificate and makes sure the form version it needs is present. It then merges the
 * server record with any local copy, saves the certificate, downloads its images and writes the
 * result back, ending in fakeProgress from the base presenter. The form helpers each run a side
 * effect and emit a FormDto, so they can be chained one after another.
 */
package com.gardalix.contracts.pdf.certificate_downloader

import com.gardalix.contracts.base.syncable.FakeProgressPresenter
import com.gardalix.data.db.tables.email_template.EmailTemplate
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.repositories.PdfDownloader
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertificateRepository
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository
import com.gardalix.repositories.sync.v2.single_entity.EmailTemplateRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import moxy.InjectViewState

import unnamed.Analytics
import unnamed.CertificateDownloader
import unnamed.CertificateDownloaderView
import unnamed.FormDownloader
import unnamed.LoginRepository
import unnamed.Optional
import unnamed.SchedulerProvider
import unnamed.parseUpdatedAt
import unnamed.B
import unnamed.e
import unnamed.p
import unnamed.v
import unnamed.installed
import unnamed.downloaded
import unnamed.isInstalled
import com.gardalix.data.db.tables.certificate.tables.nextVersion

@InjectViewState
class CertificateDownloaderPresenter(
	private val formRepository: FormRepository,
	private val pdfDownloader: PdfDownloader,
	private val certificateRepository: CertificateRepository,
	private val formDownloader: FormDownloader,
	private val emailTemplateRepository: EmailTemplateRepository,
	private val certificateDownloader: CertificateDownloader,
	private val analytics: Analytics,
	loginRepository: LoginRepository,
	schedulerProvider: SchedulerProvider
) : FakeProgressPresenter<CertificateDownloaderView, CertificateDto>(schedulerProvider, loginRepository, analytics) {

	fun downloadCertificate(id: Long) {
		certificateDownloader.getById(id)
			.B()
			.v {
				// An empty result throws here, so the steps below never receive a certificate.
				if (it.isEmpty) throw RuntimeException("Certificate is null")
				it.value as CertificateDto
			}
			.p { it.ensureFormReady() } // determine if downloading form or not
			.v { it.mergeServerCertificate() }
			.p { it.saveCertificateAndImages() }
			.v { updateCertificateInDb(it) }
			.fakeProgress()
	}

	// --------------------------------------- utils ---------------------------------------------

	private fun updateCertificateInDb(it: CertificateDto): CertificateDto {
		// This is the last write, made after the images are saved and the certificate has been
		// read again.
		certificateRepository.updateInDb(it)
		return it
	}

	private fun CertificateDto.saveCertificateAndImages(): Single<CertificateDto> {
		// This starts as the existing local id. A new record takes the id that saveCertificate
		// returns instead.
		var certificateLocalId: Long? = localId

		if (localId != null) {
			certificateRepository.updateCertificate(this)
		} else {
			certificateLocalId = certificateRepository.saveCertificate(this)
		}

		// When there is no id, no images are downloaded. The empty observable still becomes an
		// empty list, so the chain continues.
		return (certificateLocalId
			?.let { certificateRepository.downloadImagesForCertificate(it) }
			?: Observable.empty())
			.toList()
			.v {
				// Reads the stored certificate again by its local id. The !! throws if the id or
				// the lookup result is null.
				certificateLocalId
					?.let { certificateRepository.getCertificateByLocalId(it) }!!
			}
	}

	private fun CertificateDto.mergeServerCertificate(): CertificateDto {
		// parse update at and add it to localeUpdatedAt
		if (updatedAt?.length ?: 0 > 0) {
			// A missing or blank updatedAt skips parsing and leaves localeUpdatedAt unchanged.
			val date = parseUpdatedAt()
			if (date != null) localeUpdatedAt = date
		}

		val localCertificate = serverId
			?.let { certificateRepository.getCertificateByServerId(it) }
			?: null

		// A local record with the same serverId gives its local ids to this DTO, so saving updates
		// that record instead of adding a new one.
		localCertificate?.let {
			certificateRepository.copyLocalIds(it, this)
		}

		installed = true

		return certificateRepository.replaceServerRecordsIdsToLocalIds(this).apply {
			// The date is parsed again on the returned object, so the result carries it even if
			// that object is not this instance.
			val date = this.parseUpdatedAt()
			if (date != null) localeUpdatedAt = date
		}
	}

	private fun CertificateDto.ensureFormReady(): Single<CertificateDto> {
		// Without a formId the certificate passes through unchanged. Otherwise the form, its
		// lookups and its email template for nextVersion are prepared, and then this certificate
		// is emitted.
		if (this.formId != null) {
			val formId = this.formId
			return fetchFormData(formId!!, nextVersion)
				.p { downloadedForm -> downloadFormLookups(formId, this.nextVersion, downloadedForm) }
				.p { downloadedForm -> downloadedForm.syncEmailTemplate() }
				.p { Single.just(this) }
		}

		return Single.just(this)
	}

	// --------------------------------------- forms ---------------------------------------------

	private fun FormDto.syncEmailTemplate(): Single<FormDto> {
		// The flag is set before updateForm so that the stored form records it.
		downloaded = true
		formRepository.updateForm(this)

		return emailTemplateId?.let {
			emailTemplateRepository.getById(it, formId, nextVersion)
				.p { item -> item.saveEmailTemplateIfMissing(this) }
		} ?: Single.just(this)
	}

	/**
	 * Saves the template whenever the Optional holds one, and emits the form in either case.
	 */
	private fun Optional<*>.saveEmailTemplateIfMissing(downloadedForm: FormDto)
			: Single<FormDto> {
		if (!this.isEmpty) {
			emailTemplateRepository.saveEmailTemplate(this.value!! as EmailTemplate)
		}

		return Single.just(downloadedForm)
	}

	/**
	 * Downloads the lookups for this id and version first, then emits the form unchanged.
	 */
	private fun downloadFormLookups(id: Long, version: Int, downloadedForm: FormDto) =
		formRepository.downloadLookups(id, version).p { downloadedForm.thenNextFormStep() }

	private fun FormDto.thenNextFormStep(): Single<FormDto> {
		return Single.just(this)
	}

	private fun fetchFormData(formId: Long, version: Int): Single<FormDto> {
		// defer moves the database lookup to subscription time rather than the moment
		// ensureFormReady builds the chain.
		return Single.defer { loadFormVersion(formId, version) }
	}

	private fun loadFormVersion(formId: Long, version: Int): Single<FormDto> {
		var form = formRepository.getFormFromDb(formId, version)

		// A stored, installed form of this version is reused. Otherwise the latest form is fetched
		// and compared against the version.
		if (form == null || form.isInstalled.not()) {
			return fetchFormId(formId).p { checkIfNextVersionAndFetch(version, formId, it) }
		}

		return Single.just(form)
	}

	private fun checkIfNextVersionAndFetch(
		version: Int,
		formId: Long,
		form: FormDto
	): Single<FormDto> {
		// check if next version and fetch
		if (form.nextVersion == version) {
			return Single.just(form)
		} else {
			// fetch right form
			return fetchFormId(formId, version)
		}
	}

	private fun fetchFormId(
		formId: Long,
		nextFormVersion: Int? = null
	): Single<FormDto> {
		val form = if (nextFormVersion != null) {
			// The downloader receives one less than nextFormVersion, so nextFormVersion 4 requests
			// version 3.
			formDownloader.getById(formId, (nextFormVersion - 1))
		} else {
			formDownloader.getById(formId)
		}

		// Every fetched form goes through the PDF transformer first and then
		// updateFormTransformer, which stores it.
		return form
			.B()
			.e(pdfDownloader.downloadPdfTransformer())
			.e(updateFormTransformer())
	}

	private fun updateFormTransformer(): SingleTransformer<FormDto, FormDto> {
		return SingleTransformer { it.updateFormInDbAsync() }
	}

	private fun Single<FormDto>.updateFormInDbAsync(): Single<FormDto> {
		return v { updateFormInDb(it) }
	}

	private fun updateFormInDb(form: FormDto): FormDto {
		// The same form is returned so the chain keeps carrying it after the write.
		formRepository.updateForm(form)
		return form
	}

	companion object
}
