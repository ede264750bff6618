/*
 * Singleton function object that builds RecordLookupsCustomFragment from a ResponseReader; the
 * Lambda arity of 1 matches its single reader parameter.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.RecordLookupsCustomFragment
import kotlin.jvm.internal.Lambda

internal object CustomRecordLookupsCustomFragmentReader : Lambda<RecordLookupsCustomFragment>(1),
    Function1<ResponseReader, RecordLookupsCustomFragment> {
  override fun invoke(reader: ResponseReader): RecordLookupsCustomFragment {
    return RecordLookupsCustomFragment.invoke(reader)
  }
}
