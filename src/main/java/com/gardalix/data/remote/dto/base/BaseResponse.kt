/*
 * Generic Gson envelope pairing metadata with a payload; either stays null when absent.
 */
package com.gardalix.data.remote.dto.base

open class BaseResponse<T> {
    var meta: Meta? = null

    var data: T? = null
}
