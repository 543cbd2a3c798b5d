// Stand-in for androidx.work.ExistingWorkPolicy: what enqueueing unique work does when work of that name is pending.
package androidx.work;

public enum ExistingWorkPolicy {
  REPLACE,
  KEEP,
  APPEND,
  APPEND_OR_REPLACE
}
