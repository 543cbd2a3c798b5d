/*
 * Copies an import stream into a temporary .dat file in the app cache directory, then builds a
 * one-time work request for DriveUploadWorker. The request's input data carries the Drive file id,
 * MIME type, staged file path, account name and importer name, under the keys the upload worker
 * requires. invokeSuspend returns the built request; nothing here enqueues it.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

final class StageFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * $fileId is the Drive file id written as file_id, while fileId serves only as the temp-file
    * name prefix.
    */
   final String $fileId;
   final InputStream $stream;
   final String mimeType;
   final String accountName;
   final String fileId;
   final ImporterType importer;
   final GoogleDriveApiWriterImpl repository;

   public StageFileCoroutine(String fileId, GoogleDriveApiWriterImpl repository, String driveFileId, String mimeType, String accountName, ImporterType importer, InputStream stream, Continuation continuation) {
      super(2, continuation);
      this.fileId = fileId;
      this.repository = repository;
      this.$fileId = driveFileId;
      this.mimeType = mimeType;
      this.accountName = accountName;
      this.importer = importer;
      this.$stream = stream;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new StageFileCoroutine(this.fileId, this.repository, this.$fileId, this.mimeType, this.accountName, this.importer, this.$stream, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((StageFileCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         // createTempFile throws IllegalArgumentException when the prefix is shorter than three
         // characters; the added random part gives each staged file a distinct name.
         File stagedFile = File.createTempFile(this.fileId, ".dat", this.repository.context.getCacheDir());
         FileOutputStream output = new FileOutputStream(stagedFile);
         InputStream input = this.$stream;

         try {
            // Copies in 8 KiB buffers. On a failure the output is closed with that error attached
            // and the error propagates, so no work request is built.
            ByteStreamsKt.copyTo(input, output, 8192);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseableKt.closeFinally(output, e);
            }
         }

         // Reached only after a complete copy, so the staged file is fully written and closed
         // before its path goes into the work input.
         CloseableKt.closeFinally(output, null);
         OneTimeWorkRequestBuilder request = obx.a(DriveUploadWorker.class);
         WorkDataBuilder inputData = new WorkDataBuilder((char[])null);
         inputData.j("file_id", this.$fileId);
         inputData.j("mime_type", this.mimeType);
         inputData.j("staged_file_path", stagedFile.getAbsolutePath());
         inputData.j("account_name", this.accountName);
         // The enum name is stored so the worker can rebuild the constant with valueOf.
         inputData.j("importer", this.importer.name());
         request.f = inputData.f();
         return request.a();
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
