/*
 * Declares the queries for a user's form categories, hidden ones or all of them, filtered by
 * search text.
 */
package com.gardalix.repositories.sync.v2.list_entities.form

import com.gardalix.data.db.tables.FormCategory
import io.reactivex.Single

interface FormCategoriesRepository {
    fun getHiddenFormCategories(searchStr: String): Single<List<FormCategory>>
    fun getAllCategoryWithFormsFromDb(searchStr: String): Single<List<FormCategory>>
}
