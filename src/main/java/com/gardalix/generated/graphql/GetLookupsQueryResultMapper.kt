package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Maps the response to GetLookupsQuery.Result.
 */
class GetLookupsQueryResultMapper : ResponseFieldMapper<GetLookupsQuery.Result> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Result =
      GetLookupsQuery.Result.invoke(responseReader)
}
