/*
 * A stateless Apollo mapper whose map delegates to GetLookupsQuery.System.invoke for all of the
 * parsing.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the response to GetLookupsQuery.System.
 */
class GetLookupsQuerySystemMapper : ResponseFieldMapper<GetLookupsQuery.System> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.System = GetLookupsQuery.System.invoke(responseReader)
}
