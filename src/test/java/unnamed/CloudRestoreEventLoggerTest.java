package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** Cloud restore events are built, stamped with the session and handed to the Clearcut logger. */
@RunWith(RobolectricTestRunner.class)
public class CloudRestoreEventLoggerTest {
    private static final String ENABLED = "com.google.android.apps.pixelmigrate:backup_enable_cloud_restore_event_logger";

    private final List<LogEventBuilder> logged = new ArrayList<>();

    private CloudRestoreEventLogger newLogger() {
        Context context = RuntimeEnvironment.getApplication();
        WidgetFactory factory = (ctx, source, account) -> new ClearcutLogger2(ctx, source, account) {
            @Override
            public LogEventBuilder create(Object event) {
                LogEventBuilder builder = new LogEventBuilder(this, event, null) {
                    @Override
                    public void log() {
                        logged.add(this);
                    }
                };
                return builder;
            }
        };
        return new CloudRestoreEventLogger(context, new AndroidBackupClearcutLogger(context, factory));
    }

    @After
    public void clearSetting() {
        ShadowSystemProperties.override(ENABLED, "");
    }

    @Test
    public void logsTheRestoredDevicesWithTheSessionStamp() {
        CloudRestoreEventLogger logger = newLogger();
        logger.sessionId = 77;
        logger.sequenceNumber = 3;
        MessageBuilder status = BackupStatus.DEFAULT_INSTANCE.newBuilder();
        status.ensureMutable();
        ((BackupStatus) status.message).priority = 3;
        ((BackupStatus) status.message).endTimeMillis = 1234;
        List<BackupStatus> statuses = List.of((BackupStatus) status.build());

        logger.logRestoreDevices(2, true, 4, statuses, 0);

        assertEquals(1, logged.size());
        assertEquals(43, logged.get(0).eventCode);
        BackupEvent2 event = (BackupEvent2) logged.get(0).event;
        assertEquals(77, event.sessionId);
        assertEquals(3, event.sequenceNumber);
        assertEquals(1, event.clientType);
        SetupRecord setup = event.accountRecord.setup;
        assertEquals(2, setup.count);
        assertTrue(setup.complete);
        assertEquals(5, setup.status);
        assertEquals(1 | 2 | 4, setup.bitField);
        FlowRecord flow = (FlowRecord) setup.items.get(0);
        assertEquals(1, flow.count);
        assertEquals(1234, flow.timestampMs);
        // Priority 3 is the fourth constant, which the log records as 2.
        assertEquals(2, flow.status);
    }

    @Test
    public void mapsContactsResultCodesAndDropsEventsWhenDisabled() {
        CloudRestoreEventLogger logger = newLogger();
        logger.logResultCode(3, 14);
        logger.logResultCode(3, 99);
        StatusRecord known = ((BackupEvent2) logged.get(0).event).statusRecord;
        assertEquals(2, known.result);
        assertEquals(2, known.status);
        assertEquals(0, ((BackupEvent2) logged.get(1).event).statusRecord.status);
        assertFalse((((BackupEvent2) logged.get(0).event).bitField0 & 4) != 0);

        ShadowSystemProperties.override(ENABLED, "false");
        logger.logPhaseChange(2);
        assertEquals(2, logged.size());
    }
}
