package app.model2;

import androidx.lifecycle.ViewModel;

import flow.SharedState;
import flow.SharedStates;

public final class MediaViewModel extends ViewModel {
    public final SharedState photos = SharedStates.of(0);
}
