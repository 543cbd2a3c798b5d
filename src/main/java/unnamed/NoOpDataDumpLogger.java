/*
 * Discards every dump request; the methods only null-check protoName, and logData also its
 * supplier, throwing NullPointerException on null.
 */
package unnamed;

import java.util.List;

public final class NoOpDataDumpLogger implements ProtoFileDumpLogger {
    @Override
    public final void logAll(String protoName, List protos) {
        protoName.getClass();
    }

    @Override
    public final void logData(String protoName, byte[] protoData, Supplier3 serializeToFileDescriptor) {
        protoName.getClass();
        serializeToFileDescriptor.getClass();
    }
}
