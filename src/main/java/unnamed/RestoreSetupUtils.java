/*
 * Static helpers for a backup-and-restore setup flow. They turn enum numbers into names or into
 * other numbers, build debug strings for transfer plans and device records, and fill proto
 * messages, setting each field with its presence bit. They also test the device and its build
 * type, and do small UI jobs for cards, buttons, images and progress overlays. Most methods stand
 * alone: the setters change a MessageBuilder the caller passes in, calling ensureMutable before
 * they touch builder.message, and the build helpers then finish that builder. buildSetupCards
 * hands the photo card off to buildPhotosCard and gathers up to three cards.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.DialogFragment;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.Button;
import android.widget.ImageView;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Declares no fields: the public static methods need no instance, and no constructor keeps what it
 * receives.
 */
public class RestoreSetupUtils
{
    public RestoreSetupUtils()
    {
    }

    /**
     * Only rejects a null logger with NullPointerException; the logger itself is not stored.
     */
    public RestoreSetupUtils(EventLogger discardable)
    {
        Objects.requireNonNull(discardable);
    }

    /**
     * The bytes are accepted and ignored, as is the int in the next constructor.
     */
    public RestoreSetupUtils(byte[] data)
    {
    }

    public RestoreSetupUtils(int value)
    {
    }

    /**
     * Has no value to return: throw null raises NullPointerException on every call, so only an
     * override can supply a flow state.
     */
    public int getFlowState() {
        throw null;
    }

    /**
     * Throws NullPointerException as written; isBackupActive depends on an override of this
     * method.
     */
    public int getBackupState() {
        throw null;
    }

    /**
     * Returns whether the backup is active.
     */
    public final boolean isBackupActive() {
        // Backup state 3 is the only value counted as active.
        return getBackupState() == 3;
    }

    /**
     * The three arrays are ignored; the constructor only checks that backup state 3 and flow state
     * 1 never occur together and throws AssertionError if they do. Both getters run during
     * construction, so on this class the first call throws NullPointerException before the check
     * is reached.
     */
    public RestoreSetupUtils(byte[] did, byte[] action, byte[] payload)
    {
        if (getBackupState() == 3 && getFlowState() == 1) {
            throw new AssertionError("Clickable item cannot be indeterminate.");
        }
    }

    /**
     * Flattens the tags_ lists of every TagList in the plan's dataClasses and maps each element's
     * numeric value through ResourceType.forNumber. Numbers with no constant become UNRECOGNIZED,
     * so the set never holds null. Duplicates collapse in the returned set, and a plan with no
     * data classes gives an empty set.
     */
    public static Set getSelectedDataClasses(ExportPlan exportPlan) {
        Iterable exportPlan1 = exportPlan.dataClasses;
        // A bare getClass() here and elsewhere in this class acts as a null check: it throws
        // NullPointerException on a null reference, and its result is discarded.
        exportPlan1.getClass();
        List destination$iv$iv2 = new ArrayList();
        for (Object element$iv$iv$iv : exportPlan1)
        {
            TagList tagList = (TagList) element$iv$iv$iv;
            ProtoList protoList = tagList.tags_;
            protoList.getClass();
            CollectionUtils2.addAllTo(destination$iv$iv2, protoList);
        }
        List dataClassList = destination$iv$iv2;
        Iterable list = dataClassList;

        Collection destination$iv$iv2_1 = new ArrayList(CollectionUtils2.capacityFor(list, 10));
        for (Object element$iv$iv : list) {
            int dataClassInt = ((DataSize) element$iv$iv).value;
            // forNumber returns null for an unknown number; replacing that with UNRECOGNIZED keeps
            // every element non-null.
            ResourceType dataClass = ResourceType.forNumber(dataClassInt);
            if (dataClass == null) {
                dataClass = ResourceType.UNRECOGNIZED;
            }
            destination$iv$iv2_1.add(dataClass);
        }
        return CollectionUtils2.toSet(destination$iv$iv2_1);
    }

    /**
     * Role numbers 1 to 3 name UNDEFINED, TARGET and SOURCE; any other value, 0 included, returns
     * the four-letter string "null" rather than a null reference, as the other toString tables
     * here do.
     */
    public static String roleToString(int role) {
        switch (role) {
            case 1:
                return "UNDEFINED";
            case 2:
                return "TARGET";
            case 3:
                return "SOURCE";
            default:
                return "null";
        }
    }

    /**
     * States 3, 5 and 6 are optional. Next to isTerminalStepState, 5 and 6 are both optional and
     * terminal, 3 is optional only, and 2 and 4 are terminal only.
     */
    public static boolean isOptionalStepState(int state)
    {
        switch (state) {
            case 3:
            case 5:
            case 6:
                return true;
            default:
                return false;
        }
    }

    /**
     * Terminal states are 2, 4, 5 and 6; 1, 3 and any unlisted value return false.
     */
    public static boolean isTerminalStepState(int state) {
        switch (state) {
            case 2:
            case 4:
            case 5:
            case 6:
                return true;
            default:
                return false;
        }
    }

    /**
     * Any number other than 1 or 2, including 0, yields DESTINATION_NOT_SET.
     */
    public static String destinationTypeToString(int enumValue) {
        switch (enumValue) {
            case 1:
                return "SYSTEM_APP_API";
            case 2:
                return "SYSTEM";
            default:
                return "DESTINATION_NOT_SET";
        }
    }

    /**
     * Maps 0 to 3, 1 to 1 and 2 to 2; every other input, negative ones too, maps to 0, so 0 in the
     * output marks a code with no case.
     */
    public static int mapFlowTypeCode(int code2) {
        switch (code2) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Names the numbers that mapConditionOperator produces: 2, 3, 4 and 7 give
     * OPERATOR_UNSPECIFIED, OPERATOR_EQUALS, OPERATOR_IN and OPERATOR_REGEX_MATCH. That method's
     * fallback 0 has no case and gives "null", as do 5 and 6.
     */
    public static String operatorToString(int operator) {
        switch (operator) {
            case 1:
                return "UNRECOGNIZED";
            case 2:
                return "OPERATOR_UNSPECIFIED";
            case 3:
                return "OPERATOR_EQUALS";
            case 4:
                return "OPERATOR_IN";
            case 7:
                return "OPERATOR_REGEX_MATCH";
            default:
                return "null";
        }
    }

    /**
     * Shifts a raw operator number into the numbering operatorToString reads: 0→2, 1→3, 2→4, 5→7.
     * Raw 3 and 4 have no case and map to 0, as any other value does. For example,
     * mapConditionOperator(5) is 7, which operatorToString names OPERATOR_REGEX_MATCH.
     */
    public static int mapConditionOperator(int operatorInt) {
        switch (operatorInt) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 5:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Numbers 2 to 9 have names; 0, 1 and anything past 9 give UNRECOGNIZED rather than "null",
     * unlike the operator tables.
     */
    public static String conditionKeyToString(int conditionKey) {
        switch (conditionKey) {
            case 2:
                return "CONDITION_KEY_UNSPECIFIED";
            case 3:
                return "CONDITION_KEY_DEVICE_MODEL";
            case 4:
                return "CONDITION_KEY_FINGERPRINT";
            case 5:
                return "CONDITION_KEY_BRAND";
            case 6:
                return "CONDITION_KEY_PRODUCT";
            case 7:
                return "CONDITION_KEY_DEVICE";
            case 8:
                return "CONDITION_KEY_BUILD_TYPE";
            case 9:
                return "CONDITION_KEY_BUILD_TAGS";
            default:
                return "UNRECOGNIZED";
        }
    }

    /**
     * Shares 1 to 4 with operatorToString and adds 8 and 9 for greater-than and less-than; 7,
     * which operatorToString names as a regex match, returns "null" here.
     */
    public static String comparisonOperatorToString(int comparisonOperator) {
        switch (comparisonOperator) {
            case 1:
                return "UNRECOGNIZED";
            case 2:
                return "OPERATOR_UNSPECIFIED";
            case 3:
                return "OPERATOR_EQUALS";
            case 4:
                return "OPERATOR_IN";
            case 8:
                return "OPERATOR_GREATER_THAN";
            case 9:
                return "OPERATOR_LESS_THAN";
            default:
                return "null";
        }
    }

    /**
     * Raw 0, 1, 2, 6 and 7 become 2, 3, 4, 8 and 9, the numbers comparisonOperatorToString names;
     * for example, 7 becomes 9, OPERATOR_LESS_THAN. Raw 3, 4, 5 and unknown values map to 0.
     */
    public static int mapComparisonOperator(int operator) {
        switch (operator) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 6:
                return 8;
            case 7:
                return 9;
            default:
                return 0;
        }
    }

    /**
     * Only 2 and 3 have names; every other number gives UNRECOGNIZED.
     */
    public static String sdkConditionKeyToString(int sdkConditionKey) {
        switch (sdkConditionKey) {
            case 2:
                return "CONDITION_KEY_UNSPECIFIED";
            case 3:
                return "CONDITION_KEY_SDK_VERSION";
            default:
                return "UNRECOGNIZED";
        }
    }

    /**
     * Compares Build.MANUFACTURER with the fixed literal, ignoring case, so a manufacturer string
     * in any letter case still matches.
     */
    public static boolean isSamsungDevice() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        String s2 = "samsung";
        return FlowFactories.equalsIgnoreCase(manufacturer, s2);
    }

