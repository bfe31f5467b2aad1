package listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.events.ViewEvent;
import app.playback.TaskCallback;

/** Kind 4: the consent information could not be updated; the start screen goes on regardless. */
public final class FailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final Object target;

    public FailureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        ((TaskCallback) target).handleEvent(new ViewEvent(error));
    }
}
