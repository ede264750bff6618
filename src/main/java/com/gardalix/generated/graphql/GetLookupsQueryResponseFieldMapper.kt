/*
 * Maps a ResponseReader to GetLookupsQuery.Data by delegating to Data's invoke; the mapper holds
 * no state, so instances are interchangeable.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetLookupsQueryResponseFieldMapper : ResponseFieldMapper<GetLookupsQuery.Data> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Data =
      GetLookupsQuery.Data.invoke(responseReader)
}
