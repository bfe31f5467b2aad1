/*
 * Holds two shared observable values, a Double progress and an Integer count, both without a value
 * at first.
 */
package app.model2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ProgressViewModel extends ViewModel {
    public final MutableLiveData<Double> progress = new MutableLiveData<Double>();
    public final MutableLiveData<Integer> count = new MutableLiveData<Integer>();
}
