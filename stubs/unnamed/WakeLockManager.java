// Stand-in for the Play services stats WakeLock: a counted partial wake lock that is released when
// the last holder lets go or when its timeout passes.
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class WakeLockManager {
  /** How long an acquire holds the lock at most: one day, as the other migrate service uses. */
  public static final long defaultTimeoutMs = 86_400_000L;

  private static final ScheduledExecutorService TIMEOUTS =
      Executors.newSingleThreadScheduledExecutor(
          runnable -> {
            Thread thread = new Thread(runnable, "WakeLockTimeout");
            thread.setDaemon(true);
            return thread;
          });

  public final String tag;
  public final PowerManager.WakeLock wakeLock;
  public final AtomicInteger acquireCount = new AtomicInteger();
  public final Object lock = new Object();
  public final Map<String, WakeLockCounter> counters = new HashMap<>();
  public final ScheduledExecutorService scheduler = TIMEOUTS;
  public Object acquireToken;
  public int heldCount;
  public int totalAcquires;
  public long releaseDeadline;
  public Future timeoutFuture;

  public WakeLockManager(Context context) {
    this.tag = context.getPackageName() + ":" + context.getClass().getSimpleName();
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
    this.wakeLock.setReferenceCounted(false);
  }

  /** Call with lock held. */
  public boolean isHeld() {
    return heldCount > 0;
  }

  /** The key that per-holder counters are kept under; one holder per lock here. */
  public String counterKey() {
    return tag;
  }

  /** Drops one hold; the platform lock goes with the last one. Call with lock held. */
  public void releaseInternal() {
    if (heldCount == 0) {
      Log.w("WakeLock", tag.concat(" release without a held lock"));
      return;
    }
    heldCount--;
    if (heldCount == 0) {
      releaseAll();
    }
  }

  /** Lets go of every hold at once, as when the timeout passes. Call with lock held. */
  void releaseAll() {
    heldCount = 0;
    counters.clear();
    releaseDeadline = 0L;
    if (timeoutFuture != null) {
      timeoutFuture.cancel(false);
      timeoutFuture = null;
    }
    acquireToken = null;
    if (wakeLock.isHeld()) {
      wakeLock.release();
    }
  }

  /** Run by WakeLockTimeoutTask: releases everything once the latest deadline has passed. */
  void onTimeout() {
    synchronized (lock) {
      if (heldCount > 0 && SystemClock.elapsedRealtime() >= releaseDeadline) {
        Log.w("WakeLock", tag.concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
        releaseAll();
      }
    }
  }
}
