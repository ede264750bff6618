/*
 * Pairs a company with its possibly null form properties, compared by value.
 */
package com.gardalix.data.remote.dto.company

data class CompanyRelation(
    val company: Company,
    val formProperties: List<CompanyFormProperty>?
)
