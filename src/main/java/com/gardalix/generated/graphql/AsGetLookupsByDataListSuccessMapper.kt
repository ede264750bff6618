/*
 * Lets Apollo parse an AsGetLookupsByDataListSuccess object through the ResponseFieldMapper
 * interface; map builds nothing itself and returns whatever AsGetLookupsByDataListSuccess.invoke
 * reads from the reader.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsGetLookupsByDataListSuccessMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess = responseReader.run {
    GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess.invoke(this)
  }
}
