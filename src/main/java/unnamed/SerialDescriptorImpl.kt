/*
 * Describes a serializable class by name, kind and elements, copying the builder's element names,
 * descriptors and annotations into arrays indexed by element position. Index lookups read those
 * arrays, and name lookup goes through a map from name to index. Equality compares serial name,
 * type parameters, element count and each element descriptor's serial name and kind, but not
 * element names or annotations.
 */
package unnamed

/**
 * Default implementation of [SerialDescriptor] interface.
 */
internal class SerialDescriptorImpl(
  override val serialName: String,
  override val kind: SerialKind,
  override val elementsCount: Int,
  typeParameters: List<SerialDescriptor>,
  builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, CachedNames {

  private val annotations: List<Annotation> = builder.annotations
  override val elementNames: Set<String> = builder.elementNames.toSet()
  private val elementNameArray: Array<String> = builder.elementNames.toTypedArray()
  private val elementDescriptors: Array<SerialDescriptor> = bq2.b(builder.elementDescriptors)
  private val elementAnnotations = builder.elementAnnotations.toTypedArray()

  init {
    builder.elementOptionality.toBooleanArray()
  }

  private val typeParameterDescriptors: Array<SerialDescriptor> = bq2.b(typeParameters)

  /**
   * For a duplicate name, associate keeps the last index seen.
   */
  private val elementIndices: Map<String, Int> = elementNameArray.withIndex().associate {
    it.value to it.index
  }

  // -3 is returned for a name that is not an element.
  override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3
  /**
   * An index outside 0 until elementsCount throws ArrayIndexOutOfBoundsException.
   */
  override fun getElementName(index: Int): String = elementNameArray[index]
  override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
  override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
  /**
   * Computed on the first hashCode call, then reused.
   */
  private val hashCode: Int by lazy { eq2.a(this, typeParameterDescriptors) }

  override fun hashCode(): Int = hashCode

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SerialDescriptorImpl) return false
    if (serialName != other.serialName) return false
    if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
    if (elementsCount != other.elementsCount) return false
    // Element descriptors are compared shallowly, by serial name and kind only, rather than with
    // full equality.
    for (i in 0 until elementsCount) {
      if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
      if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
    }
    return true
  }

  /**
   * Example: serialName Point with elements x and y, each with descriptor serial name kotlin.Int,
   * gives Point(x: kotlin.Int, y: kotlin.Int).
   */
  override fun toString(): String {
    return (0 until elementsCount).joinToString(", ", prefix = "$serialName(", postfix = ")") {
      getElementName(it) + ": " + getElementDescriptor(it).serialName
    }
  }
}
