/*
 * Converts a ResourceRequest into an ActionList, stamps it with a result type and a time, and
 * stores it as the payload of the reporter's event log with flags 17. RequestKinds.ordinalOf picks
 * one of nine cases, and each case builds its own payload. Every case then ends with
 * setActionListResultType from EnumConverter.toActionKind(code), setActionListTimestamp(time) and
 * buildActionList. Cases 0 and 3 attach a Sample, cases 4 to 7 a TwoIntMessageG, and cases 1, 2
 * and 8 set payload and version directly.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResourceRequestWriter implements Function1 {
   /**
    * Its runtime type must fit the ordinal: case 0 casts it to Resource, 1 to AppContentMetadata
    * and 2 to AppContentFiles, while cases 3 to 8 read nothing from it.
    */
   public final ResourceRequest request;
   /**
    * Used only through EnumConverter.toActionKind, as the result type in every case.
    */
   public final int code;
   public final long time;

   public ResourceRequestWriter(ResourceRequest request, int code, long time) {
      this.request = request;
      this.code = code;
      this.time = time;
   }

   @Override
   public final Object invoke(Object input) {
      BackupStateReporter reporter = (BackupStateReporter)input;
      reporter.getClass();
      // code, time and request are read once into locals before the switch, so every case works
      // from the same values.
      int logCode = this.code;
      long timestamp = this.time;
      ResourceRequest resourceRequest = this.request;
      ActionList result;
      // Each request kind is written as its own payload of the action list
      switch (RequestKinds.ordinalOf(resourceRequest)) {
         case 0: {
            qpn actionBuilder = ActionList.DEFAULT_INSTANCE.p();
            actionBuilder.getClass();
            qpn statusBuilder = Sample.DEFAULT_INSTANCE.p();
            statusBuilder.getClass();
            Resource resource = (Resource)resourceRequest;
            // The request's resourceType is mapped by EnumConverter.toResourceKind before being
            // set as the sample size.
            CustomD2DProtos.setSampleSize(EnumConverter.toResourceKind(resource.resourceType), statusBuilder);
            Integer offset = resource.offset;
            // A null offset is written as 0, so a missing offset and an offset of 0 look the same
            // in the sample.
            int offsetValue = offset != null ? offset.intValue() : 0;
            statusBuilder.s();
            Sample sample = (Sample)statusBuilder.b;
            sample.bitField0 |= 2;
            sample.timestampMillis = offsetValue;
            CustomD2DProtos.setActionListSamplePayload(CustomD2DProtos.buildSample(statusBuilder), actionBuilder);
            CustomD2DProtos.setActionListResultType(EnumConverter.toActionKind(logCode), actionBuilder);
            // Each case sets the result type and then the timestamp, and builds the list only
            // after both calls.
            CustomD2DProtos.setActionListTimestamp(timestamp, actionBuilder);
            result = CustomD2DProtos.buildActionList(actionBuilder);
            break;
         }
         case 1: {
            qpn actionBuilder = ActionList.DEFAULT_INSTANCE.p();
            actionBuilder.getClass();
            qpn eventBuilder = ActionEvent.DEFAULT_INSTANCE.p();
            eventBuilder.getClass();
            AppContentMetadata metadata = (AppContentMetadata)resourceRequest;
            String identifier = metadata.appId;
            eventBuilder.s();
            ActionEvent event = (ActionEvent)eventBuilder.b;
            event.bitField0 |= 1;
            event.name = identifier;
            qpt builtMessage = (qpt) eventBuilder.p();
            builtMessage.getClass();
            ActionEvent eventMessage = (ActionEvent)builtMessage;
            actionBuilder.s();
            ActionList listMessage = (ActionList)actionBuilder.b;
            listMessage.payload = eventMessage;
            // version 5 goes with the ActionEvent payload; cases 2 and 8 use 6 and 7 for their own
            // payload types.
            listMessage.version = 5;
            CustomD2DProtos.setActionListResultType(EnumConverter.toActionKind(logCode), actionBuilder);
            CustomD2DProtos.setActionListTimestamp(timestamp, actionBuilder);
            result = CustomD2DProtos.buildActionList(actionBuilder);
            break;
         }
         case 2: {
            qpn actionBuilder = ActionList.DEFAULT_INSTANCE.p();
            actionBuilder.getClass();
            qpn listenerBuilder = ActionListener4.DEFAULT_INSTANCE.p();
            listenerBuilder.getClass();
            AppContentFiles files = (AppContentFiles)resourceRequest;
            String appId = files.appId;
            listenerBuilder.s();
            ActionListener4 listener = (ActionListener4)listenerBuilder.b;
            listener.bitField0 |= 1;
            // appId becomes the listener's name with bit 1 of bitField0.
            listener.name = appId;
            Integer offset = files.offset;
            // As in case 0, a null offset becomes 0, here stored as the listener's count with bit
            // 2.
            int count = offset != null ? offset.intValue() : 0;
            listenerBuilder.s();
            ActionListener4 countListener = (ActionListener4)listenerBuilder.b;
            countListener.bitField0 |= 2;
            countListener.count = count;
            qpt built = (qpt) listenerBuilder.p();
            built.getClass();
            ActionListener4 listenerMessage = (ActionListener4)built;
            actionBuilder.s();
            ActionList listMessage = (ActionList)actionBuilder.b;
            listMessage.payload = listenerMessage;
            listMessage.version = 6;
            CustomD2DProtos.setActionListResultType(EnumConverter.toActionKind(logCode), actionBuilder);
            CustomD2DProtos.setActionListTimestamp(timestamp, actionBuilder);
            result = CustomD2DProtos.buildActionList(actionBuilder);
            break;
         }
         case 3: {
            qpn actionBuilder = ActionList.DEFAULT_INSTANCE.p();
            actionBuilder.getClass();
            qpn statusBuilder = Sample.DEFAULT_INSTANCE.p();
            statusBuilder.getClass();
            // Case 3 always uses RESOURCE_TYPE_FILE_CONTENTS and, unlike case 0, sets no timestamp
            // field on the sample.
            CustomD2DProtos.setSampleSize(EnumConverter.toResourceKind(ResourceType.RESOURCE_TYPE_FILE_CONTENTS), statusBuilder);
            CustomD2DProtos.setActionListSamplePayload(CustomD2DProtos.buildSample(statusBuilder), actionBuilder);
            CustomD2DProtos.setActionListResultType(EnumConverter.toActionKind(logCode), actionBuilder);
            CustomD2DProtos.setActionListTimestamp(timestamp, actionBuilder);
            result = CustomD2DProtos.buildActionList(actionBuilder);
            break;
         }
         case 4: {
            qpn actionBuilder = ActionList.DEFAULT_INSTANCE.p();
            actionBuilder.getClass();
            qpn statusBuilder = TwoIntMessageG.DEFAULT_INSTANCE.p();
            statusBuilder.getClass();
            // Cases 4 to 7 differ only in the status code: ordinals 4, 5, 6 and 7 store 4, 5, 3
            // and 6.
            MigrationHelpers.setStatusCode(4, statusBuilder);
            // The status message is built by MigrationHelpers and attached through
            // setActionListTwoIntPayload instead of setting payload and version directly.
            CustomD2DProtos.setActionListTwoIntPayload(MigrationHelpers.buildStatusMessage(statusBuilder), actionBuilder);
            CustomD2DProtos.setActionListResultType(EnumConverter.toActionKind(logCode), actionBuilder);
            CustomD2DProtos.setActionListTimestamp(timestamp, actionBuilder);
            result = CustomD2DProtos.buildActionList(actionBuilder);
            break;
         }
         case 5: {
            qpn actionBuilder = ActionList.DEFAULT_INSTANCE.p();
            actionBuilder.getClass();
            qpn statusBuilder = TwoIntMessageG.DEFAULT_INSTANCE.p();
            statusBuilder.getClass();
            MigrationHelpers.setStatusCode(5, statusBuilder);
            CustomD2DProtos.setActionListTwoIntPayload(MigrationHelpers.buildStatusMessage(statusBuilder), actionBuilder);
            CustomD2DProtos.setActionListResultType(EnumConverter.toActionKind(logCode), actionBuilder);
            CustomD2DProtos.setActionListTimestamp(timestamp, actionBuilder);
            result = CustomD2DProtos.buildActionList(actionBuilder);
            break;
         }
         case 6: {
            qpn actionBuilder = ActionList.DEFAULT_INSTANCE.p();
            actionBuilder.getClass();
            qpn statusBuilder = TwoIntMessageG.DEFAULT_INSTANCE.p();
            statusBuilder.getClass();
            MigrationHelpers.setStatusCode(3, statusBuilder);
            CustomD2DProtos.setActionListTwoIntPayload(MigrationHelpers.buildStatusMessage(statusBuilder), actionBuilder);
            CustomD2DProtos.setActionListResultType(EnumConverter.toActionKind(logCode), actionBuilder);
            CustomD2DProtos.setActionListTimestamp(timestamp, actionBuilder);
            result = CustomD2DProtos.buildActionList(actionBuilder);
            break;
         }
         case 7: {
            qpn actionBuilder = ActionList.DEFAULT_INSTANCE.p();
            actionBuilder.getClass();
            qpn statusBuilder = TwoIntMessageG.DEFAULT_INSTANCE.p();
            statusBuilder.getClass();
            MigrationHelpers.setStatusCode(6, statusBuilder);
            CustomD2DProtos.setActionListTwoIntPayload(MigrationHelpers.buildStatusMessage(statusBuilder), actionBuilder);
            CustomD2DProtos.setActionListResultType(EnumConverter.toActionKind(logCode), actionBuilder);
            CustomD2DProtos.setActionListTimestamp(timestamp, actionBuilder);
            result = CustomD2DProtos.buildActionList(actionBuilder);
            break;
         }
         case 8: {
            qpn actionBuilder = ActionList.DEFAULT_INSTANCE.p();
            actionBuilder.getClass();
            // Case 8 attaches an EmptyMessageR built with no fields set.
            qpn statusBuilder = EmptyMessageR.DEFAULT_INSTANCE.p();
            statusBuilder.getClass();
            qpt builtMessage = (qpt) statusBuilder.p();
            builtMessage.getClass();
            EmptyMessageR emptyMessage = (EmptyMessageR)builtMessage;
            actionBuilder.s();
            ActionList listMessage = (ActionList)actionBuilder.b;
            listMessage.payload = emptyMessage;
            listMessage.version = 7;
            CustomD2DProtos.setActionListResultType(EnumConverter.toActionKind(logCode), actionBuilder);
            CustomD2DProtos.setActionListTimestamp(timestamp, actionBuilder);
            result = CustomD2DProtos.buildActionList(actionBuilder);
            break;
         }
         default: {
            // Ordinals outside 0 to 8 end here, before the event log is touched, so the reporter
            // keeps its earlier payload.
            throw new NoWhenBranchMatchedException();
         }
      }

      // Each case that does not throw reaches here with result set, and the action list replaces
      // the event log's payload.
      qpn logBuilder = (qpn)reporter.builder;
      logBuilder.s();
      ProtoEventLog log = (ProtoEventLog)logBuilder.b;
      ProtoEventLog defaultInstance = ProtoEventLog.defaultInstance;
      log.payload = result;
      log.flags = 17;
      return Unit.INSTANCE;
   }
}
