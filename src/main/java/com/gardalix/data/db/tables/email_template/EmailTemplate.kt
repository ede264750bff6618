/*
 * Carries an email template's subject, recipients, message and type for a form, plus optional
 * field mappings; only formId and mapping lack defaults and must be passed.
 */
package com.gardalix.data.db.tables.email_template

import com.gardalix.data.remote.entities.BaseEntity

data class EmailTemplate(
    var id: Long = -1,

    var formId: Long,

    var nextFormVersion: Int = 2,

    var userId: Long = 0,

    var subject: String = "",

    var toEmail: String = "",

    var ccEmail: String = "",

    var message: String = "",

    var type: String = "",

    var mapping: List<EmailTemplateMapping>?,

    ) : BaseEntity()
