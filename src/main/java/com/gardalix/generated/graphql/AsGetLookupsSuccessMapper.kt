package com.gardalix.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Adapts AsGetLookupsSuccess parsing to ResponseFieldMapper; callers receive an untyped Any.
 */
class AsGetLookupsSuccessMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetLookupsQuery.AsGetLookupsSuccess.invoke(responseReader)
}
