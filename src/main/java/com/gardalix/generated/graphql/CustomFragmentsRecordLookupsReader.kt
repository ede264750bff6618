/*
 * Wraps RecordLookupsCustomFragment.invoke as a function value, so that fragment can be read
 * wherever a ResponseReader function is expected.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.RecordLookupsCustomFragment

private object CustomFragmentsRecordLookupsReader : Function1<ResponseReader, RecordLookupsCustomFragment> {
  override fun invoke(reader: ResponseReader): RecordLookupsCustomFragment = RecordLookupsCustomFragment.invoke(reader)
}
