package com.google.android.apps.restore.restoreanytime.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.GeneratedComponentManager;
import unnamed.ReceiverPeer;
import unnamed.SettingEntryUpdateReceiverEntryPoint;

/** The manifest receiver hands each broadcast to the peer that the app component provides. */
@RunWith(RobolectricTestRunner.class)
public class SettingEntryUpdateReceiverTest {
    /** A context whose component is the settings-entry entry point. */
    static final class ComponentContext extends ContextWrapper implements GeneratedComponentManager<Object> {
        final List<Intent> received = new ArrayList<>();

        ComponentContext(Context base) {
            super(base);
        }

        @Override
        public Object generatedComponent() {
            ReceiverPeer peer = (context, intent) -> received.add(intent);
            return (SettingEntryUpdateReceiverEntryPoint) () -> peer;
        }
    }

    @Test
    public void broadcastReachesTheComponentsPeer() {
        ComponentContext context = new ComponentContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent("update");
        new SettingEntryUpdateReceiver_Receiver().onReceive(context, intent);
        assertEquals(1, context.received.size());
        assertSame(intent, context.received.get(0));
    }
}
