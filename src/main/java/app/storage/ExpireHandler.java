/*
 * A Kotlin one-argument function that sets a cache options builder to expire after 3600 and
 * returns Unit, as Kotlin lambdas must.
 */
package app.storage;

import cache.CacheOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpireHandler implements Function1 {

    @Override
    public final Object invoke(Object o) {
        CacheOptions.Builder builder = (CacheOptions.Builder) o;
        builder.expireAfter(3600L);
        return Unit.INSTANCE;
    }
}
