/*
 * Gives Apollo a ResponseFieldMapper for AsIFailure objects, handing the response reader unchanged
 * to AsIFailure.invoke and returning its result.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsIFailureMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsIFailure> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsIFailure = responseReader.run {
    GetLookupsByDataListQuery.AsIFailure.invoke(this)
  }
}
