package network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend client PushManager uploads through: one Retrofit and the services made from it, kept
 * by class. The upload's own address is not in the tree; the base is the backend placeholder that
 * ScanBaseActivity also uses.
 */
public final class ServiceCache {
    public static final Map<Class<?>, Object> cache = new ConcurrentHashMap<>();
    public static final Retrofit retrofit = new Retrofit.Builder().baseUrl("https://backend.example/")
            .addConverterFactory(GsonConverterFactory.create()).build();

    private ServiceCache() {
    }
}
