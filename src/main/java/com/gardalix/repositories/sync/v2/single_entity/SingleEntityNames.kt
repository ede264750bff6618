package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.db.tables.AuthData
import com.gardalix.data.preferences.IAuthDataStorage
import com.gardalix.data.remote.dto.company.Company
import com.gardalix.data.remote.entities.BaseData
import com.gardalix.repositories.sync.v2.BaseEntityModel
import com.google.gson.JsonElement
import unnamed.MapUtils

/*
 * The entity accessors the single-entity repositories call in getter/setter form, handing on to the
 * properties.
 */

fun BaseEntityModel<*>.getUserId(): Long = userId

fun Company.getCompanyId(): Long = companyId

fun BaseData.getImages(): Map<String, String>? = images

fun BaseData.setImages(images: Map<String, String>?) {
    this.images = images
}

fun BaseData.getLocalUpdatedAt(): Long = localUpdatedAt

fun BaseData.setLocalUpdatedAt(localUpdatedAt: Long) {
    this.localUpdatedAt = localUpdatedAt
}

fun BaseData.getProperties(): Map<String, JsonElement>? = properties

fun BaseData.setProperties(properties: Map<String, JsonElement>?) {
    this.properties = properties
}

fun BaseData.getUpdatedAt(): String? = updatedAt

/** The last stored auth data, read as a property. */
val IAuthDataStorage.lastData: AuthData? get() = getLastData()

/** Whether a map is missing or empty. */
fun MapUtils.isNullOrEmpty(map: Map<*, *>?): Boolean = map.isNullOrEmpty()
