package unnamed

/** An optional binding that replaces the app's scheduled executor (ContactsIdMapper.executorOr). */
interface ExecutorOverride {
    fun executor(): ListeningScheduledExecutorService
}
