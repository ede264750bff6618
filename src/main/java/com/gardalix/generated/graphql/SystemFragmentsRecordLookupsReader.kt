package com.gardalix.generated.graphql

import fragment.RecordLookupsSystemFragment
import unnamed.ResponseReader

/**
 * Lets RecordLookupsSystemFragment's parser be passed wherever a reader function is expected.
 */
private object SystemFragmentsRecordLookupsReader : Function1<ResponseReader, RecordLookupsSystemFragment> {
  override fun invoke(reader: ResponseReader): RecordLookupsSystemFragment = RecordLookupsSystemFragment.invoke(reader)
}
