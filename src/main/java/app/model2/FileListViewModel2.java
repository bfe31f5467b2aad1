/*
 * Holds a list of cache entries as live data, so observers see each new list that is posted.
 */
package app.model2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.model.CacheEntry;

public final class FileListViewModel2 extends ViewModel {
    public final MutableLiveData<List<CacheEntry>> files = new MutableLiveData<>();
}
