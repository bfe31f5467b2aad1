package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** lifecycle-viewmodel-ktx {@code viewModelScope} (ViewModelKt.getViewModelScope) under its obfuscated name. */
public final class unMWMU_2 {
    private unMWMU_2() {
    }

    public static CoroutineScope UvwWuUMnW(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
