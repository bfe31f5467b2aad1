/*
 * Coroutine body that compresses a list of files one at a time and writes each compressed result
 * back over its source path. For each path it asks FileCompressor for a compressed File, and that
 * call may suspend. On resume the File arrives as the result and is copied byte for byte onto the
 * original. The fields currentModel, iterator and currentFile carry the loop position across
 * suspensions, and state records where to resume. After the last path it asks the media scanner to
 * rescan every path and sets the model's cancelled flow to true.
 */
package app.model2;

import android.media.MediaScannerConnection;

import com.belsavio.lioncleaner.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import app.compress.FileCompressor;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineMetadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

@CoroutineMetadata(c = "com.belsavio.lioncleaner.model.CompressModel$doCompress$1",f = "CompressModel.kt",l = {27,28,33},m = "invokeSuspend")
public final class CompressFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Resume point: 0 before start, 1 while waiting on a compress call, 2 after a copy, 3 after the
   // final flag update. Any other value is rejected.
   public int state;
   public ProgressViewModel2 currentModel;
   public Iterator iterator;
   public File currentFile;
   // The paths are walked twice, once by the loop and once for the final media scan. Changing this
   // ArrayList while the loop runs makes its iterator throw ConcurrentModificationException.
   public final ArrayList<String> paths;
   public final ProgressViewModel2 compressModel;

   public CompressFilesCoroutine(ArrayList<String> paths, ProgressViewModel2 compressModel, kotlin.coroutines.Continuation<? super CompressFilesCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.paths = paths;
      this.compressModel = compressModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation) new CompressFilesCoroutine(paths, compressModel,
              (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.state;
      ProgressViewModel2 model = this.compressModel;
      Iterable pathList = this.paths;
      finished: {
         File file;
         Iterator it;
         ProgressViewModel2 current;
         Object compressed;
         resumed: {
            if (label != 0) {
               // Resuming after FileCompressor suspended: restore the loop position and take the
               // compressed File from the result. throwOnFailure rethrows if that call failed.
               if (label == 1) {
                  file = this.currentFile;
                  it = this.iterator;
                  current = this.currentModel;
                  ResultKt.throwOnFailure($result);
                  compressed = $result;
                  break resumed;
               }
               if (label != 2) {
                  if (label == 3) {
                     ResultKt.throwOnFailure($result);
                     return Unit.INSTANCE;
                  }
                  // An unknown state is an invalid resume; an exception message is built from
                  // these bytes and an IllegalStateException is thrown.
                  byte[] data = {};
                  byte[] key = {};
                  int index = 0;
                  int keyIndex = 0;
                  while (index < data.length) {
                     if (keyIndex >= 8) {
                        keyIndex = 0;
                     }
                     data[index] ^= key[keyIndex];
                     index++;
                     keyIndex++;
                  }
                  Charset charset = StandardCharsets.UTF_8;
                  String message = new String(data, charset);
                  throw new IllegalStateException(message);
               }
               // State 2: the previous copy has finished, so the loop continues with the next
               // path.
               it = this.iterator;
               current = this.currentModel;
               ResultKt.throwOnFailure($result);
            } else {
               ResultKt.throwOnFailure($result);
               it = pathList.iterator();
               current = model;
            }
            if (!it.hasNext()) {
               break finished;
            }
            String path = (String) it.next();
            file = new File(path);
            MyApplication instance = MyApplication.instance;
            MyApplication application = MyApplication.InstanceAccessor.getInstance2();
            // Saved before the call, so that if it suspends, state 1 can restore the iterator and
            // the target file.
            this.currentModel = current;
            this.iterator = it;
            this.currentFile = file;
            this.state = 1;
            compressed = FileCompressor.compress(application, file, this);
            if (compressed == suspended) {
               return suspended;
            }
         }
         do {
            File source = (File) compressed;
            this.currentModel = current;
            this.iterator = it;
            this.currentFile = null;
            this.state = 2;
            // Overwrite the original file with the compressed copy.
            try {
               if (!file.exists()) {
                  file.createNewFile();
               }

               InputStream input = new FileInputStream(source);
               // FileOutputStream truncates existing content, so the compressed bytes fully
               // replace the original bytes.
               FileOutputStream output = new FileOutputStream(file);
               // Copies in 1444-byte chunks. A 3000-byte file takes reads of 1444, 1444 and 112
               // bytes, and then -1 ends the loop.
               byte[] buffer = new byte[1444];
               for (int read = input.read(buffer); read != -1; read = input.read(buffer)) {
                  output.write(buffer, 0, read);
               }

               input.close();
               output.close();
            } catch (IOException ex) {
               // Any I/O failure aborts the whole coroutine as an unchecked exception. Later paths
               // are not processed, and the final scan and flag update do not run.
               throw new RuntimeException(ex);
            }
            // Unit is never the suspend marker, so this never returns early and the loop goes
            // straight on to the next path.
            if (Unit.INSTANCE == suspended) {
               return suspended;
            }
            if (!it.hasNext()) {
               break finished;
            }
            String path = (String) it.next();
            file = new File(path);
            MyApplication instance = MyApplication.instance;
            MyApplication application = MyApplication.InstanceAccessor.getInstance2();
            this.currentModel = current;
            this.iterator = it;
            this.currentFile = file;
            this.state = 1;
            compressed = FileCompressor.compress(application, file, this);
         } while (compressed != suspended);
         return suspended;
      }
      MyApplication instance = MyApplication.instance;
      MyApplication application = MyApplication.InstanceAccessor.getInstance2();
      // Copies the paths into an array for the scan call. The array is sized to the collection, or
      // to 10 if the iterable is not a collection.
      int capacity = CollectionsKt.collectionSizeOrDefault(pathList, 10);
      ArrayList list = new ArrayList<>(capacity);
      for (String path : (Iterable<String>) pathList) {
         list.add(path);
      }
      // Every path is passed with no MIME types and no callback, so the scan is requested but
      // reports nothing back.
      MediaScannerConnection.scanFile(application, (String[]) list.toArray(new String[0]), null, null);
      Boolean done = Boolean.TRUE;
      this.currentModel = null;
      this.iterator = null;
      this.state = 3;
      // Setting cancelled to true is the last action, after the scan request has been issued.
      kotlinx.coroutines.flow.MutableStateFlow cancelled = model.cancelled;
      cancelled.setValue(done);
      if (Unit.INSTANCE == suspended) {
         return suspended;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invocation builds a new instance through create and runs it from the start.
      return ((CompressFilesCoroutine)(Object)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
