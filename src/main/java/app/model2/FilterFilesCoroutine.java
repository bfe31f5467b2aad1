/*
 * Filters the scanner's cached records by the view model's threshold and publishes them to six
 * live-data fields, split by category number. The body reads the cache through a reference, keeps
 * the records whose createdAt is above largeFileThreshold, and groups them by count in first-seen
 * order. It then posts groups 0 to 5. There are no suspension points, so one invokeSuspend call
 * runs to completion.
 */
package app.model2;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.model.SyncRecord;
import app.storage.FileScanner;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineMetadata;
import kotlin.jvm.functions.Function2;

@CoroutineMetadata(
   c = "com.belsavio.lioncleaner.model.FileModel$filterFiles$1",
   f = "FileModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FilterFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Supplies the threshold and receives the posted groups; each copy made by create shares it.
   public final CleanerViewModel viewModel;

   public FilterFilesCoroutine(CleanerViewModel viewModel, Continuation<? super FilterFilesCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> continuation) {
      // Builds a fresh instance bound to the same view model, which invoke then runs.
      return (Continuation) new FilterFilesCoroutine(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      FileScanner.shared.getClass();
      Reference cached = FileScanner.cachedFiles;
      // If the reference is absent or its list has been cleared, nothing is posted and the live
      // data keep their old values.
      if (cached != null) {
         ArrayList files = (ArrayList) cached.get();
         if (files != null) {
            // keep the records above the threshold
            ArrayList filtered = new ArrayList();
            Iterator iterator = files.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               SyncRecord record = (SyncRecord) item;
               // Strictly greater: a record exactly at the threshold is dropped.
               if (record.createdAt > this.viewModel.largeFileThreshold) {
                  filtered.add(item);
               }
            }

            // group the kept records by their count value
            LinkedHashMap groups = new LinkedHashMap();
            // Example: kept records with counts 0, 2, 2 and 7 give {0:[a], 2:[b, c], 7:[d]}. Junk
            // gets [a], apk gets [b, c], cache and the others get null, and count 7 is never
            // posted.
            Iterator groupIterator = filtered.iterator();

            while(groupIterator.hasNext()) {
               Object item = groupIterator.next();
               SyncRecord record = (SyncRecord) item;
               int key = record.count;
               Integer boxedKey = key;
               Object group = groups.get(boxedKey);
               // The first record with a new count opens that count's list, so each list keeps the
               // filtered order.
               if (group == null) {
                  group = new ArrayList();
                  groups.put(boxedKey, group);
               }

               ((List) group).add(item);
            }

            ((MutableLiveData) this.viewModel.junkItemsLive).postValue(groups.get(new Integer(0)));
            ((MutableLiveData) this.viewModel.cacheItemsLive).postValue(groups.get(new Integer(1)));
            ((MutableLiveData) this.viewModel.apkItemsLive).postValue(groups.get(new Integer(2)));
            ((MutableLiveData) this.viewModel.residualItemsLive).postValue(groups.get(new Integer(3)));
            ((MutableLiveData) this.viewModel.logItemsLive).postValue(groups.get(new Integer(4)));
            ((MutableLiveData) this.viewModel.tempItemsLive).postValue(groups.get(new Integer(5)));
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the whole body at once on a new instance, passing Unit as the result that
      // invokeSuspend checks for failure.
      return ((FilterFilesCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
   }
}
