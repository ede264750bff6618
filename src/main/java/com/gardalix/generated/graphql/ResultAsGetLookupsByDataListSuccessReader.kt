/*
 * Wraps AsGetLookupsByDataListSuccess.invoke as a function value, turning a ResponseReader into
 * that success variant of the result without any further processing.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader

private object ResultAsGetLookupsByDataListSuccessReader :
    Function1<ResponseReader, GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess> {
  override fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess =
      GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess.invoke(reader)
}
