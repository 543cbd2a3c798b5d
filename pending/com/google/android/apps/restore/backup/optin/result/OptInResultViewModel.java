package com.google.android.apps.restore.backup.optin.result;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ans;
import unnamed.MuxSession;
import unnamed.FailureLogger;
import unnamed.skm;

/**
 * Per-screen state for the result fragment. It holds the account and runners used for the one-time
 * audit record.
 */
public final class OptInResultViewModel extends ans {
    public final skm account;
    public final MuxSession auditStore;
    public final FailureLogger futureRunner;
    public final AtomicBoolean auditLogged;

    public OptInResultViewModel(skm account, MuxSession auditStore, FailureLogger futureRunner) {
        super();
        // Null checks. Each argument throws NullPointerException if missing.
        account.getClass();
        auditStore.getClass();
        futureRunner.getClass();
        this.account = account;
        this.auditStore = auditStore;
        this.futureRunner = futureRunner;
        // Starts false. The fragment flips it once, on the first onViewCreated that reaches the
        // audit step.
        this.auditLogged = new AtomicBoolean(false);
    }
}
