/*
 * Coroutine body of a sequence builder that walks every include root of an AppMediaScanner and
 * yields each file once, keyed by absolute path. Since a yield suspends the body, the set of seen
 * paths, the remaining roots and the current file iterator are kept in fields. state 0 means a
 * fresh start and state 1 means resuming after a yield. create binds a new copy of the body to the
 * SequenceScope it runs in.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequenceScope;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

final class AppMediaScanSequenceBuilder extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Shared across all roots, so a file reached from two overlapping roots, such as /a and /a/b,
    * is yielded only once.
    */
   Object visitedPaths;
   Object pendingRoots;
   Object currentIterator;
   int state;
   private Object sequenceScope;
   final AppMediaScanner scanner;

   public AppMediaScanSequenceBuilder(AppMediaScanner scanner, Continuation completion) {
      super(2, completion);
      this.scanner = scanner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = create((SequenceScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      return ((AppMediaScanSequenceBuilder) continuation).invokeSuspend(unit);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      AppMediaScanSequenceBuilder builder = new AppMediaScanSequenceBuilder(this.scanner, completion);
      builder.sequenceScope = scope;
      return builder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object roots;
      Object visited;
      SequenceScope scope;
      if (this.state != 0) {
         // Resumed after a yield: finish the walk of the root that was in progress.
         Object files = this.currentIterator;
         roots = this.pendingRoots;
         visited = this.visitedPaths;
         scope = (SequenceScope) this.sequenceScope;
         // Rethrows a failure delivered on resume before any more files are read.
         ResultKt.throwOnFailure(result);
         while (((Iterator) files).hasNext()) {
            File nextFile = (File) ((Iterator) files).next();
            String absPath = nextFile.getAbsolutePath();
            absPath.getClass();
            // Set.add returns false for a path seen before, and such files are skipped without a
            // yield.
            if (((Set) visited).add(absPath)) {
               // Every local is saved before yielding, because the body may resume in a later
               // invokeSuspend call with only these fields to go on.
               this.sequenceScope = scope;
               this.visitedPaths = visited;
               this.pendingRoots = roots;
               this.currentIterator = files;
               this.state = 1;
               if (scope.yield(nextFile, this) == suspended) {
                  return suspended;
               }
            }
         }
      } else {
         ResultKt.throwOnFailure(result);
         scope = (SequenceScope) this.sequenceScope;
         Set paths = new LinkedHashSet();
         roots = this.scanner.includePaths.iterator();
         visited = paths;
      }

      while (((Iterator) roots).hasNext()) {
         String rootPath = (String) ((Iterator) roots).next();
         File rootFile = new File(rootPath);
         LevelLogger scannerLogger = AppMediaScanner.logger;
         ((LogBuilder) scannerLogger.c().l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaScanner", "scanAsSequence$<anonymous>", 20, "AppMediaScanner.kt")).K("Checking include path: %s, Exists: %s", rootFile.getAbsolutePath(), rootFile.exists());
         // A missing root or a root the filter excludes is logged and skipped; the remaining roots
         // are still walked.
         if (!rootFile.exists()) {
            ((LogBuilder) scannerLogger.e().l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaScanner", "scanAsSequence$<anonymous>", 23, "AppMediaScanner.kt")).y("Include path root does not exist: %s", rootFile.getAbsolutePath());
            continue;
         }

         AppMediaScanner scanner = this.scanner;
         if (scanner.filter.isExcluded(rootFile)) {
            ((LogBuilder) scannerLogger.c().l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaScanner", "scanAsSequence$<anonymous>", 28, "AppMediaScanner.kt")).y("Skipping excluded root: %s", rootFile.getAbsolutePath());
            continue;
         }

         // The first walk is built only to take its start file, direction and leave handler. The
         // real walk adds an enter filter bound to the scanner and the logging failure handler of
         // AppMediaCallbacks case 0, so an unreadable file does not end the walk.
         FileTreeWalkCopy defaultWalk = new FileTreeWalkCopy(rootFile, 1, null, null);
         AppListsCallbacks enterFilter = new AppListsCallbacks(scanner, 17);
         File start = defaultWalk.a;
         int direction = defaultWalk.d;
         Function2 onLeave = defaultWalk.c;
         FileTreeWalkCopy walk = new FileTreeWalkCopy(start, direction, enterFilter, onLeave).b(new AppMediaCallbacks(0));
         AppListsCallbacks fileFilter = new AppListsCallbacks(scanner, 18);
         Sequence walkedFiles = SequencesKt.filter(walk, fileFilter);
         Iterator files = new SequenceIterator(walkedFiles, 1);

         while (files.hasNext()) {
            File nextFile = (File) files.next();
            String absPath = nextFile.getAbsolutePath();
            absPath.getClass();
            if (((Set) visited).add(absPath)) {
               this.sequenceScope = scope;
               this.visitedPaths = visited;
               this.pendingRoots = roots;
               this.currentIterator = files;
               this.state = 1;
               if (scope.yield(nextFile, this) == suspended) {
                  return suspended;
               }
            }
         }
      }

      // Returning Unit after the last root ends the sequence.
      return Unit.INSTANCE;
   }
}
