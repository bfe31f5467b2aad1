/*
 * Creates a component instance from a container by delegating to one of two registrar factory
 * methods, chosen by the stored index.
 */
package app.registry;

import components.DependencyContainer;
import components.DependencyKey;
import components.InstanceFactory;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

public final class InterstitialAd implements InstanceFactory {
    public final int index;

    public final DependencyKey component;

    public InterstitialAd(DependencyKey component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Index 0 picks FirebasePerfRegistrar.vUUMVmWwM. Index 1 and any other value go to
        // FirebaseMessagingRegistrar.UvwWuUMnW, so index 7, for example, builds the messaging
        // result.
        switch(this.index) {
            case 0: {
                return FirebasePerfRegistrar.vUUMVmWwM(this.component, container);
            }

            case 1:
            default: {
                return FirebaseMessagingRegistrar.UvwWuUMnW(this.component, container);
            }
        }
    }
}
