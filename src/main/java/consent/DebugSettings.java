/*
 * Collects hashed test device ids on a Builder and turns them into UMP's ConsentDebugSettings in
 * build(). RequestParameters reads the wrapped result through the settings field.
 */
package consent;

import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;

import java.util.ArrayList;
import java.util.List;

/** UMP's ConsentDebugSettings as the start screen builds it: Builder(context), testDeviceIds, build(). */
public final class DebugSettings {
    public final ConsentDebugSettings settings;

    DebugSettings(ConsentDebugSettings settings) {
        this.settings = settings;
    }

    public static final class Builder {
        public final List<String> testDeviceIds = new ArrayList<>();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public DebugSettings build() {
            ConsentDebugSettings.Builder builder = new ConsentDebugSettings.Builder(context);
            // Each id is added in list order, and an empty list gives settings with no test
            // devices. Ids added after build are not seen by the object already built.
            for (String id : testDeviceIds) {
                builder.addTestDeviceHashedId(id);
            }
            return new DebugSettings(builder.build());
        }
    }
}
