package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;
import java.time.Duration;
import java.util.function.Supplier;

/**
 * The collection helpers of {@link CollectionUtils2} under the name that some callers use, with
 * argument and state checks and a few more.
 */
public class CollectionUtils extends CollectionUtils2 implements StateSource {
  protected CollectionUtils() {}

  /**
   * The scheduled executor that DelegatingProvider hands out: the override the optional binding holds,
   * else the one that first provides, as a ListeningScheduledExecutorService.
   */
  // guess: as ExecutorBridge.create, an override executor wins
  public static ListeningScheduledExecutorService create(Provider2 first, Optional2 override) {
    Object executor = override.isPresent() ? override.get() : first.get();
    return ViewTreeHelper.asScope((java.util.concurrent.ScheduledExecutorService) executor);
  }

  /** The lock-pattern display modes in order (1 correct, 2 animating, 3 wrong); saved states keep the index. */
  // guess: records a step of a flow screen as the migration progress state (KeyRecoveryLockScreenEntryActivity
  // marks step 2 when the key recovery succeeded), as RestoreProgressReporter.report does.
  public static void markStep(android.app.Activity activity, int step) {
    RestoreProgressReporter.report(activity, step);
  }

  public static int[] getDisplayModes() {
    return new int[] {1, 2, 3};
  }

  /** A toString builder named after the object's class. */
  public static FieldStringHelper toStringHelper(Object object) {
    return new FieldStringHelper(object.getClass().getSimpleName());
  }

  public static void checkState(boolean state) {
    if (!state) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean state, Object message) {
    if (!state) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean valid) {
    if (!valid) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean valid, Object message) {
    if (!valid) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  /** Fails with the message, its {@code %s} marks filled with the arguments. */
  public static void checkArgument(boolean valid, String template, Object... args) {
    if (!valid) {
      throw new IllegalArgumentException(LogBuilder.format(template, args));
    }
  }

  public static String nullToEmpty(String text) {
    return text == null ? "" : text;
  }

  public static boolean isNullOrEmpty(String text) {
    return text == null || text.isEmpty();
  }

  public static boolean isBlank(CharSequence text) {
    return StringUtils2.isBlank(text);
  }

  /** An immutable copy of the items, in order; an ImmutableList is returned as it is. */
  public static <E> GuavaImmutableList<E> toImmutableList(Iterable<? extends E> items) {
    return ImmutableList.copyOf(items);
  }

  public static int sizeOrDefault(Iterable<?> items) {
    return collectionSizeOrDefault(items, 10);
  }

  public static int collectionSize(Iterable<?> items) {
    return collectionSizeOrDefault(items, 10);
  }

  /** Time since boot, which keeps counting in deep sleep. */
  public static Duration now() {
    return Duration.ofNanos(SystemClock.elapsedRealtimeNanos());
  }

  public static long elapsedRealtimeNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }

  /** Whether this user is a managed (work) profile; FrpHelper skips the FRP check there. */
  public static boolean isManagedUser(Context context) {
    android.os.UserManager userManager = context.getSystemService(android.os.UserManager.class);
    return userManager != null && userManager.isManagedProfile();
  }

