/*
 * Acts as a drop-in Resources that forwards almost every call to another Resources instance held
 * in wrapped. String lookups are the exception: getString and getText pass the stored value
 * through StringCipher, returning the decrypted text when the value is recognised as encrypted and
 * decryption gives non-empty text, and otherwise returning the stored value. Some lookups are also
 * written to the Android log under tag. Many delegating methods check the wrapped result with
 * Kotlin's Intrinsics helpers, so a null from the delegate becomes an exception here instead of
 * being returned.
 */
package app.storage;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.content.res.loader.ResourcesLoader;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import crypto2.StringDecoder;

import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resources wrapper that decrypts encrypted string resources and logs resource lookups.
 */
public final class LoggingResources extends Resources {
    /**
     * Receives every overridden call. It is fixed at construction, so this wrapper always reflects
     * the delegate's current assets, configuration and metrics.
     */
    public final Resources wrapped;

    /**
     * Used as the log tag by every Log.d and Log.e call in this class. It is computed once in the
     * constructor.
     */
    public final String tag;

    public LoggingResources(final Resources resources) {
        // The Resources constructor needs assets, metrics and configuration. Taking them from the
        // wrapped instance gives inherited, non-overridden methods the same assets the delegate
        // had when this object was built.
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());

        this.wrapped = resources;
        this.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * XORs the data with the repeating key in place and reads the result as UTF-8.
     */
    private static String xorDecode(byte[] data, byte[] key) {
        // Decodes in place, so the caller's data array is overwritten. Applying the same key a
        // second time restores the original bytes.
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            // Wraps the key index back to zero so the key repeats over the data. For example, with
            // 5 data bytes and a 2-byte key, the key indices used are 0, 1, 0, 1, 0. A non-empty
            // data array with an empty key throws ArrayIndexOutOfBoundsException on the first
            // byte.
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        // The XOR output is read as UTF-8, so the result only makes sense if the plain bytes were
        // UTF-8 before encoding.
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Static and log-free, for CharSequence values such as styled text. A value that is not
     * flagged as encrypted comes back as the same object, so its spans are kept. String.valueOf
     * turns a null value into the text "null" before the isEncrypted check.
     */
    public static CharSequence decodeText(final CharSequence value) {
        if (StringCipher.isEncrypted(String.valueOf(value))) {
            String decrypt = null;

            try {
                decrypt = StringCipher.decrypt(String.valueOf(value));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The fallback covers both a failed decryption and one that yields empty text. The
            // caller therefore never gets null or empty text back for an encrypted input.
            if (TextUtils.isEmpty(decrypt)) {
                return value;
            }

            return decrypt;
        }

        return value;
    }

    /**
     * Gives the same result as decodeText, but for String values, and it also logs each value it
     * handles. Callers rely on it never returning null when the input is non-null.
     */
    public final String decodeString(final String value) {
        if (StringCipher.isEncrypted(value)) {
            String decrypt = null;

            try {
                decrypt = StringCipher.decrypt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < data.length) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            // Logging happens before the fallback check, so a failed decryption is logged too.
            // StringBuilder appends a null decrypt as the text "null".
            Log.d(tag, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(decrypt).toString());
            // Falls back to the original value when decryption failed or produced empty text.
            if (TextUtils.isEmpty(decrypt)) {
                return value;
            }

            return decrypt;
        } else {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < data.length) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            // Values not flagged as encrypted are logged and then returned unchanged.
            Log.d(tag, new String(data, StandardCharsets.UTF_8).concat(value));

        }

        return value;
    }


    /**
     * Throws NullPointerException if loaders is null, before the API level is checked.
     */
    @Override
    public final void addLoaders(ResourcesLoader... loaders) {
        Intrinsics.checkNotNullParameter(loaders, xorDecode(new byte[]{}, new byte[]{}));
        // ResourcesLoader support exists only from API 30 (R). On older devices the call does
        // nothing instead of failing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Forwards a copy of the varargs array, so later changes to the caller's array do not
            // reach the delegate.
            this.wrapped.addLoaders(Arrays.copyOf(loaders, loaders.length));
        }
    }


