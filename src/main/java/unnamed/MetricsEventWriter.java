/*
 * MetricsEventWriter wraps one delegate object, kept in writer, and each instance method casts
 * that delegate to the type it needs. Depending on the constructor, the delegate is a protobuf
 * CodedOutputStream, a GmsTask, a ParcelablePayload, a message builder, a DataStore, a gRPC client
 * or a logging mapper, and calling a method meant for another delegate type throws
 * ClassCastException. Most log methods follow one path: they build a payload, place it in a
 * MetricsEvent under an event case number, wrap that in a ClientEvent, and pass it with a numeric
 * event code to logEvent. logEvent submits a UiDispatcher only while
 * RetryFlagsHolder.isGilEnabled() holds. Static helpers size and write map-entry fields, and chain
 * a gRPC call's future through handlers that share captured header and trailer references.
 */
package unnamed;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.StatusException;
import kotlinx.coroutines.flow.Flow;
import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.os.ParcelFileDescriptor;

import j$.util.DesugarCollections;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.net.CronetEngine;

public final class MetricsEventWriter {
    /**
     * The delegate that every instance method casts to its own expected type. It is final, so one
     * instance serves one kind of delegate for its whole life, and that kind is fixed by the
     * constructor used.
     */
    public final Object writer;

    public MetricsEventWriter(CodedOutputStream protoWriter) {
        this.writer = protoWriter;
        CodedOutputStream output = protoWriter;
        // Stores a back-reference from the stream to this wrapper, so the two objects refer to
        // each other. writeGroup and writeNestedMessage pass this wrapper to MessageSchema.m for
        // the message body.
        protoWriter.a_2 = this;
    }

    /**
     * The new GmsTask becomes this writer. A listener wrapping this instance is registered on
     * cancellationSource's writer, which must itself be a GmsTask.
     */
    public MetricsEventWriter(MetricsEventWriter cancellationSource, byte[] marker) {
        // writer is assigned before the callback is built, so the callback already sees a complete
        // instance whenever it receives this.
        writer = new GmsTask();
        TokenCanceledCallback callback = new TokenCanceledCallback((Object) this, (byte[]) null);
        CancellationTokenListener listener = new CancellationTokenListener(callback);
        ((GmsTask) cancellationSource.writer).q(listener);
    }

    /**
     * Adds the sizes FieldSetElements.a reports for the key as field 1 and the value as field 2.
     * It must use the same field numbers and types as writeFields, or a length prefix computed
     * from it will not match the bytes written.
     */
    public static int computeFieldsSize(MapEntryHolder metadata, Object key, Object value) {
        return FieldSetElements.a(metadata.keyType, 1, key) + FieldSetElements.a(metadata.valueType, 2, value);
    }

    /**
     * The key is written before the value, as fields 1 and 2, each with the FieldType from the
     * MapEntryHolder.
     */
    public static void writeFields(CodedOutputStream writer, MapEntryHolder metadata, Object key, Object value) {
        FieldSetElements.f(writer, metadata.keyType, 1, key);
        FieldSetElements.f(writer, metadata.valueType, 2, value);
    }

    /**
     * The three references are shared. The ResultCollector passed to startCall fills them, and
     * every CallResultHandler reads them. All four must receive the same three instances.
     */
    public static ListenableFuture submitAndHandle(ServiceChannel channel, FutureUnaryCall call, Object args) {
        // All three references start empty and are filled only while the call runs, so a handler
        // may still read null from any of them.
        AtomicReference<Metadata> headersRef = new AtomicReference<>();
        AtomicReference<Metadata> trailersRef = new AtomicReference<>();
        AtomicReference<ClosedCallInfo> holderRef = new AtomicReference<>();

        // startCall receives the ResultCollector, and call.invoke sends args on the started call.
        // The returned future is wrapped so the transform and catching stages below can be chained
        // onto it.
        FluentPendingFuture invocation = FluentPendingFuture.from((ListenableFuture) call.invoke(channel.startCall(new ResultCollector(headersRef, trailersRef, holderRef)), args));
        // Mode 2 handles a successful value, and modes 3 and 4 handle StatusRuntimeException and
        // StatusException. The StatusException catch wraps the other two stages, so it also sees
        // that exception when an inner handler raises it.
        CallResultHandler handleRemote = new CallResultHandler(headersRef, trailersRef, holderRef, 2);
        DefaultFallback directExecutor = DefaultFallback.INSTANCE;
        // The sms handler is attached to the transformed future, and the smq handler wraps that
        // result. Every stage runs on DefaultFallback.INSTANCE.
        return FutureHelper.catching(FutureHelper.catching(FutureHelper.transform(invocation, handleRemote, directExecutor), StatusRuntimeException.class, new CallResultHandler(headersRef, trailersRef, holderRef, 3), directExecutor),
                StatusException.class, new CallResultHandler(headersRef, trailersRef, holderRef, 4), directExecutor);
    }

