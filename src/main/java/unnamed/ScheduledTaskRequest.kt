package unnamed

/** A task handed to the scheduler: its type and, for a per-package task, the staged file's name. */
data class ScheduledTaskRequest(val taskType: TaskType, val fileInfo: String? = null)
