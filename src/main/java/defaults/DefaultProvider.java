package defaults;

import providerchains.Provider;

/**
 * The one implementation R8 wrote into that kotlinx.coroutines ServiceLoader lookup (its Android
 * exception pre-handler or main-dispatcher factory). Only ProviderSupplier's default case, a
 * library copy no app code reaches, uses it.
 */
public final class DefaultProvider implements Provider {
}
