/*
 * Gives Apollo a ResponseFieldMapper for Result objects, passing the response reader unchanged to
 * Result.invoke and returning its result.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResultMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Result> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Result = responseReader.run {
    GetLookupsByDataListQuery.Result.invoke(this)
  }
}
