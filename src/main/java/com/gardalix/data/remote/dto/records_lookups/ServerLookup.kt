/*
 * Base for lookup values as they come from the server, with Gson names for the snake_case keys.
 * Each subclass supplies its LookupType through getType, and no type field is stored here. equals
 * and hashCode use the same eight fields. The runtime class check in equals keeps different
 * subclasses apart even when their fields are equal.
 */
package com.gardalix.data.remote.dto.records_lookups

import com.gardalix.data.LookupType
import com.gardalix.data.remote.annotation.IgnoreJson
import com.google.gson.annotations.SerializedName

import java.util.Objects

abstract class ServerLookup {

    var id: Long? = null

    @IgnoreJson
    var localId: Long? = null

    @SerializedName(value = "data_list_default_id")
    var dataListDefaultId: Long? = null

    var data: String? = null

    var title: String? = null

    @SerializedName(value = "created_at")
    var createdAt: String? = null

    @SerializedName(value = "updated_at")
    var updatedAt: String? = null

    @SerializedName(value = "deleted_at")
    var deletedAt: String? = null

    /**
     * Compares runtime classes first, so two subclasses with identical fields never match. localId
     * is part of the comparison even though it carries IgnoreJson.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that: ServerLookup = o as ServerLookup
        return (id == that.id
                && localId == that.localId
                && dataListDefaultId == that.dataListDefaultId
                && data == that.data
                && title == that.title
                && createdAt == that.createdAt
                && updatedAt == that.updatedAt
                && deletedAt == that.deletedAt)
    }

    override fun hashCode(): Int {
        return Objects.hash(id, localId, dataListDefaultId, data, title, createdAt, updatedAt, deletedAt)
    }

    override fun toString(): String {
        return ("ServerLookup{"
                + "id=" + id
                + ", localId=" + localId
                + ", dataListDefaultId=" + dataListDefaultId
                + ", data='" + data + '\'' +
                ", title='" + title + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                '}')
    }

    /**
     * Each concrete subclass must return its own LookupType, since the base class holds none.
     */
    abstract fun getType(): LookupType
}
