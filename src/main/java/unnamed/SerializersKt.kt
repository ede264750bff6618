/*
 * Finds a serializer for a class. vh3.c is tried first and b is used when it gives null, while the
 * default lookup tries tp2.b and then ws2.a.
 */
package unnamed

import kotlinx.serialization.KSerializer

public fun <T : Any> yh3.findSerializer(
        kClass: ws1<T>,
        typeArgumentsSerializers: List<KSerializer<Any>>
): KSerializer<T> {
        return vh3.c(kClass) ?: b(kClass, typeArgumentsSerializers)
}

public fun <T : Any> ws1<T>.findDefaultSerializer(): KSerializer<out T> {
        return tp2.b(this) ?: ws2.a(this)
}
