/*
 * Retrofit service that issues a GET to a full URL and returns the raw response body.
 */
package ads;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AdService {
    @GET
    Call<ResponseBody> fetchAd(@Url String url);
}
