/*
 * Print form as read by Gson, with the server id, page map, blank file and hash, invoice
 * properties and next version. blankPath and isDownloaded carry IgnoreJson and describe the local
 * copy.
 */
package com.gardalix.data.db.tables

import androidx.annotation.Keep
import com.gardalix.data.remote.annotation.IgnoreJson
import com.gardalix.data.remote.dto.form.sections.InvoiceProperties
import com.gardalix.data.remote.entities.BaseEntity
import com.google.gson.annotations.SerializedName
import java.util.HashMap

@Keep
open class PrintForm(
    @SerializedName("id")
    var formId: Long = -1,
    var pages: HashMap<String, String>? = null,

    @IgnoreJson
    var blankPath: String? = null,
    var blank: String? = null,

    @SerializedName("blank_hash")
    var blankHash: String? = null,
    var properties: InvoiceProperties? = null,

    @SerializedName("next_version")
    var nextVersion: Int = EMPTY_FORM_VERSION,

    @IgnoreJson
    var isDownloaded: Boolean = false
) : BaseEntity() {

    /**
     * One less than nextVersion; with the default of 2 the current version is 1.
     */
    val currentVersion get() = nextVersion - 1

    /**
     * True only when the download flag is set and blankPath is non-null and non-empty.
     */
    fun isInstalled() = isDownloaded && blankPath?.isNotEmpty() == true

    companion object {
        const val EMPTY_FORM_VERSION = 2
    }
}
