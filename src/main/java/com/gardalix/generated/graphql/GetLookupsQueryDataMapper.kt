package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Builds the top-level Data, the same as GetLookupsQueryResponseFieldMapper.
 */
class GetLookupsQueryDataMapper : ResponseFieldMapper<GetLookupsQuery.Data> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Data = GetLookupsQuery.Data.invoke(responseReader)
}
