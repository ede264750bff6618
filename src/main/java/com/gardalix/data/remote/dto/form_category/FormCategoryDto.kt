package com.gardalix.data.remote.dto.form_category

/**
 * A form category of one user, as stored in the form_category table.
 */
class FormCategoryDto {
    var formCategoryId: Long = 0
    var createdAt: String? = null
    var formCategoryName: String? = null
    var sequenceOrder: Long? = null
    var updatedAt: String? = null
    var deletedAt: String? = null

    /**
     * When the row was last written from the server, in milliseconds.
     */
    var serverUpdatedAt: Long? = null
    var userId: Long = 0
}
