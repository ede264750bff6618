/*
 * Declares reads of forms, their sections and their elements by id, along with form updates, a
 * hidden-form list, lookup downloads and a certificate transformer. Some reads return Rx types and
 * others return values directly.
 */
package com.gardalix.repositories.sync.v2.list_entities.form

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.data.remote.dto.form.FormEntity
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement
import com.gardalix.data.remote.entities.BaseSyncResponse
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import unnamed.SchedulerProvider

interface FormRepository {
    fun getLastFormById(formId: Long): Single<FormEntity>
    /**
     * Returns the form directly, so the whole read finishes before the call returns; null when it
     * isn't stored.
     */
    fun getFormFromDb(formId: Long, userId: Int): FormDto?
    fun getFormById(formId: Long, userId: Int): Single<FormDto>
    /**
     * Returns a Flowable, unlike the Single-based getFormById.
     */
    fun getFormByIdDb(formId: Long, userId: Int): Flowable<FormEntity>
    fun getSectionsNonAutoload(formId: Long, newestVersionFormId: Int, nonAutoload: Boolean): Flowable<List<FormSection>>
    /**
     * Takes several form ids at once and returns the sections for all of them in one list.
     */
    fun getSectionsByIds(formId: LongArray, userId: Int): Flowable<List<FormSection>>
    /**
     * Returns a plain list, so the read runs on the calling thread.
     */
    fun getSections(formId: Long, userId: Int): List<FormSection>
    fun getElements(sectionId: Long, formId: Int): List<FormElement>
    fun getNonAutoLoadNonIgnoreElement(formId: Long, newestVersionFormId: Int): List<FormElement>
    fun getNonIgnoreElements(formId: Long, userId: Int): List<FormElement>
    fun getAllNonIgnorePrintElementsByFormId(formId: Long, newestVersionFormId: Int): List<PrintlyFormElement>
    /**
     * Returns element ids, not elements.
     */
    fun getElementsByFormId(formId: Long, newestVersionFormId: Int): List<Long>
    fun updateForm(form: FormDto)
    fun getHiddenForms(): Single<List<FormEntity>>
    fun downloadLookups(formId: Long, userId: Int): Single<List<BaseSyncResponse>>
    /**
     * The caller passes in the SchedulerProvider, and the result is applied to a Single of
     * CertificateDto, yielding the same type.
     */
    fun fillElementWithHolderData(schedulerProvider: SchedulerProvider): SingleTransformer<CertificateDto, CertificateDto>
}
