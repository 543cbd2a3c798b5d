/*
 * Turns a RestoreRequest into a RestoreRequestLog. The version and the three enum fields are
 * always written. The header, progress and device info are copied only when their presence bit is
 * set on the request, and a null value is replaced by that type's default. Nested messages, enum
 * values and each map entry go through the shared converters in RestoreLogConverters, and all
 * writes go to one builder whose message is returned.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;

class RestoreRequestConverter extends NullSafeConverter {
    public RestoreRequestConverter() {
    }

    @Override
    protected final Object b(Object obj) {
        RestoreRequest restoreRequest = (RestoreRequest) obj;
        RepeatedFieldMessageBuilder builder = RestoreRequestLog.DEFAULT_INSTANCE.p();
        int version = restoreRequest.version_;
        builder.s();
        RestoreRequestLog withVersion = (RestoreRequestLog) builder.b;
        withVersion.bitField0_ |= 1;
        withVersion.version_ = version;
        // Request bits 1, 2 and 4 (header, progress, device info) become log bits 2, 4 and 8. For
        // a request with bitField0_ = 5, the header and device info are copied, and the log ends
        // with 1+2+8+16+32+64 = 123.
        if ((restoreRequest.bitField0_ & 1) != 0) {
            RequestHeaderProto header = restoreRequest.header_;
            if (header == null) {
                header = RequestHeaderProto.a;
            }
            builder.s();
            RestoreRequestLog withHeader = (RestoreRequestLog) builder.b;
            // getClass() throws NullPointerException on a null reference, so null cannot be stored
            // in the field; after the fallback above, the value is non-null.
            header.getClass();
            withHeader.header_ = header;
            withHeader.bitField0_ |= 2;
        }
        if ((restoreRequest.bitField0_ & 2) != 0) {
            NullSafeConverter progressConverter = RestoreLogConverters.progressCounter;
            ProgressCounter progressCounter = restoreRequest.progress_;
            if (progressCounter == null) {
                progressCounter = ProgressCounter.DEFAULT_INSTANCE;
            }
            ProgressCounterLog progressLog = (ProgressCounterLog) progressConverter.c(progressCounter);
            builder.s();
            RestoreRequestLog withProgress = (RestoreRequestLog) builder.b;
            progressLog.getClass();
            withProgress.progress_ = progressLog;
            withProgress.bitField0_ |= 4;
        }
        if ((restoreRequest.bitField0_ & 4) != 0) {
            NullSafeConverter deviceInfoConverter = RestoreLogConverters.deviceInfo;
            DeviceInfo2 deviceInfo2 = restoreRequest.deviceInfo_;
            if (deviceInfo2 == null) {
                deviceInfo2 = DeviceInfo2.DEFAULT_INSTANCE;
            }
            DeviceInfoLog deviceInfoLog = (DeviceInfoLog) deviceInfoConverter.c(deviceInfo2);
            builder.s();
            RestoreRequestLog withDeviceInfo = (RestoreRequestLog) builder.b;
            deviceInfoLog.getClass();
            withDeviceInfo.deviceInfo_ = deviceInfoLog;
            withDeviceInfo.bitField0_ |= 8;
        }
        // The enum fields are written even when they hold zero. An unknown number becomes
        // UNRECOGNIZED before conversion, so the converter always receives an enum value.
        NullSafeConverter restoreTypeConverter = RestoreLogConverters.restoreType;
        RestoreType restoreType = RestoreType.forNumber(restoreRequest.restoreType_);
        if (restoreType == null) {
            restoreType = RestoreType.UNRECOGNIZED;
        }
        RestoreTypeLog restoreTypeLog = (RestoreTypeLog) restoreTypeConverter.c(restoreType);
        builder.s();
        RestoreRequestLog withRestoreType = (RestoreRequestLog) builder.b;
        withRestoreType.restoreType_ = restoreTypeLog.a();
        withRestoreType.bitField0_ |= 16;
        NullSafeConverter restoreStatusConverter = RestoreLogConverters.restoreStatus;
        RestoreStatus restoreStatus = RestoreStatus.forNumber(restoreRequest.restoreState_);
        if (restoreStatus == null) {
            restoreStatus = RestoreStatus.UNRECOGNIZED;
        }
        RestoreStatusLog restoreStatusLog = (RestoreStatusLog) restoreStatusConverter.c(restoreStatus);
        builder.s();
        RestoreRequestLog withRestoreState = (RestoreRequestLog) builder.b;
        withRestoreState.restoreState_ = restoreStatusLog.a();
        withRestoreState.bitField0_ |= 32;
        NullSafeConverter errorStateConverter = RestoreLogConverters.errorState;
        RestoreErrorState errorState = RestoreErrorState.forNumber(restoreRequest.errorState_);
        if (errorState == null) {
            errorState = RestoreErrorState.UNRECOGNIZED;
        }
        RestoreErrorStateLog errorStateLog = (RestoreErrorStateLog) errorStateConverter.c(errorState);
        builder.s();
        RestoreRequestLog withErrorState = (RestoreRequestLog) builder.b;
        withErrorState.errorState_ = errorStateLog.a();
        withErrorState.bitField0_ |= 64;
        // Each item keeps its Integer key and has its value converted by the step event converter.
        // With no items the loop does nothing, but builder.P is still called.
        oul itemsBuilder = oun.e(DesugarCollections.unmodifiableMap(restoreRequest.items_).size());
        for (Map.Entry entry : DesugarCollections.unmodifiableMap(restoreRequest.items_).entrySet()) {
            itemsBuilder.e((Integer) entry.getKey(), (RestoreStepEventLog) RestoreLogConverters.stepEvent.c(entry.getValue()));
        }
        builder.P(itemsBuilder.d(true));
        return (RestoreRequestLog) builder.p();
    }
}
