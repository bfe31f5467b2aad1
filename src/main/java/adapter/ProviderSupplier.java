/*
 * Acts as a Kotlin no-argument function whose invoke returns a different value for each kind.
 * Depending on kind it returns recent app usage statistics, a located service, a new LazyValue,
 * three photo fragments or a wrapped provider list. Kind 3 instead restarts the ad chain and
 * returns null. The constructor that takes a callback ignores it and sets kind 3.
 */
package adapter;

import android.app.usage.UsageStatsManager;

import com.belsavio.lioncleaner.MyApplication;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import ads.loader.AppState;
import app.home.PhotoFragment;
import app.storage.LazyValue;
import crypto2.StringDecoder;
import defaults.DefaultProvider;
import locator.Service;
import locator.ServiceHolder;
import providerchains.Provider;
import providerchains.Wrapper;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderSupplier implements Function0 {
    public final int kind;
    public ProviderSupplier(AppAManagerPmc9dc.Callback callback) {
        this.kind = 3;
    }
    public ProviderSupplier(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MyApplication myApp = MyApplication.instance;
                // getSystemService returns null when the service is unavailable, which fails the
                // null check below before the cast.
                Object systemService = MyApplication.InstanceAccessor.getInstance2().getSystemService(UsageStatsManager.class);
                Intrinsics.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, new byte[]{}));
                UsageStatsManager usageStatsManager = (UsageStatsManager) systemService;
                long currentTimeMillis = System.currentTimeMillis();
                // The window reaches back 2592000000 ms, which is 30 days (30 × 86,400,000), and
                // is grouped by interval type 2, the monthly interval.
                return usageStatsManager.queryUsageStats(2, System.currentTimeMillis() - 2592000000L, currentTimeMillis);
            }
            case 1:
                return (Service) ServiceHolder.instance.getValue();
            case 2:
                return new LazyValue();
            case 3:
                // Clears AppState.initialized before calling loadAdChain; invoke returns null for
                // this kind.
                AppState.initialized = false;
                AppState.loadAdChain();
                return null;
            case 4: {
                // The arguments 0, 1 and 2 produce the three fragments in list order.
                PhotoFragment fragment = PhotoFragment.Factory.newInstance(0);
                PhotoFragment fragment2 = PhotoFragment.Factory.newInstance(1);
                PhotoFragment fragment3 = PhotoFragment.Factory.newInstance(2);
                return CollectionsKt.listOf(new PhotoFragment[]{fragment, fragment2, fragment3});
            }
            default: {
                Iterator service;
                try {
                    // Any Throwable raised while building the iterator is rethrown as
                    // ServiceConfigurationError with the original as cause. The iterator yields
                    // one DefaultProvider, so Wrapper.wrap receives a one-element list.
                    service = Arrays.asList(new Provider[]{new DefaultProvider()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return Wrapper.wrap(SequencesKt.toMutableList(SequencesKt.asSequence(service)));
            }
        }
    }

}
