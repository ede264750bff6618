/*
 * Lookup kinds, each paired with its lowercase string code.
 */
package com.gardalix.data

enum class LookupType(val type: String){
    SYSTEM("system"),
    CUSTOM("custom")
}
