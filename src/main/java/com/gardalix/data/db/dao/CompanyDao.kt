/*
 * Stores and reads company rows, each scoped to a user id, together with their form properties.
 * The two write methods put the user id on the CompanyDto, write the company row, pass its company
 * id to ErrorLogger, then write each property with that company id copied in, all inside one Room
 * transaction. The read methods load a CompanyRelation filtered by user and fold it into one
 * CompanyDto through toCompanyDto.
 */
package com.gardalix.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.gardalix.data.remote.dto.company.Company
import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.dto.company.CompanyFormProperty
import com.gardalix.data.remote.dto.company.CompanyRelation
import unnamed.DateParser
import unnamed.ErrorLogger

@Dao
abstract class CompanyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCompany(company: Company)

    /**
     * Matches by primary key, so a company with no stored row is not written at all.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateCompany(company: Company)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(property: CompanyFormProperty)

    @Query("DELETE FROM company WHERE company.id = :companyId AND company.user_id = :userId")
    abstract fun deleteCompany(companyId: Long, userId: Long)

    @Transaction
    @Query("SELECT * FROM company WHERE company.id = :companyId AND company.user_id = :userId")
    abstract fun getCompanyById(companyId: Long, userId: Long): CompanyRelation?

    @Transaction
    @Query("SELECT * FROM company WHERE company.user_id = :userId")
    abstract fun getCompanyByUser(userId: Long): CompanyRelation?

    private fun toCompanyDto(
        relation: CompanyRelation,
    ): CompanyDto {
        // Copies the company row into a new CompanyDto and attaches the relation's properties, so
        // callers get one object holding both.
        val company: Company = relation.company
        val dto: CompanyDto = CompanyDto(company)
        dto.formProperties = relation.formProperties
        return dto
    }

    open fun getCompanyDtoById(companyId: Long, userId: Long): CompanyDto? {
        return getCompanyById(companyId, userId)?.let {
            toCompanyDto(it)
        }
    }

    /**
     * If the user has several company rows, Room builds the relation from the first row returned.
     */
    open fun getCompanyDtoByUser(userId: Long): CompanyDto? {
        return getCompanyByUser(userId)?.let { toCompanyDto(it) }
    }

    private fun setCompanyId(
        company: Company,
    ) {
        // Only hands the id to ErrorLogger under COMPANY_ID; nothing is written to the database
        // here.
        val companyId = company.companyId
        ErrorLogger.setKey(COMPANY_ID, companyId.toString())
    }

    /**
     * Sets the owning user and a local timestamp parsed from updatedAt, inserts the company, then
     * inserts each form property. Both inserts use REPLACE, so a stored company or property with the
     * same key is overwritten, as when the server's copy of an updated company is stored.
     */
    @Transaction
    open fun insertCompany(company: CompanyDto, userId: Long) {
        company.userId = userId
        // When parseTimestamp gives null, localUpdatedAt is stored as 0.
        company.localUpdatedAt = DateParser.parseTimestamp(company.updatedAt) ?: 0

        // With one argument this resolves to the abstract Company insert; the property rows follow
        // in the same transaction, so a failure rolls back both.
        insertCompany(company)
        setCompanyId(company)

        company.formProperties?.forEach {
            // Each property is pointed at this company before its REPLACE insert, so a stored
            // property with the same key is overwritten.
            it.companyId = company.companyId
            insert(it)
        }
    }

    @Transaction
    open fun updateCompany(company: CompanyDto, userId: Long) {
        company.userId = userId
        // If no row has this primary key nothing is updated, but the properties below are still
        // inserted.
        updateCompany(company as Company)
        setCompanyId(company)

        company.formProperties?.forEach {
            it.companyId = company.companyId
            insert(it)
        }
    }

    companion object {
        const val COMPANY_ID = "company_id"
    }
}
