package unnamed

/**
 * Common supertype of the app's view contracts (MessageView, ContactsView).
 */
interface BaseView
