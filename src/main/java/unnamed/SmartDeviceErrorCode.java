package unnamed;

/**
 * Why the device-to-device protocol gave up: the code goes to the peer in an ERROR packet and
 * into the transfer stats. Code 9 is left to the plain disconnect packet, which carries no enum.
 * The numbers of the handshake failures are the handshake states the code records for them.
 */
public enum SmartDeviceErrorCode implements ErrorCode2 {
    STREAM_ERROR(1),
    TRANSPORT_INTERNAL_ERROR(2),
    INVALID_PROTOBUF_EXCEPTION(3),
    HANDSHAKE_MAGIC_MISMATCH(4),
    HANDSHAKE_MAJOR_MISMATCH(5),
    NEARBY_AUTHENTICATION_FAILURE(6),
    POST_SETUP_AUTH_FAILURE(7),
    CONTINUOUS_STREAMING_BATCH_ERROR(8),
    HANDSHAKE_PROTOCOL_VERSION_NOT_FOUND(16);

    public final int code;

    SmartDeviceErrorCode(int code) {
        this.code = code;
    }
}
