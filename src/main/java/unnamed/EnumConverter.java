package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Turns the app's enum values into the numbers the metrics messages store. The results are enum
 * codes in the form the first commit's setters undo (MigrationDataUtil.mapEnumValue,
 * MigrationHelpers.toEnumIndex): 0 for none, 1 for UNRECOGNIZED, else the proto number + 2. An
 * app enum that is not a proto enum is numbered by its position from 1 (0 is unspecified).
 */
public final class EnumConverter {
    /** The error and warning families, in a fixed order; a code's number is its family's offset plus its position + 1. */
    private static final List<Class<? extends Enum<?>>> ERROR_FAMILIES = Arrays.asList(
            ImportFailureCode.class, ImportErrorCode2.class, FileTransferErrorCode.class,
            DriveRestoreErrorCode.class, CalendarSyncErrorCode.class, MapErrorCode.class,
            FileCleanupErrorCode.class, TransferErrorReason.class, TransferResult2.class,
            MetadataRewriteError.class, ImportMetric.class, PhotoRestoreError.class,
            CallLogQueryError.class, AttachmentError.class, AlarmStatsKey.class,
            NonCountedFailure.class, MigrationWarning.class, ImportWarningType.class,
            DocumentSetupFailure.class, SmartDeviceErrorCode.class);

    private EnumConverter() {
    }

    // ---- codes of proto enums and app enums ----

