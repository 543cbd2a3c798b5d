/*
 * Holds the saved state of a suspended TransportDataReader.getAppContentMetadata call, with
 * packageName kept across suspension. Resuming re-enters with a null argument, so
 * FileNotFoundException or ExportException2 can surface from here.
 */
package unnamed;

import java.io.FileNotFoundException;

final class ExtractFilesContinuation extends tfq {
    Object result;
    int state;
    String packageName;
    final TransportDataReader owner;

    public ExtractFilesContinuation(TransportDataReader transportDataReader, tfd continuation) {
        super(continuation);
        this.owner = transportDataReader;
    }

    @Override
    public final Object b(Object obj) throws FileNotFoundException, ExportException2 {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getAppContentMetadata(null, this);
    }
}
