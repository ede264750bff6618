package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Maps the response to GetLookupsQuery.Custom.
 */
class GetLookupsQueryCustomMapper : ResponseFieldMapper<GetLookupsQuery.Custom> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Custom =
      GetLookupsQuery.Custom.invoke(responseReader)
}
