/*
 * Holds three observable values for a screen: a list of groups, a list of duplicates, and a
 * loading flag. Each starts unset until something posts or sets it.
 */
package app.model2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model.AppUsageItem;

import java.util.List;

public final class ScanViewModel extends ViewModel {
    public final MutableLiveData<List<AppUsageItem>> groups = new MutableLiveData<>();
    public final MutableLiveData<List<AppUsageItem>> duplicates = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
