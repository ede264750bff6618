package unnamed

/**
 * Written and read as a primitive double under the descriptor name "kotlin.Double".
 */
object DoubleSerializer : Serializer<Double> {
   override val descriptor: TypeDescriptor = PrimitiveTypeDescriptor("kotlin.Double", PrimitiveTypeKind.DOUBLE)

   override fun serialize(encoder: Encoder, value: Double) {
      encoder.encodeDouble(value)
   }

   override fun deserialize(decoder: Decoder): Double {
      return decoder.decodeDouble()
   }
}
