/*
 * Company record contract: an Rx Single read, a synchronous nullable read, and a write that takes
 * a nullable DTO.
 */
package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.remote.dto.company.CompanyDto
import io.reactivex.Single

interface CompanyRepository {

    fun loadCompany(): Single<CompanyDto>

    fun getCompany(): CompanyDto?

    fun updateDb(dto: CompanyDto?)
}
