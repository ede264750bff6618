/*
 * Describes one record group as mapped by Gson from server JSON, alongside extra fields marked
 * IgnoreJson that carry device-side state such as owner, section and pending-delete flags.
 */
package com.gardalix.data.remote.dto.certificates.response

import com.gardalix.data.remote.annotation.IgnoreJson
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * The JSON key "id" fills recordGroupId, while the JSON key "record_group_id" fills
 * linkedRecordGroupId. Every property has a default, so fields missing from the JSON keep values
 * such as accept true and archive false.
 */
data class RecordGroup(
    @IgnoreJson
    var localId: Long? = null,
    @SerializedName("id")
    var recordGroupId: Long? = null,
    var accept: Boolean = true,
    var archive: Boolean = false,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("data_list_group_id")
    var dataListGroupId: Long? = null,
    @SerializedName("record_group_id")
    var linkedRecordGroupId: Long? = null,
    @IgnoreJson
    var localLinkedRecordGroupId: Long? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("deleted_at")
    var deletedAt: String? = null,
    var data: HashMap<String, String>? = null,
    @IgnoreJson
    var localUpdateAt: Long? = null,
    @IgnoreJson
    var needToDelete: Boolean = false,
    @IgnoreJson
    var userId: Long = 0L,
    @IgnoreJson var isUpdated: Boolean = false,
    @IgnoreJson
    var sectionId: Long? = null,
    @IgnoreJson
    var isLocal: Boolean = false
)
