/*
 * Gives Apollo a ResponseFieldMapper for AsISuccess objects, handing the response reader unchanged
 * to AsISuccess.invoke and returning its result.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsISuccessMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsISuccess> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsISuccess = responseReader.run {
    GetLookupsByDataListQuery.AsISuccess.invoke(this)
  }
}
