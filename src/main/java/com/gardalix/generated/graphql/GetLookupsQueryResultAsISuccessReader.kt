/*
 * Builds GetLookupsQuery.AsISuccess from a ResponseReader by delegating to its invoke factory, as
 * a stateless single-argument function object.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetLookupsQueryResultAsISuccessReader : Lambda<GetLookupsQuery.AsISuccess>(1),
    Function1<ResponseReader, GetLookupsQuery.AsISuccess> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.AsISuccess {
    return GetLookupsQuery.AsISuccess.invoke(reader)
  }
}
