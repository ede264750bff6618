/*
 * Writes any number of email templates in one call, replacing stored rows that share a key.
 */
package com.gardalix.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.gardalix.data.db.tables.email_template.EmailTemplate

@Dao
abstract class EmailTemplateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg templates: EmailTemplate)
}
