package com.gardalix.repositories.validation_warning

import com.gardalix.data.db.tables.ValidationWarning
import io.reactivex.Flowable as ReactiveFlow
import io.reactivex.Maybe as ReactiveSource
import io.reactivex.Single as RxObservable
import unnamed.SearchSubject

interface ValidationWarningRepository {
    fun getAll():RxObservable<List<ValidationWarning>>
    fun getWarningsCount():ReactiveSource<Int>
    fun listenWarningsCount(): ReactiveFlow<Int>
    /**
     * Holds whether warnings should be shown; enableShowWarning and disableShowWarning change it.
     */
    val showWarningSubject: SearchSubject<Boolean>
    fun disableShowWarning()
    fun enableShowWarning()
}