    /**
     * Like the other checked getters, it returns the delegate's parser unchanged. A null from the
     * delegate turns into a NullPointerException from checkNotNullExpressionValue.
     */
    @Override
    public final XmlResourceParser getAnimation(int id) throws NotFoundException {
        XmlResourceParser result = this.wrapped.getAnimation(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final boolean getBoolean(int id) throws NotFoundException {
        return this.wrapped.getBoolean(id);

    }


    @Override
    public final int getColor(int id) throws NotFoundException {

        return this.wrapped.getColor(id);

    }


    @Override
    public final ColorStateList getColorStateList(int id) throws NotFoundException {
        ColorStateList result = this.wrapped.getColorStateList(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final Configuration getConfiguration() {
        Configuration result = this.wrapped.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final float getDimension(int id) throws NotFoundException {

        return this.wrapped.getDimension(id);

    }

    @Override
    public final int getDimensionPixelOffset(int id) throws NotFoundException {

        return this.wrapped.getDimensionPixelOffset(id);

    }

    @Override
    public final int getDimensionPixelSize(int id) throws NotFoundException {

        return this.wrapped.getDimensionPixelSize(id);

    }


    @Override
    public final DisplayMetrics getDisplayMetrics() {
        DisplayMetrics result = this.wrapped.getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final Drawable getDrawable(int id) throws NotFoundException {
        Drawable result = this.wrapped.getDrawable(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * Has no null check, unlike getDrawable, so whatever the delegate returns, including null,
     * passes straight through.
     */
    @Override
    public final Drawable getDrawableForDensity(int id, int density) throws NotFoundException {

        return this.wrapped.getDrawableForDensity(id, density);

    }


    /**
     * Resources.getFloat exists only from API 29. No version check is made here, so calling it on
     * older platforms depends on the delegate.
     */
    @Override
    public final float getFloat(int id) {

        return this.wrapped.getFloat(id);

    }


    @Override
    public final Typeface getFont(int id) throws NotFoundException {
        Typeface result = this.wrapped.getFont(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final float getFraction(int id, int base, int pbase) {

        return this.wrapped.getFraction(id, base, pbase);

    }


    /**
     * Pure delegation. As with the platform method, a return of 0 means no matching resource was
     * found.
     */
    @Override
    public final int getIdentifier(String name, String defType, String defPackage) {

        return this.wrapped.getIdentifier(name, defType, defPackage);

    }


    @Override
    public final int[] getIntArray(int id) throws NotFoundException {
        int[] result = this.wrapped.getIntArray(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final int getInteger(int id) throws NotFoundException {

        return this.wrapped.getInteger(id);

    }


    @Override
    public final XmlResourceParser getLayout(int id) throws NotFoundException {
        XmlResourceParser result = this.wrapped.getLayout(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final Movie getMovie(int id) throws NotFoundException {
        Movie result = this.wrapped.getMovie(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * The quantity string is returned as the delegate formats it. It does not go through
     * decodeString, so encrypted plural values come back unchanged.
     */
    @Override
    public final String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        Intrinsics.checkNotNullParameter(formatArgs, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The format arguments are copied before forwarding, matching the varargs handling in
        // addLoaders.
        String result = this.wrapped.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        CharSequence result = this.wrapped.getQuantityText(id, quantity);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final String getResourceEntryName(int resid) throws NotFoundException {
        String result = this.wrapped.getResourceEntryName(resid);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;
    }


    @Override
    public final String getResourceName(int resid) throws NotFoundException {
        String result = this.wrapped.getResourceName(resid);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final String getResourcePackageName(int resid) throws NotFoundException {
        String result = this.wrapped.getResourcePackageName(resid);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final String getResourceTypeName(int resid) throws NotFoundException {
        String result = this.wrapped.getResourceTypeName(resid);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * Fetches the unformatted string so it can be decrypted first and formatted afterwards.
     * Formatting before decryption would apply the arguments to encrypted text.
     */
    @Override
    public final String getString(int id, Object... formatArgs) throws NotFoundException {
        Intrinsics.checkNotNullParameter(formatArgs, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String result = this.wrapped.getString(id);
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Empty strings skip both decryption and formatting and are returned as they are.
        if (!TextUtils.isEmpty(result)) {
            result = decodeString(result);

            Intrinsics.checkNotNull(result);

            // Uses String.format with the default locale. A format pattern that does not match the
            // arguments throws IllegalFormatException.
            result = String.format(result, Arrays.copyOf(formatArgs, formatArgs.length));
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return result;

    }


    /**
     * Array elements are returned as the delegate gives them, without passing through
     * decodeString.
     */
    @Override
    public final String[] getStringArray(int id) throws NotFoundException {
        String[] result = this.wrapped.getStringArray(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Unlike getString, this decrypts any non-empty or empty text through decodeText. It then logs
     * the result together with the resource id.
     */
    @Override
    public final CharSequence getText(int id) throws NotFoundException {
        CharSequence result = this.wrapped.getText(id);
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The returned value may be a plain String rather than the original styled CharSequence
        // when decryption succeeded, so spans are lost for encrypted entries.
        result = decodeText(result);
        Intrinsics.checkNotNull(result);
        Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);

        return result;

    }


    /**
     * The delegate returns def when id has no text, so a default value flagged as encrypted is
     * decrypted as well. No logging happens on this path.
     */
    @Override
    public final CharSequence getText(int id, CharSequence def) {

        return decodeText(this.wrapped.getText(id, def));

    }


    /**
     * Elements are not decrypted, the same as getStringArray.
     */
    @Override
    public final CharSequence[] getTextArray(int id) throws NotFoundException {
        CharSequence[] result = this.wrapped.getTextArray(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * Fills outValue in place. String data inside the TypedValue is delivered without decryption.
     */
    @Override
    public final void getValue(int id, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        this.wrapped.getValue(id, outValue, resolveRefs);

    }


    @Override
    public final void getValue(String name, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        this.wrapped.getValue(name, outValue, resolveRefs);

    }


    @Override
    public final void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        this.wrapped.getValueForDensity(id, density, outValue, resolveRefs);

    }


    @Override
    public final XmlResourceParser getXml(int id) throws NotFoundException {
        XmlResourceParser result = this.wrapped.getXml(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * Logs at error level on every call, before the delegate runs. The attrs array is joined using
     * its default toString.
     */
    @Override
    public final TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        Intrinsics.checkNotNullParameter(attrs, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + attrs);

        TypedArray result = this.wrapped.obtainAttributes(set, attrs);
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, new byte[]{}));


        return result;

    }


    /**
     * Logged before the lookup, so the id is recorded even if the delegate then throws
     * NotFoundException.
     */
    @Override
    public final TypedArray obtainTypedArray(int id) throws NotFoundException {
        Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        TypedArray result = this.wrapped.obtainTypedArray(id);
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return result;

    }


    /**
     * The caller owns the returned stream and must close it.
     */
    @Override
    public final InputStream openRawResource(int id) throws NotFoundException {
        InputStream result = this.wrapped.openRawResource(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final InputStream openRawResource(int id, TypedValue value) throws NotFoundException {
        InputStream result = this.wrapped.openRawResource(id, value);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));

        return result;

    }


    /**
     * The caller owns the returned descriptor and must close it.
     */
    @Override
    public final AssetFileDescriptor openRawResourceFd(int id) throws NotFoundException {
        AssetFileDescriptor result = this.wrapped.openRawResourceFd(id);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;

    }


    @Override
    public final void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
        this.wrapped.parseBundleExtra(tagName, attrs, outBundle);

    }


    @Override
    public final void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws IOException, XmlPullParserException {
        this.wrapped.parseBundleExtras(parser, outBundle);

    }


    /**
     * Mirrors addLoaders: null loaders throw, and below API 30 the call is ignored.
     */
    @Override
    public final void removeLoaders(ResourcesLoader... loaders) {
        Intrinsics.checkNotNullParameter(loaders, xorDecode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.wrapped.removeLoaders(Arrays.copyOf(loaders, loaders.length));
        }
    }


    /**
     * Only the delegate is updated. The inherited state set up by the super constructor keeps its
     * original configuration, while the overridden getters report the delegate's.
     */
    @Override
    public final void updateConfiguration(Configuration configuration, DisplayMetrics metrics) {
        this.wrapped.updateConfiguration(configuration, metrics);
    }


    @Override
    public final int getColor(int id, Resources.Theme theme) throws NotFoundException {
        return this.wrapped.getColor(id, theme);
    }


    @Override
    public final Drawable getDrawableForDensity(int id, int density, Resources.Theme theme) {
        return this.wrapped.getDrawableForDensity(id, density, theme);
    }


    /**
     * Returned without decryption, as with the formatting overload.
     */
    @Override
    public final String getQuantityString(int id, int quantity) throws NotFoundException {
        String result = this.wrapped.getQuantityString(id, quantity);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;
    }


    @Override
    public final ColorStateList getColorStateList(int id, Resources.Theme theme) throws NotFoundException {
        ColorStateList result = this.wrapped.getColorStateList(id, theme);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;
    }


    @Override
    public final Drawable getDrawable(int id, Resources.Theme theme) throws NotFoundException {
        Drawable result = this.wrapped.getDrawable(id, theme);
        Intrinsics.checkNotNullExpressionValue(result, xorDecode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Decrypts only non-empty strings. An empty result is returned before decodeString, so nothing
     * is logged for it.
     */
    @Override
    public final String getString(int id) throws NotFoundException {
        String result = this.wrapped.getString(id);
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        // decodeString falls back to result on failure, so decoded is non-null here and the check
        // below cannot fail for a non-null result.
        String decoded = decodeString(result);
        Intrinsics.checkNotNull(decoded);
        // Logs the stored and decoded forms side by side at error level, on top of the debug line
        // decodeString already writes.
        Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + decoded);
        return decoded;
    }


}
