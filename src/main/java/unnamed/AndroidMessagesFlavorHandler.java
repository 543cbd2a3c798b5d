/*
 * Restores messages backup items on the target device by staging each transferred item in its own
 * file and handing that file to a restore service. prepare assigns every item an index in the
 * shared D2dMigrateState, and fileFor turns that index into a file path. createOutputStream opens
 * the staging file for the transport to write into. onItemTransferFinished or onItemTransferError
 * then either submits the file through transferFileToAndroidMessages or deletes it. Failures are
 * tallied by error code, and restoreConsent reports those tallies as one metrics detail.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import j$.util.DesugarCollections;
import j$.util.Map$_EL;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AndroidMessagesFlavorHandler extends DataFlavorHandler {
	
	private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler");
	
	private final Context context;
	private final ServiceConfig restoreService;
	private final D2dMigrateState restoreState;
	/**
	 * Tally per MessageErrorCode, filled by countError and read only by restoreConsent; a
	 * LinkedHashMap keeps the codes in the order they first occurred.
	 */
	private final Map errorCounts;
	/**
	 * Staging directory shared by every item; each item's file inside it is named by that item's
	 * decimal index.
	 */
	private final File messagesDir;
	
	/**
	 * Set by markDbRestoreFailure and cleared when a matching item later restores; while it is
	 * set, getStatus returns 2 for every item.
	 */
	private boolean messagesDbFailed;
	
	public AndroidMessagesFlavorHandler(
		final Context context, 
		final ServiceConfig serviceConfig, 
		final D2dMigrateState migrateState) {
			
		super();
		
		this.context = context;
		this.restoreService = serviceConfig;
		this.restoreState = migrateState;
		this.errorCounts = new LinkedHashMap();
		
		this.messagesDir = new File(FileUtils.createFilesDirectory(context, "migrate_dir"), "android_messages");
		
		Object mkdirsResult;
		// The mkdirs call is wrapped so that a thrown exception becomes a failure value; only that
		// case is logged, and construction always continues.
		try {
			mkdirsResult = messagesDir.mkdirs();
		} catch (final Throwable e) {
			mkdirsResult = CollectionUtils2.toFailure(e);
		}
		final Throwable err = Failures.exceptionOf(mkdirsResult);
		if (err != null) {
			LOGGER.atWarning()
				.withCause(err)
				.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "<anonymous>", 52, "AndroidMessagesFlavorHandler.kt")
				.log("Temporary directory path creating failed.");
		}
	}
	
	/// Counts errors related to restoring Android Messages items.
    private final void countError(MessageErrorCode errorCode) {
        // Reads the current count with a default of 0 and stores count + 1. For example, two
        // timeouts and then one not-received error leave {MESSAGES_API_TIMED_OUT=2,
        // MESSAGES_ITEM_NOT_RECEIVED=1}.
        errorCounts.put(errorCode, ((Number)Map$_EL.getOrDefault(errorCounts, errorCode, 0)).intValue() + 1);
    }
    
    /// If the database fails to restore, all items are skipped
    private final void markDbRestoreFailure(final TransportSnapshot snapshot) {
        if (MigrationFlagsProvider.INSTANCE.getFlags().enableSkippingAndroidMessagesItemIfDatabaseFailedToRestore()) {
            // The snapshot carries a BackupResult only when its oneof case is 105; any other case
            // falls back to the default instance.
            final BackupResult backupResult = snapshot.oneofCase_ == 105 ? (BackupResult)snapshot.oneofValue_ : BackupResult.defaultInstance;
            // Only an item whose result case is 1 sets the flag, and only when the feature flag on
            // the line above is on.
            if (backupResult.resultCase_ == 1) {
                messagesDbFailed = true;
                LOGGER.atSevere()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "checkIfMessagesDatabaseFailedToRestore", 269, "AndroidMessagesFlavorHandler.kt")
                    .log("Messages database failed to restore. The remaining items will be skipped.");
            }
        }
    }
    
    private static final ParcelFileDescriptor openFileDescriptor(final File file, final int mode) throws FileNotFoundException {
        // A null file comes from fileFor when the item has no index, so callers handle that case
        // as a plain FileNotFoundException.
        if (file == null) {
            throw new FileNotFoundException();
        }
        final ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, mode);
        fileDescriptor.getClass();

        return fileDescriptor;
    }
    
	@Override
	public final int getStatus(final TransportSnapshot itemSnapshot) {
		// getClass() serves here as a null check, so a null snapshot throws a
		// NullPointerException.
		itemSnapshot.getClass();
		
		final D2dMigrateState restoreState = this.restoreState;
		// Stays 2 when there is no state or when the database flag is set; otherwise it becomes 1
		// for a completed item and 0 for one that is not completed.
		int completionStatus = 2;
		if (restoreState != null) {
            if (!messagesDbFailed) {
                completionStatus = !restoreState.isItemCompleted(itemSnapshot) ? 0 : 1;
            }
		} else {
		    LOGGER.atWarning()
			    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "shouldRestore", 67, "AndroidMessagesFlavorHandler.kt")
					.log("shouldRestore was called without state.");
		}

		return completionStatus;
	}
	
	/**
	 * Returns null when there is no state or when prepare never indexed this item; callers treat
	 * null as file not found.
	 */
	public final File fileFor(final TransportSnapshot snapshot) {
        File file = null;
        
        D2dMigrateState state = this.restoreState;
        
        if (state != null) {
            final Number index = state.getItemIndex(snapshot);
            if (index != null) {
                // For example, index 7 maps to migrate_dir/android_messages/7 under the app's
                // files directory.
                file = new File(this.messagesDir, String.valueOf(index.intValue()));
            }
        }

        return file;
    }
    
    @Override
    public final OutputStream createOutputStream(final TransportSnapshot snapshot) throws ItemException {
        snapshot.getClass();
        try {
        	final File file = fileFor(snapshot);
        	boolean hasFile = file != null;
        	File safeFile = null;
        	if (hasFile) {
        		Object safeystate = file;
        		try {
        			// A leftover file from an earlier attempt is deleted and a new empty one is
        			// created, so the stream starts writing at offset zero.
        			if (file.exists()) {
        				file.delete();
        			}
        			file.createNewFile();
        		} catch (final Throwable e) {
        			safeystate = CollectionUtils2.toFailure(e);
        		}
        		
        		final Throwable err = Failures.exceptionOf(safeystate);
        		if (err != null) {
        			LOGGER.atWarning()
                    	.withCause(err)
                    	.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "openStreamFor$<anonymous>", 88, "AndroidMessagesFlavorHandler.kt")
	                    .logFormatted("openStream failed to prepare a file for item: %s", snapshot.reason_);
        		}
        		
        		// safeystate holds the File on success or a failure value on error; on failure
        		// safeFile stays null.
        		if (true != safeystate instanceof kotlin.Result.Failure) {
	            	safeFile = (File) safeystate;
	            }
        	}
        	
        	// 536870912 is ParcelFileDescriptor.MODE_WRITE_ONLY. The auto-close stream closes the
        	// descriptor when the transport closes the stream.
        	return new ParcelFileDescriptor.AutoCloseOutputStream(openFileDescriptor(safeFile, 536870912));
        } catch (final FileNotFoundException e) {
        	// Both a missing index and a failed file preparation end up here through the null-file
        	// check in openFileDescriptor.
        	countError(MessageErrorCode.MESSAGES_FILE_NOT_FOUND);
        	throw new ItemException("Item: ".concat(String.valueOf(snapshot.reason_)), (Throwable) e);
        }
    }
    
    @Override
    public final void prepare(
    	final BackupState job,
        final String moduleName, final List filesToRestore,
        final RestoreRequestProto requestBuilder) {
    	
        requestBuilder.getClass();
        // The base class prepares first. Indexing follows, and it must finish before
        // createOutputStream runs so that fileFor can resolve each item; a null list indexes
        // nothing.
        super.prepare(job, moduleName, filesToRestore, requestBuilder);
        if (filesToRestore != null) {
            LOGGER.atInfo()
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "onFlavorPrefetched$<anonymous>", 108, "AndroidMessagesFlavorHandler.kt")
                .logFormatted("Making file indices for %d files.", filesToRestore.size());
            
            D2dMigrateState state = this.restoreState;
            if (state != null) {
                state.indexItems(filesToRestore);
            }
        } 
    }
    
    @Override
    public final void onItemTransferError(
    	final OutputStream outputStream, 
    	final TransportSnapshot snapshot, 
    	final UsageTracker usage) {
    		
    	outputStream.getClass();
        snapshot.getClass();
        usage.getClass();
        
        LOGGER.atWarning()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "onItemTransferError", 118, "AndroidMessagesFlavorHandler.kt")
            .logFormatted("Transfer error for item: %s", snapshot.reason_);
        // The failure is recorded before cleanup, so a failed item with result case 1 makes later
        // getStatus calls return 2.
        markDbRestoreFailure(snapshot);
        // The stream is closed before its file is deleted; the partial file is removed so that a
        // retry starts from nothing.
        StreamUtils.closeQuietly(outputStream);
        
        final File file = fileFor(snapshot);
        if (file != null) {
            file.delete();
        } 
    }
    
    @Override
    public final void onItemTransferFinished(
    	final OutputStream outputStream,
        final TransportSnapshot snapshot,
        final UsageTracker usage) throws ItemException {
        
    	outputStream.getClass();
		snapshot.getClass();
		usage.getClass();
		
        // The write stream is closed first so that all written bytes reach the file before it is
        // reopened for the service.
        StreamUtils.closeQuietly(outputStream);
        ParcelFileDescriptor fileDescriptor;
        try {
            // 805306368 is ParcelFileDescriptor.MODE_READ_WRITE. A missing index here throws
            // ItemException without adding to the error tally.
            fileDescriptor = openFileDescriptor(fileFor(snapshot), 805306368);
        } catch (final FileNotFoundException e) {
            throw new ItemException("File not found for: ".concat(String.valueOf(snapshot.reason_)), e);
        }
        
        final boolean transferred = transferFileToAndroidMessages(snapshot, fileDescriptor);
	    if (transferred) {
	        final D2dMigrateState state = this.restoreState;
	        if (state != null) {
	        	// Recording completion makes getStatus return 1 for this item afterwards.
	        	state.addCompletedItem(snapshot);
	        }
	        
	        if (MigrationFlagsProvider.INSTANCE.getFlags().enableSkippingAndroidMessagesItemIfDatabaseFailedToRestore()) {
                final BackupResult backupResult = snapshot.oneofCase_ == 105 ? (BackupResult)snapshot.oneofValue_ : BackupResult.defaultInstance;
                if (backupResult.resultCase_ == 1) {
                    // A later successful item with result case 1 clears a failure recorded
                    // earlier, so getStatus stops returning 2.
                    this.messagesDbFailed = false;
                    LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "onItemTransferFinished", 145, "AndroidMessagesFlavorHandler.kt")
                        .log("Messages database restored successfully.");
                }
	        }
	    } else {
	    	// The failure is recorded before throwing, and the matching error code has already
	    	// been counted inside transferFileToAndroidMessages.
	    	markDbRestoreFailure(snapshot);
        	throw new ItemException("Item not restored: ".concat(String.valueOf(snapshot.reason_)));
	    }
	}
	
	/// Hands the restored file to the Messages API; returns whether the API received it.
	private final boolean transferFileToAndroidMessages(
	    final TransportSnapshot itemSnapshot, 
	    final ParcelFileDescriptor fileDescriptor) {
		
		// The request wraps one backup message whose name is the snapshot's reason_ and whose
		// payload is the item's BackupResult, or the default one.
		final ProtoBuilder requestBuilder = RestoreRequest3.defaultInstance.createBuilder();
		final ProtoBuilder messageBuilder = BackupMessage.defaultInstance.createBuilder();
		CustomD2DProtos.setBackupMessageName(itemSnapshot.reason_, messageBuilder);
		final BackupResult backupResult = itemSnapshot.oneofCase_ == 105 ? (BackupResult) itemSnapshot.oneofValue_ : BackupResult.defaultInstance;
		CustomD2DProtos.setBackupMessagePayload(backupResult, messageBuilder);
		CustomD2DProtos.setRestoreRequestItem(CustomD2DProtos.buildBackupMessage(messageBuilder), requestBuilder);
		final RestoreRequest3 request = CustomD2DProtos.buildRestoreRequest(requestBuilder);
		
		try {
			final ServiceConfig service = this.restoreService;
			// Without a service the future is null, and that case is counted as MESSAGES_API_NULL.
			final ListenableFuture future = service != null ? service.transfer(request, fileDescriptor) : null;
			if (future != null) {
				// The call blocks for at most the flag-configured number of seconds; going past
				// that throws, and the catch block below handles it.
				final Object response = future.get(
					MigrationFlagsProvider.INSTANCE.getFlags().timeoutAndroidMessagesCustomD2dApiCallInSeconds(), 
					TimeUnit.SECONDS);
				final RestoreOptions2 transfer = (RestoreOptions2) ((MetricsEventWriter) response).writer;
				if (transfer != null) {
					// Success needs both bit 1 of flags and enabled to be set. Any other response
					// counts MESSAGES_ITEM_NOT_RECEIVED and falls through to return false.
					if ((transfer.flags & 1) != 0 && transfer.enabled) {
						return true;
					}
					LOGGER.atSevere()
						.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "transferFileToAndroidMessages", 216, "AndroidMessagesFlavorHandler.kt")
						.log("The item was not received by the Messages API.");
					countError(MessageErrorCode.MESSAGES_ITEM_NOT_RECEIVED);
				} else {
					LOGGER.atWarning()
						.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "transferFileToAndroidMessages", 208, "AndroidMessagesFlavorHandler.kt")
						.log("Messages response did not contain payload.");
					countError(MessageErrorCode.MESSAGES_API_RESPONSE_NO_PAYLOAD);
				}
			} else {
	        	LOGGER.atSevere()
	                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "transferFileToAndroidMessages", 192, "AndroidMessagesFlavorHandler.kt")
	                .log("Message API returned null.");
	            countError(MessageErrorCode.MESSAGES_API_NULL);
			}
		} catch (final Exception e) {
			// The exception's class decides the error code: values 0 to 2 count as a communication
			// failure, 3 as a timeout, and any other value as unknown.
			switch (HashUtil.classify(e)) {
			case 0:
			case 1:
			case 2:
				LOGGER.atWarning()
					.withCause(e)
					.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "transferFileToAndroidMessages", 227, "AndroidMessagesFlavorHandler.kt")
					.log("Communication with the Messages API failed.");
				countError(
					MessageErrorCode.MESSAGES_API_FAILED_TO_COMMUNICATE);
				break;
			case 3:
				LOGGER.atWarning()
					.withCause(e)
					.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "transferFileToAndroidMessages", 231, "AndroidMessagesFlavorHandler.kt")
					.log("Communication with the Messages API timed out.");
				countError(
					MessageErrorCode.MESSAGES_API_TIMED_OUT);
				break;
			default:
				LOGGER.atWarning()
					.withCause(e)
					.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AndroidMessagesFlavorHandler", "transferFileToAndroidMessages", 235, "AndroidMessagesFlavorHandler.kt")
					.log("Unknown exception");
				countError(
					MessageErrorCode.MESSAGES_API_UNKNOWN_EXCEPTION);
				break;
			}
		}
		
		// Every path except the confirmed-receipt branch ends here, each after counting exactly
		// one error code.
		return false;
	}
	
    @Override
    public final void restoreConsent(
    	ActivityLauncher launcher,
		TargetSideLogger targetLogger,
		String otherFlavor,
		MetricsEventWriter metricsWriter) {
    	
    	launcher.getClass();
    	targetLogger.getClass();
    	otherFlavor.getClass();
    	metricsWriter.getClass();
        
        final ServiceConfig client = this.restoreService;
        if (client != null) {
            // The client is started even when no errors were counted.
            client.start();
        }
        
		// With no errors, no metrics detail is logged. The tallies are not cleared here, so each
		// later call reports the running totals.
		if (!errorCounts.isEmpty()) {
			final ProtoBuilder builder = Registry.defaultInstance.createBuilder();
            final ProtoBuilder entry = Attributes.defaultInstance.createBuilder();
            entry.copyOnWrite();
            final Attributes attributes = (Attributes) entry.instance;
            // The connection type and its presence bit are set before the per-code entries are
            // appended.
            attributes.connectionType = ConnectionType.ANDROID_MESSAGES.number;
            attributes.presenceBits |= 1;
            new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(attributes.entries)));
            
            // One BatchConfig per distinct error code, in first-occurrence order; each sets its
            // code under presence bit 1 and its count under presence bit 2.
            final Collection batchConfigs = new ArrayList(errorCounts.size());
            for (Map.Entry countedError : (Set<Map.Entry>) errorCounts.entrySet()) {
                final MessageErrorCode errorCode = (MessageErrorCode) countedError.getKey();
                final int count = ((Number) countedError.getValue()).intValue();
                final ProtoBuilder batch = BatchConfig.defaultInstance.createBuilder();
                batch.copyOnWrite();
                final BatchConfig codeConfig = (BatchConfig) batch.instance;
                codeConfig.code = errorCode.number;
                codeConfig.presenceBits |= 1;
                batch.copyOnWrite();
                final BatchConfig countConfig = (BatchConfig) batch.instance;
                countConfig.presenceBits |= 2;
                countConfig.count = count;
                batchConfigs.add((BatchConfig) batch.build());
            }
            
            entry.copyOnWrite();
            final Attributes attributesWithEntries = (Attributes) entry.instance;
            final ProtoList entries = attributesWithEntries.entries;
            // A shared or immutable entries list is swapped for a mutable copy before the batch
            // entries are appended.
            if (!entries.isModifiable()) {
                attributesWithEntries.entries = ProtoMessage.mutableCopy(entries);
            }
            ProtoCollections.addAll(batchConfigs, attributesWithEntries.entries);
            final Attributes builtAttributes = (Attributes) entry.build();
            
            builder.copyOnWrite();
            final Registry registry = (Registry) builder.instance;
            // guess: detail/detailCase are the oneof value and case that Preconditions writes as c and b.
            registry.c = builtAttributes;
            registry.b = 10;
            
            // A single detail per call carries the counts for every error code.
            metricsWriter.logDetail(MetricsDetailDsl.build(builder));
		}
	}
}
