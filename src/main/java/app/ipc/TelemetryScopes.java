/*
 * Declares one scope definition named CLIENT_TELEMETRY and an array ALL holding only it.
 */
package app.ipc;

import app.common.ScopeDefinition;

public final class TelemetryScopes {
    public static final ScopeDefinition CLIENT_TELEMETRY = new ScopeDefinition("CLIENT_TELEMETRY");
    public static final ScopeDefinition[] ALL = {CLIENT_TELEMETRY};
}
