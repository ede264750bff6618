/*
 * Drives the settings screen for a module: it loads company, user, title and sections from
 * repositories off the main thread, pushes results to the view, and logs every failure to
 * analytics. Sections come from two maps that are merged, filtered and sorted by sequence order
 * before display. Saving is staged: save validates and, when both passwords are filled, stores
 * them and waits for the view to confirm before changePassword runs; otherwise applyChanges moves
 * temporary images, writes user and company, and tracks the save by module. Every subscription is
 * added to the shared composite disposable.
 */
package com.gardalix.contracts.settings.contract

import android.text.TextUtils
import com.gardalix.contracts.base.syncable.FakeProgressPresenter
import com.gardalix.data.remote.dto.company.Company
import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.dto.get_user_data.User
import com.gardalix.data.remote.dto.ui_response.UiSection
import com.gardalix.data.remote.entities.ElementAdapter
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository
import com.gardalix.repositories.sync.v2.single_entity.UserRepository
import com.gardalix.util.FileUtils
import com.google.gson.JsonPrimitive
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.util.HashMap
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.CollectionUtils
import unnamed.CompanyFieldsFiller
import unnamed.LoginRepository
import unnamed.PasswordData
import unnamed.RxTransformers
import unnamed.SchedulerProvider
import unnamed.SettingsView
import unnamed.ValuePair
import unnamed.set

