/*
 * Wraps RecordLookupsSystemFragment.invoke as a function value, so that fragment can be read
 * wherever a ResponseReader function is expected.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.RecordLookupsSystemFragment

private object SystemFragmentsRecordLookupsReader : Function1<ResponseReader, RecordLookupsSystemFragment> {
  override fun invoke(reader: ResponseReader): RecordLookupsSystemFragment = RecordLookupsSystemFragment.invoke(reader)
}
