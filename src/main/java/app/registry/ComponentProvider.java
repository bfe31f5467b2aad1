/*
 * Builds a PerformanceMonitor on demand from seven injected suppliers. Each call to get pulls one
 * value from every supplier, casts it to the type the monitor's constructor takes and passes the
 * values in the same order, so every call yields a new monitor.
 */
package app.registry;

import codec.DataServiceFactory;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.util.view.AppContext;
import app.util.view.ViewFinder;

import binding.EndSpaceBinding;

import config.ConfigSource;

import crypto2.RemoteConfigFactory;
import crypto2.StringDecoder;

import data.DataService;

import deferred.DeferredValue;

import factory.SettingsFactory;

import inject.InstanceSupplier;

import webview.compat.WebViewAdapter;

public final class ComponentProvider implements InstanceSupplier {
    public final WebViewAdapter appProvider;
    public final SettingsFactory settingsProvider;
    public final DataServiceFactory dataProvider;
    public final EndSpaceBinding logProvider;
    public final RemoteConfigFactory remoteConfigProvider;
    public final ViewFinder installerProvider;
    public final StringDecoder sessionProvider;

    public ComponentProvider(WebViewAdapter appProvider, SettingsFactory settingsProvider, DataServiceFactory dataProvider, 
                         EndSpaceBinding logProvider, RemoteConfigFactory remoteConfigProvider, ViewFinder installerProvider, StringDecoder sessionProvider) {
        this.appProvider = appProvider;                              this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;                              this.logProvider = logProvider;
        this.remoteConfigProvider = remoteConfigProvider;                              this.installerProvider = installerProvider;
        this.sessionProvider = sessionProvider;                     }

    @Override
    public Object get() {
        // Suppliers are read in constructor-argument order. A supplier that returns a different
        // type makes its cast throw ClassCastException before any monitor is built.
        AppContext app = (AppContext) appProvider.get();
        DeferredValue settings = (DeferredValue) settingsProvider.get();
        DataService data = (DataService) dataProvider.get();
        DeferredValue log = (DeferredValue) logProvider.get();
        RemoteConfigManager remoteConfig = (RemoteConfigManager) remoteConfigProvider.get();
        ConfigSource installer = (ConfigSource) installerProvider.get();
        SessionManager session = (SessionManager) sessionProvider.get();

        // Arguments reach the constructor in the order they were fetched: app, settings, data,
        // log, remote config, installer, session.
        return new PerformanceMonitor(app, settings, data, log, remoteConfig, installer, session);
    }
}
