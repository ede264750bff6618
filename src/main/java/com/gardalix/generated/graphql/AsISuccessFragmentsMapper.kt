/*
 * Exposes AsISuccess.Fragments.invoke as a ResponseFieldMapper so Apollo can read the fragments of
 * an AsISuccess result; run only scopes the reader as this.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsISuccessFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsISuccess.Fragments> {
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsISuccess.Fragments =
      responseReader.run {
    GetLookupsByDataListQuery.AsISuccess.Fragments.invoke(this)
  }
}
