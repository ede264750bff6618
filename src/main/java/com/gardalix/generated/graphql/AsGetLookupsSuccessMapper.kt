/*
 * Produces GetLookupsQuery.AsGetLookupsSuccess for callers expecting a ResponseFieldMapper,
 * passing the reader unchanged to that type's invoke factory.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts AsGetLookupsSuccess parsing to ResponseFieldMapper.
 */
class AsGetLookupsSuccessMapper : ResponseFieldMapper<GetLookupsQuery.AsGetLookupsSuccess> {
  /**
   * The mapper has no fields, so one instance can be reused.
   */
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsGetLookupsSuccess =
      GetLookupsQuery.AsGetLookupsSuccess.invoke(responseReader)
}
