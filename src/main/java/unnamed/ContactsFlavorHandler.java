/*
 * Restores contacts that arrive as one serialized ContactList in a byte stream. createOutputStream
 * hands out an in-memory buffer. onItemTransferFinished parses the buffer and, when the session's
 * restore-flow flag is on, rewrites each contact field by field while counting date fixes. It then
 * writes the contacts through one of two restorers and reports the counts to two loggers, either
 * of which may be null. getStatus reads the CONTACTS state kept in the shared BackupState
 * instance, which onItemTransferFinished updates when the restore flow is on.
 */
package unnamed;

import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.text.TextUtils;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.Optional;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

public final class ContactsFlavorHandler extends DataFlavorHandler {
  private static final Logger2 logger = Logger2.create(
      "com/google/android/apps/pixelmigrate/migrate/service/types/ContactsFlavorHandler");
  private final ContactsRestorer contactsReader;
  /**
   * Used instead of contactsReader when the session's skip-backup flag is set.
   */
  private final ContactRestorer uploader;
  private final Context context;
  private final TargetSideLogger targetSideLogger;
  /**
   * Null for handlers built by createSourceRepository, so that path always logs the warning in
   * onItemTransferFinished.
   */
  private final MetricsEventWriter gilSemanticLogger;

  public ContactsFlavorHandler(ContactsRestorer contactsReader,
                               ContactRestorer uploader, Context context, TargetSideLogger targetSideLogger, MetricsEventWriter gilSemanticLogger) {
    this.contactsReader = contactsReader;
    this.uploader = uploader;
    // Only the context is required to be non-null; either logger may be null.
    context.getClass();
    this.context = context;
    this.targetSideLogger = targetSideLogger;
    this.gilSemanticLogger = gilSemanticLogger;
  }

  /**
   * Picks one of two strings: the plain one when the session has no device label, or one formatted
   * with the label.
   */
  private final String buildNotificationText() {
    String deviceLabel = D2dMigrateState.requireInstance().getDeviceLabel();
    if (TextUtils.isEmpty(deviceLabel)) {
      return this.context.getString(2132017337);
    } else {
      return this.context.getString(2132017336, deviceLabel);
    }
  }

  @Override
  public final int getStatus(TransportSnapshot snapshotButWhichOneLiterally) {
    Context context = this.context;
    BackupState transferSummaryHelper = BackupState.getInstance(context);
    // The snapshot is ignored: 1 once the CONTACTS item is COPIED, 0 in any other state.
    if (transferSummaryHelper.getTransferItem(MigrationCategory2.CONTACTS).state == CopyState.COPIED) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public final OutputStream createOutputStream(TransportSnapshot snapshotButWhichOneLiterally) {
    // The buffer's starting size comes from startTime_, the same field getSize in the base class
    // reports as the item size.
    return new ByteArrayOutputStream(ByteSearch.toInitialCapacity(snapshotButWhichOneLiterally.startTime_));
  }

  @Override
  public final void onItemTransferError(OutputStream unusedStream,
                                        TransportSnapshot snapshotButWhichOneLiterally, UsageTracker unusedUsageTracker) {
    ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite(
        "com/google/android/apps/pixelmigrate/migrate/service/types/ContactsFlavorHandler",
        "onItemTransferError", 97, "ContactsFlavorHandler.java")).log("Transfer error.");
    // The partial bytes are dropped without being parsed.
    HashUtil.closeQuietly(unusedStream);
  }

