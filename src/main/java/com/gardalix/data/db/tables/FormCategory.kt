/*
 * Groups forms under a category; isVisible, the category DTO and the adapter are marked @Ignore,
 * so Room skips them.
 */
package com.gardalix.data.db.tables

import androidx.annotation.Keep
import androidx.room.Ignore
import com.gardalix.data.remote.dto.form.FormEntity
import com.gardalix.data.remote.dto.form_category.FormCategoryDto
import unnamed.FormAdapter

@Keep
class FormCategory {
    var forms: List<FormEntity>? = null

    @Ignore
    var isVisible = false

    @Ignore
    var formCategory: FormCategoryDto? = null

    @Ignore
    var formAdapter: FormAdapter? = null
}
