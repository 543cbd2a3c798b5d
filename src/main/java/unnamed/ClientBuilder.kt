/*
 * Converts Nearby payloads between their in-process form and the parcelable form sent to a
 * service, and gathers small helpers for generated message builders, endpoint requests, a 64-bit
 * byte hash, and creating and waiting on tasks. Outgoing payloads are written through a fresh
 * MetricsEventWriter on each call, with setPayloadBytes splitting large byte arrays. toPayload
 * reverses this with getPayloadBytes, which prefers the overflow copy. The stage setters write 1
 * into requests, and the endpoint getters read the stage back to pick which field to return. The
 * task helpers share attachListeners, which registers one listener for success, failure and
 * cancellation; await, awaitWithTimeout and whenAll all build on it.
 */
package unnamed
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.tasks.await

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.nearby.internal.connection.ParcelByteArray
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Base for client builders. The long-named and short-named build methods form two separate chains,
 * and each chain throws UnsupportedOperationException until a subclass overrides the method that
 * takes current callbacks.
 */
public open class ClientBuilder {
    /**
     * No constructor stores its arguments and the class has no instance fields, so instances
     * differ only in the methods a subclass overrides.
     */
    protected constructor()
    public constructor(first: ByteArray?, second: ByteArray?)
    public constructor(value: Int)