@InjectViewState
class SettingsPresenter(
    private val uiRepository: UIRepository,
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val analytics: Analytics,
    loginRepository: LoginRepository,
    schedulerProvider: SchedulerProvider
) : FakeProgressPresenter<SettingsView, Boolean>(schedulerProvider, loginRepository, analytics) {

    /**
     * Set by save and read by changePassword, so save must run first; both passwords stay empty
     * until then.
     */
    private var currentPassword: String = ""
    private var newPassword: String = ""
    /**
     * Remembered by loadSections so saveChanges can pick an analytics event; a value matching
     * neither settings module tracks nothing.
     */
    private var currentModule: String = ""

    fun loadCompany() {
        val disposable = companyRepository.loadCompany()
            .compose(singleSchedulers())
            .subscribe({ showCompany(it) }, { logCompanyError(it) })

        compositeDisposable.add(disposable)
    }

    fun loadUser() {
        val disposable = userRepository
            .userById
            .compose(singleSchedulers())
            .subscribe({ showUser(it) }, { logUserError(it) })

        compositeDisposable.add(disposable)
    }

    fun changePassword() {
        // Once the server change succeeds, the new password is stored as auth data and the result
        // becomes true; the single is then passed to fakeProgress with a value of 150.
        val s = userRepository.changePassword(currentPassword, newPassword)
            .map { saveAuthData(it) }
            .map { mapToTrue(it) }

        fakeProgress(s, 150L)
    }

    fun loadTitle(module: String) {
        val loadTitleDisposable = uiRepository.loadTitle(module)
            .compose(maybeSchedulers())
            .subscribe({ showTitle(it) }, { logTitleError(it) })

        compositeDisposable.add(loadTitleDisposable)
    }

    fun loadSections(module: String) {
        currentModule = module
        // Both loads must succeed; if either fails, nothing is displayed and the error is only
        // logged.
        val disposable = Single.zip(
            uiRepository.loadSections(module),
            uiRepository.loadAddSections(module),
            { sections, addSections -> buildSections(sections!!, addSections!!) })
            .map { applySortedSections(it) }
            .compose(RxTransformers.singleTransformer(schedulerProvider))
            .subscribe({ showSections(it) }, { logSectionsError(it) })

        compositeDisposable.add(disposable)
    }

    /**
     * Orders the list in place by ascending sequenceOrder, using compareSections.
     */
    fun sortSections(sections: MutableList<ValuePair<String, UiSection>>) {
        CollectionUtils.sortWith(sections
        ) { first, second -> compareSections(first, second) }
    }

    fun applyChanges(passwordData: PasswordData?, user: User?, company: CompanyDto?) {
        // When user or company is null nothing is saved and the view gets no reply.
        if (user != null && company != null) {
            // Saving runs inside a Completable, so an IOException thrown while moving images
            // reaches logSaveError and the screen stays open.
            val disposable = Completable.fromAction { saveChanges(passwordData, user, company) }
                .compose(completableSchedulers())
                .subscribe({ closeOnSuccess() }, { logSaveError(it) })

            compositeDisposable.add(disposable)
        }
    }

    fun save(passwordData: PasswordData?, isValid: Boolean, user: User?, company: CompanyDto?) {
        // A failed validation stops everything, before any password or save handling.
        if (!isValid) {
            viewState.showValidationError()
            return
        }

        // A filled current and new password asks the view to confirm the password change first
        if (passwordData != null && !passwordData.currentPassword.isNullOrEmpty()
            && !passwordData.newPassword.isNullOrEmpty()
        ) {
            // Kept for the changePassword call that follows the user's confirmation.
            currentPassword = passwordData.currentPassword!!
            newPassword = passwordData.newPassword!!
            viewState.confirmPasswordChange()
            return
        }

        applyChanges(passwordData, user, company)
    }

    fun checkChanges(passwordData: PasswordData?, user: User?, company: Company?) {
        // Compares on a background scheduler; true closes without prompting, false asks the view
        // to confirm discarding.
        val disposable = Flowable.fromCallable { hasNoChanges(company, user, passwordData) }
            .compose(RxTransformers.flowableTransformer(schedulerProvider))
            .subscribe({ handleSavingState(it) },
                { logPasswordError(it) })

        compositeDisposable.add(disposable)
    }

    /**
     * Entries with empty keys or null values are dropped, and main sections are listed before
     * additional ones. For example, keys "a", "" and "b" give two pairs.
     */
    private fun buildSections(
        sections: MutableMap<String, UiSection>,
        addSections: MutableMap<String, UiSection>
    ): MutableList<ValuePair<String, UiSection>> {
        val sectionsList = ArrayList<ValuePair<String, UiSection>>()

        if (!sections.isEmpty()) {
            for (key in sections.keys) {
                if (!TextUtils.isEmpty(key)) {
                    val value = sections[key]
                    value?.let { sectionsList.add(ValuePair(key, it)) }
                }
            }
        }

        if (!addSections.isEmpty()) {
            for (key in addSections.keys) {
                if (key.isNotEmpty()) {
                    val value = addSections[key]
                    // Each additional section is filled from the stored company, supplied through
                    // a lambda.
                    CompanyFieldsFiller.fill({ companyRepository.company }, value)
                    value?.let { sectionsList.add(ValuePair(key, it)) }
                }
            }
        }

        return sectionsList
    }

    private fun applySortedSections(
        sections: MutableList<ValuePair<String, UiSection>>
    ): MutableList<ValuePair<String, UiSection>> {
        sortSections(sections)
        return sections
    }

    private fun compareSections(
        first: ValuePair<String, UiSection>?,
        second: ValuePair<String, UiSection>?
    ): Int {
        // A null pair or section compares as equal, as do equal orders. Example: orders 3 and 5
        // give -1, so the section with order 3 comes first.
        if (first != null && second != null) {
            val f = first.second
            val s = second.second
            if (s != null && f != null) {
                if (f.sequenceOrder > s.sequenceOrder)
                    return 1
                else if (f.sequenceOrder < s.sequenceOrder)
                    return -1
            }
        }
        return 0
    }

    private fun saveChanges(data: PasswordData?, user: User, company: CompanyDto) {
        // Only a non-null email is written, as a JSON string under the EMAIL type key; a missing
        // properties map is created first.
        data?.let {
            val properties = user.properties ?: HashMap()
            it.email?.let {
                properties[ElementAdapter.PasswordType.EMAIL.type] = JsonPrimitive(it)
            }
            user.properties = properties
        }
        // Images are moved before the updates so the stored maps hold the final paths.
        moveTempImages(user.getImages())
        moveTempImages(company.getImages())
        userRepository.update(user)
        companyRepository.updateDb(company)

        if (currentModule == UIRepositoryImpl.Module.SETTINGS.module) {
            analytics.trackSettingsSaved()
        } else if (currentModule == UIRepositoryImpl.Module.SETTINGS_APP.module) {
            analytics.trackAppSettingsSaved()
        }
    }

    // Files ending in "temp_temp" are copied to the path without that suffix
    fun moveTempImages(images: MutableMap<String, String?>?) {
        // A null or empty map is left untouched.
        if (images != null && !images.isEmpty()) {
            val map: MutableMap<String, String> = HashMap()
            for (key in images.keys) {
                val value = images[key]

                if (!TextUtils.isEmpty(value) && value!!.endsWith("temp_temp")) {
                    var toDelete = File(value)
                    // Strips the 9-character suffix, so "/x/p.jpgtemp_temp" becomes "/x/p.jpg".
                    val dstPath = value.substring(0, value.length - 9)
                    val to = File(dstPath)

                    try {
                        FileUtils.copy(toDelete, to)
                        toDelete.delete()
                        toDelete = to
                        toDelete.createNewFile()
                        val path = toDelete.absolutePath
                        // The absolute path of the copied file replaces the temporary path once
                        // the loop ends.
                        map[key] = path
                    } catch (e: IOException) {
                        throw e
                    }

                } else if (TextUtils.isEmpty(value)) {
                    // Null or empty entries become an empty string; other values without the
                    // suffix are kept as they are.
                    images[key] = ""
                }
            }

            if (!map.isEmpty()) {
                images.putAll(map)
            }
        }
    }

    private fun logPasswordError(error: Throwable) {
        analytics.logException(error)
    }

    private fun handleSavingState(saving: Boolean?) {
        if (saving != null) {
            if (saving) {
                viewState.closeWithoutSaving()
            } else {
                viewState.confirmDiscardChanges()
            }
        }
    }

    private fun hasNoChanges(company: Company?, user: User?, passwordData: PasswordData?): Boolean {
        val savedUser = userRepository.user
        val savedCompany = companyRepository.company
        // Relies on equals of these types; a null argument counts as unchanged only when the
        // stored value is also null.
        val companyHasNochanges = savedCompany == company || company == savedCompany
        val userHasNochanges = savedUser == user || user == savedUser
        // Unchanged means no password data at all, or an empty current password with the new and
        // confirm passwords empty or null.
        val passwordNoChanges =
            passwordData == null || TextUtils.isEmpty(passwordData?.currentPassword) && passwordData?.newPassword
                ?.isEmpty() ?: true && passwordData?.confirmPassword?.isEmpty() ?: true
        return userHasNochanges && companyHasNochanges && passwordNoChanges
    }

    private fun logCompanyError(error: Throwable) {
        analytics.logException(error)
    }

    private fun showCompany(company: CompanyDto?) {
        company?.apply {
            viewState.displayCompany(this)
        }
    }

    private fun logUserError(error: Throwable) {
        analytics.logException(error)
    }

    private fun showUser(user: User) {
        viewState.displayUser(user)
    }

    private fun logTitleError(error: Throwable) {
        analytics.logException(error)
    }

    private fun showTitle(title: String?) {
        viewState.displayTitle(title!!)
    }

    private fun logSectionsError(error: Throwable) {
        analytics.logException(error)
    }

    private fun showSections(sections: MutableList<ValuePair<String, UiSection>>?) {
        viewState.displaySections(sections!!)
    }

    private fun logSaveError(error: Throwable) {
        analytics.logException(error)
    }

    private fun closeOnSuccess() {
        viewState.finish()
    }

    private fun saveAuthData(it: Boolean) {
        userRepository.saveAuthData(newPassword)
    }

    private fun mapToTrue(it: Unit): Boolean {
        return true
    }
}
