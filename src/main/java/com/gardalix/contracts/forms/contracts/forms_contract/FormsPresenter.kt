/*
 * Drives the forms list screen and keeps per-user form visibility in the user's properties JSON.
 * Categories come from formCategoriesRepository, either hidden ones or all, filtered by the shared
 * searchText. loadCategories loads them once, via searchForms. subscribeToCategories reloads them
 * each time the user record emits. Favourite and hidden lists are JSON arrays of form ids under
 * "favourite_forms" and "hidden_forms". The paired update methods read the user, change the array
 * and write the user back. A tapped form is first stored by setPendingForm, and showCurrentVersion
 * and onFormLoaded later act on it.
 */
package com.gardalix.contracts.forms.contracts.forms_contract

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.db.converters.Converter
import com.gardalix.data.remote.dto.form.FormEntity
import com.gardalix.repositories.sync.v2.list_entities.form.FormCategoriesRepository
import com.gardalix.repositories.sync.v2.single_entity.UserRepository
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import io.reactivex.Single
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.FormKinds
import unnamed.FormsView
import unnamed.SchedulerProvider
import java.util.HashSet
import unnamed.B
import unnamed.b
import unnamed.c
import unnamed.e
import unnamed.i
import unnamed.k
import unnamed.l
import unnamed.p
import unnamed.h
import unnamed.y
import unnamed.w
import unnamed.R
import unnamed.s
import unnamed.E
import unnamed.t
import unnamed.set

