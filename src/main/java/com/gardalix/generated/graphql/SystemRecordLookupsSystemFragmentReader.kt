package com.gardalix.generated.graphql

import fragment.RecordLookupsSystemFragment
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless singleton that reads the RecordLookupsSystemFragment from whichever reader is
 * currently positioned on it.
 */
internal object SystemRecordLookupsSystemFragmentReader : Lambda<RecordLookupsSystemFragment>(1),
    Function1<ResponseReader, RecordLookupsSystemFragment> {
  override fun invoke(reader: ResponseReader): RecordLookupsSystemFragment {
    return RecordLookupsSystemFragment.invoke(reader)
  }
}
