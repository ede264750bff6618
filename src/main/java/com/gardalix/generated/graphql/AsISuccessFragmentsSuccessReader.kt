/*
 * Wraps Success.invoke as a function value that turns a ResponseReader into a Success fragment.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.Success

private object AsISuccessFragmentsSuccessReader : Function1<ResponseReader, Success> {
  override fun invoke(reader: ResponseReader): Success = Success.invoke(reader)
}
