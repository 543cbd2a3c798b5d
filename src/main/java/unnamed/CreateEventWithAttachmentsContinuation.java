/*
 * Suspend lambda that sends one event-with-attachments request for event under calId and eventId
 * on the given calendar service and returns the executed response. invoke copies the four values
 * into a fresh instance with the new completion and runs it immediately.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class CreateEventWithAttachmentsContinuation extends SuspendLambda implements Function1<Object, Object> {
   final String calId;
   final CalendarContext service;
   final ApplyOptions event;
   final String eventId;

   public CreateEventWithAttachmentsContinuation(CalendarContext service, String calId, String eventId, ApplyOptions event, Continuation completion) {
      super(1, completion);
      this.service = service;
      this.calId = calId;
      this.eventId = eventId;
      this.event = event;
   }

   @Override
   public final Object invoke(Object value) {
      Continuation completion = (Continuation)value;
      return new CreateEventWithAttachmentsContinuation(this.service, this.calId, this.eventId, this.event, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CollectionUtils2.throwOnFailure(result);
      DataStore eventsApi = new DataStore((Object)this.service, (byte[])null);
      String calId = this.calId;
      String eventId = this.eventId;
      EventWithAttachmentsRequest request = new EventWithAttachmentsRequest(eventsApi, calId, eventId, this.event);
      ((ClientRequest)eventsApi.client).prepare();
      // Attachment support is switched on for this request before it is sent, after prepare has
      // already run on the client.
      request.supportsAttachments = Boolean.TRUE;
      return request.execute();
   }
}
