/*
 * Wraps AsIFailure.invoke as a function value that reads the AsIFailure variant of the result from
 * a ResponseReader.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader

private object ResultAsIFailureReader : Function1<ResponseReader, GetLookupsByDataListQuery.AsIFailure> {
  override fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.AsIFailure =
      GetLookupsByDataListQuery.AsIFailure.invoke(reader)
}
