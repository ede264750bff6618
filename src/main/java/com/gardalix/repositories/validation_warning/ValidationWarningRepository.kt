package com.gardalix.repositories.validation_warning

import com.gardalix.data.db.tables.ValidationWarning
import unnamed.ReactiveFlow
import unnamed.ReactiveSource
import unnamed.RxObservable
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
