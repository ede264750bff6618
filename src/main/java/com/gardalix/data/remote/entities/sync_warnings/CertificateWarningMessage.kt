/*
 * Pairs a form element id with its warning messages, which may be null.
 */
package com.gardalix.data.remote.entities.sync_warnings

data class CertificateWarningMessage(
    val formElementId: Long,
    val messages: List<String>?
)
