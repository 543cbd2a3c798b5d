/*
 * One-argument function chosen by kind: kind 0 formats a Number's low byte as two uppercase hex
 * digits; other kinds report whether a File is a regular file.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Arrays;

public final class HexOrFileFunction extends Lambda implements Function1 {
    public static final HexOrFileFunction FILE_CHECK = new HexOrFileFunction(1);
    public static final HexOrFileFunction HEX_FORMAT = new HexOrFileFunction(0);
    private final int kind;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                // For example 10 gives "0A" and -1 gives "FF".
                return String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) object).byteValue())}, 1));

            default:
                return Boolean.valueOf(((File) object).isFile());
        }
    }

    public HexOrFileFunction(int i) {
        super(1);
        this.kind = i;
    }
}
