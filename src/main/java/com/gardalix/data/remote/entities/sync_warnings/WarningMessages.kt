/*
 * Wraps warning messages grouped by string key, each key holding a list.
 */
package com.gardalix.data.remote.entities.sync_warnings

import java.util.HashMap

data class WarningMessages(
    val messages: HashMap<String, List<String>>
)
