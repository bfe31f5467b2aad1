/*
 * Sorts a cached list of scanned files into cleaning categories and publishes their sizes on a
 * coroutine. invokeSuspend reads the file list that FileScanner holds through a reference. If that
 * list is present and not empty, each record is classified as temp, system cache, junk or app
 * cache by its sender and the text of its apiKey, and its createdAt value is added as its size.
 * Records sharing a non-empty label are also gathered into duplicate groups. The totals go into
 * the first five entries of the model's allItems, and their sum is posted to sizeLiveData.
 */
package app.model2;

import android.os.Build;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.beans.CleanBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.model.SyncRecord;
import app.storage.FileScanner;
import crypto2.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import text.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.belsavio.lioncleaner.model.CleanModel$startScanCache$1", f = "CleanModel.kt", l = {88}, m = "invokeSuspend")
public final class ScanCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the category lists, their running sizes, the fileNames and paths sets used for
    // routing, and the LiveData for the total; this coroutine only adds to these fields and never
    // clears them, so a second run on the same model adds onto the first run's totals.
    public final CleanCategoryModel model;
    // Resume state: 0 runs the scan, 1 only rethrows a failed result, and any other value is
    // rejected.
    public int label;

    public ScanCacheCoroutine(CleanCategoryModel model, Continuation<? super ScanCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanCacheCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // The scan never suspends, so the whole body runs in this first pass.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FileScanner.shared.getClass();
            java.lang.ref.Reference<java.util.ArrayList<SyncRecord>> cachedRef = FileScanner.cachedFiles;
            // A cleared reference or an absent list yields null, and then nothing is classified or
            // posted.
            java.util.ArrayList<SyncRecord> files = cachedRef != null ? cachedRef.get() : null;
            // Set before the work so that a resumed call takes the label-1 branch instead of
            // scanning again.
            this.label = 1;
            Object first;
            if (!(files == null || files.isEmpty())) {
                final java.util.HashMap<String, java.util.ArrayList<SyncRecord>> groupedFiles = new java.util.HashMap<>();
                for (final SyncRecord sharedFile : files) {
                    // Each record gets an entry holding its id, its apiKey text and createdAt as
                    // its length; the clean type is set only once a category is chosen, and
                    // records that fail every test are never added.
                    CleanBean cleanInfo = new CleanBean(sharedFile.projectId, R.mipmap.icon_clean_file, 0, sharedFile.apiKey, sharedFile.createdAt, false, false, false, null, 384, null);
                    String group = sharedFile.label;
                    // Records with a null or empty label are left out of duplicate grouping but
                    // are still classified below.
                    if (group != null && group.length() > 0) {
                        if (!groupedFiles.containsKey(group)) {
                            groupedFiles.put(group, new java.util.ArrayList<>());
                        }
                        java.util.ArrayList<SyncRecord> list = groupedFiles.get(group);
                        if (list != null) {
                            list.add(sharedFile);
                        }
                    }
                    // Records whose sender is not in fileNames and whose apiKey lacks two marker
                    // strings land here; they count only if the sender is in paths or the apiKey
                    // has one of two other markers, and otherwise they are skipped entirely.
                    if (!model.fileNames.contains(sharedFile.sender) &&
                            !StringUtils.contains(sharedFile.apiKey, StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                            !StringUtils.contains(sharedFile.apiKey, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (model.paths.contains(sharedFile.sender) ||
                                StringUtils.contains(sharedFile.apiKey, StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                                StringUtils.contains(sharedFile.apiKey, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // An apiKey containing the device model, the manufacturer or a further
                            // marker is treated as junk (type 2).
                            String deviceModel = Build.MODEL;
                            Intrinsics.checkNotNullExpressionValue(deviceModel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (!StringUtils.contains(sharedFile.apiKey, deviceModel)) {
                                String manufacturer = Build.MANUFACTURER;
                                Intrinsics.checkNotNullExpressionValue(manufacturer, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (!StringUtils.contains(sharedFile.apiKey, manufacturer) && !StringUtils.contains(sharedFile.apiKey, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    // Otherwise an apiKey with the app-cache marker becomes type
                                    // 1, and every other record in this branch becomes temp (type
                                    // 3).
                                    if (StringUtils.contains(sharedFile.apiKey, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        cleanInfo.setCleanType(1);
                                        model.appCacheItems.add(cleanInfo);
                                        model.appCacheSize += sharedFile.createdAt;
                                        continue;
                                    }
                                    cleanInfo.setCleanType(3);
                                    model.tempItems.add(cleanInfo);
                                    model.tempSize += sharedFile.createdAt;
                                    continue;
                                }
                            }
                            cleanInfo.setCleanType(2);
                            model.junkItems.add(cleanInfo);
                            model.junkSize += sharedFile.createdAt;
                        }
                    } else {
                        // Records whose sender is in fileNames or whose apiKey has either of the
                        // first two markers go through the same device checks, but those left over
                        // go to system cache (type 4) instead of temp.
                        String deviceModel = Build.MODEL;
                        Intrinsics.checkNotNullExpressionValue(deviceModel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!StringUtils.contains(sharedFile.apiKey, deviceModel)) {
                            String manufacturer = Build.MANUFACTURER;
                            Intrinsics.checkNotNullExpressionValue(manufacturer, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (!StringUtils.contains(sharedFile.apiKey, manufacturer) && !StringUtils.contains(sharedFile.apiKey, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                if (StringUtils.contains(sharedFile.apiKey, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    cleanInfo.setCleanType(1);
                                    model.appCacheItems.add(cleanInfo);
                                    model.appCacheSize += sharedFile.createdAt;
                                    continue;
                                }
                                cleanInfo.setCleanType(4);
                                model.systemCacheItems.add(cleanInfo);
                                model.systemCacheSize += sharedFile.createdAt;
                                continue;
                            }
                        }
                        cleanInfo.setCleanType(2);
                        model.junkItems.add(cleanInfo);
                        model.junkSize += sharedFile.createdAt;
                    }
                }
                // Duplicate groups are built after all records are classified, so a record can
                // count both in its category and in a duplicate group.
                java.util.Set<String> duplicateGroup = groupedFiles.keySet();
                byte[] bytes = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XORs each byte with the key, restarting the key index every eight bytes, to
                // build the message text for the null check below.
                while (index < bytes.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    bytes[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(duplicateGroup, new String(bytes, charset));
                for (final String groupKey : duplicateGroup) {
                    java.util.ArrayList<SyncRecord> sameGroupList = groupedFiles.get(groupKey);
                    // Only labels shared by two or more records form a duplicate entry; e.g. three
                    // records with the same label and sizes 100, 200 and 300 give one type-5 entry
                    // of 600 that lists all three apiKey values.
                    if (sameGroupList != null && sameGroupList.size() > 1) {
                        SyncRecord firstItem = sameGroupList.get(0);
                        java.lang.Iterable<SyncRecord> groupItems = sameGroupList;
                        long totalSize = 0;
                        for (final SyncRecord item : groupItems) {
                            totalSize += item.createdAt;
                        }
                        // Starts the list with a capacity equal to the group size, because the
                        // group is a collection.
                        java.util.ArrayList<String> duplicatePaths = new java.util.ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupItems, 10));
                        for (final SyncRecord item : groupItems) {
                            duplicatePaths.add(item.apiKey);
                        }
                        // The entry reuses the first record's id and has an empty path, since its
                        // paths are held in the list.
                        CleanBean duplicateItem = new CleanBean(firstItem.projectId, R.mipmap.icon_clean_file, 5, "", totalSize, false, false, false, duplicatePaths);
                        model.duplicateItems.add(duplicateItem);
                        model.duplicateSize += totalSize;
                    }
                }
                // allItems must already hold at least five entries in the fixed order temp, system
                // cache, junk, app cache, duplicates, or get throws.
                java.util.List<CleanBean> allItems = model.allItems;
                allItems.get(0).setLen(model.tempSize);
                allItems.get(1).setLen(model.systemCacheSize);
                allItems.get(2).setLen(model.junkSize);
                allItems.get(3).setLen(model.appCacheSize);
                allItems.get(4).setLen(model.duplicateSize);
                // The posted total is the sum of the five category sizes; e.g. 10, 20, 30, 40 and
                // 600 post 700.
                model.sizeLiveData.postValue(new java.lang.Long(((model.appCacheSize + model.junkSize) + model.tempSize) + model.systemCacheSize + model.duplicateSize));
                first = Unit.INSTANCE;
            } else {
                first = Unit.INSTANCE;
            }
            // first is always Unit here, so this early return for a suspended result is never
            // taken.
            if (first == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // A label other than 0 or 1 means the coroutine was resumed in a state it never sets;
            // the message is built the same way as above.
            byte[] bytes = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < bytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            throw new IllegalStateException(new String(bytes, charset));
        } else {
            // Resuming in state 1 only surfaces a failure passed in; no work is redone.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh instance at label 0 and runs its body at once.
        return ((ScanCacheCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
