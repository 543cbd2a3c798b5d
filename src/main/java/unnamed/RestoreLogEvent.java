/*
 * Message type for one restore log entry. It holds stage, status, consent flow, error, detail and
 * failure reason ints plus a long timestamp, and a() builds a field table interleaved with six
 * ReasonMatcher verifiers. defaultInstance is registered with qpt at class load. builder() returns
 * the nested Builder, which passes that same instance to ProtoBuilder's constructor.
 */
package unnamed;

public final class RestoreLogEvent extends qpt implements MessageLiteOrBuilder {
   public static final RestoreLogEvent defaultInstance = new RestoreLogEvent(0);
   public int bitField;
   public int stage;
   public int status;
   public int consentFlow;
   public int errorCode;
   public int detailCode;
   public int failureReason;
   public long timestampMs;

   static {
      qpt.O(RestoreLogEvent.class, defaultInstance);
   }

   private RestoreLogEvent() {
   }

   // Dispatches the generated-message operations by their number.
   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      // Like DeviceRecord, case 0 answers the byte 1 instead of null.
      case 0:
         result = (byte) 1;
         break;
      case 2:
         // In table order, stageMatcher accepts RestoreStage codes 0 to 10 and eventStatusMatcher
         // uses HashUtil.isValidStatusCode. backupFlowMatcher accepts BackupConsentFlow codes 0 to
         // 5, eventCodeMatcher and eventSubCodeMatcher use HashUtil.isValidEventCode, and
         // failureMatcher accepts EnablementFailureReason codes 0 to 6.
         Object[] fields = new Object[]{"", "", ReasonMatcher.stageMatcher, "", ReasonMatcher.eventStatusMatcher, "", ReasonMatcher.backupFlowMatcher, "", ReasonMatcher.eventCodeMatcher, "", ReasonMatcher.eventSubCodeMatcher, "", ReasonMatcher.failureMatcher, ""};
         RestoreLogEvent instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new RestoreLogEvent(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(RestoreLogEvent.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public RestoreLogEvent(int unused) {
      this();
   }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<RestoreLogEvent> {
        /**
         * Package-private, so code outside the package gets a builder only through builder().
         */
        Builder() {
            super(RestoreLogEvent.defaultInstance);
        }
    }
}
