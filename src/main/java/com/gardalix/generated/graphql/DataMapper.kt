/*
 * Gives Apollo a ResponseFieldMapper for the query's Data, passing the response reader unchanged
 * to Data.invoke and returning its result.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Data> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Data = responseReader.run {
    GetLookupsByDataListQuery.Data.invoke(this)
  }
}
