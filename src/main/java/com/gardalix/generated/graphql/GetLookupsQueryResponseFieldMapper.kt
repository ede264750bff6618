package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Parses the top-level Data for the whole GetLookupsQuery response.
 */
class GetLookupsQueryResponseFieldMapper : ResponseFieldMapper<GetLookupsQuery.Data> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Data =
      GetLookupsQuery.Data.invoke(responseReader)
}
