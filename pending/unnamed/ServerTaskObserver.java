/*
 * Calls awaitLoaded on the task store, then passes the start node's current state to a collector
 * and, unless that state is complete, runs the node's state flow with a TaskStateForwarder. Method
 * a builds a new instance through c, which parks the collector in taskNode, and runs it with b.
 * Method b is re-entered after each suspension and uses label to resume. Across suspensions it
 * keeps its values in fields that hold different things at different labels. Failures are logged,
 * and any that is neither a cancellation nor already an OnboardingServerException is wrapped in
 * one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

// Emits the current state of a task to the collector and, unless the task is already
// complete, keeps forwarding the task's state flow to it.
public final class ServerTaskObserver extends tfu implements thh {
   Object node;
   Object savedNode;
   /**
    * At label 1 this holds the TaskServiceServer and stateFlow holds the current node; at label 3
    * this holds the node and stateFlow holds the built flow.
    */
   Object stateFlowNode;
   Object stateFlow;
   /**
    * Resume points: 1 after awaitLoaded, 2 after passing a complete state, 3 after passing an
    * incomplete one, and 4 after the cT call on the flow.
    */
   int label;
   /**
    * Holds the collector until the last suspensions, then the failure node.
    */
   private Object taskNode;
   final TaskServiceServer service;
   final TaskNode startNode;

   public ServerTaskObserver(TaskServiceServer service, TaskNode startNode, tfd completion) {
      super(2, completion);
      this.service = service;
      this.startNode = startNode;
   }

   @Override
   public final Object a(Object collector, Object completion) {
      tfd completion2 = c((tqs) collector, (tfd) completion);
      tdf unit = tdf.a;
      return ((ServerTaskObserver) completion2).b(unit);
   }

   @Override
   public final Object b(Object obj) {
      try {
         Object coroutineSingletons = tfj.COROUTINE_SUSPENDED;
         int label = this.label;
         // Node named in failure logs, and node carried by the wrapping exception
         Object loggedNode;
         Object failedNode;
         tqs collector = null;
         // Labels 2 and 4 parked the nodes in node and taskNode and need no collector, so they
         // restore differently from labels 1 and 3.
         if (label == 0) {
            MergedCallCredentials.bK(obj);
            collector = (tqs) this.taskNode;
            loggedNode = startNode;
            failedNode = startNode;
         } else if (label == 1 || label == 3) {
            collector = (tqs) this.taskNode;
            loggedNode = this.savedNode;
            failedNode = this.node;
         } else {
            loggedNode = this.node;
            failedNode = this.taskNode;
         }
         try {
            TaskNode currentNode;
            tqr flow;
            if (label == 3) {
               flow = (tqr) this.stateFlow;
               currentNode = (TaskNode) this.stateFlowNode;
               MergedCallCredentials.bK(obj);
            } else if (label == 0 || label == 1) {
               TaskServiceServer server;
               if (label == 0) {
                  currentNode = startNode;
                  server = service;
                  TaskStateStore store = server.taskStore;
                  this.taskNode = collector;
                  this.node = currentNode;
                  this.savedNode = currentNode;
                  this.stateFlowNode = server;
                  this.stateFlow = currentNode;
                  this.label = 1;
                  // If awaitLoaded suspends, b returns here; on re-entry with label 1 it restores
                  // the node and the server from stateFlow and stateFlowNode.
                  if (store.awaitLoaded(this) == coroutineSingletons) {
                     return coroutineSingletons;
                  }
               } else {
                  currentNode = (TaskNode) this.stateFlow;
                  server = (TaskServiceServer) this.stateFlowNode;
                  MergedCallCredentials.bK(obj);
               }
               int version = TaskServiceServer.stateVersion;
               TaskStateStore store = server.taskStore;
               TaskState c = store.getState(currentNode);
               // A complete task gets this one state only, since resuming at label 2 goes straight
               // to the final return.
               if (store.getState(currentNode).isComplete()) {
                  OnboardingLog.formatMessage("OnboardingTaskServiceServer", HashUtils.wrap(currentNode, "Task(", ") is already complete. Closing state observer."));
                  this.taskNode = failedNode;
                  this.node = loggedNode;
                  this.savedNode = null;
                  this.stateFlowNode = null;
                  this.stateFlow = null;
                  this.label = 2;
                  if (collector.a(c, this) == coroutineSingletons) {
                     return coroutineSingletons;
                  }
                  return tdf.a;
               }
               currentNode.getClass();
               // A missing flow ends in the IllegalStateException below, which the Throwable catch
               // wraps as an OnboardingServerException for failedNode.
               tsp lazyStatus = (tsp) store.stateFlows.get(new NodeRefWithIdImpl(currentNode));
               if (lazyStatus != null) {
                  flow = thv.E(new try_(lazyStatus, null), new StateFlowHandler(null, 0));
               } else {
                  flow = null;
               }
               if (flow == null) {
                  OnboardingLog.warn("OnboardingTaskServiceServer", "State flow not found for node " + TokenNames.describe(currentNode) + ".");
                  throw new IllegalStateException("Task cannot be found.");
               }
               this.taskNode = collector;
               this.node = failedNode;
               this.savedNode = loggedNode;
               this.stateFlowNode = currentNode;
               this.stateFlow = flow;
               this.label = 3;
               // State c reaches the collector before anything from the flow.
               if (collector.a(c, this) == coroutineSingletons) {
                  return coroutineSingletons;
               }
            } else {
               MergedCallCredentials.bK(obj);
               return tdf.a;
            }
            tqr operator = new FlowOperator(flow, 16);
            TaskStateForwarder forwarder = new TaskStateForwarder(currentNode, collector, 2);
            // Clears what the last call no longer needs and parks the nodes where the catch blocks
            // read them after resuming at label 4.
            this.taskNode = failedNode;
            this.node = loggedNode;
            this.savedNode = null;
            this.stateFlowNode = null;
            this.stateFlow = null;
            this.label = 4;
            if (operator.cT(forwarder, this) == coroutineSingletons) {
               return coroutineSingletons;
            }
            return tdf.a;
         } catch (CancellationException e) {
            OnboardingLog.warn("OnboardingTaskServiceServer", "Failure observing task state for node ".concat(TokenNames.describe((NodeWithId) loggedNode)), e);
            throw e;
         } catch (OnboardingServerException e2) {
            OnboardingLog.warn("OnboardingTaskServiceServer", "Failure observing task state for node ".concat(TokenNames.describe((NodeWithId) loggedNode)), e2);
            throw e2;
         } catch (Throwable e) {
            OnboardingLog.warn("OnboardingTaskServiceServer", "Server action failed", e);
            OnboardingLog.warn("OnboardingTaskServiceServer", "Failure observing task state for node ".concat(TokenNames.describe((NodeWithId) loggedNode)), e);
            throw new OnboardingServerException((NodeWithId) failedNode, e, null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final tfd c(Object value, tfd completion) {
      // The new instance starts at label 0, where b reads the collector back from taskNode.
      ServerTaskObserver observer = new ServerTaskObserver(this.service, this.startNode, completion);
      observer.taskNode = value;
      return observer;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
