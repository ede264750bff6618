/*
 * Holds a form's metadata on top of PrintForm. Gson maps the SerializedName fields to the
 * snake_case JSON keys shown, and some other fields carry IgnoreJson instead. The copy constructor
 * takes both these fields and inherited ones, such as blank, pages and the timestamps, from
 * another instance. equals and hashCode first delegate to the PrintForm versions and then check a
 * chosen set of this class's fields.
 */
package com.gardalix.data.remote.dto.form

import com.gardalix.data.db.tables.PrintForm
import com.gardalix.data.remote.annotation.IgnoreJson
import com.google.gson.annotations.SerializedName

open class FormEntity: PrintForm {

    @SerializedName("name")
    var formName: String? = null

    @IgnoreJson
    var isFavorite: Boolean = false

    @SerializedName("form_category_id")
    var formCategoryId: Long? = null

    @SerializedName("sequence_order")
    var sequenceOrder: Int? = null

    @IgnoreJson
    var isHidden: Boolean = false

    @IgnoreJson
    var userId: Long = 0

    @SerializedName("email_template_id")
    var emailTemplateId: Long? = null

    @IgnoreJson
    var localeUpdatedAt: Long? = null

    constructor(): super()

    /**
     * Copies every listed field from form, including the inherited ones. A null form gives the
     * same result as the no-argument constructor.
     */
    constructor(form: FormEntity?): super() {
        if (form != null) {
            this.nextVersion = form.nextVersion
            this.isFavorite = form.isFavorite
            this.formCategoryId = form.formCategoryId
            this.emailTemplateId = form.emailTemplateId
            this.formName = form.formName
            this.isHidden = form.isHidden
            this.sequenceOrder = form.sequenceOrder
            this.userId = form.userId
            this.blank = form.blank
            this.blankHash = form.blankHash
            this.createdAt = form.createdAt
            this.deletedAt = form.deletedAt
            this.blankPath = form.blankPath
            this.formId = form.formId
            this.pages = form.pages
            this.updatedAt = form.updatedAt
            this.properties = form.properties
            this.isDownloaded = form.isDownloaded
            this.localeUpdatedAt = form.localeUpdatedAt
        }
    }

    /**
     * The is check lets an instance of any subclass, such as FormDto, pass this test when its
     * fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormEntity) return false
        if (!super.equals(other)) return false

        if (formCategoryId != other.formCategoryId) return false
        if (emailTemplateId != other.emailTemplateId) return false
        if (nextVersion != other.nextVersion) return false
        if (formName != other.formName) return false
        if (sequenceOrder != other.sequenceOrder) return false
        if (userId != other.userId) return false
        if (isFavorite != other.isFavorite) return false
        if (isHidden != other.isHidden) return false
        if (properties != other.properties) return false
        if (isDownloaded != other.isDownloaded) return false
        if (localeUpdatedAt != other.localeUpdatedAt) return false

        return true
    }

    /**
     * Mixes in the same fields that equals compares, except nextVersion. Leaving out a compared
     * field still keeps equal objects hashing equally.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash, counting
        // null as 0. For example, a running value of 1 with a null formCategoryId gives 31.
        result = 31 * result + (formCategoryId?.hashCode() ?: 0)
        result = 31 * result + (emailTemplateId?.hashCode() ?: 0)
        result = 31 * result + (formName?.hashCode() ?: 0)
        result = 31 * result + (sequenceOrder?.hashCode() ?: 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + isDownloaded.hashCode()
        result = 31 * result + (localeUpdatedAt?.hashCode() ?: 0)

        return result
    }


}
