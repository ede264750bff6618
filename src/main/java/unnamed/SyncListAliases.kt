package unnamed

/*
 * Names the sync repositories give the types their pages and record-group chains travel in.
 */

/** A page of entities that may be missing, as the sync's getEntities hands it on. */
typealias ResultList<T> = Optional<T>

typealias DataPage<T> = Optional<T>

typealias ListHolder<T> = Optional<T>

typealias ItemsHolder<T> = Optional<T>

typealias LookupList<T> = Optional<T>

/** One link of a record-group chain: (sectionId, parentSectionId, recordGroup). */
typealias ChainLink<A, B, C> = Triple<A, B, C>

/** A data-list default id with its lookups, as RecordLookupsDao pairs them. */
typealias LookupPair<A, B> = Pair<A, B>

/** The (from, to) window of a lookup sync that last ran at this time, as TimeUtils splits it. */
fun Long.timestampParams(): Pair<Int, Int> = TimeUtils.splitTimestamp(this)

/** Wraps a list that may be null as a page, so that a missing list reads as an empty Optional. */
fun <T : Any> optionalOf(value: T?): Optional<T> = if (value == null) Optional() else Optional(value)
