/*
 * Maps the Custom part of a GetLookupsQuery response to its Fragments, for Apollo's field reading.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetLookupsQueryCustomFragmentsMapper : ResponseFieldMapper<GetLookupsQuery.Custom.Fragments> {
  /**
   * The mapper holds nothing; Fragments.invoke builds the result.
   */
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Custom.Fragments =
      GetLookupsQuery.Custom.Fragments.invoke(responseReader)
}
