/*
 * Holds one certificate entity with its section relations; the section list may be null.
 */
package com.gardalix.data.db.tables.certificate.tables.relations

import com.gardalix.data.db.tables.certificate.tables.CertificateEntity

data class CertificateRelation(
    val certificateEntity: CertificateEntity,
    val sections: List<CertificateSectionRelation>?
)
