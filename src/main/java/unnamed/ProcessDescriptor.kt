package unnamed

/** The kind of an app process in the process registry (ContactsIdMapper's no-argument form). */
enum class ProcessKind {
    DEFAULT,
}

/** Names an app process: its name, number, whether it is the main process, and its kind. */
data class ProcessDescriptor(val name: String, val number: Int, val isMain: Boolean, val kind: ProcessKind)

/** A registered process; its pid is set once the process is known to run. */
interface ProcessTracker {
    fun setPid(pid: Int)
}

class DefaultProcessTracker(val descriptor: ProcessDescriptor?) : ProcessTracker {
    /** The pid set last, 0 while none is. */
    @Volatile
    var processId: Int = 0
        private set

    override fun setPid(pid: Int) {
        processId = pid
    }
}
