/*
 * Maps a JSON data list default, whose timestamps are kept as strings, with an optional link to
 * another default through data_list_default_id. It also holds localUpdateAt and userId, which have
 * no SerializedName key. Equality compares all eight fields, and hashing covers the same eight, so
 * equal instances hash alike.
 */
package com.gardalix.data.remote.dto.data_list_defaults

import com.gardalix.data.remote.annotation.IgnoreJson
import com.google.gson.annotations.SerializedName
import java.util.Objects

class DataListDefault {
    @SerializedName("id")
    var dataListDefaultId: Long? = 0
        // Accepts a nullable value but never stores null
        set(value) {
            // Assigning null through this setter throws NullPointerException.
            field = value!!
        }

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * This link is read from "data_list_default_id", while the record's own id comes from "id".
     */
    @SerializedName("data_list_default_id")
    var linkedDataListDefaultId: Long? = null

    var localUpdateAt: Long? = null

    @IgnoreJson
    var userId: Long = 0

    @SerializedName("deleted_at")
    var deletedAt: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps instances of any subclass unequal to this class.
        if (other == null || javaClass != other.javaClass) return false

        other as DataListDefault

        return userId == other.userId &&
                dataListDefaultId == other.dataListDefaultId &&
                createdAt == other.createdAt &&
                name == other.name &&
                updatedAt == other.updatedAt &&
                linkedDataListDefaultId == other.linkedDataListDefaultId &&
                localUpdateAt == other.localUpdateAt &&
                deletedAt == other.deletedAt
    }

    override fun hashCode(): Int {
        // The field order here differs from equals, which is harmless because Objects.hash only
        // needs the same set of fields.
        return Objects.hash(
            dataListDefaultId, createdAt, name, updatedAt,
            linkedDataListDefaultId, localUpdateAt, userId, deletedAt
        )
    }
}
