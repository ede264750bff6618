package com.gardalix.contracts.settings.contract

import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.dto.get_user_data.User
import com.gardalix.data.remote.entities.BaseData
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository
import com.gardalix.repositories.sync.v2.single_entity.UserRepository
import io.reactivex.Single

// The repositories' reads, and the stored images, under the names the presenter uses.
internal val UserRepository.userById: Single<User> get() = getUserById()

internal val UserRepository.user: User? get() = getUser()

internal val CompanyRepository.company: CompanyDto? get() = getCompany()

/** The images map itself (a moved image's path is written back into it). */
@Suppress("UNCHECKED_CAST")
internal fun BaseData.getImages(): MutableMap<String, String?>? = images as MutableMap<String, String?>?
