/*
 * Maps a ResponseReader to the query's Data exactly as DataMapper does, by delegating to
 * Data.invoke with the same reader.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RootDataMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Data> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Data = responseReader.run {
    GetLookupsByDataListQuery.Data.invoke(this)
  }
}