    /**
     * Either reference may still be empty, and then the matching local is null.
     */
    public static void readResults(AtomicReference headers, AtomicReference trailers) {
        Metadata headerValues = (Metadata) headers.get();
        Metadata trailerValues = (Metadata) trailers.get();
    }

    /**
     * The status is set on the builder before e() is called, so the built writer carries it. The
     * header, trailer and holder references are those shared by submitAndHandle.
     */
    public static MetricsEventWriter buildResult(Status status, AtomicReference headers, AtomicReference trailers, AtomicReference holder) {
        MetricsEventWriterBuilder builder = new MetricsEventWriterBuilder((byte[]) null);
        builder.d(status);
        readResults(headers, trailers);
        if (holder.get() != null) {
            ((ClosedCallInfo) holder.get()).getClass();
        }
        return builder.e();
    }

    public final Flow<CategoriesResponse> getTask() {
        // The writer must be a DataStore of CategoriesResponse, as set by the DataStore
        // constructor. The returned Flow comes straight from getData.
        return ((DataStore<CategoriesResponse>) this.writer).getData();
    }

    public final void logRpcResult(ConsentRpcMethod kind, Status status, long elapsed) {
        Objects.requireNonNull(kind);
        // Before each direct field write, s() is called and builder.b is read again, so each write
        // lands on the message instance that s() leaves in place. The same pattern runs through
        // every builder in this class.
        qpn resultBuilder = RpcResultEvent.DEFAULT_INSTANCE.p();
        resultBuilder.s();
        RpcResultEvent result = (RpcResultEvent) resultBuilder.b;
        result.kind = kind.getNumber();
        // Bit 1 marks kind as present. The category, elapsed and statusCode fields below set bits
        // 2, 4 and 8 in turn.
        result.bitField0 |= 1;
        Status.Code ok = Status.Code.OK;
        Status.Code code = status.getCode();
        int ordinal = code.ordinal();
        // Maps the status code to a result category.
        int category = 3;
        // The ordinals follow grpc-java's Status.Code order. OK gives 3. PERMISSION_DENIED (7) and
        // UNAUTHENTICATED (16) give 4. DEADLINE_EXCEEDED (4) and UNAVAILABLE (14) give 5.
        // INVALID_ARGUMENT (3), FAILED_PRECONDITION (9) and OUT_OF_RANGE (11) give 6. Every other
        // code gives 7. For example, NOT_FOUND (ordinal 5) falls through to 7.
        if (ordinal != 0) {
            if (ordinal != 7) {
                if (ordinal != 9 && ordinal != 11) {
                    if (ordinal != 14) {
                        if (ordinal == 16) {
                            category = 4;
                        } else if (ordinal == 3) {
                            category = 6;
                        } else if (ordinal != 4) {
                            category = 7;
                        } else {
                            category = 5;
                        }
                    } else {
                        category = 5;
                    }
                } else {
                    category = 6;
                }
            } else {
                category = 4;
            }
        }
        resultBuilder.s();
        RpcResultEvent withCategory = (RpcResultEvent) resultBuilder.b;
        withCategory.category = ProtoEnums.toResultCode(category);
        withCategory.bitField0 |= 2;
        resultBuilder.s();
        RpcResultEvent withElapsed = (RpcResultEvent) resultBuilder.b;
        withElapsed.bitField0 |= 4;
        withElapsed.elapsed = elapsed;
        resultBuilder.s();
        RpcResultEvent withCode = (RpcResultEvent) resultBuilder.b;
        withCode.bitField0 |= 8;
        // The gRPC numeric value of the code is stored as well, so the raw status is logged
        // alongside the coarser category.
        withCode.statusCode = code.value();
        qpt built = (qpt) resultBuilder.p();
        Object target = this.writer;
        RpcResultEvent resultEvent = (RpcResultEvent) built;
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = resultEvent;
        // Case 48 tells readers of the MetricsEvent that event holds an RpcResultEvent. The event
        // and eventCase fields are always written as a pair.
        metricsEvent.eventCase = 48;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        ClientEvent clientEvent = MediaFileUtils.buildClientEvent(clientBuilder);
        ((MetricsEventWriter) target).logEvent(339356, clientEvent);
    }

    public final void launchFlow(Activity activity, int eventId) {
        // The visual element is chosen by eventId and gets the current trace state before it is
        // handed, with the activity, to LoggingHelper2.startFlow. The writer must be a
        // LoggingHelper2.
        VisualElement element = ContactsIdMapper.forId(eventId);
        element.setContext(TraceState.current());
        ((LoggingHelper2) this.writer).startFlow(activity, element);
    }

    public final void setException(Exception exception) {
        ((GmsTask) this.writer).u(exception);
    }

    public final void setValue(Object result) {
        ((GmsTask) this.writer).v(result);
    }

