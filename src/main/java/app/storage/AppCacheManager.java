/*
 * Holds the User Messaging Platform consent information for a context, fetched once in the
 * constructor, next to a static slot for one shared instance.
 */
package app.storage;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class AppCacheManager {
    /**
     * Being volatile, a write to this slot from one thread is seen by readers on other threads.
     */
    public static volatile AppCacheManager instance;
    public final ConsentInformation consentInfo;
    public static final Companion Companion = new Companion();

    public AppCacheManager(Context context) {
        this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }

    public static final class Companion {}
}
