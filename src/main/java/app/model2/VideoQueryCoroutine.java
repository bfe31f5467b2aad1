/*
 * Loads the video files listed by the media store and posts them as CacheEntry objects to the view
 * model's files LiveData. It queries the external video collection and reads a path from each row.
 * Only rows whose path is an existing regular file are kept, and each size is taken from the file
 * on disk. The body has no suspension points, so it runs straight through in a single call.
 */
package app.model2;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.belsavio.lioncleaner.MyApplication;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.model.CacheEntry;
import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineMetadata;
import kotlin.jvm.functions.Function2;

@CoroutineMetadata(c = "com.belsavio.lioncleaner.model.VideosModel$getAllVideos$1",f = "VideosModel.kt",l = {},m = "invokeSuspend")
public final class VideoQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Its files LiveData receives the finished list.
   public final FileListViewModel2 videosModel;


   public VideoQueryCoroutine(FileListViewModel2 videosModel, kotlin.coroutines.Continuation<? super VideoQueryCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.videosModel = videosModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation) new VideoQueryCoroutine(videosModel, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      ArrayList<CacheEntry> result = new ArrayList<>();
      Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      String[] projection = {};
      MyApplication instance = MyApplication.instance;
      // A null cursor, for example when the query fails, skips the loop, and an empty list is
      // posted.
      Cursor cursor = MyApplication.InstanceAccessor.getInstance2().getContentResolver().query(uri, projection, null, null, null);
      if (cursor != null) {
         // The path column is required and getColumnIndexOrThrow throws if it is absent. The other
         // two lookups return -1 when their column is missing.
         int pathColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
         int firstLongColumn = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
         int secondLongColumn = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));

         while (cursor.moveToNext()) {
            String filePath = cursor.getString(pathColumn);
            cursor.getLong(firstLongColumn);
            cursor.getLong(secondLongColumn);
            // Rows whose file has been deleted, or whose path names a directory, are skipped.
            File localFile = new File(filePath);
            if (localFile.isFile() && localFile.exists()) {
               String name = localFile.getName();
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
               // Kotlin null check on the name; the message built from these bytes is used only if
               // the check fails.
               Intrinsics.checkNotNullExpressionValue(name, new String(data, charset));
               Intrinsics.checkNotNull(filePath);
               // The size comes from File.length at this moment, not from the media store row.
               long length = localFile.length();
               result.add(new CacheEntry(length, name, filePath));
            }
         }

         cursor.close();
      }

      // postValue hands the list to the main thread, so this works when run on a background
      // dispatcher. An empty list is still posted.
      this.videosModel.files.postValue(result);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invocation builds a new instance through create and runs the query once.
      return ((VideoQueryCoroutine)(Object)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
