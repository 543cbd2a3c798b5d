package unnamed

/** The gateway request reached its handler with no account selected. */
class AccountNotSelectedException(message: String? = null) : Exception(message)
