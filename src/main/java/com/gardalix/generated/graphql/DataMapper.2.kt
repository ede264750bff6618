package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Builds the top-level Data, the same as GetLookupsQueryResponseFieldMapper.
 */
class DataMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any = GetLookupsQuery.Data.invoke(responseReader)
}
