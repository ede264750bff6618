/*
 * A stateless Apollo mapper that builds GetLookupsQuery.AsISuccess by handing the reader to that
 * type's own invoke.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the response to GetLookupsQuery.AsISuccess.
 */
class GetLookupsQueryAsISuccessMapper : ResponseFieldMapper<GetLookupsQuery.AsISuccess> {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsISuccess =
      GetLookupsQuery.AsISuccess.invoke(responseReader)
}
