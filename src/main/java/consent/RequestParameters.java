/*
 * Wraps UMP request parameters that are built once in the constructor from a Builder's debug
 * settings.
 */
package consent;

import com.google.android.ump.ConsentRequestParameters;

/** UMP's ConsentRequestParameters as the start screen builds it: new RequestParameters(builder). */
public final class RequestParameters {
    public final ConsentRequestParameters parameters;

    public RequestParameters(Builder builder) {
        // A null debugSettings passes null on to the UMP builder.
        this.parameters = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(builder.debugSettings == null ? null : builder.debugSettings.settings)
                .build();
    }

    public static final class Builder {
        public DebugSettings debugSettings;
    }
}
