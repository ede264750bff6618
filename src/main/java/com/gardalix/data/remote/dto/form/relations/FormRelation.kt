/*
 * Groups a form with its optional list of sections and its optional email template in one object.
 */
package com.gardalix.data.remote.dto.form.relations

import com.gardalix.data.db.tables.email_template.EmailTemplate
import com.gardalix.data.remote.dto.form.FormEntity

data class FormRelation(
    val formEntity: FormEntity,
    val sections: List<FormSectionRelation>?,
    val emailTemplate: EmailTemplate?
)
