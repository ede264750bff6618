/*
 * Keeps a single company record in step between the server and the local database by plugging into
 * BaseEntityModel's sync flow through overrides. getData fetches the company over Apollo, converts
 * it with toCompany for the current user and wraps it in an Optional. updateData sends a DTO to
 * the server, records any alert messages as sync warnings, fetches images for the returned company
 * and inserts it locally. Every local read and write goes through companyDao, keyed by
 * getUserId().
 */
package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.db.dao.CompanyDao
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.remote.ApolloService
import com.gardalix.data.remote.dto.company.Company
import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.data.toCompany
import com.gardalix.repositories.sync.v2.BaseEntityModel
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository
import com.google.gson.JsonElement
import fragment.AlertFragment
import fragment.Failure
import fragment.Success
import com.apollographql.apollo.ApolloClient
import io.reactivex.Single
import unnamed.Optional
import unnamed.SchedulerProvider
import unnamed.TimeUtils

class CompanyRepositoryImpl(
    private val companyDao: CompanyDao,
    loginPreferences: LoginPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val apolloService: ApolloService,
    apolloClient: ApolloClient,
    uiRepository: UIRepository
) : BaseEntityModel<CompanyDto>(
    loginPreferences, uiRepository, apolloClient
), CompanyRepository {

    // Shared empty result, created on first use
    private var nullOptional: Optional<CompanyDto>? = null


    /**
     * Any null step in the response chain, including a result that is not asGetCompanySuccess,
     * yields the shared empty Optional rather than an error.
     */
    private fun getCompanyInfo() =
        apolloService.getCompany().map {
            it.data?.result?.asGetCompanySuccess?.data?.fragments?.companyFragment?.toCompany(getUserId())
                ?.run { Optional(this) } ?: getNullOptional()
        }

    /**
     * Creates one Optional(null) on the first call and returns that same instance on every later
     * call.
     */
    private fun getNullOptional(): Optional<CompanyDto> {
        if (nullOptional == null) {
            nullOptional = Optional(null)
        }
        return nullOptional!!
    }

    /**
     * Stamps the local update time before writing, so getLocalUpdatedAt reports when this local
     * change was made.
     */
    private fun updateCompany(dto: CompanyDto) {
        dto.setLocalUpdatedAt(TimeUtils.now())
        companyDao.updateCompany(dto, getUserId())
    }

    private fun updateCompanyInfo(dto: CompanyDto) =
        apolloService.updateCompany(dto).map {
            // Warnings are taken from the response and tied to the request DTO's id before the
            // result is mapped, so they are recorded even when the result is not a success.
            addWarning(
                successAlerts = it.success?.alerts,
                failureAlerts = it.failure?.alerts,
                company = dto
            )
            it.data?.result?.asUpdateCompanySuccess?.data?.fragments?.companyFragment?.toCompany(
                getUserId()
            )
                ?.run { Optional(this) } ?: getNullOptional()
        }.flatMap { optionalCompany ->
            getImagesFromUrls(optionalCompany.get()).map { images ->
                val company = optionalCompany.get()
                // When the server returned no company, setting images and inserting are both
                // skipped and an empty Optional is still emitted.
                company?.setImages(images)
                company?.let {
                    companyDao.insertCompany(it, getUserId())
                }
                Optional(company)
            }
        }

    /**
     * Merges alert fragments from both lists, keeps those with a non-null id and takes their
     * messages. For example, two success alerts (one with a null id) and one failure alert give
     * two messages. A SyncWarning carrying the company id is added only when at least one message
     * remains and the company is non-null.
     */
    fun addWarning(
        successAlerts: List<Success.Alert>?,
        failureAlerts: List<Failure.Alert>?,
        company: Company?
    ) {
        val alerts = arrayListOf<AlertFragment>()
        successAlerts?.forEach {
            alerts.add(
                it.fragments.alertFragment
            )
        }
        failureAlerts?.forEach {
            alerts.add(
                it.fragments.alertFragment
            )
        }
        val messages = alerts.filter {
            it.id != null
        }.map { it.message }
        if (messages.isNotEmpty() && company != null)
            addWarning(
                SyncWarning()
                    .setId(company.getCompanyId())
                    .setOtherMessages(messages)
            )
    }

    /**
     * For example, the name "logo" with id 7 gives "company_logo_7".
     */
    override fun createNameForFile(name: String, id: Long): String =
        "${COMPANY}${BLANK}${name}${BLANK}${id}"

    override fun getCompany(): CompanyDto? {
        return companyDao.getCompanyDtoByUser(getUserId())
    }

    override fun getData(): Single<Optional<CompanyDto>> =
        getCompanyInfo()

    /**
     * Runs the read on the io scheduler. When no company is stored for the user, the !! makes the
     * Single fail with a NullPointerException.
     */
    override fun loadCompany(): Single<CompanyDto> =
        Single.fromCallable { companyDao.getCompanyDtoByUser(getUserId())!! }.subscribeOn(schedulerProvider.io())

    override fun getById(id: Long): CompanyDto? =
        companyDao.getCompanyDtoById(id, getUserId())

    override fun getId(dto: CompanyDto?): Long? =
        dto?.getCompanyId()

    override fun getImages(dto: CompanyDto?): Map<String, String>? =
        dto?.getImages()

    /**
     * A missing DTO or timestamp counts as 0.
     */
    override fun getLocalUpdatedAt(dto: CompanyDto?): Long =
        dto?.getLocalUpdatedAt() ?: 0

    override fun getProperties(dto: CompanyDto?): Map<String, JsonElement>? =
        dto?.getProperties()

    override fun getUpdatedAt(dto: CompanyDto?): String? =
        dto?.getUpdatedAt()

    /**
     * A null DTO is ignored, and the local update time is not changed here.
     */
    override fun insertToDb(dto: CompanyDto?) {
        dto?.let { companyDao.insertCompany(it, getUserId()) }
    }

    override fun setImages(dto: CompanyDto?, images: HashMap<String, String>?) {
        dto?.setImages(images)
    }

    override fun setLocalUpdatedAt(dto: CompanyDto?, localUpdatedAt: Long) {
        dto?.setLocalUpdatedAt(localUpdatedAt)
    }

    override fun setProperties(dto: CompanyDto?, properties: Map<String, JsonElement>?) {
        dto?.setProperties(properties)
    }

    override fun updateData(data: CompanyDto): Single<Optional<CompanyDto>> =
        updateCompanyInfo(data)

    /**
     * A null DTO is ignored. Otherwise updateCompany stamps the current time and then writes.
     */
    override fun updateDb(dto: CompanyDto?) {
        dto?.let(this::updateCompany)
    }

    /**
     * Reports Company, the type that addWarning takes, rather than CompanyDto.
     */
    override fun getType(): Class<*> =
        Company::class.java

    companion object {
        const val COMPANY = "company"
        const val BLANK = "_"
    }
}
