/*
 * Stores validation warnings and serves the unread ones, those with read = 0, as a one-time list,
 * newest first, a one-time count and a count stream that Room re-emits whenever the table changes.
 */
package com.gardalix.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gardalix.data.db.tables.ValidationWarning
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ValidationWarningDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(warning: ValidationWarning): Long

    @Query("SELECT * FROM validation_warnings WHERE read = 0 ORDER BY STRFTIME('%s', created_at) DESC")
    fun getAll(): Single<List<ValidationWarning>>

    @Query("SELECT count(*) as warnings_count FROM validation_warnings WHERE read = 0")
    fun getWarningsCount(): Maybe<Int>

    /**
     * Only read warnings of that certificate are removed; unread ones stay.
     */
    @Query("DELETE FROM validation_warnings WHERE read = 1 AND certificate_id = :certificateId")
    fun deleteByCertificateId(certificateId: Long)

    @Query("SELECT count(*) as warnings_count FROM validation_warnings WHERE read = 0")
    fun listenWarningsCount(): Flowable<Int>

}
