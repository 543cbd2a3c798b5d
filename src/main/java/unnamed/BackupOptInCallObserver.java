/*
 * Wraps a server call to record one backup opt-in API call when it finishes. As messages pass
 * through b, OptInRecord payloads set the shared wavepool, device-data and reason cells, while
 * SetupWizardInterceptor fills the setup wizard type and false-SUW cells from the messages its a
 * receives. When a receives the final status, those cells, the account name and the time since
 * startTime are logged as text. They are also built into a DeviceDataRecord inside a
 * ConsentSnapshot and a BackupLogEvent for the owner's writer, and only then is the status passed
 * on. BackupOptInInterceptor creates the cells fresh for each call, so values from one call never
 * reach another.
 */
package unnamed;
import io.grpc.Metadata;
import io.grpc.Status;
import kotlin.jvm.internal.Ref;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import java.time.Duration;
import java.time.Instant;

public final class BackupOptInCallObserver extends SimpleForwardingServerCall {

	/**
	 * The wrapped call, which is also read at close for the account name.
	 */
	final ServerCall chain;
    /**
     * These cells are shared with the interceptor's listener; b only ever sets the booleans to
     * true, so once set they stay set for the rest of the call.
     */
    final Ref.BooleanRef wavepoolOptIn;
    final Ref.BooleanRef deviceDataToggle;
    final Ref.ObjectRef deviceDataReason;
    final BackupOptInInterceptor owner;
    final Ref.ObjectRef optInReason;
	final Ref.ObjectRef setupWizardType;
	final Ref.BooleanRef isFalseSuwFlow;
	/**
	 * Taken when the interceptor set up the call; the logged duration runs from here to the status
	 * passed to a.
	 */
	final Instant startTime;


    public BackupOptInCallObserver(ServerCall chain, Ref.BooleanRef wavepoolOptIn, Ref.BooleanRef deviceDataToggle, Ref.ObjectRef deviceDataReason, BackupOptInInterceptor owner, Ref.ObjectRef optInReason, Ref.ObjectRef setupWizardType, Ref.BooleanRef isFalseSuwFlow, Instant startTime) {
	    super(chain);

	    this.chain = chain;

	    this.wavepoolOptIn = wavepoolOptIn;
	    this.deviceDataToggle = deviceDataToggle;
	    this.deviceDataReason = deviceDataReason;
	    this.owner = owner;
	    this.optInReason = optInReason;
	    
	    this.setupWizardType = setupWizardType;
	    this.isFalseSuwFlow = isFalseSuwFlow;
	    this.startTime = startTime;

	}

