/*
 * Gives Apollo a ResponseFieldMapper for System objects, passing the reader unchanged to
 * System.invoke and returning what it builds.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SystemMapper : ResponseFieldMapper<GetLookupsByDataListQuery.System> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.System = responseReader.run {
    GetLookupsByDataListQuery.System.invoke(this)
  }
}
