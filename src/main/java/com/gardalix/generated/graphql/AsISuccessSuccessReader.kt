package com.gardalix.generated.graphql

import fragment.Success
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless singleton: one shared instance reads the Success fragment from any reader.
 */
internal object AsISuccessSuccessReader : Lambda<Success>(1), Function1<ResponseReader,
    Success> {
  override fun invoke(reader: ResponseReader): Success {
    return Success.invoke(reader)
  }
}
