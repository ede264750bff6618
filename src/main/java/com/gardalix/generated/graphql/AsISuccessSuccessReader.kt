/*
 * Singleton function object that reads the Success fragment from a ResponseReader, delegating
 * entirely to Success's invoke factory.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.Success
import kotlin.jvm.internal.Lambda

internal object AsISuccessSuccessReader : Lambda<Success>(1), Function1<ResponseReader,
    Success> {
  override fun invoke(reader: ResponseReader): Success {
    return Success.invoke(reader)
  }
}
