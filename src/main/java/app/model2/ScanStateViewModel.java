package app.model2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import adapter.ProviderSupplier;

public final class ScanStateViewModel extends ViewModel {
    public final mUmWvUvv.uuUuwwvn_2 executor = MuWUWw.vUUMVmWwM_2.MVmvM(new ProviderSupplier(4));

    public final WVnuUmnVU.UumwUVuu_2 cacheItems = WVnuUmnVU.unwnwWnMn_2.UvwWuUMnW(new ArrayList());
    public final WVnuUmnVU.UumwUVuu_2 tempItems = WVnuUmnVU.unwnwWnMn_2.UvwWuUMnW(new ArrayList());
    public final WVnuUmnVU.UumwUVuu_2 logItems = WVnuUmnVU.unwnwWnMn_2.UvwWuUMnW(new ArrayList());

    public final MutableLiveData<Boolean> finished;

    public boolean scanning;

    public ScanStateViewModel() {
        new MutableLiveData<>();
        finished = new MutableLiveData<>();
    }
}
