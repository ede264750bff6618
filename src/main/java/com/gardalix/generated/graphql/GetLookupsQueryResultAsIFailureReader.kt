/*
 * Builds GetLookupsQuery.AsIFailure from a ResponseReader by delegating to its invoke factory, as
 * a stateless single-argument function object.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetLookupsQueryResultAsIFailureReader : Lambda<GetLookupsQuery.AsIFailure>(1),
    Function1<ResponseReader, GetLookupsQuery.AsIFailure> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.AsIFailure {
    return GetLookupsQuery.AsIFailure.invoke(reader)
  }
}
