package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Adapts AsGetLookupsSuccess parsing to ResponseFieldMapper.
 */
class AsGetLookupsSuccessMapper : ResponseFieldMapper<GetLookupsQuery.AsGetLookupsSuccess> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsGetLookupsSuccess =
      GetLookupsQuery.AsGetLookupsSuccess.invoke(responseReader)
}
