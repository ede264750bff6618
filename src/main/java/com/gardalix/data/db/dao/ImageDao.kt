/*
 * Reads and writes image rows by local_id; inserts abort on a key conflict while updates replace,
 * so a second insert of the same image throws and update is the path for stored rows.
 */
package com.gardalix.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gardalix.data.db.tables.ImageTable

@Dao
interface ImageDao {

    @Query("SELECT * FROM images WHERE images.local_id = :imageId")
    fun getById(imageId: Long): ImageTable?

    @Query("SELECT * FROM images WHERE images.local_id = :imageId AND images.path IS NOT NULL")
    fun getByIdFilePathNotNull(imageId: Long, filePath: String?): ImageTable?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(imageTable: ImageTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(imageTable: ImageTable)

}
