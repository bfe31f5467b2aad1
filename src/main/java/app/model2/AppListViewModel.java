/*
 * Holds the current list of short app records as live data that observers can watch.
 */
package app.model2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model.ShortRecord;

public final class AppListViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<ShortRecord>> apps = new MutableLiveData<>();
}
