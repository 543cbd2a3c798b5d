package com.google.android.apps.restore.onboarding.setupcompanion.landing;

import unnamed.AccountClient;
import unnamed.DeviceAccount;
import unnamed.DeviceAccountInfo;
import unnamed.FutureHelper;
import unnamed.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's Google accounts with their owners' names, as the landing page reads them to greet
 * the owner.
 */
public final class LoadAccountsDataSource {
    private final AccountClient client;

    public LoadAccountsDataSource(AccountClient client) {
        this.client = client;
    }

    /** Each device account's details, in the account client's order. */
    public ListenableFuture<List<DeviceAccountInfo>> loadAccounts() {
        return FutureHelper.transform(client.loadAccounts(AccountClient.DEFAULT_QUERY), accounts -> {
            List<DeviceAccountInfo> infos = new ArrayList<>();
            for (DeviceAccount account : accounts) {
                infos.add(account.account);
            }
            return infos;
        }, Runnable::run);
    }
}
