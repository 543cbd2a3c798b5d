package com.google.android.apps.restore.tasks;

import android.content.Intent;
import android.os.IBinder;
import unnamed.InjectedService;
import unnamed.ServiceComponent2;
import unnamed.TracedTaskScheduler;

/**
 * The restore task manager's service: InjectedService injects it (exnHelper) and
 * RestoreTaskManagerModule.provideBinder (ProviderFactory2 kind 13) builds its binder, the task
 * registry that its host (setup) starts the app's tasks through.
 */
public class RestoreTaskManagerService extends InjectedService {
    public Object exnHelper;
    public TracedTaskScheduler binder;

    @Override
    public void onCreate() {
        super.onCreate();
        // guess: the first commit's injection sets only exnHelper; the binder is the app graph's one (a binding that no file reads)
        binder = (TracedTaskScheduler) ((ServiceComponent2) generatedComponent()).appComponent.restoreTaskManagerBinderProvider.get();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
