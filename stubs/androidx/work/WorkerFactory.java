// Stand-in for androidx.work.WorkerFactory: makes a worker by class name; null hands over to the default (its
// (Context, WorkerParameters) constructor).
package androidx.work;

import android.content.Context;

public abstract class WorkerFactory {
  public abstract ListenableWorker createWorker(
      Context appContext, String workerClassName, WorkerParameters workerParameters);
}
