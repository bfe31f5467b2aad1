/*
 * Holds one observable state flow, photos, which starts with the integer 0.
 */
package app.model2;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MediaViewModel extends ViewModel {
    public final MutableStateFlow photos = StateFlowKt.MutableStateFlow(0);
}
