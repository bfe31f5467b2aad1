/*
 * Runs at startup to look up the PerformanceMonitor component. If that lookup throws
 * IllegalStateException, it logs a warning with the exception instead of crashing.
 */
package app.registry;

import app.util.view.AppContext;

import logging.PerfLogger;

import startup.StartupHooks;

public final class PerfInitializer implements StartupHooks.Callback {
    public static final PerfLogger logger = PerfLogger.getInstance();

    @Override
    public void onStartup() {

        try {
            // Resolving the monitor throws IllegalStateException while the app is not initialized.
            final PerfLogger monitorLogger = PerformanceMonitor.logger;
            final PerformanceMonitor monitor = AppContext.storage().getComponent(PerformanceMonitor.class);
        } catch (IllegalStateException e) {
            logger.warn("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", new Object[]{e});
        }
    }
}
