/*
 * Coroutine body of a flow that drains File values from a channel, turns each one into an
 * ExportableFile through TransportDataReader.createExport for one package name, and emits it to
 * the collector. It runs as a state machine: label 0 starts iterating, label 1 waits on the
 * channel iterator's hasNext, and label 2 waits on emit. Locals are copied into fields before each
 * suspension and read back on resume. When the channel is exhausted the channel is closed
 * normally; on any failure it is closed with that cause through ChannelFactory.closeWith and the
 * failure is rethrown.
 */
package unnamed;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.io.File;

final class MediaFileStreamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The channel being drained; it is also closed when this body ends, whether normally or with a
    * failure.
    */
   final Channel scope;
   final TransportDataReader exporter;
   final String packageName;
   int state;
   /**
    * These fields hold the reader, package name, channel and iterator across a suspension.
    */
   Object exporterRef;
   Object dataKey;
   Object sessionRef;
   Object fileIterator;
   /**
    * Set by create before the first invokeSuspend, which reads it at label 0.
    */
   private Object collector;

   public MediaFileStreamCoroutine(Channel scope, TransportDataReader exporter, String packageName, Continuation completion) {
      super(2, completion);
      this.scope = scope;
      this.exporter = exporter;
      this.packageName = packageName;
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      // A fresh frame is bound to the collector and started with Unit as its first result.
      Continuation continuation = this.create((FlowCollector)collector, (Continuation)completion);
      return ((MediaFileStreamCoroutine)continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.state;
         Channel session;
         Throwable failure;
         failed: {
            ChannelIterator iterator;
            String key;
            TransportDataReader reader;
            FlowCollector flowCollector;
            resumed: {
               // Resume the state machine at the stored label.
               if (label != 0) {
                  iterator = (ChannelIterator) this.fileIterator;
                  // A resume at label 1 comes from hasNext, so result already holds the Boolean
                  // answer and control goes straight to the loop.
                  if (label == 1) {
                     session = (Channel) this.sessionRef;
                     key = (String) this.dataKey;
                     reader = (TransportDataReader) this.exporterRef;
                     flowCollector = (FlowCollector) this.collector;
                     try {
                        ResultKt.throwOnFailure(result);
                        break resumed;
                     } catch (Throwable t) {
                        failure = t;
                        break failed;
                     }
                  }
                  // Any other label is a resume after emit, so only the failure check runs and
                  // then the next hasNext is requested.
                  session = (Channel) this.sessionRef;
                  key = (String) this.dataKey;
                  reader = (TransportDataReader) this.exporterRef;
                  flowCollector = (FlowCollector) this.collector;
                  try {
                     ResultKt.throwOnFailure(result);
                  } catch (Throwable t) {
                     failure = t;
                     break failed;
                  }
               } else {
                  ResultKt.throwOnFailure(result);
                  flowCollector = (FlowCollector) this.collector;
                  Channel source = this.scope;
                  session = source;
                  reader = this.exporter;
                  key = this.packageName;
                  try {
                     iterator = source.iterator();
                  } catch (Throwable t) {
                     failure = t;
                     break failed;
                  }
               }

               try {
                  this.collector = flowCollector;
                  this.exporterRef = reader;
                  this.dataKey = key;
                  this.sessionRef = session;
                  this.fileIterator = iterator;
                  // The label is set to 1 before calling hasNext, so a suspended hasNext resumes
                  // into the branch that feeds the loop.
                  this.state = 1;
                  result = iterator.hasNext(this);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable t) {
                  failure = t;
                  break failed;
               }
            }

            try {
               // If the channel is empty, the first hasNext is false, the loop never runs and the
               // channel is closed normally with nothing emitted.
               while ((Boolean) result) {
                  File expectedFile = (File) iterator.next();
                  ExportableFile export = reader.createExport(key, expectedFile);
                  this.collector = flowCollector;
                  this.exporterRef = reader;
                  this.dataKey = key;
                  this.sessionRef = session;
                  this.fileIterator = iterator;
                  // The label is set to 2 before emit, so a suspended emit resumes by asking
                  // hasNext again instead of emitting the same file twice.
                  this.state = 2;
                  if (flowCollector.emit(export, this) == suspended) {
                     return suspended;
                  }

                  this.collector = flowCollector;
                  this.exporterRef = reader;
                  this.dataKey = key;
                  this.sessionRef = session;
                  this.fileIterator = iterator;
                  this.state = 1;
                  result = iterator.hasNext(this);
                  if (result == suspended) {
                     return suspended;
                  }
               }
            } catch (Throwable t) {
               failure = t;
               break failed;
            }

            session.close(null);
            return Unit.INSTANCE;
         }

         try {
            // The throw sits inside try-finally so that the channel is closed with the same cause
            // before the failure leaves this body.
            throw failure;
         } finally {
            ChannelFactory.closeWith(session, failure);
         }
      } catch (Throwable t) {
         // sneakyThrow rethrows any Throwable, checked ones included, without the method having to
         // declare it.
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Continuation create(Object collector, Continuation completion) {
      // The new frame shares the channel, reader and package name; only the collector is specific
      // to this run.
      MediaFileStreamCoroutine continuation = new MediaFileStreamCoroutine(this.scope, this.exporter, this.packageName, completion);
      continuation.collector = collector;
      return continuation;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
