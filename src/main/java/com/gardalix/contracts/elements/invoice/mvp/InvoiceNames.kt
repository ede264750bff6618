/*
 * Each member forwards to one existing call and adds no logic, so values come back as given, nulls
 * included.
 */
package com.gardalix.contracts.elements.invoice.mvp

import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.dto.get_user_data.User
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository
import com.gardalix.repositories.sync.v2.single_entity.UserRepository
import unnamed.Resolved

// Names InvoicePresenter reads, pointed at the repositories' and holder's members.
val CompanyRepository.company: CompanyDto?
    get() = getCompany()

val UserRepository.user: User?
    get() = getUser()

/**
 * True exactly when hasValue is false.
 */
fun <T> Resolved<T>.isEmpty(): Boolean = !hasValue()
