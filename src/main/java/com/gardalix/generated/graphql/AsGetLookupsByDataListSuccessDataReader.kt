/*
 * Adapts Data1.invoke into a function value from a ResponseReader to
 * GetLookupsByDataListQuery.Data1, passing the reader straight through.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader

private object AsGetLookupsByDataListSuccessDataReader : Function1<ResponseReader, GetLookupsByDataListQuery.Data1> {
  override fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.Data1 =
      GetLookupsByDataListQuery.Data1.invoke(reader)
}
