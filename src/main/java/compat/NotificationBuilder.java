/*
 * Adapts NotificationCompat.Builder for callers that fill a Notification template and public
 * fields, then call build(). build copies the template's when, icon, vibrate, sound and stream
 * type, plus the localOnly, defaults and priority fields, into the builder and adds any custom
 * views that are set. It then lets the builder assemble the notification and applies the setFlag
 * edits and the template's audio attributes to the result. Fields are read only inside build, so
 * set them before calling it.
 */
package compat;

import android.app.Notification;
import android.content.Context;
import android.media.AudioAttributes;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder under the name the app uses. The app writes the builder's notification
 * and views through fields; build() hands them to the builder's public setters.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    /**
     * Template the caller fills before build; only when, icon, vibrate, sound, audioStreamType,
     * contentView and audioAttributes are read from it.
     */
    public final Notification notification = new Notification();
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public boolean localOnly;
    public int defaults;
    public int priority;
    private int flagsSet;
    private int flagsCleared;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** Sets or clears a Notification flag (FLAG_ONLY_ALERT_ONCE, FLAG_ONGOING_EVENT ...). */
    public void setFlag(int mask, boolean value) {
        // The two masks stay disjoint, so the last call for a bit wins:
        // setFlag(FLAG_ONGOING_EVENT, true) then setFlag(FLAG_ONGOING_EVENT, false) leaves that
        // bit only in flagsCleared.
        if (value) {
            flagsSet |= mask;
            flagsCleared &= ~mask;
        } else {
            flagsCleared |= mask;
            flagsSet &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setWhen(notification.when);
        setSmallIcon(notification.icon);
        setVibrate(notification.vibrate);
        setSound(notification.sound, notification.audioStreamType);
        setLocalOnly(localOnly);
        setDefaults(defaults);
        setPriority(priority);
        // Null views are skipped rather than passed to the builder's setters.
        if (notification.contentView != null) {
            setContent(notification.contentView);
        }
        if (contentView != null) {
            setCustomContentView(contentView);
        }
        if (bigContentView != null) {
            setCustomBigContentView(bigContentView);
        }
        Notification built = super.build();
        // Runs after super.build so these edits override the builder's own flags: set bits are
        // ORed in, then cleared bits are masked out.
        built.flags = (built.flags | flagsSet) & ~flagsCleared;
        // When the template carries audio attributes, they replace whatever the built notification
        // got from setSound.
        if (notification.audioAttributes != null) {
            built.audioAttributes = notification.audioAttributes;
        }
        return built;
    }

    /** AudioAttributes.Builder steps, as the builder's setSound makes them. */
    public static final class AudioHelper {
        private AudioHelper() {
        }

        public static AudioAttributes.Builder newBuilder() {
            return new AudioAttributes.Builder();
        }

        public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
            return builder.setContentType(contentType);
        }

        public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
            return builder.setUsage(usage);
        }

        public static AudioAttributes build(AudioAttributes.Builder builder) {
            return builder.build();
        }
    }
}
