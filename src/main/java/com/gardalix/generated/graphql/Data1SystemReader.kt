/*
 * Turns a ResponseReader into a System through System.invoke; being internal lets
 * Data1SystemObjectReader in another file call it.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1SystemReader : Function1<ResponseReader, GetLookupsByDataListQuery.System> {
  override fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.System =
      GetLookupsByDataListQuery.System.invoke(reader)
}
