/*
 * Singleton function object that reads the Failure fragment from a ResponseReader, delegating
 * entirely to Failure's invoke factory.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.Failure
import kotlin.jvm.internal.Lambda

internal object AsIFailureFailureReader : Lambda<Failure>(1), Function1<ResponseReader,
    Failure> {
  override fun invoke(reader: ResponseReader): Failure {
    return Failure.invoke(reader)
  }
}
