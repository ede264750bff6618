package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Parses the top-level Data for the whole GetLookupsQuery response.
 */
class GetLookupsQueryResponseFieldMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetLookupsQuery.Data.invoke(responseReader)
}
