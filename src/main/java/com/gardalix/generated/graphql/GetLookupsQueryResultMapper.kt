/*
 * A stateless Apollo mapper that builds GetLookupsQuery.Result by passing the reader to that
 * type's invoke.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the response to GetLookupsQuery.Result.
 */
class GetLookupsQueryResultMapper : ResponseFieldMapper<GetLookupsQuery.Result> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Result =
      GetLookupsQuery.Result.invoke(responseReader)
}
