/*
 * Returns a fixed value chosen by the int given at construction: boolean constants, string
 * constants, named loggers, results of static helper calls, or proto messages parsed from embedded
 * Base64 text. The parsing cases decode and parse again on every get(), so nothing they return is
 * shared between calls.
 */
package unnamed;

import android.util.Base64;

import java.util.logging.Logger;

public final class FlagConstantSupplier implements Supplier3 {
    private final /* synthetic */ int FlagConstantSupplier$switching_field;

    public FlagConstantSupplier(int i) {
        this.FlagConstantSupplier$switching_field = i;
    }

    @Override
    public final Object get() {
        int i = this.FlagConstantSupplier$switching_field;
        // Several case numbers return equal values: 2 and 3; 4 and 6; 8, 12 and 13; 14 and 15; 9
        // and 11; and 16, 17, 19 and the default, which parse the same input.
        switch (i) {
            case 0:
                return Boolean.TRUE;
            case 1: {
                Logger logger = ExceptionHandlerLogger.LOGGER;
                return Logger3.getLogger("com/google/apps/tiktok/coroutines/TikTokExceptionHandlerKt");
            }
            case 2:
                return Boolean.FALSE;
            case 3:
                return Boolean.FALSE;
            case 4:
            case 6:
                return "";
            case 5:
                return Logger3.getLogger("com/google/apps/tiktok/experiments/phenotype/PackageChangedListener");
            case 7:
                try {
                    // Checked parse exceptions are wrapped in RuntimeException, while runtime ones
                    // are rethrown as they are, so get() never declares a checked exception; every
                    // parsing case repeats this pattern.
                    byte[] bs = Base64.decode("CLAJ", 3);
                    return (ElapsedTimeProto) ProtoMessage2.parseFrom(ElapsedTimeProto.a, bs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 8:
                return ChecksAndDefaults.F();
            case 9:
                try {
                    byte[] bs = Base64.decode("", 3);
                    return (IntListFlagValue) ProtoMessage2.parseFrom(IntListFlagValue.a, bs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 10:
                try {
                    byte[] bs = Base64.decode("CgIDBA", 3);
                    return (IntListFlagValue) ProtoMessage2.parseFrom(IntListFlagValue.a, bs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 11:
                try {
                    byte[] bs = Base64.decode("", 3);
                    return (IntListFlagValue) ProtoMessage2.parseFrom(IntListFlagValue.a, bs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 12:
                return ChecksAndDefaults.F();
            case 13:
                return ChecksAndDefaults.F();
            case 14:
                return a.s();
            case 15:
                return a.s();
            case 16:
                try {
                    byte[] bs = Base64.decode("", 3);
                    return (AppContext) ProtoMessage2.parseFrom(AppContext.INSTANCE, bs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 17:
                try {
                    byte[] bs = Base64.decode("", 3);
                    return (AppContext) ProtoMessage2.parseFrom(AppContext.INSTANCE, bs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 18:
                return a.r();
            case 19:
                try {
                    byte[] bs = Base64.decode("", 3);
                    return (AppContext) ProtoMessage2.parseFrom(AppContext.INSTANCE, bs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            // Any case number not listed, including negative ones, ends here and parses an
            // AppContext just as cases 16, 17 and 19 do.
            default:
                try {
                    byte[] bs = Base64.decode("", 3);
                    return (AppContext) ProtoMessage2.parseFrom(AppContext.INSTANCE, bs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
