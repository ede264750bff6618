/*
 * A stateless Apollo mapper that delegates parsing of GetLookupsQuery.Custom to its invoke,
 * holding no state of its own.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the response to GetLookupsQuery.Custom.
 */
class GetLookupsQueryCustomMapper : ResponseFieldMapper<GetLookupsQuery.Custom> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Custom =
      GetLookupsQuery.Custom.invoke(responseReader)
}
