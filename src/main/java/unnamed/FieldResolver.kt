package unnamed

/** HolderResolver under the name the invoice presenter resolves a holder's field by. */
typealias FieldResolver = HolderResolver
