/*
 * Turns an incoming gateway request into a redirector that carries the OptInArguments for the
 * general opt-in flow. getRedirector reads the request's intent and classifies it as a setup
 * restore, setup first run, other setup or non-setup intent. It records that classification in the
 * migration log and in a metrics event. It then either prunes the arguments supplied in the intent
 * extra or builds default arguments, choosing flavors from eligibility, setup state and the
 * PhotosApkStateChecker state. The configuration fields set once in the constructor drive those
 * choices, and the final arguments go to GeneralOptInGatewayHandler together with this handler.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GeneralOptInGatewayHandler2 implements GatewayRequestHandler {

   public static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler");

   public final Application restoreContext;

   public final ActivityLauncher dialogLauncher;

   public final BackupConsentManager backupConsent;

   public final CoroutineScope scope;

   private final PackageManager packageManager;
   private final long sessionId;
   private final boolean includeDocuments;
   public final boolean enableOsMedia;
   public final boolean enablePhotos;
   public final boolean enableExtra;
   private final boolean skipPhotos;
   public final boolean enableFlagG;
   private final boolean documentsDefault;
   /**
    * Decides whether OS media is offered, given whether the intent is a setup intent and whether
    * isFalseSuwFlow holds.
    */
   private final OsMediaBackupEligibilityChecker decider;

   public GeneralOptInGatewayHandler2(Application restoreContext, ActivityLauncher dialogLauncher, BackupConsentManager backupConsent, CoroutineScope scope, PackageManager packageManager, long sessionId, boolean enableOsMedia, boolean enablePhotos, boolean enableExtra, boolean skipPhotos, boolean enableFlagG, boolean documentsDefault, boolean includeDocuments, OsMediaBackupEligibilityChecker decider) {
      // Only scope is null-checked up front; getClass throws a NullPointerException on null.
      scope.getClass();
      this.restoreContext = restoreContext;
      this.dialogLauncher = dialogLauncher;
      this.backupConsent = backupConsent;
      this.scope = scope;
      this.packageManager = packageManager;
      this.sessionId = sessionId;
      this.enableOsMedia = enableOsMedia;
      this.enablePhotos = enablePhotos;
      this.enableExtra = enableExtra;
      this.skipPhotos = skipPhotos;
      this.enableFlagG = enableFlagG;
      this.documentsDefault = documentsDefault;
      this.includeDocuments = includeDocuments;
      this.decider = decider;
   }

   @Override
   public final Redirector getRedirector(ContentGateway contentGateway) {
      // n2 is the flow role: 6 for a non-setup intent; for a setup intent, 4 if it is a restore
      // intent, otherwise 3 with the firstRun extra and 5 without it. It is written into the
      // arguments as role at the end.
      int n2 = 6;
      LogBuilder withLocation = GeneralOptInGatewayHandler2.logger.atLevel().withLocation("com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler", "getRedirector", 76, "GeneralOptInGatewayHandler.kt");
      Object object = contentGateway.store;
      Intent intent = (Intent) object;
      String delegate = intent.toUri(0);
      Object caller = contentGateway.delegate;
      withLocation.log("Caller package=%s intent=%s", caller, delegate);
      boolean setupIntent = CollectionUtils.isSetupIntent(intent);
      if (setupIntent) {
         if (CollectionUtils.isRestoreIntent(intent)) {
            n2 = 4;
         } 
         else {
            n2 = intent.getBooleanExtra("firstRun", false) ? 3 : 5;
         }
      }
      ActivityLauncher activityLauncher = dialogLauncher;
      object.getClass();
      boolean falseSUWflow = RestoreSetupUtils.isFalseSuwFlow(contentGateway);
      TimeSourceHolder rawSyncTime = TimeSources.holder;
      // Timestamp for the migration log, read from the shared clock.
      long e3 = TimeSources.clock.nowMillis();
      // n6 is 5 for the false-SUW flow, otherwise 2 with firstRun, 3 for a restore intent and 4
      // otherwise. firstRun is checked before restore here, the reverse of n2's order. It is
      // stored minus one, so a plain non-setup intent records retries as 3.
      int n6 = falseSUWflow ? 5 : (intent.getBooleanExtra("firstRun", false) ? 2 : (CollectionUtils.isRestoreIntent(intent) ? 3 : 4));
      // Writes four fields into the shared contactBuilder in place, each after ensureMutable and
      // with its own presence bit: timestamp, enabled as setupIntent, retries, and pending as the
      // false-SUW result.
      MessageBuilder builder = ((MigrationLogBuilder) activityLauncher.migrationLogBuilder).contactBuilder;
      builder.ensureMutable();
      BackupToggleMessage createMessage = (BackupToggleMessage) builder.instance;
      BackupToggleMessage backupToggleMessageInfo = BackupToggleMessage.DEFAULT_INSTANCE;
      createMessage.bitField |= 2;
      createMessage.timestamp = e3;
      builder.ensureMutable();
      BackupToggleMessage backupToggleMessageInfo2 = (BackupToggleMessage) builder.instance;
      backupToggleMessageInfo2.bitField |= 4;
      backupToggleMessageInfo2.enabled = setupIntent;
      builder.ensureMutable();
      BackupToggleMessage myBackupBuilder7 = (BackupToggleMessage) builder.instance;
      myBackupBuilder7.retries = n6-1;
      myBackupBuilder7.bitField |= 8;
      builder.ensureMutable();
      BackupToggleMessage backupToggleMessageInfo3 = (BackupToggleMessage) builder.instance;
      backupToggleMessageInfo3.bitField |= 16;
      backupToggleMessageInfo3.pending = falseSUWflow;
      MessageBuilder builder2b = MetricsEvent.DEFAULT_INSTANCE.newBuilder();
      builder2b.getClass();
      MessageBuilder builder3 = ConsentSnapshot.DEFAULT_INSTANCE.newBuilder();
      builder3.getClass();
      MessageBuilder builder4 = ToggleState2.defaultInstance.newBuilder();
      builder4.getClass();
      // The caller code is n7 minus one: 2 when caller equals the fixed package string, otherwise
      // 1.
      int n7 = 2;
      if (true == StringUtils2.areEqual(caller, "com.google.android.gms")) {
         n7 = 3;
      }
      builder4.ensureMutable();
      ToggleState2 flowDefault = (ToggleState2) builder4.instance;
      int n8 = n7-1;
      flowDefault.code = n8;
      flowDefault.bitField0 |= 1;
      object.getClass();
      // First source whose boolean extra is set on the intent.
      Map map = IntentSourceMaps.settingsIntents;
      // source is reset to null on every entry whose extra is false, so it is non-null after the
      // loop only if a match was found. A matching entry with a null key does not stop the search.
      // When several extras are set, the map's iteration order decides which one wins.
      Iterator iterator = map.entrySet().iterator();
      BackupNotificationSource source = null;
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         source = (BackupNotificationSource) entry.getKey();
         if (true == intent.getBooleanExtra((String) entry.getValue(), false)) {
            if (source != null) {
               break;
            }
         } 
         else {
            source = null;
         }
      }
      if (source == null) {
         source = BackupNotificationSource.OPT_IN_CALLER_UNSPECIFIED;
      }
      builder4.ensureMutable();
      ToggleState2 flowDefault2 = (ToggleState2) builder4.instance;
      flowDefault2.detail = source.value;
      flowDefault2.bitField0 |= 2;
      ProtoMessage2 built = (ProtoMessage2) builder4.build();
      built.getClass();
      ToggleState2 builtFlowDefault = (ToggleState2) built;
      builder3.ensureMutable();
      ConsentSnapshot builderSnap = (ConsentSnapshot) builder3.instance;
      builderSnap.optIn = builtFlowDefault;
      builderSnap.bitField0 |= 1;
      MediaFileUtils.setEvent(MediaFileUtils.t(builder3), builder2b);
      // The snapshot with the toggle state is wrapped into a MetricsEvent and written with event
      // id 199790 through the launcher's metrics writer.
      MetricsEvent metricsEvent = MediaFileUtils.t(builder2b);
      ((MetricsEventWriter) activityLauncher.metricsWriter).logEvent(199790, metricsEvent);
      // family decides whether DOCUMENTS may be offered: setup intents use includeDocuments and
      // all others use documentsDefault.
      boolean family = (setupIntent) ? this.includeDocuments: this.documentsDefault;
      // b8 repeats the false-SUW check already made for the log above.
      boolean b8 = RestoreSetupUtils.isFalseSuwFlow(contentGateway);
      boolean eligible = this.decider.isEligible(setupIntent, b8);
      object.getClass();
      ProtoMessage2 intentResult8 = null;
      // Arguments supplied by the caller are kept but pruned; they never gain flavors they did not
      // list.
      if (intent.hasExtra("general_opt_in_args")) {
         object.getClass();
         OptInArguments parsedArgs = MessageConverter.getProtoExtra(intent, "general_opt_in_args", OptInArguments.DEFAULT_INSTANCE, ProtoRegistry.getDefault());
         parsedArgs.getClass();
         OptInStepMessage builder6 = RestoreSetupUtils.buildExpFromBuilder(parsedArgs.toBuilder());
         if (!family) {
            ReadOnlyList items = builder6.getItems();
            OptInFlavorType flavorType = OptInFlavorType.DOCUMENTS;
            if (items.contains(flavorType)) {
               RestoreSetupUtils.removeItemFromSelection(builder6, flavorType);
            }
         }
         // OS_MEDIA and PHOTOS_AND_VIDEOS never both survive here: an ineligible caller loses
         // OS_MEDIA, and an eligible one that lists OS_MEDIA loses PHOTOS_AND_VIDEOS.
         if (!eligible) {
            ReadOnlyList items2 = builder6.getItems();
            OptInFlavorType mediaType = OptInFlavorType.OS_MEDIA;
            if (items2.contains(mediaType)) {
               RestoreSetupUtils.removeItemFromSelection(builder6, mediaType);
            }
         } 
         else if (builder6.getItems().contains(OptInFlavorType.OS_MEDIA)) {
            ReadOnlyList items3 = builder6.getItems();
            OptInFlavorType flavorType2 = OptInFlavorType.PHOTOS_AND_VIDEOS;
            if (items3.contains(flavorType2)) {
               RestoreSetupUtils.removeItemFromSelection(builder6, flavorType2);
            }
         } 
         intentResult8 = builder6.build();
      } 
      else {
         // With no extra, the defaults are built from an empty OptInArguments builder.
         OptInStepMessage builder7 = RestoreSetupUtils.buildExpFromBuilder(OptInArguments.DEFAULT_INSTANCE.newBuilder());
         // In the false-SUW flow, one backup opt-in state is added with its flag set to true.
         if (b8) {
            GeneralOptInGatewayHandler2.logger.atLevel().withLocation("com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler", "getRedirector$defaultGeneralOptInArguments$<anonymous>", 143, "GeneralOptInGatewayHandler.kt").info("Add account flow. enableWithResults, skip result screen.");
            MessageBuilder messageInfoBuilder = OptInStateProto.DEFAULT_INSTANCE.newBuilder();
            messageInfoBuilder.getClass();
            RestoreSetupUtils.setOptInFlag(true, messageInfoBuilder);
            builder7.addItem(RestoreSetupUtils.buildBackupOptInState(messageInfoBuilder));
         } 
         else {
            // n9 is n2 minus 2, so 1, 2 and 3 match exactly the setup roles 3, 4 and 5. A
            // non-setup intent gives 4 and gets an opt-in state with the flag false; setup intents
            // get family options instead.
            int n9 = n2 - 2;
            if (n9 != 1 && n9 != 2 && n9 != 3) {
               MessageBuilder builder10 = OptInStateProto.DEFAULT_INSTANCE.newBuilder();
               builder10.getClass();
               RestoreSetupUtils.setOptInFlag(false, builder10);
               builder7.addItem(RestoreSetupUtils.buildBackupOptInState(builder10));
            }
            else {
               MessageBuilder builder9 = FamilyMessage.DEFAULT_INSTANCE.newBuilder();
               builder9.getClass();
               builder7.setFamilyOptions(RestoreSetupUtils.buildFamFromBuilder(builder9));
            }
         } 
         builder7.getItems();
         List flavorTypes;
         // Eligible callers get OS_MEDIA and OTHER_DEVICE_DATA. Ineligible non-setup callers get
         // PHOTOS_AND_VIDEOS and OTHER_DEVICE_DATA. Ineligible setup callers depend on the
         // PhotosApkStateChecker state.
         if (eligible) {
            flavorTypes = CollectionUtils2.listOf(new OptInFlavorType[] {OptInFlavorType.OS_MEDIA, OptInFlavorType.OTHER_DEVICE_DATA});
         }
         else if (setupIntent) {
            PackageManager manager = this.packageManager;
            long id = this.sessionId;
            // Ordinals 0 and 5 give PHOTOS_AND_VIDEOS with OTHER_DEVICE_DATA, and 1 to 3 give
            // OTHER_DEVICE_DATA alone. Ordinal 4 gives the pair only when b8 holds, and any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = new PhotosApkStateChecker(manager, new LongValueConverter(id, 3)).getState().ordinal();
            if (ordinal != 0) {
               if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                  flavorTypes = CollectionUtils2.singletonListOf(OptInFlavorType.OTHER_DEVICE_DATA);
               }
               else if (ordinal == 4) {
                  if (b8) {
                     flavorTypes = CollectionUtils2.listOf(new OptInFlavorType[] {OptInFlavorType.PHOTOS_AND_VIDEOS, OptInFlavorType.OTHER_DEVICE_DATA});
                  }
                  else {
                     flavorTypes = CollectionUtils2.singletonListOf(OptInFlavorType.OTHER_DEVICE_DATA);
                  }
               }
               else {
                  if (ordinal != 5) {
                     throw new NoWhenBranchMatchedException();
                  }
                  flavorTypes = CollectionUtils2.listOf(new OptInFlavorType[] {OptInFlavorType.PHOTOS_AND_VIDEOS, OptInFlavorType.OTHER_DEVICE_DATA});
               }
            }
            else {
               flavorTypes = CollectionUtils2.listOf(new OptInFlavorType[] {OptInFlavorType.PHOTOS_AND_VIDEOS, OptInFlavorType.OTHER_DEVICE_DATA});
            }
         }
         else {
            flavorTypes = CollectionUtils2.listOf(new OptInFlavorType[] {OptInFlavorType.PHOTOS_AND_VIDEOS, OptInFlavorType.OTHER_DEVICE_DATA});
         }
         // When family is true, DOCUMENTS is appended after the base list.
         if (family) {
            flavorTypes = CollectionUtils2.plus(flavorTypes, OptInFlavorType.DOCUMENTS);
         } 
         // Copies every flavor except PHOTOS_AND_VIDEOS into a new list, keeping their order.
         if (skipPhotos) {
            ArrayList filtered = new ArrayList();
            for (Object o2 : flavorTypes) {
               if ((OptInFlavorType) o2 != OptInFlavorType.PHOTOS_AND_VIDEOS) 
                  filtered.add(o2);
            } 
            flavorTypes = filtered;
         } 
         builder7.setItems(flavorTypes);
         intentResult8 = builder7.build();
      } 
      
      // Both paths meet here: the role from n2 and the false-SUW result are written onto the
      // arguments whichever path built them.
      OptInStepMessage builder8 = RestoreSetupUtils.buildExpFromBuilder(intentResult8.toBuilder());
      MessageBuilder optInArgsBuilder = (MessageBuilder) builder8.builder;
      optInArgsBuilder.ensureMutable();
      OptInArguments mutableInfo = (OptInArguments) optInArgsBuilder.instance;
      mutableInfo.role = CollectionUtils2.fromOrdinal(n2);
      boolean falseFlow = RestoreSetupUtils.isFalseSuwFlow(contentGateway);
      optInArgsBuilder.ensureMutable();
      OptInArguments optInBuilder4 = (OptInArguments) optInArgsBuilder.instance;
      optInBuilder4.isRestore = falseFlow;
      // skipPhotos is applied again so that arguments from the intent extra also lose
      // PHOTOS_AND_VIDEOS; for the default path this repeats the earlier filter.
      if (skipPhotos) {
         RestoreSetupUtils.removeItemFromSelection(builder8, OptInFlavorType.PHOTOS_AND_VIDEOS);
      } 
      OptInArguments arguments = (OptInArguments) builder8.build();
      // The redirector receives this handler, keeping its dependencies and configuration
      // reachable, plus the finished arguments, the setup result and the original request.
      return new GeneralOptInGatewayHandler(this, arguments, setupIntent, contentGateway);
   }


}
