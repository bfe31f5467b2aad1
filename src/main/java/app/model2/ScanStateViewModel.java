/*
 * Holds scan state for the UI: three state flows of found items, each starting as its own empty
 * list, plus a live-data finished signal and a plain scanning flag.
 */
package app.model2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import adapter.ProviderSupplier;
import kotlin.LazyKt;

public final class ScanStateViewModel extends ViewModel {
    /**
     * Built from ProviderSupplier(4) only when first accessed.
     */
    public final kotlin.Lazy executor = LazyKt.lazy(new ProviderSupplier(4));

    public final kotlinx.coroutines.flow.MutableStateFlow cacheItems = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ArrayList());
    public final kotlinx.coroutines.flow.MutableStateFlow tempItems = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ArrayList());
    public final kotlinx.coroutines.flow.MutableStateFlow logItems = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ArrayList());

    public final MutableLiveData<Boolean> finished;

    /**
     * Plain field with no observers; readers see changes only when they check it.
     */
    public boolean scanning;

    public ScanStateViewModel() {
        new MutableLiveData<>();
        finished = new MutableLiveData<>();
    }
}
