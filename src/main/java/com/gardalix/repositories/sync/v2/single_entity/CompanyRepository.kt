package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.remote.dto.company.CompanyDto
import unnamed.RxObservable

/**
 * Contract for the single company record tied to the logged-in user.
 */
interface CompanyRepository {

    fun loadCompany(): RxObservable<CompanyDto>

    /**
     * Synchronous read. Null when no company is stored.
     */
    fun getCompany(): CompanyDto?

    fun updateDb(dto: CompanyDto?)
}
