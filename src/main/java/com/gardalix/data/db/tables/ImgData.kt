/*
 * Holds an image path and stamps updateTime with TimeUtils.now() on each later assignment; the
 * constructor value sets no time.
 */
package com.gardalix.data.db.tables

import unnamed.TimeUtils

class ImgData(var updateTime: Long? = null, filePath: String? = null) {
    var filePath: String? = filePath
        set(value) {
            field = value
            updateTime = TimeUtils.now()
        }
}
