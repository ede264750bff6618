/*
 * Exposes AsIFailure.Fragments.invoke as a ResponseFieldMapper so Apollo can read the fragments of
 * an AsIFailure result; run only scopes the reader as this.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsIFailureFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsIFailure.Fragments> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsIFailure.Fragments =
      responseReader.run {
    GetLookupsByDataListQuery.AsIFailure.Fragments.invoke(this)
  }
}
