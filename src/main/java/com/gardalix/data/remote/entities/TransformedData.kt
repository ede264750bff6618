/*
 * Bundles a Success fragment and a Failure fragment with optional data of type T.
 */
package com.gardalix.data.remote.entities

import fragment.Failure
import fragment.Success

data class TransformedData<T>(val success: Success?, val failure: Failure?, val data: T?)
