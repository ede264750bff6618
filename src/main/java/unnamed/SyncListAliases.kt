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
