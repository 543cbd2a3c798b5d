/*
 * Receives APK split items: each split is written to its own migrate file named from its package
 * and split names. A finished split's path is recorded in the shared PlayP2pRestoreServiceState
 * and passed to TransferredApkSplitToPlaySender. The handler keeps only one in-progress path,
 * lastFilePath, so the calls for an item must run in the order createOutputStream, then
 * onItemTransferFinished or onItemTransferError, before the next item starts.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Optional;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class ApkFlavorHandler extends DataFlavorHandler {
	
	private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/service/types/ApkFlavorHandler");
	
	private final Context context;
	private final PlayP2pRestoreServiceState apkState;
	private final TransferredApkSplitToPlaySender sender;
	/**
	 * Path of the file most recently opened by createOutputStream; both completion callbacks reset
	 * it to null.
	 */
	private String lastFilePath = null;
	
	public ApkFlavorHandler(
		final Context context, 
		final PlayP2pRestoreServiceState playP2pRestoreServiceState, 
		final TransferredApkSplitToPlaySender transferredApkSplitToPlaySender) {
			
		super();
		
		context.getClass();
		
		this.context = context;
		this.apkState = playP2pRestoreServiceState;
		this.sender = transferredApkSplitToPlaySender;
	}
	
	/**
	 * The package name comes from reason_, and the split name from the label of the
	 * BackupStateProto when the oneof case is 103, otherwise from the default instance.
	 */
	private static final ApkSplitId splitIdOf(TransportSnapshot snapshot) {
		return new ApkSplitId(
			snapshot.reason_, 
    		(snapshot.oneofCase_ == 103 ? (BackupStateProto) snapshot.oneofValue_ 
				: BackupStateProto.DEFAULT_INSTANCE).label_);
	}
	
	@Override
	public final int getStatus(final TransportSnapshot snapshot) {
        // Returns 1 once a path has been recorded for the split and 0 otherwise.
        return 
			apkState.getPath(splitIdOf(snapshot)).isPresent() ? 1 : 0;
    }
    
    @Override
    public final OutputStream createOutputStream(final TransportSnapshot snapshot) throws ItemException {
        final ApkSplitId splitId = splitIdOf(snapshot);
        // For example, package "p" with split "base" gives the file name "p_base".
        final String splitName = splitId.packageName + "_" + splitId.splitName;
        
        LOGGER.atInfo()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/ApkFlavorHandler", "openStreamFor", 77, "ApkFlavorHandler.java")
            .logFormatted("Opening stream for %s", (Object)splitId);
        try {
			File file = MigrateUtil.getMigrateFile(this.context, splitName);
			// The path is kept so that the completion callbacks can find or delete this file.
			this.lastFilePath = file.getAbsolutePath();
            return new FileOutputStream(file);
        } catch (final FileNotFoundException e) {
            throw new ItemException("Item: ".concat(splitId.toString()), (Throwable) e);
        }
    }
    
    @Override
    public final void onItemTransferError(
    	final OutputStream outputStream,
        final TransportSnapshot snapshot,
        final UsageTracker usage) {
        
        final ApkSplitId splitId = splitIdOf(snapshot);
        LOGGER.atInfo()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/ApkFlavorHandler", "onItemTransferError", 90, "ApkFlavorHandler.java")
            .logFormatted("Closing stream erroneously for item: %s", (Object)splitId);
        // The partial file is deleted and the remembered path cleared before the stream is closed.
        MigrateUtil.deleteFile(this.lastFilePath);
        this.lastFilePath = null;
        HashUtil.closeQuietly(outputStream);
    }
    
	@Override
    public final void onItemTransferFinished(
    	final OutputStream outputStream,
    	final TransportSnapshot snapshot,
    	final UsageTracker usage) {
    
		try {
			// If closing throws, nothing is recorded or sent; the catch only logs, and finally
			// still clears the path.
			outputStream.close();
		    final ApkSplitId splitId = splitIdOf(snapshot);
		    final String path = lastFilePath;
		    
		    if (path != null) {
		        final Map transferredSplits = apkState.transferredSplits;
		        // The first path stored for a split wins. A repeat transfer is logged and not
		        // stored, but the send below still runs using the stored path.
		        if (!transferredSplits.containsKey(splitId)) {
		            transferredSplits.put(splitId, path);
		        } else {
		            PlayP2pRestoreServiceState.LOGGER.atInfo()
		                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/PlayP2pRestoreServiceState", "addTransferredApkSplit", 25, "PlayP2pRestoreServiceState.java")
		                .logFormatted("Split: %s received again..not accepting", (Object)splitId);
		        }

		        final TransferredApkSplitToPlaySender sender = this.sender;
		        Optional split = apkState.getPath(splitId);
		        
		        if (split.isPresent()) {
		        	RetryScheduler retryScheduler;
		            String filePath = (String) split.get();
		            // The flag picks the transport: a client call with a Bundle carrying the
		            // package and split names, whose result is handled by SplitSendCallback on the
		            // sender's executor, or sendWithRetry through a new connector and
		            // RetryScheduler.
		            if (MigrationFlagsProvider.isEnablePlayP2pRestoreServiceClient()) {
		                final Bundle bundle = new Bundle();
		                bundle.putString(
		                		RestoreExtraKeys.keyThird, 
		                		splitId.packageName);
		                bundle.putString(
		                		RestoreExtraKeys.keyFourth, 
		                		splitId.splitName);
		                ByteSearch.callbackOn(
		                		sender.client.call(bundle, RestoreMethods.SEND_SPLIT), 
		                		new SplitSendCallback(sender, filePath), 
		                		sender.executor);
		            } else {
		            	retryScheduler = new RetryScheduler(sender.executor);
		                sender.sendWithRetry(
		                		P2pRestoreServiceConnectorProvider.createConnector(sender.context), 
		                		retryScheduler, splitId, 
		                		filePath);
		            }
		        } else {
		        	TransferredApkSplitToPlaySender.LOGGER.atWarning()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/TransferredApkSplitToPlaySender", "send", 97, "TransferredApkSplitToPlaySender.java")
	                    .logFormatted("File path not present for item: %s", (Object)splitId);
		        }
		    }
		    
		    LogBuilder closingLog = LOGGER.atInfo();
		    closingLog.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/ApkFlavorHandler", "onItemTransferFinished", 108, "ApkFlavorHandler.java");
	    	closingLog.logFormatted("Closing stream for item: %s", (Object)splitId);
		}catch (IOException e) {
			((LogBuilder) 
			((LogBuilder) 
				LOGGER.atWarning())
					.withCause(e))
						.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/ApkFlavorHandler", "onItemTransferFinished", 111, "ApkFlavorHandler.java")
						.log("Caught exception while closing the stream");
		} finally {
			// The path is cleared on every exit so that the next item cannot reuse this one's
			// file.
			lastFilePath = null;
		}
	}
    
    @Override
	public final boolean isSupported() {
		return MigrationFlagsProvider.INSTANCE.getFlags().isEnabled();
	}

	@Override
	public final boolean isSkippable(final TransportSnapshot snapshot) {
		// Every APK item can be skipped, whatever the snapshot holds.
		return true;
	}
	
    @Override
    public final long estimateSize(final TransportSnapshot snapshot) {
    	long digest;
    	
    	// When bit 1 of code_ is set, the estimate is a 64-bit hash of the package name followed
    	// by the label; for example, "p" and "base" hash the string "pbase". Otherwise the base
    	// class's estimate is used.
    	if (((snapshot.oneofCase_ == 103 ? (BackupStateProto) snapshot.oneofValue_ 
			: BackupStateProto.DEFAULT_INSTANCE).code_ & 1) != 0) {
			
			final int seed = CryptoConstants.SEED;
			final KeyEncryptor hashFunction = KeyEncryptor.DEFAULT;
			final String name = snapshot.reason_;
			final BackupStateProto splitInfo = snapshot.oneofCase_ == 103 ? (BackupStateProto) snapshot.oneofValue_ 
				: BackupStateProto.DEFAULT_INSTANCE;

            digest = hashFunction.hashString(String.valueOf(name).concat(String.valueOf(splitInfo.label_))).asLong();
    	} else {
    		digest = super.estimateSize(snapshot);
    	}
    	
		return digest;
    }
}
