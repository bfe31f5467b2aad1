/*
 * Base activity that wraps the app's resources and layout inflation, builds a subclass's view
 * binding, and may queue one configured ad before subclass setup runs. In onCreate it replaces a
 * resources field on AppCompatActivity with a LoggingResources wrapper, installs an
 * InflaterFactory and calls super.onCreate. It then applies ActivitySetup, has the subclass build
 * its binding in setupLayout and shows the binding's root. Next it parses the "ymads" config as a
 * Gson list of YmAdBean and picks one in turn. A file already saved for that ad becomes
 * AdLauncher.pendingAd; otherwise a download is enqueued. Last, it attaches an insets listener to
 * the root view and calls onPreLoad, onPostLoad and onLateInit in that order.
 */
package app.activityactions;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.belsavio.lioncleaner.R;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.WeakHashMap;

import ads.AdBeanList;
import ads.AdLauncher;
import ads.AdService;
import ads.RetrofitHolder;
import ads.YmAdBean;
import app.library.RegistrarDispatcher;
import app.storage.InflaterFactory;
import app.storage.LoggingResources;
import app.storage.ViewTextTranslator;
import base.InflaterContextWrapper;
import base.BaseBinding;
import app.config.IntervalProvider;
import crypto2.StringDecoder;
import download.AdSaveTask;
import network.AdDownloadCallback;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import setup.ActivitySetup;
import androidx.core.view.ViewCompat;
import util.AdCounter;
import util.StringSearch;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScanBaseActivity<BD extends BaseBinding> extends InflaterContextWrapper {
    /**
     * Stays null until setComponent runs; reading it through getComponent before then throws.
     */
    public BD component;

    /**
     * Subclasses must call setComponent here, because onCreate calls getComponent right after this
     * returns to set the content view.
     */
    public abstract void setupLayout();

    /**
     * Empty hooks that subclasses override; onCreate calls onPreLoad, onPostLoad and onLateInit in
     * that order once the layout and ad handling are done.
     */
    public void onPostLoad() {
    }

    public void onPreLoad() {
    }

    public void onLateInit() {
    }

    /**
     * Both paths are resolved canonically, so ".." segments and symlinks are collapsed before the
     * prefix test. The trailing separator keeps a sibling such as "files2" from matching "files".
     * For example, base /data/files and file /data/files/../x resolve to /data/x, which is
     * outside. A path that cannot be resolved counts as outside.
     */
    private static boolean isWithinDirectory(File base, File file) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    public final void setComponent(BD bd) {
        // XOR-decode the obfuscated text
        byte[] bArr = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < bArr.length) {
            if (j >= 8) {
                j = 0;
            }
            bArr[i] ^= key[j];
            i++;
            j++;
        }
        new String(bArr, StandardCharsets.UTF_8);
        // getComponent and getBinding return whatever is stored here.
        this.component = bd;
    }

    /** The binding under the name several callers use. */
    public final BD getBinding() {
        return getComponent();
    }

    /**
     * Returns the stored binding. When none is set,
     * Intrinsics.throwUninitializedPropertyAccessException throws with a message built from the
     * XORed bytes.
     */
    public final BD getComponent() {
        BD bd = this.component;
        if (bd != null) {
            return bd;
        }
        // XOR-decode the obfuscated text
        byte[] bArr = {};
        byte[] key = {};
        int length = bArr.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bArr[i] ^= key[j];
            i++;
            j++;
        }
        Intrinsics.throwUninitializedPropertyAccessException(new String(bArr, StandardCharsets.UTF_8));
        // Never reached, because the helper above always throws; it only gives the method an
        // ending that returns or throws.
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        String str = ViewTextTranslator.TAG;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // The wrapper is put in place before the inflater factory and super.onCreate. A
            // missing field or denied access is logged under ViewTextTranslator.TAG, and startup
            // continues with the plain resources.
            Resources superResources = getResources();
            // replace the base class's resources field with the wrapper
            LoggingResources loggingResources = new LoggingResources(superResources);
            byte[] bArr = new byte[0];
            Field declaredField = androidx.appcompat.app.AppCompatActivity.class.getDeclaredField(StringDecoder.decode(bArr, new byte[]{}));
            declaredField.setAccessible(true);
            declaredField.set(this, loggingResources);
        } catch (NoSuchFieldException e2) {
            String message = e2.getMessage();
            if (message == null) {
                // getMessage can be null, so an empty string is used to give Log.e a non-null
                // message.
                message = "";
            }
            Log.e(str, message);
        } catch (IllegalAccessException e3) {
            String message2 = e3.getMessage();
            if (message2 == null) {
                message2 = "";
            }
            Log.e(str, message2);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // This is set before super.onCreate because a LayoutInflater accepts only one factory, and
        // setting a second one throws.
        layoutInflater.setFactory2(new InflaterFactory(this));
        super.onCreate(bundle);
        ActivitySetup.apply(this);
        setupLayout();
        // Works only if setupLayout called setComponent; otherwise getComponent throws here.
        setContentView(getComponent().getRoot());
        // Clears any ad left from an earlier screen, so only an ad whose file is already present
        // in this call becomes pending.
        AdLauncher.pendingAd = null;
        String adsConfig = IntervalProvider.getInstance().getString("ymads");
        // An empty config skips all ad handling.
        if (adsConfig.length() != 0) {
            TypeToken adBeanList = new AdBeanList();
            Gson gson = (Gson) AdLauncher.lazyTask.getValue();
            Type listType = adBeanList.getType();
            TypeToken<?> typeToken = TypeToken.get(listType);
            // These steps follow Gson.fromJson. The reader's strictness is saved as LEGACY_STRICT,
            // relaxed to LENIENT while reading, and restored in the finally block.
            JsonReader newJsonReader = new JsonReader(new StringReader(adsConfig));
            Strictness legacyStrict = Strictness.LEGACY_STRICT;
            newJsonReader.setStrictness(legacyStrict);
            Strictness strictness = newJsonReader.getStrictness();
            if (newJsonReader.getStrictness() == legacyStrict) {
                newJsonReader.setStrictness(Strictness.LENIENT);
            }
            boolean isEmpty = true;
            Object parsed = null;
            try {
                // isEmpty turns false only once a first token exists. An EOFException before that
                // means empty input and leaves parsed null, while one after it is a syntax error.
                newJsonReader.peek();
                isEmpty = false;
                parsed = gson.getAdapter(typeToken).read(newJsonReader);
            } catch (EOFException e6) {
                // an empty document yields null
                if (!isEmpty) {
                    throw new JsonSyntaxException(e6);
                }
            } catch (IllegalStateException e7) {
                throw new JsonSyntaxException(e7);
            } catch (IOException e8) {
                throw new JsonSyntaxException(e8);
            } catch (AssertionError e9) {
                throw new AssertionError("AssertionError (GSON 2.11.0): " + e9.getMessage(), e9);
            } finally {
                newJsonReader.setStrictness(strictness);
            }
            try {
                // Input with any token after the parsed value is rejected, so "[...] x" fails
                // instead of being silently truncated.
                if (parsed != null && newJsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e4) {
                throw new JsonSyntaxException(e4);
            } catch (IOException e5) {
                throw new JsonIOException(e5);
            }
            List list = (List) parsed;
            if (list != null && !list.isEmpty()) {
                // pick the ads in turn
                YmAdBean ymAdBean = (YmAdBean) list.get(AdCounter.next % list.size());
                AdCounter.next++;
                // Each ad gets its own directory, named by its adId, under the app's files
                // directory.
                String str2 = getFilesDir() + "/" + ymAdBean.adId;
                String adRes = ymAdBean.adRes;
                // The file name is the text after the last '/' that StringSearch.lastIndexOf finds
                // in adRes; the +1 skips the slash itself.
                String substring = adRes.substring(StringSearch.lastIndexOf(adRes, '/', 0, 6) + 1);
                File file = new File(str2, substring);
                // An adId or name that resolves outside the files directory, for example through
                // "..", makes the ad be ignored entirely.
                if (isWithinDirectory(getFilesDir(), file)) {
                    // A missing or zero-length file is fetched again; a non-empty file makes the
                    // ad pending at once.
                    if (!file.exists() || file.length() <= 0) {
                        AdSaveTask saveTask = new AdSaveTask(null, ymAdBean);
                        // A single Retrofit instance is created on first use and kept in
                        // RetrofitHolder for later downloads.
                        if (RetrofitHolder.retrofit == null) {
                            RetrofitHolder.retrofit = new Retrofit.Builder().baseUrl("https://backend.example/")
                                    .addConverterFactory(GsonConverterFactory.create()).build();
                        }
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        AdService adService = (AdService) retrofit.create(AdService.class);
                        // The download is asynchronous, so onCreate continues and pendingAd stays
                        // null for this call. AdDownloadCallback receives the bean, this activity
                        // and the save task.
                        adService.fetchAd(adRes).enqueue(new AdDownloadCallback(ymAdBean, this, saveTask));
                    } else {
                        AdLauncher.pendingAd = ymAdBean;
                    }
                }
            }
        }
        // Only layouts that contain this root view get the insets listener.
        View findViewById = findViewById(R.id.pmc9di_root);
        if (findViewById != null) {
            RegistrarDispatcher registrarDispatcher = new RegistrarDispatcher(20);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, registrarDispatcher);
        }
        onPreLoad();
        onPostLoad();
        onLateInit();
    }
}
