/*
 * Hands the given b to BuilderBaseIterator together with an array of eight newly created
 * NodeValuesIterator instances.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.b
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.d

class BuilderValuesIterator<K, V>(
    builder: b<K, V>
) : BuilderBaseIterator<K, V, V>(builder, Array<d<K, V, V>>(8) { NodeValuesIterator<K, V>() })