    /**
     * Joins the items with a newline plus two spaces, renders each one through DebugStringMapper
     * variant 4, and passes 30 as the limit argument; the two nulls leave prefix and postfix
     * unset.
     */
    public static final String joinItemsForDisplay(List logger) {
        Iterable oeType$iv = logger;
        int limit$iv = 30;
        String separator$iv = "\n  ";
        DebugStringMapper transform$iv = new DebugStringMapper(4);
        return CollectionUtils2.joinToString(oeType$iv, separator$iv, null, null, transform$iv, limit$iv);
    }

    /**
     * An empty key_ leaves out the storeId part: key "" with value "x" gives "appId: x", while key
     * "s" gives "appId: x, storeId: s". A null key_ throws at getClass.
     */
    public static final String describeAppId(TextPair textPair) {
        String str;
        CharSequence storeId = textPair.key_;
        storeId.getClass();
        if (storeId.length() == 0) {
            str = "appId: " + textPair.value_;
        } else {
            str = "appId: " + textPair.value_ + ", storeId: " + textPair.key_;
        }
        return str;
    }

    public static String describeProgress(DownloadProgress progress) {
        // The fields are concatenated as they are, with no unit conversion; the bytes and s
        // suffixes are only labels.
        return "{ remainingSize: " + progress.remainingSize + " bytes, remainingItems: " + progress.remainingItems + ", downloadedSize: " + progress.downloadedSize + " bytes, downloadedItems: " + progress.downloadedItems + ", timeElapsed: " + progress.timeElapsed + "s }";
    }

    /**
     * Each label maps to a field with a different name: title_ prints as deviceName, author_ as
     * deviceModel, comment_ as deviceBrand, location_ as deviceOsVersion, source_ as
     * componentVersion, enabled_ as wasSupervisedKidsAccount and timestamp_ as freeStorageBytes.
     */
    public static String describeDeviceInfo(SnapshotRecord record) {
        String proxy;
        proxy = "deviceName: " + record.title_ + ", deviceModel: " + record.author_ + ", deviceBrand: " + record.comment_ + ", deviceOsVersion: " + record.location_ + ", componentVersion: " + record.source_ + ", wasSupervisedKidsAccount: " + record.enabled_ + ", freeStorageBytes: " + record.timestamp_;
        // The default-apps list is appended only when attachments_ is non-empty, each entry
        // rendered by DebugStringMapper variant 0 and capped by the limit argument 30.
        if (!record.attachments_.isEmpty()) {
            ProtoList protoList = record.attachments_;
            protoList.getClass();
            proxy = proxy + ", userSelectedDefaultApps: [" + CollectionUtils2.joinToString(protoList, ", ", null, null, new DebugStringMapper(0), 30) + "]";
        }
        return proxy;
    }

    /**
     * Puts a header line first and then the summary items one per line, rendered by
     * DebugStringMapper variant 2; with no items the result is just the header and its trailing
     * newline.
     */
    public static String describeTransferSummary(TransferSummaryInfo summaryInfo) {
        String step = "TransferSummary:\n";
        ProtoList protoList = summaryInfo.items;
        protoList.getClass();
        return step.concat(CollectionUtils2.joinToString(protoList, "\n", null, null, new DebugStringMapper(2), 30));
    }

    /**
     * Has the same shape as describeTransferSummary, but walks the plan's dataClasses and lets
     * TransferSummaryFormatter write each entry.
     */
    public static String describeUserSelection(ExportPlan exportPlan) {
        String step = "UserSelectionSummary:\n";
        exportPlan.getClass();
        ProtoList protoList = exportPlan.dataClasses;
        protoList.getClass();
        return step.concat(CollectionUtils2.joinToString(protoList, "\n", null, null, new TransferSummaryFormatter(), 30));
    }

