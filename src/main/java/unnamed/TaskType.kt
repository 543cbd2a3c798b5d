package unnamed

/** The tasks that GmsBackupTransportStagerImpl schedules once restore data is staged. */
enum class TaskType {
  /** One package's full-restore data is staged. */
  PENDING_FULL_RESTORE_DONE,
  /** Every package is staged: the restore can complete. */
  PENDING_FULL_RESTORE_COMPLETE,
}
