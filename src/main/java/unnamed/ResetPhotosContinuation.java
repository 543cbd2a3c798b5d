package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.common.flogger.GoogleLogger;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * A suspending lambda that closes an export channel and drains the items left in it.
 * Variant 0 resets {@link ContactsExporter}, any other variant {@link ContactPhotosExporter}.
 */
final class ResetPhotosContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Number of items drained so far (local variable promoted to a field).
   */
  int drainedCount;

  /**
   * Iterator of the closed channel (local variable promoted to a field).
   */
  Object iterator;

  /**
   * Internal coroutine state variable.
   */
  int resumeLabel;

  /**
   * Selects which exporter this lambda resets.
   */
  private final int variant;

  /**
   * The channel to close and drain.
   */
  final Channel source;

  /**
   * Constructor for the lambda function.
   */
  public ResetPhotosContinuation(Channel source, Continuation continuation, int variant) {
    // Arity 2 matches invoke(scope, continuation).
    super(2, continuation);
    this.variant = variant;
    this.source = source;
  }

  /**
   * Closes the channel and drains the items still in it.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    int count = 0;
    // hasNext returns this marker when it suspends, and the method must then return it unchanged.
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object object;
    if (variant != 0) {
      // A non-zero label means hasNext suspended earlier, so the count and iterator come back from
      // the fields.
      if (resumeLabel != 0) {
        count = drainedCount;
        object = this.iterator;
        // Rethrows if the suspended hasNext ended in failure.
        ResultKt.throwOnFailure(result);
      } else {
        ResultKt.throwOnFailure(result);
        Channel channel = this.source;
        // Closing before iterating lets the loop end once buffered items are taken, rather than
        // waiting for further sends.
        channel.close(null);
        object = channel.iterator();
        // State is saved before every hasNext so that a suspension resumes with the same iterator
        // and count.
        this.iterator = object;
        drainedCount = count;
        resumeLabel = 1;
        result = ((ChannelIterator) object).hasNext(this);
        if (result == suspended) {
          return suspended;
        }
      }
      while ((Boolean) result) {
        OsMigrationFileData photo = (OsMigrationFileData) ((ChannelIterator) object).next();
        // Close the photo stream of each drained item.
        try {
          ParcelFileDescriptor pfd = photo.pfd;
          if (pfd != null) {
            pfd.close();
          }
        } catch (IOException errored) {
          // A failed close is logged and the drain goes on; the item is still counted, as is one
          // with no pfd.
          ContactPhotosExporter.LOGGER.atSevere()
              .withCause(errored)
              .withInjectedLogSite(
                  "com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactPhotosExporter",
                  "resetForExportingRestart$<anonymous>",
                  316,
                  "ContactPhotosExporter.kt")
              .log("Failed to close pfd during reset");
        }
        count++;
        this.iterator = object;
        drainedCount = count;
        resumeLabel = 1;
        result = ((ChannelIterator) object).hasNext(this);
        if (result == suspended) {
          return suspended;
        }
      }
      // Logs channel closure and drain metrics.
      ContactPhotosExporter.LOGGER.atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactPhotosExporter",
              "resetForExportingRestart$<anonymous>",
              320,
              "ContactPhotosExporter.kt")
          .log("Closed old channel, drained %d items", count);
      // For example, three buffered items log "drained 3 items", and an already empty channel logs
      // 0.
      return Unit.INSTANCE;
    }
    // Variant 0 takes the same steps but has no descriptor to close.
    if (resumeLabel != 0) {
      count = drainedCount;
      object = this.iterator;
      ResultKt.throwOnFailure(result);
    } else {
      ResultKt.throwOnFailure(result);
      Channel channel = this.source;
      channel.close(null);
      object = channel.iterator();
      this.iterator = object;
      drainedCount = count;
      resumeLabel = 1;
      result = ((ChannelIterator) object).hasNext(this);
      if (result == suspended) {
        return suspended;
      }
    }
    while ((Boolean) result) {
      // Drained contact items are discarded.
      ((ChannelIterator) object).next();
      count++;
      this.iterator = object;
      drainedCount = count;
      resumeLabel = 1;
      result = ((ChannelIterator) object).hasNext(this);
      if (result == suspended) {
        return suspended;
      }
    }
    // Logs channel closure and drain metrics.
    ContactsExporter.LOGGER.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactsExporter",
            "resetForExportingRestart$<anonymous>",
            305,
            "ContactsExporter.kt")
        .log("Closed old channel, drained %d items", count);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each call builds a fresh instance with the same source and variant, so it starts at label 0.
    return variant != 0
        ? new ResetPhotosContinuation(this.source, continuation, 1, null)
        : new ResetPhotosContinuation(this.source, continuation, 0);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The scope argument is only cast and never read.
    return ((ResetPhotosContinuation) create((CoroutineScope) p1, (Continuation) p2))
        .invokeSuspend(Unit.INSTANCE);
  }

  public ResetPhotosContinuation(Channel source, Continuation continuation, int variant,
      byte[] unused) {
    super(2, continuation);
    this.variant = variant;
    this.source = source;
  }
}
