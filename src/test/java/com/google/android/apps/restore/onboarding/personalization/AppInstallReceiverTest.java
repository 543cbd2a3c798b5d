package com.google.android.apps.restore.onboarding.personalization;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppInstallReceiverComponent;
import unnamed.GeneratedComponentManager;
import unnamed.ReceiverPeer;

/** The manifest's app-install receiver hands each broadcast to the peer of the app component. */
@RunWith(RobolectricTestRunner.class)
public class AppInstallReceiverTest {
    static final class ComponentContext extends ContextWrapper implements GeneratedComponentManager<Object> {
        final List<String> received = new ArrayList<>();

        ComponentContext(Context base) {
            super(base);
        }

        @Override
        public Object generatedComponent() {
            ReceiverPeer peer = (context, intent) -> received.add(intent.getAction());
            return (AppInstallReceiverComponent) () -> peer;
        }
    }

    @Test
    public void packageBroadcastReachesThePeer() {
        ComponentContext context = new ComponentContext(RuntimeEnvironment.getApplication());
        new AppInstallReceiver_Receiver().onReceive(context, new Intent(Intent.ACTION_PACKAGE_ADDED));
        assertEquals(List.of(Intent.ACTION_PACKAGE_ADDED), context.received);
    }
}
