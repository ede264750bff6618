package com.gardalix.util

import java.io.File
import java.io.IOException

object FileUtils {

    /**
     * Copies the bytes of src into dst, replacing what dst held; dst's folder must exist.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copy(src: File, dst: File) {
        src.inputStream().use { input -> dst.outputStream().use { input.copyTo(it) } }
    }
}
