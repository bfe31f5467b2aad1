package app.model2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.vMVuMWnu_2;

import app.model.AppUsageItem;

import java.util.List;

public final class ScanViewModel extends ViewModel {
    public final vMVuMWnu_2<List<AppUsageItem>> groups = new vMVuMWnu_2<>();
    public final vMVuMWnu_2<List<AppUsageItem>> duplicates = new vMVuMWnu_2<>();
    public final vMVuMWnu_2<Boolean> loading = new vMVuMWnu_2<>();
}
