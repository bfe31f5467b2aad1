/*
 * Holds the list of scanned file records as live data, which FileScanCoroutine fills through
 * postValue.
 */
package app.model2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model.SyncRecord;

public final class FileListViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<SyncRecord>> files = new MutableLiveData<>();
}
