/*
 * Runs one of several deferred computations, chosen by an integer kind, over two untyped operands
 * that each branch casts to the types it needs. Kind 0 decodes a Base64 string through the flag's
 * metadata message. Kind 1 unbinds a service connection and clears the binder's bound reference.
 * Kinds 2 and 3 build a message from a flag's fallback plus bytes from a value, and return the
 * flag's own value if that fails. Kind 4 resolves a File from a storage spec. Every other kind
 * wraps a context with options. Any throwable is passed on unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.util.Base64;
import android.util.Log;

import j$.util.Optional;

import java.io.File;
import java.util.concurrent.Callable;

public final class DeferredValue implements SupplierFunction0 {
  /**
   * Selects the branch in a(); 0 to 4 have their own branches, and any other value, negative ones
   * included, takes the final context branch.
   */
  private final int kind;
  public final Object first;
  public final Object second;

  public DeferredValue(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object a() {
    try {
      int kind = this.kind;
      if (kind == 0) {
        FlagValue flag = (FlagValue) this.first;
        BytesMessage metadata = flag.getMetadata();
        String string = (String) this.second;
        // Flag 3 combines Base64.NO_PADDING and Base64.NO_WRAP.
        byte[] decode = Base64.decode(string, 3);
        return metadata.L().g(decode);
      } else if (kind == 1) {
        RestoreProgressBinder.LOG.info("Unbinding from RestoreProgressService");
        Object connection = this.first;
        RestoreProgressBinder restoreService = (RestoreProgressBinder) second;

        try {
          // Android throws IllegalArgumentException when the connection is not registered; that
          // case is logged as a warning instead of failing the call.
          restoreService.context.unbindService((ServiceConnection) connection);
        } catch (IllegalArgumentException e) {
          RestoreProgressBinder.LOG.warn("Error while unbinding: " + e.getMessage());
        } finally {
          // Cleared in finally, so the binder counts as unbound even when unbindService threw.
          restoreService.boundService.set(null);
        }

        return skr.a;
      } else if (kind == 2) {
        Object valueProto = this.first;
        Object flag = this.second;
        try {
          if (false) {
            throw (qfa) null;
          }

          BytesMessage defaults = ((FlagValue) flag).fallback;
          // Throws NullPointerException for a flag with no fallback, such as
          // FlagValue.DEFAULT_TRUE; the RuntimeException handler below then returns getMetadata()
          // instead.
          defaults.getClass();
          qfi builder = defaults.I();
          FlagValueProto flagValueProto = (FlagValueProto) valueProto;
          // The d field is used as the byte payload only when the case field c is 6; any other
          // case passes LiteralByteString.d.
          builder.k(flagValueProto.c == 6 ? (LiteralByteString) flagValueProto.d : LiteralByteString.d);

          BytesMessage built = builder.p();
          built.getClass();
          return built;
        } catch (qfa e) {
          Log.e("MendelPackageState", "Failed to parse flag", e);
          // The fallback calls the flag's handler again and casts its result, so a handler that
          // returns null or a non-message still throws from here.
          return ((FlagValue) flag).getMetadata();
        } catch (RuntimeException e) {
          Log.e("MendelPackageState", "Failed to parse flag", e);
          return ((FlagValue) flag).getMetadata();
        }
      } else if (kind == 3) {
        Object flag = this.second;
        Object rawValue = this.first;
        try {
          if (false) {
            throw (qfa) null;
          }

          FlagValue flagValue = (FlagValue) flag;
          BytesMessage defaults = flagValue.fallback;
          defaults.getClass();
          qfi builder = defaults.I();
          builder.getClass();

          RawFlagValue raw = (RawFlagValue) rawValue;
          Object value = raw.get();
          // Only LiteralByteString (through k) and byte[] (through i) are accepted; raw.get() is
          // called again for each use.
          if (value instanceof LiteralByteString) {
            Object bytes = raw.get();
            bytes.getClass();
            builder.k((LiteralByteString) bytes);
          } else {
            if (value instanceof byte[]) {
              Object data = raw.get();
              data.getClass();
              builder.i((byte[]) data);
            } else {
              // A null raw value matches neither instanceof check, so getClass() here throws
              // NullPointerException, and the handler below turns that into the metadata fallback.
              Class valueClass = raw.get().getClass();
              sqt[] typeParams = spz.a;
              String typeName = new sph(valueClass).toString();
              throw new IllegalStateException("Invalid type ".concat(typeName));
            }
          }

          BytesMessage built = builder.p();
          built.getClass();
          return built;
        } catch (qfa e) {
          Log.e("MendelPackageState", "Failed to parse flag", e);
          return ((FlagValue) flag).getMetadata();
        } catch (RuntimeException e) {
          Log.e("MendelPackageState", "Failed to parse flag", e);
          return ((FlagValue) flag).getMetadata();
        }
      } else if (kind == 4) {
        StorageFileSpec spec = (StorageFileSpec) this.first;
        Optional suffixSupplier = spec.suffixSupplier;
        suffixSupplier.getClass();
        // With no supplier present the suffix is empty; a supplier that yields null throws
        // IllegalStateException, which is not caught within this branch.
        Callable callable = (Callable) suffixSupplier.orElse(null);
        String suffix;
        if (callable != null) {
          Object value = callable.call();
          if (value == null) {
            throw new IllegalStateException("Required value was null.");
          }
          suffix = (String) value;
        } else {
          suffix = "";
        }
        Object directories = this.second;
        StorageLocation location = spec.location;
        int locationKind = location.kind;
        File directory = ((DirectoryProvider) ((DirectoryProviderRef) directories).provider).getDirectory(locationKind, location.scope);
        // Example: name "cache" with suffix "-1" gives "cache-1"; the trailing "" changes nothing.
        String fileName = spec.name + suffix + "";
        return new File(directory, fileName);
      } else {
        // Reached for every kind other than 0 to 4.
        ContextOptionsHolder holder = (ContextOptionsHolder) this.second;
        ContextOptions options = holder.options;
        Context context = (Context) this.first;
        return new OptionsContext(context, options);
      }
    } catch (Throwable thrown) {
      // Checked exceptions, such as those from callable.call(), leave a() unchanged and unwrapped
      // even though it declares none.
      throw rethrow(thrown);
    }
  }

  /**
   * The trailing array is ignored and only gives this overload a distinct signature; note that its
   * first two parameters come in (second, first) order.
   */
  public DeferredValue(Object second, Object first, int kind, byte[] unused) {
    this.kind = kind;
    this.second = second;
    this.first = first;
  }

  // Rethrows any throwable, checked ones included, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The RuntimeException return type is never produced; it only lets callers write throw
    // rethrow(t) so the compiler sees that branch end.
    throw (T) thrown;
  }
}
