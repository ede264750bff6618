/*
 * Hands warning queries straight to the DAO and holds the show-warning flag in memory. Because the
 * flag lives in this instance, every caller sharing the instance sees the same flag.
 */
package com.gardalix.repositories.validation_warning

import com.gardalix.data.db.dao.ValidationWarningDao
import com.gardalix.data.db.tables.ValidationWarning
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class ValidationWarningRepositoryImpl(private val validationWarningDao:ValidationWarningDao):ValidationWarningRepository {

    /**
     * Starts as false, and any new subscriber gets the latest value right away.
     */
    override val showWarningSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Each call emits, even if the value is already true, so subscribers may see repeated values.
     */
    override fun enableShowWarning() = showWarningSubject.onNext(true)
    override fun disableShowWarning() = showWarningSubject.onNext(false)
    override fun getAll(): Single<List<ValidationWarning>> = validationWarningDao.getAll()

    override fun getWarningsCount(): Maybe<Int> = validationWarningDao.getWarningsCount()

    override fun listenWarningsCount(): Flowable<Int> = validationWarningDao.listenWarningsCount()
}
