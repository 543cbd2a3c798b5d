/*
 * Holds the saved state of a suspended AppDataExporterImpl.readFile call. Resuming re-enters
 * readFile with a null name and this object, so its FileNotFoundException or ExportException2
 * propagates out of b.
 */
package unnamed;

import java.io.FileNotFoundException;

final class ReadFileContinuation extends tfq {
    Object result;
    int state;
    final AppDataExporterImpl owner;

    public ReadFileContinuation(AppDataExporterImpl appDataExporterImpl, tfd continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    public final Object b(Object obj) throws FileNotFoundException, ExportException2 {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.readFile(null, this);
    }
}