    private static int code(Enum<?> value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof ProtoEnum) {
            return "UNRECOGNIZED".equals(value.name()) ? 1 : ((ProtoEnum) value).getNumber() + 2;
        }
        return value.ordinal() + 3;
    }

    public static int resourceTypeCode(ResourceType type) {
        return code(type);
    }

    public static int toResourceTypeCode(ResourceType type) {
        return code(type);
    }

    public static int toResourceTypeNumber(ResourceType type) {
        return code(type);
    }

    public static int toResourceKind(ResourceType type) {
        return code(type);
    }

    public static int toProtoValue(ResourceType type) {
        return code(type);
    }

    public static int toCode(DataClassType type) {
        return code(type);
    }

    /**
     * guess: a timed summary's per-data-class size entry (CaseDispatchLambda kind 12). Its entry message
     * (StringPair) shows no fields, so the entry is the data class's DataSize as it is; the message
     * runtime keeps a message of another class under its class name.
     */
    public static DataSize toSizeEntry(DataSize size) {
        return size;
    }

    public static int toDataClassNumber(DataClassType type) {
        return code(type);
    }

    public static int toProtoClassValue(DataClassType type) {
        return code(type);
    }

    public static int toCode(AppInstallationState state) {
        return code(state);
    }

    public static int installationStateCode(AppInstallationState state) {
        return code(state);
    }

    public static int toCompletionStatusNumber(CompletionStatus status) {
        return code(status);
    }

    public static int toMatchLevel(CompletionStatus status) {
        return code(status);
    }

    public static int toResultNumber(Result result) {
        return code(result);
    }

    public static int toProtoResult(Result result) {
        return code(result);
    }

    /** Where a restore was cancelled from: the error code's position, numbered from 1. */
    public static int toMode(RestoreErrorCode source) {
        return code(source);
    }

    /** The destination kind of a resource's config: 3 system-app API, 4 system, 2 none set. */
    public static int toDestinationType(ItemContainerMessage config) {
        switch (config.payloadCase_) {
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return 2;
        }
    }

    // ---- codes kept in the same numbering (both sides hold one enum's code) ----

    public static int toStatusCode(int kind) {
        return kind;
    }

    public static int toValueKind(int kind) {
        return kind;
    }

    public static int toRangeType(int kind) {
        return kind;
    }

    public static int toActionKind(int code) {
        return code;
    }

    public static int toProto(int reason) {
        return reason;
    }

    /** The result code of an enum code (0 none, 1 unrecognized, else number + 2). */
    public static ResultCode toEnum(int code) {
        if (code == 1) {
            return ResultCode.UNRECOGNIZED;
        }
        ResultCode result = ResultCode.forNumber(code - 2);
        return result != null ? result : ResultCode.RESULT_UNSPECIFIED;
    }

    // ---- connection media ----

    /** The medium of an enum code; none and unknown numbers give MEDIUM_UNSPECIFIED. */
    public static ConnectionMedium forNumber(int code) {
        if (code == 1) {
            return ConnectionMedium.UNRECOGNIZED;
        }
        for (ConnectionMedium medium : ConnectionMedium.values()) {
            if (medium != ConnectionMedium.UNRECOGNIZED && medium.getNumber() == code - 2) {
                return medium;
            }
        }
        return ConnectionMedium.MEDIUM_UNSPECIFIED;
    }

    public static ConnectionMedium connectionMediumOf(int code) {
        return forNumber(code);
    }

    public static ConnectionMedium toMedium(int code) {
        return forNumber(code);
    }

    // ---- error and warning codes ----

    /** The code of an error or warning: unique across the families listed above. */
    public static int errorCodeNumber(ErrorCode2 error) {
        int offset = 0;
        for (Class<? extends Enum<?>> family : ERROR_FAMILIES) {
            if (family.isInstance(error)) {
                return offset + ((Enum<?>) error).ordinal() + 1 + 2;
            }
            offset += family.getEnumConstants().length;
        }
        return 1;
    }

    /** One (code, count) item per map entry, in the map's order. */
    public static List<ProtoItem> toFailureTypes(Map counts) {
        List<ProtoItem> items = new ArrayList<>(counts.size());
        for (Map.Entry entry : (Iterable<Map.Entry>) counts.entrySet()) {
            ProtoBuilder builder = ProtoItem.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ProtoItem item = (ProtoItem) builder.instance;
            item.key = errorCodeNumber((ErrorCode2) entry.getKey()) - 2;
            item.count = ((Number) entry.getValue()).intValue();
            item.bitField0 |= 3;
            items.add((ProtoItem) builder.build());
        }
        return items;
    }

    public static List<ProtoItem> toIgnoreTypes(Map counts) {
        return toFailureTypes(counts);
    }

    public static List<ProtoItem> toFailureReasonCounts(Map counts) {
        return toFailureTypes(counts);
    }

    public static List<ProtoItem> toIgnoreReasonCounts(Map counts) {
        return toFailureTypes(counts);
    }

    public static List<ProtoItem> toFailureList(Map counts) {
        return toFailureTypes(counts);
    }

    public static List<ProtoItem> toIgnoreList(Map counts) {
        return toFailureTypes(counts);
    }

    public static List<ProtoItem> encodeCounts(Map counts) {
        return toFailureTypes(counts);
    }

    public static List<ProtoItem> encodeReasons(Map counts) {
        return toFailureTypes(counts);
    }

    /** An import part's file and byte counts as the message the import event holds. */
    public static FileSummaryProto toFileStats(FileSummary summary) {
        ProtoBuilder builder = FileSummaryProto.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        FileSummaryProto message = (FileSummaryProto) builder.instance;
        message.totalFiles = summary.totalFiles;
        message.transferredFiles = summary.transferredFiles;
        message.totalBytes = summary.totalBytes;
        message.transferredBytes = summary.transferredBytes;
        message.unexpectedSizeFileCount = summary.unexpectedSizeFileCount;
        message.unexpectedSizeByteCount = summary.unexpectedSizeByteCount;
        message.bitField |= 63;
        return (FileSummaryProto) builder.build();
    }

    /**
     * The transfer snapshot as the migration log keeps it (MigrationLogBuilder.extraState, which
     * AndroidMigrationTask attaches to the job record): the same fields in the same order.
     */
    // guess: field-for-field copy; the two messages have the same shape (int, 5 strings, flag, time, list)
    public static StringMessageM convertSnapshot(SnapshotRecord snapshot) {
        MessageBuilder builder = StringMessageM.DEFAULT_INSTANCE.newBuilder();
        builder.copyOnWrite();
        StringMessageM message = (StringMessageM) builder.instance;
        message.firstValue = snapshot.bitField0_;
        message.nameOne = snapshot.title_;
        message.nameTwo = snapshot.author_;
        message.nameThree = snapshot.comment_;
        message.nameFour = snapshot.location_;
        message.nameFive = snapshot.source_;
        message.flag = snapshot.enabled_;
        message.timestamp = snapshot.timestamp_;
        message.items = snapshot.attachments_;
        return (StringMessageM) builder.build();
    }
    // guess: a data-class setting goes into the record's label list unchanged.
    public static SettingsRecord2 convertSetting(SettingsRecord2 setting) {
        return setting;
    }

    // guess: none of the snapshot's fields has a counterpart in DeviceInfoProto, so the detail is an empty info.
    public static DeviceInfoProto convertDeviceInfo(SnapshotRecord snapshot) {
        return new ProtoBuilder<>(DeviceInfoProto.DEFAULT_INSTANCE).build();
    }
    // guess: a tag group's sizes list holds the data-size messages themselves
    public static DataSize convertSize(DataSize size) {
        return size;
    }

    // guess: PasswordMessage holds no field that a TextPair fills, so the detail is an empty message.
    public static PasswordMessage toPasswordMessage(TextPair pair) {
        return new ProtoBuilder<>(PasswordMessage.DEFAULT_INSTANCE).build();
    }

    // guess: the hint's category carries the sender pair's key and value
    public static HintCategory toHintCategory(TextPair sender) {
        ProtoBuilder builder = new ProtoBuilder<>(HintCategory.DEFAULT_INSTANCE);
        HintCategory category = (HintCategory) builder.build();
        category.key_ = sender.key_;
        category.value_ = sender.value_;
        category.bitField0 |= 3;
        return category;
    }
}