    public final void trySetException(Exception exception) {
        Objects.requireNonNull(exception, "Exception must not be null");
        GmsTask task = (GmsTask) this.writer;
        // The task's lock object guards the completed flag b and the stored exception d. Only the
        // first completion under this lock takes effect, and any later call returns without
        // changing anything.
        Object lock = task.a;
        synchronized (lock) {
            if (((GmsTask) this.writer).b) {
                return;
            }
            ((GmsTask) this.writer).b = true;
            ((GmsTask) this.writer).d = exception;
        }
        // This runs after the lock is released, so the listener code reached through e.d does not
        // run while the task's lock is held. Only the call that set b gets here.
        task.e.d((Task) this.writer);
    }

    public final void trySetResult(Object result) {
        ((GmsTask) this.writer).w(result);
    }

    /**
     * This goes through two layers: writer must be another MetricsEventWriter whose own writer is
     * a GmsTask. The result set is null.
     */
    public final void setEmptyResult() {
        ((GmsTask) ((MetricsEventWriter) this.writer).writer).w(null);
    }

    /**
     * All of these setters need a ParcelablePayload writer, as made by the (byte[], char[])
     * constructor. Each one overwrites one field without checking the value.
     */
    public final void setPayload(byte[] payload) {
        ((ParcelablePayload) this.writer).bytes = payload;
    }

    public final void setFileDescriptor(ParcelFileDescriptor descriptor) {
        ((ParcelablePayload) this.writer).descriptor = descriptor;
    }

    /**
     * The value goes into the payload's dctType field.
     */
    public final void setRequestCode(int requestCode) {
        ((ParcelablePayload) this.writer).dctType = requestCode;
    }

    /**
     * The value goes into the payload's id field.
     */
    public final void setTimestamp(long value) {
        ((ParcelablePayload) this.writer).id = value;
    }

    public final void setDeadline(long value) {
        ((ParcelablePayload) this.writer).deadline = value;
    }

    public final void setPolicy(DctResponseMessage policy) {
        ((ParcelablePayload) this.writer).response = policy;
    }

    /**
     * The value goes into the payload's type field.
     */
    public final void setStatus(int status) {
        ((ParcelablePayload) this.writer).type = status;
    }

    /**
     * Sets elapsed to 0L. It does not clear any of the other fields.
     */
    public final void clearElapsed() {
        ((ParcelablePayload) this.writer).elapsed = 0L;
    }

