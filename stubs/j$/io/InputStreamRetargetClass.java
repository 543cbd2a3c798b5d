// Stand-in for the desugar library's j$.io.InputStreamRetargetClass: hands on to java.io.InputStream.
package j$.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class InputStreamRetargetClass {
    private InputStreamRetargetClass() {}

    public static long transferTo(InputStream in, OutputStream out) throws IOException { return in.transferTo(out); }
}
