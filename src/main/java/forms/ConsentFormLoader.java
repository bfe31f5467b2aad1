package forms;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.events.ViewEvent;
import app.playback.TaskCallback;

/**
 * Once the consent information is up to date, shows the consent form if one is required; when the
 * form is done (or none was needed) the start screen goes on through callback.handleEvent.
 */
public final class ConsentFormLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final TaskCallback callback;

    public ConsentFormLoader(Activity activity, TaskCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                error -> callback.handleEvent(error == null ? null : new ViewEvent(error)));
    }
}
