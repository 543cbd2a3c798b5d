// Stand-in for library helpers that the code calls under one merged name: the setup-wizard list-item partner
// styling (m, applyTheme, prepare), the dependency-injection entry-point lookup (findOwner), the network
// engine check (isUnavailable), a lazily made call interceptor (lazyInterceptor), a stub whose calls carry a parcelable (withOption) and the binder security policies that accept one package (forContext) or a set of them (createPolicy), and the scheduled and plain executor decorators (asScope, toDelegate), and gRPC binder's channel settings (createChannel).
package unnamed;

import android.content.Context;
import android.view.View;
import org.chromium.net.CronetEngine;

public final class ViewTreeHelper {
  private ViewTreeHelper() {}

  /** gRPC binder's channel settings: calls run on executor, to a server that securityPolicy accepts (TipsClientModule). */
  public static ChannelSetup createChannel(Context context, PackageMatcher securityPolicy, java.util.concurrent.Executor executor) {
    return new ChannelSetup(context, securityPolicy, executor);
  }

  /**
   * An interceptor that gets the real one from supplier at its first call and hands every call to it; a supplier
   * that gives a list of interceptors (SupplierAdapter kind 20) has the call go through them in the list's order.
   */
  public static ClientInterceptor lazyInterceptor(AppScope<?> supplier) {
    return new ClientInterceptor() {
      private volatile ClientInterceptor delegate;

      @Override
      public GrpcChannel.Call a(MethodDescriptor method, GrpcCallOptions callOptions, GrpcChannel next) {
        ClientInterceptor target = delegate;
        if (target == null) {
          synchronized (this) {
            if (delegate == null) {
              Object supplied = supplier.get();
              delegate = supplied instanceof java.util.List ? inOrder((java.util.List<?>) supplied) : (ClientInterceptor) supplied;
            }
            target = delegate;
          }
        }
        return target.a(method, callOptions, next);
      }
    };
  }

  private static ClientInterceptor inOrder(java.util.List<?> interceptors) {
    return (method, callOptions, next) -> {
      GrpcChannel channel = next;
      for (int i = interceptors.size() - 1; i >= 0; i--) {
        channel = ResponseLogger.intercept(channel, (ClientInterceptor) interceptors.get(i));
      }
      return channel.b(method, callOptions);
    };
  }

  /** The metadata key of a Parcelable that travels beside a call under the given name. */
  public static PfdKeyHolder createParcelableKey(String name, android.os.Parcelable.Creator<?> creator) {
    return new PfdKeyHolder(name, creator);
  }

  /** AbstractStub.withOption for a parcelable key: a stub of the same kind whose calls carry value under key. */
  public static AbstractStub withOption(AbstractStub stub, PfdKeyHolder key, Object value) {
    return stub.a(stub.a, stub.b.withOption(key, value));
  }

  /** The metadata key of a file descriptor that travels beside a call. */
  public static PfdKeyHolder newPfdKeyHolder() {
    return new PfdKeyHolder("file_descriptor", android.os.ParcelFileDescriptor.CREATOR);
  }

  /** A binder security policy that accepts only processes whose uid runs the given package. */
  public static ServerSecurity forContext(Context context, PackageIdentifier allowed) {
    android.content.pm.PackageManager packageManager = context.getPackageManager();
    return new ServerSecurity() {
      @Override
      public boolean checkAuthorization(int uid) {
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null) {
          return false;
        }
        for (String name : packages) {
          if (allowed.packageName.equals(name)) {
            return true;
          }
        }
        return false;
      }
    };
  }

  /**
   * A binder security policy that accepts only processes whose uid runs one of the given packages; the
   * checks here are quick, so they run on the caller's thread rather than on the executor.
   */
  public static PackageSetSecurityPolicy createPolicy(Context context, java.util.Set<String> packageNames, java.util.concurrent.Executor executor) {
    return new PackageSetSecurityPolicy(context.getPackageManager(), packageNames);
  }

  /**
   * The context's application component as the given entry point (the component of the Application that the
   * context belongs to).
   */
  public static <T> T findOwner(Context context, Class<T> entryPoint) {
    return ComponentLookup.get(context.getApplicationContext(), entryPoint);
  }

  /** The entry point of an account's component: the accounts share the application component here. */
  public static <T> T getEntryPoint(Context context, Class<T> entryPoint, Object accountId) {
    return findOwner(context, entryPoint);
  }

  /**
   * Applies the device partner's item style to a setup list row. There is no partner customization overlay
   * here, so the row keeps the app's own style, as on a device without one.
   */
  public static void m(View row) {
    row.getClass();
  }

  public static void applyTheme(View row) {
    m(row);
  }

  public static void prepare(View row) {
    m(row);
  }

  /** Whether no network engine could be had; a built engine is available. */
  public static boolean isUnavailable(CronetEngine engine) {
    return engine == null;
  }

  /** Guava's MoreExecutors.listeningDecorator: the scheduled service as a listening one (ServiceFactory kind 6). */
  public static ListeningScheduledExecutorService asScope(java.util.concurrent.ScheduledExecutorService executor) {
    return executor instanceof ListeningScheduledExecutorService ? (ListeningScheduledExecutorService) executor : new ListeningScheduledDecorator(executor);
  }

  /** Guava's MoreExecutors.listeningDecorator over a plain executor service (ProviderFactory3 kind 5): hands every call on. */
  public static java.util.concurrent.ExecutorService toDelegate(java.util.concurrent.ExecutorService executor) {
    if (executor instanceof AbstractListeningExecutorService) {
      return executor;
    }
    return new AbstractListeningExecutorService() {
      @Override
      public void execute(Runnable command) {
        executor.execute(command);
      }

      @Override
      public void shutdown() {
        executor.shutdown();
      }

      @Override
      public java.util.List<Runnable> shutdownNow() {
        return executor.shutdownNow();
      }

      @Override
      public boolean isShutdown() {
        return executor.isShutdown();
      }

      @Override
      public boolean isTerminated() {
        return executor.isTerminated();
      }

      @Override
      public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
      }
    };
  }
}
