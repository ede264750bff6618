package com.gardalix.generated.graphql

import fragment.Success
import unnamed.ResponseReader

/**
 * Lets the Success fragment parser be passed wherever a reader function is expected.
 */
private object AsISuccessFragmentsSuccessReader : Function1<ResponseReader, Success> {
  override fun invoke(reader: ResponseReader): Success = Success.invoke(reader)
}
