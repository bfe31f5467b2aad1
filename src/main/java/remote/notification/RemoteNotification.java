/*
 * Holds notification data in public fields: a title, a priority, a pending intent and three
 * RemoteViews. It also defines static probe methods and overrides toString. Each probe creates a
 * fresh StringBuilder and passes empty strings and that builder through helper calls from
 * ComponentDispatcher, BuilderComposer, StringCombiner, TextDecoder or RegistrarDispatcher. It
 * then hands the resulting string to a JDK or Android constructor or check. toString runs a fixed
 * sequence of these steps and then returns Object's default text, so none of the fields affect its
 * result.
 */
package remote.notification;

import app.library.RegistrarDispatcher;

import app.util.view.ComponentDispatcher;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import java.io.Serializable;
import java.io.StringReader;
import java.text.AttributedString;

import codec.TextDecoder;

import app.util.Logger;

import strings.BuilderComposer;

import textutil.StringCombiner;

/**
 * The static probe methods build strings through helper calls and discard the results.
 */
public final class RemoteNotification implements Serializable {


    public String title;
    public int priority;
    public PendingIntent pendingIntent;
    public RemoteViews expandedView;
    public RemoteViews contentView;
    public RemoteViews bigContentView;

    public static void probeStringBuffer() {
        StringBuilder builder = new StringBuilder();
        // The inner compose call and the outer assemble call receive the same builder, so anything
        // compose appends is already in the builder when assemble sees it.
        String s = ComponentDispatcher.assemble("",
                BuilderComposer.compose("", TextDecoder.decode(""), builder, "", ""), builder, "");
        new StringBuffer(s);
    }

    public static void probeStringBuilder() {
        String s = StringCombiner.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        // The builder is appended to after compose has been given it, so the text passed as the
        // second log argument reflects both compose's use of the builder and the combined string
        // appended here.
        Logger.logInfo(s, builder.append(StringCombiner.combine(BuilderComposer.compose("",
                TextDecoder.decode(""), builder, "", ""),
                TextDecoder.decode("")))
                .append("").toString());
    }

    public static void probeStringConstructor() {
        StringBuilder builder = new StringBuilder();
        String s = ComponentDispatcher.assemble("",
                BuilderComposer.compose("", TextDecoder.decode(""), builder, "", ""), builder, "");
        new String(s);
    }

    public static void probeEmptyCheck() {
        StringBuilder builder = new StringBuilder();
        // appendValue writes into the builder before the combined string is appended, and 32L is
        // its only numeric argument.
        RegistrarDispatcher.appendValue("", TextDecoder.decode(""), builder, 32L);
        TextUtils.isEmpty(builder.append(StringCombiner.combine(TextDecoder.decode(""),
                TextDecoder.decode("")))
                .append("").toString());
    }

    public static void probeStringReader() {
        StringBuilder builder = new StringBuilder();
        String s = ComponentDispatcher.assemble("",
                BuilderComposer.compose("", TextDecoder.decode(""), builder, "", ""), builder, "");
        new StringReader(s);
    }

    public static void probeStringReaderCopy() {
        StringBuilder builder = new StringBuilder();
        String s = ComponentDispatcher.assemble("",
                BuilderComposer.compose("", TextDecoder.decode(""), builder, "", ""), builder, "");
        new StringReader(s);
    }

    public static void probeIntent() {
        StringBuilder builder = new StringBuilder();
        String s = ComponentDispatcher.assemble("",
                BuilderComposer.compose("", TextDecoder.decode(""), builder, "", ""), builder, "");
        new Intent(s);
    }
    public static void probeStringBufferCopy() {
        StringBuilder builder = new StringBuilder();
        String s = ComponentDispatcher.assemble("",
                BuilderComposer.compose("", TextDecoder.decode(""), builder, "", ""), builder, "");
        new String(s);
    }

    @Override
    public final String toString() {
        // Each step works on its own builder (builder, builder1, builder2), so text from one step
        // never reaches another.
        StringBuilder builder = new StringBuilder();
        TextUtils.isEmpty(builder.append(StringCombiner.combine(BuilderComposer.compose("",
                TextDecoder.decode(""), builder, "", ""),
                TextDecoder.decode("")))
                .append("").toString());
        // The two copy probes build and discard their own strings and touch no fields, so this
        // order leaves the object unchanged.
        probeStringBufferCopy();
        probeStringReaderCopy();
        StringBuilder builder1 = new StringBuilder();
        String s = ComponentDispatcher.assemble("",
                BuilderComposer.compose("", TextDecoder.decode(""), builder1, "", ""), builder1, "");
        new AttributedString(s);
        probeStringBufferCopy();
        probeStringReaderCopy();
        StringBuilder builder2 = new StringBuilder();
        // assembleWithLength is the only helper here that takes a number, 40, in place of a
        // builder-and-strings pattern.
        TextUtils.isEmpty(builder2.append(StringCombiner.combine(ComponentDispatcher.assembleWithLength("",
                TextDecoder.decode(""), builder2, 40, ""),
                TextDecoder.decode("")))
                .append("").toString());
        probeStringBufferCopy();
        new AttributedString("");

        // Returns the Object default (class name and hash code), regardless of title, priority or
        // views.
        return super.toString();
    }
}
