/*
 * Declares access to stored validation warnings, their count as a one-off or live stream, and a
 * shared flag for showing warnings.
 */
package com.gardalix.repositories.validation_warning

import com.gardalix.data.db.tables.ValidationWarning
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.Subject

interface ValidationWarningRepository {
    fun getAll():Single<List<ValidationWarning>>
    fun getWarningsCount():Maybe<Int>
    fun listenWarningsCount(): Flowable<Int>
    val showWarningSubject: Subject<Boolean>
    fun disableShowWarning()
    fun enableShowWarning()
}
