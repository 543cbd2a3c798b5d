/*
 * Packs twenty-one unrelated one-argument callbacks into one Function1, the case fixed by caseId
 * at construction and target carrying that case's receiver or captured value. invoke casts input
 * and target to the types the case expects, so a mismatched pairing fails with ClassCastException.
 * Cases 0 to 9 send a pending intent, format text, filter package map entries, build lazy
 * suppliers, set a shared flag or refresh account rows; from case 10 on, each fills a
 * BackupStateReporter's event, usually by building a proto message, storing it as the event
 * payload and setting the event's flags to a case-specific number.
 */
package unnamed;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.PendingIntent;
import android.os.Environment;
import android.os.StatFs;

import com.google.android.apps.restore.osmigration.data.credentials.importer.PasskeyRecoveryProxyActivity;
import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionFragmentPeer$AccountItem;

import java.time.Duration;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MultiActionCallback implements Function1 {
   /**
    * Selects the branch in invoke; any value outside 0 to 19 runs the launcher-layout default.
    */
   private final int caseId;
   /**
    * Receiver or captured value for the chosen case, such as an activity, a string, a set, a
    * Duration or a ready payload; the constructor never checks it against caseId.
    */
   public final Object target;

   public MultiActionCallback(Object receiver, int caseId) {
      this.caseId = caseId;
      this.target = receiver;
   }

   @Override
   public final Object invoke(Object input) {
      // Cases with nothing to hand back return Unit.INSTANCE, and the filter cases return boxed
      // booleans because invoke returns Object.
      switch(this.caseId) {
      // Sends the GPM PendingIntent; a send failure is logged as a warning and swallowed, and the
      // target activity finishes on both paths.
      case 0: {
         PendingIntent intent = (PendingIntent)input;

         try {
            ((LogBuilder) PasskeyRecoveryProxyActivity.logger.atInfo().withLocation("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "launchNativeGpmInstant$<anonymous>", 192, "PasskeyRecoveryProxyActivity.kt")).log("Native GPM intent successfully retrieved. Launching...");
            intent.send();
         } catch (Exception sendFailure) {
            ((LogBuilder) ((LogBuilder) PasskeyRecoveryProxyActivity.logger.atWarning()).withCause(sendFailure).withLocation("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "launchNativeGpmInstant$<anonymous>", 197, "PasskeyRecoveryProxyActivity.kt")).log("Failed to send GPM PendingIntent.");
         }

         ((PasskeyRecoveryProxyActivity)this.target).finish();
         return Unit.INSTANCE;
      }
      case 1: {
         int errorNumber = ((Integer) input).intValue();
         Set supportedTypes = CxfParser.supportedTypes;
         // Appends the number in parentheses to the target string, e.g. target "Import failed" and
         // input 7 give "Import failed (7)".
         return (String) this.target + " (" + errorNumber + ")";
      }
      // Predicate over package map entries: returns true, logged as a skip, when the key's package
      // is already installed; a null entry or key throws NullPointerException first.
      case 2: {
         Map.Entry entry = (Map.Entry)input;
         entry.getClass();
         String pkgName = (String)entry.getKey();
         pkgName.getClass();
         InstalledAppResultsProvider importer = (InstalledAppResultsProvider)this.target;
         if (importer.isPackageInstalled(pkgName)) {
            ((LogBuilder) InstalledAppResultsProvider.LOG.atInfo().withLocation("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "addFirstPartyCompatibleDocuments$<anonymous>$<anonymous>", 823, "InstalledAppsImporter.kt")).logFormat("First party mapped package %s is already installed on the device, skipping.", pkgName);
            return true;
         } else {
            return false;
         }
      }
      case 3: {
         Map.Entry entry = (Map.Entry)input;
         entry.getClass();
         String pkgName = (String)entry.getKey();
         pkgName.getClass();
         Set addedPackages = (Set)this.target;
         // True, logged as a skip, when the target set already holds this package name.
         if (addedPackages.contains(pkgName)) {
            ((LogBuilder) InstalledAppResultsProvider.LOG.atInfo().withLocation("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "addFirstPartyCompatibleDocuments$<anonymous>$<anonymous>", 843, "InstalledAppsImporter.kt")).logFormat("First party mapped package %s is already added to compatible documents, skipping.", pkgName);
            return true;
         } else {
            return false;
         }
      }
      case 4: {
         Map.Entry mapEntry = (Map.Entry)input;
         Object expected = this.target;
         int defaultFlag = PackageMapper.defaultFlag;
         mapEntry.getClass();
         // Matches entries whose value equals the target according to StringUtils2.equalsValue;
         // the key is not inspected.
         return StringUtils2.equalsValue(mapEntry.getValue(), expected);
      }
      case 5: {
         // Resolves the input as a string resource id through the dialog peer's fragment.
         String result = ((HowYourDataCopiedDialogPeer)this.target).fragment.getString(((Integer)input).intValue());
         result.getClass();
         return result;
      }
      case 6: {
         ItemGroupMessage group = (ItemGroupMessage)input;
         group.getClass();
         // Only wraps the group and target in a DeferredTask inside a LazyValue and
         // SwitchSupplier; the group's contents are not read here.
         return new SwitchSupplier(new LazyValue(new DeferredTask(group, this.target, 17, null)), 14);
      }
      // Records in the caller-owned BooleanRef that this callback ran, and returns a new empty
      // list on each call.
      case 7: {
         ((FileIdentifier)input).getClass();
         ((BooleanRef)this.target).element = true;
         return new ArrayList();
      }
      case 8: {
         ItemGroupMessage group = (ItemGroupMessage)input;
         group.getClass();
         ProtoList rawHashes;
         // Unofficial builds prefer group.extras_ when it is non-empty and fall back to items;
         // other builds always use items.
         if (RestoreSetupUtils.isUnofficialBuild()) {
            Collection extras = group.extras_;
            extras.getClass();
            if (!extras.isEmpty()) {
               rawHashes = group.extras_;
            } else {
               rawHashes = group.items;
            }
         } else {
            rawHashes = group.items;
         }

         // A null list from the chosen field throws NullPointerException here.
         rawHashes.getClass();
         boolean empty = rawHashes.isEmpty();
         List signatureHashes;
         // An empty hash list is allowed and yields EmptyList with empty set to true, whereas a
         // non-empty list must yield at least one decoded hash.
         if (empty) {
            signatureHashes = EmptyList.INSTANCE;
         } else {
            ArrayList decodedHashes = new ArrayList();
            Iterator hashIterator = rawHashes.iterator();

            while(hashIterator.hasNext()) {
               String hashText = (String)hashIterator.next();
               Object decoded;

               try {
                  // Colons are stripped before hex decoding, so "AB:CD:EF" is decoded as "ABCDEF";
                  // a string that fails to decode is logged and skipped rather than ending the
                  // loop.
                  String hexDigits = StringUtils2.replace(hashText, ":", "");
                  decoded = BytesCodec.decodeHex(hexDigits);
               } catch (IllegalArgumentException decodeFailure) {
                  ((LogBuilder) ((LogBuilder) ImportersFactoryImpl.logger.atWarning()).withCause(decodeFailure).withLocation("com/google/android/apps/restore/osmigration/importer/ImportersFactoryImpl", "parseSignatureHashHex", 295, "ImportersFactoryImpl.kt")).logFormat("Failed to decode SHA256 signature hash: %s", hashText);
                  decoded = null;
               }

               if (decoded != null) {
                  decodedHashes.add(decoded);
               }
            }

            // Reached only when every hash in a non-empty list failed to decode; the message names
            // the group id.
            if (decodedHashes.isEmpty()) {
               String packageName = String.valueOf(group.id);
               throw new IllegalArgumentException("No valid SHA-256 signature hashes decoded for package ".concat(packageName));
            }

            signatureHashes = decodedHashes;
         }

         // The supplier wraps a LazyValue over ImporterSourceResult, which receives the empty
         // flag, the factory target, the group and the decoded hashes.
         return new SwitchSupplier(new LazyValue(new ImporterSourceResult(empty, (ImportersFactoryImpl)this.target, group, signatureHashes)), 16);
      }
      case 9: {
         Map state = (Map)input;
         state.getClass();
         // An empty map leaves every row as it is; otherwise each account row gets the map's entry
         // for its account id, or null when absent, and then notifyChanged(0) is called on it.
         if (!state.isEmpty()) {
            Iterator accountIterator = ((AccountSelectionFragmentPeer)this.target).accounts.iterator();

            while(accountIterator.hasNext()) {
               AccountSelectionFragmentPeer$AccountItem item = (AccountSelectionFragmentPeer$AccountItem)accountIterator.next();
               AccountDisplayData accountDisplayData = (AccountDisplayData)state.get(item.account.id);
               item.displayData = accountDisplayData;
               item.notifyChanged(0);
            }
         }

         return Unit.INSTANCE;
      }
      case 10: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         // Copies the three result fields through EnumConverter.toEnum; each write calls
         // ensureMutable first and ORs its presence bit, 1, 2 and 4 in turn, into bitField0.
         MessageBuilder builder = ResultsMessage.DEFAULT_INSTANCE.createBuilder();
         builder.getClass();
         DataResults results = (DataResults)this.target;
         ResultCode firstCode = EnumConverter.toEnum(results.first);
         builder.ensureMutable();
         ResultsMessage message = (ResultsMessage)builder.message;
         message.first = firstCode;
         message.bitField0 |= 1;
         ResultCode secondCode = EnumConverter.toEnum(results.second);
         builder.ensureMutable();
         ResultsMessage message2 = (ResultsMessage)builder.message;
         message2.second = secondCode;
         message2.bitField0 |= 2;
         ResultCode thirdCode = EnumConverter.toEnum(results.third);
         builder.ensureMutable();
         ResultsMessage message3 = (ResultsMessage)builder.message;
         message3.third = thirdCode;
         message3.bitField0 |= 4;
         ProtoMessage2 built = (ProtoMessage2) builder.build();
         built.getClass();
         ResultsMessage resultsMessage = (ResultsMessage)built;
         // The built message replaces the reporter event's payload and flags becomes 54; nothing
         // is sent here, only the reporter's builder is filled in.
         MessageBuilder eventBuilder = (MessageBuilder)reporter.builder;
         eventBuilder.ensureMutable();
         ProtoEventLog event = (ProtoEventLog)eventBuilder.message;
         ProtoEventLog defaultEvent = ProtoEventLog.defaultInstance;
         event.payload = resultsMessage;
         event.flags = 54;
         return Unit.INSTANCE;
      }
      case 11: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         MessageBuilder builder = ElapsedTimeMessage.DEFAULT_INSTANCE.createBuilder();
         builder.getClass();
         // Duration.toMillis truncates to whole milliseconds, e.g. 1.5 s becomes 1500 and 2.7 ms
         // becomes 2, and throws ArithmeticException if the result overflows a long.
         long elapsedMillis = ((Duration)this.target).toMillis();
         builder.ensureMutable();
         ElapsedTimeMessage message = (ElapsedTimeMessage)builder.message;
         message.bitField0 |= 1;
         message.elapsedMillis = elapsedMillis;
         ProtoMessage2 built = (ProtoMessage2) builder.build();
         built.getClass();
         ElapsedTimeMessage elapsedTime = (ElapsedTimeMessage)built;
         MessageBuilder eventBuilder = (MessageBuilder)reporter.builder;
         eventBuilder.ensureMutable();
         ProtoEventLog event = (ProtoEventLog)eventBuilder.message;
         ProtoEventLog defaultEvent = ProtoEventLog.defaultInstance;
         event.payload = elapsedTime;
         event.flags = 29;
         return Unit.INSTANCE;
      }
      case 12: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         MessageBuilder eventBuilder = (MessageBuilder)reporter.builder;
         eventBuilder.ensureMutable();
         ProtoEventLog event = (ProtoEventLog)eventBuilder.message;
         ProtoEventLog defaultEvent = ProtoEventLog.defaultInstance;
         // Stores target itself as the payload, with no message built here; flags becomes 60.
         event.payload = this.target;
         event.flags = 60;
         return Unit.INSTANCE;
      }
      case 13: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         MessageBuilder eventBuilder = (MessageBuilder)reporter.builder;
         eventBuilder.ensureMutable();
         ProtoEventLog event = (ProtoEventLog)eventBuilder.message;
         ProtoEventLog defaultEvent = ProtoEventLog.defaultInstance;
         // Same as case 12 but with flags 20.
         event.payload = this.target;
         event.flags = 20;
         return Unit.INSTANCE;
      }
      case 14: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         MessageBuilder builder = ReportRecord.DEFAULT_INSTANCE.createBuilder();
         builder.getClass();
         new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ReportRecord)builder.message).metrics)));
         builder.ensureMutable();
         ReportRecord record = (ReportRecord)builder.message;
         ProtoList metrics = record.metrics;
         // The list taken from the default instance may be immutable, so it is swapped for a
         // mutable copy before target's items are appended.
         if (!metrics.isMutable()) {
            record.metrics = (ShortNameProtobufList) ProtoMessage2.mutableCopy(metrics);
         }

         // Appends every element of target to metrics; the built record then becomes the payload
         // with flags 53.
         ProtoCollections.addAll((Iterable)this.target, record.metrics);
         qpt built = (qpt) builder.build();
         built.getClass();
         ReportRecord builtRecord = (ReportRecord)built;
         MessageBuilder eventBuilder = (MessageBuilder)reporter.builder;
         eventBuilder.ensureMutable();
         ProtoEventLog event = (ProtoEventLog)eventBuilder.message;
         ProtoEventLog defaultEvent = ProtoEventLog.defaultInstance;
         event.payload = builtRecord;
         event.flags = 53;
         return Unit.INSTANCE;
      }
      case 15: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         // Free space on the data partition is sampled before the outcome is built and is stored
         // with presence bit 1.
         long availableBytes = (new StatFs(Environment.getDataDirectory().getPath())).getAvailableBytes();
         MessageBuilder outcomeBuilder = OutcomeMessage.DEFAULT_INSTANCE.createBuilder();
         outcomeBuilder.getClass();
         Object state = this.target;
         // kindOf must give 0 for success or 1 for a cancellation; any other kind throws
         // UnexpectedBranchException before anything is reported.
         switch (TransferResult.kindOf((TransferResult) state)) {
         case 0: {
            MessageBuilder successBuilder = SuccessMessage.DEFAULT_INSTANCE.createBuilder();
            successBuilder.getClass();
            // Success carries no fields: an empty SuccessMessage is built and set on the outcome.
            CustomD2DProtos.setSuccess(CustomD2DProtos.buildSuccess(successBuilder), outcomeBuilder);
            break;
         }
         case 1: {
            MessageBuilder cancellationBuilder = CancellationMessage.DEFAULT_INSTANCE.createBuilder();
            cancellationBuilder.getClass();
            CancellationResult cancellation = (CancellationResult)state;
            // Reason and source are mapped to their proto forms through EnumConverter before the
            // cancellation is built and set on the outcome.
            CustomD2DProtos.setCancellationReason(EnumConverter.toProto(cancellation.reason), cancellationBuilder);
            CustomD2DProtos.setCancellationSource(EnumConverter.toMode(cancellation.source), cancellationBuilder);
            CustomD2DProtos.setCancellation(CustomD2DProtos.buildCancellation(cancellationBuilder), outcomeBuilder);
            break;
         }
         default:
            throw new UnexpectedBranchException();
         }

         outcomeBuilder.ensureMutable();
         OutcomeMessage outcome = (OutcomeMessage)outcomeBuilder.message;
         outcome.bitField0 |= 1;
         outcome.availableBytes = availableBytes;
         // Unlike the payload cases, the outcome is handed to reporter.report.
         reporter.report(CustomD2DProtos.buildOutcome(outcomeBuilder));
         return Unit.INSTANCE;
      }
      case 16: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         MessageBuilder eventBuilder = (MessageBuilder)reporter.builder;
         eventBuilder.ensureMutable();
         ProtoEventLog event = (ProtoEventLog)eventBuilder.message;
         ProtoEventLog defaultEvent = ProtoEventLog.defaultInstance;
         event.payload = this.target;
         // Same as case 12 but with flags 41.
         event.flags = 41;
         return Unit.INSTANCE;
      }
      case 17: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         MessageBuilder outcomeBuilder = OutcomeMessage.DEFAULT_INSTANCE.createBuilder();
         outcomeBuilder.getClass();
         java.util.Objects.checkIndex(0, 3);
         Object state = this.target;
         // Builds the same outcome as case 15 but chooses it by instanceof on SuccessState3 or
         // CancellationState and adds no free-space figure; any other state throws
         // UnexpectedBranchException.
         if (state instanceof SuccessState3) {
            MessageBuilder successBuilder = SuccessMessage.DEFAULT_INSTANCE.createBuilder();
            successBuilder.getClass();
            CustomD2DProtos.setSuccess(CustomD2DProtos.buildSuccess(successBuilder), outcomeBuilder);
         } else {
            if (!(state instanceof CancellationState)) {
               throw new UnexpectedBranchException();
            }

            MessageBuilder cancellationBuilder = CancellationMessage.DEFAULT_INSTANCE.createBuilder();
            cancellationBuilder.getClass();
            CancellationState cancellation = (CancellationState)state;
            CustomD2DProtos.setCancellationReason(EnumConverter.toProto(cancellation.reason), cancellationBuilder);
            CustomD2DProtos.setCancellationSource(EnumConverter.toMode(cancellation.source), cancellationBuilder);
            CustomD2DProtos.setCancellation(CustomD2DProtos.buildCancellation(cancellationBuilder), outcomeBuilder);
         }

         reporter.report(CustomD2DProtos.buildOutcome(outcomeBuilder));
         return Unit.INSTANCE;
      }
      case 18: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         MessageBuilder builder = HandlerListHolder.DEFAULT_INSTANCE.createBuilder();
         builder.getClass();
         new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((HandlerListHolder)builder.message).handlers)));
         builder.ensureMutable();
         HandlerListHolder holder = (HandlerListHolder)builder.message;
         ProtoList handlers = holder.handlers;
         // The handlers list gets a mutable copy when needed, target's items are appended, and the
         // built holder becomes the payload with flags 38.
         if (!handlers.isMutable()) {
            holder.handlers = ProtoMessage2.mutableCopy(handlers);
         }

         ProtoCollections.addAll((Iterable)this.target, holder.handlers);
         ProtoMessage2 built = (ProtoMessage2) builder.build();
         built.getClass();
         HandlerListHolder builtHolder = (HandlerListHolder)built;
         MessageBuilder eventBuilder = (MessageBuilder)reporter.builder;
         eventBuilder.ensureMutable();
         ProtoEventLog event = (ProtoEventLog)eventBuilder.message;
         ProtoEventLog defaultEvent = ProtoEventLog.defaultInstance;
         event.payload = builtHolder;
         event.flags = 38;
         return Unit.INSTANCE;
      }
      case 19: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         MessageBuilder builder = MeasurementGroup.DEFAULT_INSTANCE.createBuilder();
         builder.getClass();
         builder.ensureMutable();
         MeasurementGroup group = (MeasurementGroup)builder.message;
         // The target Measurement is set directly and bit 1 of groupSize is set; the built group
         // becomes the payload with flags 13.
         group.measurement = (Measurement)this.target;
         group.groupSize |= 1;
         ProtoMessage2 built = (ProtoMessage2) builder.build();
         built.getClass();
         MeasurementGroup builtGroup = (MeasurementGroup)built;
         MessageBuilder eventBuilder = (MessageBuilder)reporter.builder;
         eventBuilder.ensureMutable();
         ProtoEventLog event = (ProtoEventLog)eventBuilder.message;
         ProtoEventLog defaultEvent = ProtoEventLog.defaultInstance;
         event.payload = builtGroup;
         event.flags = 13;
         return Unit.INSTANCE;
      }
      default: {
         BackupStateReporter reporter = (BackupStateReporter)input;
         reporter.getClass();
         // Copies the four summary fields with presence bits 1, 2, 4 and 8; the built message
         // becomes the payload with flags 62.
         MessageBuilder builder = LauncherLayoutImportMessage.DEFAULT_INSTANCE.createBuilder();
         builder.getClass();
         builder.ensureMutable();
         LauncherLayoutImportMessage message = (LauncherLayoutImportMessage)builder.message;
         message.bitField0 |= 1;
         LauncherLayoutImportSummary summary = (LauncherLayoutImportSummary)this.target;
         message.xmlImportSucceeded = summary.xmlImportSucceeded;
         builder.ensureMutable();
         LauncherLayoutImportMessage message2 = (LauncherLayoutImportMessage)builder.message;
         message2.bitField0 |= 2;
         message2.totalSourceItems = summary.totalSourceItems;
         builder.ensureMutable();
         LauncherLayoutImportMessage message3 = (LauncherLayoutImportMessage)builder.message;
         message3.bitField0 |= 4;
         message3.writtenXmlItems = summary.writtenXmlItems;
         builder.ensureMutable();
         LauncherLayoutImportMessage message4 = (LauncherLayoutImportMessage)builder.message;
         message4.bitField0 |= 8;
         message4.ignoredItems = summary.ignoredItems;
         ProtoMessage2 built = (ProtoMessage2) builder.build();
         built.getClass();
         LauncherLayoutImportMessage importMessage = (LauncherLayoutImportMessage)built;
         MessageBuilder eventBuilder = (MessageBuilder)reporter.builder;
         eventBuilder.ensureMutable();
         ProtoEventLog event = (ProtoEventLog)eventBuilder.message;
         ProtoEventLog defaultEvent = ProtoEventLog.defaultInstance;
         event.payload = importMessage;
         event.flags = 62;
         return Unit.INSTANCE;
      }
      }
   }
}
