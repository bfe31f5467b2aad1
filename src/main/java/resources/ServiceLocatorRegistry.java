/*
 * Sends color and system-service lookups to ContextCompat through nested holders, so each caller
 * reaches the same library call by the name it uses. ResourceColors and Colors behave the same,
 * and nothing is cached here.
 */
package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat's lookups under the nested names the callers use. */
public final class ServiceLocatorRegistry {

    private ServiceLocatorRegistry() {
    }

    public static final class ResourceColors {

        private ResourceColors() {
        }

        public static int getColor(Context context, int id) {
            // Resolves the color against the context's theme where the platform supports that; an
            // unknown id throws.
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Colors {

        private Colors() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Lookup {

        private Lookup() {
        }

        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            // Null when no service is known for the requested class.
            return ContextCompat.getSystemService(context, serviceClass);
        }
    }
}
