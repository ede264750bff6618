/*
 * Three opacity modes a surface can take: unchanged, translucent or opaque.
 */
package unnamed

enum class SurfaceOpacity {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE,
}
