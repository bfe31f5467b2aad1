package app.events;

import com.google.android.ump.FormError;

/** A consent error (UMP FormError) as the start screen logs it: its code and its message. */
public final class ViewEvent {
    public final int title;
    public final String detail;

    public ViewEvent(FormError error) {
        this.title = error.getErrorCode();
        this.detail = error.getMessage();
    }
}
