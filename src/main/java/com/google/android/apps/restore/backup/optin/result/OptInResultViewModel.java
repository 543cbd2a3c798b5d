/*
 * Keeps, for the result screen, the coroutine scope that the audit task runs in, a store, a future
 * tracker, and a flag that limits the audit record to one attempt.
 */
package com.google.android.apps.restore.backup.optin.result;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DefaultArgsViewModel;
import unnamed.SetupCompanionController;
import unnamed.ErrorReporter2;
import kotlinx.coroutines.CoroutineScope;

public final class OptInResultViewModel extends DefaultArgsViewModel {
    public final CoroutineScope account;
    public final SetupCompanionController auditStore;
    public final ErrorReporter2 futureRunner;
    /**
     * Starts false; the fragment's `getAndSet(true)` lets only the first caller start the audit
     * task.
     */
    public final AtomicBoolean auditLogged;

    public OptInResultViewModel(CoroutineScope account, SetupCompanionController auditStore, ErrorReporter2 futureRunner) {
        super();
        // Each constructor argument is null-checked via `getClass()`, so a null throws
        // `NullPointerException`.
        account.getClass();
        auditStore.getClass();
        futureRunner.getClass();
        this.account = account;
        this.auditStore = auditStore;
        this.futureRunner = futureRunner;
        this.auditLogged = new AtomicBoolean(false);
    }
}
