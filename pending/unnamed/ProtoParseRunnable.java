/*
 * Parses an AppEntryList from the payload on the restore task's handler thread. It then decodes
 * each entry's bytes as an AppEntry and reports its package name, app name, version code and data
 * size. Any parse failure is logged and thrown on, which stops the loop; entries reported before
 * the failure stay reported.
 */
package unnamed;

import java.io.IOException;

public final class ProtoParseRunnable implements Runnable {
  public final MigrationApi owner;
  public final byte[] payload;

  public ProtoParseRunnable(MigrationApi owner, byte[] payload) {
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
    final MigrationApi migrationApi = this.owner;
    final byte[] content = this.payload;
    final RestoreTask restoreTask = migrationApi.session.restoreTask;
    PreconditionUtils.checkCurrentThread(restoreTask.handler);
    try {
      // The outer list is parsed with no extensions. Each entry is held only as raw bytes and is
      // decoded one by one below.
      final AppEntryList accountDetails = LiteMessage.parseFrom(AppEntryList.DEFAULT_INSTANCE, content, ProtoExtensions.empty());
      for (int i = 0; i < accountDetails.entries.size(); ++i) {
        final ProtoBytes entryBytes = accountDetails.entries.get(i);
        final ProtoExtensions extensions = ProtoExtensions.empty();
        final LiteMessage defaultInstance = AppEntry.DEFAULT_INSTANCE;
        final ProtoInput input = entryBytes.newCodedInput();
        // A message object is obtained from the default instance through dynamicMethod. The schema
        // then merges the entry's bytes into it and makes it immutable.
        final LiteMessage message = (LiteMessage)defaultInstance.dynamicMethod(4);
        try {
          final ProtoSchema schema = SchemaRegistry.INSTANCE.schemaFor(message);
          schema.mergeFrom(message, ProtoInputReader.forInput(input), extensions);
          schema.makeImmutable(message);
        } catch (InvalidProtoException e) {
          // All failures are normalized to InvalidProtoException. One marked as coming from an
          // input stream is rewrapped, an IOException or RuntimeException caused by one is
          // unwrapped, other IOExceptions are wrapped, and other runtime exceptions pass through
          // unchanged.
          throw e.fromInputStream ? new InvalidProtoException(e) : e;
        } catch (IOException e) {
          if (e.getCause() instanceof InvalidProtoException) {
            throw (InvalidProtoException)e.getCause();
          }
          throw new InvalidProtoException(e);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtoException) {
            throw (InvalidProtoException)e.getCause();
          }
          throw e;
        }
        // The input must have ended on tag 0 and all required fields must be set before the
        // message is treated as an AppEntry.
        input.checkLastTag(0);
        LiteMessage.checkInitialized(message);
        final AppEntry appModel = (AppEntry)message;
        restoreTask.reporter.reportApp(appModel.packageName, appModel.appName, appModel.versionCode, appModel.dataSize);
      }
    } catch (InvalidProtoException exception) {
      restoreTask.log.severe("Invalid protobuf exception", exception);
      // The failure is logged as severe and then thrown on through Exceptions.propagate, so it
      // reaches the caller of run.
      throw Exceptions.propagate(exception);
    }
  }
}
