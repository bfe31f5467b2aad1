/*
 * Holds one shared static Retrofit instance, which stays null until code assigns it.
 */
package ads;

import retrofit2.Retrofit;

public final class RetrofitHolder {

    public static Retrofit retrofit;
}
