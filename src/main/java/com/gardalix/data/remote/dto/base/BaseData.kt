/*
 * Gson model of a paginated envelope: data holds the page contents, and the nullable fields carry
 * its pagination counters.
 */
package com.gardalix.data.remote.dto.base

import com.google.gson.annotations.SerializedName

class BaseData<T> {
    var data: T? = null

    @SerializedName("current_page")
    var currentPage: Int? = null
    var from: Int? = null

    @SerializedName("last_page")
    var lastPage: Int? = null
    var path: String? = null

    @SerializedName("per_page")
    var perPage: Int? = null
    var total: Int? = null
    var to: Int? = null
}
