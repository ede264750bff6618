package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Maps the response to GetLookupsQuery.AsISuccess.
 */
class GetLookupsQueryAsISuccessMapper : ResponseFieldMapper<GetLookupsQuery.AsISuccess> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsISuccess =
      GetLookupsQuery.AsISuccess.invoke(responseReader)
}
