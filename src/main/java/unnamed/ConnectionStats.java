/*
 * Carries many scalar counters, nested messages and repeated fields in one message. Every list
 * starts as a shared empty instance, either FrozenEmptyList.a or EmptyProtoList.EMPTY. The ensure
 * methods and ssl(), localSubnet() and obfCfg() swap in a mutable copy and must run before a list
 * is modified. ShortNameProtobufList fields are checked with c() and copied through qpt.H.
 * ProtoList fields are checked with isModifiable() and copied through ProtoMessage2.mutableCopy.
 */
package unnamed;

public final class ConnectionStats extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public int attempts_;
   public int device_;
   public int status_;
   public long startTime_;
   public long endTime_;
   public NetworkAddress localAddress_;
   public Capabilities capabilities_;
   public long bytesSent_;
   public long bytesReceived_;
   public long packetsSent_;
   public long packetsReceived_;
   public long connectTime_;
   public long duration_;
   public long lastActivity_;
   public long latency_;
   public long retries_;
   /**
    * The constructor sets these three to FrozenEmptyList.a, which all instances share, so they
    * must not be written directly; call the same-named method first.
    */
   public ShortNameProtobufList ssl;
   public ShortNameProtobufList localSubnet;
   public ShortNameProtobufList obfCfg;
   public static final ConnectionStats DEFAULT_INSTANCE = new ConnectionStats();

   static {
      qpt.O(ConnectionStats.class, DEFAULT_INSTANCE);
   }

   private ConnectionStats() {
      this.ssl = FrozenEmptyList.a;
      this.localSubnet = FrozenEmptyList.a;
      this.obfCfg = FrozenEmptyList.a;
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", Endpoint.class, "", Endpoint.class, "", Endpoint.class, "", "", "", "",
                  "", "", "", "", "", "", ""});
         case 3:
            return new ConnectionStats();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(ConnectionStats.class);
         default:
            return null;
      }
   }

   // Each of these replaces a shared immutable list with a mutable copy before it is modified.
   public final void ssl() {
      // Reads the field once into a local, so the check and the copy act on the same list.
      ShortNameProtobufList list = this.ssl;
      if (!list.c()) {
         this.ssl = qpt.H(list);
      }
   }

   /**
    * Shares its name with the field but returns nothing; it only prepares localSubnet for writes
    * and leaves it as is when c() reports true.
    */
   public final void localSubnet() {
      ShortNameProtobufList list = this.localSubnet;
      if (!list.c()) {
         this.localSubnet = qpt.H(list);
      }
   }

   public final void obfCfg() {
      ShortNameProtobufList list = this.obfCfg;
      if (!list.c()) {
         this.obfCfg = qpt.H(list);
      }
   }


   /**
    * Must run before adding to requestedContacts, which starts as the shared EmptyProtoList.EMPTY.
    * When the field already reports modifiable, the call changes nothing.
    */
   public final void ensureRequestedContactsIsMutable() {
      if (!requestedContacts.isModifiable()) {
         requestedContacts = ProtoMessage2.mutableCopy(requestedContacts);
      }
   }

   /**
    * Guards the writtenContactList list, not the writtenContacts counter declared below it.
    */
   public final void ensureWrittenContactsIsMutable() {
      if (!writtenContactList.isModifiable()) {
         writtenContactList = ProtoMessage2.mutableCopy(writtenContactList);
      }
   }

   public final void ensureFailedContactsIsMutable() {
      if (!failedContacts.isModifiable()) {
         failedContacts = ProtoMessage2.mutableCopy(failedContacts);
      }
   }

   // Fields that the callers read and write under these names.
   public int count_;
   public long totalBytes_;
   public long count;
   public long total;
   public ProtoList requestedContacts = EmptyProtoList.EMPTY;
   public ProtoList writtenContactList = EmptyProtoList.EMPTY;
   // The contacts writer counts written contacts here (has-bit 1); the list above holds them.
   public int writtenContacts;
   public ProtoList failedContacts = EmptyProtoList.EMPTY;
   public int transferredCount;
   public ProtoList thirdPartyBefore = EmptyProtoList.EMPTY;
   public ProtoList thirdPartyAfter = EmptyProtoList.EMPTY;
   public int writtenPhotos;
   public int writtenThumbnails;
   public long photoBytes;
   public long thumbnailBytes;
   public long contactsWithEmail;
   public long contactsWithPostal;
   public long contactsWithRelation;
   public long structuredNames;
   public long contactsWithOptionalFieldData;
   public long contactsWithOptionalNameData;
   public long truncatedOperations;
   /**
    * Per-account lists; each has its own ensure method below, which must be called before the list
    * is modified.
    */
   public ProtoList totalCountsByAccount = EmptyProtoList.EMPTY;
   public ProtoList writtenCountsByAccount = EmptyProtoList.EMPTY;
   public ProtoList skippedCountsByAccount = EmptyProtoList.EMPTY;
   // The contacts writer's skip counts, has-bit 32.
   public ConnectionCounts skipCounts;

   /**
    * Replaces totalCountsByAccount with ProtoMessage2.mutableCopy of it only when isModifiable()
    * is false; call it before writing to the list.
    */
   public final void ensureTotalCountsByAccountIsMutable() {
      if (!totalCountsByAccount.isModifiable()) {
         totalCountsByAccount = ProtoMessage2.mutableCopy(totalCountsByAccount);
      }
   }

   public final void ensureWrittenCountsByAccountIsMutable() {
      if (!writtenCountsByAccount.isModifiable()) {
         writtenCountsByAccount = ProtoMessage2.mutableCopy(writtenCountsByAccount);
      }
   }

   public final void ensureSkippedCountsByAccountIsMutable() {
      if (!skippedCountsByAccount.isModifiable()) {
         skippedCountsByAccount = ProtoMessage2.mutableCopy(skippedCountsByAccount);
      }
   }
}
