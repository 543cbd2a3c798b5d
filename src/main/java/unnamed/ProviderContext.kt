package unnamed

/** What a provider task's source is created with. */
class ProviderContext
