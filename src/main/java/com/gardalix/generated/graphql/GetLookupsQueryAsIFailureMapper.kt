/*
 * A stateless Apollo mapper whose map passes the reader straight to
 * GetLookupsQuery.AsIFailure.invoke, which does all of the parsing.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the response to GetLookupsQuery.AsIFailure.
 */
class GetLookupsQueryAsIFailureMapper : ResponseFieldMapper<GetLookupsQuery.AsIFailure> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsIFailure =
      GetLookupsQuery.AsIFailure.invoke(responseReader)
}
