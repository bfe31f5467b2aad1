/*
 * Keeps a progress value, initially null, and a cancellation flag, initially false, as state flows
 * that collectors observe.
 */
package app.model2;

import androidx.lifecycle.ViewModel;

public final class ProgressViewModel2 extends ViewModel
{
    public final kotlinx.coroutines.flow.MutableStateFlow progress = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public final kotlinx.coroutines.flow.MutableStateFlow cancelled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

}
