/*
 * Empty layer that AppSetIdCallbackBase casts itself to before handling a transaction.
 */
package app.appset;

public abstract class AppSetBaseStub extends AppSetIdCallbackBase {
}
