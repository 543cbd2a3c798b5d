/*
 * Contract for dumping a named proto payload, either singly or as a list.
 */
package unnamed;

import java.util.List;

public interface ProtoFileDumpLogger {
    void logAll(String protoName, List protos);

    void logData(String protoName, byte[] protoData, Supplier3 fileDescriptorSupplier);
}
