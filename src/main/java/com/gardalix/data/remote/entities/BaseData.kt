/*
 * Common base for synced records. Gson maps the server fields, the property map and three
 * timestamps, while the @IgnoreJson fields hold state kept only on the device. Equality and
 * hashing use only the four serialized fields, so two records that differ only in localUpdatedAt
 * or images compare equal.
 */
package com.gardalix.data.remote.entities

import com.gardalix.data.remote.annotation.IgnoreJson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.util.Objects
import unnamed.DateParser

open class BaseData {
    @SerializedName("properties")
    var properties: Map<String, JsonElement>? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("deleted_at")
    var deletedAt: String? = null

    @IgnoreJson
    var localUpdatedAt:Long = 0

    @IgnoreJson
    var images: Map<String, String>? = null

    /**
     * Parsed from updatedAt on every read, so it follows later changes to that string.
     */
    val serverUpdatedAt: Long?
        get() = DateParser.parseTimestamp(updatedAt)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so instances of different subclasses never
        // compare equal.
        if (other == null || javaClass != other.javaClass) return false
        val data = other as BaseData
        return if (properties != data.properties) false else if (createdAt != data.createdAt) false else if (updatedAt != data.updatedAt) false else if (deletedAt != data.deletedAt) false else true
    }

    override fun hashCode(): Int {
        return Objects.hash(properties, createdAt, updatedAt, deletedAt)
    }
}
