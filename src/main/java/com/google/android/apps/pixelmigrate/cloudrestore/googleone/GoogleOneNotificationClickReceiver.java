package com.google.android.apps.pixelmigrate.cloudrestore.googleone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Receives a tap on the cloud restore's Google One notification and opens the Google One app's
 * store page, from which the user gets the app to restore the Google One backup.
 */
public final class GoogleOneNotificationClickReceiver extends BroadcastReceiver {
    static final String GOOGLE_ONE_PACKAGE = "com.google.android.apps.subscriptions.red";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent storeIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + GOOGLE_ONE_PACKAGE))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (storeIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(storeIntent);
        }
    }
}
