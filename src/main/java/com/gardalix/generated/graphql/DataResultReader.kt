/*
 * Wraps Result.invoke as a function value that reads a GetLookupsByDataListQuery.Result from a
 * ResponseReader.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader

private object DataResultReader : Function1<ResponseReader, GetLookupsByDataListQuery.Result> {
  override fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.Result =
      GetLookupsByDataListQuery.Result.invoke(reader)
}
