/*
 * Single shared za2 instance that overrides no members of za2.
 */
package unnamed

val empty: za2 = object : za2 {
}
