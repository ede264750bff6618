package com.gardalix.contracts.base.syncable

import com.gardalix.repositories.validation_warning.ValidationWarningRepository
import io.reactivex.Maybe
import unnamed.CertificateView

/** The repository's count under the property name the presenter reads. */
internal val ValidationWarningRepository.warningsCount: Maybe<Int>
    get() = getWarningsCount()

/** A failed sync's payload is the class of the entity that failed; anything else navigates with null. */
internal fun CertificateView.navigateTo(payload: Any?) = navigateTo(payload as? Class<*>)
