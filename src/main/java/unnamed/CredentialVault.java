/*
 * Stores credentials as one JSON file per CredentialType in the osmigration/credentials folder
 * under the app's files directory. Reads, writes and deletes each run a SwitchingSuspendLambda on
 * the injected dispatcher through withContext, while clearAll and isEmpty work on the folder
 * synchronously on the calling thread.
 */
package unnamed;
import kotlin.io.FilesKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public final class CredentialVault {
   public final MasterKeyManager keyStore;
   public final CoroutineContext dispatcher;
   private final Context context;
   public static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/KeystoreCredentialVault");

   public CredentialVault(Context context, MasterKeyManager keyStore, CoroutineContext dispatcher) {
      // Null checks on the injected key manager and dispatcher; the context is stored unchecked.
      keyStore.getClass();
      dispatcher.getClass();
      this.context = context;
      this.keyStore = keyStore;
      this.dispatcher = dispatcher;
   }

   public final File getCredentialFile(CredentialType type) {
      File filesDir = this.context.getFilesDir();
      String typeName = type.name();
      // Locale.ROOT keeps the file name independent of the device language, so PASSKEYS becomes
      // passkeys rather than a locale-specific lowercase form.
      String lowerName = typeName.toLowerCase(Locale.ROOT);
      lowerName.getClass();
      String relativePath = HashUtil.surround(lowerName, "osmigration/credentials/", ".json");
      return new File(filesDir, relativePath);
   }

   public final Object readCredentials(CredentialType kind, Continuation completion) {
      SwitchingSuspendLambda block = new SwitchingSuspendLambda(this, kind, null, 14);
      return BuildersKt.withContext(this.dispatcher, block, completion);
   }

   public final Object writeCredentials(CredentialType kind, Continuation completion) {
      SwitchingSuspendLambda block = new SwitchingSuspendLambda(this, kind, (Continuation) null, 15, (byte[]) null);
      Object outcome = BuildersKt.withContext(this.dispatcher, block, completion);
      // The lambda's own result is dropped: callers get Unit, or COROUTINE_SUSPENDED when
      // withContext suspends.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }

   public final Object deleteCredentials(CredentialType kind, Continuation completion) {
      SwitchingSuspendLambda block = new SwitchingSuspendLambda(this, kind, (Continuation) null, 16, (char[]) null);
      return BuildersKt.withContext(this.dispatcher, block, completion);
   }

   public final void clearAll() {
      File credentialsDir = new File(this.context.getFilesDir(), "osmigration/credentials");
      // Only an existing folder is deleted; deleteRecursively removes it together with every file
      // beneath it.
      if (credentialsDir.exists()) {
         FilesKt.deleteRecursively(credentialsDir);
      }
   }

   public final boolean isEmpty() {
      File[] files = new File(this.context.getFilesDir(), "osmigration/credentials").listFiles(new JsonFileFilter());
      // listFiles returns null when the folder is missing or cannot be read, which counts as empty
      // just like a folder with no .json files.
      return files == null || files.length == 0;
   }
}
