// Stand-in for com.google.protobuf.InvalidProtocolBufferException: the app's runtime throws its
// unnamed.ProtoParseException, a subclass, when bytes are not a message of the asked type.
package com.google.protobuf;

public class InvalidProtocolBufferException extends RuntimeException {

    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public InvalidProtocolBufferException(String message, Throwable cause) {
        super(message, cause);
    }
}
