/*
 * Gives Apollo a ResponseFieldMapper for Data1, passing the response reader unchanged to
 * Data1.invoke and returning what it builds.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Data1Mapper : ResponseFieldMapper<GetLookupsByDataListQuery.Data1> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Data1 = responseReader.run {
    GetLookupsByDataListQuery.Data1.invoke(this)
  }
}
