package app.model2;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import MnwuuWvMwU.UvwWuUMnW_2;
import app.model.SyncRecord;
import app.storage.FileScanner;
import mUmWvUvv.vmuMnmvvWu_2;
import mUmWvUvv.vuWnV_2;
import kotlinx.coroutines.CoroutineScope;
import mnVuvvWV.UwumMWuMVU_2;
import mnVuvvWV.VMmVWvWm_2;
import kotlin.coroutines.Continuation;
import wwnWUnvu.vuWuW;

@UwumMWuMVU_2(
   c = "com.belsavio.lioncleaner.model.FileModel$filterFiles$1",
   f = "FileModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FilterFilesCoroutine extends VMmVWvWm_2 implements vuWuW {
   public final CleanerViewModel viewModel;

   public FilterFilesCoroutine(CleanerViewModel viewModel, Continuation<? super FilterFilesCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> continuation) {
      return (Continuation) new FilterFilesCoroutine(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = UvwWuUMnW_2.COROUTINE_SUSPENDED;
      vmuMnmvvWu_2.vUUMVmWwM(result);
      FileScanner.shared.getClass();
      Reference cached = FileScanner.cachedFiles;
      if (cached != null) {
         ArrayList files = (ArrayList) cached.get();
         if (files != null) {
            // keep the records above the threshold
            ArrayList filtered = new ArrayList();
            Iterator iterator = files.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               SyncRecord record = (SyncRecord) item;
               if (record.createdAt > this.viewModel.largeFileThreshold) {
                  filtered.add(item);
               }
            }

            // group the kept records by their count value
            LinkedHashMap groups = new LinkedHashMap();
            Iterator groupIterator = filtered.iterator();

            while(groupIterator.hasNext()) {
               Object item = groupIterator.next();
               SyncRecord record = (SyncRecord) item;
               int key = record.count;
               Integer boxedKey = key;
               Object group = groups.get(boxedKey);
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

      return vuWnV_2.UvwWuUMnW;
   }

   @Override
   public final Object vUUMVmWwM(Object scope, Object continuation) {
      return ((FilterFilesCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
            .invokeSuspend(vuWnV_2.UvwWuUMnW);
   }
}
