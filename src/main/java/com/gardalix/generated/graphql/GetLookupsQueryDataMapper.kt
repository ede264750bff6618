/*
 * A stateless Apollo mapper whose map passes the reader to GetLookupsQuery.Data.invoke, which
 * parses the top-level data.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the top-level Data, the same as GetLookupsQueryResponseFieldMapper.
 */
class GetLookupsQueryDataMapper : ResponseFieldMapper<GetLookupsQuery.Data> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Data = GetLookupsQuery.Data.invoke(responseReader)
}