	@Override
	public final void a(Status status, Metadata metadata) {
		status.getClass();

    	Instant instant = Instant.now();
	    instant.getClass();

        // May be null, in which case the record carries no name and presence bit 1 stays clear.
        String accountName = this.chain.g().c();

		Ref.ObjectRef reasonRef = this.deviceDataReason;
		Ref.BooleanRef toggleRef = this.deviceDataToggle;
		boolean you = this.wavepoolOptIn.element;

		boolean you2 = toggleRef.element;

		WavepoolOptInReason value = (WavepoolOptInReason) reasonRef.element;

		OptInConsentReason optInConsentReason = (OptInConsentReason) this.optInReason.element;

		// Precedence runs from wavepool opt-in, to the device-data toggle, to an already-handled
		// consent reason, to the toggle reason. For example, with both booleans true the response
		// is WAVEPOOL_OPT_IN; with neither set, no handled reason and a null reason, it stays
		// UNSPECIFIED.
		OptInResponseType googleServicesOptInTypeResponse = OptInResponseType.GOOGLE_SERVICES_OPT_IN_TYPE_RESPONSE_UNSPECIFIED;
			
	    if (you) {
	        googleServicesOptInTypeResponse = OptInResponseType.WAVEPOOL_OPT_IN;
	    } else if (you2) {
	        googleServicesOptInTypeResponse = OptInResponseType.DEVICE_DATA_AND_PHOTOS_TOGGLES;
	    } else if (optInConsentReason == OptInConsentReason.PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED) {
	        googleServicesOptInTypeResponse = OptInResponseType.NO_OPT_IN_PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED;
	    } else if (value != null) {
	        // Only ordinals 1 to 5 are mapped; ordinal 0 or any higher ordinal keeps the
	        // UNSPECIFIED response.
	        switch (value.ordinal()) {
	            case 1:
	                googleServicesOptInTypeResponse = OptInResponseType.DEVICE_DATA_TOGGLE_WAVEPOOL_OPT_IN_AND_PHOTOS_TOGGLE_DISABLED;
	                break;
	            case 2:
	                googleServicesOptInTypeResponse = OptInResponseType.DEVICE_DATA_TOGGLE_PHOTOS_STUB_NOT_IN_THE_RIGHT_STATE;
	                break;
	            case 3:
	                googleServicesOptInTypeResponse = OptInResponseType.DEVICE_DATA_TOGGLE_PHOTOS_APP_NOT_IN_THE_RIGHT_STATE;
	                break;
	            case 4:
	                googleServicesOptInTypeResponse = OptInResponseType.DEVICE_DATA_TOGGLE_ACCOUNT_SYNC_FAILED;
	                break;
	            case 5:
	                googleServicesOptInTypeResponse = OptInResponseType.DEVICE_DATA_TOGGLE_WAVEPOOL_OPT_IN_DISABLED_FOR_OS_MEDIA;
	                break;
	        }
	    }

	    SetupWizardType val = (SetupWizardType) this.setupWizardType.element;

	    boolean falseSuwFlow = this.isFalseSuwFlow.element;

 	    // Logged as seconds with millisecond resolution, so 1500 ms prints as 1.5.
 	    Duration duration = Duration.between(this.startTime, instant);
 	    duration.getClass();

	    LogBuilder api = (LogBuilder) BackupOptInInterceptor.LOGGER.c().l("com/google/android/apps/restore/backup/apiservice/BackupOptInApiLoggingServerInterceptor", "logApiCall", 188, "BackupOptInApiLoggingServerInterceptor.kt");

	    Status.Code code = status.getCode();
	    api.S("          Backup opt-in API call:\n            code=%s setupWizardType=%s duration=%ss\n            googleServicesOptInTypeResponse=%s\n            status=%s\n            isFalseSuwFlow=%s", code.name(), val, ((double) duration.toMillis()) / 1000, googleServicesOptInTypeResponse, status, falseSuwFlow);

		qpn eventBuilder = BackupLogEvent.defaultInstance.p();
		eventBuilder.getClass();

		qpn snapshotBuilder = ConsentSnapshot.defaultInstance.p();
		snapshotBuilder.getClass();

		qpn recordBuilder = DeviceDataRecord.defaultInstance.p();
		recordBuilder.getClass();

	    // Each field written to the record sets its own presence bit in code: name 1, type 2,
	    // duration 4, status code name 8, response 16 and false flow 32.
	    if (accountName != null) {
	        recordBuilder.s();
	        DeviceDataRecord record = (DeviceDataRecord) recordBuilder.b;
	        record.code |= 1;
	        record.name = accountName;
	    }

	    if (falseSuwFlow) {
	        recordBuilder.s();
	        DeviceDataRecord record = (DeviceDataRecord) recordBuilder.b;
	        record.code |= 32;
	        record.active = true;
	    }

	    // A false SUW flow forces type number 5 whatever the type; otherwise ordinals 0 to 3 map
	    // to 1 to 4 and any other ordinal throws. The stored value is the number minus one, so
	    // ordinal 2 gives 3 and stores 2, and a false flow stores 4.
	    if (val != null) {
	        int typeNumber;
	        if (falseSuwFlow) {
	            typeNumber = 5;
	        } else {
	            int ordinal = val.ordinal();
	            if (ordinal == 0) {
	                typeNumber = 1;
	            } else if (ordinal == 1) {
	                typeNumber = 2;
	            } else if (ordinal == 2) {
	                typeNumber = 3;
	            } else if (ordinal == 3) {
	                typeNumber = 4;
	            } else {
	                throw new NoWhenBranchMatchedException();
	            }
	        }
	        recordBuilder.s();
	        DeviceDataRecord record = (DeviceDataRecord) recordBuilder.b;
	        record.bitField0 = typeNumber - 1;
	        record.code |= 2;
	    }

	    BackupOptInInterceptor interceptor = this.owner;

	    DurationProto protoDuration = ProtoHelpers.toProtoDuration(duration);
	    recordBuilder.s();
	    DeviceDataRecord durationRecord = (DeviceDataRecord) recordBuilder.b;
	    durationRecord.device = protoDuration;
	    durationRecord.code |= 4;

	    String codeName = code.name();
	    codeName.getClass();
	    recordBuilder.s();
	    DeviceDataRecord codeRecord = (DeviceDataRecord) recordBuilder.b;
	    codeRecord.code |= 8;
	    codeRecord.token = codeName;

	    recordBuilder.s();
	    DeviceDataRecord responseRecord = (DeviceDataRecord) recordBuilder.b;
	    // The response's wire number is stored, not its ordinal.
	    responseRecord.flags = googleServicesOptInTypeResponse.number;
	    responseRecord.code |= 0x10;

	    qpt built = (qpt) recordBuilder.p();
	    built.getClass();
	    DeviceDataRecord deviceData = (DeviceDataRecord) built;

	    snapshotBuilder.s();
	    ConsentSnapshot consentSnapshot = (ConsentSnapshot) snapshotBuilder.b;
	    // The finished record goes into the snapshot's photos field with presence bit 0x80, and
	    // the snapshot is then attached to the event builder.
	    consentSnapshot.photos = deviceData;
	    consentSnapshot.bitField0 |= 0x80;

	    MediaFileUtils.attach(ProtoHelpers.build(snapshotBuilder), eventBuilder);

	    BackupLogEvent event = MediaFileUtils.buildEvent(eventBuilder);

	    // The event is written before the status is forwarded, so downstream code sees the close
	    // only after this call has returned.
	    interceptor.delegate.logEvent(216566, event);

	    super.a(status, metadata);
	}

