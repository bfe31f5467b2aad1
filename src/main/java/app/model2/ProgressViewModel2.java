package app.model2;

import androidx.lifecycle.ViewModel;

public final class ProgressViewModel2 extends ViewModel
{
    public final WVnuUmnVU.UumwUVuu_2 progress = WVnuUmnVU.unwnwWnMn_2.UvwWuUMnW(null);

    public final WVnuUmnVU.UumwUVuu_2 cancelled = WVnuUmnVU.unwnwWnMn_2.UvwWuUMnW(Boolean.FALSE);

}
