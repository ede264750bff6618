/*
 * Builds GetLookupsQuery.AsGetLookupsSuccess from a ResponseReader; it performs the same
 * delegation as AsGetLookupsSuccessMapper's map, but as a Function1 object.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ResultAsGetLookupsSuccessReader :
    Lambda<GetLookupsQuery.AsGetLookupsSuccess>(1), Function1<ResponseReader,
    GetLookupsQuery.AsGetLookupsSuccess> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.AsGetLookupsSuccess {
    return GetLookupsQuery.AsGetLookupsSuccess.invoke(reader)
  }
}
