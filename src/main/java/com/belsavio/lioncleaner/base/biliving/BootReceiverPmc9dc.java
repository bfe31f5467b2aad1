/*
 * Receives a broadcast and acts only when AppAManagerPmc9dc.isDebug is set: it interleaves three
 * printState calls with two createSnapshotRef calls, then makes one Logger.logInfo call. The
 * Context and Intent passed to onReceive are never read, and every field is a final constant, so
 * each broadcast produces the same output.
 */
package com.belsavio.lioncleaner.base.biliving;

import io.StreamHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.io.PrintStream;
import java.lang.ref.WeakReference;

import crypto2.StringDecoder;

import string.BuilderEncoder;

import codec2.Strings;

import app.util.Logger;

import text.EventWriter;

/**
 * 开机广播接收器
 */
public class BootReceiverPmc9dc extends BroadcastReceiver {
    /**
     * Constant values that printState and createSnapshotRef append as text; changing any of them
     * changes those strings.
     */
    public final int maxRetries = 90;
    public final long timeoutMillis = 41L;
    public final float threshold = 95.95f;
    public final long startupDelay = 82L;

    public final void printState() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        StreamHelper.appendTo("",
                BuilderEncoder.prepare("", Strings.toText(""), builder, "",
                ""), builder);
        // The append order fixes the output: after the helper-seeded prefix, 95.95f, 90, 82L and
        // 41L become "95.95908241".
        out.println(builder.append(threshold).append(maxRetries).append(startupDelay).append(timeoutMillis).append("")
                .toString());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Without the debug flag the receiver returns at once and does nothing.
        if (AppAManagerPmc9dc.isDebug) {
            printState();
            printState();
            createSnapshotRef();
            printState();
            createSnapshotRef();
            Logger.logInfo(StringDecoder.combine(Strings.toText(""),
                    Strings.toText("")),
                    StringDecoder.combine(Strings.toText(""),
                    Strings.toText("")));
        }
    }

    public final void createSnapshotRef() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.appendTo("",
                BuilderEncoder.prepare("", Strings.toText(""), builder, "",
                ""), builder);
        // Appends startupDelay, threshold and maxRetries, giving "8295.9590" after the prefix,
        // before EventWriter.finishNumber adds timeoutMillis.
        String text = EventWriter.finishNumber(builder.append(startupDelay).append(threshold).append(maxRetries),
                timeoutMillis, "");
        new WeakReference<>(text);
    }
}
