package com.gardalix.generated.graphql

import kotlin.Function1
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless singleton that turns a reader into AsGetLookupsSuccess; it is shared by every
 * caller.
 */
internal object ResultAsGetLookupsSuccessReader :
    Lambda<GetLookupsQuery.AsGetLookupsSuccess>(1), Function1<ResponseReader,
    GetLookupsQuery.AsGetLookupsSuccess> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.AsGetLookupsSuccess {
    return GetLookupsQuery.AsGetLookupsSuccess.invoke(reader)
  }
}
