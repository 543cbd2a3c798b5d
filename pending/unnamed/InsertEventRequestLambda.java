/*
 * Suspend lambda that inserts one event with a caller-chosen event id into a calendar, with
 * attachment support enabled. invoke creates a new instance bound to the continuation and runs it
 * at once.
 */
package unnamed;

final class InsertEventRequestLambda extends SuspendLambdaBase implements ResultCallback {
  final CalendarApiClient service;
  final String calendarId;
  final String eventId;
  final CalendarEvent event;

  public InsertEventRequestLambda(CalendarApiClient service, String calendarId, String eventId, CalendarEvent event, Continuation continuation) {
    super(1, continuation);
    this.service = service;
    this.calendarId = calendarId;
    this.eventId = eventId;
    this.event = event;
  }
  @Override
  public Object invoke(Object o) {
    Continuation continuation = (Continuation) o;
    return new InsertEventRequestLambda(service, calendarId, eventId, event, continuation).invokeSuspend(Unit.INSTANCE);
  }
  @Override
  public Object invokeSuspend(Object result) {
    ResultUtils.throwOnFailure(result);
    CalendarApiClient calendarApiClient = service;
    // A fresh client wraps the shared service for this single request.
    DeviceSettingsClient deviceSettingsClient = new DeviceSettingsClient((Object) calendarApiClient, (byte[]) null);
    String str = calendarId;
    String str2 = eventId;
    CalendarEvent calendarEvent = event;
    InsertEventRequestWithAttachments insertEventRequestWithAttachments = new InsertEventRequestWithAttachments(deviceSettingsClient, str, str2, calendarEvent);
    ((RequestExecutor) deviceSettingsClient.executor).ensureReady();
    // Set before execute so the request is sent with attachment support; the executed result is
    // returned directly.
    insertEventRequestWithAttachments.supportsAttachments = true;
    return insertEventRequestWithAttachments.execute();
  }
}
