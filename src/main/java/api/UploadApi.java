package api;

import com.belsavio.lioncleaner.base.fcm.TokenUploadBeanPmc9dc;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The push-token upload. Its path is not in the tree: the body goes to the base address itself. */
public interface UploadApi {
    @POST(".")
    Call<ResponseBody> upload(@Body TokenUploadBeanPmc9dc bean);
}
