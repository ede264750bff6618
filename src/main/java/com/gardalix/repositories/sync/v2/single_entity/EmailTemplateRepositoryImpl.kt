/*
 * Fetches email templates over Apollo, stores them through EmailTemplateDao, and sends emails for
 * certificates. sendEmail first resolves the certificate's server id from its local id for the
 * current user, then calls the send endpoint with that id. The user id is read once, when the
 * repository is built.
 */
package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.db.dao.CertificateDao
import com.gardalix.data.db.dao.EmailTemplateDao
import com.gardalix.data.db.tables.email_template.EmailTemplate
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.remote.ApolloService
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.data.toEmailTemplate
import com.gardalix.repositories.sync.BaseRepository
import io.reactivex.Single
import unnamed.Optional
import unnamed.SendEmailRequest

class EmailTemplateRepositoryImpl(
    private val apolloService: ApolloService,
    private val emailTemplateDao: EmailTemplateDao,
    private val certificateDao: CertificateDao,
    loginPreferencesHelper: LoginPreferences
) : BaseRepository(),
    EmailTemplateRepository {

    /**
     * Read once at construction, so this instance does not see a later change of user in the
     * preferences.
     */
    private val currentUserId: Long = loginPreferencesHelper.getUserId()

    override fun getById(
        templateId: Long,
        localId: Long,
        type: Int
    ): Single<Optional<EmailTemplate>> =
        apolloService.getEmailTemplate(templateId).map {
            // toEmailTemplate gets the user id as id and the local id as formId. Any missing step
            // gives an empty Optional.
            it.data?.result?.asGetEmailTemplateSuccess?.data?.fragments?.emailTemplateFragment?.toEmailTemplate(
                id = currentUserId,
                formId = localId,
                type = type
            )?.run { Optional(this) } ?: Optional(null)
        }

    override fun saveEmailTemplate(emailTemplate: EmailTemplate) {
        emailTemplateDao.insert(emailTemplate)
    }

    /**
     * The server id is looked up first because the send endpoint takes the certificate's server
     * id, not its local id.
     */
    override fun sendEmail(
        localId: Long,
        sendEmailDto: SendEmailRequest
    ): Single<List<SyncWarning>> =
        certificateDao.getServerIdByLocalId(localId = localId, userId = currentUserId)
            .flatMap { serverId ->
                apolloService.sendEmail(
                    certificateId = serverId,
                    sendEmailDto = sendEmailDto
                )
            }
            .map {
                // A result typed as ISuccess maps to a new, empty warning list, so a successful
                // send never carries warnings.
                it.data?.result?.asISuccess?.run {
                    arrayListOf<SyncWarning>()
                }
            }

}
