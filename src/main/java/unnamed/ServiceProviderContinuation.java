/*
 * Suspend lambda whose work depends on classId and the object held in target. With 0 it builds a
 * CalendarContext for the calendar writer's account, with 1 it executes a BackupConsentManager's
 * backend to send everything queued on it, with 2 it creates a service for the drive writer's
 * account, and with 3 it calls load on the target. invoke copies target into a fresh instance with
 * the same classId and runs it immediately. When the needed account is null, cases 0 and 2 log a
 * warning and return null instead of throwing, so callers must check the result.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;

public final class ServiceProviderContinuation extends SuspendLambda implements Function1<Object, Object> {
   /**
    * The constructor used must match classId, because invokeSuspend casts target according to
    * classId and a mismatch fails the cast.
    */
   private final int classId;
   final Object target;

   public ServiceProviderContinuation(BackupConsentManager backupConsentManager, Continuation completion, int classId) {
      super(1, completion);
      this.classId = classId;
      this.target = backupConsentManager;
   }

   public ServiceProviderContinuation(GoogleCalendarApiWriterImpl googleCalendarWriterImpl, Continuation completion, int classId) {
      super(1, completion);
      this.classId = classId;
      this.target = googleCalendarWriterImpl;
   }

   public ServiceProviderContinuation(GoogleDriveApiWriterImpl googleDriveApiWriterImpl, Continuation completion, int classId) {
      super(1, completion);
      this.classId = classId;
      this.target = googleDriveApiWriterImpl;
   }

   public ServiceProviderContinuation(ImportListener importListener, Continuation completion, int classId) {
      super(1, completion);
      this.classId = classId;
      this.target = importListener;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.classId;
      Object outcome;
      // Each branch rebuilds with the fixed class id for its target type, so classId stays
      // consistent with target.
      if(classId != 0) {
         if(classId != 1) {
            if(classId != 2) {
               Continuation completion = (Continuation)value;
               outcome = new ServiceProviderContinuation((ImportListener)this.target, completion, 3).invokeSuspend(Unit.INSTANCE);
            } else {
               Continuation completion = (Continuation)value;
               outcome = new ServiceProviderContinuation((GoogleDriveApiWriterImpl)this.target, completion, 2).invokeSuspend(Unit.INSTANCE);
            }
         } else {
            Continuation completion = (Continuation)value;
            outcome = new ServiceProviderContinuation((BackupConsentManager)this.target, completion, 1).invokeSuspend(Unit.INSTANCE);
         }
      } else {
         Continuation completion = (Continuation)value;
         outcome = new ServiceProviderContinuation((GoogleCalendarApiWriterImpl)this.target, completion, 0).invokeSuspend(Unit.INSTANCE);
      }

      return outcome;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int classId = this.classId;
      Object outcome = null;
      if(classId != 0) {
         if(classId != 1) {
            if(classId != 2) {
               CollectionUtils2.throwOnFailure(result);
               // Case 3 returns load's value directly without touching outcome.
               return ((ImportDelegate)this.target).load();
            }
            CollectionUtils2.throwOnFailure(result);
            GoogleDriveApiWriterImpl driveWriter = (GoogleDriveApiWriterImpl)this.target;
            Account account = driveWriter.account;
            // Missing account: outcome stays null.
            if(account != null) {
               outcome = driveWriter.driveClientHolder.getDriveService(account);
            } else {
               ((LogBuilder)GoogleDriveApiWriterImpl.logger.atWarning()
                     .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/common/drive/GoogleDriveApiWriterImpl",
                     "memoizedGetServiceFun$<anonymous>", 52, "GoogleDriveApiWriterImpl.kt"))
                     .log("Failed to get account");
            }
         } else {
            CollectionUtils2.throwOnFailure(result);
            ((BlockingTask)((BackupConsentManager)this.target).backend).execute();
            outcome = Unit.INSTANCE;
         }
      } else {
         CollectionUtils2.throwOnFailure(result);
         GoogleCalendarApiWriterImpl calendarWriter = (GoogleCalendarApiWriterImpl)this.target;
         Account account = calendarWriter.account;
         if(account != null) {
            CalendarService calendarApi = calendarWriter.calendarApi;
            // The credential is limited to the single calendar scope and bound to the writer's
            // account before the client is built.
            CalendarCredential credential = CalendarCredential.create(calendarApi.context, CollectionUtils2.listOf("https://www.googleapis.com/auth/calendar"));
            credential.setAccount(account);
            CalendarApiInitializer initializer = new CalendarApiInitializer(credential, calendarApi, 1);
            CalendarClientBuilder builder = new CalendarClientBuilder(new JsonFactoryImpl(), new JsonCodec(), initializer);
            // initialize runs before wrapping, so the CalendarContext receives a configured
            // builder.
            builder.initialize();
            outcome = new CalendarContext(builder);
         } else {
            ((LogBuilder)GoogleCalendarApiWriterImpl.logger.atWarning()
                  .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                  "memoizedGetCalendarServiceFun$<anonymous>", 88, "GoogleCalendarApiWriterImpl.kt"))
                  .log("Failed to get account");
         }
      }

      return outcome;
   }
}
