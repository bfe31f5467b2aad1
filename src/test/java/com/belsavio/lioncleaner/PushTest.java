/*
 * Tests the push-token upload with no network. Before each test, a lambda UploadApi goes into
 * ServiceCache that records the body it is given. It returns a proxied Call whose enqueue only
 * keeps the callback. A test can then deliver a token, inspect the body that was sent, and answer
 * the upload itself. The device-id cache and the uploading flag sit on singletons, so both are
 * reset first.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import api.UploadApi;
import app.identity.InterstitialAd;
import app.playback.TaskCallback;
import app.push.PushManager;

import com.belsavio.lioncleaner.base.fcm.TokenUploadBeanPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;

import java.lang.reflect.Proxy;
import java.util.Locale;

import network.ServiceCache;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The body the fake upload service last received; it stays null until a token is delivered.
     */
    private TokenUploadBeanPmc9dc sentBody;
    /**
     * The callback captured from enqueue; tests call onResponse on it to play the server's answer.
     */
    private Callback<ResponseBody> uploadCallback;
    /**
     * A dynamic proxy implements Retrofit's Call. Every method returns null, and enqueue only
     * stores its first argument. No request is made, and nothing answers until the test does.
     */
    private final Call<ResponseBody> call = (Call<ResponseBody>) Proxy.newProxyInstance(
            Call.class.getClassLoader(), new Class<?>[]{Call.class}, (proxy, method, args) -> {
                if (method.getName().equals("enqueue")) {
                    uploadCallback = (Callback<ResponseBody>) args[0];
                }
                return null;
            });

    /** The upload's address is hidden: the upload service the code takes from ServiceCache records the body. */
    @Before
    public void catchUpload() {
        // The lambda goes into the cache before the code under test looks up its UploadApi, so it
        // is found instead of a real service. A lambda compiles here only while UploadApi has a
        // single abstract method.
        ServiceCache.cache.put(UploadApi.class, (UploadApi) body -> {
            sentBody = body;
            return call;
        });
        // Clearing cachedId makes the next getDeviceId go back to preferences, so tests don't
        // share an in-memory id.
        InterstitialAd.getInstance().cachedId = null;
        // Resets the singleton's flag so each test starts with no upload in progress.
        PushManager.getInstance().isUploading = false;
    }

    /** getToken's success, delivered to the listener fetchFcmToken registers on it. */
    private void deliverToken(String token) {
        // The tests assert right after this call, so onSuccess is expected to enqueue the upload
        // and set sentBody before it returns.
        new TaskCallback(7, PushManager.getInstance()).onSuccess(token);
    }

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        String id = InterstitialAd.getInstance().getDeviceId();
        assertFalse(id.isEmpty());
        // A second call must return the same id from the in-memory cache.
        assertEquals(id, InterstitialAd.getInstance().getDeviceId());
        InterstitialAd.getInstance().cachedId = null; // as after a restart: read back from preferences
        assertEquals(id, InterstitialAd.getInstance().getDeviceId());
    }

    @Test
    public void newTokenBuildsUploadBody() {
        // The id is read first so the body can be compared with the same id the upload uses.
        String deviceId = InterstitialAd.getInstance().getDeviceId();
        deliverToken("fcm-token-1");
        assertNotNull(uploadCallback);
        assertEquals("fcm-token-1", sentBody.token);
        assertEquals(deviceId, sentBody.deviceId);
        assertEquals("com.belsavio.lioncleaner", sentBody.packageName);
        assertEquals("1.0", sentBody.appVersion);
        // The language is carried on the callback, not in the body, so it is read off the captured
        // TokenUploadCallback.
        assertEquals(Locale.getDefault().getLanguage(), ((PushManager.TokenUploadCallback) uploadCallback).language);
        assertTrue(PushManager.getInstance().isUploading);
    }

    @Test
    public void successfulUploadStoresTokenAndLanguage() {
        deliverToken("fcm-token-2");
        // Answers the enqueued upload with a 200 and a JSON body of "{}"; ResponseBody.create
        // accepts a null media type.
        uploadCallback.onResponse(call, Response.success(ResponseBody.create(null, "{}")));
        // token and language are put under the same hidden key "": the language, put last, stays
        assertEquals(Locale.getDefault().getLanguage(), SPUtilsPmc9dc.getString("", null));
        // The success path must clear the flag that newTokenBuildsUploadBody sees set while the
        // upload runs.
        assertFalse(PushManager.getInstance().isUploading);
    }
}
