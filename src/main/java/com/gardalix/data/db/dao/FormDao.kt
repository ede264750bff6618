/*
 * Reads and writes versioned forms with their sections and elements, where most queries filter by
 * user id and next_version as well as the row's own id. insertForm and update copy the user id and
 * the form's version down onto every section and element, then write forms, sections and elements
 * in that order inside one transaction. Loaders fetch a FormRelation and fold it into a FormDto
 * through toFormDto. The element helpers first collect section ids split by the autoload flag,
 * then fetch those sections' elements, leaving out any whose user_type is 'handled'.
 */
package com.gardalix.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.data.remote.dto.form.FormEntity
import com.gardalix.data.remote.dto.form.relations.FormRelation
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.SectionDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.FirebasePerformance as FirebasePerformanceProvider
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class FormDao {
    /**
     * Room re-emits whenever the forms table changes and emits nothing while no row matches.
     */
    @Query("SELECT * FROM forms WHERE forms.form_id = :formId AND forms.user_id = :userId AND forms.next_version = :nextVersion")
    abstract fun getFormByIdFlowable(
        formId: Long,
        nextVersion: Int,
        userId: Long,
    ): Flowable<FormEntity>

    /**
     * When no row matches, the Single fails with Room's EmptyResultSetException instead of
     * emitting.
     */
    @Query("SELECT * FROM forms WHERE forms.form_id = :formId AND forms.user_id = :userId AND forms.next_version = :nextVersion LIMIT 1")
    abstract fun getFormByIdSingle(
        formId: Long,
        nextVersion: Int,
        userId: Long,
    ): Single<FormEntity>

    /**
     * Highest next_version first with LIMIT 1, so the list holds at most one version number and is
     * empty when the form is not stored.
     */
    @Query("SELECT next_version FROM forms WHERE forms.form_id = :formId AND forms.user_id = :userId ORDER BY next_version DESC LIMIT 1")
    abstract fun getFormDefaultIds(
        formId: Long,
        nextVersion: Int,
        userId: Long
    ): List<Long>

    /**
     * The form at this version, if its row was stored locally at or after localeUpdatedAt.
     */
    @Transaction
    @Query("SELECT * FROM forms where forms.form_id = :formId AND forms.user_id = :userId AND forms.next_version = :nextVersion AND forms.locale_updated_at >= :localeUpdatedAt ORDER BY forms.commercial DESC LIMIT 1")
    abstract fun getNewFormRelation(
        formId: Long,
        nextVersion: Int,
        localeUpdatedAt: Long,
        userId: Long,
    ): FormRelation?

    private fun toFormDto(relation: FormRelation): FormDto {
        // The form row becomes the DTO base; sections and the email template are attached from the
        // relation.
        val formEntity = relation.formEntity
        val dto: FormDto = FormDto(formEntity)
        // Section relations without a formSection are dropped first, which is what lets the !!
        // below hold; a null sections list stays null on the DTO.
        val sections = relation.sections?.let { sections ->
            sections.filter { relation ->
                relation.formSection != null
            }.map {
                val section = it.formSection!!
                SectionDto(section).apply {
                    // Elements are copied into a mutable list so the DTO can be edited; a null
                    // elements list stays null.
                    elements = it.elements?.toMutableList()
                }
            }.toMutableList()
        }
        dto.sections = sections
        dto.emailTemplate = relation.emailTemplate
        return dto
    }

    @Transaction
    open
    fun getNewForm(
        formId: Long,
        nextVersion: Int,
        localeUpdatedAt: Long,
        userId: Long,
    ): FormDto? {
        return getNewFormRelation(formId, nextVersion, localeUpdatedAt, userId)
            ?.let {
                toFormDto(it)
            }
    }

    @Transaction
    @Query("SELECT * FROM forms where forms.form_id = :formId AND forms.user_id = :userId AND forms.next_version = :nextVersion LIMIT 1")
    abstract fun loadFormRelationById(
        formId: Long,
        nextVersion: Int,
        userId: Long,
    ): FormRelation?

    @Transaction
    open
    /**
     * Same folding as getNewForm without the timestamp condition; null when that version is not
     * stored.
     */
    fun loadFormById(formId: Long, nextVersion: Int, userId: Long): FormDto? {
        return loadFormRelationById(formId, nextVersion, userId)?.let { toFormDto(it) }
    }

    @Transaction
    @Query("SELECT * FROM forms where forms.form_id = :formId  AND forms.user_id = :userId ORDER BY forms.next_version DESC LIMIT 1")
    abstract fun getFormOfLatestVersionById(
        formId: Long,
        userId: Long,
    ): FormEntity?

    @Transaction
    @Query("SELECT * FROM section_elements where section_elements.id = :elementId  AND section_elements.user_id = :userId AND section_elements.next_version = :nextVersion LIMIT 1")
    abstract fun loadFormElementById(
        userId: Long,
        nextVersion: Int,
        elementId: Long,
    ): Flowable<FormElement>

    /**
     * Same lookup as loadFormElementById, read once instead of as a stream.
     */
    @Transaction
    @Query("SELECT * FROM section_elements where section_elements.id = :elementId AND section_elements.user_id = :userId AND section_elements.next_version = :nextVersion LIMIT 1")
    abstract fun getFormElementById(
        userId: Long,
        nextVersion: Int,
        elementId: Long,
    ): FormElement

    /**
     * If several elements share the section, Room returns the first row; null when none match.
     */
    @Query("SELECT * FROM section_elements WHERE section_elements.`section_id` = :sectionId AND section_elements.user_id = :userId AND section_elements.next_version = :nextVersion")
    abstract fun getFormElement(
        userId: Long,
        nextVersion: Int,
        sectionId: Long
    ): FormElement?

    @Query("SELECT section_elements.* FROM section_elements WHERE section_elements.form_id = :formId AND section_elements.user_id = :userId AND section_elements.next_version = :nextVersion ORDER BY STRFTIME('%s', section_elements.updated_at) DESC")
    abstract fun getFormElements(
        formId: Long,
        nextVersion: Int,
        userId: Long
    ): List<FormElement>

    /**
     * Re-emitted by Room on changes to form_sections; nothing is emitted while no row matches.
     */
    @Transaction
    @Query("SELECT * FROM form_sections where form_sections.id = :sectionId  AND form_sections.user_id = :userId AND form_sections.next_version = :version LIMIT 1")
    abstract fun loadSectionById(
        sectionId: Long,
        version: Int,
        userId: Long,
    ): Flowable<FormSection>

    @Query("SELECT * FROM form_sections WHERE form_sections.id = :sectionId  AND form_sections.user_id = :userId AND form_sections.next_version = :version LIMIT 1")
    abstract fun getSectionById(
        sectionId: Long,
        version: Int,
        userId: Long,
    ): FormSection

    @Query("SELECT form_sections.* FROM form_sections WHERE form_sections.`form_id` = :formId AND form_sections.user_id = :userId AND form_sections.next_version = :nextVersion")
    abstract fun getSections(
        formId: Long,
        nextVersion: Int,
        userId: Long,
    ): List<FormSection>

    /**
     * Streams the direct children of parentId, re-emitting the whole list when the sections table
     * changes; an empty list when there are none.
     */
    @Query("SELECT form_sections.* FROM form_sections WHERE form_sections.`parent_id` = :parentId AND form_sections.user_id = :userId AND form_sections.next_version = :nextVersion")
    abstract fun getChildSectionsByParentId(
        parentId: Long,
        nextVersion: Int,
        userId: Long
    ): Flowable<List<FormSection>>

    /**
     * In SQL a NULL user_type also fails != 'handled', so elements with no user_type are left out
     * here and in every other non-ignore query.
     */
    @Query("SELECT section_elements.* FROM section_elements WHERE section_elements.user_id = :userId AND section_elements.next_version = :nextVersion AND section_elements.user_type != 'handled'")
    abstract fun getNonIgnoreElements(
        userId: Long,
        nextVersion: Int,
        userId1: Long
    ): List<FormElement>

    @Query("SELECT section_elements.* FROM section_elements WHERE section_elements.`form_id` = :formId AND section_elements.user_id = :userId AND section_elements.next_version = :nextVersion AND section_elements.user_type != 'handled'")
    abstract fun getNonIgnoreElementsRx(
        userId: Long,
        nextVersion: Int,
        formId: Long,
    ): Flowable<List<FormElement>>

    /**
     * Room expands the vararg into the IN list; an empty array matches no rows, so a form with no
     * sections of the asked kind yields an empty list.
     */
    @Query("SELECT section_elements.* FROM section_elements WHERE section_elements.section_id in (:sectionIds) AND section_elements.next_version = :nextVersion AND section_elements.user_id = :userId AND section_elements.user_type != 'handled'")
    abstract fun getNonIgnoreElementsBySectionsIds(
        userId: Long,
        nextVersion: Int,
        vararg sectionIds: Long,
    ): List<FormElement>

    /**
     * Same rows as getNonIgnoreElementsBySectionsIds, mapped to PrintlyFormElement instead.
     */
    @Query("SELECT section_elements.* FROM section_elements WHERE section_elements.section_id in (:sectionIds) AND section_elements.next_version = :nextVersion AND section_elements.user_id = :userId AND section_elements.user_type != 'handled'")
    abstract fun getNonIgnorePrintElementsBySectionsIds(
        userId: Long,
        nextVersion: Int,
        vararg sectionIds: Long,
    ): List<PrintlyFormElement>

    @Transaction
    @Query("SELECT section_elements.id FROM section_elements WHERE section_elements.form_id = :formId AND section_elements.user_id = :userId AND section_elements.next_version = :nextVersion AND section_elements.user_type != 'handled'")
    abstract fun getNonIgnoreElementsIds(
        userId: Long,
        nextVersion: Int,
        formId: Long
    ): List<Long>

    /**
     * Sections with autoload = 1; the query below takes autoload = 0, so together they split a
     * form's sections, and a section with NULL autoload falls in neither.
     */
    @Transaction
    @Query("SELECT form_sections.id FROM form_sections WHERE form_sections.form_id = :formId AND form_sections.user_id = :userId AND form_sections.next_version = :nextVersion AND form_sections.autoload = 1")
    abstract fun getAutoloadSectionDtosIds(
        userId: Long,
        nextVersion: Int,
        formId: Long
    ): LongArray

    @Transaction
    @Query("SELECT form_sections.id FROM form_sections WHERE form_sections.form_id = :formId AND form_sections.user_id = :userId AND form_sections.next_version = :nextVersion AND form_sections.autoload = 0")
    abstract fun getNonAutoloadSectionDtosIds(
        userId: Long,
        nextVersion: Int,
        formId: Long
    ): LongArray

    @Query("SELECT form_sections.* FROM form_sections WHERE form_sections.form_id = :formId AND form_sections.user_id = :userId AND form_sections.next_version = :nextVersion AND form_sections.autoload = 0")
    abstract fun getNonAutoloadSectionDtos(
        userId: Long,
        nextVersion: Int,
        formId: Long
    ): List<FormSection>

    @Transaction
    @Query("SELECT form_sections.* FROM form_sections WHERE form_sections.form_id = :formId AND form_sections.user_id = :userId AND form_sections.next_version = :nextVersion")
    abstract fun getSectionDtosIds(
        userId: Long,
        nextVersion: Int,
        formId: Long
    ): LongArray

    @Transaction
    @Query("SELECT form_sections.id FROM form_sections WHERE form_sections.form_id = :formId AND form_sections.user_id = :userId AND form_sections.next_version = :nextVersion AND form_sections.autoload = 0")
    abstract fun getNonAutoloadSectionIds(
        userId: Long,
        nextVersion: Int,
        formId: Long
    ): List<Long>

    @Query("SELECT form_sections.* FROM form_sections WHERE form_sections.form_id = :formId AND form_sections.user_id = :userId AND form_sections.next_version = :nextVersion AND form_sections.autoload = 0")
    abstract fun getSectionsWithoutAutoload(
        formId: Long,
        nextVersion: Int,
        userId: Long
    ): Flowable<List<FormSection>>

    /**
     * Overload that takes explicit section ids in place of a form id; it still drops sections with
     * autoload set.
     */
    @Query("SELECT form_sections.* FROM form_sections WHERE form_sections.id in (:sectionIds) AND form_sections.user_id = :userId AND form_sections.next_version = :nextVersion AND form_sections.autoload = 0")
    abstract fun getSectionsWithoutAutoload(
        nextVersion: Int,
        userId: Long,
        vararg sectionIds: Long
    ): Flowable<List<FormSection>>

    @Transaction
    open fun getNonAutoloadNonIgnoreElementsByFormId(
        userId: Long,
        nextVersion: Int,
        formId: Long,
    ): List<FormElement> {
        // Two queries: the ids of the form's non-autoload sections, then their non-handled
        // elements.
        val sectionDtosIds = getNonAutoloadSectionDtosIds(userId, nextVersion, formId)
        return getNonIgnoreElementsBySectionsIds(userId, nextVersion, *sectionDtosIds)
    }

    @Transaction
    open fun getNonAutoloadNonIgnorePrintElementsByFormId(
        userId: Long,
        nextVersion: Int,
        formId: Long,
    ): List<PrintlyFormElement> {
        val sectionDtosIds = getNonAutoloadSectionDtosIds(userId, nextVersion, formId)
        return getNonIgnorePrintElementsBySectionsIds(userId, nextVersion, *sectionDtosIds)
    }


    @Transaction
    open fun getAutoloadNonIgnoreElementsByFormId(
        userId: Long,
        nextVersion: Int,
        formId: Long,
    ): List<FormElement> {
        // Autoload counterpart: the same two steps over sections with autoload = 1.
        val sectionDtosIds = getAutoloadSectionDtosIds(userId, nextVersion, formId)
        return getNonIgnoreElementsBySectionsIds(userId, nextVersion, *sectionDtosIds)
    }

    @Transaction
    open fun getAutoloadNonIgnorePrintElementsByFormId(
        userId: Long,
        nextVersion: Int,
        formId: Long,
    ): List<PrintlyFormElement> {
        val sectionDtosIds = getAutoloadSectionDtosIds(userId, nextVersion, formId)
        return getNonIgnorePrintElementsBySectionsIds(userId, nextVersion, *sectionDtosIds)
    }

    @Transaction
    open fun getNonIgnoreElementsByFormId(
        userId: Long,
        nextVersion: Int,
        formId: Long,
    ): List<FormElement> {
        val sectionDtosIds = getSectionDtosIds(userId, nextVersion, formId)
        return getNonIgnoreElementsBySectionsIds(userId, nextVersion, *sectionDtosIds)
    }

    @Transaction
    open fun getNonIgnorePrintElementsByFormId(
        userId: Long,
        nextVersion: Int,
        formId: Long,
    ): List<PrintlyFormElement> {
        // Non-autoload elements come first, then autoload ones, each part in the order Room
        // returned it; for example 2 and 3 elements give a list of 5 with the 2 first.
        val notAutoloadSection =
            getNonAutoloadNonIgnorePrintElementsByFormId(userId, nextVersion, formId)
        val autoloadSection = getAutoloadNonIgnorePrintElementsByFormId(userId, nextVersion, formId)
        val result = mutableListOf<PrintlyFormElement>()
        if (notAutoloadSection.isNotEmpty()) result.addAll(notAutoloadSection)
        if (autoloadSection.isNotEmpty()) result.addAll(autoloadSection)
        return result
    }

    /**
     * One id per form_id among ids that the user has stored; ids with no stored row do not appear.
     */
    @Transaction
    @Query("SELECT forms.form_id FROM forms WHERE forms.user_id = :userId AND forms.form_id in (:ids) GROUP BY forms.form_id ORDER BY forms.next_version DESC")
    abstract fun getOrderedFormsIdsByIdsLastVersions(
        ids: Array<Long>,
        userId: Long
    ): List<Long>

    @Transaction
    open fun getLastVersionsOfForms(
        ids: Array<@JvmSuppressWildcards Long>,
        userId: Long
    ): List<FormEntity> {
        // Ids that were never stored drop out here, so they get no lookup below.
        val idsSorted = getOrderedFormsIdsByIdsLastVersions(ids, userId)
        val formList = mutableListOf<FormEntity>()
        for (id in idsSorted) {
            // Each id costs one more query for its highest-version row; a null result is skipped,
            // so the list never holds nulls.
            val formEntity = getFormOfLatestVersionById(id, userId) ?: continue
            formList.add(formEntity)
        }
        return formList
    }

    /**
     * fromCallable runs the lookup once per subscription and emits a single list, so unlike Room's
     * own Flowable queries it does not re-emit when the forms table changes.
     */
    fun getFormsByIdsLastVersionsFlowable(ids: Array<Long>, userId: Long): Flowable<List<FormEntity>> =
        Flowable.fromCallable { getLastVersionsOfForms(ids, userId) }

    /**
     * Highest next_version row for the form, re-emitted by Room on table changes.
     */
    @Transaction
    @Query("SELECT * FROM forms WHERE forms.user_id = :userId AND forms.form_id = :formId ORDER BY forms.next_version DESC LIMIT 1")
    abstract fun getLastFormById(
        formId: Long,
        userId: Long
    ): Flowable<FormEntity>

    /**
     * Works by mutation: the inner map calls only assign userId and nextVersion and their results
     * are discarded, so the returned array holds the same DTOs passed in. A form at version 3
     * leaves all its sections and elements at 3.
     */
    fun setUserId(userId: Long, vararg formDtos: FormDto): Array<FormDto> {
        return formDtos.toList().map {

            val nextVersion = it.nextVersion
            it.userId = userId

            it.sections?.map {
                it.nextVersion = nextVersion
                it.userId = userId

                it.elements?.map {
                    it.nextVersion = nextVersion
                    it.userId = userId
                    it
                }
                it
            }
            it
        }.toTypedArray()
    }

    @Transaction
    open fun insertForm(userId: Long, vararg dtos: FormDto) {
        // The trace spans the whole insert and is stopped even when dtos is empty.
        val trace: Trace = FirebasePerformanceProvider.startTrace("insert_form_trace")
        if (dtos.isNotEmpty()) {
            // Stamps userId and each form's nextVersion down the tree before anything is written.
            val forms = setUserId(userId, *dtos)
            // Form rows go first, then each form's sections, then each section's elements, all
            // with REPLACE; @Transaction makes Room roll every write back if one fails.
            insertFormDtos(*forms)
            forms.forEach { dto ->
                dto.sections
                    ?.map {
                        // Repeats the stamping done by setUserId; the mapped list is what
                        // insertSections receives.
                        it.userId = userId
                        it.nextVersion = dto.nextVersion
                        return@map it
                    }
                    ?.apply {
                        insertSections(*toTypedArray())
                        forEach { sectionDto ->
                            sectionDto.elements
                                ?.map {
                                    it.userId = userId
                                    // Elements take the version from their section, which was just
                                    // set to the form's nextVersion.
                                    it.nextVersion = sectionDto.nextVersion
                                    return@map it
                                }
                                ?.apply {
                                    insertFormElements(*toTypedArray())
                                }
                        }
                    }
            }
        }
        trace.stop()
    }

    @Transaction
    open fun update(userId: Long, vararg forms: FormDto) {
        // Only the user id is stamped up front; versions are copied down from each form below.
        forms.forEach {
            it.userId = userId
        }
        // @Update changes only form rows whose primary key already exists; sections and elements
        // are still inserted with REPLACE afterwards.
        update(*forms)
        forms.forEach {
            val nextVersion = it.nextVersion

            // A form with null sections reaches return@forEach and writes neither sections nor
            // elements, then the loop moves to the next form.
            val sectionDtos = it.sections?.map {
                it.userId = userId
                it.nextVersion = nextVersion

                return@map it
            }?.apply {
                insertSections(*toTypedArray())

            } ?: return@forEach

            // mapNotNull drops sections with null elements and flatten merges the rest, so each
            // form's elements go in with one insert call; sections holding 2, null and 3 elements
            // give one call with 5.
            val formElements = sectionDtos
                .mapNotNull { sectionDto ->
                    sectionDto.elements?.map {
                        it.nextVersion = nextVersion
                        it.userId = userId
                        return@map it
                    }
                }
                .flatten()
            insertFormElements(*formElements.toTypedArray())
        }
    }

    /**
     * Removes one version of one form for the user; its other versions stay.
     */
    @Query("DELETE FROM forms WHERE forms.form_id = :formId AND forms.user_id = :userId AND next_version = :nextVersion")
    abstract fun deleteById(formId: Long, nextVersion: Int, userId: Long, deletedAt: String)

    /**
     * Limited to one user: every form of userId whose form_id is outside ids is deleted. An empty
     * ids array deletes all of that user's forms.
     */
    @Query("DELETE FROM forms WHERE form_id NOT IN (:ids) AND user_id = :userId")
    abstract fun deleteAllExcept(ids: LongArray, key: String, userId: Long)

    /**
     * With REPLACE, a stored form row with the same key is deleted and written again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFormDtos(vararg forms: FormEntity)

    @Update
    abstract fun update(vararg forms: FormEntity)

    /**
     * Sections and elements also use REPLACE, so re-inserting a form overwrites stored rows by
     * key, while rows absent from the DTO are left in place.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSections(vararg sections: FormSection)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFormElements(vararg elements: FormElement)
}
