package unnamed

import io.sentry.Sentry

/**
 * What a logout leaves in error reporting: the user that identifyUser set on Sentry at login, with
 * the breadcrumbs and tags gathered for that user, is cleared from the scope.
 */
fun clear() {
    Sentry.configureScope { it.clear() }
}
