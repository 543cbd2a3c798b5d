/*
 * Dispatches on a fixed id to one of many unrelated two-argument lambdas, each sharing this single
 * Function2 class. The cases cover file-walk failure handlers (log and continue, or rethrow), a
 * cursor reader for listener keys, a cursor row check, proto builder updates, file identifier
 * generation, availability predicates, and folds over coroutine context elements. The id is set
 * once at construction and every call casts its two arguments to the types that case expects, so a
 * caller passing other types gets a ClassCastException. Any throwable raised inside a case leaves
 * invoke unchanged through sneakyThrow, including checked ones.
 */
package unnamed;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.Unit;

import android.database.Cursor;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class AppMediaCallbacks implements Function2 {
  /**
   * Selects the case in invoke; 0 through 19 have their own branches, and every other value runs
   * the default branch.
   */
  private final int id;

  public AppMediaCallbacks(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    try {
      Object result;
      switch (this.id) {
        // Logs the file that could not be accessed and returns Unit, so the walk goes on past it;
        // AppMediaScanSequenceBuilder hands this case to its file walk through b.
        case 0: {
          File file = (File) first;
          IOException e = (IOException) second;
          ((LogBuilder) ((LogBuilder) AppMediaScanner.logger.e()).k(e)
                  .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaScanner", "scanAsSequence$<anonymous>$<anonymous>", 39,
                          "AppMediaScanner.kt"))
                  .y("Failed to access: %s", file.getAbsolutePath());
          result = Unit.INSTANCE;
          break;
        }
        case 1: {
          String key = (String) first;
          String value = (String) second;
          // getClass() on a null reference throws NullPointerException, so these calls serve as
          // non-null checks on both arguments; the same pattern recurs in later cases.
          key.getClass();
          value.getClass();
          // Reports the extra through OnboardingLog.wtf and returns Unit; nothing is thrown for
          // the bad extra.
          OnboardingLog.wtf("PersistableIntent", "Found non-persistable extra with key " + key + ": " + value);
          result = Unit.INSTANCE;
          break;
        }
        // Cases 2, 3 and 4 share one body: all three forward both arguments to
        // PairFunctions.apply.
        case 2:
          result = PairFunctions.apply(first, second);
          break;
        case 3:
          result = PairFunctions.apply(first, second);
          break;
        case 4:
          result = PairFunctions.apply(first, second);
          break;
        case 5: {
          Timestamps timestamps = (Timestamps) first;
          qpt message = (Stream2) second;
          timestamps.getClass();
          message.getClass();
          // Works on a builder taken from the message, so the message passed in is not the object
          // being changed; the result is the newly built message.
          qpn builder = message.J();
          builder.getClass();
          builder.s();
          Stream2 instance = (Stream2) builder.b;
          instance.record = timestamps;
          // The record field and bit 16 of bitField0 are written together before
          // ProtoSetters.build produces the result.
          instance.bitField0 |= 16;
          result = ProtoSetters.build(builder);
          break;
        }
        case 6: {
          Stream2 stream = (Stream2) first;
          long value = (Long) second;
          stream.getClass();
          // Returns directly instead of going through result; cases 6 and 8 differ only in the
          // message type passed to generateFileIdentifier.
          return FileContentIdentifierGenerator.generateFileIdentifier(stream, value);
        }
        case 7: {
          Timestamps $this$updateWithAssetResource_u24lambda_u2d0 = (Timestamps) first;
          qpt message = (CalendarEvent2) second;
          $this$updateWithAssetResource_u24lambda_u2d0.getClass();
          message.getClass();
          qpn builder = message.J();
          builder.getClass();
          // Cases 7 and 9 have identical bodies: copy the Timestamps onto a builder of the event,
          // then build.
          MediaFileUtils.applyTo($this$updateWithAssetResource_u24lambda_u2d0, builder);
          return MediaFileUtils.buildMessage(builder);
        }
        case 8: {
          CalendarEvent2 event = (CalendarEvent2) first;
          long value = (Long) second;
          event.getClass();
          return FileContentIdentifierGenerator.generateFileIdentifier(event, value);
        }
        case 9: {
          Timestamps $this$updateWithMediaResource_u24lambda_u2d0 = (Timestamps) first;
          qpt message = (CalendarEvent2) second;
          $this$updateWithMediaResource_u24lambda_u2d0.getClass();
          message.getClass();
          qpn builder = message.J();
          builder.getClass();
          MediaFileUtils.applyTo($this$updateWithMediaResource_u24lambda_u2d0, builder);
          return MediaFileUtils.buildMessage(builder);
        }
        case 10:
          return FileContentIdentifierGenerator.generateFileIdentifier((CalendarEvent2) first, (Long) second);
        case 11: {
          DeferredCloser writer = (DeferredCloser) first; // the closing chain's closer (RowMapper 1)
          Cursor cursor = (Cursor) second;
          GeneratedExtension extension = ElementTypes.DEFAULT_KEY;
          writer.getClass();
          // Starts with room for 10 keys and grows as needed.
          List listenerKeys = new ListBuilder(10);

          // Reads from the cursor's current position to its end, so rows before that position are
          // skipped; an empty cursor yields an empty list, and the cursor is not closed here.
          // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing.
          while (cursor.moveToNext()) {
            String listenerKey = cursor.getString(cursor.getColumnIndexOrThrow("listener_key"));
            listenerKey.getClass();
            listenerKeys.add(listenerKey);
          }

          return CollectionsKt.build(listenerKeys);
        }
        case 12: {
          MetricsEventWriter $this$computeHasResults_u24lambda_u2d2 = (MetricsEventWriter) first;
          Cursor cursor = (Cursor) second;
          GeneratedExtension extension = ElementTypes.DEFAULT_KEY;
          $this$computeHasResults_u24lambda_u2d2.getClass();
          // True when the cursor holds at least one row: a count of 0 gives false, a count of 3
          // gives true.
          return cursor.getCount() <= 0 ? false : true;
        }
        case 13: {
          boolean hasTestEnvironment = (Boolean) first;
          CoroutineContext.Element element = (CoroutineContext.Element) second;
          element.getClass();
          String className = element.getClass().getName();
          className.getClass();
          // Fold step: the accumulator turns true once any element's class name starts with the
          // test-environment prefix and stays true after that. The non-short-circuit | evaluates
          // the prefix check even when the accumulator is already true.
          return StringsKt.startsWith(className, "androidx.compose.ui.test.AndroidComposeUiTestEnvironment", false) | hasTestEnvironment;
        }
        case 14: {
          Status2 $this$calculateAvailability_u24lambda_u2d0 = (Status2) first;
          ExportCallback2 callback = (ExportCallback2) second;
          $this$calculateAvailability_u24lambda_u2d0.getClass();
          callback.getClass();
          // True when the callback holds an entry under AvailabilityKey.KEY.
          return callback.get(AvailabilityKey.KEY) == null ? false : true;
        }
        case 15: {
          Status2 $this$calculateAvailability_u24lambda_u2d1 = (Status2) first;
          ExportCallback2 callback = (ExportCallback2) second;
          $this$calculateAvailability_u24lambda_u2d1.getClass();
          callback.getClass();
          // True only when the status state is UNAVAILABLE; every other state gives false.
          return $this$calculateAvailability_u24lambda_u2d1.state != AvailabilityState.UNAVAILABLE ? false : true;
        }
        case 16: {
          String $this$joinToString_u24lambda_u2d4 = (String) first;
          CoroutineContext.Element element = (CoroutineContext.Element) second;
          $this$joinToString_u24lambda_u2d4.getClass();
          element.getClass();
          // Fold step for joining: with accumulator "" and element A the result is "A"; with "A"
          // and element B it is "A, B".
          if ($this$joinToString_u24lambda_u2d4.length() == 0) {
            return element.toString();
          }
          return $this$joinToString_u24lambda_u2d4 + ", " + element;
        }
        case 17: {
          CoroutineContext context = (CoroutineContext) first;
          CoroutineContext.Element element = (CoroutineContext.Element) second;
          result = element;
          context.getClass();
          result.getClass();
          // Fold step that adds element to context while keeping any ContinuationInterceptor last.
          // With context [Job, Dispatcher] and element Name, remaining is [Job, Dispatcher],
          // withoutInterceptor is Job, and the result is ((Job, Name), Dispatcher).
          CoroutineContext remaining = context.minusKey(element.getKey());
          EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
          if (remaining != empty) {
            CoroutineContext.Key key = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(key);
            CombinedContext combined;
            if (interceptor == null) {
              combined = new CombinedContext(remaining, element);
            } else {
              CoroutineContext withoutInterceptor = remaining.minusKey(key);
              if (withoutInterceptor == empty) {
                return new CombinedContext(element, interceptor);
              }
              combined = new CombinedContext(new CombinedContext(withoutInterceptor, element), interceptor);
            }
            return combined;
          }
          // Reached only when nothing but the element's own key was in context; result still holds
          // the element, so the element alone is returned.
          break;
        }
        case 18: {
          File file = (File) first;
          IOException e = (IOException) second;
          file.getClass();
          e.getClass();
          // Rethrows the walk failure instead of logging it, so a walk given this case stops at
          // the first inaccessible file.
          throw e;
        }
        case 19: {
          CoroutineContext context = (CoroutineContext) first;
          CoroutineContext.Element element = (CoroutineContext.Element) second;
          // Plain elements are added as they are. A copyable element is copied for the child when
          // context lacks its key; otherwise the existing element is merged with it.
          if (!(element instanceof CopyableThreadContextElement)) {
            return context.plus(element);
          }
          CoroutineContext.Element existing = context.get(element.getKey());
          if (existing == null) {
            return context.plus(((CopyableThreadContextElement) element).copyForChild());
          }
          return context.plus(((CopyableThreadContextElement) existing).mergeForChild(element));
        }
        default: {
          boolean found = (Boolean) first;
          CoroutineContext.Element element = (CoroutineContext.Element) second;
          // True when an earlier step already found one or when this element is a
          // CopyableThreadContextElement.
          result = !found && !(element instanceof CopyableThreadContextElement) ? false : true;
          break;
        }
      }

      return result;
    } catch (Throwable thrown) {
      // sneakyThrow always throws and never returns; the throw keyword here only satisfies the
      // compiler.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as the IOException of case 18) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
