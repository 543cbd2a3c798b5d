/*
 * Produces one fixed kind of object per instance, chosen by the id given at construction. Ids 0 to
 * 7 build config objects with enabled set to true, and 8 to 12 return new policy, state or
 * registry objects or true. Ids above 13 fall through to a new retained-scope lifecycle. Each provide()
 * call builds a new object, except the Boolean cases, which both yield the one Boolean.TRUE
 * instance. The holder classes each keep one shared instance with a fixed id.
 */
package unnamed;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

public final class SwitchingProvider implements Provider {

    /**
     * Zero when the no-argument constructor is used, which selects the StartupConfig case; never
     * changed after construction.
     */
    private int id;

    @Override
    public final Object provide() {
        switch (id) {
            case 0: {
                StartupConfigBuilder config = StartupConfig.newBuilder();
                config.setEnabled(true);
                return config.build();
            }
            case 1: {
                // Builds the settings by copying one field at a time from a default instance:
                // tertiaryFlag becomes true, then primaryFlag false, then secondaryFlag true, and
                // finally sourceName becomes Restore while options keep the default value. The
                // result is (Restore, false, true, default options, true).
                LoggingSettings snapshotConfig = new LoggingSettings();
                LoggingSettings updatedConfig = new LoggingSettings(
                    snapshotConfig.sourceName, 
                    snapshotConfig.primaryFlag, 
                    snapshotConfig.secondaryFlag, 
                    snapshotConfig.options, 
                    true);
                LoggingSettings finalConfig = new LoggingSettings(
                    updatedConfig.sourceName, 
                    false, 
                    updatedConfig.secondaryFlag, 
                    updatedConfig.options, 
                    updatedConfig.tertiaryFlag);
                finalConfig = new LoggingSettings(
                    finalConfig.sourceName, 
                    finalConfig.primaryFlag, 
                    true, 
                    finalConfig.options, 
                    finalConfig.tertiaryFlag);
                return new LoggingSettings("Restore", 
                    finalConfig.primaryFlag, 
                    finalConfig.secondaryFlag, 
                    finalConfig.options, 
                    finalConfig.tertiaryFlag);
            }
            case 2: {
                CrashConfigBuilder crashConfig = CrashConfig.newBuilder();
                crashConfig.setEnabled(true);
                return crashConfig.build();
            }
            case 3: {
                JankConfigBuilder jankConfig = JankConfig.newBuilder();
                jankConfig.setEnabled(true);
                return jankConfig.build();
            }
            case 4: {
                NetworkConfigBuilder networkConfig = NetworkConfig.newBuilder();
                networkConfig.setEnabled(true);
                return networkConfig.build();
            }
            case 5: {
                StorageConfigBuilder storageConfig = StorageConfig.newBuilder();
                storageConfig.setEnabled(true);
                return storageConfig.build();
            }
            case 6: {
                TimerConfigBuilder timerConfig = TimerConfig.newBuilder();
                timerConfig.setEnabled(true);
                return timerConfig.build();
            }
            case 7: {
                TraceConfig.Builder traceConfig = TraceConfig.builder();
                traceConfig.setEnabled(true);
                return traceConfig.build();
            }
            case 8: 
                return new SamplingPolicy();
            case 9: 
                return new RecordingState();
            case 10: 
                return new TimingRegistry();
            case 11: {
                // Boolean.TRUE is never null, so this check always passes.
                Boolean enabled = Boolean.TRUE;
                ProviderChecks.checkNotNull(enabled);
                return enabled;
            }
            case 12: 
                return true;
            case 13: 
                throw null;
            default: 
                return new RetainedLifecycleImpl();
        }
    }

    public SwitchingProvider() {}

    public SwitchingProvider(int id) {
        this.id = id;
    }

    /**
     * A static factory unrelated to id; returns a new transmitter on each call.
     */
    public static ClearcutMetricSnapshotTransmitter newClearcutTransmitter() {
        return new ClearcutMetricSnapshotTransmitter();
    }
}
