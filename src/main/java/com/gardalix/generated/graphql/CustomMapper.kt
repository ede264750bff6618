/*
 * Gives Apollo a ResponseFieldMapper for Custom objects, passing the reader unchanged to
 * Custom.invoke and returning what it builds.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Custom> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Custom = responseReader.run {
    GetLookupsByDataListQuery.Custom.invoke(this)
  }
}
