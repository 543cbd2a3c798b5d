/*
 * Suspend lambda with two modes chosen by kind. With kind 0 it takes the current HandshakeMessage
 * and returns a copy whose handshake and session id are replaced by its own payload and sessionId;
 * SourcePrecalculationRunner passes it in this mode to accountStore.updateData. With any other
 * kind it hands its XosLaunchParameters payload and sessionId to an ExportPeer's initializeExport
 * and returns Unit. invoke binds the argument to a fresh copy through create and runs that copy at
 * once.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.google.android.gms.quickstart.XosLaunchParameters;

public final class HandshakeStoreAction extends SuspendLambda implements Function2<Object, Object, Object> {
  final long sessionId;
  private final int kind;
  final Object payload;
  /**
   * Set only through create: the HandshakeMessage or ExportPeer that the copy acts on. It stays
   * null on an instance built directly by a constructor.
   */
  Object store;

  public HandshakeStoreAction(BackupItem handshake, long sessionId, Continuation completion, int kind) {
    super(2, completion);
    this.kind = kind;
    this.payload = handshake;
    this.sessionId = sessionId;
  }

  public HandshakeStoreAction(XosLaunchParameters params, long sessionId, Continuation completion, int kind) {
    super(2, completion);
    this.kind = kind;
    this.payload = params;
    this.sessionId = sessionId;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    Object result;
    if (this.kind != 0) {
      // A value whose type doesn't match kind fails this cast with ClassCastException.
      Continuation cont = create((ExportPeer) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      result = ((HandshakeStoreAction) cont).invokeSuspend(unit);
    } else {
      Continuation cont = create((HandshakeMessage) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      result = ((HandshakeStoreAction) cont).invokeSuspend(unit);
    }
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object unit;
    if (this.kind != 0) {
      ResultKt.throwOnFailure(result);
      ExportPeer exportPeer = (ExportPeer) this.store;
      long sessionId = this.sessionId;
      exportPeer.initializeExport((XosLaunchParameters) this.payload, sessionId);
      unit = Unit.INSTANCE;
    } else {
      ResultKt.throwOnFailure(result);
      // copyOnWrite is called before each write to builder.instance, so the edits land on the
      // builder's own copy and the stored message is left as it was.
      GeneratedMessageLite.Builder builder = ((HandshakeMessage) this.store).toBuilder();
      builder.getClass();

      BackupItem item = (BackupItem) this.payload;
      builder.copyOnWrite();
      HandshakeMessage message = (HandshakeMessage) builder.instance;
      message.handshake = item;
      // Marks handshake as present without touching the other bits: bits 0 becomes 1, and bits 6
      // becomes 7.
      message.bits |= 1;

      builder.copyOnWrite();
      ((HandshakeMessage) builder.instance).sessionId = this.sessionId;

      GeneratedMessageLite built = builder.build();
      built.getClass();
      unit = (HandshakeMessage) built;
    }
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The copy keeps the mode: kind 0 stays 0, and any nonzero kind becomes 1, which behaves the
    // same way.
    if (this.kind != 0) {
      long sessionId = this.sessionId;
      HandshakeStoreAction action = new HandshakeStoreAction((XosLaunchParameters) this.payload, sessionId, continuation, 1);
      action.store = value;
      return action;
    } else {
      long sessionId = this.sessionId;
      HandshakeStoreAction action = new HandshakeStoreAction((BackupItem) this.payload, sessionId, continuation, 0);
      action.store = value;
      return action;
    }
  }
}
