package providerchains;

/**
 * The service type a kotlinx.coroutines ServiceLoader lookup loads (CoroutineExceptionHandler or
 * MainDispatcherFactory; R8 inlined the lookup). Only ProviderSupplier's default case, a library
 * copy no app code reaches, uses it.
 */
public interface Provider {
}
