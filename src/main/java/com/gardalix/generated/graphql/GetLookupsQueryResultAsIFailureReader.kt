package com.gardalix.generated.graphql

import kotlin.Function1
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless singleton that turns a reader into AsIFailure for any caller.
 */
internal object GetLookupsQueryResultAsIFailureReader : Lambda<GetLookupsQuery.AsIFailure>(1),
    Function1<ResponseReader, GetLookupsQuery.AsIFailure> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.AsIFailure {
    return GetLookupsQuery.AsIFailure.invoke(reader)
  }
}
