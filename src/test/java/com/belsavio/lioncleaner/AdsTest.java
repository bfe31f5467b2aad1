/*
 * Runs the app's ad flows under Robolectric against a loopback HTTP server that serves the remote
 * config and the own ad's image. The server starts once for the class, and a system property
 * passes its URL to the app. Each test drives its screens by idling the main looper, either for a
 * set span of looper time or by polling with waitFor until background work lands. Because the ad
 * slots are static, dropAds clears them around every test. The tests cover the splash open ad, the
 * scan interstitial, the home native ad, and the downloaded own ad with its timed close button.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import ads.AdLauncher;
import ads.loader.AppState;
import ads.loader.TokenGate;
import app.config.IntervalProvider;

import com.belsavio.lioncleaner.activity.DeviceActivity;
import com.belsavio.lioncleaner.activity.DoorActivity;
import com.belsavio.lioncleaner.activity.MainActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;
import com.sun.net.httpserver.HttpServer;
import com.torlalix.emc.ymads.YmAdActivity;

import coil3.ImageLoader;
import coil3.ImageLoaders_androidKt;
import coil3.SingletonImageLoader;
import coil3.decode.ExifOrientationStrategy;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Shared by all tests: the server started in startConfigServer, and the PNG bytes it serves,
     * kept so the downloaded copy can be compared with them.
     */
    private static HttpServer server;
    private static byte[] png;

    /** The config server that the application's start fetches from; it serves the own ad's image too. */
    @BeforeClass
    public static void startConfigServer() throws Exception {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // A real 4x4 RGB PNG, so the image loader has something it can decode into a drawable.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        png = image.toByteArray();
        // Port 0 lets the system pick a free port, and the base URL then reads back the port that
        // was chosen.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // adId 7 and the image's name give the download path, adTime sets the close-button delay,
        // and adJump supplies the Play Store id checked at the end.
        JSONObject bean = new JSONObject().put("adId", 7).put("adTime", 3000).put("adRes", base + "/ads/banner.png")
                .put("adType", 0).put("adJump", "com.example.game");
        // The ad list is stored as a JSON string inside the config object, not as a nested array.
        byte[] config = new JSONObject().put("ymads", new JSONArray().put(bean).toString()).toString()
                .getBytes(StandardCharsets.UTF_8);
        serve("/config", config);
        serve("/ads/banner.png", png);
        server.start();
        // The app reads its config URL from this property, so the fetch done at application start
        // reaches this server.
        System.setProperty(IntervalProvider.SERVER_PROPERTY, base + "/config");
    }

    private static void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /** Later test classes start with no server and the values this one activated dropped. */
    @AfterClass
    public static void stopConfigServer() {
        System.clearProperty(IntervalProvider.SERVER_PROPERTY);
        server.stop(0);
        IntervalProvider.getInstance().activatedCache.put(null);
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The ad slots are statics: each test starts, and leaves the others, without ads. */
    @Before
    @After
    public void dropAds() {
        AppState.primaryAd = null;
        AppState.secondaryAd = null;
        AppState.loadingFlag.set(false);
        TokenGate.primaryClient = null;
        TokenGate.secondaryClient = null;
        AdLauncher.pendingAd = null;
    }

    /** Starts the device scan as ScanActivity.Launcher does (type 11 under its hidden key, ""). */
    private void startScan() {
        Robolectric.buildActivity(ScanActivity.class, new Intent(app, ScanActivity.class).putExtra("", 11)).setup();
    }

    private String nextScreen() {
        // Takes the next started intent from Robolectric's queue, so repeated calls walk through
        // successive starts. It throws a NullPointerException if nothing was started.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds of real time. Each round idles the main
        // looper so that results posted from background threads get to run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Checked again so that a timeout fails the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void splashShowsTheOpenAdThenGoesOn() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(DoorActivity.class, launch).setup();
        waitFor(TokenGate::isPrimaryValid); // loaded while the progress bar runs
        // Advancing 30 seconds of looper time lets the splash finish, show and dismiss the ad, and
        // move on.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertNull(TokenGate.primaryClient); // shown, dismissed, released
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void scanShowsTheInterstitialThenOpensTheNextScreen() {
        long before = System.currentTimeMillis();
        AppAManagerPmc9dc.initAd(() -> null); // as DoorActivity does once consent allows ads
        ShadowLooper.idleMainLooper();
        // Loading the ad records a time in preferences, and the stored value must fall within this
        // test's run.
        assertTrue(AppState.isAdFresh());
        long stored = SPUtilsPmc9dc.getLong(AppState.lastShownKey, 0L);
        assertTrue(stored >= before && stored <= System.currentTimeMillis());

        startScan();
        // Sixty seconds of looper time lets the scan end, show the interstitial, have it
        // dismissed, and open the next screen.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(DeviceActivity.class.getName(), nextScreen());
        assertNull(AppState.primaryAd); // shown, dismissed, released
    }

    @Test
    public void homeShowsANativeAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View ad = main.findViewById(R.id.pmc9di_native_ad_view);
        assertNotNull(ad);
        // isShown is true only when the view and all its ancestors are visible and attached.
        assertTrue(ad.isShown());
    }

    @Test
    public void ownAdIsDownloadedShownAndClosedAfterItsTime() throws Exception {
        // Robolectric's legacy graphics has no ImageDecoder for files: Coil decodes with BitmapFactory.
        SingletonImageLoader.setUnsafe(context -> ImageLoaders_androidKt.bitmapFactoryExifOrientationStrategy(
                new ImageLoader.Builder(context), ExifOrientationStrategy.IGNORE).build());
        try {
            // The application's start fetched the config that the server names the ad in.
            waitFor(() -> IntervalProvider.getInstance().getString("ymads").contains("banner.png"));

            // The scan screen downloads the ad; with no interstitial its end shows the ad, then goes on.
            startScan();
            waitFor(() -> AdLauncher.pendingAd != null);
            File file = new File(app.getFilesDir(), "7/banner.png");
            assertArrayEquals(png, Files.readAllBytes(file.toPath()));
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            Intent adIntent = shadowOf(app).getNextStartedActivity();
            assertEquals(YmAdActivity.class.getName(), adIntent.getComponent().getClassName());

            Activity ad = Robolectric.buildActivity(YmAdActivity.class, adIntent).setup().get();
            View close = ad.findViewById(R.id.pmc9di_close);
            // 2900 ms stays under the 3000 ms adTime, so the button is still hidden; 200 ms more
            // passes that limit.
            ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
            assertEquals(View.GONE, close.getVisibility());
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            assertEquals(View.VISIBLE, close.getVisibility());
            ImageView image = ad.findViewById(R.id.pmc9di_img_ad);
            // Coil loads the image off the main thread, so the drawable is polled for instead of
            // read once.
            waitFor(() -> image.getDrawable() != null);

            // A tap anywhere on the ad opens the Play Store page for the adJump id.
            ad.findViewById(R.id.pmc9di_root).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.example.game",
                    shadowOf(app).getNextStartedActivity().getDataString());
            // Closing finishes the ad screen and goes on to the screen the scan would have opened.
            close.performClick();
            assertTrue(ad.isFinishing());
            assertEquals(DeviceActivity.class.getName(), nextScreen());
        } finally {
            // Restoring Coil's default loader keeps the BitmapFactory setup from leaking into
            // other tests.
            SingletonImageLoader.reset();
        }
    }
}
