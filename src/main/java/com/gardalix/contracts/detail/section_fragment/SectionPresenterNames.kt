package com.gardalix.contracts.detail.section_fragment

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto

/** The certificate being edited, as the Java-style getter the section screen calls. */
fun SectionPresenter.getCertificate(): CertificateDto? = certificate

/** The host's navigator under the name the lookup listener reads it by. */
val unnamed.IntentInteraction.navigator: unnamed.AppNavigator
    get() = appNavigator

/** LongSparseArray.size and valueAt under the short names the prefill listener uses. */
fun <E> androidx.collection.LongSparseArray<E>.q(): Int = size()

fun <E> androidx.collection.LongSparseArray<E>.r(index: Int): E = valueAt(index)

/** RecordGroup.archive as the setter the unarchive dialog calls. */
fun com.gardalix.data.remote.dto.certificates.response.RecordGroup.setArchive(archive: Boolean) {
    this.archive = archive
}
