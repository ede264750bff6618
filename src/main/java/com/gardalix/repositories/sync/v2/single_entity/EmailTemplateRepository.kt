/*
 * Email template contract: fetch a template by server id, tagged with a local id and a type; store
 * one template; and send an email for a local id, returning sync warnings.
 */
package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.db.tables.email_template.EmailTemplate
import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import unnamed.Optional
import io.reactivex.Single
import unnamed.SendEmailRequest

interface EmailTemplateRepository {

    fun getById(templateId: Long, localId: Long, type: Int): Single<Optional<EmailTemplate>>

    fun saveEmailTemplate(emailTemplate: EmailTemplate)

    fun sendEmail(localId: Long, sendEmailDto: SendEmailRequest): Single<List<SyncWarning>>
}
