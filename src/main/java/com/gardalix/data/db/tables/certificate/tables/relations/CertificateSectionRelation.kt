/*
 * Holds a possibly null certificate section with its element relations, which default to null when
 * omitted.
 */
package com.gardalix.data.db.tables.certificate.tables.relations

import com.gardalix.data.db.tables.certificate.tables.CertificateSectionTable

data class CertificateSectionRelation(
    var certificateSection: CertificateSectionTable?,
    val elements: List<CertificateElementRelation>? = null
)
