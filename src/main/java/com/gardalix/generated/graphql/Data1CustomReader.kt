/*
 * Turns a ResponseReader into a Custom through Custom.invoke; being internal lets
 * Data1CustomObjectReader in another file call it.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1CustomReader : Function1<ResponseReader, GetLookupsByDataListQuery.Custom> {
  override fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.Custom =
      GetLookupsByDataListQuery.Custom.invoke(reader)
}
