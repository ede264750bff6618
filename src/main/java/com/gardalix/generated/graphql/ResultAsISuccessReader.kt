/*
 * Wraps AsISuccess.invoke as a function value that reads the AsISuccess variant of the result from
 * a ResponseReader.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader

private object ResultAsISuccessReader : Function1<ResponseReader, GetLookupsByDataListQuery.AsISuccess> {
  override fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.AsISuccess =
      GetLookupsByDataListQuery.AsISuccess.invoke(reader)
}