    /**
     * A userdebug or eng build type returns true at once, the same test as isDebugOrEngBuild.
     * Otherwise the method looks for dev-keys or test-keys in Build.TAGS and then in
     * Build.FINGERPRINT, skipping any field that is null. For example, a user build tagged
     * release-keys whose fingerprint has no such marker returns false.
     */
    public static boolean isUnofficialBuild() {
        if (!StringUtils2.equalsString(Build.TYPE, "userdebug") && !StringUtils2.equalsString(Build.TYPE, "eng")) {
            if (Build.TAGS != null) {
                String tags = Build.TAGS;
                tags.getClass();
                String s = "dev-keys";
                if (StringUtils2.contains((CharSequence) tags, (CharSequence) s, false)) {
                    return true;
                }
                String tags1 = Build.TAGS;
                tags1.getClass();
                String s1 = "test-keys";
                if (StringUtils2.contains((CharSequence) tags1, (CharSequence) s1, false)) {
                    return true;
                }
            }

            // The fingerprint checks run even when TAGS is null, so a null TAGS alone never
            // decides the result.
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint != null) {
                String s2 = "test-keys";
                if (StringUtils2.contains((CharSequence) fingerprint, (CharSequence) s2, false)) {
                    return true;
                }
            }

            String fingerprint1 = Build.FINGERPRINT;
            if (fingerprint1 != null) {
                String s3 = "dev-keys";
                if (StringUtils2.contains((CharSequence) fingerprint1, (CharSequence) s3, false)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Numbers 1 to 38 map to screen names; any other number, 0 included, falls to the default
     * CommonD2dRestoreActivity, so such inputs read as that name.
     */
    public static String toActivityName(int activity) {
        switch (activity) {
            case 1:
                return "AndroidCloudDevicePicker";
            case 2:
                return "AndroidCloudContinueSuw";
            case 3:
                return "AndroidCloudKeyRecoveryInstruction";
            case 4:
                return "AndroidCloudRestoreChoice";
            case 5:
                return "AndroidD2dMediaTransferSummary";
            case 6:
                return "AndroidD2dMessagesTransferSummary";
            case 7:
                return "AndroidWifiConnecting";
            case 8:
                return "AndroidUsbInstruction";
            case 9:
                return "AndroidUsbSmartDeviceUiFinished";
            case 10:
                return "CommonD2dIndexing";
            case 11:
                return "CommonD2dRestoreChoice";
            case 12:
                return "CommonD2dTransferFailure";
            case 13:
                return "CommonD2dTransferring";
            case 14:
                return "CommonD2dTransferSummary";
            case 15:
                return "CommonWifiReconnecting";
            case 16:
                return "CommonUsbRestore";
            case 17:
                return "CommonWifiRestoreChoice";
            case 18:
                return "CommonWifiUnsupported";
            case 19:
                return "IosD2dConnected";
            case 20:
                return "IosD2dDeviceManagementRemoval";
            case 21:
                return "IosD2dImessageDeregistration";
            case 22:
                return "IosUsbInstruction";
            case 23:
                return "IosD2dSetupInstruction";
            case 24:
                return "IosD2dSkipEncryptionData";
            case 25:
                return "IosD2dWhatsappRestore";
            case 26:
                return "IosUsbUnmatchedApps";
            case 27:
                return "IosUsbAppDataFailureSummary";
            case 28:
                return "IosD2dPhotosTransferSummary";
            case 29:
                return "IosD2dVideosTransferSummary";
            case 30:
                return "IosD2dMediaTransferSummary";
            case 31:
                return "IosOsMigrationCheckOtherDevice";
            case 32:
                return "IosWifiHotspot";
            case 33:
                return "IosWifiHotspotInstruction";
            case 34:
                return "IosWifiPermission";
            case 35:
                return "IosWifiSettings";
            case 36:
                return "Waiting";
            case 37:
                return "WorkProfileSetup";
            case 38:
                return "AndroidCloudRestoreActivity";
            default:
                return "CommonD2dRestoreActivity";
        }
    }

    /**
     * Numbers 2 to 7 have names; every other number, including 1 and 0, returns WorkProfileSetup.
     */
    public static String restoreTypeToString(int restoreType) {
        switch (restoreType) {
            case 2:
                return "CloudRestore";
            case 3:
                return "D2dRestore";
            case 4:
                return "UsbRestore";
            case 5:
                return "WifiRestore";
            case 6:
                return "IosWifiRestore";
            case 7:
                return "AndroidWifiRestore";
            default:
                return "WorkProfileSetup";
        }
    }

    /**
     * The impression callback fires before the text and click listener are set, so it receives the
     * button before bindButton has configured it.
     */
    public static final void bindButton(HeadStartButton headStartButton, Button button) {
        headStartButton.onImpression.invoke(button);
        button.setText(headStartButton.text);
        button.setOnClickListener(headStartButton.onClickListener);
    }

    /**
     * Asks DevicePolicyManager only when MANAGE_USERS is granted to this process; without it the
     * method returns -1, which isUserProvisioningActive treats like state 0.
     */
    public static int getUserProvisioningState2(Context context) {
        return context.checkSelfPermission("android.permission.MANAGE_USERS") == PackageManager.PERMISSION_GRANTED ? getDevicePolicyManager(context).getUserProvisioningState() : -1;
    }

    public static boolean hasManagedUsersFeature(Context context) {
        return context.getPackageManager().hasSystemFeature("android.software.managed_users");
    }

    /**
     * Both -1, the result without permission, and 0 count as inactive; any other provisioning
     * state returns true.
     */
    public static boolean isUserProvisioningActive(Context context) {
        int state = getUserProvisioningState2(context);
        return (state == -1 || state == 0) ? false : true;
    }

    /**
     * Stores the bytes in field first and sets presence bit 0x20; ensureMutable runs first so the
     * write goes to a message the builder lets change.
     */
    public static void setStatusCode(ProtoBytes protoBytes, MessageBuilder builder$iv) {
        builder$iv.ensureMutable();
        ConsentStateProto it = (ConsentStateProto) builder$iv.message;
        ConsentStateProto defaultInstance = ConsentStateProto.DEFAULT_INSTANCE;
        it.first = protoBytes;
        it.bitField0 |= 0x20;
    }

    /**
     * Converts the int through toStateValue before storing it in state, then sets presence bit
     * 0x80.
     */
    public static void setDisplayOrder(int result, MessageBuilder builder) {
        builder.ensureMutable();
        ConsentStateProto it = (ConsentStateProto) builder.message;
        ConsentStateProto defaultInstance = ConsentStateProto.DEFAULT_INSTANCE;
        it.state = CollectionUtils2.toStateValue(result);
        it.bitField0 |= 0x80;
    }

    /**
     * Generates a random ID.
     */
    public static long generateRandomId() {
        // nextInt(MAX_VALUE - 1) yields 0 to MAX_VALUE - 2, and adding one shifts that to 1 to
        // MAX_VALUE - 1, so the ID is always positive and fits an int even though it is returned
        // as a long. A new Random is made on every call.
        return (long) (new Random().nextInt(Integer.MAX_VALUE - 1) + 1);
    }

    /**
     * Keeps a positive ID as given; null, zero or a negative ID is replaced by a fresh random one.
     * For example, 42 stays 42, while -5 yields a new value from 1 to MAX_VALUE - 1.
     */
    public static long getOrGenerateId(Long _id) {
        return _id != null ? _id > 0L ? _id : generateRandomId() : generateRandomId();
    }

    /**
     * Returns true if the given result holds an integer whose value is greater than or equal to 2.
     */
    public static boolean isIntegerAtLeastTwo(Object o) {
        Integer integer = null;
        // Only a successful result is unboxed; a failure leaves integer null and the method
        // returns false, and so does a success holding null.
        if (Failures.isSuccess(o)) {
            if (true == (o instanceof kotlin.Result.Failure)) {
                o = null;
            }
            // The cast receives either the Integer or null; a success holding 3 then gives true,
            // and one holding 1 gives false.
            integer = (Integer)o;
        }
        return integer != null && integer >= 2;
    }

    /**
     * Sends transaction code 8 with a fresh request parcel and reads a single int from the reply.
     * The return value is either that int boxed or the failure value CollectionUtils2.failure
     * builds, so exceptions from the call never propagate.
     */
    public static Object readRemoteInt(RemoteBinderProxy binder) {
        Object result;
        try {
            Parcel reply = binder.transact(8, binder.newRequestParcel());
            int value = reply.readInt();
            reply.recycle();
            result = value;
        } catch (Exception e) {
            result = CollectionUtils2.failure(e);
        }
        return result;
    }

    /**
     * Null-checks the builder and wraps it; wrapBuilderCopy has the same body, so a reporter from
     * either method works on the caller's builder.
     */
    public static BackupStateReporter wrapBuilder(MessageBuilder builder) {
        builder.getClass();
        return new BackupStateReporter(builder);
    }

    /**
     * Builds cards in a fixed order, photos, documents, device data, then drops the null slots, so
     * the list keeps that order and holds zero to three cards. A flavor whose itemState is 1 gets
     * no card. Each card carries a title, a summary, an icon resource, an enabled flag, a count or
     * restore type, and a details message with a title entry followed by a value entry.
     */
    public static List buildSetupCards(StringResolver resolver,
            LoadedState accountInfo,
            boolean includeStorageLink,
            boolean includeOopaActionable)
    {
        resolver.getClass();
        accountInfo.getClass();

        PhotosFlavorState photos = accountInfo.photosFlavorState;
        FlavorUiState[] cards = new FlavorUiState[3];
        FlavorUiState photosCard;
        // itemState 1 hides the photos card; any other state goes on to build one.
        if (photos.itemState == 1) {
            photosCard = null;
        } else {
            int titleResId = resolver.getPrimaryResId();
            Object context_$outer = resolver.context;
            int cardTitleResId = resolver.getPrimaryResId();
            String cardTitle = ((Context)context_$outer).getString(cardTitleResId);
            cardTitle.getClass();
            int summaryResId = 2132017858;
            String cardSummary = ((Context)context_$outer).getString(summaryResId);
            cardSummary.getClass();
            // There are two paths. itemState 2 with selected 1 builds a fixed card with restore
            // type 1 and no restore option. Every other visible state needs active backup and a
            // selected value other than 1, or it throws IllegalStateException.
            if (photos.itemState != 2 || photos.selected != 1) {
                int photoRestoreType;
                // The assignment inside the condition runs only after isBackupActive returns true,
                // so photoRestoreType is read only once that check passes.
                if (!photos.isBackupActive() || (photoRestoreType = photos.selected) == 1) {
                    throw new IllegalStateException("Unsupported backup flavor configuration");
                }
                // On this path the title text is passed as the summary argument, only the title
                // resource goes into the details, and the restore option is on.
                photosCard = buildPhotosCard(resolver,
                        cardTitle,
                        CollectionUtils2.listOf(titleResId),
                        photoRestoreType,
                        true);
            } else {
                List photoItems;
                // Without the storage link, the summary text is joined with the title using a
                // blank line, and both resource ids go into the details; with the link, only the
                // title id is listed.
                if (!includeStorageLink) {
                    cardTitle = StringResolver2Joiner.joinLines(cardSummary, cardTitle, "\n\n");
                    Integer[] photoItemsArray = {titleResId, summaryResId};
                    photoItems = CollectionUtils2.listOf(photoItemsArray);
                } else {
                    photoItems = CollectionUtils2.listOf(titleResId);
                }
                photosCard = buildPhotosCard(resolver,
                        cardTitle,
                        photoItems,
                        1,
                        false);
            }
        }
        cards[0] = photosCard;

        FlavorUiState documentsCard;
        DocumentsFlavorState documents = accountInfo.documentsFlavorState;
        // A null documentsFlavorState is handled like itemState 1 and yields no card; the photos
        // and device-data states are used without such a null check.
        if (documents == null || documents.itemState == 1) {
            documentsCard = null;
        } else {
            Object documentsContext$outer = resolver.context;
            FlavorType documentsType = FlavorType.DOCUMENTS;
            String documentsTitle = ((Context)documentsContext$outer).getString(2132018019);
            documentsTitle.getClass();
            String documentsSummary = ((Context)documentsContext$outer).getString(resolver.getSecondaryResId());
            documentsSummary.getClass();
            // The documents card is enabled when backup is active, and its count comes from
            // selected.
            boolean documentsEnabled = documents.isBackupActive();
            MessageBuilder documentsDetails$iv$iv = PairRecord2.DEFAULT_INSTANCE.newBuilder();
            documentsDetails$iv$iv.getClass();
            ProtoMessage2 entryDefaultInstance = ProtoDefaultPayload.DEFAULT_INSTANCE;
            MessageBuilder documentsDetailsTitleEntry$iv$iv$iv$iv = entryDefaultInstance.newBuilder();
            documentsDetailsTitleEntry$iv$iv$iv$iv.getClass();
            ProtoUtil.resetEntry(documentsDetailsTitleEntry$iv$iv$iv$iv);
            int someFileResId = 2132018019;
            documentsDetailsTitleEntry$iv$iv$iv$iv.setResourceId(someFileResId);
            // The title entry is appended first and the summary entry after it, so the details
            // read title then summary; buildPhotosCard and the device-data card follow the same
            // order.
            ProtoUtil.appendEntry(ProtoUtil.buildEntry(documentsDetailsTitleEntry$iv$iv$iv$iv), documentsDetails$iv$iv);
            MessageBuilder documentsDetailsCountEntry$iv$iv$iv$iv = entryDefaultInstance.newBuilder();
            documentsDetailsCountEntry$iv$iv$iv$iv.getClass();
            ProtoUtil.resetEntry(documentsDetailsCountEntry$iv$iv$iv$iv);
            int documentsCountResId = resolver.getSecondaryResId();
            documentsDetailsCountEntry$iv$iv$iv$iv.setResourceId(documentsCountResId);
            ProtoUtil.appendEntryAfter(ProtoUtil.buildEntry(documentsDetailsCountEntry$iv$iv$iv$iv), documentsDetails$iv$iv);
            int documentsCount = documents.selected;
            PairRecord2 $this$buildMessage$iv$iv$iv = ProtoUtil.buildPair(documentsDetails$iv$iv);
            documentsCard = new FlavorUiState(documentsType,
                    documentsTitle,
                    documentsSummary,
                    2131231024,
                    documentsEnabled,
                    documentsCount,
                    $this$buildMessage$iv$iv$iv);
        }
        cards[1] = documentsCard;

        FlavorUiState deviceDataCard = null;
        DeviceDataFlavorState deviceData = accountInfo.deviceDataFlavorState;
        if (deviceData.itemState != 1) {
            Object deviceContext$outer = resolver.context;
            FlavorType deviceType = FlavorType.DEVICE_DATA;
            String deviceTitle = ((Context)deviceContext$outer).getString(2132017829);
            deviceTitle.getClass();
            String deviceSummary;
            // includeOopaActionable swaps the summary: one fixed string replaces the list of
            // device item labels, and the details entry then carries that single resource id
            // instead of the full id list.
            if (includeOopaActionable) {
                int deviceSummaryResId = 2132017849;
                deviceSummary = ((Context)deviceContext$outer).getString(deviceSummaryResId);
                deviceSummary.getClass();
            } else {
                // Each resource id from deviceItemResIds is resolved to its label through the
                // context, and the labels are joined one per line, with TextLineMapper variant 16
                // rendering each.
                Iterable collectionSettings = StringResolver.deviceItemResIds();
                Collection<String> settingsLabels = new ArrayList(CollectionUtils2.capacityFor(collectionSettings, 10));
                Iterator settingIterator = collectionSettings.iterator();

                while (settingIterator.hasNext()) {
                    Object settingResId = settingIterator.next();
                    String settingLabel = ((Context) deviceContext$outer).getString(((Number)settingResId).intValue());
                    settingsLabels.add(settingLabel);
                }

                deviceSummary = CollectionUtils2.joinToString(settingsLabels, "\n", null, null, new TextLineMapper(16), 30);
            }

            boolean deviceEnabled = deviceData.isBackupActive();
            int deviceCount = deviceData.selected;
            MessageBuilder deviceDetails$iv$iv = PairRecord2.DEFAULT_INSTANCE.newBuilder();
            deviceDetails$iv$iv.getClass();
            ProtoMessage2 entryDefaultInstance = ProtoDefaultPayload.DEFAULT_INSTANCE;
            MessageBuilder titleEntryBuilder = entryDefaultInstance.newBuilder();
            titleEntryBuilder.getClass();
            ProtoUtil.resetEntry(titleEntryBuilder);
            int deviceItemsTitleResId = 2132017829;
            titleEntryBuilder.setResourceId(deviceItemsTitleResId);
            ProtoUtil.appendEntry(ProtoUtil.buildEntry(titleEntryBuilder), deviceDetails$iv$iv);
            MessageBuilder detailsEntryBuilder = entryDefaultInstance.newBuilder();
            detailsEntryBuilder.getClass();
            if (includeOopaActionable) {
                ProtoUtil.resetEntry(detailsEntryBuilder);
                int deviceItemDetailsResId = 2132017849;
                detailsEntryBuilder.setResourceId(deviceItemDetailsResId);
            } else {
                ProtoUtil.resetEntry(detailsEntryBuilder);
                detailsEntryBuilder.setValues(StringResolver.deviceItemResIds());
            }

            ProtoUtil.appendEntryAfter(ProtoUtil.buildEntry(detailsEntryBuilder), deviceDetails$iv$iv);
            PairRecord2 deviceDetails = ProtoUtil.buildPair(deviceDetails$iv$iv);
            deviceDataCard = new FlavorUiState(deviceType,
                    deviceTitle,
                    deviceSummary,
                    2131231120,
                    deviceEnabled,
                    deviceCount,
                    deviceDetails);
        }
        cards[2] = deviceDataCard;

        // listOfNotNull drops the empty slots; for example, a visible photos card with null
        // documents and hidden device data returns a list of one card.
        return CollectionUtils2.listOfNotNull(cards);
    }

    public static boolean isFalseSuwFlow(ContentGateway gateway) {
        // Reads a boolean extra from the intent held in gateway.store, defaulting to false when
        // the extra is absent; store must hold an Intent, or the cast throws ClassCastException.
        return ((Intent) gateway.store).getBooleanExtra("is_false_suw_flow_for_bbg1_opt_in", false);
    }

    /**
     * Shared by both photo paths: the title always comes from one fixed resource, while the
     * summary, the detail ids, the enabled flag (includeRestoreOption) and the count (restoreType)
     * come from the caller.
     */
    private static FlavorUiState buildPhotosCard(StringResolver resolver,
            String photosSummary,
            List itemResIds,
            int restoreType,
            boolean includeRestoreOption)
    {
        FlavorType photosType = FlavorType.PHOTOS;
        String photosTitle = ((Context)resolver.context).getString(2132018044);
        photosTitle.getClass();
        MessageBuilder photosDetails$iv$iv = PairRecord2.DEFAULT_INSTANCE.newBuilder();
        photosDetails$iv$iv.getClass();
        ProtoMessage2 entryDefaultInstance = ProtoDefaultPayload.DEFAULT_INSTANCE;
        MessageBuilder itemSettingsEntry$iv$iv$iv$iv = entryDefaultInstance.newBuilder();
        itemSettingsEntry$iv$iv$iv$iv.getClass();
        ProtoUtil.resetEntry(itemSettingsEntry$iv$iv$iv$iv);
        int photosTitleResId = 2132018044;
        itemSettingsEntry$iv$iv$iv$iv.setResourceId(photosTitleResId);
        ProtoUtil.appendEntry(ProtoUtil.buildEntry(itemSettingsEntry$iv$iv$iv$iv), photosDetails$iv$iv);
        MessageBuilder itemDetailsEntry$iv$iv$iv$iv = entryDefaultInstance.newBuilder();
        itemDetailsEntry$iv$iv$iv$iv.getClass();
        ProtoUtil.resetEntry(itemDetailsEntry$iv$iv$iv$iv);
        // setValues takes the whole id list, so the caller decides whether one id or two appear in
        // the details.
        itemDetailsEntry$iv$iv$iv$iv.setValues(itemResIds);
        ProtoUtil.appendEntryAfter(ProtoUtil.buildEntry(itemDetailsEntry$iv$iv$iv$iv), photosDetails$iv$iv);
        PairRecord2 $this$buildMessage$iv$iv$iv = ProtoUtil.buildPair(photosDetails$iv$iv);
        return new FlavorUiState(photosType,
                photosTitle,
                photosSummary,
                2131231102,
                includeRestoreOption,
                restoreType,
                $this$buildMessage$iv$iv$iv);
    }

    public static boolean hasDeviceOwner(Context context) {
        context.getClass();
        // True when DevicePolicyManager reports any device owner; getDevicePolicyManager throws if
        // the service is missing, so this never returns false for that reason.
        return getDevicePolicyManager(context).getDeviceOwner() != null;
    }

    /**
     * Copies a UsbDevice into nested protos: the device ids and class fields, then each
     * configuration, each of its interfaces, and each interface's endpoints, built innermost
     * first. Every field set also gets its presence bit. Null names become empty strings, so the
     * string fields are always marked present. Children are gathered in index order and appended
     * to the parent's repeated field after their loop.
     */
    public static UsbDeviceProto buildUsbDeviceProto(UsbDevice device) {
        device.getClass();
        MessageBuilder builder = UsbDeviceProto.DEFAULT_INSTANCE.newBuilder();
        builder.getClass();
        int value = device.getVendorId();
        builder.ensureMutable();
        UsbDeviceProto it = (UsbDeviceProto) builder.message;
        // The presence bits are 1 for vendor, 2 for product, 8 for class, 0x10 for subclass, 4 for
        // protocol, 0x40 for manufacturer name and 0x20 for product name; the bit values do not
        // follow the order of the calls.
        it.bitField0 |= 1;
        it.vendorId = value;
        value = device.getProductId();
        builder.ensureMutable();
        it = (UsbDeviceProto) builder.message;
        it.bitField0 |= 2;
        it.productId = value;
        value = device.getDeviceClass();
        builder.ensureMutable();
        it = (UsbDeviceProto) builder.message;
        it.bitField0 |= 8;
        it.deviceClass = value;
        value = device.getDeviceSubclass();
        builder.ensureMutable();
        it = (UsbDeviceProto) builder.message;
        it.bitField0 |= 0x10;
        it.deviceSubclass = value;
        value = device.getDeviceProtocol();
        builder.ensureMutable();
        it = (UsbDeviceProto) builder.message;
        it.bitField0 |= 4;
        it.deviceProtocol = value;
        String manufacturerName = device.getManufacturerName();
        if (manufacturerName == null) {
            manufacturerName = "";
        }

        builder.ensureMutable();
        it = (UsbDeviceProto) builder.message;
        it.bitField0 |= 0x40;
        it.manufacturerName = manufacturerName;
        String productName = device.getProductName();
        if (productName == null) {
            productName = "";
        }

        builder.ensureMutable();
        it = (UsbDeviceProto) builder.message;
        it.bitField0 |= 0x20;
        it.productName = productName;
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(it.configurations)));
        // Walks configuration indices from 0 up to getConfigurationCount(), turning each index
        // into a built UsbConfigProto.
        kotlin.ranges.IntRange $this$map$iv$iv = StringUtils2.range(0, device.getConfigurationCount());
        Collection destination$iv$iv = new ArrayList(CollectionUtils2.capacityFor($this$map$iv$iv, 10));
        kotlin.collections.IntIterator iterator$iv = $this$map$iv$iv.iterator();
        while (iterator$iv.hasNext()) {
            int item$iv = iterator$iv.nextInt();
            UsbConfiguration usbConfiguration = device.getConfiguration(item$iv);
            usbConfiguration.getClass();
            MessageBuilder usbConfigBuilder = UsbConfigProto.DEFAULT_INSTANCE.newBuilder();
            usbConfigBuilder.getClass();
            String usbConfigName = usbConfiguration.getName();
            if (usbConfigName == null) {
                usbConfigName = "";
            }
            usbConfigBuilder.ensureMutable();
            UsbConfigProto usbConfigProto = (UsbConfigProto) usbConfigBuilder.message;
            usbConfigProto.bitField0 |= 1;
            usbConfigProto.name = usbConfigName;
            new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(usbConfigProto.interfaces)));
            // The same index walk, one level down, over the configuration's interfaces.
            kotlin.ranges.IntRange $this$map$iv$iv_1 = StringUtils2.range(0, usbConfiguration.getInterfaceCount());
            Collection destination$iv$iv_1 = new ArrayList(CollectionUtils2.capacityFor($this$map$iv$iv_1, 10));
            kotlin.collections.IntIterator iterator$iv_1 = $this$map$iv$iv_1.iterator();

            while (iterator$iv_1.hasNext()) {
                int item$iv_1 = iterator$iv_1.nextInt();
                UsbInterface usbInterface = usbConfiguration.getInterface(item$iv_1);
                usbInterface.getClass();
                MessageBuilder usbConfigInterfaceBuilder = UsbInterfaceProto.DEFAULT_INSTANCE.newBuilder();
                usbConfigInterfaceBuilder.getClass();
                String usbConfigInterfaceName = usbInterface.getName();
                if (usbConfigInterfaceName == null) {
                    usbConfigInterfaceName = "";
                }
                usbConfigInterfaceBuilder.ensureMutable();
                UsbInterfaceProto usbInterfaceProto = (UsbInterfaceProto) usbConfigInterfaceBuilder.message;
                usbInterfaceProto.bitField0 |= 1;
                usbInterfaceProto.name = usbConfigInterfaceName;
                // item$iv is reused here to hold the interface ints; the outer configuration index
                // was already used by getConfiguration above, and the outer loop takes its next
                // index from the iterator, so overwriting it is harmless.
                item$iv = usbInterface.getInterfaceProtocol();
                usbConfigInterfaceBuilder.ensureMutable();
                usbInterfaceProto = (UsbInterfaceProto) usbConfigInterfaceBuilder.message;
                usbInterfaceProto.bitField0 |= 2;
                usbInterfaceProto.protocol = item$iv;
                item$iv = usbInterface.getInterfaceClass();
                usbConfigInterfaceBuilder.ensureMutable();
                usbInterfaceProto = (UsbInterfaceProto) usbConfigInterfaceBuilder.message;
                usbInterfaceProto.bitField0 |= 4;
                usbInterfaceProto.interfaceClass = item$iv;
                item$iv = usbInterface.getInterfaceSubclass();
                usbConfigInterfaceBuilder.ensureMutable();
                usbInterfaceProto = (UsbInterfaceProto) usbConfigInterfaceBuilder.message;
                usbInterfaceProto.bitField0 |= 8;
                usbInterfaceProto.subclass = item$iv;
                new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(usbInterfaceProto.endpoints)));
                kotlin.ranges.IntRange $this$map$iv$iv_2 = StringUtils2.range(0, usbInterface.getEndpointCount());
                Collection destination$iv$iv_2 = new ArrayList(CollectionUtils2.capacityFor($this$map$iv$iv_2, 10));
                kotlin.collections.IntIterator iterator$iv_2 = $this$map$iv$iv_2.iterator();

