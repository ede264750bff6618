/*
 * Loads certificates page by page going back in time and writes each received page into the
 * database. loadMore passes the fixed getLastSyncTime value as the lower bound, while getToTime
 * takes the upper bound from the oldest stored certificate, so each call asks for records older
 * than anything already held. handleResponseList is overridden so received lists are only
 * inserted, skipping the create, update and delete exchange of the base class. Every list and
 * search query is scoped to the user id read at construction and subscribed on the io scheduler.
 */
package com.gardalix.repositories.sync.v2.list_entities.certificate

import com.apollographql.apollo.ApolloClient
import com.gardalix.data.db.dao.CertificateDao
import com.gardalix.data.db.dao.ImageDao
import com.gardalix.data.db.dao.ValidationWarningDao
import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.data.preferences.UserDataPreferences
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.entities.BaseSyncResponse
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.gardalix.repositories.sync.v2.type
import com.gardalix.repositories.sync.left
import com.gardalix.repositories.sync.right
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.Analytics
import unnamed.CollectionUtils
import unnamed.ManualCertificateRepository
import unnamed.Optional
import unnamed.SchedulerProvider
import unnamed.TimeUtils

class ManualCertificateRepositoryImpl(
        val certificateDao: CertificateDao,
        recordGroupsModel: RecordGroupsRepository,
        syncInfoPreferences: SyncInfoPreferences,
        formModelImpl: FormRepositoryImpl,
        imageDao: ImageDao,
        validationWarningDao: ValidationWarningDao,
        val schedulerProvider: SchedulerProvider,
        loginPreferences: UserDataPreferences,
        apolloClient: ApolloClient, analytics: Analytics
) : CertRepositoryImpl(certificateDao, recordGroupsModel, syncInfoPreferences, formModelImpl, imageDao, validationWarningDao, schedulerProvider, loginPreferences, apolloClient, analytics), ManualCertificateRepository {

    /**
     * Format pattern: String.format(LIKE, "abc") gives "%abc%", a contains match for SQL LIKE.
     */
    val LIKE = "%%%s%%"

    /**
     * Read once when the repository is built; a later change in preferences is not seen by these
     * queries.
     */
    private val userId: Long = loginPreferences.userId

    /**
     * Uses the oldest stored certificate's localeUpdatedAt; when there is none or it is 0, falls
     * back to the parent's last sync time via super, not the constant 1 returned by this class.
     */
    private fun getOldestCertificateTime(): Long {
        var time = getOldestCertificate()?.localeUpdatedAt
                ?: 0L
        if (time == 0L) {
            time = super.getLastSyncTime()
        }
        return time
    }

    /**
     * Upper bound is one below the oldest time after TimeUtils.toSeconds, so that certificate is
     * not fetched again; e.g. 5000 gives 4999. A result of 0 or less defers to the parent's value.
     */
    override fun getToTime(): Long {
        val toTime = TimeUtils.toSeconds(getOldestCertificateTime()) - 1
        return if (toTime <= 0) {
            super.getToTime()
        } else {
            toTime
        }
    }

    /**
     * insertValue runs when this method is called, not when the returned Observable is subscribed;
     * the response is emitted unchanged in every case.
     */
    override fun handleResponseList(response: BaseSyncResponse?, listOptional: Optional<List<CertificateDto>>): Observable<BaseSyncResponse> =

            listOptional.getValue()?.let {
                if (!CollectionUtils.isEmpty(it)) {
                    insertValue(it.toTypedArray())
                }
                Observable.fromCallable { response }
            } ?: Observable.fromCallable { response }


    override fun loadAllCertificates(): Single<List<CertificateEntity>> =
            certificateDao.loadAllCertificatesOrderByLocalUpdateTime(userId).subscribeOn(schedulerProvider.io())

    override fun loadAllCertificatesOlderThan(time: Long): Single<List<CertificateEntity>> =
            certificateDao.loadAllCertificatesOlderThanOrderByLocalUpdateTime(userId, time).subscribeOn(schedulerProvider.io())


    /**
     * left of each loaded pair becomes the last-page flag and right carries the certificates; each
     * emission is then mapped to type.
     */
    override fun loadMore(): Observable<Class<*>> =
            loadEntities(getFromToParams(getLastSyncTime()), false, 0, true)
                    .map {

                        val responseInfo = BaseSyncResponse()
                                .setDeleted(false)
                                .setLastPage(it.left)
                        handleResponseList(responseInfo, it.right)
                    }
                    .map { type }
                    .subscribeOn(schedulerProvider.io())

    override fun searchCertificates(query: String): Single<List<CertificateEntity>> {
        return certificateDao.searchCertificates(userId, query).subscribeOn(schedulerProvider.io())
    }

    override fun searchCertificatesByLocalRecordGroupId(localRecordGroupId: Long, query: String): Single<List<CertificateEntity>> {
        return certificateDao.searchCertificatesByLocalRecordGroupId(userId, localRecordGroupId, query).subscribeOn(schedulerProvider.io())
    }

    override fun searchCertificatesOlderThan(time: Long, query: String): Single<List<CertificateEntity>> {
        return certificateDao.searchCertificatesOlderThanOrderByLocalUpdateTime(userId, time, query)
                .subscribeOn(schedulerProvider.io())
    }

    override fun getLastSyncTime(): Long {
        // Fixed lower bound; the loaded range is limited by getToTime()
        return 1L
    }

    /**
     * No cursor is kept because getToTime works out the next window from stored certificates each
     * time.
     */
    override fun saveLastSyncTime(time: Long) {
        // Save nothing
    }
}
