/*
 * Shared LongEntryTable instance, built from zero and two empty arrays.
 */
package unnamed

val EMPTY: LongEntryTable = LongEntryTable(0, longArrayOf(), kotlin.collections.arrayOf())
