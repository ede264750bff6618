/*
 * Specializes BaseMerger for Int values by passing the given merge function through.
 */
package unnamed

class IntegerMerger(merger: (Int, Int) -> Int) : BaseMerger(merger)
