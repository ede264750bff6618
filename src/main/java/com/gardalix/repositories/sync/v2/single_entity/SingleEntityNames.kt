package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.remote.dto.company.Company
import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.entities.BaseData
import com.gardalix.repositories.sync.v2.BaseEntityModel
import com.google.gson.JsonElement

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

/** The stored company, read as a property. */
val CompanyRepository.company: CompanyDto? get() = getCompany()

/** The last stored auth data, read as a property. */
val com.gardalix.data.preferences.IAuthDataStorage.lastData: com.gardalix.data.db.tables.AuthData?
    get() = getLastData()

fun unnamed.MapUtils.isNullOrEmpty(map: Map<*, *>?): Boolean = map.isNullOrEmpty()
