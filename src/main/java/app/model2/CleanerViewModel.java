/*
 * Holds the cleaner screen's state as one MutableLiveData list of SyncRecord per cleanup category,
 * plus a status string, a size cutoff and a fixed list of FileListFragment pages. It also offers a
 * static helper that totals records. All the LiveData fields start with no value until something
 * sets them, and every field is assigned once in the constructor. The helper works on any list
 * passed to it and needs no instance.
 */
package app.model2;

import androidx.lifecycle.ViewModel;

import app.home.FileListFragment;
import app.model.SyncRecord;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CleanerViewModel extends ViewModel {
    /**
     * Size cutoff in bytes: 5 * 1024 * 1024 = 5,242,880, which is 5 MiB.
     */
    public final int largeFileThreshold;
    public final androidx.lifecycle.MutableLiveData<List<SyncRecord>> junkItemsLive;
    public final androidx.lifecycle.MutableLiveData<List<SyncRecord>> cacheItemsLive;
    public final androidx.lifecycle.MutableLiveData<List<SyncRecord>> apkItemsLive;
    public final androidx.lifecycle.MutableLiveData<List<SyncRecord>> residualItemsLive;
    public final androidx.lifecycle.MutableLiveData<List<SyncRecord>> logItemsLive;
    public final androidx.lifecycle.MutableLiveData<List<SyncRecord>> tempItemsLive;
    public final androidx.lifecycle.MutableLiveData<List<SyncRecord>> thumbnailItemsLive;
    public final androidx.lifecycle.MutableLiveData<List<SyncRecord>> duplicateItemsLive;
    /**
     * Pages built in the constructor from the indices 0, 1, 2, 4 and 5, in that order, so the list
     * holds five fragments and index 3 is not among them.
     */
    public final List<FileListFragment> filterTypes;
    public final androidx.lifecycle.MutableLiveData<String> statusText;

    public CleanerViewModel() {
        largeFileThreshold = 5 * 1024 * 1024;
        junkItemsLive = new androidx.lifecycle.MutableLiveData<>();
        cacheItemsLive = new androidx.lifecycle.MutableLiveData<>();
        apkItemsLive = new androidx.lifecycle.MutableLiveData<>();
        residualItemsLive = new androidx.lifecycle.MutableLiveData<>();
        logItemsLive = new androidx.lifecycle.MutableLiveData<>();
        tempItemsLive = new androidx.lifecycle.MutableLiveData<>();
        thumbnailItemsLive = new androidx.lifecycle.MutableLiveData<>();
        duplicateItemsLive = new androidx.lifecycle.MutableLiveData<>();
        filterTypes = CollectionsKt.listOf(new FileListFragment[]{
                FileListFragment.Factory.newInstance(0),
                FileListFragment.Factory.newInstance(1),
                FileListFragment.Factory.newInstance(2),
                FileListFragment.Factory.newInstance(4),
                FileListFragment.Factory.newInstance(5),
        });
        statusText = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Totals createdAt over the records whose enabled flag is set and skips the rest. For example,
     * enabled records with 100 and 250 plus a disabled one with 400 give 350, and an empty list
     * gives 0.
     */
    public static long sumSelectedSize(ArrayList<SyncRecord> list) {
        // XOR-decode the obfuscated string
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Throws when list is null, before the loop would dereference it.
        Intrinsics.checkNotNullExpressionValue(list, new String(bs, charset));
        long sum = 0;
        for (SyncRecord item : list) {
            if (item.enabled) {
                sum += item.createdAt;
            }
        }
        return sum;
    }

}