  @Override
  public final void onItemTransferFinished(OutputStream unusedStream,
                                           TransportSnapshot snapshotButWhichOneLiterally, UsageTracker unusedUsageTracker)
      throws ItemException {
    try {
      OutputStream stream = unusedStream;
      // The stream must be the ByteArrayOutputStream from createOutputStream, or the cast below
      // throws ClassCastException; closing a ByteArrayOutputStream leaves its bytes readable.
      stream.close();
      ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) unusedStream;
      byte[] payload = byteArrayOutputStream.toByteArray();
      ProtoRegistry registry = ProtoRegistry.getEmptyRegistry();
      // Parses the whole payload with an empty extension registry.
      ContactList contactList = ProtoMessage2.parseFrom(ContactList.DEFAULT_INSTANCE, payload, registry);
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite(
          "com/google/android/apps/pixelmigrate/migrate/service/types/ContactsFlavorHandler",
          "onItemTransferFinished", 113, "ContactsFlavorHandler.java"))
          .logWithArgs("received bytes: %d, contacts: %d", payload.length, contactList.contacts.size());
      MessageBuilder sentResult;
      // count and total stay 0 unless the restore-flow branch below runs, and they are reported as
      // 0 in that case.
      long count = 0L;
      long total = 0L;
      if (D2dMigrateState.requireInstance().isRestoreFlowFlag()) {
        Logger2 logger2 = logger;
        Optional optional$iv$iv = D2dMigrateState.findInstance();
        Optional optional$iv$iv2;
        // With no session instance the optional stays empty, so orElse yields false; the value is
        // only logged here.
        if (true != optional$iv$iv.isPresent()) {
          optional$iv$iv2 = optional$iv$iv;
        } else {
          optional$iv$iv2 = Optional.ofNullable(Boolean.valueOf(((D2dMigrateState) optional$iv$iv.get()).isSkipBackupFlag()));
        }
        Boolean $this$getOrDefault$iv$iv = (Boolean) optional$iv$iv2.orElse(Boolean.FALSE);
        ((LogBuilder) ((LogBuilder) logger2.atInfo()).withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/service/types/ContactsFlavorHandler",
            "restoreContacts", 160, "ContactsFlavorHandler.java")).logWithArg(
            "UnifiedContactForWiFi is %b", $this$getOrDefault$iv$iv);
        // Holds the count and total counters for the whole list; the dispatch consumers and
        // buildList below are given the same store.
        ContextStore contextStore = new ContextStore(this.context);
        // Collects the rewritten contacts in their original order.
        MessageBuilder messageBuilder$iv$iv = ContactList.DEFAULT_INSTANCE.createBuilder();
        Iterator<RawContact> it = contactList.contacts.iterator();
        while (it.hasNext()) {
          MessageBuilder messageBuilder2$iv$iv = it.next().toBuilder();
          // Field x is replaced only when transformTimeInterval returns a value; otherwise it is
          // kept as received.
          Optional candidate$iv$iv = contextStore.store.transformTimeInterval(((RawContact) messageBuilder2$iv$iv.instance).x);
          if (candidate$iv$iv.isPresent()) {
            String str = (String) candidate$iv$iv.get();
            messageBuilder2$iv$iv.copyOnWrite();
            ((RawContact) messageBuilder2$iv$iv.instance).x = str;
          }
          NameDetails displayName = ((RawContact) messageBuilder2$iv$iv.instance).nickname;
          if (displayName == null) {
            displayName = NameDetails.DEFAULT_INSTANCE;
          }
          String $this$notBlank$iv$iv = displayName.name;
          // A non-empty nickname name is rebuilt as a fresh NameDetails holding only that name
          // with type 1, so any other nickname fields are dropped; bitField bit 1 marks the
          // nickname as present.
          if (!StringUtils.isNullOrEmpty($this$notBlank$iv$iv)) {
            MessageBuilder messageBuilder2$iv$iv2 = NameDetails.DEFAULT_INSTANCE.createBuilder();
            messageBuilder2$iv$iv2.copyOnWrite();
            ((NameDetails) messageBuilder2$iv$iv2.instance).type = 1;
            String $this$run$iv = $this$notBlank$iv$iv;
            messageBuilder2$iv$iv2.copyOnWrite();
            NameDetails $this$run$iv2 = (NameDetails) messageBuilder2$iv$iv2.instance;
            $this$run$iv.getClass();
            $this$run$iv2.name = $this$run$iv;
            NameDetails protoMessage$iv$iv$iv = (NameDetails) messageBuilder2$iv$iv2.build();
            messageBuilder2$iv$iv.copyOnWrite();
            RawContact contactProto$iv = (RawContact) messageBuilder2$iv$iv.instance;
            protoMessage$iv$iv$iv.getClass();
            contactProto$iv.nickname = protoMessage$iv$iv$iv;
            contactProto$iv.bitField |= 1;
          }
          // An empty display name is rebuilt from the first, middle and last name parts that
          // FilterPredicate(1) keeps, joined by single spaces; if all three pass, "Ann", "B" and
          // "Lee" give "Ann B Lee".
          if (((RawContact) messageBuilder2$iv$iv.instance).displayName.isEmpty()) {
            ContactName alternativeName = ((RawContact) messageBuilder2$iv$iv.instance).structuredName;
            if (alternativeName == null) {
              alternativeName = ContactName.DEFAULT_INSTANCE;
            }
            ImmutableList names = ImmutableList.of(alternativeName.first, alternativeName.middle, alternativeName.last);
            FilterPredicate filterPredicate$iv$iv$iv = new FilterPredicate(1);
            String $this$run$iv2 = TextUtils.join(" ", (Iterable) Collection$_EL.stream(names).filter(filterPredicate$iv$iv$iv).collect(ListCollector.INSTANCE));
            messageBuilder2$iv$iv.copyOnWrite();
            RawContact $this$run$iv3 = (RawContact) messageBuilder2$iv$iv.instance;
            $this$run$iv2.getClass();
            $this$run$iv3.displayName = $this$run$iv2;
          }
          List placesTimes = DesugarCollections.unmodifiableList(((RawContact) messageBuilder2$iv$iv.instance).phones);
          // Each repeated field is read as a copy, mapped into a new list by a DispatchConsumer
          // with its own mode number, cleared, and then refilled. Clearing first makes the result
          // replace the old entries instead of being appended to them.
          ImmutableListBuilder placesList = new ImmutableListBuilder(4);
          Collection$_EL.stream(placesTimes).forEach(new DispatchConsumer(contextStore, placesList, 2));
          ImmutableList places = placesList.build();
          messageBuilder2$iv$iv.copyOnWrite();
          ((RawContact) messageBuilder2$iv$iv.instance).phones = ProtoList.EMPTY;
          messageBuilder2$iv$iv.addAllPhones(places);
          List contentTimes = DesugarCollections.unmodifiableList(((RawContact) messageBuilder2$iv$iv.instance).emails);
          ImmutableListBuilder contentList = new ImmutableListBuilder(4);
          if (!contentTimes.isEmpty()) {
            Collection$_EL.stream(contentTimes).forEach(new DispatchConsumer(contextStore, contentList, 4));
          }
          ImmutableList contentTimesCopy = contentList.build();
          messageBuilder2$iv$iv.copyOnWrite();
          ((RawContact) messageBuilder2$iv$iv.instance).emails = ProtoList.EMPTY;
          messageBuilder2$iv$iv.addAllEmails(contentTimesCopy);
          List privateTimesA = DesugarCollections.unmodifiableList(((RawContact) messageBuilder2$iv$iv.instance).postalAddresses);
          ImmutableListBuilder privateListA = new ImmutableListBuilder(4);
          if (!privateTimesA.isEmpty()) {
            Collection$_EL.stream(privateTimesA).forEach(new DispatchConsumer(contextStore, privateListA, 6));
          }
          ImmutableList privateCopyTimesA = privateListA.build();
          messageBuilder2$iv$iv.copyOnWrite();
          ((RawContact) messageBuilder2$iv$iv.instance).postalAddresses = ProtoList.EMPTY;
          messageBuilder2$iv$iv.addAllPostalAddresses(privateCopyTimesA);
          List privateTimesB = DesugarCollections.unmodifiableList(((RawContact) messageBuilder2$iv$iv.instance).websites);
          // Unlike the other lists, websites go through contextStore.buildList, here and
          // again when they are added back.
          List privateListB = contextStore.buildList(privateTimesB);
          messageBuilder2$iv$iv.copyOnWrite();
          ((RawContact) messageBuilder2$iv$iv.instance).websites = ProtoList.EMPTY;
          messageBuilder2$iv$iv.addAllWebsites(contextStore.buildList(privateListB));
          List privateTimesC = DesugarCollections.unmodifiableList(((RawContact) messageBuilder2$iv$iv.instance).ims);
          ImmutableListBuilder privateListC = new ImmutableListBuilder(4);
          if (!privateTimesC.isEmpty()) {
            Collection$_EL.stream(privateTimesC).forEach(new DispatchConsumer(contextStore, privateListC, 3));
          }
          ImmutableList privateCopyTimesC = privateListC.build();
          messageBuilder2$iv$iv.copyOnWrite();
          ((RawContact) messageBuilder2$iv$iv.instance).ims = ProtoList.EMPTY;
          messageBuilder2$iv$iv.addAllIms(privateCopyTimesC);
          List privateTimesD = DesugarCollections.unmodifiableList(((RawContact) messageBuilder2$iv$iv.instance).relations);
          ImmutableListBuilder privateListD = new ImmutableListBuilder(4);
          if (!privateTimesD.isEmpty()) {
            Collection$_EL.stream(privateTimesD).forEach(new DispatchConsumer(contextStore, privateListD, 7));
          }
          ImmutableList privateCopyTimesD = privateListD.build();
          messageBuilder2$iv$iv.copyOnWrite();
          ((RawContact) messageBuilder2$iv$iv.instance).relations = ProtoList.EMPTY;
          messageBuilder2$iv$iv.addAllRelations(privateCopyTimesD);
          List importantTimesA = DesugarCollections.unmodifiableList(((RawContact) messageBuilder2$iv$iv.instance).dates);
          ImmutableListBuilder $this$mapTo$iv$iv = new ImmutableListBuilder(4);
          // Each date goes through transformTimeInterval first, and only dates that return a value
          // are relabelled with setDateType.
          Iterator<ContactDate> dateTime = importantTimesA.iterator();
          while (dateTime.hasNext()) {
            ContactDate dt = dateTime.next();
            ProtoBuilder messageBuilder2$iv$iv$iv = dt.toBuilder();
            Optional candidate$iv$iv$iv = contextStore.store.transformTimeInterval(dt.value);
            // An event whose value is no time interval is dropped from the contact. Each kept event
            // adds 1 to count when setDateType succeeds and 1 to total when it fails.
            if (!candidate$iv$iv$iv.isEmpty()) {
              String str2 = (String) candidate$iv$iv$iv.get();
              messageBuilder2$iv$iv$iv.copyOnWrite();
              ((ContactDate) messageBuilder2$iv$iv$iv.instance).value = str2;
              if (contextStore.store.setDateType(messageBuilder2$iv$iv$iv, dt.label)) {
                contextStore.count++;
              } else {
                contextStore.total++;
              }
              $this$mapTo$iv$iv.add((ContactDate) messageBuilder2$iv$iv$iv.build());
            }
          }
          ImmutableList eventsCopy = $this$mapTo$iv$iv.build();
          messageBuilder2$iv$iv.copyOnWrite();
          ((RawContact) messageBuilder2$iv$iv.instance).dates = ProtoList.EMPTY;
          messageBuilder2$iv$iv.copyOnWrite();
          RawContact $this$run$iv3 = (RawContact) messageBuilder2$iv$iv.instance;
          $this$run$iv3.ensureDatesMutable();
          // Dates are written back by appending to the cleared list after ensureDatesMutable,
          // which has the same effect as the addAll calls used for the other fields.
          ListAppender.addAll(eventsCopy, $this$run$iv3.dates);
          RawContact contact = (RawContact) messageBuilder2$iv$iv.build();
          messageBuilder$iv$iv.copyOnWrite();
          ContactList contactsProto = (ContactList) messageBuilder$iv$iv.instance;
          contact.getClass();
          contactsProto.ensureContactsIsMutable();
          contactsProto.contacts.add(contact);
        }
        // From here on, contactList is the rewritten list, so both restorers receive the rewritten
        // contacts.
        contactList = (ContactList) messageBuilder$iv$iv.build();
        // Read after the loop, so the counters hold the sums over every contact.
        count = contextStore.count;
        total = contextStore.total;
      }
      Optional optional$iv$iv3 = D2dMigrateState.findInstance();
      Optional optional$iv$iv4;
      if (true != optional$iv$iv3.isPresent()) {
        optional$iv$iv4 = optional$iv$iv3;
      } else {
        optional$iv$iv4 = Optional.ofNullable(Boolean.valueOf(((D2dMigrateState) optional$iv$iv3.get()).isSkipBackupFlag()));
      }
      Boolean $this$getOrDefault$iv$iv2 = (Boolean) optional$iv$iv4.orElse(Boolean.FALSE);
      // With the skip-backup flag set, the contacts go to the uploader with a converter that
      // always yields an empty map; otherwise they go to contactsReader.
      if ($this$getOrDefault$iv$iv2.booleanValue()) {
        sentResult = uploader.restore(ImmutableList.copyOf(contactList.contacts), new EmptyMapFunction(), buildNotificationText());
      } else {
        ContactsRestorer contactsReader = this.contactsReader;
        TargetSideLogger tsl = this.targetSideLogger;
        String deviceKey = null;
        // The device key is passed only when restoring to an account is enabled; otherwise the
        // restorer gets null.
        if (MigrationFlagsProvider.isEnableContactsRestoreToGoogleAccount()) {
          deviceKey = D2dMigrateState.requireInstance().getDeviceKey();
        }
        String notificationText = buildNotificationText();
        try {
          contactsReader.restoreContacts(contactList, tsl, deviceKey, notificationText);
        } catch (Exception e) {
          // An interrupted restore keeps the interrupt flag and fails the item; anything else
          // propagates.
          if (!(e instanceof InterruptedException)) {
            throw e;
          }
          Thread.currentThread().interrupt();
          throw new ItemException("Error restoring contacts", e);
        }
        // The result is read only after the restore completes.
        sentResult = contactsReader.writeResult;
      }
      // Sets the presence bit before each value, bit 128 for count and bit 1 << 8 for total, so
      // both values appear in the built stats message.
      sentResult.copyOnWrite();
      ConnectionStats.DEFAULT_INSTANCE.getClass();
      ConnectionStats connectionStats = (ConnectionStats) sentResult.instance;
      connectionStats.bitField0_ |= 128;
      connectionStats.count = count;
      long total2 = total;
      sentResult.copyOnWrite();
      ConnectionStats $this$run$iv3 = (ConnectionStats) sentResult.instance;
      $this$run$iv3.bitField0_ |= 1L << 8;
      $this$run$iv3.total = total2;
      if (this.targetSideLogger != null) {
        this.targetSideLogger.recordEvent((ConnectionStats) sentResult.build());
      } else {
        ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/service/types/ContactsFlavorHandler",
            "onItemTransferFinished", 121, "ContactsFlavorHandler.java")).log(
            "Contacts transfer finished but targetSideLogger is null!");
      }
      if (this.gilSemanticLogger != null) {
        // The stats are built again here and wrapped as the event of a MetricsEvent inside a
        // client event.
        ConnectionStats stats = (ConnectionStats) sentResult.build();
        MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder detailsBuilder = MetricsEvent.DEFAULT_INSTANCE.createBuilder();
        detailsBuilder.copyOnWrite();
        MetricsEvent details = (MetricsEvent) detailsBuilder.instance;
        details.event = stats;
        details.eventCase = 25;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(detailsBuilder), eventBuilder);
        this.gilSemanticLogger.logEvent(245854, MediaFileUtils.buildClientEvent(eventBuilder));
      } else {
        ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/service/types/ContactsFlavorHandler",
            "onItemTransferFinished", 126, "ContactsFlavorHandler.java")).log(
            "Contacts transfer finished but gilSemanticLogger is null!");
      }
      Optional optional$iv$iv6 = D2dMigrateState.findInstance();
      Optional optional$iv$iv7;
      if (true != optional$iv$iv6.isPresent()) {
        optional$iv$iv7 = optional$iv$iv6;
      } else {
        optional$iv$iv7 = Optional.ofNullable(Boolean.valueOf(((D2dMigrateState) optional$iv$iv6.get()).isRestoreFlowFlag()));
      }
      Boolean $this$getOrDefault$iv$iv3 = (Boolean) optional$iv$iv7.orElse(Boolean.FALSE);
      // Uses the same restore-flow flag as the rewrite branch above, read through findInstance so
      // that a missing session counts as false; only then is the CONTACTS status set to 3.
      if ($this$getOrDefault$iv$iv3.booleanValue()) {
        Context context = this.context;
        BackupState helper = BackupState.getInstance(context);
        helper.setTransferStatus(MigrationCategory2.CONTACTS.name(), 3);
      }
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite(
          "com/google/android/apps/pixelmigrate/migrate/service/types/ContactsFlavorHandler",
          "onItemTransferFinished", 136, "ContactsFlavorHandler.java")).log(
          "Contacts restore finished.");
    } catch (RemoteException | OperationApplicationException | IOException e) {
      // These checked failures become ItemException, with the original exception kept as the
      // cause.
      throw new ItemException("Error restoring contacts", e);
    } catch (IllegalArgumentException cause) {
      FeatureFlags4 flags = MigrationFlagsProvider.INSTANCE.getFlags();
      // An IllegalArgumentException is wrapped as an ItemException only when this flag is on;
      // otherwise it propagates unchanged.
      if (flags.catchDefaultAccountExceptionWhenWritingContacts()) {
        throw new ItemException("Error restoring contacts", cause);
      } else {
        throw cause;
      }
    }
  }
}
