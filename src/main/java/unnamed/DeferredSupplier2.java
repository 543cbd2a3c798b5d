/*
 * A single Supplier3 whose int selects one of six deferred actions over two stored objects. These
 * are: decoding Base64 text into a flag's message builder, unbinding a service connection,
 * building a config message from a flag default plus a value in two ways, building a file path, or
 * creating a ContextConfigSource. Cases 2 and 3 catch their own parse and runtime errors, log them
 * and fall back to the flag's message. Every other failure inside get(), checked ones included,
 * leaves through sneakyThrow with its original type.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Unit;

import android.content.Context;
import android.content.ServiceConnection;
import android.util.Base64;
import android.util.Log;

import java.util.Objects;
import java.util.Optional;

import java.io.File;
import java.util.concurrent.Callable;

public final class DeferredSupplier2 implements Supplier3 {
    private final /* synthetic */ int DeferredSupplier2$switching_field;
    public final Object f$0;
    public final Object f$1;

    /**
     * i picks the case in get(), and obj and obj2 become f$0 and f$1, whose expected types depend
     * on that case.
     */
    public DeferredSupplier2(Object obj, Object obj2, int i) {
        this.DeferredSupplier2$switching_field = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    // Same as the three-argument constructor, with the first two arguments in swapped order.
    public DeferredSupplier2(Object obj2, Object obj, int i, byte[] bytes) {
        this.DeferredSupplier2$switching_field = i;
        this.f$1 = obj2;
        this.f$0 = obj;
    }

    @Override
    public final Object get() {
        try {
            int i = this.DeferredSupplier2$switching_field;
            if (i == 0) {
                // Case 0: f$0 is the Flag2 and f$1 the Base64 text, which is decoded and merged
                // into a fresh builder of the type of the flag's message.
                return ((Flag2) this.f$0).getMessage().newBuilderForType().mergeFrom(Base64.decode((String) this.f$1, 3));
            }
            if (i == 1) {
                // Case 1: f$1 is the logger owner and f$0 the connection. An
                // IllegalArgumentException from unbinding is only logged as a warning, and
                // connectionRef is cleared whether or not unbinding succeeds.
                RestoreProgressLogger.LOGGER.info("Unbinding from RestoreProgressService");
                try {
                    ((RestoreProgressLogger) this.f$1).context.unbindService((ServiceConnection) this.f$0);
                } catch (IllegalArgumentException e) {
                    RestoreProgressLogger.LOGGER.warn("Error while unbinding: " + e.getMessage());
                } finally {
                    ((RestoreProgressLogger) this.f$1).connectionRef.set(null);
                }
                return Unit.INSTANCE;
            }
            if (i == 2) {
                Object message = this.f$0;
                Object obj = this.f$1;
                try {
                    // Lets the parse failure below be caught although nothing here declares it.
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    // Case 2: f$1 is the Flag2 and f$0 a FlagValue2. The flag's defaultValue is
                    // copied into a builder, and only its identifier is replaced.
                    ConfigMessage2 defaultValue = ((Flag2) obj).defaultValue;
                    defaultValue.getClass();
                    ConfigBuilder builder = defaultValue.toBuilder();
                    FlagValue2 flagValue2 = (FlagValue2) message;
                    FileIdentifier identifier;
                    // The value supplies the identifier only when valueCase is 6. Any other case
                    // uses the default identifier, so a value of another kind still yields a
                    // message.
                    if (flagValue2.valueCase == 6) {
                        identifier = (FileIdentifier) flagValue2.value;
                    } else {
                        identifier = FileIdentifier.DEFAULT_INSTANCE;
                    }
                    builder.setIdentifier(identifier);
                    return builder.build();
                } catch (ProtoParseException e3) {
                    Log.e("MendelPackageState", "Failed to parse flag", e3);
                    return ((Flag2) obj).getMessage();
                } catch (RuntimeException e2) {
                    Log.e("MendelPackageState", "Failed to parse flag", e2);
                    return ((Flag2) obj).getMessage();
                }
            }
            if (i == 3) {
                Object obj2 = this.f$1;
                Object obj3 = this.f$0;
                try {
                    // Lets the parse failure below be caught although nothing here declares it.
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    // Case 3: f$1 is the Flag2 and f$0 a Provider. The provided value's type picks
                    // the builder field: a FileIdentifier sets the identifier, and a byte array
                    // sets the bytes.
                    ConfigMessage2 defaultValue2 = ((Flag2) obj2).defaultValue;
                    defaultValue2.getClass();
                    ConfigBuilder builder2 = defaultValue2.toBuilder();
                    builder2.getClass();
                    Object value = ((Provider) obj3).get();
                    Objects.checkIndex(0, 3);
                    // The provider is read once for the type test and again for the value, so it
                    // must return the same kind of object on each call.
                    if (value != null) {
                        if (value instanceof FileIdentifier) {
                            Object identifier = ((Provider) obj3).get();
                            identifier.getClass();
                            builder2.setIdentifier((FileIdentifier) identifier);
                            ConfigMessage2 build = builder2.build();
                            build.getClass();
                            return build;
                        }
                        if (value instanceof byte[]) {
                            Object bytes = ((Provider) obj3).get();
                            bytes.getClass();
                            builder2.setBytes((byte[]) bytes);
                            ConfigMessage2 build = builder2.build();
                            build.getClass();
                            return build;
                        }
                    }
                    // Any other type, or a null value, reaches here. A null makes getClass() throw
                    // NullPointerException, and both outcomes end in the RuntimeException handler
                    // below, which logs and returns the flag's message.
                    Class<?> cls = ((Provider) obj3).get().getClass();
                    KClass[] types = CoroutineTypes.TYPES;
                    throw new IllegalStateException("Invalid type " + new ClassReference(cls));
                } catch (ProtoParseException e3) {
                    Log.e("MendelPackageState", "Failed to parse flag", e3);
                    return ((Flag2) obj2).getMessage();
                } catch (RuntimeException e4) {
                    Log.e("MendelPackageState", "Failed to parse flag", e4);
                    return ((Flag2) obj2).getMessage();
                }
            }
            if (i != 4) {
                // Any case number other than 0 to 4 builds a ContextConfigSource from the context
                // in f$0 and the source of the ConfigHolder1 in f$1.
                return new ContextConfigSource((Context) this.f$0, ((ConfigHolder1) this.f$1).source);
            }
            // Case 4: f$0 is a FileTarget and f$1 a ContentGateway whose delegate must be a
            // StorageRoot.
            FileTarget target = (FileTarget) this.f$0;
            Optional suffixSupplier = target.suffixSupplier;
            // An absent suffix supplier means no suffix is appended. A present one must return
            // non-null, or an IllegalStateException is thrown and passed on unchanged.
            Callable callable = (Callable) suffixSupplier.orElse(null);
            String suffix;
            if (callable != null) {
                Object result = callable.call();
                if (result == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                suffix = (String) result;
            } else {
                suffix = "";
            }
            Object gateway = this.f$1;
            FileLocation location = target.location;
            int kind = location.kind;
            // The StorageRoot picks the directory from the location's kind and directory, and the
            // name is the base name followed by the suffix, e.g. base "cache" with suffix "_2"
            // gives "cache_2".
            File directory = ((StorageRoot) ((ContentGateway) gateway).delegate).getDirectory(kind, location.directory);
            String fileName = target.baseName + suffix + "";
            return new File(directory, fileName);
        } catch (Throwable th) {
            // Errors not caught within a case, such as a checked exception from the suffix
            // Callable, keep their original type when they leave here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
