/*
 * Singleton function object that builds RecordLookupsSystemFragment from a ResponseReader; the
 * Lambda arity of 1 matches its single reader parameter.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.RecordLookupsSystemFragment
import kotlin.jvm.internal.Lambda

internal object SystemRecordLookupsSystemFragmentReader : Lambda<RecordLookupsSystemFragment>(1),
    Function1<ResponseReader, RecordLookupsSystemFragment> {
  override fun invoke(reader: ResponseReader): RecordLookupsSystemFragment {
    return RecordLookupsSystemFragment.invoke(reader)
  }
}