  /** Whether the device finished its first setup. */
  public static boolean isDeviceProvisioned(Context context) {
    return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) != 0;
  }

  /**
   * Whether the device may take part in flag testing: its developer options are on (a guess from
   * its callers, the phenotype sync's "testing enabled" report).
   */
  public static boolean isEnabled(Context context) {
    return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
  }

  /** A holder that asks {@code source} once, on the first get, and keeps its answer. */
  public static <T> unnamed.Supplier<T> memoize(ConfigHolder3<T> source) {
    return new Memoized<>(source::get);
  }

  public static <T> ConfigHolder3<T> lazy(ConfigHolder3<T> source) {
    return new Memoized<>(source::get);
  }

  public static <T> ConfigHolder3<T> lazy(Supplier<T> source) {
    return new Memoized<>(source);
  }

  private static final class Memoized<T> implements unnamed.Supplier<T> {
    private Supplier<T> source;
    private volatile boolean done;
    private T value;

    Memoized(Supplier<T> source) {
      this.source = source;
    }

    @Override
    public T get() {
      if (!done) {
        synchronized (this) {
          if (!done) {
            value = source.get();
            source = null;
            done = true;
          }
        }
      }
      return value;
    }
  }

  /** Whether the intent starts a screen of device setup (first run, deferred, pre-deferred or portal setup). */
  public static boolean isSetupIntent(android.content.Intent intent) {
    return intent != null && (intent.getBooleanExtra("firstRun", false) || intent.getBooleanExtra("isSetupFlow", false)
        || intent.getBooleanExtra("deferredSetup", false) || intent.getBooleanExtra("preDeferredSetup", false)
        || intent.getBooleanExtra("portalSetup", false));
  }

  /**
   * Whether the intent starts the deferred part of device setup (the "deferredSetup" extra): the
   * restore that setup left for later. The opt-in gateway gives such callers their own role.
   */
  public static boolean isRestoreIntent(android.content.Intent intent) {
    return intent != null && intent.getBooleanExtra("deferredSetup", false);
  }

  /** The setup wizard's extras that a screen hands on to the next one (as MigrationDataUtil writes them). */
  private static final String[] SETUP_WIZARD_EXTRAS = {"firstRun", "deferredSetup", "preDeferredSetup", "portalSetup",
      "customSetup", "isSetupFlow", "isSuwSuggestedActionFlow", "theme", "useImmersiveMode", "suw_session_id", "suw_lifecycle"};

  /** Copies the setup wizard's extras that the incoming intent has into the outgoing one; others stay behind. */
  public static void copySetupWizardExtras(android.content.Intent from, android.content.Intent to) {
    if (from.getExtras() == null) {
      return;
    }
    android.os.Bundle copied = new android.os.Bundle(from.getExtras());
    copied.keySet().retainAll(java.util.Arrays.asList(SETUP_WIZARD_EXTRAS));
    to.putExtras(copied);
  }

  /** Copies every extra of the incoming intent into the outgoing one (the wizard's own extras included). */
  public static void copyExtras(android.content.Intent from, android.content.Intent to) {
    if (from != null && from.getExtras() != null) {
      to.putExtras(from.getExtras());
    }
  }

  /** Runs the work at once on the calling thread (the executor of the list differs that compare in place). */
  public static void bB(Runnable runnable) {
    runnable.run();
  }

  /** The bytes of a flavor summary's items (each item's size is its endTime field). */
  public static long totalSize(java.util.List items) {
    long sum = 0L;
    for (Object item : items) {
      sum += ((TransportSnapshot) item).endTime_;
    }
    return sum;
  }

  /** The colour that a view's theme gives {@code attr}; throws if the theme has none. */
  public static int getColor(android.view.View view, int attr) {
    return HashUtil.resolveColor(view.getContext(), attr);
  }

  /** The logged number of a companion entry point status: its value plus one (0 is unset). */
  public static int entryPointStatusNumber(EntryPointStatus status) {
    return status.value + 1;
  }

  /** The logged number of a companion progress: its value plus one (0 is unset). */
  public static int companionProgressNumber(CompanionProgress progress) {
    return progress.value + 1;
  }

  /** The value map holds under key, or null when it holds none or cannot hold such a key (Maps.safeGet). */
  public static Object lookup(java.util.Map map, Object key) {
    try {
      return map.get(key);
    } catch (ClassCastException | NullPointerException e) {
      return null;
    }
  }
  /**
   * The client instance id of an account's device (ClientInstanceIdCalculator): the first 16 bytes
   * of SHA-256 over the id and the 16-hex-digit device digest, as 32 lower-case hex digits. The
   * hash and its length are a guess; the same pair always gives the same id.
   */
  public static String compute(String deviceId, String digest) throws java.security.NoSuchAlgorithmException {
    java.security.MessageDigest sha = java.security.MessageDigest.getInstance("SHA-256");
    sha.update(String.valueOf(deviceId).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    sha.update((byte) 0);
    byte[] hash = sha.digest(digest.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    StringBuilder text = new StringBuilder(32);
    for (int i = 0; i < 16; i++) {
      text.append(String.format(java.util.Locale.US, "%02x", hash[i] & 0xff));
    }
    return text.toString();
  }

  /**
   * guess: setupdesign's forward activity transition under the merged name that
   * KeyRecoveryLockScreenEntryActivity calls (after requesting the activity-transitions window
   * feature, before super.onCreate): kind 2 fades the window in and out; other kinds leave the
   * window's transitions as they are.
   */
  public static void validateArgs(android.app.Activity activity, int transitionType) {
    if (transitionType == 2) {
      android.view.Window window = activity.getWindow();
      window.setEnterTransition(new android.transition.Fade());
      window.setExitTransition(new android.transition.Fade());
    }
  }

  /**
   * The colour state list that the context's theme gives this attribute (a colour resource or a
   * plain colour), or null when the theme does not resolve it.
   */
  public static android.content.res.ColorStateList resolveColorStateList(Context context, int attr) {
    android.util.TypedValue value = new android.util.TypedValue();
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      return null;
    }
    if (value.resourceId != 0) {
      return context.getColorStateList(value.resourceId);
    }
    if (value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT
        && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) {
      return android.content.res.ColorStateList.valueOf(value.data);
    }
    return null;
  }

  /** Every element mapped through function, in iteration order (guava's Collections2.transform, copied). */
  public static java.util.List<Object> transformAll(java.util.Collection<?> from, ObjectFunction function) {
    java.util.List<Object> result = new java.util.ArrayList<>(from.size());
    for (Object element : from) {
      result.add(function.apply(element));
    }
    return result;
  }

  /**
   * A thread factory for a single-thread scheduler: the config makes each thread and it is named
   * after the scheduler, numbered (ServiceFactory kind 6 names its "Scheduler").
   */
  public static java.util.concurrent.ThreadFactory namedSingleThreadScheduledExecutorService(
      String name, ThreadFactoryConfig config) {
    java.util.concurrent.atomic.AtomicInteger count = new java.util.concurrent.atomic.AtomicInteger();
    return runnable -> {
      Thread thread = config.newThread(runnable);
      thread.setName(name + "-" + count.getAndIncrement());
      return thread;
    };
  }

    /**
     * The recording metadata that stands for a recording which failed to export: only its title,
     * the name given (ContactFieldExtractor 20, the recordings' failed-item getter).
     */
    public static CalendarEvent2 parse(String name) {
        MessageBuilder builder = CalendarEvent2.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        if (name != null) {
            ((CalendarEvent2) builder.message).title = name; // guess: the failed recording keeps its name as its title
        }
        return (CalendarEvent2) builder.build();
    }

    /** The handle of the pool made from config for source (ProviderFactory3 kind 5, which nothing constructs). */
    public static PoolHandle newHandle(Object source, ThreadPoolConfig config) {
        return new PoolHandle(source, config);
    }

    /** Names the threads that factory makes after the pool, numbered (ProviderFactory3 kind 5 names its "Lite" pool). */
    public static java.util.concurrent.ThreadFactory wrapWith(String name, java.util.concurrent.ThreadFactory factory) {
        java.util.concurrent.atomic.AtomicInteger count = new java.util.concurrent.atomic.AtomicInteger();
        return runnable -> {
            Thread thread = factory.newThread(runnable);
            thread.setName(name + " Thread #" + count.getAndIncrement()); // guess: as SetupUtils.createNamedThreadFactory
            return thread;
        };
    }

    /**
     * The pool of config's threads made by threadFactory (ProviderFactory3 kind 5, which nothing constructs);
     * idle threads end, and a tracking config's handle counts the running tasks.
     */
    public static java.util.concurrent.ExecutorService combine(ThreadPoolConfig config, ExecutorFactory executorFactory,
            java.util.concurrent.ThreadFactory threadFactory, PoolHandle handle, ExecutorSettings settings) {
        java.util.concurrent.ThreadPoolExecutor pool = new java.util.concurrent.ThreadPoolExecutor(config.threadCount,
                config.threadCount, 60L, java.util.concurrent.TimeUnit.SECONDS,
                new java.util.concurrent.LinkedBlockingQueue<>(), threadFactory) {
            @Override
            protected void beforeExecute(Thread thread, Runnable runnable) {
                if (config.trackTasks) {
                    handle.running.incrementAndGet();
                }
            }

            @Override
            protected void afterExecute(Runnable runnable, Throwable error) {
                if (config.trackTasks) {
                    handle.running.decrementAndGet();
                }
            }
        };
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
