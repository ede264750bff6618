package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Maps the response to GetLookupsQuery.AsIFailure.
 */
class GetLookupsQueryAsIFailureMapper : ResponseFieldMapper<GetLookupsQuery.AsIFailure> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsIFailure =
      GetLookupsQuery.AsIFailure.invoke(responseReader)
}
