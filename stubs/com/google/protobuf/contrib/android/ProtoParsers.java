// Stand-in for com.google.protobuf.contrib.android.ProtoParsers: parses the app's messages with
// its own runtime (unnamed.GeneratedMessageLite) and carries a message in a Parcelable as its bytes.
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.GeneratedMessageLite;

public final class ProtoParsers {
    private ProtoParsers() {
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, byte[] bytes) {
        return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    }

    /** A message in a Parcelable: written as its bytes, parsed again with the asked type's default instance. */
    public static final class InternalDontUse<T extends GeneratedMessageLite> implements Parcelable {
        public static final Parcelable.Creator<InternalDontUse<?>> CREATOR = new Parcelable.Creator<InternalDontUse<?>>() {
            @Override
            public InternalDontUse<?> createFromParcel(Parcel in) {
                return new InternalDontUse<>(in.createByteArray(), null);
            }

            @Override
            public InternalDontUse<?>[] newArray(int size) {
                return new InternalDontUse<?>[size];
            }
        };

        private final byte[] bytes;
        private final T message;

        public InternalDontUse(byte[] bytes, T message) {
            this.bytes = bytes;
            this.message = message;
        }

        /** The message, parsed from the carried bytes with {@code defaultInstance} when it came through a parcel. */
        @SuppressWarnings("unchecked")
        public T a(T defaultInstance, Object extensionRegistry) {
            if (message != null) {
                return message;
            }
            return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
        }

        public T b(T defaultInstance, Object extensionRegistry) {
            return a(defaultInstance, extensionRegistry);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeByteArray(message != null ? message.toByteArray() : bytes);
        }
    }
}
