/*
 * Resolves activity information through the package manager: the launch activity class name of the
 * calling context's own package, and the package of the default activity for an intent whose
 * action and category come from StringDecoder. Both resolvers mix their lookup with calls to this
 * class's other static helpers. Each helper creates its own StringBuilder, passes it to an encoder
 * from another package, reads a string back, and then turns that string into a local object or
 * prints or dispatches it. The class has no fields, so its methods share no state through it, and
 * neither resolver uses a helper's output to build its result.
 */
package app.identity;

import app.util.view.FileScanHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import app.library.RegistrarDispatcher;
import codec.DelayedHelper;
import crypto.ContentWriter;
import crypto2.StringDecoder;
import io.StreamHelper;
import app.util.Logger;
import string.BuilderEncoder;
import codec2.Strings;
import text.EventWriter;

import java.io.PrintStream;
import java.io.StringReader;
import java.text.AttributedString;

/**
 * Helper class for resolving activities of the current package and of intents.
 */
public abstract class LaunchHelper {

    /**
     * Attempts to discover the launch activity class name for the context's own package.
     *
     * @param context the application context used to query the package manager
     * @return the fully qualified launch activity class name, or an empty string if no launch activity could be determined
     */
    public static String resolveLaunchClassName(final Context context) {
        // These calls run before the package manager is queried. None of them assigns intent or
        // cn, so they cannot change the returned name, but an exception from any of them ends the
        // method before the lookup.
        sendReport();
        printStatusToConsole();
        printStatusToConsole();
        printStatusToConsole();
        startWorkerThreadThree();
        {
            // The same builder goes to both the encoder and readString, so both calls work on one
            // buffer. A null string from readString would make the StringReader constructor throw
            // a NullPointerException.
            StringBuilder sb = new StringBuilder();
            String r1 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new StringReader(r1);
        }
        PrintStream out = System.out;
        {
            StringBuilder sb = new StringBuilder();
            out.println(sb.append(StringDecoder.decode(BuilderEncoder.encode("", Strings.get(""), sb, "", ""), Strings.get(""))).toString());
        }
        // getLaunchIntentForPackage returns null when the package has no launchable activity.
        // Otherwise the intent carries an explicit component naming that activity.
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        sendReport();
        printStatusToConsole();
        startWorkerThreadThree();
        buildAttributedName();
        String tag = StringDecoder.decode(Strings.get(""), Strings.get(""));
        {
            StringBuilder sb = new StringBuilder();
            // Java evaluates sb before it evaluates the argument to append, and the encoder
            // receives sb inside that argument. The logged text is therefore whatever the encoder
            // left in sb, followed by the decoded string.
            Logger.logError(tag, sb.append(StringDecoder.decode(BuilderEncoder.encode("", Strings.get(""), sb, "", ""), Strings.get(""))).toString());
        }
        startWorkerThreadThree();
        buildAttributedName();
        sendReport();
        // cn ends up null in two cases: no launch intent exists, or the intent carries no
        // component. The single null check below handles both.
        ComponentName cn;
        if (intent != null) {
            cn = intent.getComponent();
        } else {
            cn = null;
        }

        // This run of helper calls comes after cn is set and does not touch it. It runs whether or
        // not a launch component was found.
        startWorkerThread();
        buildAttributedNote();
        buildAttributedText();
        createIntentFromText();
        buildAttributedText();
        readViaStringReader();
        readViaStringReader();
        buildAttributedNote();
        readViaStringReader();
        createIntentFromText();

        // no launch component for this package
        if (cn == null) {
            buildAttributedText();
            createIntentFromText();
            startWorkerThread();
            {
                StringBuilder sb = new StringBuilder();
                // As above, a null string from readString would make the StringBuffer constructor
                // throw before the empty result is returned.
                String r2 = StreamHelper.readString("",
                        BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
                new StringBuffer(r2);
            }
            buildAttributedText();
            // An empty string, not null, marks the missing launch activity, as the javadoc
            // promises. Callers can test the result with isEmpty without a separate null check.
            return "";
        }

        // The class name comes from the resolved activity's component, so it is fully qualified
        // even if the manifest declared it with a leading dot.
        return cn.getClassName();
    }

    /**
     * Resolves the package name of the default activity handling an intent built from decoded action and category.
     *
     * @param context the context used to query the package manager
     * @return the package name of the resolved activity, or null if none matches
     */
    public static String resolveDefaultActivityPackage(Context context) {
        // Both the action and the added category come from StringDecoder.decode, so which
        // activities can match depends entirely on that decoder's output.
        String action = StringDecoder.decode(Strings.get(""), Strings.get(""));
        Intent intent = new Intent(action);
        intent.addCategory(StringDecoder.decode(Strings.get(""), Strings.get("")));
        {
            StringBuilder sb = new StringBuilder();
            // The booleans from isDigitsOnly here and isEmpty below are discarded. Neither check
            // affects which activity is resolved.
            TextUtils.isDigitsOnly(sb.append(StringDecoder.decode(BuilderEncoder.encode("", Strings.get(""), sb, "", ""), Strings.get(""))).toString());
        }
        {
            StringBuilder sb = new StringBuilder();
            TextUtils.isEmpty(sb.append(StringDecoder.decode(BuilderEncoder.encode("", Strings.get(""), sb, "", ""), Strings.get(""))).toString());
        }
        {
            StringBuilder sb = new StringBuilder();
            String r = StreamHelper.readString("",
                    FileScanHelper.appendEncodedBoolean("", Strings.get(""), sb, false, ""), sb);
            new AttributedString(r);
        }
        // MATCH_DEFAULT_ONLY keeps only activities whose filters include the default category. If
        // several match and no default is set, the system chooser may be returned instead of one
        // of them.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // A missing match yields null here, unlike the empty string returned by
        // resolveLaunchClassName.
        return info == null ? null : info.activityInfo.packageName;
    }

    /**
     * Uses the string read back as the name of a new Thread. The thread is constructed but start
     * is never called, so no code runs on it, and a null name throws.
     */
    public static void startWorkerThread() {
        {
            StringBuilder sb = new StringBuilder();
            String r3 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new Thread(r3);
        }
    }

    /**
     * Wraps the read-back string in a StringBuffer that goes out of scope at the closing brace.
     */
    public static void wrapInStringBuffer() {
        {
            StringBuilder sb = new StringBuilder();
            String r4 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new StringBuffer(r4);
        }
    }

    /**
     * Follows the same steps as startWorkerThread.
     */
    public static void startWorkerThreadTwo() {
        {
            StringBuilder sb = new StringBuilder();
            String r5 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new Thread(r5);
        }
    }

    /**
     * Hands the encoded text, its builder and System.out to EventWriter.print.
     * printStatusToConsole below repeats exactly this sequence.
     */
    public static void printOutput() {
        PrintStream out = System.out;
        {
            StringBuilder sb = new StringBuilder();
            EventWriter.print("", BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb, out);
        }
    }

    public static void printStatusToConsole() {
        PrintStream out = System.out;
        {
            StringBuilder sb = new StringBuilder();
            EventWriter.print("", BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb, out);
        }
    }

    /**
     * Copies the read-back string into a second StringBuilder, separate from the sb given to the
     * encoder.
     */
    public static void wrapInStringBuilder() {
        {
            StringBuilder sb = new StringBuilder();
            String r6 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new StringBuilder(r6);
        }
    }

    /**
     * Follows the same steps as startWorkerThread: a named Thread is constructed and never
     * started.
     */
    public static void startThread() {
        {
            StringBuilder sb = new StringBuilder();
            String r7 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new Thread(r7);
        }
    }

    /**
     * Decodes the key first, then passes it to ContentWriter.write along with the value from
     * DelayedHelper.encodeDelayed, built with the float literal 50.5f.
     */
    public static void sendDelayedMessage() {
        String k1 = StringDecoder.decode(Strings.get(""), Strings.get(""));
        {
            StringBuilder sb = new StringBuilder();
            ContentWriter.write("", DelayedHelper.encodeDelayed("", Strings.get(""), sb, 50.5f, ""), sb, k1);
        }
    }

    /**
     * Differs from its neighbours by encoding through FileScanHelper.appendEncodedInt with the
     * literal 39. The result still ends up in an AttributedString, which rejects null.
     */
    public static void buildAttributedText() {
        {
            StringBuilder sb = new StringBuilder();
            String r8 = StreamHelper.readString("",
                    FileScanHelper.appendEncodedInt("", Strings.get(""), sb, 39, ""), sb);
            new AttributedString(r8);
        }
    }

    /**
     * The Intent(String) constructor takes the string as its action and accepts null. Unlike the
     * other wrappers here, this step does not throw on a null read.
     */
    public static void createIntentFromText() {
        {
            StringBuilder sb = new StringBuilder();
            String r9 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new Intent(r9);
        }
    }

    /**
     * Has the same shape as buildAttributedNote: the read-back string builds an AttributedString
     * that is not kept.
     */
    public static void buildAttributedName() {
        {
            StringBuilder sb = new StringBuilder();
            String r10 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new AttributedString(r10);
        }
    }

    /**
     * Each call makes a new StringReader over a new string, so repeated calls in
     * resolveLaunchClassName share no reader.
     */
    public static void readViaStringReader() {
        {
            StringBuilder sb = new StringBuilder();
            String r11 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new StringReader(r11);
        }
    }

    /**
     * Passes the encoded text and its builder to EventWriter.dispatch without a print stream.
     * sendReport below is identical.
     */
    public static void reportStatus() {
        {
            StringBuilder sb = new StringBuilder();
            EventWriter.dispatch("", BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
        }
    }

    /**
     * Decodes a key, then hands it with the encoded text to
     * RegistrarDispatcher.appendEncodedString. runStringTaskTwo and runStringTaskThree repeat this
     * with their own keys.
     */
    public static void runStringTask() {
        String k2 = StringDecoder.decode(Strings.get(""), Strings.get(""));
        {
            StringBuilder sb = new StringBuilder();
            RegistrarDispatcher.appendEncodedString("", BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb, k2);
        }
    }

    /**
     * Same steps as runStringTask, with a separately decoded key.
     */
    public static void runStringTaskTwo() {
        String k5 = StringDecoder.decode(Strings.get(""), Strings.get(""));
        {
            StringBuilder sb = new StringBuilder();
            RegistrarDispatcher.appendEncodedString("", BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb, k5);
        }
    }

    /**
     * Same steps as runStringTask, with a separately decoded key.
     */
    public static void runStringTaskThree() {
        String k6 = StringDecoder.decode(Strings.get(""), Strings.get(""));
        {
            StringBuilder sb = new StringBuilder();
            RegistrarDispatcher.appendEncodedString("", BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb, k6);
        }
    }

    /**
     * Called three times by resolveLaunchClassName. Each call builds a fresh builder, so no text
     * carries over between calls.
     */
    public static void sendReport() {
        {
            StringBuilder sb = new StringBuilder();
            EventWriter.dispatch("", BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
        }
    }

    /**
     * Writes through ContentWriter using BuilderEncoder rather than DelayedHelper, with its own
     * decoded key.
     */
    public static void dispatchWithBuilder() {
        String k3 = StringDecoder.decode(Strings.get(""), Strings.get(""));
        {
            StringBuilder sb = new StringBuilder();
            ContentWriter.write("", BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb, k3);
        }
    }

    /**
     * Same steps as dispatchWithBuilder, with a separately decoded key.
     */
    public static void dispatchMessage() {
        String k4 = StringDecoder.decode(Strings.get(""), Strings.get(""));
        {
            StringBuilder sb = new StringBuilder();
            ContentWriter.write("", BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb, k4);
        }
    }

    /**
     * Encodes through appendEncodedBoolean with true, then names a Thread that is never started.
     */
    public static void startThreadFromFlag() {
        {
            StringBuilder sb = new StringBuilder();
            String r12 = StreamHelper.readString("",
                    FileScanHelper.appendEncodedBoolean("", Strings.get(""), sb, true, ""), sb);
            new Thread(r12);
        }
    }

    /**
     * Same steps as wrapInStringBuffer.
     */
    public static void createStringBuffer() {
        {
            StringBuilder sb = new StringBuilder();
            String r13 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new StringBuffer(r13);
        }
    }

    /**
     * Called three times before the lookup and once after it in resolveLaunchClassName. Each call
     * builds a Thread object that is never started.
     */
    public static void startWorkerThreadThree() {
        {
            StringBuilder sb = new StringBuilder();
            String r14 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new Thread(r14);
        }
    }

    /**
     * Called twice after cn is set in resolveLaunchClassName. A null read-back string makes the
     * AttributedString constructor throw.
     */
    public static void buildAttributedNote() {
        {
            StringBuilder sb = new StringBuilder();
            String r15 = StreamHelper.readString("",
                    BuilderEncoder.encode("", Strings.get(""), sb, "", ""), sb);
            new AttributedString(r15);
        }
    }
}
