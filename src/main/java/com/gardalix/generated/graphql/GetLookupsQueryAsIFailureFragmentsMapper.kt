/*
 * Maps the AsIFailure branch of a GetLookupsQuery response to its Fragments, so Apollo can read
 * that field.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetLookupsQueryAsIFailureFragmentsMapper : ResponseFieldMapper<GetLookupsQuery.AsIFailure.Fragments> {
  /**
   * The mapper keeps no state; Fragments.invoke reads everything.
   */
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsIFailure.Fragments =
      GetLookupsQuery.AsIFailure.Fragments.invoke(responseReader)
}
