/*
 * Drives the existing-certificates screen through ExistingCertificatesView. loadCertificates
 * builds a one-off chain that checks connectivity, calls repository.loadMore when online, and then
 * runs one of four repository queries chosen by offset and query. Along the way it toggles loading
 * and list visibility, and it ends by setting the items or showing an error. Searches enter
 * through requestSearch into searchSubject, a BehaviorSubject created on first read. Its single
 * subscription looks certificates up by group id or by query and shows either the results or an
 * empty state. The disposables of both chains are passed to compositeDisposable, and errors are
 * logged to analytics.
 */
package com.gardalix.contracts.pdf.existing_certificates

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.InternetConnection
import com.gardalix.data.exceptions.NoInternetException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.CertificateDto
import unnamed.ExistingCertificatesRepository
import unnamed.ExistingCertificatesView
import unnamed.SchedulerProvider
import java.util.concurrent.TimeUnit
import unnamed.B
import unnamed.b
import unnamed.C
import unnamed.e
import unnamed.H
import unnamed.i
import unnamed.k
import unnamed.l
import unnamed.p
import unnamed.R
import unnamed.s
import unnamed.t
import unnamed.v
import unnamed.Y
import unnamed.y
import unnamed.v
import unnamed.Y

@InjectViewState
class ExistingCertificatesPresenter(
    private val repository: ExistingCertificatesRepository,
    private val internetConnection: InternetConnection,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<ExistingCertificatesView>(schedulerProvider) {

    /***SEARCH**/
    private var searchSubjectField: Subject<Triple<Long, String, Boolean>>? = null
    /**
     * requestSearch passes the Long as an offset, but subscribeToSearch uses it as a record group
     * id when it is positive.
     */
    val searchSubject: Subject<Triple<Long, String, Boolean>> get() {
        // The field is assigned before subscribeToSearch runs because that method reads
        // searchSubject again; in the other order the getter would recurse without end.
        if (searchSubjectField == null) {
            searchSubjectField = BehaviorSubject.create()
            subscribeToSearch()
        }
        return searchSubjectField!!
    }

    /**
     * Receives the loaded list but only hides loading; showCertificates sets the items.
     */
    private fun hideLoadingOnSuccess(list: List<CertificateDto>?) {
        viewState.hideLoading()
    }

    /**
     * Shows the list again after showLoadingOnSearchStart hid it.
     */
    private fun hideLoadingOnComplete() {
        viewState.hideLoading()
        viewState.showList()
    }

    /**
     * A null list is shown as an empty one.
     */
    private fun showCertificates(list: List<CertificateDto>?) {
        viewState.setItems(list.orEmpty())
    }

    private fun onLoadMoreError(error: Throwable) {
        viewState.showError()
        analytics.logError(error)
    }

    /**
     * Loading is shown and errors are hidden before the triple reaches searchSubject, and the
     * first call also creates the subject and its subscription. Example: requestSearch(0, "ab")
     * sends (0, "ab", false).
     */
    fun requestSearch(
        offset: Long,
        query: String = "", shouldForce: Boolean = false
    ) {
        viewState.showLoading()
        viewState.hideError()
        searchSubject.e(Triple(offset, query, shouldForce))
    }

    private fun checkInternet(): ObservableSource<Boolean> {
        return internetConnection.checkInternet()
    }

    /**
     * Offline input throws NoInternetException, so repository.loadMore is reached only when
     * isOnline is true.
     */
    private fun loadMoreIfOnline(isOnline: Boolean): ObservableSource<out Any> {
        if (!isOnline) {
            throw NoInternetException()
        }
        return repository.loadMore()
    }

    /**
     * Offsets are lowered by one before they reach the repository. Example: offset 50 with query
     * "ab" calls searchCertificatesOlderThan(49, "ab"), offset 50 with an empty query calls
     * loadAllCertificatesOlderThan(49), and offset null with an empty query calls
     * loadAllCertificates.
     */
    private fun queryCertificates(offset: Long?, query: String, ignore: Any): SingleSource<List<CertificateDto>> {
        return if (offset != null && query.isNotEmpty()) {
            repository.searchCertificatesOlderThan(offset = offset - 1, query = query)
        } else if (offset == null && query.isNotEmpty()) {
            repository.searchCertificates(query = query)
        } else if (offset != null) {
            repository.loadAllCertificatesOlderThan(offset = offset - 1)
        } else {
            repository.loadAllCertificates()
        }
    }

    /**
     * Observable.defer postpones the connectivity check until subscription, so every call checks
     * afresh. The chain passes showLoadingOnSearchStart, hideLoadingOnSuccess and
     * hideLoadingOnComplete as view-state callbacks, and ends with showCertificates for the result
     * and onLoadMoreError for failures.
     */
    fun loadCertificates(offset: Long?, query: String) {
        val disposable = Observable.defer(::checkInternet)
            .C(::loadMoreIfOnline)
            .B()

            .p { queryCertificates(offset, query, it) }

            .e(singleSchedulers())

            .k(::showLoadingOnSearchStart)
            .l(::hideLoadingOnSuccess)
            .i(::hideLoadingOnComplete)

            .B(::showCertificates, ::onLoadMoreError)

        compositeDisposable.b(disposable)
    }

    /**
     * Runs once per presenter, from the searchSubject getter. For each triple the inner lambda
     * picks the repository call and pairs the result with the query and flag through
     * withCertificates. On a lookup error it logs the error and substitutes an empty list, so one
     * failed search still yields a result with the same query and flag.
     */
    private fun subscribeToSearch() {
        val disposable = searchSubject
            .l(300, TimeUnit.MILLISECONDS, schedulerProvider.computation)
            .subscribeOn(schedulerProvider.main)

            .H { filter ->
                (if (filter.first > 0L) {
                    // A positive first element selects the group-scoped search, so (7, "ab", true)
                    // calls searchCertificatesByLocalRecordGroupId(7, "ab"); zero or below falls
                    // back to searchCertificates with the query alone.
                    repository.searchCertificatesByLocalRecordGroupId(filter.first, filter.second)
                } else {
                    repository.searchCertificates(query = filter.second)
                }).v { withCertificates(filter, it) }
                    .y { error -> analytics.logError(error); Single.just(withCertificates(filter, emptyList())) }
            }

            .R(schedulerProvider.main)
            .t(::hideLoadingOnSearch)
            .s(::hideLoadingOnSearchError)
            .Y(::showSearchResults, ::onSearchFailed)

        compositeDisposable.b(disposable)
    }

    /**
     * Swaps the Long for the result list and keeps the query and flag: (7, "ab", true) with list L
     * becomes (L, "ab", true).
     */
    private fun withCertificates(filter: Triple<Long, String, Boolean>, list: List<CertificateDto>): Triple<List<CertificateDto>, String, Boolean> {
        return Triple(list, filter.second, filter.third)
    }

    private fun hideLoadingOnSearch(triple: Triple<List<CertificateDto>, String, Boolean>?) {
        viewState.hideLoading()
    }

    private fun hideLoadingOnSearchError(error: Throwable) {
        viewState.hideLoading()
    }

    /**
     * Load-more is offered only for an empty query. Example: (empty list, "ab", true) shows the
     * empty state, passes an empty list with shouldShow true and shouldLoadMore false, and hides
     * load-more. A non-empty list instead hides the empty state and is passed on with the same
     * flags.
     */
    private fun showSearchResults(triple: Triple<List<CertificateDto>, String, Boolean>) {
        val certificates = triple.first
        val shouldShow = triple.third
        val shouldLoadMore = triple.second.isEmpty()
        if (certificates.isEmpty()) {
            viewState.showEmpty()
            viewState.showCertificates(arrayListOf(), shouldShow, shouldLoadMore)
            viewState.hideLoadMore()
        } else {
            viewState.hideEmpty()
            viewState.showCertificates(certificates, shouldShow, shouldLoadMore)
        }
    }

    /**
     * Logs the error and shows the empty state; hideLoadingOnSearchError hides loading separately.
     */
    private fun onSearchFailed(error: Throwable) {
        analytics.logError(error)
        viewState.showEmpty()
    }

    /**
     * Hides the list and any error while loadCertificates runs; hideLoadingOnComplete shows the
     * list again.
     */
    private fun showLoadingOnSearchStart(disposable: Disposable) {
        viewState.showLoading()
        viewState.hideList()
        viewState.hideError()
    }


}
