/*
 * Loads phone contacts through ContactsLoader from a ContentResolver, keeps those with a first or
 * last name in a shared list, and filters that list for search text, sending results to the view.
 * Both loadContacts and search write to or read from the contacts list. The search pipeline in
 * searchSubject is built on the first call to search, since the property is lazy, and it reads the
 * schedulerProvider passed to the constructor. A contact matches when any of its text fields,
 * converted with toUpperCase and the default locale, contains the converted search text.
 */
package com.gardalix.contracts.contacts.presenter

import android.content.ContentResolver
import com.gardalix.GardaLixApplication
import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import moxy.InjectViewState
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import unnamed.ContactInfo
import unnamed.ContactsLoader
import unnamed.ErrorLogger
import unnamed.SchedulerProvider
import unnamed.ContactsView2
import unnamed.toUpperCase
import unnamed.B
import unnamed.b
import unnamed.e
import unnamed.g
import unnamed.k
import unnamed.l
import unnamed.O
import unnamed.R
import unnamed.t
import unnamed.v
import unnamed.Y

@InjectViewState
class ContactsPresenter(schedulerProvider: SchedulerProvider = GardaLixApplication.componentHolder) :
        BaseMvpPresenter<ContactsView2>() {

    // Search texts are delayed, trimmed and upper-cased, then matched against the loaded contacts
    private val searchSubject: Subject<String> by lazy {
        val subject = PublishSubject.create<String>()
        compositeDisposable.b(
                subject.k(200, TimeUnit.MILLISECONDS)
                        .R(schedulerProvider.ui())
                        .t {
                            // The check runs on the raw text before trimming, so "   " counts as
                            // active. After trimming it becomes "", which every non-null field
                            // contains, so every contact with at least one non-null field is kept.
                            if (it.isEmpty()) {
                                viewState.onFilterCancelled()
                            } else {
                                viewState.onFilterActive()
                            }
                        }
                        .R(schedulerProvider.computation())
                        .O { it.trim().toUpperCase(Locale.getDefault()) }
                        .O { searchText ->
                            contacts.filter {
                                // A null field gives null == true, which is false, so it never
                                // matches. For example, firstName "Anna" and search "nn" become
                                // "ANNA" and "NN", so the contact is kept.
                                it.firstName?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                                        it.lastName?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                                        it.company?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                                        it.notePrimaryPhone?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                                        it.notePrimaryEmail?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                                        it.customPrimaryPhoneStr?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                                        it.customPrimaryEmailStr?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                                        it.toSearchableString()?.toUpperCase(Locale.getDefault())?.contains(searchText) == true
                            }
                        }
                        .g(mainThreadFlowable())
                        .Y({ viewState.showContacts(it) }, { ErrorLogger.logError(it) }))
        // The lazy value is the subject itself, so search() passes its text into the pipeline
        // built above.
        subject
    }

    /**
     * A CopyOnWriteArrayList lets the filter lambdas iterate over a snapshot on another scheduler
     * while loadContacts replaces the contents.
     */
    private val contacts by lazy { CopyOnWriteArrayList<ContactInfo>() }

    fun loadContacts(contentResolver: ContentResolver) {
        // Single.fromCallable calls the loader only when the chain is subscribed, not when
        // loadContacts is entered.
        compositeDisposable.b(Single.fromCallable { ContactsLoader.getContactsFlow(contentResolver) }
                // Keeps only contacts that have a last or first name
                .v { it.filter { contact -> !contact.lastName.isNullOrEmpty() || !contact.firstName.isNullOrEmpty() } }
                .e(mainThreadSingle())
                .k {
                    viewState.showLoading()
                    viewState.showEmptyLayout()
                }
                .l {
                    viewState.hideLoading()

                    // The size checked here is taken after the name filter. If 3 contacts load and
                    // none has a first or last name, the list is empty and the empty layout stays.
                    if (it.isEmpty()) {
                        viewState.showEmptyLayout()
                    } else {
                        viewState.showContactsList()
                    }
                }
                .B({ list ->
                    if (list != null) {
                        // Clearing before adding replaces any earlier load, so calling
                        // loadContacts twice does not duplicate contacts.
                        contacts.clear()
                        contacts.addAll(list)
                        viewState.showContacts(list)
                    }
                }, { ErrorLogger.logError(it) }))
    }

    /**
     * The list updates at once and again when the subject's pipeline emits. Both compare the
     * trimmed, upper-cased text.
     */
    fun search(text: String) {
        searchSubject.e(text)
        // The text is converted once here, not once per contact, and must match the conversion
        // used in the pipeline.
        val searchText = text.trim().toUpperCase(Locale.getDefault())

        // Before loadContacts has filled the list, this shows an empty result.
        viewState.showContacts(contacts
                .filter {
                    it.firstName?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                            it.lastName?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                            it.company?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                            it.notePrimaryPhone?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                            it.notePrimaryEmail?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                            it.customPrimaryPhoneStr?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                            it.customPrimaryEmailStr?.toUpperCase(Locale.getDefault())?.contains(searchText) == true ||
                            it.toSearchableString()?.toUpperCase(Locale.getDefault())?.contains(searchText) == true
                })
    }
}
