/*
 * Maps a numeric response code to how its message is read: 3 gives ERROR, 10 gives OBJECT, and any
 * other code gives STRING.
 */
package com.gardalix.data

enum class ResponseMessageType {
    STRING,
    ERROR,
    OBJECT;

    companion object {
        @JvmStatic
        fun getByErrorCode(errorCode: Int): ResponseMessageType {
            return when (errorCode) {
                FATAL_ERROR -> ERROR
                OBJECT_CODE -> OBJECT
                else -> STRING
            }
        }

        private const val FATAL_ERROR = 3
        private const val OBJECT_CODE = 10
    }
}