    public final void setCategory(NestedRefMessage category) {
        // The writer is the builder of a BackupRecordMessage. The nested record is stored and bit
        // 1 marks it present.
        qpn builder = (qpn) this.writer;
        builder.s();
        BackupRecordMessage record = (BackupRecordMessage) builder.b;
        BackupRecordMessage defaultInstance = BackupRecordMessage.DEFAULT_INSTANCE;
        record.nestedRecord = category;
        record.bitField |= 1;
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((CodedOutputStream) this.writer).f(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, qou value) {
        ((CodedOutputStream) this.writer).g(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        ((CodedOutputStream) this.writer).P(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((CodedOutputStream) this.writer).m(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((CodedOutputStream) this.writer).i(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((CodedOutputStream) this.writer).k(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        ((CodedOutputStream) this.writer).R(fieldNumber, value);
    }

    public final Object invokeRpc(String accountName, String deviceName, AuditToken request, int attempt, boolean enabled, Continuation continuation) {
        // A DeviceAccountKey is built from the account and device names, then passed to the gRPC
        // client with the other arguments. The Continuation parameter and the Object return follow
        // the Kotlin suspend calling convention, so the result may be a value or the suspension
        // marker.
        qpn keyBuilder = DeviceAccountKey.DEFAULT_INSTANCE.p();
        PhotosBackupMethods.setAccountName(accountName, keyBuilder);
        PhotosBackupMethods.setDeviceId(deviceName, keyBuilder);
        DeviceAccountKey account = PhotosBackupMethods.getAccountFromMessage(keyBuilder);
        return ((RestorePhotosApiGrpcClient) this.writer).setPhotosBackupEnabled(account, request, attempt, enabled, continuation);
    }

    public final void writeGroup(int fieldNumber, Object groupValue, MessageSchema schema) {
        Object target = this.writer;
        WireMessage message = (WireMessage) groupValue;
        CodedOutputStream writer = (CodedOutputStream) target;
        // Wire type 3 opens the group and wire type 4 closes it, both with the same field number.
        // The body in between is written by schema.m through this wrapper, so nested fields come
        // back into these write methods.
        writer.t(fieldNumber, 3);
        schema.m(message, this);
        writer.t(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((CodedOutputStream) this.writer).m(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((CodedOutputStream) this.writer).w(fieldNumber, value);
    }

    public final void writeNestedMessage(int fieldNumber, Object value, MessageSchema schema) {
        Object target = this.writer;
        WireMessage message = (WireMessage) value;
        CodedOutputStream writer = (CodedOutputStream) target;
        // Wire type 2 marks a length-delimited field. The length written by v comes from
        // message.i(schema), and it must equal the bytes schema.m then writes, or readers will
        // misplace the fields that follow.
        writer.t(fieldNumber, 2);
        writer.v(message.i(schema));
        schema.m(message, this);
    }

    /**
     * Values that are not qou are cast to ProtoMessageLite. Any other type throws ClassCastException.
     */
    public final void writeLazyField(int fieldNumber, Object value) {
        // The instanceof test picks the stream call: q for qou values and p for everything else.
        boolean isBytes = value instanceof qou;
        Object target = this.writer;
        if (isBytes) {
            qou bytes = (qou) value;
            ((CodedOutputStream) target).q(fieldNumber, bytes);
        } else {
            ProtoMessageLite lazy = (ProtoMessageLite) value;
            ((CodedOutputStream) target).p(fieldNumber, lazy);
        }
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((CodedOutputStream) this.writer).i(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        ((CodedOutputStream) this.writer).k(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) {
        ((CodedOutputStream) this.writer).u(fieldNumber, value << 1 ^ value >> 31);
    }

    public final void writeSInt64(int fieldNumber, long value) {
        ((CodedOutputStream) this.writer).w(fieldNumber, value << 1 ^ value >> 63);
    }

    public final void writeString(int fieldNumber, String value) {
        ((CodedOutputStream) this.writer).r(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((CodedOutputStream) this.writer).u(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((CodedOutputStream) this.writer).w(fieldNumber, value);
    }

    public final Object runWithEngine(ObjectFunction function) throws EngineException {
        try {
            // The writer must be an AppScope whose get() returns a ContentGateway wrapping a
            // CronetEngine.
            ContentGateway manager = (ContentGateway) ((AppScope) this.writer).get();
            if (ViewTreeHelper.isUnavailable((CronetEngine) manager.delegate)) {
                // When the engine is unavailable, this throws EngineException without a cause and
                // never calls the function. This exception is not caught by the handler below.
                throw new EngineException();
            }
            return function.apply(manager);
        } catch (UnsatisfiedLinkError | IllegalStateException exception) {
            throw new EngineException(exception);
        }
    }

    public final void registerCloseable(Object value, Executor executor) {
        // A null value is ignored. A non-null value that is not AutoCloseable throws
        // ClassCastException, and the writer must be a DeferredCloser.
        if (value != null) {
            ((DeferredCloser) this.writer).a((AutoCloseable) value, executor);
        }
    }

    public final void logFlag(boolean value) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        // In every log method, eventCase and event are written as a pair, because the case number
        // is what tells which type event holds. Here case 22 carries the boxed boolean itself,
        // logged under code 236381.
        metricsEvent.eventCase = 22;
        metricsEvent.event = value;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(236381, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logConfig(boolean value, boolean enabled, int bucket, int item, List types, List actions, Boolean include) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn configBuilder = SyncConfigMessage.DEFAULT_INSTANCE.p();
        // setFlag writes value first. The enabled, bucket and item fields that follow set bits 4,
        // 8 and 0x10.
        MediaFileUtils.setFlag(value, configBuilder);
        configBuilder.s();
        SyncConfigMessage withEnabled = (SyncConfigMessage) configBuilder.b;
        withEnabled.bitField0 |= 4;
        withEnabled.enabled = enabled;
        configBuilder.s();
        SyncConfigMessage withBucket = (SyncConfigMessage) configBuilder.b;
        withBucket.bitField0 |= 8;
        withBucket.bucket = bucket;
        configBuilder.s();
        SyncConfigMessage withItem = (SyncConfigMessage) configBuilder.b;
        withItem.bitField0 |= 0x10;
        withItem.item = item;
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(withItem.types)));
        configBuilder.s();
        SyncConfigMessage withTypes = (SyncConfigMessage) configBuilder.b;
        ProtoList typeList = withTypes.types;
        // When c() reports the list is not modifiable, qpt.H puts a replacement in its place
        // before f writes the caller's types into it. The same step guards the actions list below.
        if (!typeList.c()) {
            withTypes.types = qpt.H(typeList);
        }
        AbstractMessageLite.f(types, withTypes.types);
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((SyncConfigMessage) configBuilder.b).actions)));
        configBuilder.s();
        SyncConfigMessage withActions = (SyncConfigMessage) configBuilder.b;
        ProtoList actionList = withActions.actions;
        if (!actionList.c()) {
            withActions.actions = qpt.H(actionList);
        }
        AbstractMessageLite.f(actions, withActions.actions);
        // A null include leaves bit 0x20 clear, so the included field stays absent rather than set
        // to false.
        if (include != null) {
            boolean includeValue = include;
            configBuilder.s();
            SyncConfigMessage withInclude = (SyncConfigMessage) configBuilder.b;
            withInclude.bitField0 |= 0x20;
            withInclude.included = includeValue;
        }
        ByteSearch.setSyncConfig(MediaFileUtils.buildSyncConfig(configBuilder), metricsBuilder);
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        // Code 320347 pairs with 320346 from logStateFlag. Both place a SyncConfigMessage in the
        // metrics event.
        logEvent(320347, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logTypeD(ComplianceWarningsMessage message) {
        // The message goes in case 30 under code 253321.
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = message;
        metricsEvent.eventCase = 30;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(253321, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    /**
     * The multi-transport service's current and pending USB compliance warnings. guess: logged like
     * logTypeD's compliance-warnings event (case 30, event 253321), whose message has no pending list.
     */
    public final void log(WarningProto message) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = message;
        metricsEvent.eventCase = 30;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(253321, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logDetail(Registry entry) {
        // A null entry throws before any builder is made. The entry goes in case 15 under code
        // 220164.
        Objects.requireNonNull(entry);
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = entry;
        metricsEvent.eventCase = 15;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(220164, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logSummary(Device device) {
        // A null device throws before any builder is made. The device goes in case 29 under code
        // 252253.
        Objects.requireNonNull(device);
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = device;
        metricsEvent.eventCase = 29;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(252253, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logFrame(Collection2 frame) {
        // A null frame throws before any builder is made. The frame goes in case 10 under code
        // 216705.
        Objects.requireNonNull(frame);
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = frame;
        metricsEvent.eventCase = 10;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(216705, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    /**
     * One transfer session of the item fetchers (its flavors, counts and media mode). The event case
     * (4) and event code are guesses: no file names them.
     */
    public final void logSession(Transfer transfer) {
        // A null transfer throws before any builder is made. The event code used is 252255.
        Objects.requireNonNull(transfer);
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = transfer;
        metricsEvent.eventCase = 4;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(252255, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    /** Burst photo statistics. The event case (31) and event code are guesses: no file names them. */
    public final void logRecord(Throughput stats) {
        // A null stats object throws before any builder is made. The event code used is 252254.
        Objects.requireNonNull(stats);
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = stats;
        metricsEvent.eventCase = 31;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(252254, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logHeartbeat(HeartbeatMessage message) {
        // The heartbeat goes in case 26 under code 248189.
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = message;
        metricsEvent.eventCase = 26;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(248189, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logAction(RestoreEventProto event) {
        // A null event throws before any builder is made. The event goes in case 9 under code
        // 216547.
        Objects.requireNonNull(event);
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = event;
        metricsEvent.eventCase = 9;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(216547, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    /**
     * The dispatcher is submitted without a payload, and only while RetryFlagsHolder.isGilEnabled()
     * is true.
     */
    public final void logCode(int eventCode) {
        if (RetryFlagsHolder.isGilEnabled()) {
            // The dispatcher is looked up by event code and gets the current trace state before
            // build. The writer must be a ContactsIdMapper.
            UiDispatcherBuilder builder = UiDispatcher.builderFor(eventCode);
            builder.setContext(TraceState.current());
            UiDispatcher task = builder.build();
            ((ContactsIdMapper) this.writer).submit(task);
        }
    }

    public final void logEvent(int eventCode, ProtoMessage2 event) {
        // The null check runs before the flag check, so a null event throws even while logging is
        // switched off.
        Objects.requireNonNull(event);
        if (RetryFlagsHolder.isGilEnabled()) {
            GeneratedExtension key = ElementTypes.DEFAULT_KEY;
            // The client event is wrapped in a LoggingEvent keyed by ElementTypes.DEFAULT_KEY.
            // That wrapper becomes the dispatcher's payload.
            LoggingEvent payload = new LoggingEvent(key, event);
            UiDispatcherBuilder builder = UiDispatcher.builderFor(eventCode);
            // Context and payload must be set before build(), since the built UiDispatcher is what
            // gets submitted to the ContactsIdMapper writer.
            builder.setContext(TraceState.current());
            builder.setPayload(payload);
            UiDispatcher task = builder.build();
            ((ContactsIdMapper) this.writer).submit(task);
        }
    }

    public final void logList(List items) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn batchBuilder = BatchEvent.DEFAULT_INSTANCE.p();
        // Batch kind 2 carries a list of entries. The other batch methods use kind 4.
        MediaFileUtils.setBatchKind(2, batchBuilder);
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((BatchEvent) batchBuilder.b).entries)));
        batchBuilder.s();
        BatchEvent batch = (BatchEvent) batchBuilder.b;
        ProtoList entries = batch.entries;
        if (!entries.c()) {
            batch.entries = qpt.H(entries);
        }
        // Every item is appended to the batch entries, and the batch is logged under code 305418.
        AbstractMessageLite.f(items, batch.entries);
        ByteSearch.setBatch(MediaFileUtils.buildBatchEvent(batchBuilder), metricsBuilder);
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(305418, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logDetailRecord(DetailRecord record) {
        Objects.requireNonNull(record);
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = record;
        metricsEvent.eventCase = 13;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(216868, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logStatusRecord(StatusRecord record) {
        Objects.requireNonNull(record);
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = record;
        metricsEvent.eventCase = 11;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(216784, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    /**
     * The app picker reports its exits through this (value: the non-GMS flow; code: the exit
     * reason, 2 to 7), and its restore outcome through logConfig.
     */
    public final void logStateFlag(boolean value, int code) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn configBuilder = SyncConfigMessage.DEFAULT_INSTANCE.p();
        MediaFileUtils.setFlag(value, configBuilder);
        // The code is lowered by one before matching. Code 2 gives state 3, 3 gives 4, 5 gives 5,
        // 6 gives 6, and 7 gives 7. Code 4 and any other value give 2. For example, code 6 makes
        // index 5, which gives 6.
        int index = code - 1;
        int state;
        if (index != 1) {
            state = 4;
            if (index != 2) {
                if (index != 4) {
                    state = 6;
                    if (index != 5) {
                        state = index != 6 ? 2 : 7;
                    }
                } else {
                    state = 5;
                }
            }
        } else {
            state = 3;
        }
        configBuilder.s();
        SyncConfigMessage config = (SyncConfigMessage) configBuilder.b;
        // The state is converted by toResultCode and marked present with bit 2. The event is
        // logged under code 320346.
        config.state = ProtoEnums.toResultCode(state);
        config.bitField0 |= 2;
        ByteSearch.setSyncConfig(MediaFileUtils.buildSyncConfig(configBuilder), metricsBuilder);
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(320346, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logCount(int count) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn countBuilder = BackupCountMessage.DEFAULT_INSTANCE.p();
        // The count goes into a BackupCountMessage, and that message goes in case 42 under code
        // 313222.
        ProtoHelpers.setCount(count, countBuilder);
        BackupCountMessage countMessage = ProtoHelpers.buildCount(countBuilder);
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = countMessage;
        metricsEvent.eventCase = 42;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(313222, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logLevel(int value) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn modeBuilder = ModeEvent.DEFAULT_INSTANCE.p();
        modeBuilder.s();
        ModeEvent mode = (ModeEvent) modeBuilder.b;
        // The mode is converted by toModeCode and marked with bit 1. It is logged in case 28 under
        // code 252559.
        mode.mode = ProtoEnums.toModeCode(value);
        mode.bitField0 |= 1;
        qpt built = (qpt) modeBuilder.p();
        ModeEvent modeEvent = (ModeEvent) built;
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = modeEvent;
        metricsEvent.eventCase = 28;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(252559, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logTiming(PhenotypeFlagSet eventType, int stage, long timestamp, Integer count, Boolean value, Boolean flag) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn timingBuilder = TimingEvent.DEFAULT_INSTANCE.p();
        timingBuilder.s();
        TimingEvent withKind = (TimingEvent) timingBuilder.b;
        // Bits 1, 2 and 8 mark kind, stage and timestamp, which are always set. Bit 4 marks count,
        // which is set only when count is not null.
        withKind.kind = eventType.getNumber();
        withKind.bitField0 |= 1;
        timingBuilder.s();
        TimingEvent withStage = (TimingEvent) timingBuilder.b;
        withStage.stage = ProtoEnums.toStageCode(stage);
        withStage.bitField0 |= 2;
        timingBuilder.s();
        TimingEvent withTimestamp = (TimingEvent) timingBuilder.b;
        withTimestamp.bitField0 |= 8;
        withTimestamp.timestamp = timestamp;
        if (count != null) {
            int countValue = count;
            timingBuilder.s();
            TimingEvent withCount = (TimingEvent) timingBuilder.b;
            withCount.bitField0 |= 4;
            withCount.count = countValue;
        }
        // Unlike count, value and flag are unboxed without a null check, so a null Boolean throws
        // NullPointerException here.
        boolean valueFlag = value;
        timingBuilder.s();
        TimingEvent withValue = (TimingEvent) timingBuilder.b;
        withValue.bitField0 |= 0x10;
        withValue.value = valueFlag;
        boolean flagValue = flag;
        timingBuilder.s();
        TimingEvent withFlag = (TimingEvent) timingBuilder.b;
        withFlag.bitField0 |= 0x20;
        withFlag.flag = flagValue;
        qpt built = (qpt) timingBuilder.p();
        TimingEvent timingEvent = (TimingEvent) built;
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = timingEvent;
        metricsEvent.eventCase = 24;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        ClientEvent clientEvent = MediaFileUtils.buildClientEvent(clientBuilder);
        GeneratedExtension key = ElementTypes.DEFAULT_KEY;
        LoggingEvent payload = new LoggingEvent(key, clientEvent);
        // This builds and submits the dispatcher directly instead of going through logEvent. It
        // therefore runs without the RetryFlagsHolder.isGilEnabled() check.
        UiDispatcherBuilder builder = UiDispatcher.builderFor(242771);
        builder.setContext(TraceState.current());
        builder.setPayload(payload);
        UiDispatcher task = builder.build();
        ((ContactsIdMapper) this.writer).submit(task);
    }

    public final void logBatch(int id, long count, List items) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn batchBuilder = BatchEvent.DEFAULT_INSTANCE.p();
        MediaFileUtils.setBatchKind(4, batchBuilder);
        qpn itemBuilder = BatchItem.DEFAULT_INSTANCE.p();
        MediaFileUtils.setItemId(id, itemBuilder);
        itemBuilder.s();
        BatchItem item = (BatchItem) itemBuilder.b;
        // Value case 2 carries the count as a boxed long in the item's value field.
        item.valueCase = 2;
        item.value = count;
        // An empty list leaves the entries untouched. A null list throws here, before anything is
        // logged.
        if (!items.isEmpty()) {
            new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((BatchItem) itemBuilder.b).entries)));
            itemBuilder.s();
            BatchItem withEntries = (BatchItem) itemBuilder.b;
            ProtoList entries = withEntries.entries;
            if (!entries.c()) {
                withEntries.entries = qpt.H(entries);
            }
            AbstractMessageLite.f(items, withEntries.entries);
        }
        MediaFileUtils.addItem(MediaFileUtils.buildBatchItem(itemBuilder), batchBuilder);
        ByteSearch.setBatch(MediaFileUtils.buildBatchEvent(batchBuilder), metricsBuilder);
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        // The batch holds one item, and kind 4 is logged under code 305414.
        logEvent(305414, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logBatchFlag(int id, boolean flag, String text, String subtext) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn batchBuilder = BatchEvent.DEFAULT_INSTANCE.p();
        MediaFileUtils.setBatchKind(4, batchBuilder);
        qpn itemBuilder = BatchItem.DEFAULT_INSTANCE.p();
        MediaFileUtils.setItemId(id, itemBuilder);
        itemBuilder.s();
        BatchItem item = (BatchItem) itemBuilder.b;
        // Value case 3 always stores Boolean.TRUE. The caller's flag goes in its own field, marked
        // by bit 2.
        item.valueCase = 3;
        item.value = Boolean.TRUE;
        itemBuilder.s();
        BatchItem withFlag = (BatchItem) itemBuilder.b;
        withFlag.bitField0 |= 2;
        withFlag.flag = flag;
        // A null or empty text is skipped, so no text field is set. The subtext below follows the
        // same rule.
        if (text != null && text.length() != 0) {
            MediaFileUtils.setItemText(text, itemBuilder);
        }
        if (subtext != null && subtext.length() != 0) {
            MediaFileUtils.setItemSubtext(subtext, itemBuilder);
        }
        MediaFileUtils.addItem(MediaFileUtils.buildBatchItem(itemBuilder), batchBuilder);
        ByteSearch.setBatch(MediaFileUtils.buildBatchEvent(batchBuilder), metricsBuilder);
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        // The event is logged under code 305415.
        logEvent(305415, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logBatchResult(int result) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn batchBuilder = BatchEvent.DEFAULT_INSTANCE.p();
        MediaFileUtils.setBatchKind(4, batchBuilder);
        qpn resultBuilder = BatchResult.DEFAULT_INSTANCE.p();
        resultBuilder.s();
        BatchResult batchResult = (BatchResult) resultBuilder.b;
        // The caller's value is lowered by one, so result 1 is stored as 0 and result 3 as 2.
        batchResult.code = result - 1;
        batchResult.bitField0 |= 1;
        qpt built = (qpt) resultBuilder.p();
        BatchResult resultMessage = (BatchResult) built;
        batchBuilder.s();
        BatchEvent batch = (BatchEvent) batchBuilder.b;
        batch.result = resultMessage;
        // Bit 8 marks the result message as present on the batch. The event is logged under code
        // 305417.
        batch.bitField0 |= 8;
        ByteSearch.setBatch(MediaFileUtils.buildBatchEvent(batchBuilder), metricsBuilder);
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(305417, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logBatchStatus(int status) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn batchBuilder = BatchEvent.DEFAULT_INSTANCE.p();
        MediaFileUtils.setBatchKind(4, batchBuilder);
        qpn statusBuilder = BatchStatus.DEFAULT_INSTANCE.p();
        statusBuilder.s();
        BatchStatus batchStatus = (BatchStatus) statusBuilder.b;
        // The status is lowered by one before storing, so status 2 becomes 1.
        batchStatus.code = status - 1;
        batchStatus.bitField0 |= 1;
        qpt built = (qpt) statusBuilder.p();
        BatchStatus statusMessage = (BatchStatus) built;
        batchBuilder.s();
        BatchEvent batch = (BatchEvent) batchBuilder.b;
        batch.status = statusMessage;
        // Bit 0x10 marks the status message as present on the batch. The event is logged under
        // code 305419.
        batch.bitField0 |= 0x10;
        ByteSearch.setBatch(MediaFileUtils.buildBatchEvent(batchBuilder), metricsBuilder);
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(305419, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logPhase(int phase) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        // The phase is stored lowered by one as a boxed Integer, so phase 3 becomes 2. It is
        // logged in case 23 under code 241674.
        metricsEvent.event = phase - 1;
        metricsEvent.eventCase = 23;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(241674, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logRange(int start) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        qpn rangeBuilder = RangeMessage.DEFAULT_INSTANCE.p();
        // The start index is set through ImmutableMaps, and the built range goes in case 18 under
        // code 223359.
        ImmutableMaps.setStartIndex(start, rangeBuilder);
        RangeMessage range = ImmutableMaps.buildRange(rangeBuilder);
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        metricsEvent.event = range;
        metricsEvent.eventCase = 18;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(223359, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logMode(int mode) {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        // The mode is stored lowered by one, so mode 1 becomes 0. It is logged in case 7 under
        // code 216438.
        metricsEvent.event = mode - 1;
        metricsEvent.eventCase = 7;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(216438, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    public final void logReset() {
        qpn clientBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn metricsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
        metricsBuilder.s();
        MetricsEvent metricsEvent = (MetricsEvent) metricsBuilder.b;
        // The value is always 2, in case 12 under code 216803.
        metricsEvent.event = 2;
        metricsEvent.eventCase = 12;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(metricsBuilder), clientBuilder);
        logEvent(216803, MediaFileUtils.buildClientEvent(clientBuilder));
    }

    /**
     * The marker array only selects this overload and is not read. The delegate is stored without
     * a null check.
     */
    public MetricsEventWriter(Object delegate, char[] marker) {
        this.writer = delegate;
    }

    public MetricsEventWriter(Object delegate, short[] marker) {
        this.writer = delegate;
    }

    public MetricsEventWriter(FieldType keyType, Object key, FieldType valueType, Object value) {
        // This instance holds a MapEntryHolder built from the given key and value types and
        // values.
        writer = new MapEntryHolder(keyType, key, valueType, value);
    }

    public MetricsEventWriter(MetricsEventWriterBuilder builder) {
        // This takes the builder's b field as the delegate.
        writer = builder.b;
    }

    public MetricsEventWriter(byte[] marker) {
        // The inner writer holds its own GmsTask, which is the two-layer shape setEmptyResult
        // expects.
        writer = new MetricsEventWriter();
    }

    public MetricsEventWriter(byte[] marker, char[] secondMarker) {
        // A fresh ParcelablePayload is the delegate that the setPayload through clearElapsed
        // setters need.
        writer = new ParcelablePayload();
    }

    public MetricsEventWriter(char[] marker) {
        writer = new WalletServiceRequest(0);
    }

    public MetricsEventWriter(short[] marker) {
        writer = new ClearcutWriter(null);
    }

    public MetricsEventWriter() {
        // A fresh GmsTask backs setValue, setException, trySetException and trySetResult.
        writer = new GmsTask();
    }

    public MetricsEventWriter(RestorePhotosApiGrpcClient service) {
        Objects.requireNonNull(service);
        // The client is kept for invokeRpc.
        this.writer = service;
    }

    public MetricsEventWriter(ContactsIdMapper mapper, LoggingHelper2 helper) {
        Objects.requireNonNull(mapper);
        // Both arguments must be non-null, but only the helper is kept, so this instance serves
        // launchFlow.
        Objects.requireNonNull(helper);
        this.writer = helper;
    }

    public MetricsEventWriter(Object delegate, byte[] marker) {
        Objects.requireNonNull(delegate);
        this.writer = delegate;
    }

    public MetricsEventWriter(ContactsIdMapper mapper, LoggingHelper2 helper, byte[] marker) {
        Objects.requireNonNull(mapper);
        Objects.requireNonNull(helper);
        // The marker only selects this overload. As in the constructor above, only the helper is
        // stored.
        this.writer = helper;
    }

    public MetricsEventWriter(Metadata metadata) {
        Objects.requireNonNull(metadata);
        this.writer = metadata;
    }

    public MetricsEventWriter(DataStore store) {
        Objects.requireNonNull(store);
        // The store is kept for getTask.
        this.writer = store;
    }

    public MetricsEventWriter(Object delegate) {
        // Any non-null object is accepted. Later calls fail with ClassCastException if it does not
        // match the type a method expects.
        Objects.requireNonNull(delegate);
        this.writer = delegate;
    }
}
