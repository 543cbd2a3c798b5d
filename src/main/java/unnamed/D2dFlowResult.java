package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract;

/**
 * The result of a device-to-device flow (its subclasses: ok, cancelled, set up a work account...),
 * which hands itself back to the caller as an activity result. R8 merged the safe-parcel writer and
 * reader (see {@link ParcelHelper} for the format, {@link ComparatorUtils} for reading) and the
 * argument checks into it; those are its static members.
 */
public abstract class D2dFlowResult {
    protected D2dFlowResult(Object unused) {
    }

    /** This result as the activity result that the flow finishes with. */
    public ActivityResult toResult() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not an activity result");
    }

    /**
     * The restore flow's result for a bare result code, when a screen finishes with a code only:
     * the flow's own result for that code, else one that carries just the code.
     */
    public static SetupResult fromCode(final int resultCode) {
        switch (resultCode) {
            case 0:
                return new RestoreFlowCanceled(false);
            case 101:
                return UsbResult.INSTANCE;
            case 102:
                return OtherWaysToRestoreResult.INSTANCE;
            case 103:
                return UsbWithoutAccountResult.INSTANCE;
            case 104:
                return SetUpAsNewResult.INSTANCE;
            case 105:
                return RestoreFlowCloudRestoreViaSmartSetup.INSTANCE;
            case 106:
                return IosSwitchResult.INSTANCE;
            case 107:
                return RestoreFlowCloudRestore.INSTANCE;
            case 108:
                return DemoModeResult.INSTANCE;
            case 109:
                return DeviceManagementSetupResult.INSTANCE;
            case 111:
                return AndroidWifiWithoutAccount.INSTANCE;
            case 113:
                return OemResult.INSTANCE;
            case 114:
                return IosWifiWithoutAccountResult.INSTANCE;
            default:
                return new SetupResult() {
                    @Override
                    public int getCode() {
                        return resultCode;
                    }

                    @Override
                    public String toString() {
                        return "Result(" + resultCode + ")";
                    }
                };
        }
    }

    public static SetupResult fromResultCode(int resultCode) {
        return fromCode(resultCode);
    }

    /** The Wi-Fi restore request that WifiD2dContract put into the intent. */
    public static WifiD2dRequest readWifiRequest(Intent intent) {
        return new WifiD2dRequest(
                AccountContracts.getSuwArgs(intent),
                AccountContracts.getBooleanExtraOrNull(intent, "is_from_d2d_wizard_manager"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_quick_start"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_ios_wifi_d2d"),
                AccountContracts.getBooleanExtraOrNull(intent, "allow_play_final_hold"),
                intent.getBooleanExtra("new_change_in_final_hold", false),
                AccountContracts.getOptionalLong(intent, "suw_session_id"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_os_migration_import"),
                intent.getBooleanExtra("suppress_work_profile_prompt", false));
    }

    /** The resumed Wi-Fi restore request that WifiD2dRestoreNode put into the intent; absent extras read as null. */
    public static WifiD2dRequest2 extractWifiD2dRequest(Intent intent) {
        return new WifiD2dRequest2(
                AccountContracts.getSuwArgs(intent),
                AccountContracts.getBooleanExtraOrNull(intent, "is_from_d2d_wizard_manager"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_quick_start"),
                intent.getBooleanExtra("suw_supports_ios_wifi_migration_state", false),
                AccountContracts.getBooleanExtraOrNull(intent, "is_ios_wifi_d2d"),
                AccountContracts.getBooleanExtraOrNull(intent, "has_fallback_flow"),
                AccountContracts.getBooleanExtraOrNull(intent, "supports_cloud_restore_after_add_account"),
                AccountContracts.getOptionalLong(intent, "suw_session_id"),
                intent.hasExtra("connection_type") ? intent.getIntExtra("connection_type", 0) : null,
                AccountContracts.getBooleanExtraOrNull(intent, "has_d2d_fallback"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_os_migration_import"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_force_usb_ncm"));
    }

    /** The suggested actions that SuggestedActionsOk or SuggestedActionsCanceled put into the intent; none when it has none. */
    public static SuggestedActionsApiContract.SuggestedActionItemInfo[] getSuggestedActionItemInfos(Intent intent) {
        Parcelable[] items = intent.getParcelableArrayExtra("suggested_action_item_infos");
        if (items == null) {
            return new SuggestedActionsApiContract.SuggestedActionItemInfo[0];
        }
        return java.util.Arrays.copyOf(items, items.length, SuggestedActionsApiContract.SuggestedActionItemInfo[].class);
    }

    /** The device-to-device restore request that D2dRestoreNode put into the intent. */
    public static RestoreFlowRequest getRestoreFlowRequest(Intent intent) {
        return new RestoreFlowRequest(
                AccountContracts.getSuwArgs(intent),
                AccountContracts.getBooleanExtraOrNull(intent, "skipped_flow_choice"),
                AccountContracts.getBooleanExtraOrNull(intent, "has_connected_and_authorized"),
                AccountContracts.getBooleanExtraOrNull(intent, "enable_demo_mode"),
                AccountContracts.getBooleanExtraOrNull(intent, "supports_ios_wifi_d2d"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_from_d2d_wizard_manager"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_quick_start"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_predefined_ios"),
                AccountContracts.getBooleanExtraOrNull(intent, "has_fallback_flow"),
                AccountContracts.getOptionalLong(intent, "suw_session_id"),
                intent.hasExtra("connection_type") ? Integer.valueOf(intent.getIntExtra("connection_type", 0)) : null,
                "com.google.android.apps.pixelmigrate.ACTION_LAUNCH_MULTI_D2D".equals(intent.getAction()),
                AccountContracts.getBooleanExtraOrNull(intent, "has_d2d_fallback"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_whatsapp_import"),
                intent.hasExtra("attempted_restore_type") ? Integer.valueOf(intent.getIntExtra("attempted_restore_type", 0)) : null);
    }

    // The safe-parcel writer.

    public static int beginHeader(Parcel parcel, int tag) {
        return ParcelHelper.beginHeader(parcel, tag);
    }

    public static int beginObjectHeader(Parcel parcel, int tag) {
        return ParcelHelper.beginHeader(parcel, tag);
    }

    public static int beginObject(Parcel parcel, int tag) {
        return ParcelHelper.beginHeader(parcel, tag);
    }

    public static void finishHeader(Parcel parcel, int start) {
        ParcelHelper.finishHeader(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        ParcelHelper.finishHeader(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        ParcelHelper.finishHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int tag, int value) {
        ParcelHelper.writeInt(parcel, tag, value);
    }

    /** A null Integer is left out. */
    public static void writeIntegerObject(Parcel parcel, int tag, Integer value) {
        if (value != null) {
            ParcelHelper.writeInt(parcel, tag, value);
        }
    }

    public static void writeBoolean(Parcel parcel, int tag, boolean value) {
        ParcelHelper.writeBoolean(parcel, tag, value);
    }

    public static void writeLong(Parcel parcel, int tag, long value) {
        ParcelHelper.writeLong(parcel, tag, value);
    }

    public static void writeLongObject(Parcel parcel, int tag, Long value) {
        ParcelHelper.writeLongObject(parcel, tag, value);
    }

    public static void writeString(Parcel parcel, int tag, String value, boolean writeNull) {
        ParcelHelper.writeString(parcel, tag, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int tag, Parcelable value, int flags, boolean writeNull) {
        ParcelHelper.writeParcelable(parcel, tag, value, flags, writeNull);
    }

    public static void writeList(Parcel parcel, int tag, List value, boolean writeNull) {
        ParcelHelper.writeList(parcel, tag, value, writeNull);
    }

    public static void writeTypedList(Parcel parcel, int tag, List<? extends Parcelable> value, boolean writeNull) {
        ParcelHelper.writeTypedList(parcel, tag, value, writeNull);
    }

    public static void writeByteArray(Parcel parcel, int tag, byte[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, tag, writeNull);
            return;
        }
        int start = ParcelHelper.beginHeader(parcel, tag);
        parcel.writeByteArray(value);
        ParcelHelper.finishHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int tag, int[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, tag, writeNull);
            return;
        }
        int start = ParcelHelper.beginHeader(parcel, tag);
        parcel.writeIntArray(value);
        ParcelHelper.finishHeader(parcel, start);
    }

    /** A null array is left out. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int tag, T[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = ParcelHelper.beginHeader(parcel, tag);
        parcel.writeTypedArray(value, flags);
        ParcelHelper.finishHeader(parcel, start);
    }

    private static void writeNull(Parcel parcel, int tag, boolean writeNull) {
        if (writeNull) {
            ParcelHelper.finishHeader(parcel, ParcelHelper.beginHeader(parcel, tag));
        }
    }

    // The safe-parcel reader.

    /** Reads an object header; returns the position where its fields end. */
    public static int readHeader(Parcel parcel) {
        return ComparatorUtils.readHeader(parcel);
    }

    public static int validateObjectHeader(Parcel parcel) {
        return ComparatorUtils.readHeader(parcel);
    }

    /** Fails unless the object's fields were read exactly up to end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        ComparatorUtils.assertFinished(parcel, end);
    }

    public static void assertHeaderEnd(Parcel parcel, int end) {
        ComparatorUtils.assertFinished(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        ComparatorUtils.skipUnknownField(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return ComparatorUtils.readInt(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return ComparatorUtils.readBoolean(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return ComparatorUtils.readLong(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return ComparatorUtils.readString(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return ComparatorUtils.readString(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return ComparatorUtils.readByteArray(parcel, header);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return ComparatorUtils.readByteArray(parcel, header);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return ComparatorUtils.readIntArray(parcel, header);
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return ComparatorUtils.readParcelable(parcel, header, creator);
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return ComparatorUtils.readTypedArray(parcel, header, creator);
    }

    // The argument checks.

    public static <T> T checkNotNull(T reference) {
        return ParcelHelper.checkNotNull(reference);
    }

    public static <T> T checkRequired(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Throws IllegalStateException with the message when called on the main thread. */
    public static void assertNotOnMainThread(String message) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalStateException when called on the main (UI) thread. */
    public static void assertNotOnUiThread() {
        assertNotOnMainThread("Must not be called on the main application thread");
    }

    public static String requireNonEmpty(String value) {
        return ParcelHelper.checkNotEmpty(value);
    }

    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    /** Orders two values by their natural order, a null before any other value. */
    @SuppressWarnings("unchecked")
    public static int compareNullable(Object first, Object second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }
}
