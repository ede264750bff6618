package com.gardalix.generated.graphql

import fragment.Failure
import unnamed.ResponseReader

/**
 * Lets the Failure fragment parser be passed wherever a reader function is expected.
 */
private object AsIFailureFragmentsFailureReader : Function1<ResponseReader, Failure> {
  override fun invoke(reader: ResponseReader): Failure = Failure.invoke(reader)
}
