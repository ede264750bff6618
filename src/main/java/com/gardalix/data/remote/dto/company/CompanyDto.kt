/*
 * Adds a nullable list of form properties to a copied Company. Equality and hashing extend
 * Company's with that list.
 */
package com.gardalix.data.remote.dto.company

class CompanyDto(company: Company?) : Company(company) {
    var formProperties: List<CompanyFormProperty>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another CompanyDto can match, so Company.equals then sees identical classes as
        // well.
        if (CompanyDto::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CompanyDto

        if (formProperties != other.formProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null list contributes 0, as an empty list does.
        result = 31 * result + (formProperties?.hashCode() ?: 0)
        return result
    }


}
