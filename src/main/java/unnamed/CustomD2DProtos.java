/*
 * Static helpers that fill lite protobuf messages through builders, plus enum-number mappings,
 * varint tag decoding, a decision-tree predictor, Wi-Fi credential text, dialog wiring and lazily
 * built gRPC method descriptors. Most setters call the builder's s() and then write the message
 * held in its b field. They either set a presence bit in that message's bit-field or store a value
 * together with a oneof case number. The build helpers cast p()'s result and reject null with a
 * NullPointerException. The three descriptor getters share the class lock and cache into volatile
 * statics, so each descriptor is built at most once.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import android.hardware.usb.UsbPortStatus;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.WorkSource;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.setupdesign.GlifLayout;

import j$.nio.channels.DesugarChannels;
import j$.util.DesugarCollections;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CustomD2DProtos {
    /**
     * Caches for the three gRPC method descriptors, filled on first use. They are volatile so a
     * getter's unlocked first read sees only a fully built descriptor published by another thread.
     */
    private static volatile MethodDescriptor getHandshakeMethod;
    private static volatile MethodDescriptor getGetMetadataMethod;
    private static volatile MethodDescriptor getGetCustomD2DItemMethod;
    public static volatile GrpcServiceDescriptor serviceDescriptor;

    private CustomD2DProtos() {
    }

    /**
     * Writes the token straight into the message. No presence bit is set, so the value is simply
     * overwritten on each call.
     */
    public static void setRestoreSetToken(long tokenIndex, qpn restoreSetProto) {
        restoreSetProto.s();
        ((RestoreSetProto) restoreSetProto.b).token = tokenIndex;
    }

    public static void addRestoreSetPackage(String value, qpn restoreSetProto) {
        // getClass() is the null check: a null package throws NullPointerException before the
        // builder is touched.
        value.getClass();
        restoreSetProto.s();
        RestoreSetProto restoreSetProto2 = (RestoreSetProto) restoreSetProto.b;
        // The packages list is switched to a form that accepts add before the value is appended.
        // Skipping this step would leave add working on whatever list the message held before.
        restoreSetProto2.makePackagesMutable();
        restoreSetProto2.packages.add(value);
    }

    public static void wrapRestoreSetPackages(qpn restoreSetProto) {
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((RestoreSetProto) restoreSetProto.b).packages)));
    }

    /**
     * Passes 0 through 17 back unchanged and turns every other value into 0. For example 5 stays
     * 5, while 18 and -1 both become 0.
     */
    public static int normalizeNumber(int x) {
        switch (x) {
            case 0:
                break;
            case 1:
                x = 1;
                break;
            case 2:
                x = 2;
                break;
            case 3:
                x = 3;
                break;
            case 4:
                x = 4;
                break;
            case 5:
                x = 5;
                break;
            case 6:
                x = 6;
                break;
            case 7:
                x = 7;
                break;
            case 8:
                x = 8;
                break;
            case 9:
                x = 9;
                break;
            case 10:
                x = 10;
                break;
            case 11:
                x = 11;
                break;
            case 12:
                x = 12;
                break;
            case 13:
                x = 13;
                break;
            case 14:
                x = 14;
                break;
            case 15:
                x = 15;
                break;
            case 16:
                x = 16;
                break;
            case 17:
                x = 17;
                break;
            default:
                x = 0;
        }
        return x;
    }

    public static void setBackupModeForItem(jof item) {
        item.e = 3;
    }

    /**
     * Fills in defaults only where the caller left nothing: an array counts as unset when it is
     * null or empty, and the two objects when they are null. Values the caller already set are
     * kept as they are.
     */
    public static void applyDefaultOptions(V3AdvertisingOptions haticItem) {
        if (haticItem.e == null || haticItem.e.length == 0) {
            haticItem.e = new int[]{4, 2, 6, 5, 11, 7};
        }
        if (haticItem.f == null || haticItem.f.length == 0) {
            haticItem.f = new int[]{10, 2, 6, 5, 8, 3, 11};
        }
        if ((haticItem.i == null)) {
            haticItem.i = new TimeoutInfo(0L);
        }
        if ((haticItem.j == null)) {
            haticItem.j = new UwbParams(false, 0, 0, null, null);
        }
    }

    public static void setAccessModeForItem(PayloadTransferUpdate item) {
        item.status = 2;
    }

    /**
     * Any number outside 0 to 2, including negatives, falls through to "OTHER".
     */
    public static String displayTypeName(int i) {
        switch (i) {
            case 0:
                return "UNKNOWN";
            case 1:
                return "Main";
            case 2:
                return "Secondary";
            default:
                return "OTHER";
        }
    }

    /**
     * Copies just the leading varint. For {0x96, 0x01, 0x05} the length is 2 and the result is
     * {0x96, 0x01}. An empty array fails the argument check in varIntLength.
     */
    public static byte[] extractVarIntBytes(byte[] data) {
        return Arrays.copyOfRange(data, 0, varIntLength(data));
    }

    // Counts bytes up to and including the first one without the continuation bit.
    public static int varIntLength(byte[] data) {
        Checks.checkArgument(data.length > 0);
        int length = 0;
        // When every byte has bit 0x80 set, the loop never breaks and the whole array counts. For
        // {0x80, 0x80} the length is 2.
        for (int i = 0; i < data.length; i++) {
            length++;
            if ((data[i] & 0x80) == 0) {
                break;
            }
        }

        return length;
    }

    /**
     * Reads the type from the varint prefix. A single byte gives bits 4 to 6, so 0x25 yields 0x20
     * >> 4 = 2. A longer varint gives the low seven bits of its first byte, so 0x96 yields 0x16 =
     * 22.
     */
    public static int decodeTagType(byte[] data) {
        data = extractVarIntBytes(data);
        if (data.length == 1) {
            return (data[0] & 0x70) >> 4;
        } else {
            return data[0] & 0x7f;
        }
    }

    /**
     * A single byte gives its low four bits, so 0x25 yields 5. A longer varint skips its first
     * byte and folds the remaining 7-bit groups in with the earliest group as most significant.
     * For {0x81, 0x82, 0x03} the steps are x = 2, then (2 << 7) | 3 = 259.
     */
    public static int decodeTagValue(byte[] data) {
        data = extractVarIntBytes(data);
        if (data.length == 1) {
            return data[0] & 0xf;
        } else {
            int i, x = 0;
            // The for loop has an empty body: each update step shifts x left by seven bits and ORs
            // in the next byte's low seven bits, then advances i.
            for (i = 1; i < data.length; x = (x << 7) | (data[i] & 0x7f), ++i) ;

            return x;
        }
    }

    /**
     * Only the four listed priorities have names; any other value throws IllegalArgumentException
     * instead of returning a fallback.
     */
    public static String priorityToString(int priority) {
        String s;
        switch (priority) {
            case 100:
                s = "HIGH_ACCURACY";
                break;
            case 104:
                s = "LOW_POWER";
                break;
            case 102:
                s = "BALANCED_POWER_ACCURACY";
                break;
            case 105:
                s = "PASSIVE";
                break;
            default:
                throw new IllegalArgumentException();
        }
        return s;
    }

    /**
     * Only the priority comes from the caller. Every other constructor argument is fixed,
     * including an empty WorkSource, so two requests built here differ only in priority.
     */
    public static LocationRequest createLocationRequest(int priority) {
        return new LocationRequest(priority, 0L, -1L, 0L, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0F, true, -1L, 0, 0, false, new WorkSource(null)
                , null);
    }

    public static ExecutorService newFixedExecutor(int i) {
        // Core and maximum size are both i, and the queue is unbounded, so tasks beyond i wait
        // instead of being rejected. An i of zero or less makes the ThreadPoolExecutor constructor
        // throw IllegalArgumentException.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new PoolThreadFactory(0));
        // Lets even core threads end after 60 seconds idle, so an unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and resize the
        // pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    public static jam getDefaultCallbackBundle() {
        CustomD2DProtos unusedInstance = jko.b;
        // The options object is always built with -1, -1, 0 and true. It is passed to
        // TasksClientBuilder.p with false, null and false.
        jao options = new jao(-1, -1, 0, true);
        Parcelable.Creator<jam> unusedCreator = jam.CREATOR;
        return TasksClientBuilder.p(options, false, null, false);
    }

    /**
     * Same as the default bundle, except that the second argument to TasksClientBuilder.p is true.
     */
    public static jam getRelaxedCallbackBundle() {
        jam callbackBundle;
        callbackBundle = getDefaultCallbackBundle();
        // Rebuilds from the default bundle's b, d and e fields so that only the boolean flag
        // differs from the default.
        return TasksClientBuilder.p(callbackBundle.b, true, callbackBundle.d, callbackBundle.e);
    }

    /**
     * Calls a static method by reflection. Each argument supplies its delegate as the parameter
     * Class and its store as the value. getDeclaredMethod finds only methods declared on
     * fmcArgType itself, with exactly these parameter types, and throws NoSuchMethodException
     * otherwise. A private target makes invoke throw IllegalAccessException, and an exception from
     * the target arrives wrapped in InvocationTargetException.
     */
    public static Object unwrapFrameworkClasses(Class fmcArgType, String methodName, ProfileSyncController... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] parameterTypes = new Class[args.length];
        Object[] arguments = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            parameterTypes[i] = (Class) args[i].delegate;
            arguments[i] = args[i].store;
        }
        // invoke receives null as its receiver, which works only for a static method; an instance
        // method here makes invoke throw NullPointerException.
        return fmcArgType.getDeclaredMethod(methodName, parameterTypes).invoke(null, arguments);
    }

    public static SuccessMessage buildSuccess(MessageBuilder builder) {
        // The cast throws ClassCastException if the builder holds a different message type, and
        // requireNonNull throws if p() returns null. The other build helpers below behave the same
        // way.
        return (SuccessMessage) Objects.requireNonNull(builder.p());
    }

    public static CancellationMessage buildCancellation(MessageBuilder builder) {
        return (CancellationMessage) Objects.requireNonNull(builder.p());
    }

    public static OutcomeMessage buildOutcome(MessageBuilder builder) {
        return (OutcomeMessage) Objects.requireNonNull(builder.p());
    }

    /**
     * Reason and source record their presence in separate bits of bitField0: 1 for reason, 2 for
     * source. Setting one leaves the other's bit alone.
     */
    public static void setCancellationReason(int reason, MessageBuilder builder) {
        builder.s();
        CancellationMessage message = (CancellationMessage) builder.b;
        message.reason = reason;
        message.bitField0 |= 1;
    }

    public static void setCancellationSource(int source, MessageBuilder builder) {
        builder.s();
        CancellationMessage message = (CancellationMessage) builder.b;
        message.source = source;
        message.bitField0 |= 2;
    }

    /** Sets the outcome's success branch, replacing a cancellation set before. */
    public static void setSuccess(SuccessMessage success, MessageBuilder builder) {
        // getClass() rejects a null success with NullPointerException before s() runs.
        success.getClass();
        builder.s();
        OutcomeMessage message = (OutcomeMessage) builder.b;
        message.result = success;
        // Case number 2 marks the success branch and 3 the cancellation branch. Both share the
        // result field, so whichever setter runs last decides the case.
        message.resultCase = 2;
    }

    /** Sets the outcome's cancellation branch, replacing a success set before. */
    public static void setCancellation(CancellationMessage cancellation, MessageBuilder builder) {
        cancellation.getClass();
        builder.s();
        OutcomeMessage message = (OutcomeMessage) builder.b;
        message.result = cancellation;
        message.resultCase = 3;
    }

    public static Sample buildSample(qpn builder) {
        Sample sample = (Sample) builder.p();
        Objects.requireNonNull(sample);
        return sample;
    }

    /**
     * The int is mapped through MigrationDataUtil.mapEnumValue before it is stored. Bit 1 of the
     * field named index records that size is present.
     */
    public static void setSampleSize(int index, qpn builder) {
        builder.s();
        Sample message = (Sample) builder.b;
        message.size = MigrationDataUtil.mapEnumValue(index);
        message.index |= 1;
    }

    public static ResultRecord buildResultRecord(qpn builder) {
        ResultRecord resultRecord = (ResultRecord) builder.p();
        Objects.requireNonNull(resultRecord);
        return resultRecord;
    }

    /**
     * ResultRecord's status bits record which fields are set: 1 for retryCount, 2 for errorCode, 4
     * for message and 8 for durationMillis. Each setter ORs in only its own bit.
     */
    public static void setResultMessage(String val, qpn builder) {
        builder.s();
        ResultRecord message = (ResultRecord) builder.b;
        message.status |= 4;
        message.message = val;
    }

    public static void setResultErrorCode(int index, qpn builder) {
        builder.s();
        ResultRecord message = (ResultRecord) builder.b;
        // Stores the code number derived by toCodeNumber, not the raw index.
        message.errorCode = CollectionUtils2.toCodeNumber(index);
        message.status |= 2;
    }

    public static void setResultDuration(int index, qpn builder) {
        builder.s();
        ResultRecord message = (ResultRecord) builder.b;
        message.durationMillis = CollectionUtils2.toResultNumber(index);
        message.status |= 8;
    }

    public static void setResultRetryCount(int index, qpn builder) {
        builder.s();
        ResultRecord message = (ResultRecord) builder.b;
        message.retryCount = MigrationDataUtil.mapEnumValue(index);
        message.status |= 1;
    }

    public static ActionList buildActionList(qpn builder) {
        ActionList actionList = (ActionList) builder.p();
        Objects.requireNonNull(actionList);
        return actionList;
    }

    public static OneofValueMessage buildOneofValue(qpn builder) {
        OneofValueMessage oneofValueMessage = (OneofValueMessage) builder.p();
        Objects.requireNonNull(oneofValueMessage);
        return oneofValueMessage;
    }

    /**
     * OneofValueMessage keeps one value field. Case 25 marks a string and case 16 a code number,
     * so the last setter called replaces the previous value.
     */
    public static void setOneofValueString(String s, qpn builder) {
        builder.s();
        OneofValueMessage message = (OneofValueMessage) builder.b;
        message.kind = 25;
        message.value = s;
    }

    public static void setOneofValueCode(int index, qpn builder) {
        builder.s();
        OneofValueMessage message = (OneofValueMessage) builder.b;
        message.value = CollectionUtils2.toCodeNumber(index);
        message.kind = 16;
    }

    public static KeyedValueMessage buildKeyedValue(qpn builder) {
        KeyedValueMessage keyedValueMessage = (KeyedValueMessage) builder.p();
        Objects.requireNonNull(keyedValueMessage);
        return keyedValueMessage;
    }

    /**
     * Presence bits in firstValue: 1 for the key, held in secondValue, and 2 for the nested value.
     */
    public static void setKeyedValueKey(int index, qpn builder) {
        builder.s();
        KeyedValueMessage message = (KeyedValueMessage) builder.b;
        message.firstValue |= 1;
        message.secondValue = index;
    }

    public static void setKeyedValueNested(OneofValueMessage item, qpn builder) {
        builder.s();
        KeyedValueMessage message = (KeyedValueMessage) builder.b;
        message.nested = item;
        message.firstValue |= 2;
    }

    public static StringMessageX buildStringMessage(qpn builder) {
        StringMessageX stringMessage = (StringMessageX) builder.p();
        Objects.requireNonNull(stringMessage);
        return stringMessage;
    }

    public static void setStringMessageName(String s, qpn builder) {
        builder.s();
        StringMessageX message = (StringMessageX) builder.b;
        message.firstValue |= 1;
        message.nameOne = s;
    }

    public static AnyValueMessage buildAnyValue(qpn builder) {
        AnyValueMessage anyValueMessage = (AnyValueMessage) builder.p();
        Objects.requireNonNull(anyValueMessage);
        return anyValueMessage;
    }

    /**
     * AnyValueMessage shares one value field across three cases. Case 25 is a string, 26 a kind
     * number from toKindNumber, and 16 a plain number.
     */
    public static void setAnyValueString(String s, qpn builder) {
        builder.s();
        AnyValueMessage message = (AnyValueMessage) builder.b;
        message.kind = 25;
        message.value = s;
    }

    public static void setAnyValueKind(int value, qpn builder) {
        builder.s();
        AnyValueMessage message = (AnyValueMessage) builder.b;
        message.value = CollectionUtils2.toKindNumber(value);
        message.kind = 26;
    }

    public static void setAnyValueNumber(int value, qpn builder) {
        builder.s();
        AnyValueMessage message = (AnyValueMessage) builder.b;
        // The number is stored reduced by two, so an input of 5 is stored as 3. This differs from
        // OneofValueMessage's code case, which maps its input through toCodeNumber instead.
        message.value = value - 2;
        message.kind = 16;
    }

    public static int getKeyedAnyValueKey(qpn builder) {
        // Reads straight from the builder's current message without calling s(), so it returns
        // whatever was last set, or the field default.
        return ((KeyedAnyValueMessage) builder.b).secondValue;
    }

    public static KeyedAnyValueMessage buildKeyedAnyValue(qpn builder) {
        KeyedAnyValueMessage message = (KeyedAnyValueMessage) builder.p();
        Objects.requireNonNull(message);
        return message;
    }

    /**
     * Uses the same bit layout as KeyedValueMessage: bit 1 for the key in secondValue, bit 2 for
     * nested.
     */
    public static void setKeyedAnyValueKey(int value, qpn builder) {
        builder.s();
        KeyedAnyValueMessage message = (KeyedAnyValueMessage) builder.b;
        message.firstValue |= 1;
        message.secondValue = value;
    }

    public static void setKeyedAnyValueNested(AnyValueMessage item, qpn builder) {
        builder.s();
        KeyedAnyValueMessage message = (KeyedAnyValueMessage) builder.b;
        message.nested = item;
        message.firstValue |= 2;
    }

    public static int getMixedFifthValue(qpn builder) {
        return ((MixedMessage) builder.b).fifthValue;
    }

    public static int getMixedThirdValue(qpn builder) {
        return ((MixedMessage) builder.b).thirdValue;
    }

    public static MixedMessage buildMixedMessage(qpn builder) {
        MixedMessage message = (MixedMessage) builder.p();
        Objects.requireNonNull(message);
        return message;
    }

    public static ProtoList2 mixedFirstList(qpn builder) {
        // Returns a read-only view of the list, so it cannot be used to add to the message.
        // Additions go through addMixedFirstList.
        return new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((MixedMessage) builder.b).firstList)));
    }

    public static ProtoList2 mixedSecondList(qpn builder) {
        return new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((MixedMessage) builder.b).secondList)));
    }

    /**
     * MixedMessage's firstValue bits: 1 for secondValue, 2 for thirdValue, 4 for fourthValue and 8
     * for fifthValue.
     */
    public static void setMixedFourthValue(int value, qpn builder) {
        builder.s();
        MixedMessage message = (MixedMessage) builder.b;
        message.firstValue |= 4;
        message.fourthValue = value;
    }

    public static void setMixedFifthValue(int value, qpn builder) {
        builder.s();
        MixedMessage message = (MixedMessage) builder.b;
        message.firstValue |= 8;
        message.fifthValue = value;
    }

    public static void setMixedThirdValue(int value, qpn builder) {
        builder.s();
        MixedMessage message = (MixedMessage) builder.b;
        message.firstValue |= 2;
        message.thirdValue = value;
    }

    public static void addMixedFirstList(KeyedAnyValueMessage item, qpn builder) {
        // A null item throws NullPointerException here, before the list is touched.
        item.getClass();
        builder.s();
        MixedMessage message = (MixedMessage) builder.b;
        message.makeFirstListMutable();
        message.firstList.add(item);
    }

    public static void setMixedSecondValue(int value, qpn builder) {
        builder.s();
        MixedMessage message = (MixedMessage) builder.b;
        // secondValue holds the mapped enum value from mapEnumValue, not the raw int.
        message.secondValue = MigrationDataUtil.mapEnumValue(value);
        message.firstValue |= 1;
    }

    /**
     * version serves as the payload's case number: 2 for a TwoIntMessageG and 1 for a Sample. The
     * last setter called wins.
     */
    public static void setActionListTwoIntPayload(TwoIntMessageG item, qpn builder) {
        builder.s();
        ActionList message = (ActionList) builder.b;
        message.payload = item;
        message.version = 2;
    }

    public static void setActionListSamplePayload(Sample sample, qpn builder) {
        builder.s();
        ActionList message = (ActionList) builder.b;
        message.payload = sample;
        message.version = 1;
    }

    /**
     * ActionList flags bits: 1 for resultType and 2 for timestampMillis.
     */
    public static void setActionListTimestamp(long l, qpn builder) {
        builder.s();
        ActionList message = (ActionList) builder.b;
        message.flags |= 2;
        message.timestampMillis = l;
    }

    public static void setActionListResultType(int i, qpn builder) {
        builder.s();
        ActionList message = (ActionList) builder.b;
        message.resultType = CollectionUtils2.toResultNumber(i);
        message.flags |= 1;
    }

    public static ProtoNamedItem buildNamedItem(qpn builder) {
        ProtoNamedItem namedItem = (ProtoNamedItem) builder.p();
        Objects.requireNonNull(namedItem);
        return namedItem;
    }

    /**
     * ProtoNamedItem's count bits: 1 for label, 2 for offset and 4 for limit. Offset and limit
     * both store the result of toLevelNumber.
     */
    public static void setNamedItemLabel(String val, qpn builder) {
        builder.s();
        ProtoNamedItem message = (ProtoNamedItem) builder.b;
        message.count |= 1;
        message.label = val;
    }

    public static void addAllNamedItemEntries(Iterable values, qpn builder) {
        builder.s();
        ProtoNamedItem message = (ProtoNamedItem) builder.b;
        ShortNameProtobufList entries = message.entries;
        // When c() reports false, the entries list is replaced with qpt.H(entries) before anything
        // is added. The values are then appended to whatever list the message now holds.
        if (!entries.c()) {
            message.entries = qpt.H(entries);
        }
        AbstractMessageLite.f(values, message.entries);
    }

    public static void setNamedItemLimit(int val, qpn builder) {
        builder.s();
        ProtoNamedItem message = (ProtoNamedItem) builder.b;
        message.limit = CollectionUtils2.toLevelNumber(val);
        message.count |= 4;
    }

    public static void setNamedItemOffset(int val, qpn builder) {
        builder.s();
        ProtoNamedItem message = (ProtoNamedItem) builder.b;
        message.offset = CollectionUtils2.toLevelNumber(val);
        message.count |= 2;
    }

    public static void wrapNamedItemEntries(qpn builder) {
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ProtoNamedItem) builder.b).entries)));
    }

    public static ProtoItemList buildItemList(qpn builder) {
        ProtoItemList itemList = (ProtoItemList) builder.p();
        Objects.requireNonNull(itemList);
        return itemList;
    }

    /**
     * Follows the same swap-then-append step as addAllNamedItemEntries, here for the items list.
     */
    public static void addAllItemListItems(Iterable values, qpn builder) {
        builder.s();
        ProtoItemList message = (ProtoItemList) builder.b;
        ShortNameProtobufList items = message.items;
        if (!items.c()) {
            message.items = qpt.H(items);
        }
        AbstractMessageLite.f(values, message.items);
    }

    public static void wrapItemListItems(qpn builder) {
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ProtoItemList) builder.b).items)));
    }

    public static ProtoObjectPayload buildObjectPayload(qpn builder) {
        ProtoObjectPayload payload = (ProtoObjectPayload) builder.p();
        Objects.requireNonNull(payload);
        return payload;
    }

    /**
     * flags is assigned rather than ORed: 7 marks a type number and 15 a code number in the shared
     * payload field. Calling the other setter replaces both the value and its marker.
     */
    public static void setObjectPayloadType(int val, qpn builder) {
        builder.s();
        ProtoObjectPayload message = (ProtoObjectPayload) builder.b;
        message.payload = CollectionUtils2.toTypeNumber(val);
        message.flags = 7;
    }

    public static void setObjectPayloadCode(int val, qpn builder) {
        builder.s();
        ProtoObjectPayload message = (ProtoObjectPayload) builder.b;
        message.payload = CollectionUtils2.toCodeNumber(val);
        message.flags = 15;
    }

    public static PayloadEntry buildPayloadEntry(qpn builder) {
        PayloadEntry entry = (PayloadEntry) builder.p();
        Objects.requireNonNull(entry);
        return entry;
    }

    /**
     * PayloadEntry's flags bits: 1 for the payload and 2 for value.
     */
    public static void setPayloadEntryValue(int val, qpn builder) {
        builder.s();
        PayloadEntry message = (PayloadEntry) builder.b;
        message.flags |= 2;
        message.value = val;
    }

    public static void setPayloadEntryPayload(ProtoObjectPayload val, qpn builder) {
        builder.s();
        PayloadEntry message = (PayloadEntry) builder.b;
        message.payload = val;
        message.flags |= 1;
    }

    public static FirstChoice buildFirstChoice(qpn builder) {
        FirstChoice choice = (FirstChoice) builder.p();
        Objects.requireNonNull(choice);
        return choice;
    }

    public static ChoiceMessage buildChoiceMessage(qpn builder) {
        ChoiceMessage choiceMessage = (ChoiceMessage) builder.p();
        Objects.requireNonNull(choiceMessage);
        return choiceMessage;
    }

    /**
     * choiceCase 2 marks a SecondChoice and 1 a FirstChoice in the shared choice field.
     */
    public static void setSecondChoice(SecondChoice val, qpn builder) {
        builder.s();
        ChoiceMessage message = (ChoiceMessage) builder.b;
        message.choice = val;
        message.choiceCase = 2;
    }

    public static void setFirstChoice(FirstChoice val, qpn builder) {
        builder.s();
        ChoiceMessage message = (ChoiceMessage) builder.b;
        message.choice = val;
        message.choiceCase = 1;
    }

    public static SecondChoice buildSecondChoice(qpn builder) {
        SecondChoice choice = (SecondChoice) builder.p();
        Objects.requireNonNull(choice);
        return choice;
    }

    /**
     * SecondChoice's flags bits: 1 for primaryType, stored as a level number, and 2 for
     * secondaryType, stored as a reason number.
     */
    public static void setSecondChoiceSecondaryType(int val, qpn builder) {
        builder.s();
        SecondChoice message = (SecondChoice) builder.b;
        message.secondaryType = CollectionUtils2.toReasonNumber(val);
        message.flags |= 2;
    }

    public static void setSecondChoicePrimaryType(int val, qpn builder) {
        builder.s();
        SecondChoice message = (SecondChoice) builder.b;
        message.primaryType = CollectionUtils2.toLevelNumber(val);
        message.flags |= 1;
    }

    /**
     * Both 0 and any unlisted number give the text "null", not a null reference. The name "NONE"
     * belongs to 3.
     */
    public static String noteSourceName(int i) {
        switch (i) {
            case 0:
                return "null";
            case 1:
                return "GOOGLE_KEEP";
            case 2:
                return "APPLE_NOTES";
            case 3:
                return "NONE";
            default:
                return "null";
        }
    }

    /**
     * Does nothing unless the theme check passes and the fragment's view is a GlifLayout. A null
     * view fails instanceof, so it is skipped the same way.
     */
    public static void applyGlifHeaderTitle(Fragment fragment) {
        if (isGlifTheme(fragment)) {
            View view = fragment.view;
            GlifLayout glifLayout;
            if (view instanceof GlifLayout) {
                glifLayout = (GlifLayout) view;
            } else {
                glifLayout = null;
            }
            if (glifLayout != null) {
                // Copies the title that x() returns from the layout into the object returned by
                // G().
                fragment.G().setTitle(glifLayout.x());
            }
        }
    }

    public static boolean isGlifTheme(Fragment fragment) {
        return DeviceUtil.w(fragment.A());
    }

    public static int kindIndex(Object relaxedFilterClass) {
        java.util.Objects.checkIndex(0, 3);
        // Checks ResultStatus first: 0 for a ResultStatus, 1 for a Status, and -2 for anything
        // else, null included.
        return !(relaxedFilterClass instanceof ResultStatus) ? relaxedFilterClass instanceof Status ? 1 : -2 : 0;
    }

    /** A transfer result's kind: 0 for success, 1 for a cancellation, -1 for anything else. */
    public static int classifyObject(ErrorStatus2 result) {
        return result instanceof SuccessState3 ? 0 : result instanceof CancellationState ? 1 : -1;
    }

    public static void registerAlarmDialogListeners(DialogFragment fragment, AlarmController alarmController) {
        // The int passed to EventActionHandler selects which action it runs on the controller: 13
        // for the negative button and 14 for the positive one.
        FragmentEvents.addListener(fragment, NegativeButtonEvent.class, new EventActionHandler(alarmController, 13));
        FragmentEvents.addListener(fragment, PositiveButtonEvent.class, new EventActionHandler(alarmController, 14));
    }

    public static void registerDialogListeners(DialogFragment fragment, WifiDialogHolder handler) {
        // Same wiring as the alarm dialog, but with codes 11 and 12 for the Wi-Fi handler.
        FragmentEvents.addListener(fragment, NegativeButtonEvent.class, new EventActionHandler(handler, 11));
        FragmentEvents.addListener(fragment, PositiveButtonEvent.class, new EventActionHandler(handler, 12));
    }

    public static CancelConfirmationDialogFragment createAppDataFragmentPeer(int dialogType) {
        CancelConfirmationDialogFragment dialog = new CancelConfirmationDialogFragment();
        // The component manager call happens before the arguments are attached. The dialog type is
        // then stored under "dialog_type" in the Bundle that am() receives.
        HiltFragmentComponentManager.f(dialog);
        Bundle arguments = new Bundle();
        arguments.putInt("dialog_type", dialogType);
        dialog.am(arguments);
        return dialog;
    }

    /**
     * Updates the selector from its options. It is selected if any option is selected, and carries
     * the total size and count of the selected options. For sizes 100 (selected), 50 and 30
     * (selected) the result is selected true, size 130 and count 2. An empty list gives false, 0
     * and 0.
     */
    public static void updateSelectorItem(DataClassItem selectorItem, List appDataItem) {
        boolean anySelected = false;
        if (!appDataItem.isEmpty()) {
            Iterator iterator = appDataItem.iterator();
            while (iterator.hasNext()) {
                // Stops at the first selected option; the totals come from the separate passes
                // below.
                if (((DataClassOption) iterator.next()).selected) {
                    anySelected = true;
                    break;
                }
            }
        }

        selectorItem.selected = anySelected;
        ArrayList selectedItems = new ArrayList();
        Iterator itemIterator = appDataItem.iterator();
        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            if (((DataClassOption) item).selected) {
                selectedItems.add(item);
            }
        }

        long totalSize = 0L;
        Iterator selectedIterator = selectedItems.iterator();
        while (selectedIterator.hasNext()) {
            totalSize += ((DataClassOption) selectedIterator.next()).size;
        }

        // When nothing is selected, size and count are set to zero explicitly instead of taking
        // the sums.
        selectorItem.sizeBytes = anySelected ? totalSize : 0L;
        selectorItem.itemCount = anySelected ? selectedItems.size() : 0L;
        ((LogBuilder) AppDataFragmentPeerLog.logger.c().l("com/google/android/apps/restore/osmigration/export/AppDataFragmentPeer$Companion", "updateDataSelectorItemFromAppDataItems", 310, "AppDataFragmentPeer.kt")).P("updateDataSelectorItemFromAppDataItems: DataSelectorItem selected: %b, size: %d, count: %d", selectorItem.selected, selectorItem.sizeBytes, selectorItem.itemCount);
    }

    /**
     * Folds the 64 bits into 32 by XORing the high half into the low half, the same formula as
     * Double.hashCode. For 1.0 the bits are 0x3FF0000000000000, giving 0x3FF00000 = 1072693248.
     * +0.0 and -0.0 hash differently.
     */
    public static int hashDouble(double value) {
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ bits >>> 32);
    }

    // Sums the base value and the leaf value of each decision tree; null if a tree has no nodes.
    public static Double predictRegression(CurveModelSeries curveModelSeries, double[] features) {
        // The running total starts from the series' slope, which serves as the base value that
        // every tree adds onto.
        double total = curveModelSeries.slope;
        for (CurveModelTrainingSet curveModelTrainingSet : (Iterable<CurveModelTrainingSet>) curveModelSeries.points) {
            Double treeValue;
            if (curveModelTrainingSet.samples.size() != 0) {
                // Element 0 of each tree's sample list is its root. Child links are indexes into
                // the same list.
                CurveModelSample node = (CurveModelSample) curveModelTrainingSet.samples.get(0);
                // Walks down while the node is an inner one, meaning isValid is false; a node with
                // isValid set is a leaf.
                while (!node.isValid) {
                    int featureIndex = node.count;
                    double featureValue = 0.0;
                    // Feature indexes outside 0 to 32 read as 0.0. Indexes inside that range read
                    // from the array, so features needs an entry for each one the trees use.
                    if (featureIndex >= 0 && featureIndex < 33) {
                        featureValue = features[featureIndex];
                    }
                    int nextIndex;
                    // Values at or below the node's weight go to startIndex, larger ones to
                    // endIndex. With weight 0.5, a feature of 0.7 takes endIndex.
                    if (featureValue <= node.weight) {
                        nextIndex = node.startIndex;
                    } else {
                        nextIndex = node.endIndex;
                    }
                    // A child index outside the list stops the walk, and the node reached so far
                    // supplies the value.
                    if (nextIndex < 0 || nextIndex >= curveModelTrainingSet.samples.size()) {
                        break;
                    }
                    node = (CurveModelSample) curveModelTrainingSet.samples.get(nextIndex);
                }
                treeValue = (double) node.ratio;
            } else {
                treeValue = null;
            }

            if (treeValue == null) {
                // A single tree with no nodes makes the whole prediction null, even after earlier
                // trees have added to the total. An empty series returns just the slope.
                return null;
            }
            total += treeValue;
        }

        return total;
    }

    /**
     * Returns null when the resource is missing, after logging the failure, so callers must check
     * for null before reading.
     */
    public static InputStream openModelResource(Context context) {
        try {
            return context.getResources().openRawResource(2131951663);
        } catch (Resources.NotFoundException notFoundException) {
            ((LogBuilder) ((LogBuilder) CurveModelPredictorLog.logger.d()).k(notFoundException).l("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl$Companion", "openModelResource", 109, "CurveModelPredictorImpl.kt")).w("Failed to open model raw resource %d", 2131951663);
        }

        return null;
    }

    public static String describeWifiCredential(WifiCredentialProto wifiCredential) {
        qou ssid = wifiCredential.ssid;
        WifiSecurityTypeProto securityType = WifiSecurityTypeProto.forNumber(wifiCredential.securityTypeValue);
        String securityTypeName = (securityType == null ? WifiSecurityTypeProto.UNRECOGNIZED : securityType).name();
        String passphrase = wifiCredential.passphrase;
        // Masks the passphrase for display. Eight or more characters keep the first and last three
        // around one "*", so "password123" becomes "pas*123". One to seven characters become a
        // lone "*", and an empty passphrase stays empty.
        if (passphrase.length() >= 8) {
            passphrase = passphrase.substring(0, 3) + "*" + passphrase.substring(passphrase.length() - 3);
        } else if (!passphrase.isEmpty()) {
            passphrase = "*";
        }
        // The reported length comes from the unmasked field, so it is the real passphrase length,
        // not the masked one.
        int passphraseLength = wifiCredential.passphrase.length();
        boolean hidden = wifiCredential.hiddenSsid;
        boolean autojoin = wifiCredential.extraFlag;
        // The raw MAC randomization number is first mapped by ImmutableMaps. Only mapped values 2
        // through 8 have names; anything else prints as "UNRECOGNIZED".
        int macAddressType = ImmutableMaps.mapMacRandomization(wifiCredential.macRandomizationValue);
        String macAddressTypeName;
        switch (macAddressType) {
            case 2:
                macAddressTypeName = "WIFI_PRIVATE_MAC_ADDRESS_TYPE_UNSPECIFIED";
                break;
            case 3:
                macAddressTypeName = "WIFI_PRIVATE_MAC_ADDRESS_TYPE_SYSTEM_SELECTED_OFF";
                break;
            case 4:
                macAddressTypeName = "WIFI_PRIVATE_MAC_ADDRESS_TYPE_SYSTEM_SELECTED_FIXED";
                break;
            case 5:
                macAddressTypeName = "WIFI_PRIVATE_MAC_ADDRESS_TYPE_SYSTEM_SELECTED_ROTATING";
                break;
            case 6:
                macAddressTypeName = "WIFI_PRIVATE_MAC_ADDRESS_TYPE_USER_SELECTED_OFF";
                break;
            case 7:
                macAddressTypeName = "WIFI_PRIVATE_MAC_ADDRESS_TYPE_USER_SELECTED_FIXED";
                break;
            case 8:
                macAddressTypeName = "WIFI_PRIVATE_MAC_ADDRESS_TYPE_USER_SELECTED_ROTATING";
                break;
            default:
                macAddressTypeName = "UNRECOGNIZED";
                break;
        }
        return "WifiCredential(ssid=" + ssid + ", securityType=" + securityTypeName + ", passphrase=" + passphrase + ", passphraseLength=" + passphraseLength + ", hidden=" + hidden + ", autojoin=" + autojoin + ", privateMacAddressType=" + macAddressTypeName + ")";
    }

    /**
     * Wraps the text in double quotes without escaping any quotes inside it, so ab becomes "ab".
     */
    public static String quote(String str) {
        return "\"" + str + "\"";
    }

    public static String quoteIfNeeded(String str) {
        Set supportedTypes = WifiKeyValidator.supportedSecurityTypes;
        // Strings that isValidPskHex accepts are returned bare; everything else is quoted.
        return WifiKeyValidator.isValidPskHex(str) ? str : quote(str);
    }

    /**
     * Needs at least two characters with a double quote at each end. A lone quote character is
     * rejected because of the length check. "\"\"" unquotes to an empty string, while an empty
     * input throws IllegalArgumentException.
     */
    public static String unquote(String str) {
        if (str.length() == 0) {
            throw new IllegalArgumentException("Invalid empty string");
        } else if (str.length() > 1 && str.charAt(0) == '"' && str.charAt(str.length() - 1) == '"') {
            return str.substring(1, str.length() - 1);
        } else {
            throw new IllegalArgumentException("Invalid string: ".concat(str));
        }
    }

    public static String unquoteIfNeeded(String str) {
        Set supportedTypes = WifiKeyValidator.supportedSecurityTypes;
        // Mirrors quoteIfNeeded: hex keys pass through unchanged, and any other string must be
        // quoted or unquote throws.
        return WifiKeyValidator.isValidPskHex(str) ? str : unquote(str);
    }

    public static SettingsMessage buildSettingsMessage(qpn builder) {
        SettingsMessage message = (SettingsMessage) builder.p();
        Objects.requireNonNull(message);
        return message;
    }

    public static MapView settingsMap(qpn builder) {
        // Exposes the settings map wrapped twice in unmodifiable views, so MapView cannot write
        // back into the message.
        return new MapView(Objects.requireNonNull(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SettingsMessage) builder.b).kind))));
    }

    public static void putSetting(int key, RepeatedSettingsMessage value, qpn builder) {
        builder.s();
        SettingsMessage message = (SettingsMessage) builder.b;
        MapFieldBase entries = message.kind;
        // When the map's b flag is false, it is replaced by the copy that a() returns before the
        // put, so the write goes to that map rather than the earlier one.
        if (!entries.b) {
            message.kind = entries.a();
        }

        message.kind.put(key, value);
    }

    public static FileChannel getFileChannel(RandomAccessFile randomAccessFile) {
        // Routes the channel through DesugarChannels' conversion. openFileChannel at the end of
        // the class returns the raw channel without it.
        return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(randomAccessFile.getChannel());
    }

    /**
     * Double-checked lazy init. The unlocked read handles the common case, and the locked re-read
     * covers another thread finishing the build while this one waited. The UNARY descriptor
     * carries the full service and method name, with marshallers made from the default instances
     * of its request and response messages.
     */
    public static MethodDescriptor getGetCustomD2DItemMethod() {
        MethodDescriptor method = getGetCustomD2DItemMethod;
        if (method == null) {
            synchronized (CustomD2DProtos.class) {
                method = getGetCustomD2DItemMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.d();
                    builder.c = GrpcMethodType.UNARY;
                    builder.d = MethodDescriptor.b("com.google.android.gms.backup.customd2dapi.CustomD2DSourceService", "GetCustomD2DItem");
                    builder.b();
                    BackupHeader2 request = BackupHeader2.defaultInstance;
                    EmptyExtensionRegistry unusedRegistry = ProtoLiteUtils.a;
                    builder.a = new ProtoLiteMarshaller(request);
                    SyncOptions response = SyncOptions.defaultInstance;
                    builder.b = new ProtoLiteMarshaller(response);
                    method = builder.a();
                    // The volatile field is assigned only after builder.a() has produced the
                    // finished descriptor.
                    getGetCustomD2DItemMethod = method;
                }
            }
        }

        return method;
    }

    /**
     * Same pattern as GetCustomD2DItem: a BackupEvent request paired with a BackupItemList
     * response.
     */
    public static MethodDescriptor getGetMetadataMethod() {
        MethodDescriptor method = getGetMetadataMethod;
        if (method == null) {
            synchronized (CustomD2DProtos.class) {
                method = getGetMetadataMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.d();
                    builder.c = GrpcMethodType.UNARY;
                    builder.d = MethodDescriptor.b("com.google.android.gms.backup.customd2dapi.CustomD2DSourceService", "GetMetadata");
                    builder.b();
                    BackupEvent request = BackupEvent.defaultInstance;
                    EmptyExtensionRegistry unusedRegistry = ProtoLiteUtils.a;
                    builder.a = new ProtoLiteMarshaller(request);
                    BackupItemList response = BackupItemList.defaultInstance;
                    builder.b = new ProtoLiteMarshaller(response);
                    method = builder.a();
                    getGetMetadataMethod = method;
                }
            }
        }

        return method;
    }

    /**
     * Same pattern again: a BackupRequest2 request paired with a ToggleOptions response.
     */
    public static MethodDescriptor getHandshakeMethod() {
        MethodDescriptor method = getHandshakeMethod;
        if (method == null) {
            synchronized (CustomD2DProtos.class) {
                method = getHandshakeMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.d();
                    builder.c = GrpcMethodType.UNARY;
                    builder.d = MethodDescriptor.b("com.google.android.gms.backup.customd2dapi.CustomD2DSourceService", "Handshake");
                    builder.b();
                    BackupRequest2 request = BackupRequest2.defaultInstance;
                    EmptyExtensionRegistry unusedRegistry = ProtoLiteUtils.a;
                    builder.a = new ProtoLiteMarshaller(request);
                    ToggleOptions response = ToggleOptions.defaultInstance;
                    builder.b = new ProtoLiteMarshaller(response);
                    method = builder.a();
                    getHandshakeMethod = method;
                }
            }
        }

        return method;
    }

    public static BackupMessage buildBackupMessage(qpn builder) {
        BackupMessage object = (BackupMessage) builder.p();
        Objects.requireNonNull(object);
        return object;
    }

    public static void setBackupMessageName(String name, qpn builder) {
        // getClass() rejects a null name before the builder is touched.
        name.getClass();
        builder.s();
        BackupMessage message = (BackupMessage) builder.b;
        // BackupMessage's flags bits: 1 for name_ and 2 for count_. The payload is tracked by
        // payloadCase_ 3 instead of a bit.
        message.flags |= 1;
        message.name_ = name;
    }

    public static void setBackupMessagePayload(BackupResult item, qpn builder) {
        builder.s();
        BackupMessage message = (BackupMessage) builder.b;
        message.payload_ = item;
        message.payloadCase_ = 3;
    }

    public static void setBackupMessageCount(int field, qpn builder) {
        builder.s();
        BackupMessage message = (BackupMessage) builder.b;
        message.flags |= 2;
        message.count_ = field;
    }

    public static RestoreRequest3 buildRestoreRequest(qpn builder) {
        RestoreRequest3 object = (RestoreRequest3) builder.p();
        Objects.requireNonNull(object);
        return object;
    }

    public static void setRestoreRequestItem(BackupMessage field, qpn builder) {
        builder.s();
        RestoreRequest3 message = (RestoreRequest3) builder.b;
        message.item_ = field;
        // Bit 1 records that item_ is present.
        message.flags |= 1;
    }

    // ImportStats and its failure and ignore entries, as the import counters merge them.

    public static ImportStats buildStats(qpn builder) {
        ImportStats object = (ImportStats) builder.p();
        Objects.requireNonNull(object);
        return object;
    }

    /**
     * ImportStats' bitField bits: 1 for type, 2 for successCount, 4 for failureCount and 8 for
     * ignoreCount. The getters read the builder's message directly without s().
     */
    public static void setType(int value, qpn builder) {
        builder.s();
        ImportStats message = (ImportStats) builder.b;
        message.bitField |= 1;
        message.type = value;
    }

    public static int getSuccessCount(qpn builder) {
        return ((ImportStats) builder.b).successCount;
    }

    public static void setSuccessCount(int value, qpn builder) {
        builder.s();
        ImportStats message = (ImportStats) builder.b;
        message.bitField |= 2;
        message.successCount = value;
    }

    public static int getFailureCount(qpn builder) {
        return ((ImportStats) builder.b).failureCount;
    }

    public static void setFailureCount(int value, qpn builder) {
        builder.s();
        ImportStats message = (ImportStats) builder.b;
        message.bitField |= 4;
        message.failureCount = value;
    }

    public static void setIgnoreCount(int value, qpn builder) {
        builder.s();
        ImportStats message = (ImportStats) builder.b;
        message.bitField |= 8;
        message.ignoreCount = value;
    }

    public static List getFailures(qpn builder) {
        // A read-only view; entries are added through addFailure, which first makes the list
        // mutable.
        return Collections.unmodifiableList(((ImportStats) builder.b).failures);
    }

    public static void addFailure(FailureEntry entry, qpn builder) {
        // Rejects a null entry before s() runs or the list is touched.
        Objects.requireNonNull(entry);
        builder.s();
        ImportStats message = (ImportStats) builder.b;
        message.makeFailuresMutable();
        message.failures.add(entry);
    }

    public static List getIgnores(qpn builder) {
        return Collections.unmodifiableList(((ImportStats) builder.b).ignores);
    }

    public static FailureEntry buildFailureEntry(qpn builder) {
        FailureEntry object = (FailureEntry) builder.p();
        Objects.requireNonNull(object);
        return object;
    }

    public static int getFailureEntryCount(qpn builder) {
        return ((FailureEntry) builder.b).count;
    }

    public static void setFailureEntryCount(int value, qpn builder) {
        builder.s();
        FailureEntry message = (FailureEntry) builder.b;
        // Bit 1 marks count; bit 2, set by setFailureReason, marks the reason.
        message.bitField |= 1;
        message.count = value;
    }

    /**
     * Makes the FailureReasonMessage an import failure (oneof case 26, the case whose code the stats
     * reader turns back into an ImportFailureReason with MigrationDataUtil.errorFromCode).
     */
    public static void setMessageKind(int code, qpn builder) {
        builder.s();
        FailureReasonMessage message = (FailureReasonMessage) builder.b;
        // The code is stored boxed in the shared reason field, alongside the case number.
        message.reason = Integer.valueOf(code);
        message.reasonCase = 26;
    }

    /** The failure reason that a FailureEntry counts (its count has presence bit 1, the reason 2). */
    public static void setFailureReason(FailureReason reason, qpn builder) {
        Objects.requireNonNull(reason);
        builder.s();
        FailureEntry message = (FailureEntry) builder.b;
        // The cast runs after s() has already been called, so a FailureReason that is not a
        // FailureReasonMessage throws ClassCastException at that point.
        message.reason = (FailureReasonMessage) reason;
        message.bitField |= 2;
    }

    public static IgnoreEntry buildIgnoreEntry(qpn builder) {
        IgnoreEntry object = (IgnoreEntry) builder.p();
        Objects.requireNonNull(object);
        return object;
    }

    public static void setIgnoreEntryCount(int value, qpn builder) {
        builder.s();
        IgnoreEntry message = (IgnoreEntry) builder.b;
        // IgnoreEntry records only its count, under bit 1.
        message.bitField |= 1;
        message.count = value;
    }

    public static BackupResult buildBackupResult(qpn builder) {
        BackupResult object = (BackupResult) builder.p();
        Objects.requireNonNull(object);
        return object;
    }

    public static void setBackupResultExtras(qou extras, qpn builder) {
        builder.s();
        BackupResult message = (BackupResult) builder.b;
        // Bit 1 records that extras_ is present.
        message.flags |= 1;
        message.extras_ = extras;
    }

    /**
     * Numbering starts at 1. Both 0 and unknown values give the text "null".
     */
    public static String frequencyName(int x) {
        switch (x) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "DAILY";
            case 3:
                return "WEEKLY";
            case 4:
                return "MONTHLY";
            case 5:
                return "YEARLY";
            default:
                return "null";
        }
    }

    /**
     * Adds one for inputs 0 through 9, and 12 maps to 13. Inputs 10, 11 and everything else give
     * 0. For example 3 becomes 4 and 10 becomes 0.
     */
    public static int toCategoryNumber(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 12:
                return 13;
            default:
                return 0;
        }
    }

    /**
     * 0 maps to 1, 1 to 2 and 3 to 4. An input of 2 and any other value give 0.
     */
    public static int toStateNumber(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    public static Intent createUnpackingRedirectIntent(PendingIntent pi) {
        SupportUtils.checkNotNull(pi, "The target cannot be null!");
        // The random UUID at the end of the data URI gives each intent its own data, so two
        // intents built here never compare equal under Intent.filterEquals. The pending intent
        // travels under the "target" extra.
        return (new Intent("com.google.android.gms.ui.UNPACKING_REDIRECT")).setPackage("com.google.android.gms").setData(Uri.parse("intent://com.google.android.gms.auth.uiflows.common/" + UUID.randomUUID())).putExtra("target", pi);
    }

    /**
     * 0 becomes 4 and 1 through 3 stay unchanged; everything else becomes 0.
     */
    public static int toModeNumber(int x) {
        switch (x) {
            case 0:
                return 4;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    public static WhatsappImportStatus buildWhatsappImportStatus(qpn builder) {
        WhatsappImportStatus status = (WhatsappImportStatus) builder.p();
        Objects.requireNonNull(status);
        return status;
    }

    public static void setWhatsappImportStarted(boolean started, qpn builder) {
        builder.s();
        WhatsappImportStatus status = (WhatsappImportStatus) builder.b;
        // Bit 1 of state records that started was set, which distinguishes false from never set.
        status.state |= 1;
        status.started = started;
    }

    /**
     * Only 1 and 2 have their own names; every other value, 0 included, reads as "SOURCE".
     */
    public static String getName(int mode) {
        switch (mode) {
            case 1:
                return "NONE";
            case 2:
                return "SINK";
            default:
                return "SOURCE";
        }
    }

    public static int powerRoleOf(UsbPortStatusProxy powerRole) {
        // The platform's current power role 1 becomes 3, 2 stays 2, and anything else becomes 1.
        // Passed to getName, these read "SOURCE", "SINK" and "NONE" in turn.
        switch (powerRole.getCurrentPowerRole()) {
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    public static ConfigMessage buildConfigMessage(qpn builder) {
        ConfigMessage configMessage = (ConfigMessage) builder.p();
        Objects.requireNonNull(configMessage);
        return configMessage;
    }

    /** guess: the restore set's one long field, its token, is the time it was made (AddItemsSuspend). */
    public static void setTimestamp(long timestampMs, MessageBuilder builder) {
        builder.s();
        ((RestoreSetProto) builder.b).token = timestampMs;
    }

    /** The restore set's package list, made mutable for the builder's addAll (AddItemsSuspend). */
    public static java.util.List getEntriesList(MessageBuilder builder) {
        builder.s();
        RestoreSetProto restoreSetProto = (RestoreSetProto) builder.b;
        restoreSetProto.makePackagesMutable();
        // Returns the live list rather than a read-only view, so additions through it change the
        // message directly.
        return restoreSetProto.packages;
    }

    /**
     * The same build step for the MessageBuilder type; the overload below takes a qpn builder.
     */
    public static RestoreSetProto buildRestoreSet(MessageBuilder builder) {
        RestoreSetProto restoreSetProto = (RestoreSetProto) builder.p();
        Objects.requireNonNull(restoreSetProto);
        return restoreSetProto;
    }

    public static RestoreSetProto buildRestoreSet(qpn builder) {
        RestoreSetProto restoreSetProto = (RestoreSetProto) builder.p();
        Objects.requireNonNull(restoreSetProto);
        return restoreSetProto;
    }

    /**
     * These constructors ignore their arguments and set no state.
     */
    public CustomD2DProtos(byte[] data) {
    }

    public CustomD2DProtos(byte[] data, char[] chars) {
    }

    public CustomD2DProtos(int value) {
    }

    /** A hashing algorithm's number in the code's unboxed enum form: 0 for none, else number + 1. */
    public static int mapRepeatCode(int number) {
        return HashUtil.forNumber(number);
    }

    /** A calendar field's number in the code's unboxed enum form: 0 for none, else number + 1. */
    public static int toCalendarField(int number) {
        return HashUtil.forNumber(number);
    }

    /** Sets a ProtoItem's key from an error code in the code's unboxed enum form. */
    public static void setEntryKey(int index, qpn builder) {
        builder.s();
        ProtoItem message = (ProtoItem) builder.b;
        message.key = CollectionUtils2.toCodeNumber(index);
        message.bitField0 |= 1;
    }

    /**
     * ProtoItem's bitField0 bits: 1 for key and 2 for count.
     */
    public static void setEntryCount(int count, qpn builder) {
        builder.s();
        ProtoItem message = (ProtoItem) builder.b;
        message.count = count;
        message.bitField0 |= 2;
    }

    public static ProtoItem buildMapEntry(qpn builder) {
        ProtoItem item = (ProtoItem) builder.p();
        Objects.requireNonNull(item);
        return item;
    }

    /** The default call metadata sent with each remote call: extras with nothing set. */
    public static ExtrasBundle createDefaultFilter() {
        return new ExtrasBundle(null);
    }

    /** The call metadata of the one call that asks for the relaxed filter; it carries no extras either. */
    public static ExtrasBundle createRelaxedFilter() {
        return new ExtrasBundle(null);
    }

    /** A logged entry's payload (the logging state's entries count how often each was seen). */
    public static void setEntryPayload(ProtoObjectPayload payload, MessageBuilder builder) {
        // Rejects a null payload before the builder is made mutable. This builder type uses
        // ensureMutable and message instead of s() and b, and sets no presence bit.
        Objects.requireNonNull(payload);
        builder.ensureMutable();
        ((ProtoEntry) builder.message).payload = payload;
    }

    /** How many times a logged entry's payload has been seen. */
    public static void setEntryDepth(int depth, MessageBuilder builder) {
        builder.ensureMutable();
        ((ProtoEntry) builder.message).depth = depth;
    }

    public static ProtoEntry buildEntry(MessageBuilder builder) {
        // Uses build() rather than p(), and still rejects a null result.
        return (ProtoEntry) Objects.requireNonNull(builder.build());
    }

    /** Builds the SystemRestoreHistory store's default message from its builder. */
    public static ConfigMessage parseIla(MessageBuilder builder) {
        return (ConfigMessage) builder.build();
    }

    /** The file's channel (RandomAccessFile.getChannel, as the M4A metadata rewrite copies the file through it). */
    public static java.nio.channels.FileChannel openFileChannel(java.io.RandomAccessFile file) {
        return file.getChannel();
    }
}
