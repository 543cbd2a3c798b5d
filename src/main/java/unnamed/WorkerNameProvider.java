/*
 * A DaggerFactory that returns one of twenty-one fixed values chosen by switching_field: worker
 * names and class-name strings, access point configs built at level 3, small providers, constant
 * int providers and two LOG_ERROR levels. Constructing branches create a fresh object on every a()
 * call, while case 14, case 19 and the default return the same static instance each time.
 */
package unnamed;

public final class WorkerNameProvider implements DaggerFactory {
    private final int switching_field;

    public WorkerNameProvider(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object a() {
        // Starts as a plain string, which case 12 returns untouched; case 11 instead wraps the
        // same text in a WorkerName.
        Object obj = "setting_entry_update_work";
        switch (this.switching_field) {
            case 0:
                // Case 0 wraps the class name in WorkerName, whereas case 2 returns the identical
                // text as a bare String.
                obj = new WorkerName("com.google.android.apps.restore.osmigration.data.credentials.importer.worker.PendingCredentialsImportWorker");
                break;
            case 1:
                obj = "com.google.android.apps.restore.osmigration.data.credentials.importer.worker.CleanupCredentialVaultWorker";
                break;
            case 2:
                obj = "com.google.android.apps.restore.osmigration.data.credentials.importer.worker.PendingCredentialsImportWorker";
                break;

            case 3: {
                AccessPointConfigBuilder builder = AccessPointConfig.newBuilder();
                // Cases 3 to 9 each set level to 3 on a different builder before building it.
                builder.level = 3;
                obj = builder.build();
                break;
            }

            case 4: {
                AccessPointSettingsBuilder builder = AccessPointSettings.newBuilder();
                builder.level = 3;
                obj = builder.build();
                break;
            }
            case 5: {
                ReadAccessPointBuilder builder = ReadAccessPoint.newBuilder();
                builder.level = 3;
                obj = builder.build();
                break;
            }

            case 6: {
                ReadAccessPointEntryBuilder builder = ReadAccessPointEntry.newBuilder();
                builder.level = 3;
                obj = builder.build();
                break;
            }

            case 7: {
                FileAccessPointEntryBuilder builder = FileAccessPointEntry.newBuilder();
                builder.level = 3;
                obj = builder.build();
                break;
            }

            case 8: {
                FileAccessPointRecordBuilder builder = FileAccessPointRecord.newBuilder();
                builder.level = 3;
                obj = builder.build();
                break;
            }

            case 9: {
                WriteAccessPointEntryBuilder builder = WriteAccessPointEntry.newBuilder();
                builder.level = 3;
                obj = builder.build();
                break;
            }

            case 10:
                // Casting null to char[] selects that constructor overload.
                obj = new DefaultEntry((char[]) null);
                break;

            case 11:
                obj = new WorkerName("setting_entry_update_work");
                break;

            case 12:
                break;

            case 13:
                obj = new FakeTickerNamespaceProvider(0);
                break;

            case 14:
                obj = DefaultProvider.INSTANCE;
                // Fails with NullPointerException if the instance is null.
                obj.getClass();
                break;

            case 15:
                obj = new MonitoredPersonContentUriProviderImpl(null);
                break;
            case 16:
                // Cases 16 to 18 give ConstantIntProvider holding 10, 11 and 0; 17 and 18 return
                // directly, to the same effect as the break path.
                obj = new ConstantIntProvider(10);
                break;
            case 17:
                return new ConstantIntProvider(11);
            case 18:
                return new ConstantIntProvider(0);
            case 19:
                return LogLevelProviderImpl.LOG_ERROR;
            // Any switching_field above 19, and any negative one, returns the async LOG_ERROR
            // level.
            default:
                return AsyncLogLevelProviderImpl.LOG_ERROR;
        }
        return obj;
    }
}