    /**
     * Any call that reaches this base version throws. buildClientLegacy lands here too, so
     * overriding this one method serves both long-named entry points.
     */
    public open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: Any?,
        connectionCallbacks: InternalConnectionCallbacks,
        connectionFailedListener: ConnectionListener22
    ): ClientApi {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Older overload that delegates to [buildClient].
     */
    @Deprecated("Use buildClient")
    public open fun buildClientLegacy(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: Any?,
        connectionCallbacks: LegacyConnectionCallbacks,
        connectionFailedListener: LegacyFailureListener
    ): ClientApi {
        // The legacy callback and listener are passed straight through with no adaptation, which
        // compiles only because those types are accepted where InternalConnectionCallbacks and
        // ConnectionListener22 are expected.
        return buildClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener)
    }

    /**
     * [buildClient] under the short name that the API handle (GoogleApi) calls and the builders
     * override; a builder that is only a client key refuses it the same way.
     */
    public open fun b(
        context: Context?,
        looper: Looper?,
        clientSettings: ClientSettings?,
        options: Any?,
        connectionCallbacks: InternalConnectionCallbacks?,
        connectionFailedListener: ConnectionListener22?
    ): ClientApi {
        // Overriding buildClient does not change this method, nor the reverse. A subclass that
        // must answer both naming schemes overrides b and buildClient separately.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /** [buildClientLegacy] under its short name: the same as [b]. */
    public open fun a(
        context: Context?,
        looper: Looper?,
        clientSettings: ClientSettings?,
        options: Any?,
        connectionCallbacks: LegacyConnectionCallbacks?,
        connectionFailedListener: LegacyFailureListener?
    ): ClientApi {
        // Forwards the same way buildClientLegacy does, but into b, so the nullable short-named
        // chain never reaches buildClient.
        return b(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener)
    }

    companion object {
        @JvmField
        @Volatile
        var handshakeService: ServiceHandle? = null

        @JvmField
        @Volatile
        var backupService: ServiceHandle? = null

        @JvmField
        var tempDirectory: File? = null

        /**
         * Casts whatever the builder builds, so a builder of any other message type throws
         * ClassCastException here, after build has already run.
         */
        @JvmStatic
        fun toTransferMessage(builder: MessageBuilder<*>): TransferMessage {
            return builder.build() as TransferMessage
        }

        /**
         * copyOnWrite is called before the instance is read, and every setter below keeps that
         * order. The enum is stored as its number, and bit 0x1 of bitField0 is set with it, so the
         * field's set-state and its value change together.
         */
        @JvmStatic
        fun setTransferFlow(flowType: FlowType, builder: MessageBuilder<*>) {
            builder.copyOnWrite()
            val message: TransferMessage = builder.instance as TransferMessage
            val defaultInstance: TransferMessage = TransferMessage.defaultInstance
            message.flowType = flowType.getNumber()
            message.bitField0 = message.bitField0 or 0x00000001
        }

        @JvmStatic
        fun setTransferBytes(value: Int, builder: MessageBuilder<*>) {
            builder.copyOnWrite()
            val message: TransferMessage = builder.instance as TransferMessage
            val defaultInstance: TransferMessage = TransferMessage.defaultInstance
            // The stored value is one less than the argument: passing 1 stores 0 and passing 0
            // stores -1. Bit 0x2 is set alongside it.
            message.transferBytes = value - 1
            message.bitField0 = message.bitField0 or 0x00000002
        }

        /**
         * The tag's level is checked first, so no log call is made when WARN is filtered.
         * Android's default level for a tag is INFO, so WARN passes unless the tag has been set
         * higher.
         */
        @JvmStatic
        fun logPeopleClientWarning(message: String?, throwable: Throwable?) {
            if (Log.isLoggable("PeopleClient", Log.WARN)) {
                Log.w("PeopleClient", message, throwable)
            }
        }

        @JvmStatic
        fun toAppBackupSetting(builder: MessageBuilder<*>): AppBackupSetting {
            return builder.build() as AppBackupSetting
        }

        /**
         * The name argument goes into the key field under bit 0x1. Value and time use bits 0x2 and
         * 0x4, so each of the three setters touches only its own bit.
         */
        @JvmStatic
        fun setAppBackupName(name: String?, builder: MessageBuilder<*>) {
            builder.copyOnWrite()
            val message: AppBackupSetting = builder.instance as AppBackupSetting
            val defaultInstance: AppBackupSetting = AppBackupSetting.defaultInstance
            message.bitField0 = message.bitField0 or 0x00000001
            message.key = name
        }

        @JvmStatic
        fun setAppBackupValue(value: String?, builder: MessageBuilder<*>) {
            builder.copyOnWrite()
            val message: AppBackupSetting = builder.instance as AppBackupSetting
            val defaultInstance: AppBackupSetting = AppBackupSetting.defaultInstance
            message.bitField0 = message.bitField0 or 0x00000002
            message.value = value
        }

        @JvmStatic
        fun setAppBackupTime(time: Long, builder: MessageBuilder<*>) {
            builder.copyOnWrite()
            val message: AppBackupSetting = builder.instance as AppBackupSetting
            val defaultInstance: AppBackupSetting = AppBackupSetting.defaultInstance
            message.bitField0 = message.bitField0 or 0x00000004
            message.time = time
        }

        /**
         * Follows the same pattern for TransportSnapshot, which uses the underscored field names,
         * setting bit 0x1 with reason. Here the reason is non-null, unlike in the backup setters.
         */
        @JvmStatic
        fun setTransportReason(reason: String, builder: MessageBuilder<*>) {
            builder.copyOnWrite()
            val snapshot: TransportSnapshot = builder.instance as TransportSnapshot
            val defaultInstance: TransportSnapshot = TransportSnapshot.defaultInstance
            snapshot.bitField0_ = snapshot.bitField0_ or 0x00000001
            snapshot.reason_ = reason
        }

        @JvmStatic
        fun getExtraName(i: Int): String {
            // Only 17 to 21 have their own names. Every other value, including 0, 16, 22 and
            // negatives, yields "DeviceType".
            return when (i) {
                18 -> "DedupHint"
                19 -> "ContextSequenceNumber"
                20 -> "ConnectivityInformation"
                21 -> "ConnectivityCapability"
                17 -> "CastId"
                else -> "DeviceType"
            }
        }

        /**
         * Both mark helpers write the same status 3, one to each header type, and neither reads
         * the header first.
         */
        @JvmStatic
        fun markOutgoingHeader(header: OutgoingHeader) { header.status = 3 }

        @JvmStatic
        fun markIncomingHeader(header: IncomingHeader) { header.status = 3 }

        /**
         * Builds the parcelable form of an outgoing payload, paired with the local pipe ends
         * for stream payloads.
         */
        @JvmStatic
        fun toPayloadPair(payload: Payload): Pair<*, *> {
            // A DctPayload is routed by its dctType, not by payload.type. dctType 1, 2 and 3 have
            // their own branches; any other value, such as 0 or 5, falls into the one-way message
            // branch and is written with request code 4. Every DCT branch pairs the writer's
            // object with AbsentValue.INSTANCE.
            if (payload is DctPayload) {
                val responsePayload: DctPayload = payload
                val dctRequest: DctRequest? = responsePayload.request
                val dctResponse: DctResponse? = responsePayload.response
                val dctBytes: DctBytes? = responsePayload.message
                val resourcePayload: Pair<*, *>
                val type: Int = responsePayload.dctType
                when (type) {
                    1 -> {
                        // A request-type payload without a request fails at once with
                        // IllegalArgumentException. Nothing has been written yet, so no writer is
                        // left half-filled.
                        if (dctRequest == null) {
                            throw IllegalArgumentException("DctPayload is not request.")
                        }
                        // Each header map entry becomes one DctHeaderEntry, in iteration order.
                        // When headers is null the array stays empty rather than null, and a
                        // headers value that is not a Map throws ClassCastException.
                        val dctHeaders: MutableList<DctHeaderEntry> = ArrayList()
                        var dctHeaderEntryArray: Array<DctHeaderEntry> = arrayOf()
                        val headers: Any? = dctRequest.headers
                        if (headers != null) {
                            for (entry in (headers as Map<*, *>).entries) {
                                val dctHeaderEntry = DctHeaderEntry(0)
                                dctHeaderEntry.name = entry.key as String?
                                dctHeaderEntry.value = entry.value as String?
                                dctHeaders.add(dctHeaderEntry)
                            }
                            dctHeaderEntryArray = FrozenList.copyOf(dctHeaders).toTypedArray()
                        }
                        // uri and contentType are cast, so a request whose uri is not a Uri throws
                        // ClassCastException here.
                        val uri: Uri? = dctRequest.uri as Uri?
                        val dctRequestMessage = DctRequestMessage(0)
                        dctRequestMessage.uri = uri
                        dctRequestMessage.offset = dctRequest.offset
                        dctRequestMessage.contentType = dctRequest.contentType as String?
                        dctRequestMessage.headers = dctHeaderEntryArray
                        // Every branch builds its own writer and sets status from payload.type and
                        // timestamp from payload.id before attaching the DCT part.
                        val eventWriter = MetricsEventWriter(null as ByteArray?, null as CharArray?)
                        eventWriter.setStatus(responsePayload.type)
                        eventWriter.setTimestamp(responsePayload.id)
                        // The writer exposes its object through writer. The request message is set
                        // on that object directly as a ParcelablePayload, while the request code
                        // goes through the writer itself.
                        val requestParams: Any? = eventWriter.writer
                        (requestParams as ParcelablePayload).request = dctRequestMessage
                        eventWriter.setRequestCode(1)
                        // The body goes through setPayloadBytes, so a 40000-byte body is kept
                        // whole in largeBytes and only its first 32768 bytes sit inline.
                        setPayloadBytes(eventWriter, dctRequest.body as ByteArray?)
                        resourcePayload = Pair.create(eventWriter.writer, AbsentValue.INSTANCE)
                    }
                    2 -> {
                        if (dctResponse == null) {
                            throw IllegalArgumentException("DctPayload is not response.")
                        }
                        // Only a BytesV2 response fits this branch; a FilesPayload carried under
                        // dctType 2 is rejected with IllegalArgumentException.
                        if (dctResponse !is BytesV2) {
                            throw IllegalArgumentException("DctPayload response is not bytes response.")
                        }
                        val dctBytesResponse: BytesV2 = dctResponse
                        // Each chunk, null or not, gets its own ParcelByteArray wrapper in the
                        // items' order, so chunk positions survive the trip.
                        val dctBytesArray: MutableList<ParcelByteArray> = LinkedList()
                        for (bytes: ByteArray? in dctBytesResponse.items as List<ByteArray?>) {
                            val dctBytes1 = ParcelByteArray()
                            dctBytes1.a = bytes
                            dctBytesArray.add(dctBytes1)
                        }
                        val eventWriter = MetricsEventWriter(null as ByteArray?, null as CharArray?)
                        eventWriter.setStatus(responsePayload.type)
                        eventWriter.setTimestamp(responsePayload.id)
                        eventWriter.setRequestCode(2)
                        // success, offset, serviceId, chunks and finished are copied one for one,
                        // and toPayload reads the same fields back for dctType 2.
                        val responseMessage = DctResponseMessage(0)
                        responseMessage.success = dctBytesResponse.success
                        responseMessage.offset = dctBytesResponse.offset
                        responseMessage.serviceId = dctBytesResponse.serviceId
                        responseMessage.chunks = FrozenList.copyOf(dctBytesArray).toTypedArray()
                        responseMessage.success = dctBytesResponse.success
                        responseMessage.finished = dctBytesResponse.finished
                        // The filled response goes to the writer through setPolicy. The request
                        // and one-way branches instead set their message on the writer's object
                        // directly.
                        eventWriter.setPolicy(responseMessage)
                        resourcePayload = Pair.create(eventWriter.writer, AbsentValue.INSTANCE)
                    }
                    3 -> {
                        if (dctResponse == null) {
                            throw IllegalArgumentException("DctPayload is not response.")
                        }
                        // The files branch requires a FilesPayload. Its items must be Pairs of
                        // metadata bytes and a PayloadFile, otherwise the casts below throw
                        // ClassCastException.
                        if (dctResponse !is FilesPayload) {
                            throw IllegalArgumentException("DctPayload response is not files response.")
                        }
                        val dctFilesResponse: FilesPayload = dctResponse
                        val resourcePayloads: MutableList<ParcelableFile> = LinkedList()
                        // Descriptor, size and uri are each read from the PayloadFile half of the
                        // pair, and the metadata bytes come from the first half.
                        for (entry2 in dctFilesResponse.items as List<Pair<*, *>>) {
                            val parcelableFile = ParcelableFile(0)
                            parcelableFile.metadata = entry2.first as ByteArray?
                            parcelableFile.descriptor = (entry2.second as PayloadFile).descriptor as ParcelFileDescriptor?
                            parcelableFile.size = (entry2.second as PayloadFile).size
                            parcelableFile.uri = (entry2.second as PayloadFile).uri as Uri?
                            resourcePayloads.add(parcelableFile)
                        }
                        val immutableResourcePayloads: FrozenList<ParcelableFile> =
                            FrozenList.copyOf(resourcePayloads)
                        val eventWriter = MetricsEventWriter(null as ByteArray?, null as CharArray?)
                        eventWriter.setStatus(responsePayload.type)
                        eventWriter.setTimestamp(responsePayload.id)
                        eventWriter.setRequestCode(3)
                        val responseMessage = DctResponseMessage(0)
                        responseMessage.success = dctFilesResponse.success
                        responseMessage.offset = dctFilesResponse.offset
                        responseMessage.serviceId = dctFilesResponse.serviceId
                        // The files are copied into a FrozenList first and then into the array,
                        // keeping the items' order.
                        responseMessage.files = immutableResourcePayloads.toTypedArray()
                        responseMessage.success = dctFilesResponse.success
                        responseMessage.finished = dctFilesResponse.finished
                        eventWriter.setPolicy(responseMessage)
                        resourcePayload = Pair.create(eventWriter.writer, AbsentValue.INSTANCE)
                    }
                    else -> {
                        // This branch serves dctType 4 and any unmatched value, and it needs the
                        // one-way message. The message's service id and content are copied into a
                        // DctBytesMessage.
                        if (dctBytes == null) {
                            throw IllegalArgumentException("DctPayload is not one way message.")
                        }
                        val dctBytesMessage = DctBytesMessage(0)
                        dctBytesMessage.serviceId = dctBytes.serviceId as String?
                        val dctBytes1 = ParcelByteArray()
                        dctBytes1.a = dctBytes.content as ByteArray?
                        dctBytesMessage.content = dctBytes1
                        val eventWriter = MetricsEventWriter(null as ByteArray?, null as CharArray?)
                        eventWriter.setStatus(responsePayload.type)
                        eventWriter.setTimestamp(responsePayload.id)
                        val requestParams: Any? = eventWriter.writer
                        (requestParams as ParcelablePayload).message = dctBytesMessage
                        eventWriter.setRequestCode(4)
                        resourcePayload = Pair.create(eventWriter.writer, AbsentValue.INSTANCE)
                    }
                }
                return resourcePayload
            } else {
                // Plain payloads use payload.type: 1 for bytes, 2 for a file, 3 for a stream. Any
                // other type is logged and thrown.
                val payloadType: Int = payload.type
                when (payloadType) {
                    1 -> {
                        val eventWriter = MetricsEventWriter(null as ByteArray?, null as CharArray?)
                        eventWriter.setTimestamp(payload.id)
                        eventWriter.setStatus(payload.type)
                        // Uses the same byte splitting as the DCT request body, so large byte
                        // payloads carry both an inline slice and the full overflow copy.
                        setPayloadBytes(eventWriter, payload.bytes)
                        return Pair.create(eventWriter.writer, AbsentValue.INSTANCE)
                    }
                    2 -> {
                        val payloadFile: PayloadFile = payload.file
                        // The absolute path is sent only when the PayloadFile has a File. Uri-only
                        // or descriptor-only files leave filePath null, and toPayload later uses
                        // that to pick its branch.
                        val resourcePayload: String? =
                            if (payloadFile.file == null) null else (payloadFile.file as File).absolutePath
                        val uri: Uri? = payloadFile.uri as Uri?
                        val eventWriter = MetricsEventWriter(null as ByteArray?, null as CharArray?)
                        eventWriter.setTimestamp(payload.id)
                        eventWriter.setStatus(payloadType)
                        // Descriptor, uri, path and size are carried together with deadline, file
                        // name and parent folder, which are the optional fields toPayload checks
                        // when it rebuilds the payload.
                        eventWriter.setFileDescriptor(payloadFile.descriptor as ParcelFileDescriptor?)
                        val requestParams: ParcelablePayload = eventWriter.writer as ParcelablePayload
                        requestParams.uri = uri
                        requestParams.filePath = resourcePayload
                        requestParams.fileSize = payloadFile.size
                        eventWriter.clearElapsed()
                        requestParams.elapsedCleared = false
                        eventWriter.setDeadline(payload.deadline)
                        requestParams.fileName = payload.fileName
                        requestParams.parentFolder = payload.parentFolder
                        return Pair.create(eventWriter.writer, AbsentValue.INSTANCE)
                    }
                    3 -> {
                        // A stream needs two pipes. ParcelFileDescriptor.createPipe returns the
                        // read end at index 0 and the write end at index 1. The read ends of both
                        // pipes go into the parcelable form, and both write ends go back to the
                        // caller in the Optional2 pair.
                        var fileDescriptorPair: Array<ParcelFileDescriptor>? = null
                        var fileDescriptorPair2: Array<ParcelFileDescriptor>? = null
                        try {
                            fileDescriptorPair = ParcelFileDescriptor.createPipe()
                            fileDescriptorPair2 = ParcelFileDescriptor.createPipe()
                        } catch (e: IOException) {
                            Log.e(
                                "NearbyConnections",
                                String.format(
                                    "Unable to create PFD pipe for streaming payload %d from client to service.",
                                    payload.id
                                ),
                                e
                            )
                            throw e
                        }
                        // The non-null assertions hold here, because reaching this line means both
                        // createPipe calls returned.
                        val parcelFileDescriptor: ParcelFileDescriptor? = fileDescriptorPair!![0]
                        val parcelFileDescriptor2: ParcelFileDescriptor? = fileDescriptorPair2!![0]
                        val eventWriter = MetricsEventWriter(null as ByteArray?, null as CharArray?)
                        eventWriter.setTimestamp(payload.id)
                        eventWriter.setStatus(payload.type)
                        eventWriter.setFileDescriptor(parcelFileDescriptor)
                        val requestParams: Any? = eventWriter.writer
                        (requestParams as ParcelablePayload).pipeDescriptor = parcelFileDescriptor2
                        eventWriter.clearElapsed()
                        eventWriter.setDeadline(payload.deadline)
                        // This is the only branch that returns a present second element; every
                        // other type returns AbsentValue.INSTANCE.
                        return Pair.create(
                            eventWriter.writer,
                            Optional2.of(
                                Pair.create(
                                    fileDescriptorPair[1], fileDescriptorPair2[1]
                                )
                            )
                        )
                    }
                    else -> {
                        // An unknown type is reported through Log.wtf and then thrown as
                        // IllegalArgumentException. An incoming payload of unknown type, by
                        // contrast, is only logged in toPayload, which returns null.
                        val message: String = String.format(
                            "Outgoing Payload %d has unknown type %d",
                            java.lang.Long.valueOf(payload.id), Integer.valueOf(payload.type)
                        )
                        val exception = IllegalArgumentException(message)
                        Log.wtf("NearbyConnections", "Unknown payload type!", exception)
                        throw exception
                    }
                }
            }
        }

        /**
         * Rebuilds a payload from its parcelable form; null when a file cannot be opened or a
         * DCT part is incomplete.
         */
        @JvmStatic
        fun toPayload(context: Context, parcelablePayload: ParcelablePayload): Payload? {
            // The three DCT parts are read before anything else. If all are null, the payload is
            // rebuilt by payload.type; otherwise dctType decides and the plain fields are ignored.
            val responseMessage: DctResponseMessage? = parcelablePayload.response
            val dctRequestMessage: DctRequestMessage? = parcelablePayload.request
            val bytesMessage: DctBytesMessage? = parcelablePayload.message
            val responseCase: Int = parcelablePayload.dctType
            if (responseMessage == null && dctRequestMessage == null && bytesMessage == null) {
                val payloadId: Long = parcelablePayload.id
                val payloadType: Int = parcelablePayload.type
                when (payloadType) {
                    1 -> {
                        // getPayloadBytes returns the full overflow bytes when present and the
                        // inline bytes otherwise. If both are null, the !! throws
                        // NullPointerException instead of returning null.
                        val bytes: ByteArray? = getPayloadBytes(parcelablePayload)
                        return Payload(payloadId, 1, bytes!!, null, null)
                    }
                    2 -> {
                        val filePath: String? = parcelablePayload.filePath
                        val fileUri: Uri? = parcelablePayload.uri
                        // With both a path and a uri, the uri is opened read-only through the
                        // content resolver. A null descriptor, a SecurityException or a
                        // FileNotFoundException each log and return null.
                        if (filePath != null && fileUri != null) {
                            try {
                                val descriptor: ParcelFileDescriptor? =
                                    context.contentResolver.openFileDescriptor(
                                        fileUri, "r"
                                    )
                                if (descriptor == null) {
                                    Log.w(
                                        "NearbyConnections",
                                        String.format(
                                            "Failed to get ParcelFileDescriptor for %s",
                                            fileUri
                                        )
                                    )
                                    return null
                                } else {
                                    // The size comes from fileSize in the parcel, not from the
                                    // descriptor just opened.
                                    val file: File? = File(filePath)
                                    val offset: Long = parcelablePayload.fileSize
                                    var filePayload: Payload? =
                                        Payload.create(
                                            PayloadFile(
                                                file, descriptor, offset, fileUri
                                            ), payloadId
                                        )
                                    // Any IllegalArgumentException from the folder and file name
                                    // checks closes the descriptor just opened before rethrowing.
                                    // runCatching drops a failure from close, so the original
                                    // exception is the one that escapes. The outer
                                    // SecurityException and FileNotFoundException handlers do not
                                    // catch these exceptions.
                                    try {
                                    // TextUtils.isEmpty is true for null and "", so an absent
                                    // folder skips validation. A present folder must also pass
                                    // CollectionUtils.isBlank, the type check and a contains test
                                    // for every string in Payload.illegalFolderStrings before it
                                    // is stored.
                                    if (!TextUtils.isEmpty(parcelablePayload.parentFolder)) {
                                        val folderName: String? = parcelablePayload.parentFolder
                                        if (CollectionUtils.isBlank(folderName)) {
                                            throw IllegalArgumentException("Payload parent folder should not be null or empty.")
                                        }
                                        if (filePayload!!.type != 2) {
                                            throw IllegalArgumentException("Payload type must be FILE.")
                                        }
                                        for (illegalFolderChar: String? in Payload.illegalFolderStrings) {
                                            if (folderName!!.contains(
                                                    illegalFolderChar!!
                                                )
                                            ) {
                                                throw IllegalArgumentException("Folder name contains illegal string.")
                                            }
                                        }
                                        filePayload.parentFolder = folderName
                                    }
                                    // The file name is checked the same way against
                                    // Payload.illegalFileNameStrings, and the thrown message names
                                    // both the file name and the offending string.
                                    if (!TextUtils.isEmpty(parcelablePayload.fileName)) {
                                        val fileName: String? = parcelablePayload.fileName
                                        if (CollectionUtils.isBlank(fileName)) {
                                            throw IllegalArgumentException("Payload file name should not be null or empty.")
                                        } else if (filePayload!!.type != 2) {
                                            throw IllegalArgumentException("Payload type must be FILE.")
                                        } else {
                                            for (illegalFileChar: String? in Payload.illegalFileNameStrings) {
                                                if (fileName!!.contains(illegalFileChar!!)) {
                                                    throw IllegalArgumentException("File name " + fileName + " contains illegal string " + illegalFileChar + ".")
                                                }
                                            }
                                            filePayload.fileName = fileName
                                            return filePayload
                                        }
                                    }
                                    // This is reached when no file name was given; the parent
                                    // folder, if any, is already set on filePayload.
                                    return filePayload
                                    } catch (e: IllegalArgumentException) {
                                        runCatching { descriptor.close() }
                                        throw e
                                    }
                                }
                            } catch (e: SecurityException) {
                                Log.w(
                                    "NearbyConnections",
                                    String.format(
                                        "Failed to create Payload from ParcelablePayload: unable to open uri %s for file %s.",
                                        fileUri, filePath
                                    ), e
                                )
                                return null
                            } catch (e: FileNotFoundException) {
                                Log.w(
                                    "NearbyConnections",
                                    String.format(
                                        "Failed to create Payload from ParcelablePayload: unable to open uri %s for file %s.",
                                        fileUri, filePath
                                    ), e
                                )
                                return null
                            }
                        } else if (fileUri == null || parcelablePayload.descriptor != null) {
                            val descriptor: ParcelFileDescriptor? = parcelablePayload.descriptor
                            return Payload.create(
                                PayloadFile(
                                    null, descriptor,
                                    descriptor!!.statSize, null
                                ), payloadId
                            )
                        } else {
                            // Only a uri is left, so the payload holds neither a file nor a
                            // descriptor, and its size comes from uriSize.
                            val offset: Long = parcelablePayload.uriSize
                            val illegalFileNames = Payload.illegalFileNameStrings
                            return Payload.create(
                                PayloadFile(
                                    null, null, offset, fileUri
                                ), payloadId
                            )
                        }
                    }
                    // The stream's incoming descriptor becomes the payload's StreamPayloadFile; no
                    // pipe is created on this side.
                    3 -> {
                        val descriptor: ParcelFileDescriptor = parcelablePayload.descriptor
                        val payloadFile: StreamPayloadFile =
                            StreamPayloadFile(descriptor, null)
                        return Payload(payloadId, 3, null, null, payloadFile)
                    }
                    else -> {
                        // Unknown incoming types are logged and yield null instead of throwing.
                        Log.w(
                            "NearbyConnections",
                            String.format(
                                "Incoming ParcelablePayload %d has unknown type %d",
                                java.lang.Long.valueOf(payloadId),
                                Integer.valueOf(parcelablePayload.type)
                            )
                        )
                        return null
                    }
                }
            } else {
                // dctPayload stays null unless the branch for dctType finds every part it needs. A
                // missing uri, service id, message or content therefore gives null rather than an
                // exception.
                var dctPayload: DctPayload? = null
                if (responseCase == 1) {
                    if (dctRequestMessage != null) {
                        val uri: Uri? = dctRequestMessage.uri
                        if (uri != null) {
                            val contentType: String? = dctRequestMessage.contentType
                            val payloadId: Long = parcelablePayload.id
                            val offset: Long = dctRequestMessage.offset
                            val bytes: ByteArray? = getPayloadBytes(parcelablePayload)
                            // headers stays null when the parcel has no header array, and an entry
                            // with a null name or value is dropped. A repeated name keeps the last
                            // value written.
                            var headers: ArrayMap<String, String>? = null
                            val requestHeaders: Array<DctHeaderEntry>? = dctRequestMessage.headers
                            if (requestHeaders != null) {
                                headers = ArrayMap()
                                for (header: DctHeaderEntry in requestHeaders) {
                                    val name: String? = header.name
                                    val value: String? = header.value
                                    if (name != null && value != null) {
                                        headers[name] = value
                                    }
                                }
                            }
                            // Without body bytes, the request is rebuilt with its headers. With
                            // bytes, it uses the content-type form, which takes no headers, and a
                            // null content type then throws NullPointerException instead of
                            // yielding null.
                            dctPayload = if (bytes == null) {
                                DctPayload(
                                    1, payloadId,
                                    DctRequest(uri, offset, headers),
                                    null,
                                    null
                                )
                            } else {
                                if (contentType == null) {
                                    throw NullPointerException(
                                        "Cannot create a DctPayload request from null contentType."
                                    )
                                }
                                DctPayload(
                                    1, payloadId,
                                    DctRequest(
                                        uri, contentType, bytes, offset
                                    ), null, null
                                )
                            }
                        }
                    }
                } else if (responseCase == 2) {
                    if (responseMessage != null) {
                        val serviceId: String? = responseMessage.serviceId
                        if (serviceId != null) {
                            val payloadId: Long = parcelablePayload.id
                            val offset: Long = responseMessage.offset
                            val bytesArray: Array<ParcelByteArray> = responseMessage.chunks
                            val byteList: MutableList<ByteArray> = LinkedList()
                            // A null entry in chunks throws at the !!, so one missing chunk fails
                            // the whole conversion.
                            for (parcelByteArray: ParcelByteArray? in bytesArray) {
                                byteList.add(parcelByteArray!!.a)
                            }
                            val immutableByteList: FrozenList<ByteArray> = FrozenList.copyOf(byteList)
                            val success: Boolean = responseMessage.success
                            val finished: Boolean = responseMessage.finished
                            dctPayload = DctPayload(
                                2,
                                payloadId,
                                null,
                                BytesV2(
                                    offset,
                                    immutableByteList,
                                    serviceId,
                                    success,
                                    finished
                                ),
                                null
                            )
                        }
                    }
                } else if (responseCase == 3) {
                    if (responseMessage != null) {
                        val serviceId: String? = responseMessage.serviceId
                        if (serviceId != null) {
                            val payloadId: Long = parcelablePayload.id
                            val offset: Long = responseMessage.offset
                            val filesArray: Array<ParcelableFile> = responseMessage.files
                            val fileResourceList: MutableList<PayloadFile> = LinkedList()
                            // Each ParcelableFile becomes a PayloadFile of uri, descriptor,
                            // metadata and size; a null element throws at the !!.
                            for (resource: ParcelableFile? in filesArray) {
                                val fileUri: Uri? = resource!!.uri
                                val fileDescriptor: ParcelFileDescriptor? = resource.descriptor
                                val metadata: ByteArray = resource.metadata
                                val size: Long = resource.size
                                fileResourceList.add(
                                    PayloadFile(
                                        fileUri, fileDescriptor, metadata, size
                                    )
                                )
                            }
                            val immutableFileList: FrozenList<PayloadFile> =
                                FrozenList.copyOf(fileResourceList)
                            val success: Boolean = responseMessage.success
                            val finished: Boolean = responseMessage.finished
                            dctPayload = DctPayload(
                                3,
                                payloadId,
                                null,
                                FilesPayload(
                                    offset,
                                    immutableFileList,
                                    serviceId,
                                    success,
                                    finished
                                ),
                                null
                            )
                        }
                    }
                } else if (responseCase == 4 && bytesMessage != null) {
                    // dctType 4 needs the message, its content wrapper, the wrapped bytes and a
                    // service id, all non-null. Any gap leaves the result null.
                    val bytesArray: ParcelByteArray? = bytesMessage.content
                    val bytes: ByteArray? = if (bytesArray != null) bytesArray.a else null
                    if (bytes != null) {
                        val serviceId: String? = bytesMessage.serviceId
                        if (serviceId != null) {
                            dctPayload = DctPayload(
                                4, parcelablePayload.id, null, null,
                                DctBytes(serviceId, bytes)
                            )
                        }
                    }
                }
                return dctPayload
            }
        }

        /**
         * A null directory is logged and ignored, so the previous value stays in place.
         */
        @JvmStatic
        fun setTempDirectory(directory: File?) {
            if (directory == null) {
                Log.e("NearbyConnections", "Cannot set null temp directory")
            } else {
                tempDirectory = directory
            }
        }

        /**
         * When the overflow wrapper is present, it holds the full array written by
         * setPayloadBytes. For a 40000-byte payload the inline field has 32768 bytes, but this
         * returns all 40000.
         */
        @JvmStatic
        fun getPayloadBytes(parcelablePayload: ParcelablePayload): ByteArray? {
            val overflow: ParcelByteArray? = parcelablePayload.largeBytes
            if (overflow != null) {
                return overflow.a
            }
            return parcelablePayload.bytes
        }

        /**
         * Stage 1 is the value the endpoint getters map to alternateEndpoint. All four stage
         * setters write this same value, one per request type.
         */
        @JvmStatic
        fun setDisconnectType(request: DisconnectRequest) {
            request.stage = 1
        }

        @JvmStatic
        fun setEndpointRequestType(request: EndpointRequest) {
            request.stage = 1
        }

        @JvmStatic
        fun setConnectionRequestType(request: ConnectionRequest) {
            request.stage = 1
        }

        @JvmStatic
        fun setEndpointInfoType(request: EndpointInfoRequest) {
            request.stage = 1
        }

        /**
         * Sets the mode's value to 3 without reading it first.
         */
        @JvmStatic
        fun setConnectionMode(mode: ConnectionMode) {
            mode.value = 3
        }

        /**
         * Stage 2 selects endpoint, 1 selects alternateEndpoint and 3 selects metadata, while 0
         * throws IllegalArgumentException. Any other stage, such as 4, leaves the result null; it
         * then reaches D2dFlowResult.checkNotNull and the !!, which throws NullPointerException if
         * nothing earlier did.
         */
        @JvmStatic
        fun getEndpointInfo(request: EndpointInfoRequest): ConnectionPayload {
            var eventWriter: ConnectionPayload? = null
            val endpointType: Int = request.stage
            if (endpointType == 2) {
                eventWriter = request.endpoint
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 1) {
                eventWriter = request.alternateEndpoint
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 3) {
                eventWriter = request.metadata
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 0) {
                throw IllegalArgumentException("Unknown endpoint type")
            }
            D2dFlowResult.checkNotNull(eventWriter)
            return eventWriter!!
        }

        /**
         * Uses the same stage selection as getEndpointInfo, applied to a ConnectionRequest.
         */
        @JvmStatic
        fun getConnectionEndpoint(request: ConnectionRequest): ConnectionPayload {
            var eventWriter: ConnectionPayload? = null
            val endpointType: Int = request.stage
            if (endpointType == 2) {
                eventWriter = request.endpoint
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 1) {
                eventWriter = request.alternateEndpoint
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 3) {
                eventWriter = request.metadata
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 0) {
                throw IllegalArgumentException("Unknown endpoint type")
            }
            D2dFlowResult.checkNotNull(eventWriter)
            return eventWriter!!
        }

        /**
         * Uses the same stage selection as getEndpointInfo, applied to an EndpointRequest.
         */
        @JvmStatic
        fun getRequestEndpoint(request: EndpointRequest): ConnectionPayload {
            var eventWriter: ConnectionPayload? = null
            val endpointType: Int = request.stage
            if (endpointType == 2) {
                eventWriter = request.endpoint
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 1) {
                eventWriter = request.alternateEndpoint
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 3) {
                eventWriter = request.metadata
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 0) {
                throw IllegalArgumentException("Unknown endpoint type")
            }
            D2dFlowResult.checkNotNull(eventWriter)
            return eventWriter!!
        }

        /**
         * Uses the same stage selection as getEndpointInfo, applied to a DisconnectRequest.
         */
        @JvmStatic
        fun getDisconnectEndpoint(request: DisconnectRequest): ConnectionPayload {
            var eventWriter: ConnectionPayload? = null
            val endpointType: Int = request.stage
            if (endpointType == 2) {
                eventWriter = request.endpoint
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 1) {
                eventWriter = request.alternateEndpoint
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 3) {
                eventWriter = request.metadata
                D2dFlowResult.checkNotNull(eventWriter)
            } else if (endpointType == 0) {
                throw IllegalArgumentException("Unknown endpoint type")
            }
            D2dFlowResult.checkNotNull(eventWriter)
            return eventWriter!!
        }

        /**
         * A null device throws NullPointerException with "null reference" rather than returning
         * null.
         */
        @JvmStatic
        fun getDevice(params: RequestParams): ConnectionPayload {
            return params.device ?: throw NullPointerException("null reference")
        }

        /**
         * Sends the request through the client, then suspends on the returned task's await. The
         * value that await yields is discarded.
         */
        @JvmStatic
        suspend fun awaitRequest(client: GoogleApi, request: TaskApiCallBuilder) {
            val task: BaseTask = client.send(request)
            task.await<Any?>()
        }

        /**
         * Payloads over 32768 bytes also travel whole in a ParcelByteArray; the inline field
         * then keeps only the first 32768 bytes.
         */
        @JvmStatic
        fun setPayloadBytes(eventWriter: MetricsEventWriter, bytes: ByteArray?) {
            // The test is strictly greater: a 32768-byte array goes inline whole, a 32769-byte
            // array is split, and null is passed inline as null.
            if (bytes != null && bytes.size > 32768) {
                val parcelByteArray = ParcelByteArray()
                parcelByteArray.a = bytes
                val requestParams: Any? = eventWriter.writer
                (requestParams as ParcelablePayload).largeBytes = parcelByteArray
                // copyOfRange excludes its end index, so the slice holds indices 0 to 32767.
                val slicedBytes: ByteArray = bytes.copyOfRange(0, 32768)
                eventWriter.setPayload(slicedBytes)
            } else {
                eventWriter.setPayload(bytes)
            }
        }

        @JvmStatic
        fun createContextExecutor(context: Context, executor: Executor): ContextExecutor {
            return ContextExecutor(ContextAdapter(context), executor)
        }

        /**
         * Each byte is masked with 0xFF so that a negative byte does not spread sign bits; bytes
         * 01 02 03 04 give 0x04030201. The four reads need offset + 3 to lie inside the array.
         */
        @JvmStatic
        private fun readInt32LE(buffer: ByteArray, offset: Int): Int {
            val byte0: Int = buffer[offset].toInt() and 0xFF
            val byte1: Int = buffer[offset + 1].toInt() and 0xFF
            val byte2: Int = buffer[offset + 2].toInt() and 0xFF
            val byte3: Int = buffer[offset + 3].toInt() and 0xFF
            return byte0 or (byte1 shl 8) or (byte2 shl 16) or (byte3 shl 24)
        }

        /**
         * A freshly wrapped buffer starts big-endian, so the order is set on every call. wrap
         * throws IndexOutOfBoundsException when fewer than eight bytes follow offset, and the read
         * starts at offset because wrap sets the position there.
         */
        @JvmStatic
        private fun readLong64LE(buffer: ByteArray, offset: Int): Long {
            val byteBuffer: ByteBuffer = ByteBuffer.wrap(buffer, offset, 8)
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
            return byteBuffer.long
        }

        /**
         * Mixes the 32 bytes at [offset] with two seeds and writes the two results to [outputs].
         */
        @JvmStatic
        private fun weakHash(buffer: ByteArray, offset: Int, initA: Long, initB: Long, outputs: LongArray) {
            // Reads bytes offset to offset + 31 as four little-endian words, and only the first
            // word is mixed with initA. outputs must have at least two slots, and its old contents
            // are never read.
            val a: Long = initA + readLong64LE(buffer, offset)
            val b: Long = readLong64LE(buffer, offset + 8)
            val c: Long = readLong64LE(buffer, offset + 16)
            val d: Long = readLong64LE(buffer, offset + 24)
            val sum: Long = b + a + c
            val mixed: Long = java.lang.Long.rotateRight(initB + a + d, 21) + java.lang.Long.rotateRight(sum, 44)
            outputs[0] = sum + d
            outputs[1] = mixed + a
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        private fun getTaskResult(task: BaseTask): Any? {
            // The order matters: a successful task returns its result first. Only an unsuccessful
            // task is cast to TaskImpl and checked for cancellation, which becomes
            // CancellationException; any other failure becomes an ExecutionException wrapping
            // getException.
            if (task.isSuccessful()) {
                return task.getResult()
            }
            val source: TaskImpl = task as TaskImpl
            if (source.isCanceled()) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.getException())
        }

        @JvmStatic
        private fun attachListeners(task: BaseTask, listener: TaskListener) {
            // One listener is registered for success, failure and cancellation, all on the
            // background executor, so it hears the task's outcome whichever way the task ends.
            val executor: Executor = TaskRunners.backgroundExecutor
            task.addOnSuccessListener(executor, listener)
            task.addOnFailureListener(executor, listener)
            task.addOnCanceledListener(executor, listener)
        }

        @JvmStatic
        fun toToggleOptions(builder: MessageBuilder<*>): ToggleOptions {
            return builder.build() as ToggleOptions
        }

        @JvmStatic
        fun setToggleActive(active: Boolean, builder: MessageBuilder<*>) {
            builder.copyOnWrite()
            val options: ToggleOptions = builder.instance as ToggleOptions
            val defaultInstance: ToggleOptions = ToggleOptions.defaultInstance
            // Sets bit 1 of bitField0_ together with enabled_, after the same copyOnWrite step the
            // other setters use.
            options.bitField0_ = options.bitField0_ or 1
            options.enabled_ = active
        }

        @JvmStatic
        fun toTransportSnapshot(builder: MessageBuilder<*>): TransportSnapshot {
            return builder.build() as TransportSnapshot
        }

        /**
         * Maps a zero-based number to its one-based value; 1 when none matches.
         */
        @JvmStatic
        fun findEnumValue(number: Int): Int {
            // Scans 1 to 6 for the entry whose value minus one equals number. 0 gives 1 and 5
            // gives 6, while 6 or -1 match nothing and fall back to 1, the same result as 0.
            val values: IntArray = IntArray(6)
            values[0] = 1
            values[1] = 2
            values[2] = 3
            values[3] = 4
            values[4] = 5
            values[5] = 6
            for (i in 0 until 6) {
                if (values[i] == 0) {
                    throw NullPointerException()
                }
                if (values[i] - 1 == number) {
                    return values[i]
                }
            }
            return 1
        }

        /**
         * Maps a zero-based number to its one-based value among the first three; 1 when none
         * matches.
         */
        @JvmStatic
        fun findEnumValueSmall(number: Int): Int {
            // Runs the same scan over 1 to 3: 2 gives 3, while 3 falls back to 1.
            val values: IntArray = intArrayOf(1, 2, 3)
            for (i in 0 until 3) {
                if (values[i] == 0) {
                    throw NullPointerException()
                }
                if (values[i] - 1 == number) {
                    return values[i]
                }
            }
            return 1
        }

        /**
         * 64-bit hash of the whole array; short inputs are mixed directly, longer ones in
         * 64-byte blocks.
         */
        @JvmStatic
        fun hash64(bytes: ByteArray): Long {
            // The length picks one of seven paths: 0, 1 to 3, 4 to 7, 8 to 16, 17 to 32, 33 to 64,
            // and over 64. Every path reads only words or bytes inside the array and reads from
            // both ends, so the last bytes always count. An empty array returns k0 itself.
            var length: Int = bytes.size
            val k0: Long = -7286425919675154353L
            val k1: Long = -5435081209227447693L
            val k2: Long = -4348849565147123417L
            if (length > 32) {
                if (length <= 64) {
                    // For 33 to 64 bytes, the front words at 0, 8, 16 and 24 and the back words at
                    // length - 32, -24, -16 and -8 are all read. For 33 bytes the two windows
                    // overlap, so some bytes enter twice.
                    val a: Long = readLong64LE(bytes, 0) * k0
                    val b: Long = readLong64LE(bytes, 8)
                    val c: Long = readLong64LE(bytes, length - 8)
                    // The multiplier folds in twice the length, so arrays that share a prefix but
                    // differ in length mix differently; 40 bytes give k0 + 80.
                    val multiplier: Long = (length shl 1).toLong() + k0
                    val cMixed: Long = c * multiplier
                    val d: Long = readLong64LE(bytes, length - 16) * k0
                    val e: Long = java.lang.Long.rotateRight(a + b, 43) + java.lang.Long.rotateRight(cMixed, 30)
                    val f: Long = java.lang.Long.rotateRight(b + k0, 18) + a
                    val g: Long = readLong64LE(bytes, 16) * multiplier
                    val h: Long = readLong64LE(bytes, 24)
                    val tail0: Long = readLong64LE(bytes, length - 32)
                    val u: Long = e + d
                    val tail1: Long = readLong64LE(bytes, length - 24)
                    val v: Long = f + cMixed
                    val x: Long = (u xor v) * multiplier
                    val y: Long = (v xor (x xor (x ushr 47))) * multiplier
                    val rotated: Long = java.lang.Long.rotateRight(g + h, 43)
                    val z: Long = (u + tail0) * multiplier
                    val p: Long = rotated + java.lang.Long.rotateRight(z, 30)
                    val q: Long = g + java.lang.Long.rotateRight(h + a, 18) + z
                    val r: Long = ((p + ((y xor (y ushr 47)) * multiplier + tail1) * multiplier) xor q) * multiplier
                    val s: Long = (q xor (r xor (r ushr 47))) * multiplier
                    return (s xor (s ushr 47)) * multiplier
                }
                // length > 64
                val state1 = LongArray(2)
                // Over 64 bytes, two pairs of state words and three seeds carry each 64-byte block
                // into the next. Both weakHash calls write their results back into state1 and
                // state2.
                val state2 = LongArray(2)
                var seed0: Long = readLong64LE(bytes, 0) + 95310865018149119L
                var seed1: Long = 1390051526045402406L
                var seed2: Long = 2480279821605975764L
                var currentOffset: Int = 0
                while (true) {
                    val last: Int = length - 1
                    // blockEnd is the largest multiple of 64 below length: 100 bytes give 64 and
                    // one loop pass, 128 bytes also give 64, and 129 bytes give 128 and two
                    // passes. The finishing code then rereads the final 64 bytes.
                    val blockEnd: Int = last shr 6 shl 6
                    val mixA: Long = java.lang.Long.rotateRight(
                        seed0 + seed2 + state1[0] + readLong64LE(bytes, currentOffset + 8), 37
                    ) * k1
                    val mixB: Long = java.lang.Long.rotateRight(
                        seed2 + state1[1] + readLong64LE(bytes, currentOffset + 48), 42
                    ) * k1
                    val mixed: Long = mixA xor state2[1]
                    val blockSum: Long = state1[0] + readLong64LE(bytes, currentOffset + 40)
                    seed0 = java.lang.Long.rotateRight(seed1 + state2[0], 33) * k1
                    // The old state1[1] and state2[0] are read into the arguments before weakHash
                    // overwrites state1. The second call likewise uses the freshly computed seed0
                    // and seed2.
                    weakHash(bytes, currentOffset, state1[1] * k1, mixed + state2[0], state1)
                    val mixedSeed1: Long = seed0 + state2[1]
                    val blockValue: Long = readLong64LE(bytes, currentOffset + 16)
                    seed2 = mixB + blockSum
                    weakHash(bytes, currentOffset + 32, mixedSeed1, blockValue + seed2, state2)
                    currentOffset += 64
                    // currentOffset starts at 0 and grows by 64, and blockEnd is at least 64 here,
                    // so this test is always met and the loop always returns.
                    if (currentOffset == blockEnd) {
                        // tail is (length - 1) mod 64, so end equals length - 1, the last index;
                        // for 100 bytes, tail is 35 and end is 99. The reads from end - 63 through
                        // end cover exactly the last 64 bytes, indices 36 to 99 in that example.
                        val tail: Int = last and 0x3f
                        val end: Int = blockEnd + tail
                        // The finishing multiplier depends on the low byte of mixed, so it lies
                        // between k1 and k1 + 510.
                        val multiplier: Long = ((mixed and 0xffL) shl 1) + k1
                        val adjusted: Long = state2[0] + tail
                        val combined: Long = state1[0] + adjusted
                        state1[0] = combined
                        state2[0] = adjusted + combined
                        val v0: Long = java.lang.Long.rotateRight(
                            seed0 + seed2 + combined + readLong64LE(bytes, end - 55), 37
                        ) * multiplier
                        val v1: Long = java.lang.Long.rotateRight(
                            seed2 + state1[1] + readLong64LE(bytes, end - 15), 42
                        ) * multiplier
                        val v2: Long = state2[1] * 9L
                        val v3: Long = state1[0] * 9L + readLong64LE(bytes, end - 23)
                        val v4: Long = java.lang.Long.rotateRight(mixed + state2[0], 33) * multiplier
                        val v5: Long = state1[1] * multiplier
                        val v6: Long = state2[0]
                        val v7: Long = v0 xor v2
                        // The finishing weakHash calls overwrite state1 and state2 with mixes of
                        // the last 64 bytes, at end - 63 and end - 31, before the two pairs are
                        // combined into the result.
                        weakHash(bytes, end - 63, v5, v7 + v6, state1)
                        val v8: Long = state2[1] + v4
                        val v9: Long = readLong64LE(bytes, end - 47)
                        val v10: Long = v1 + v3
                        weakHash(bytes, end - 31, v8, v9 + v10, state2)
                        val first0: Long = state1[0]
                        val second0: Long = state2[0]
                        // Each final step multiplies, then folds with an xor of a 47-bit right
                        // shift, the same finish every shorter path uses, so high bits reach the
                        // low end of the result.
                        val w0: Long = (first0 xor second0) * multiplier
                        val first1: Long = state1[1]
                        val second1: Long = state2[1]
                        val w1: Long = (first1 xor second1) * multiplier
                        val w2: Long = (second1 xor (w1 xor (w1 ushr 47))) * multiplier
                        val w3: Long = (second0 xor (w0 xor (w0 ushr 47))) * multiplier
                        val w4: Long = (w2 xor (w2 ushr 47)) * multiplier + v4
                        val w5: Long = (((w3 xor (w3 ushr 47)) * multiplier + (v10 xor (v10 ushr 47)) * k2 + v7) xor w4) * multiplier
                        val w6: Long = (w4 xor (w5 xor (w5 ushr 47))) * multiplier
                        return (w6 xor (w6 ushr 47)) * multiplier
                    }
                    // mixed from the block just consumed becomes seed1 for the next pass.
                    seed1 = mixed
                }
            }

            // For 17 to 32 bytes, the multiplier is taken before length is reduced by 16, so it
            // still reflects the full size. The read at the reduced length is the word at the
            // original length - 16; with 20 bytes the reads start at 0, 8, 12 and 4.
            if (length > 16) {
                val a: Long = readLong64LE(bytes, 0) * k1
                val b: Long = readLong64LE(bytes, 8)
                val c: Long = readLong64LE(bytes, length - 8)
                val multiplier: Long = (length shl 1).toLong() + k0
                val cMixed: Long = c * multiplier
                length -= 16
                val d: Long = readLong64LE(bytes, length) * k0
                val e: Long = java.lang.Long.rotateRight(a + b, 43) + java.lang.Long.rotateRight(cMixed, 30)
                val f: Long = a + java.lang.Long.rotateRight(b + k0, 18) + cMixed
                val g: Long = ((e + d) xor f) * multiplier
                val h: Long = (f xor (g xor (g ushr 47))) * multiplier
                return multiplier * (h xor (h ushr 47))
            }

            // For 8 to 16 bytes, the first and last words are read, and again the multiplier is
            // taken before length drops by 8. At exactly 8 bytes, both reads hit the same word.
            if (length >= 8) {
                val multiplier: Long = (length shl 1).toLong() + k0
                val a: Long = readLong64LE(bytes, 0) + k0
                length -= 8
                val b: Long = readLong64LE(bytes, length)
                val c: Long = java.lang.Long.rotateRight(b, 37) * multiplier
                val d: Long = (java.lang.Long.rotateRight(a, 25) + b) * multiplier
                val e: Long = ((c + a) xor d) * multiplier
                val f: Long = (d xor (e xor (e ushr 47))) * multiplier
                return (f xor (f ushr 47)) * multiplier
            }

            // For 4 to 7 bytes, the first and last four-byte words are read. readInt32LE returns a
            // signed Int, so both values are masked with 0xffffffffL after widening to keep them
            // unsigned. At 4 bytes, both reads are the same word.
            if (length >= 4) {
                val multiplier: Long = (length shl 1).toLong() + k0
                val first: Long = readInt32LE(bytes, 0).toLong()
                val last: Long = readInt32LE(bytes, length - 4).toLong() and 0xffffffffL
                val a: Long = ((length + ((first and 0xffffffffL) shl 3)) xor last) * multiplier
                val b: Long = (last xor (a xor (a ushr 47))) * multiplier
                return (b xor (b ushr 47)) * multiplier
            }

            // For 1 to 3 bytes, the first byte, the middle byte at index length / 2 and the last
            // byte are mixed. With one byte all three are byte 0; with 3 bytes they are indices 0,
            // 1 and 2.
            if (length > 0) {
                val mixed: Long = ((bytes[0].toInt() and 0xff) + ((bytes[length shr 1].toInt() and 0xff) shl 8)).toLong() * k0 xor
                    (length + ((bytes[length - 1].toInt() and 0xff) shl 2)).toLong() * k2
                return k0 * (mixed xor (mixed ushr 47))
            }

            return k0
        }

        /**
         * status.c() chooses between ResolvableApiException and plain ApiException, and both are
         * built from the same status.
         */
        @JvmStatic
        fun toApiException(status: Status): ApiException {
            return if (status.c()) ResolvableApiException(status) else ApiException(status)
        }

        @JvmStatic
        fun createListenerHolder(listener: Any?, label: String?): ListenerEntry {
            // listener and label each pass checkRequired, and label also passes
            // checkNotEmptyWithMessage before the entry is built. createLooperListenerHolder
            // checks the looper instead and skips the emptiness check.
            D2dFlowResult.checkRequired(listener, "Listener must not be null")
            D2dFlowResult.checkRequired(label, "Listener type must not be null")
            ParcelHelper.checkNotEmptyWithMessage(label, "Listener type must not be empty")
            return ListenerEntry(listener, label)
        }

        @JvmStatic
        fun createLooperListenerHolder(listener: Any?, looper: Looper?, label: String?): LooperListenerHolder {
            D2dFlowResult.checkRequired(listener, "Listener must not be null")
            D2dFlowResult.checkRequired(looper, "Looper must not be null")
            D2dFlowResult.checkRequired(label, "Listener type must not be null")
            return LooperListenerHolder(looper, listener, label)
        }

        @JvmStatic
        fun createExtrasBundle(callbacks: CallbackRegistry?, enabled: Boolean, listener: ConnectionListener2?, extra: Boolean): ListenerExtras {
            // extraFlag is not a constructor parameter, so it is set on the bundle after
            // construction.
            val bundle: ListenerExtras = ListenerExtras(callbacks, enabled, listener)
            bundle.extraFlag = extra
            return bundle
        }

        @JvmStatic
        fun completeWithStatus(status: Status, value: Any?, eventWriter: MetricsEventWriter) {
            // When status.d() is true, the value is set on the writer; otherwise the writer gets
            // an exception from toApiException. completeWithResult follows the same split through
            // the try- variants.
            if (status.d()) {
                eventWriter.setValue(value)
            } else {
                eventWriter.setException(toApiException(status))
            }
        }

        @JvmStatic
        fun completeWithStatusCallback(status: Status, value: Any?, eventWriter: MetricsEventWriter, callbacks: ExtrasBundle?) {
            completeWithStatus(status, value, eventWriter)
        }

        @JvmStatic
        fun completeWithStatusValue(status: Status, value: Any?, eventWriter: MetricsEventWriter, callbacks: ExtrasBundle?) {
            // Unlike completeWithStatusCallback, this forwards to completeWithResult, the try-
            // variant.
            completeWithResult(status, value, eventWriter)
        }

        @JvmStatic
        fun completeWithResult(status: Status, value: Any?, eventWriter: MetricsEventWriter) {
            if (status.d()) {
                eventWriter.trySetResult(value)
            } else {
                eventWriter.trySetException(toApiException(status))
            }
        }

        @JvmStatic
        fun createTask(): BaseTask {
            // trySetCanceled is called on the new TaskImpl before it is returned.
            val source: TaskImpl = TaskImpl()
            source.trySetCanceled()
            return source
        }

        @JvmStatic
        fun createFailedTask(exception: Exception): BaseTask {
            val source: TaskImpl = TaskImpl()
            source.u(exception)
            return source
        }

        @JvmStatic
        fun createSuccessTask(result: Any?): BaseTask {
            val source: TaskImpl = TaskImpl()
            source.v(result)
            return source
        }

        @JvmStatic
        fun whenAll(tasks: Collection<*>): BaseTask {
            var result: BaseTask
            // An empty collection returns createSuccessTask(null) without any cast. Otherwise the
            // collection is cast to TaskList and scanned once for nulls before any listener is
            // attached, so a null entry throws before any task is touched. A second pass then
            // attaches one shared CountingListener, built from taskList.count and the returned
            // TaskImpl, to each task.
            if (!tasks.isEmpty()) {
                val taskList: TaskList = tasks as TaskList
                val iterator: TaskIterable = TaskIterable(taskList)
                while (iterator.hasNext()) {
                    val task: BaseTask? = iterator.next() as BaseTask?
                    if (task == null) {
                        throw NullPointerException("null tasks are not accepted")
                    }
                }
                val source: TaskImpl = TaskImpl()
                result = source
                val listener = CountingListener(taskList.count, source)
                val listenerIterator: TaskIterable = TaskIterable(taskList)
                while (listenerIterator.hasNext()) {
                    attachListeners(listenerIterator.next() as BaseTask, listener)
                }
            } else {
                result = createSuccessTask(null)
            }
            return result
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun await(task: BaseTask): Any? {
            // Both thread assertions run before the task is inspected, even for a task whose h()
            // is already true.
            D2dFlowResult.assertNotOnMainThread("Must not be called on the main application thread")
            D2dFlowResult.assertNotOnUiThread()
            // When task.h() is true, the outcome is read at once through getTaskResult. Otherwise
            // a BlockingCallback is attached through attachListeners and the thread waits on its
            // latch, which can throw InterruptedException, before the outcome is read.
            val result: Any?
            if (task.h()) {
                result = getTaskResult(task)
            } else {
                val callback: BlockingCallback = BlockingCallback()
                attachListeners(task, callback)
                callback.latch.await()
                result = getTaskResult(task)
            }
            return result
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitWithTimeout(task: BaseTask, timeout: Long, unit: TimeUnit?): Any? {
            D2dFlowResult.assertNotOnMainThread("Must not be called on the main application thread")
            D2dFlowResult.assertNotOnUiThread()
            // unit is required, but timeout itself is not checked.
            D2dFlowResult.checkRequired(unit, "TimeUnit must not be null")
            val result: Any?
            if (task.h()) {
                result = getTaskResult(task)
            } else {
                val callback: BlockingCallback = BlockingCallback()
                attachListeners(task, callback)
                // A false return from the bounded wait becomes TimeoutException, and the listeners
                // stay attached to the task. getTaskResult is reached only when the latch is
                // released in time.
                if (!callback.latch.await(timeout, unit)) {
                    throw TimeoutException("Timed out waiting for Task")
                }
                result = getTaskResult(task)
            }
            return result
        }
    }
}
