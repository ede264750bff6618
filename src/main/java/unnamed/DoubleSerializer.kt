/*
 * Lets kotlinx.serialization read and write a Kotlin Double as a primitive, passing values
 * straight to encodeDouble and decodeDouble with no conversion.
 */
package unnamed

import kotlinx.serialization.KSerializer as Serializer
import kotlinx.serialization.descriptors.PrimitiveKind as PrimitiveTypeKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as PrimitiveTypeDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DoubleSerializer : Serializer<Double> {
   /**
    * Formats read the DOUBLE kind from this descriptor to choose the primitive encoding;
    * kotlin.Double is the serial name.
    */
   override val descriptor: TypeDescriptor = PrimitiveTypeDescriptor("kotlin.Double", PrimitiveTypeKind.DOUBLE)

   override fun serialize(encoder: Encoder, value: Double) {
      encoder.encodeDouble(value)
   }

   override fun deserialize(decoder: Decoder): Double {
      return decoder.decodeDouble()
   }
}