                while (iterator$iv_2.hasNext()) {
                    int item$iv_2 = iterator$iv_2.nextInt();
                    UsbEndpoint usbEndpoint = usbInterface.getEndpoint(item$iv_2);
                    MessageBuilder usbEndpointBuilder = UsbEndpointProto.DEFAULT_INSTANCE.newBuilder();
                    usbEndpointBuilder.getClass();
                    // Each endpoint keeps only its direction and type, with presence bits 1 and 2.
                    int item$iv_3 = usbEndpoint.getDirection();
                    usbEndpointBuilder.ensureMutable();
                    UsbEndpointProto usbEndpointProto = (UsbEndpointProto) usbEndpointBuilder.message;
                    usbEndpointProto.bitField0 |= 1;
                    usbEndpointProto.direction = item$iv_3;
                    item$iv_3 = usbEndpoint.getType();
                    usbEndpointBuilder.ensureMutable();
                    usbEndpointProto = (UsbEndpointProto) usbEndpointBuilder.message;
                    usbEndpointProto.bitField0 |= 2;
                    usbEndpointProto.type = item$iv_3;
                    ProtoMessage2 endpointMessage = (ProtoMessage2) usbEndpointBuilder.build();
                    endpointMessage.getClass();
                    destination$iv$iv_2.add((UsbEndpointProto) endpointMessage);
                }