@InjectViewState
class FormsPresenter(
    private val userRepository: UserRepository,
    private val formCategoriesRepository: FormCategoriesRepository,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<FormsView>(schedulerProvider) {

    /**
     * Both category loaders read this value. searchForms must set it before loading, and it starts
     * empty.
     */
    private var searchText = ""
    /**
     * Stays null until setPendingForm runs, and nothing in this class clears it afterwards.
     */
    private var pendingForm: PendingForm? = null

    fun searchForms(txt: String, hidden: Boolean) {
        this.searchText = txt
        loadCategories(hidden)
    }

    fun setPendingForm(pendingFormPosition: Int, pendingFormTotal: Int, form: FormEntity, locked: Boolean) {
        this.pendingForm = PendingForm(pendingFormPosition, pendingFormTotal, form, locked)
        // Only the pending form is recorded here; the permission result decides whether the later
        // version and load callbacks run.
        viewState.checkStoragePermissions()
    }

    fun showCurrentVersion() {
        val pendingForm = this.pendingForm
        // A formId of -1 or below is treated as no form, so nothing is opened.
        if (pendingForm != null && pendingForm.formEntity.formId > -1L)
        {
            // This path opens currentVersion, whereas onFormLoaded opens nextVersion.
            viewState.onVersionClicked(pendingForm.formEntity.formId, pendingForm.formEntity.currentVersion)
        }
    }

    fun onFormLoaded(form: FormEntity) {
        // Same guard as showCurrentVersion: it needs a pending form with an id above -1.
        if (pendingForm != null && (pendingForm?.formEntity?.formId ?: -1L) > -1L)
        {
            pendingForm?.let { pending ->
                viewState.updateForm(pending.position, pending.total, form)

                // The lock flag and the kind check come from the pending entity, but the ids
                // passed on come from the freshly loaded form. A locked, unsupported form goes to
                // the action path; anything else opens normally, and a null name becomes "".
                if (pending.isFormLocked && !FormKinds.isSupported(pending.formEntity)) {
                    viewState.onFormActionClicked(form.formId, form.nextVersion)
                } else {
                    viewState.onFormClicked(form.formId, form.nextVersion, form.formName ?: "")
                }
            }
        }
    }

    fun removeFromFavourites(vararg formIds: Long) {
        // false selects "favourite_forms", so these ids leave the favourites.
        updateFormsVisibility(false, formIds)
    }

    fun removeFromHidden(formIds: LongArray) {
        // true selects "hidden_forms", so these ids are unhidden.
        updateFormsVisibility(true, formIds)
    }

    fun addToFavourites(vararg formIds: Long) {
        // false selects "favourite_forms" in updateFormList, which appends the ids.
        updateFormList(false, formIds)
    }

    fun hideForms(formIds: LongArray) {
        // true selects "hidden_forms", so the ids are added to the hidden list.
        updateFormList(true, formIds)
    }

    // Reloads the categories whenever the user's data changes.
    fun subscribeToCategories(hidden: Boolean) {
        // Kept in compositeDisposable with the presenter's other subscriptions.
        compositeDisposable.b(
            userRepository.getUserByIdFlowable()
                .R { it.properties }
                .s()
                .switchMap {
                    if (hidden) {
                        formCategoriesRepository.getHiddenFormCategories(searchText).E()
                    } else {
                        formCategoriesRepository.getAllCategoryWithFormsFromDb(searchText).E()
                    }
                }
                .h(flowableSchedulers())
                .y {
                    // Loading state: progress shown, list and empty state both hidden.
                    viewState.showProgress()
                    viewState.hideList()
                    viewState.hideEmptyState()
                }
                .w {
                    // An empty result shows the empty state; otherwise the list is shown. Progress
                    // is hidden in both cases.
                    if (it.isEmpty()) {
                        viewState.showEmptyState()
                    } else {
                        viewState.hideEmptyState()
                        viewState.showList()
                    }
                    viewState.hideProgress()
                }
                .subscribe {
                    viewState.showFormCategories(it)
                }
        )
    }

    private fun loadCategories(hidden: Boolean) {
        // The source is chosen by the hidden flag, using the current searchText.
        val categories = if (hidden) {
            formCategoriesRepository.getHiddenFormCategories(searchText)
        } else {
            formCategoriesRepository.getAllCategoryWithFormsFromDb(searchText)
        }

        compositeDisposable.b(
            categories
                .e(singleSchedulers())
                .k {
                    viewState.showProgress()
                    viewState.hideList()
                    viewState.hideEmptyState()
                }
                .i {
                    viewState.hideProgress()
                }
                .l {
                    // Unlike the flowable version, the empty state is not hidden again here,
                    // because it was already hidden in the loading step.
                    if (it.isEmpty()) {
                        viewState.showEmptyState()
                    } else {
                        viewState.showList()
                    }
                }
                .B(
                    {
                        viewState.showFormCategories(it)
                    }, {
                        // Failures are only logged; the view gets no error call from this chain.
                        analytics.logError(it)
                    }
                )
        )
    }

    // Removes the given form ids from the user's hidden or favourite list.
    private fun updateFormsVisibility(hide: Boolean, formIds: LongArray) {
        // hide true edits "hidden_forms", and false edits "favourite_forms".
        val field: String
        if (hide) {
            field = "hidden_forms"
        }
        else {
            field = "favourite_forms"
        }

        compositeDisposable.b(
            userRepository.getUserById()
                .p { user ->
                    val properties = user.properties ?: HashMap(1)

                    // A missing key, a JSON null or a non-array value all return the user
                    // unchanged, so nothing is written.
                    if (!properties.containsKey(field))
                    {
                        return@p Single.just(user)
                    }

                    val fieldData = properties[field]
                    if (fieldData == null || fieldData.isJsonNull)
                    {
                        return@p Single.just(user)
                    }

                    if (!fieldData.isJsonArray)
                    {
                        return@p Single.just(user)
                    }

                    val listToRemove = mutableListOf<JsonElement>()
                    // Matches are collected first so the array is not changed while it is being
                    // iterated.
                    fieldData.asJsonArray.forEachIndexed { _, element ->
                        if (formIds.contains(element.asLong)) {
                            listToRemove.add(element)
                        }
                    }

                    listToRemove.forEach {
                        // Each collected match removes one equal element, so duplicates go too.
                        // For example, [3,5,3] with formIds [3] collects 3 twice and leaves [5].
                        fieldData.asJsonArray.remove(it)
                    }

                    // The array was edited in place, and the key is set again before the whole
                    // properties map goes back onto the user.
                    properties[field] = fieldData

                    user.properties = properties
                    userRepository.updateUserDb(user)
                }
                .t()
                .c(completableSchedulers())
                .k({
                }, {
                    analytics.logError(it)
                })
        )


    }

    // Adds the given form ids to the user's hidden or favourite list.
    private fun updateFormList(hide: Boolean, formIds: LongArray) {
        val field: String
        if (hide) {
            field = "hidden_forms"
        }
        else {
            field = "favourite_forms"
        }

        compositeDisposable.b(
            userRepository.getUserById()
                .p { user ->
                    val properties = user.properties ?: HashMap(1)

                    var fieldDataList : List<Number>? = null
                    if (properties.containsKey(field))
                    {
                        val fieldData = properties[field]
                        if (fieldData != null && !fieldData.isJsonNull && fieldData.isJsonArray) {
                            val fieldDataArray = fieldData.asJsonArray
                            if (fieldDataArray != null)
                                fieldDataList = Converter.fromJsonArray(fieldDataArray)
                        }
                    }

                    // The set drops repeated ids. For example, existing [4,7] plus new [7,9] gives
                    // {4,7,9}. HashSet order is not kept, so the written array order can differ
                    // from before.
                    val idsSet = if (fieldDataList.isNullOrEmpty()) hashSetOf() else HashSet(fieldDataList)

                    formIds.forEach {
                        idsSet.add(it)
                    }

                    val jsonArray = JsonArray()
                    idsSet.forEach {
                        // Every id is written as a long primitive, whatever Number type the
                        // converter returned.
                        jsonArray.add(JsonPrimitive(it.toLong()))
                    }

                    // The old array is replaced as a whole by the rebuilt one.
                    properties[field] = jsonArray as JsonElement

                    user.properties = properties

                    userRepository.updateUserDb(user)
                }
                .t()
                .c(completableSchedulers())
                .k({
                }, {
                    analytics.logError(it)
                })
        )


    }

    /**
     * position and total are given back to viewState.updateForm once the form loads.
     */
    class PendingForm(val position: Int, val total: Int, val formEntity: FormEntity, val isFormLocked: Boolean)
}
