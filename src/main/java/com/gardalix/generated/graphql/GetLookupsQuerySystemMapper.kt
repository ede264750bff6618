package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Maps the response to GetLookupsQuery.System.
 */
class GetLookupsQuerySystemMapper : ResponseFieldMapper<GetLookupsQuery.System> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.System = GetLookupsQuery.System.invoke(responseReader)
}
