/*
 * Applies only the minimum fetch interval; the int argument goes unused.
 */
package app.settings;

import app.config.IntervalProvider;
import app.config.StringResourceResolver;

import java.util.concurrent.Callable;

/** Stand-in for the Callable of Remote Config's setConfigSettingsAsync: applies the settings. */
public final class SettingsCallable implements Callable<Void> {
    private final IntervalProvider config;
    private final StringResourceResolver settings;

    public SettingsCallable(IntervalProvider config, int kind, StringResourceResolver settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setMinimumFetchInterval(settings.minimumFetchIntervalInSeconds);
        return null;
    }
}
