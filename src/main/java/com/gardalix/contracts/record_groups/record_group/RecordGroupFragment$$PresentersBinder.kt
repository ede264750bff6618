package com.gardalix.contracts.record_groups.record_group

import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * The binder Moxy looks up for RecordGroupFragment. The fields come from
 * RecordGroupFragmentPresentersBinder.
 */
class `RecordGroupFragment$$PresentersBinder` : PresenterBinder<RecordGroupFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RecordGroupFragment>> =
        RecordGroupFragmentPresentersBinder().presenterFields
}
