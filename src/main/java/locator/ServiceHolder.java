package locator;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The holder of an unidentified library's lazily created singleton. Only ProviderSupplier's case 1,
 * a library copy no app code reaches, uses it; the library is unknown, so its value is not built.
 */
public final class ServiceHolder {
    public static final Lazy<Service> instance = LazyKt.lazy(() -> {
        throw new UnsupportedOperationException("ServiceHolder: the library it copies is unidentified");
    });

    private ServiceHolder() {
    }
}
