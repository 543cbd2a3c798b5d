/*
 * Turns package broadcasts into heartbeat metrics. Every broadcast is logged. When the owner's
 * gmsEnabled flag is set and the broadcast names the one package compared below, a restart is
 * written through eventSink as heartbeat type 3 and a replacement as type 4; other actions and
 * packages stop after logging.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PackageUpdateBroadcastReceiver extends BroadcastReceiver {
    final PackageUpdateReceiver owner;

    public PackageUpdateBroadcastReceiver(PackageUpdateReceiver owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        ((LogBuilder) PackageUpdateReceiver.LOGGER.c().l(
                "com/google/android/apps/restore/receivers/PackageUpdateReceiver$packageUpdateBroadcastReceiver$<anonymous>$<anonymous>",
                "onReceive",
                38,
                "PackageUpdateReceiver.kt"))
                .v("Received broadcast for package update.");
        Uri intentUri = intent.getData();
        // The intent must carry a data URI, otherwise getClass throws a NullPointerException. For
        // a URI such as package:com.example.app, the scheme-specific part is com.example.app.
        intentUri.getClass();
        String schemeSpecificPart = intentUri.getSchemeSpecificPart();

        PackageUpdateReceiver component = this.owner;
        if (component.gmsEnabled) {
            if ("com.google.android.gms".equals(schemeSpecificPart)) {
                // StringsKt.equals with ignoreCase false is an exact match that tolerates null, so
                // a null action falls through both checks.
                if (StringsKt.equals(intent.getAction(),
                        "android.intent.action.PACKAGE_RESTARTED",
                        false)) {
                    MetricsEventWriter metricsEventWriter = component.eventSink;
                    // A fresh builder is prepared, given its type and built before being logged;
                    // the same steps repeat below with type 4.
                    qpn builder = HeartbeatMessage.instance.p();
                    builder.getClass();
                    ByteSearch.prepare(builder);
                    ByteSearch.setType(3, builder);
                    metricsEventWriter.logHeartbeat(ByteSearch.build(builder));
                } else {
                    if (StringsKt.equals(intent.getAction(),
                            "android.intent.action.PACKAGE_REPLACED",
                            false)) {
                        MetricsEventWriter metricsEventWriter = component.eventSink;
                        qpn builder = HeartbeatMessage.instance.p();
                        builder.getClass();
                        ByteSearch.prepare(builder);
                        ByteSearch.setType(4, builder);
                        metricsEventWriter.logHeartbeat(ByteSearch.build(builder));
                    }
                }
            }
        }
    }
}
