/*
 * Tracks connection events per endpoint and turns each into a task posted to the dispatcher,
 * keeping a pending set, a connected set and a map of PIN futures. onConnectionInitiated adds an
 * id to the pending set. onConnectionResponse removes it and, when d() on the status returns true,
 * adds it to the connected set. onConnectionCancelled drops it from the connected set and cancels
 * its future. Methods that touch both the sets and the map lock this before futures, and none
 * takes the locks the other way round.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class ConnectionEventHandler2 extends ConnectionEventCallback implements EndpointClearer {

  // Endpoints whose connection was initiated but not yet answered.
  private final Set pendingEndpoints = new rb(0);
  // Endpoints whose connection succeeded.
  private final Set connectedEndpoints = new rb(0);
  private final EventDispatcher dispatcher;

  // Pending PIN futures keyed by endpoint id.
  public final Map futures = new qz();

  public ConnectionEventHandler2(EventDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void onAcceptResult(EndpointInfoRequest event) {
    // Every access to futures in these files, including DisplayPinTask's, locks on the map itself.
    Map futures = this.futures;
    synchronized (futures) {
      // Removing before completing means a later event for the same endpoint finds no future; the
      // isDone check skips futures already finished or cancelled.
      SettableFuture future = (SettableFuture) futures.remove(event.endpointId);
      if (future != null && !future.isDone()) {
        future.o(null);
      }
    }

    dispatcher.post(new EndpointInfoCallback(event));
  }

  @Override
  public final void onConnectionInitiated(ConnectionRequest event) {
    synchronized (this) {
      pendingEndpoints.add(event.endpointId);
      IncomingPayloadNotifier notifier = new IncomingPayloadNotifier(event);
      dispatcher.post(notifier);
    }
  }

  @Override
  public final void onConnectionResponse(EndpointRequest event) {
    synchronized (this) {
      pendingEndpoints.remove(event.endpointId);

      Status status = StatusCodes.toStatus(event.statusCode);
      // Only a status for which d() returns true moves the endpoint into connectedEndpoints;
      // otherwise the endpoint is just dropped from the pending set.
      if (status.d()) {
        connectedEndpoints.add(event.endpointId);
      }

      dispatcher.post(new StatusResultNotifier(event, status));
    }
  }

  @Override
  public final void onPayloadReceived(PayloadReceivedEvent event) {
    PayloadNotifier notifier = new PayloadNotifier(event);
    dispatcher.post(notifier);
  }

  @Override
  public final void onConnectionCancelled(DisconnectRequest event) {
    synchronized (this) {
      connectedEndpoints.remove(event.endpointId);

      Map futures = this.futures;
      synchronized (futures) {
        SettableFuture future = (SettableFuture) futures.remove(event.endpointId);
        if (future != null && !future.isDone()) {
          // Cancel without interrupting.
          future.cancel(false);
        }
      }
      dispatcher.post(new DisconnectCallback(event));
    }
  }

  @Override
  public final void onPinDisplay(PinDisplayRequest request) {
    DisplayPinTask notifier = new DisplayPinTask(this, request);
    dispatcher.post(notifier);
  }

  @Override
  public final void onEndpointFound(NameRequest regInfo) {
  }

  @Override
  public final void onEndpointLost(RotationRequest unregInfo) {
  }

  @Override
  public final void onEnterPin(EnterPinRequest request) {
    EnterPinTask notifier = new EnterPinTask(request);
    dispatcher.post(notifier);
  }

  @Override
  public final void onPayloadProgress(RequestParams progress) {
  }

  @Override
  public final synchronized void clearAllEndpoints() {
    // Pending endpoints get a DisconnectEndpointTask and connected ones a CancelEndpointTask. For
    // example, with pending {A} and connected {B}, it posts DisconnectEndpointTask(A), settles B's
    // future, then posts CancelEndpointTask(B).
    Set pending = this.pendingEndpoints;
    ra pendingIterator = new ra((rb) pending);
    while (pendingIterator.hasNext()) {
      String queryKey = (String) pendingIterator.next();
      dispatcher.post(new DisconnectEndpointTask(queryKey));
    }
    pending.clear();

    Set connected = this.connectedEndpoints;
    ra iterator = new ra((rb) connected);
    while (iterator.hasNext()) {
      String endpoint = (String) iterator.next();
      Map futures = this.futures;
      synchronized (futures) {
        SettableFuture future = (SettableFuture) futures.remove(endpoint);
        if (future != null && !future.isDone()) {
          future.o(null);
        }
      }
      dispatcher.post(new CancelEndpointTask(endpoint));
    }
    connectedEndpoints.clear();

    // Settles futures left for endpoints that were never in the connected set, such as one stored
    // by DisplayPinTask before a response arrived, then empties the map.
    Map futures = this.futures;
    synchronized (futures) {
      Iterator values = futures.values().iterator();
      while (values.hasNext()) {
        SettableFuture future = (SettableFuture) values.next();
        if (!future.isDone()) {
          future.o(null);
        }
      }
      futures.clear();
    }
  }
}
