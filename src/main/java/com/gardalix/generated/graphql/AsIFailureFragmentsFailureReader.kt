/*
 * Wraps Failure.invoke as a function value that turns a ResponseReader into a Failure fragment.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.Failure

private object AsIFailureFragmentsFailureReader : Function1<ResponseReader, Failure> {
  override fun invoke(reader: ResponseReader): Failure = Failure.invoke(reader)
}
