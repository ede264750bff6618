/*
 * Room entity for a validation message tied to a local certificate, form element and user, with a
 * type that has an int value.
 */
package com.gardalix.data.db.tables

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.gardalix.data.remote.entities.BaseEntity

@Keep
@Entity(tableName = "dbValidationWarnings")
data class ValidationWarning(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var localCertificateId: Long = 0,
    var formElementId: Long,
    var userId: Long,
    var message: String?,
    var type: Type = Type.UNKNOWN
) : BaseEntity() {
    enum class Type(val value: Int) {
        UNKNOWN(0), CERTIFICATE(1), USER(2), COMPANY(3);

        companion object {
            /**
             * Maps an int back to its Type, with UNKNOWN for any unmatched value: 2 gives USER, 9
             * gives UNKNOWN.
             */
            fun safeValueOf(currentValue: Int) = values().find { it.value == currentValue } ?: UNKNOWN
        }
    }
}
