package app.model2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.vMVuMWnu_2;

import app.model.ShortRecord;

import java.util.List;

public final class PhotoListViewModel extends ViewModel {
    public final vMVuMWnu_2<List<ShortRecord>> photos = new vMVuMWnu_2<>();
}
