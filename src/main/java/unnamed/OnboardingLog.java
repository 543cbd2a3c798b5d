/*
 * Sends all onboarding logging to android.util.Log under one fixed tag and moves each caller's tag
 * into the message text. A static initializer derives a short process label once from the process
 * name, and formatMessage adds that label to every message when it is present.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.util.Log;

import java.util.List;

public final class OnboardingLog {
   /**
    * Null when the process name is unknown, and then messages carry the bare tag.
    */
   private static final String processTag;
   public static final int minLength;

   public static final void error(String tag, String message) {
      Log.e("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void warn(String tag, String message) {
      Log.w("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void wtf(String tag, String message) {
      Log.wtf("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void warn(String tag, String message, Throwable throwable) {
      Log.w("AndroidOnboarding", formatMessage(tag, message), throwable);
   }

   public static final int verbose(String tag, String message) {
      return Log.v("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void info(String tag, String message) {
      Log.i("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void debug(String tag, String message) {
      Log.d("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void error(String tag, String message, Throwable e) {
      Log.e("AndroidOnboarding", formatMessage(tag, message), e);
   }

   // Prefixes the message with the tag and, when known, the shortened process name.
   public static final String formatMessage(String tag, String message) {
      StringBuilder builder = new StringBuilder();
      builder.append(processTag != null ? tag + "[" + processTag + "]" : tag);
      builder.append(": ".concat(message));
      return builder.toString();
   }

   static {
      minLength = 0;
      String processName = Application.getProcessName();
      if(processName != null) {
         // Drops any ":suffix" that names a secondary process, so "org.sample.app:remote" becomes
         // "org.sample.app".
         String mainProcessName = CollectionsKt.first(StringsKt.split(processName, new String[] {":"}, false, 0));
         if(mainProcessName != null) {
            List processNameParts = StringsKt.split(mainProcessName, new String[] {"."}, false, 0);
            // Each segment but the last shrinks to its first character through ResultMapper(5),
            // and the last is kept whole: [org, sample, app] gives "o.s" plus the suffix ".app",
            // so "o.s.app". A limit of -1 means nothing is truncated, and a name with no dot is
            // kept as it is.
            if(processNameParts.size() > 1) {
               List shortenedPackage = CollectionsKt.take(processNameParts, RangesKt.coerceAtLeast(processNameParts.size() - 1, 0));
               Object lastPart = CollectionsKt.last(processNameParts);
               Pair shortenedPair = new Pair(shortenedPackage, lastPart);
               Object shortenedPackageObj = shortenedPair.getFirst();
               Object processClass = shortenedPair.getSecond();
               String suffix = ".".concat(String.valueOf((String)processClass));
               ResultMapper firstCharMapper = new ResultMapper(5);
               mainProcessName = CollectionsKt.joinToString((List)shortenedPackageObj, ".", "", suffix, -1, "...", firstCharMapper);
            }
            processName = mainProcessName;
         } else {
            processName = null;
         }
         processTag = processName;
      } else {
         processTag = null;
      }
   }
}
