package com.google.android.apps.restore.tasks;

import android.content.Intent;
import android.os.IBinder;
import unnamed.InjectedService;
import unnamed.TaskManagerBinder;

/**
 * The restore task manager's service: InjectedService injects it (exnHelper) and
 * RestoreTaskManagerModule.provideBinder (ProviderFactory2 kind 13) builds its binder.
 */
public class RestoreTaskManagerService extends InjectedService {
    public Object exnHelper;
    // guess: the graph's TaskManagerBinder; no file shows it being set, so binding answers null until then.
    public TaskManagerBinder binder;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