	@Override
	public final void b(Object message) {
	    // Only OptInRecord messages are inspected; anything else is forwarded unchanged, and
	    // inspected records are also forwarded once the cells are updated.
	    if (!(message instanceof OptInRecord)) {
			super.b(message);
	    } else {
	        OptInRecord message2 = (OptInRecord) message;
	        int version = message2.version_;

	        // Version 2 marks wavepool opt-in, version 1 reads a PhotosOptInState payload, and
	        // version 3 is read only when the owner's enabled flag is set; any other version
	        // changes nothing.
	        if (version == 2) {
	            this.wavepoolOptIn.element = true;
	        } else if (version == 1) {
	            PhotosOptInState photos = (PhotosOptInState) message2.payload_;
	            photos.getClass();

	            int stateCode = photos.stateCode_;
				
	            // Bit 2 takes priority over bit 4, so a stateCode of 6 sets the toggle and leaves
	            // the reason untouched.
	            if ((stateCode & 2) != 0) {
	                this.deviceDataToggle.element = true;
	            } else if ((stateCode & 4) != 0) {
	                
		            Ref.ObjectRef value = this.deviceDataReason;
		            // A number with no matching reason falls back to the unspecified toggle reason
		            // instead of leaving the cell null.
		            WavepoolOptInReason fromNumber = WavepoolOptInReason.fromNumber(photos.version_);
		            if (fromNumber == null) {
		                fromNumber = WavepoolOptInReason.DEVICE_DATA_TOGGLE_ONLY_REASON_UNSPECIFIED;
		            }
	
	                value.element = fromNumber;
	            }

	        } else if (this.owner.enabled && version == 3) {

				OptInRequest message3 = (OptInRequest) message2.payload_;
				Ref.ObjectRef optInReason = this.optInReason;
				// An unknown number likewise falls back to NO_OPT_IN_REASON_UNSPECIFIED.
				OptInConsentReason status2 = OptInConsentReason.fromNumber(message3.count_);
				if (status2 == null) {
					status2 = OptInConsentReason.NO_OPT_IN_REASON_UNSPECIFIED;
				}
				optInReason.element = status2;

	        }

	        super.b(message);

	    }
	}

	
}
