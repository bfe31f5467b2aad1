package locator;

/**
 * The value of an unidentified library's lazily created singleton. Only ProviderSupplier's case 1,
 * a library copy no app code reaches, uses it.
 */
public interface Service {
}
