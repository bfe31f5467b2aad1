/*
 * Runs as a suspend lambda that compresses the image at filePath and hands the resulting File to
 * resultLive.progress. invoke builds a fresh copy through create and starts it with Unit.
 * invokeSuspend is a state machine keyed on state: 0 starts compression, 1 resumes with its
 * result, and 2 means the job is finished. filePath and resultLive are fixed at construction and
 * carried into each new instance.
 */
package app.model2;

import app.compress.ImageCompressor;

import com.belsavio.lioncleaner.MyApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.belsavio.lioncleaner.model.CompressModel$compressPhoto$1",
   f = "CompressModel.kt",
   l = {51, 52},
   m = "invokeSuspend"
)
public final class CompressPhotoJob extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 before the first run, 1 while compression is pending and 2 after the file is published; any
   // other value makes invokeSuspend throw.
   public int state;
   public final String filePath;
   public final ProgressViewModel2 resultLive;

   public CompressPhotoJob(String filePath, ProgressViewModel2 resultLive, Continuation<? super CompressPhotoJob> continuation) {
      super(2, (Continuation) continuation);
      this.filePath = filePath;
      this.resultLive = resultLive;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invocation runs on a new instance, so state always begins at 0 and repeated
      // invocations share no progress.
      return ((CompressPhotoJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   // State machine: compress the file, then publish the compressed file
   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         MyApplication instance = MyApplication.instance;
         // The application instance is passed to the compressor together with the file.
         MyApplication application = MyApplication.InstanceAccessor.getInstance();
         // state is set to 1 before the call so that, if compress suspends and later resumes this
         // continuation, the switch lands in case 1 with the File as result.
         this.state = 1;
         result = ImageCompressor.compress(application, new File(this.filePath), this);
         // On suspension the marker goes back to the caller and nothing is published yet;
         // otherwise the File is already in result and control falls through to publishing.
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         // A failed compression rethrows here and skips publishing.
         ResultKt.throwOnFailure(result);
         break;
      case 2:
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         byte[] data = new byte[]{};
         byte[] key = new byte[]{};
         int index = 0;
         int keyIndex = 0;

         while(index < data.length) {
            if (keyIndex >= 8) {
               keyIndex = 0;
            }

            data[index] ^= key[keyIndex];
            ++index;
            ++keyIndex;
         }

         throw new IllegalStateException(new String(data, StandardCharsets.UTF_8));
      }

      File file = (File) result;
      ProgressViewModel2 model = this.resultLive;
      // Moving to state 2 before publishing means a later resume only checks for failure and
      // returns Unit, so the file is not published twice.
      this.state = 2;
      // LiveData.setValue must run on the main thread, so this coroutine has to resume there.
      model.progress.setValue(file);
      return Unit.INSTANCE == suspended ? suspended : Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new CompressPhotoJob(this.filePath, this.resultLive, (Continuation) continuation);
   }
}
