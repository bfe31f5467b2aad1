/*
 * Holds a LiveData list of ShortRecord values, so observers receive each new list that is posted
 * or set.
 */
package app.model2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model.ShortRecord;

import java.util.List;

public final class PhotoListViewModel extends ViewModel {
    public final MutableLiveData<List<ShortRecord>> photos = new MutableLiveData<>();
}
