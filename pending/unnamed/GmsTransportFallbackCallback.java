/*
 * Handles the result of switching to GMS transport when a cloud restore starts. Success is only
 * logged. Failure is logged and reported through the shared RestoreMetrics as a
 * CLOUD_RESTORE_ERROR event that carries error code 1.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

/**
 * Callback used after switching to GMS transport at start of cloud restore flow.
 */
public final class GmsTransportFallbackCallback implements eur<Void> {

	private final RestoreMetrics metrics;

	public GmsTransportFallbackCallback(RestoreMetrics metrics) {
		this.metrics = metrics;
	}

	@Override
	public void a(Throwable throwable) {
		CloudRestoreService.LOGGER.error("Failed to switch to GMS transport at start of cloud restore.", throwable);
		ShortNameMessageBuilder eventBuilder = LogEvents.newEventBuilder();
		ShortNameMessageBuilder errorBuilder = CloudRestoreErrorDetails.DEFAULT_INSTANCE.m();
		// When c is set, m() is called and c is cleared before the message in b is written; the
		// same guard comes before every write to a builder below.
		if (errorBuilder.c) {
			errorBuilder.m();
			errorBuilder.c = false;
		}
		CloudRestoreErrorDetails errorDetails = (CloudRestoreErrorDetails) errorBuilder.b;
		errorDetails.errorCode = 1;
		// Bit 1 marks errorCode as present, so the value 1 is kept when the details are built.
		errorDetails.bitField0_ = 1 | errorDetails.bitField0_;
		if (eventBuilder.c) {
			eventBuilder.m();
			eventBuilder.c = false;
		}
		RestoreLogEvent event = (RestoreLogEvent) eventBuilder.b;
		CloudRestoreErrorDetails builtDetails = (CloudRestoreErrorDetails) errorBuilder.j();
		builtDetails.getClass();
		event.cloudRestoreError = builtDetails;
		// Bit 0x8000000 marks cloudRestoreError as present on the event before it is logged.
		event.bitField0_ |= 0x8000000;
		metrics.logEvent(eventBuilder, RestoreEventType.CLOUD_RESTORE_ERROR);
	}

	@Override
	public void b(Void result) {
		CloudRestoreService.LOGGER.info("Successfully switched to GMS transport (or was already) at start of cloud restore.");
	}
}
