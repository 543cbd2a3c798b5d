// Stand-in for androidx.work.BackoffPolicy: how the wait before a retry grows with each attempt.
package androidx.work;

public enum BackoffPolicy {
  EXPONENTIAL,
  LINEAR
}