                // Before the built endpoints are added, the repeated field is swapped for a
                // mutable copy if it isn't mutable, so the append can write into it; the interface
                // and configuration levels below do the same.
                usbConfigInterfaceBuilder.ensureMutable();
                usbInterfaceProto = (UsbInterfaceProto) usbConfigInterfaceBuilder.message;
                ProtoList endpoints = usbInterfaceProto.endpoints;
                if (!endpoints.isMutable()) {
                    usbInterfaceProto.endpoints = ProtoMessage2.mutableCopy(endpoints);
                }

                ListAppender.addAll(destination$iv$iv_2, usbInterfaceProto.endpoints);
                ProtoMessage2 interfaceMessage = (ProtoMessage2) usbConfigInterfaceBuilder.build();
                interfaceMessage.getClass();
                destination$iv$iv_1.add((UsbInterfaceProto) interfaceMessage);
            }

            usbConfigBuilder.ensureMutable();
            usbConfigProto = (UsbConfigProto) usbConfigBuilder.message;
            ProtoList interfaces = usbConfigProto.interfaces;
            if (!interfaces.isMutable()) {
                usbConfigProto.interfaces = ProtoMessage2.mutableCopy(interfaces);
            }

            ListAppender.addAll(destination$iv$iv_1, usbConfigProto.interfaces);
            ProtoMessage2 configMessage = (ProtoMessage2) usbConfigBuilder.build();
            configMessage.getClass();
            destination$iv$iv.add((UsbConfigProto) configMessage);
        }

        builder.ensureMutable();
        UsbDeviceProto deviceProto = (UsbDeviceProto) builder.message;
        ProtoList configurations = deviceProto.configurations;
        if (!configurations.isMutable()) {
            deviceProto.configurations = ProtoMessage2.mutableCopy(configurations);
        }

        ListAppender.addAll(destination$iv$iv, deviceProto.configurations);
        // The device is built only after all nested lists are attached, so the returned message
        // carries the whole tree.
        ProtoMessage2 $this$buildMessage$iv$iv = (ProtoMessage2) builder.build();
        $this$buildMessage$iv$iv.getClass();
        return (UsbDeviceProto) $this$buildMessage$iv$iv;
    }

    /**
     * Maps 2 to 3 and 3 to 4; anything else, 0 and 1 included, maps to 2.
     */
    public static int mapPlatformCode(int code) {
        switch (code) {
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 2;
        }
    }

    public static SettingsOptInConfirmedState getBackupOptInResultState(Bundle bundle) {
        // Reads the parcelable stored under BACKUP_OPT_IN_RESULT_STATE, passing the expected class
        // for the typed lookup.
        return BundleUtils.getParcelable(bundle, "BACKUP_OPT_IN_RESULT_STATE", SettingsOptInConfirmedState.class);
    }

    /**
     * Builds an explicit intent for the named activity inside the given application, adds the
     * account extra through IntentAccounts only when navArgs is non-null, and wraps optInArguments
     * in an OptInFlowArgsProto under opt_in_flow_args, the key getOptInFlowArgs reads back.
     */
    public static Intent createNavRootIntent(Application application, AccountId navArgs, OptInArguments optInArguments) {
        Intent $this$apply = new Intent();
        $this$apply.setClassName(application, "com.google.android.apps.restore.backup.optin.navroot.NavRootActivity");
        if (navArgs != null) {
            IntentAccounts.putAccount($this$apply, navArgs);
        }

        MessageBuilder builder = OptInFlowArgsProto.DEFAULT_INSTANCE.newBuilder();
        builder.getClass();
        builder.ensureMutable();
        OptInFlowArgsProto proto = (OptInFlowArgsProto) builder.message;
        // kind is set to 1 together with value; no bitField is touched for these two fields.
        proto.value = optInArguments;
        proto.kind = 1;
        ProtoMessage2 $this$buildMessage = (ProtoMessage2) builder.build();
        $this$buildMessage.getClass();
        MessageConverter.putProto($this$apply, "opt_in_flow_args", (OptInFlowArgsProto) $this$buildMessage);

        return $this$apply;
    }

    /**
     * The same intent for a caller that holds the selected android Account: it rides as the
     * "account" extra, the key the account requests read.
     */
    public static Intent createNavRootIntent(Application application, android.accounts.Account account, OptInArguments optInArguments) {
        // Passes null as the AccountId so the IntentAccounts extra is skipped, leaving only the
        // raw account extra added below.
        Intent intent = createNavRootIntent(application, (AccountId) null, optInArguments);
        if (account != null) {
            intent.putExtra("account", account);
        }
        return intent;
    }

    /**
     * Parses the stored proto with the registry instance; getClass throws if readProto yields
     * null.
     */
    public static OptInFlowArgsProto getOptInFlowArgs(Intent intent) {
        ConfigMessage2 message = MessageConverter.readProto(intent,
                "opt_in_flow_args",
                OptInFlowArgsProto.DEFAULT_INSTANCE,
                ProtoRegistry.getInstance());
        message.getClass();
        return (OptInFlowArgsProto)message;
    }

    /**
     * Finishes the builder; the cast needs a builder made from OptInStateProto, the type
     * setOptInFlag also writes.
     */
    public static OptInStateProto buildBackupOptInState(MessageBuilder builder) {
        ProtoMessage2 message = (ProtoMessage2) builder.build();
        message.getClass();
        return (OptInStateProto)message;
    }

    /**
     * Writes enabled directly without setting any presence bit, unlike the ConsentStateProto
     * setters.
     */
    public static void setOptInFlag(boolean isOptedIn, MessageBuilder builder) {
        builder.ensureMutable();
        OptInStateProto it = (OptInStateProto)builder.message;
        OptInStateProto defaultInstance = OptInStateProto.DEFAULT_INSTANCE;
        it.enabled = isOptedIn;
    }

    /**
     * Names the numbers mapCheckedState returns: 1 INDETERMINATE, 2 CHECKED, 3 UNCHECKED; anything
     * else gives "null".
     */
    public static String checkedStateToString(int stateType) {
        switch (stateType) {
            case 1:
                return "INDETERMINATE";
            case 2:
                return "CHECKED";
            case 3:
                return "UNCHECKED";
            default:
                return "null";
        }
    }

    /**
     * Swaps 2 and 3 and sends every other value to 1; for example, mapCheckedState(2) is 3, which
     * checkedStateToString names UNCHECKED, and 0 gives 1, INDETERMINATE.
     */
    public static int mapCheckedState(int state) {
        switch (state) {
            case 2:
                return 3;
            case 3:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * The negative and positive button events each get an EventActionHandler over the same
     * manager, told apart by variants 2 and 3; registerDialogListeners uses 4 and 5 for its own
     * manager type.
     */
    public static final void registerEventListeners(DialogFragment fragment, AutoRemovingStableEnvironmentManager manager) {
        FragmentEvents.addListener(fragment, NegativeButtonEvent.class, new EventActionHandler(manager, 2));
        FragmentEvents.addListener(fragment, PositiveButtonEvent.class, new EventActionHandler(manager, 3));
    }

    /**
     * Needs active backup, isBackupEnabled set and selected 3; the deferred check below needs
     * isBackupEnabled clear and selected 2, so no state passes both.
     */
    public static boolean isAutoRestoreEligible(PhotosFlavorState photosState) {
        return photosState.isBackupActive() && photosState.isBackupEnabled && photosState.selected == 3;
    }

    public static boolean isDeferredRestoreEligible(PhotosFlavorState photosState) {
        return photosState.isBackupActive() && !photosState.isBackupEnabled && photosState.selected == 2;
    }

    /**
     * Wraps the builder without building it, unlike buildExdFromBuilder, which calls build and
     * casts.
     */
    public static OptInStepMessage buildExpFromBuilder(MessageBuilder builder) {
        builder.getClass();
        return new OptInStepMessage(builder);
    }

    public static BackupStateReporter wrapBuilderCopy(MessageBuilder builder) {
        builder.getClass();
        return new BackupStateReporter(builder);
    }

    /**
     * The cast needs a builder made from OptInDetailsMessage; any other type throws
     * ClassCastException.
     */
    public static OptInDetailsMessage buildExdFromBuilder(MessageBuilder builder) {
        ProtoMessage2 message = (ProtoMessage2) builder.build();
        message.getClass();
        return (OptInDetailsMessage)message;
    }

    public static void registerDialogListeners(DialogFragment fragment, StringProviderTwoPeer manager) {
        FragmentEvents.addListener(fragment, NegativeButtonEvent.class, new EventActionHandler(manager, 4));
        FragmentEvents.addListener(fragment, PositiveButtonEvent.class, new EventActionHandler(manager, 5));
    }

    /**
     * Copies the current selection minus every entry identical to item, resets the stored flavors
     * list to empty, then hands the filtered list to setSelectedItems. Removing an item that isn't
     * selected stores the same items again.
     */
    public static void removeItemFromSelection(BackupStateReporter stateReporter, OptInFlavorType item) {
        Iterable selectedItems$iv = (Iterable)stateReporter.getSelectedItems();
        Collection destination$iv$iv = new ArrayList();

        for(Object element$iv$iv : selectedItems$iv) {
            OptInFlavorType it = (OptInFlavorType)element$iv$iv;
            if (it != item) {
                destination$iv$iv.add(element$iv$iv);
            }
        }

        stateReporter.getSelectedItems();
        MessageBuilder builder$iv = (MessageBuilder)stateReporter.builder;
        builder$iv.ensureMutable();
        OptInArguments it = (OptInArguments)builder$iv.message;
        OptInArguments defaultInstance = OptInArguments.DEFAULT_INSTANCE;
        // flavors is reset to the empty list before setSelectedItems supplies the filtered items.
        it.flavors = ProtoIntArrayList.EMPTY;
        stateReporter.getSelectedItems();
        stateReporter.setSelectedItems(destination$iv$iv);
    }

    /**
     * Codes 3, 4 and 5 are terminal; 0 is rejected with NullPointerException, so callers must not
     * pass it, and any other value returns false.
     */
    public static boolean isTerminalResultCode(int resultCode) {
        if (resultCode == 0) {
            throw null;
        }
        return resultCode == 3 || resultCode == 4 || resultCode == 5;
    }

    /**
     * 1 HIDDEN, 2 DISABLED, 3 CLICKABLE; any other value gives "null".
     */
    public static String itemStateToString(int itemState) {
        switch (itemState) {
            case 1:
                return "HIDDEN";
            case 2:
                return "DISABLED";
            case 3:
                return "CLICKABLE";
            default:
                return "null";
        }
    }

    /**
     * The cast needs a builder made from ConsentStateProto, the message the setters below fill.
     */
    public static ConsentStateProto buildItemState(MessageBuilder builder) {
        ProtoMessage2 message = (ProtoMessage2) builder.build();
        message.getClass();
        return (ConsentStateProto)message;
    }

    /**
     * Stores the string in accountId with presence bit 1; a null title throws before the builder
     * is touched.
     */
    public static void setItemTitle(String title, MessageBuilder builder) {
        title.getClass();
        builder.ensureMutable();
        ConsentStateProto it = (ConsentStateProto)builder.message;
        ConsentStateProto defaultInstance = ConsentStateProto.DEFAULT_INSTANCE;
        it.bitField0 |= 1;
        it.accountId = title;
    }

    /**
     * Stores the bytes in second with presence bit 0x40.
     */
    public static void setItemIcon(ProtoBytes protoBytes, MessageBuilder builder) {
        builder.ensureMutable();
        ConsentStateProto it = (ConsentStateProto)builder.message;
        ConsentStateProto defaultInstance = ConsentStateProto.DEFAULT_INSTANCE;
        it.second = protoBytes;
        it.bitField0 |= 0x40;
    }

    /**
     * Sets enabled along with presence bit 4.
     */
    public static void setItemEnabled(boolean enabled, MessageBuilder builder) {
        builder.ensureMutable();
        ConsentStateProto it = (ConsentStateProto)builder.message;
        ConsentStateProto defaultInstance = ConsentStateProto.DEFAULT_INSTANCE;
        it.bitField0 |= 4;
        it.enabled = enabled;
    }

    /** When the flavor's consent was carried over and applied on this device (presence bit 0x40). */
    public static void setConsentTransferAppliedTimestamp(Timestamp timestamp, MessageBuilder builder) {
        // The null check comes before ensureMutable, so a null timestamp leaves the builder
        // unchanged; the same holds in the next setter.
        timestamp.getClass();
        builder.ensureMutable();
        ConsentStateProto it = (ConsentStateProto) builder.message;
        it.consentTransferAppliedTimestamp = timestamp;
        it.bitField0 |= 0x40;
    }

    /** When the flavor's consent entry was last written (presence bit 0x100). */
    public static void setLastUpdatedTimestamp(Timestamp timestamp, MessageBuilder builder) {
        timestamp.getClass();
        builder.ensureMutable();
        ConsentStateProto it = (ConsentStateProto) builder.message;
        it.lastUpdatedTimestamp = timestamp;
        it.bitField0 |= 0x100;
    }

    /**
     * Stores the flavor's numeric value, not the enum itself, in version with presence bit 2; a
     * null flavor throws before the builder changes.
     */
    public static void setItemType(BackupFlavor backupFlavor, MessageBuilder builder) {
        backupFlavor.getClass();
        builder.ensureMutable();
        ConsentStateProto it = (ConsentStateProto)builder.message;
        ConsentStateProto defaultInstance = ConsentStateProto.DEFAULT_INSTANCE;
        int i$iv = backupFlavor.value;
        it.version = i$iv;
        it.bitField0 |= 2;
    }

    /**
     * Throws NullPointerException instead of returning null when the system service is missing.
     */
    private static DevicePolicyManager getDevicePolicyManager(Context context) {
        Object systemService$iv = context.getSystemService(DevicePolicyManager.class);
        systemService$iv.getClass();
        return (DevicePolicyManager)systemService$iv;
    }

    public static String extractDisplayName(DisplayNameSource displayNameSource) {
        // Returns only the name field of what extractName yields.
        return ProtoSetters.extractName(displayNameSource).name;
    }

    /**
     * Copies the text into a SpannableStringBuilder and swaps each ImageSpan for a
     * CenteredImageSpan over the same drawable, keeping the span's start, end and flags; the
     * caller's Spanned is left as it was. requireNonNull throws if a span has no drawable.
     */
    public static Spanned replaceImageSpans(Spanned spanned) {
        SpannableStringBuilder mutableSpanned = new SpannableStringBuilder(spanned);
        ImageSpan[] spans = mutableSpanned.getSpans(0, mutableSpanned.length(), ImageSpan.class);
        spans.getClass();
        for (ImageSpan span : spans) {
            // Start, end and flags are read before removeSpan, because once a span is removed
            // Android no longer reports its positions.
            int start = mutableSpanned.getSpanStart(span);
            int end = mutableSpanned.getSpanEnd(span);
            int flags = mutableSpanned.getSpanFlags(span);
            CenteredImageSpan centeredSpan =
                    new CenteredImageSpan(Objects.requireNonNull(span.getDrawable()));

            mutableSpanned.removeSpan(span);
            mutableSpanned.setSpan(centeredSpan, start, end, flags);
        }
        return mutableSpanned;
    }

    /** The summary as the result data's toString shows it. */
    public static String describeSummary(TransferSummaryInfo summary) {
        // String.valueOf turns a null summary into the text "null" instead of throwing.
        return String.valueOf(summary);
    }

    /**
     * Picks the image source in order of priority: a non-empty iconUri, else non-empty iconData
     * bytes, else a fixed placeholder resource set directly on the view.
     */
    public static void loadThumbnail(ImageView imageView,
            RestoreStatusMessage restoreStatusMessage,
            ImageLoader imageLoader)
    {
        imageView.getClass();
        restoreStatusMessage.getClass();
        imageLoader.getClass();
        CharSequence iconUri = restoreStatusMessage.iconUri;
        iconUri.getClass();
        ImageRequestBuilder imageRequest = null;

        if (iconUri.length() > 0) {
            String iconUriStr = restoreStatusMessage.iconUri;
            iconUriStr.getClass();
            Uri iconUri_ = Uri.parse(iconUriStr);
            iconUri_.getClass();
            imageRequest = imageLoader.getRequestManager().loadUri(iconUri_);
        } else if (!restoreStatusMessage.iconData.isEmpty()) {
            byte[] iconBytes = restoreStatusMessage.iconData.toByteArray();
            imageRequest = imageLoader.getRequestManager().loadBytes(iconBytes);
        }

        if (imageRequest != null) {
            imageRequest.get().into(imageView);
        } else {
            imageView.setImageResource(2131230925);
        }
    }

    /**
     * Maps the number to a TYPE_ name, strips the prefix and looks up the RestoreCategory constant
     * by that name; for example, 3 becomes TYPE_PHOTOS and then PHOTOS. Any exception from the
     * lookup, such as a name with no matching constant, is caught and the method returns null
     * instead.
     */
    public static RestoreCategory toRestoreDataType(int dataTypeInt) {
        Object result;
        try {
            String enumName;
            switch (dataTypeInt) {
                case 2:
                    enumName = "TYPE_UNSPECIFIED";
                    break;
                case 3:
                    enumName = "TYPE_PHOTOS";
                    break;
                case 4:
                    enumName = "TYPE_VIDEOS";
                    break;
                case 5:
                    enumName = "TYPE_PHOTOS_AND_VIDEOS";
                    break;
                case 6:
                    enumName = "TYPE_CALL_LOGS";
                    break;
                case 7:
                    enumName = "TYPE_APPS";
                    break;
                case 8:
                    enumName = "TYPE_MESSAGES";
                    break;
                case 9:
                    enumName = "TYPE_MMS";
                    break;
                case 10:
                    enumName = "TYPE_CONTACTS";
                    break;
                case 11:
                    enumName = "TYPE_CONSENT";
                    break;
                case 12:
                    enumName = "TYPE_CALENDARS";
                    break;
                case 13:
                    enumName = "TYPE_NOTES";
                    break;
                case 14:
                    enumName = "TYPE_RECORDINGS";
                    break;
                case 15:
                    enumName = "TYPE_DOWNLOADS";
                    break;
                case 16:
                    enumName = "TYPE_DOCUMENTS";
                    break;
                case 17:
                    enumName = "TYPE_FILES_AND_FOLDERS";
                    break;
                case 18:
                    enumName = "TYPE_WIFI_CREDENTIALS";
                    break;
                case 19:
                    enumName = "TYPE_SETTINGS";
                    break;
                case 20:
                    enumName = "TYPE_MUSIC";
                    break;
                case 21:
                    enumName = "TYPE_HOME_SCREEN_LAYOUT";
                    break;
                case 22:
                    enumName = "TYPE_ALARMS";
                    break;
                case 23:
                    enumName = "TYPE_ACCESSIBILITY_SETTINGS";
                    break;
                case 24:
                    enumName = "TYPE_PASSWORDS_AND_PASSKEYS";
                    break;
                case 25:
                    enumName = "TYPE_WALLPAPER";
                    break;
                case 26:
                    enumName = "TYPE_APP_DATA";
                    break;
                case 27:
                    enumName = "TYPE_WALLET";
                    break;
                default:
                    enumName = "UNRECOGNIZED";
                    break;
            }
            String enumName_removePrefix = StringUtils2.removePrefix(enumName, "TYPE_");
            result = (RestoreCategory) Enum.valueOf(RestoreCategory.class, enumName_removePrefix);
        } catch (Throwable err) {
            result = CollectionUtils2.failure(err);
        }
        if (true == (result instanceof kotlin.Result.Failure)) {
            result = null;
        }
        return (RestoreCategory)result;
    }

    /**
     * Numbers 1 to 4 name MIDDLE, SINGLE, FIRST and LAST; others give "null".
     */
    public static String positionToString(int type) {
        switch (type) {
            case 1:
                return "MIDDLE";
            case 2:
                return "SINGLE";
            case 3:
                return "FIRST";
            case 4:
                return "LAST";
            default:
                return "null";
        }
    }

    public static void markListUnmodifiable(MessageBuilder builder) {
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((FamilyHolder)builder.message).list)));
    }

    public static void markMapUnmodifiable(MessageBuilder builder) {
        DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((FamilyHolder)builder.message).map)).getClass();
    }

    /**
     * Returns 0 for UsbDisconnectedState, 1, 2 and 3 for the connected-as-device,
     * connected-as-host and multi-port states, -1 for null, and -2 for any other object.
     */
    public static int classifyInstance(Object instance) {
        int index = 0;
        java.util.Objects.checkIndex(0, 5);
        if (instance == null) {
            index = -1;
        } else if (!(instance instanceof UsbDisconnectedState)) {
            index = instance instanceof UsbConnectedAsDeviceState ? 1 :
                    instance instanceof UsbConnectedAsHostState ? 2 :
                    instance instanceof UsbMultiPortEnvironmentState ? 3 : -2;
        }
        return index;
    }

    public static boolean isDebugOrEngBuild() {
        // The same build-type test isUnofficialBuild makes first, without the release-key checks.
        return StringUtils2.equalsString(Build.TYPE, "userdebug")
                || StringUtils2.equalsString(Build.TYPE, "eng");
    }

    public static boolean isPixelDebugDevice(Context context) {
        // Needs both the system feature and a userdebug or eng build; the feature is checked
        // first.
        return hasPixelExperienceFeature(context) && isDebugOrEngBuild();
    }

    public static boolean hasPixelExperienceFeature(Context context) {
        context.getClass();
        return context.getPackageManager().hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE");
    }

    /**
     * Applies fn to the setup wizard package's PackageInfo. If that package is not installed, it
     * returns false without calling fn. fn must return a Boolean, or the unboxing cast throws, and
     * other exceptions from fn propagate.
     */
    public static boolean readSetupWizardValue(Context context, Function1 fn) {
        boolean value;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo setupWizardInfo = packageManager.getPackageInfo("com.google.android.setupwizard", 0);
            setupWizardInfo.getClass();
            value = (Boolean) fn.invoke(setupWizardInfo);
        } catch (PackageManager.NameNotFoundException e) {
            value = false;
        }
        return value;
    }

    /** The personalization selections' chosen categories, read-only (a view the DSL hands out). */
    public static ListView listFieldView(MessageBuilder builder) {
        return new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((PersonalizationSelections) builder.instance).selectedCategories)));
    }

    /** The personalization selections' chosen apps, read-only (a view the DSL hands out). */
    public static MapView mapFieldView(MessageBuilder builder) {
        return new MapView(Objects.requireNonNull(DesugarCollections.unmodifiableMap(((PersonalizationSelections) builder.instance).selectedApps)));
    }

    /**
     * The cast needs a builder made from FamilyMessage.
     */
    public static FamilyMessage buildFamFromBuilder(MessageBuilder builder) {
        ProtoMessage2 message = (ProtoMessage2) builder.build();
        message.getClass();
        return (FamilyMessage)message;
    }

    /**
     * Returns 0 for a gRPC StatusException, 1 for a StatusRuntimeException and -2 otherwise. Null also yields -2 here,
     * unlike the other classifiers.
     */
    public static int classifyTransferEvent(Object event) {
        int index = 0;
        java.util.Objects.checkIndex(0, 3);
        if (!(event instanceof StatusException)) {
            index = event instanceof StatusRuntimeException ? 1 : -2;
        }
        return index;
    }

    /**
     * Does nothing when no overlay is shown or the tagged fragment is not a DialogFragment.
     */
    public static void dismissProgressOverlay(EventLogger eventLogger) {
        // Looks up the same tag showProgressOverlay uses when it shows the dialog.
        EventLogger findFragment = eventLogger.getFragmentManager().findFragmentByTag("PROGRESS_OVERLAY_DIALOG_FRAGMENT_TAG");
        DialogFragment fragment = null;
        if (findFragment instanceof DialogFragment) {
            fragment = (DialogFragment) findFragment;
        }

        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * Shows the overlay only when nothing is registered under the tag, so repeated calls don't
     * stack dialogs. The flag travels as the ARGUMENT_SHOW_PROGRESS_BAR argument, and inject is
     * called on the new fragment before it is shown.
     */
    public static void showProgressOverlay(EventLogger eventLogger, boolean showProgressBar) {
        if (eventLogger.getFragmentManager().findFragmentByTag("PROGRESS_OVERLAY_DIALOG_FRAGMENT_TAG") == null) {
            OptInResultFragmentImpl progressOverlay = new OptInResultFragmentImpl();
            ComponentManager.inject(progressOverlay);
            Pair2[] pairs = new Pair2[1];
            Boolean showBar = showProgressBar;
            pairs[0] = new Pair2("ARGUMENT_SHOW_PROGRESS_BAR", showBar);
            progressOverlay.setArguments(BundleUtils.bundleOf(pairs));
            progressOverlay.show(eventLogger.getFragmentManager(), "PROGRESS_OVERLAY_DIALOG_FRAGMENT_TAG");
        }
    }

    /**
     * Returns the first resource only when both flags are true; any other combination gives the
     * second.
     */
    public static int getConfirmMessageRes(boolean isEnabled, boolean iid) {
        return (iid && isEnabled) ? 2132017865
                : 2132017864;
    }

    /**
     * Reads three BackupCheckResult numbers from offset_, count_ and limit_, treating unknown
     * numbers as RESULT_UNSPECIFIED, and maps each to an optional field: enabled, interval and
     * active. A field whose source maps to unset is left without its presence bit.
     */
    public static ScheduleMessage buildDeviceDataResult(PagedBackupSettings pagedBackupSettings) {
        MessageBuilder builder = ScheduleMessage.DEFAULT_INSTANCE.newBuilder();
        builder.getClass();
        Boolean backupMode = null;
        BackupCheckResult num$iv = BackupCheckResult.fromNumber(pagedBackupSettings.offset_);
        if (num$iv == null) {
            num$iv = BackupCheckResult.RESULT_UNSPECIFIED;
        }

        Boolean enabled;

        // By ordinal, 0 leaves enabled unset, 1 gives true and 4 gives false; any other ordinal
        // throws IllegalStateException, so offset_ must carry one of those three.
        switch ( num$iv.ordinal() ) {
            case 0:
                enabled = null;
                break;
            case 1:
                enabled = true;
                break;
            case 4:
                enabled = false;
                break;
            default:
                throw new IllegalStateException("Unexpected device data result");
        }

        BackupCheckResult num = BackupCheckResult.fromNumber(pagedBackupSettings.count_);
        if (num == null) {
            num = BackupCheckResult.RESULT_UNSPECIFIED;
        }

        int groupId;
        // Ordinals 0 to 6 map to 0, 2, 7, 6, 3, 4 and 5, where 0 means no interval; a larger
        // ordinal throws UnexpectedBranchException.
        switch (num.ordinal()) {
            case 0:
                groupId = 0;
                break;
            case 1:
                groupId = 2;
                break;
            case 2:
                groupId = 7;
                break;
            case 3:
                groupId = 6;
                break;
            case 4:
                groupId = 3;
                break;
            case 5:
                groupId = 4;
                break;
            case 6:
                groupId = 5;
                break;
            default:
                throw new UnexpectedBranchException();
        }

        BackupCheckResult num$iv$1 = BackupCheckResult.fromNumber(pagedBackupSettings.limit_);
        if (num$iv$1 == null) {
            num$iv$1 = BackupCheckResult.RESULT_UNSPECIFIED;
        }

        // Unlike offset_, an unmatched ordinal here does not throw; it leaves backupMode null and
        // active unset.
        switch (num$iv$1.ordinal()) {
            case 1:
                backupMode = true;
                break;
            case 4:
                backupMode = false;
        }

        if (enabled != null) {
            boolean enabledValue = enabled.booleanValue();
            builder.ensureMutable();
            ScheduleMessage message = (ScheduleMessage)builder.message;
            message.bitField |= 1;
            message.enabled = enabledValue;
        }

        // The stored interval is groupId minus one: count_ ordinal 2 gives groupId 7 and interval
        // 6, and ordinal 1 gives 2, stored as 1.
        if (groupId != 0) {
            builder.ensureMutable();
            ((ScheduleMessage)builder.message).interval = groupId - 1;
            ((ScheduleMessage)builder.message).bitField |= 2;
        }

        if (backupMode != null) {
            boolean backupModeValue = backupMode.booleanValue();
            builder.ensureMutable();
            ((ScheduleMessage)builder.message).bitField |= 4;
            ((ScheduleMessage)builder.message).active = backupModeValue;
        }

        ProtoMessage2 $this$buildMessage = (ProtoMessage2) builder.build();
        $this$buildMessage.getClass();
        return (ScheduleMessage)$this$buildMessage;
    }

    /**
     * False only when count_, offset_ and limit_ all resolve to RESULT_UNSPECIFIED, with unknown
     * numbers counting as unspecified; any other result in any of them gives true, and the checks
     * stop at the first non-unspecified one.
     */
    public static boolean hasAnyResult(PagedBackupSettings settings) {
        BackupCheckResult countResult = BackupCheckResult.fromNumber(settings.count_);
        if (countResult == null) {
            countResult = BackupCheckResult.RESULT_UNSPECIFIED;
        }
        BackupCheckResult unspecified = BackupCheckResult.RESULT_UNSPECIFIED;

        if (countResult == unspecified) {
            BackupCheckResult offsetResult = BackupCheckResult.fromNumber(settings.offset_);
            if ((offsetResult == null ? unspecified : offsetResult) == unspecified) {
                BackupCheckResult limitResult = BackupCheckResult.fromNumber(settings.limit_);
                if ((limitResult == null ? unspecified : limitResult) == unspecified) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Whether this device allows the move from another OS beyond its flag (MigrationDataUtil.isOsMigrationEnabled). */
    // guess: no file shows a further device condition, so the flag and the system property alone decide
    public static boolean isOsMigrationAllowed() {
        return true;
    }

    /**
     * Logs one event with a fixed name, the action value shown and the caller's timestamp;
     * toAppBackupSetting finishes the builder before logEvent receives it.
     */
    public static void sendBestOfGoogleAiEvent(AndroidBackupClearcutLogger logger, long timestamp) {
        MessageBuilder eventBuilder = AppBackupSetting.DEFAULT_INSTANCE.newBuilder();
        eventBuilder.getClass();
        String eventName = "restore_onboarding_bestofgoogleai";
        ClientBuilder.setAppBackupName(eventName, eventBuilder);
        String eventAction = "shown";
        ClientBuilder.setAppBackupValue(eventAction, eventBuilder);
        ClientBuilder.setAppBackupTime(timestamp, eventBuilder);
        logger.logEvent(ClientBuilder.toAppBackupSetting(eventBuilder));
    }

    /**
     * Returns 0 for FileContentsKey, 1 for FileKey, -1 for null and -2 for anything else.
     */
    public static int classifyGboResult(Object obj) {
        int index = 0;
        java.util.Objects.checkIndex(0, 3);
        if (obj == null) {
            index = -1;
        } else if (!(obj instanceof FileContentsKey)) {
            index = obj instanceof FileKey ? 1 : -2;
        }
        return index;
    }

    public static void storeData(ProtoFileDumpLogger logger, String data, byte[] payload, Supplier3 fieldDescriptor, int typeIndex) {
        // Bit 4 of the mask means the supplier argument was omitted and the default one is used.
        logger.logData(data, payload, (typeIndex & 4) != 0 ? new ConstantSupplier(6) : fieldDescriptor);
    }

    /**
     * Keeps only the plan's TagLists whose count_ maps to DATA_CLASS_APP_DATA, flattens their
     * extraTags_ records, and collects the value_ of each record's window; duplicate ids collapse
     * in the set.
     */
    public static Set getSelectedAppIds(ExportPlan exportPlan0) {
        exportPlan0.getClass();
        Iterable exportPlan = exportPlan0.dataClasses;
        exportPlan.getClass();
        List destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : exportPlan) {
            TagList tagList = (TagList)element$iv$iv;
            int type = tagList.count_;
            DataClassType dataClassType = DataClassType.forNumber(type);
            if (dataClassType == null) {
                dataClassType = DataClassType.UNRECOGNIZED;
            }
            if (dataClassType == DataClassType.DATA_CLASS_APP_DATA) {
                destination$iv$iv.add(element$iv$iv);
            }
        }

        List filteredDataItems = destination$iv$iv;
        List allItems = new ArrayList();
        for (Object typedItem : filteredDataItems) {
            TagList typedTagList = (TagList)typedItem;
            ProtoList items = typedTagList.extraTags_;
            items.getClass();
            CollectionUtils2.addAllTo(allItems, (Iterable) items);
        }

        Iterable itemsList = allItems;
        Collection destination$iv$iv$1 = new ArrayList(CollectionUtils2.capacityFor(itemsList, 10));
        Iterator appIds = itemsList.iterator();

        while(appIds.hasNext()) {
            Object record = appIds.next();
            TextPair textPair = ((TimedRecord)record).window;
            // A missing window does not skip the record; the record adds the default instance's
            // value_ to the set instead.
            textPair = textPair == null? TextPair.DEFAULT_INSTANCE : textPair;
            destination$iv$iv$1.add(textPair.value_);
        }

        return CollectionUtils2.toSet(destination$iv$iv$1);
    }
    /**
     * Whether a content transfer type (its number plus one) lets a file move inline: every type
     * but 3, which is FCI alone, as the export side's negotiation treats them.
     */
    public static boolean supportsInline(int transferType) {
        return transferType != 3;
    }
}
