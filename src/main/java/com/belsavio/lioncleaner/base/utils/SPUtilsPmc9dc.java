package com.belsavio.lioncleaner.base.utils;

import appender.NumberAppender;

import decoder.TextDecoder;

import encoding.CharPairAppender;

import flags.FlagAppender;

import formatter.ValueFormatter;

import joiner.PairDecoder;

import logging.TagLogger;

import numbers.DoubleAppender;

import output.BuilderPrinter;

import render.BuilderRenderer;

import string.BuilderEncoder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;

/**
 * Static access to the app's SharedPreferences file.
 */
@Keep
public class SPUtilsPmc9dc {

    private static final String PREF_NAME = PairDecoder.combine(TextDecoder.decode(""),
            TextDecoder.decode(""));

    private long longPad = 28L;
    private double ratio = 66.66;
    private boolean enabled = true;
    private int count = 21;
    private double weight = 26.26;
    private short shortPad = 50;
    private double scale = 46.46;
    private char marker = 19;
    private long longOffset = 24L;

    private static void logDoubleByte(double doubleValue, byte byteValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendInt("", TextDecoder.decode(""), builder, byteValue);
        StringBuilder chained = builder.append(doubleValue);
        BuilderPrinter.log("", TextDecoder.decode(""), chained);
    }

    private static void logBoolean(boolean flag) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                ValueFormatter.formatBoolean("", TextDecoder.decode(""), builder, flag,
                ""), builder);
        new StringBuilder(text);
    }

    private void logFloatLong(float floatValue, long longValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        builder.append(floatValue);
        BuilderRenderer.prepare("", TextDecoder.decode(""), builder);
        TagLogger.record(tag,
                builder.append(weight).append(scale).append(ratio).append(longOffset).append(longPad).append("")
                .toString());
    }

    private static void logDoubleBoolean(double doubleValue, boolean flag) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        StringBuilder chained = builder.append(flag);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new String(text);
    }

    private static void logDoubleShortChar(double doubleValue, short shortValue, char charValue, short otherShort) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        StringBuilder chained = builder.append(shortValue).append(charValue).append(otherShort);
        NumberAppender.emit("", TextDecoder.decode(""), chained, tag);
    }

    private static void logShortChar(short shortValue, char charValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(shortValue).append(charValue);
        BuilderPrinter.log("", TextDecoder.decode(""), builder);
    }

    private static void spawnThreadByteFloatInt(byte byteValue, float floatValue, int intValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(intValue).append(byteValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new Thread(text);
    }

    private static void logShortFloatIntLongs(short shortValue, float floatValue, int intValue, long longValue, long otherLong) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, otherLong);
        StringBuilder chained = builder.append(longValue).append(intValue).append(shortValue).append(floatValue);
        DoubleAppender.emit("", TextDecoder.decode(""), chained, tag);
    }

    private static void makeStringReaderByte(byte byteValue) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                ValueFormatter.formatInt("", TextDecoder.decode(""), builder, byteValue,
                ""), builder);
        new StringReader(text);
    }

    private static void makeAttributedByteIntChar(byte byteValue, int intValue, char charValue, long longValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        StringBuilder chained = builder.append(intValue).append(byteValue).append(charValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new AttributedString(text);
    }

    private void makeStringReaderCharShort(char charValue, short shortValue, byte byteValue) {
        StringBuilder builder = new StringBuilder();
        CharPairAppender.appendPair("", TextDecoder.decode(""), builder, charValue, shortValue);
        builder.append(byteValue);
        BuilderRenderer.prepare("", TextDecoder.decode(""), builder);
        String text = BuilderPrinter.appendLong(builder.append(longOffset).append(scale).append(ratio).append(weight),
                longPad, "");
        new StringReader(text);
    }

    private void makeIntentDouble(double doubleValue) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        BuilderRenderer.prepare("", TextDecoder.decode(""), builder);
        String text = BuilderPrinter.appendDouble(builder.append(longOffset).append(ratio).append(longPad).append(scale),
                weight, "");
        new Intent(text);
    }

    private static void logLongString(long longValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        NumberAppender.emit("", TextDecoder.decode(""), builder, tag);
    }

    private static void makeIntentIntByte(int intValue, byte byteValue, boolean flag, int otherInt) {
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, otherInt, intValue);
        StringBuilder chained = builder.append(flag).append(byteValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new Intent(text);
    }

    private static void logFloatIntMix(float floatValue, int intValue, byte byteValue, short shortValue, byte otherByte) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, intValue, shortValue);
        StringBuilder chained = builder.append(byteValue).append(floatValue).append(otherByte);
        NumberAppender.emit("", TextDecoder.decode(""), chained, tag);
    }

    private static void logDoubleOnly(double doubleValue) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        BuilderPrinter.log("", TextDecoder.decode(""), builder);
    }

    private static void logLongFloatShort(long longValue, float floatValue, short shortValue, boolean flag, byte byteValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, byteValue, shortValue);
        StringBuilder chained = builder.append(flag).append(floatValue).append(longValue);
        DoubleAppender.emit("", TextDecoder.decode(""), chained, tag);
    }

    private static void makeWeakRefInt(int intValue) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                ValueFormatter.formatInt("", TextDecoder.decode(""), builder, intValue,
                ""), builder);
        new WeakReference<>(text);
    }

    private static void logShortsBoolDouble(short shortValue, boolean flag, short otherShort, short lastShort, double doubleValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(flag).append(otherShort).append(doubleValue).append(lastShort).append(shortValue);
        BuilderPrinter.log("", TextDecoder.decode(""), builder);
    }

    private static void logBoolFloatLongs(boolean flag, float floatValue, long longValue, long otherLong) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(longValue).append(otherLong).append(flag);
        ValueFormatter.emit("", TextDecoder.decode(""), builder, tag);
    }

    private static void spawnThreadIntShortLong(int intValue, short shortValue, long longValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendInt("", TextDecoder.decode(""), builder, shortValue);
        StringBuilder chained = builder.append(longValue).append(intValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new Thread(text);
    }

    private static void makeIntentByteLongShort(byte byteValue, long longValue, short shortValue) {
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, shortValue, byteValue);
        StringBuilder chained = builder.append(longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new Intent(text);
    }

    private static void logBoolShortInt(boolean flag, short shortValue, int intValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(flag).append(intValue).append(shortValue);
        BuilderEncoder.flush("", TextDecoder.decode(""), builder);
    }

    private static void printIntChar(int intValue, char charValue) {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        CharPairAppender.appendPair("", TextDecoder.decode(""), builder, charValue, intValue);
        BuilderPrinter.print("", TextDecoder.decode(""), builder, out);
    }

    private static void spawnThreadFloatBoolChar(float floatValue, boolean flag, int intValue, boolean otherFlag, char charValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(charValue).append(flag).append(intValue).append(floatValue).append(otherFlag);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new Thread(text);
    }

    private static void makeAttributedLongsFloat(long longValue, long otherLong, float floatValue, byte byteValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, otherLong);
        StringBuilder chained = builder.append(longValue).append(byteValue).append(floatValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new AttributedString(text);
    }

    private static void makeFileLong(long longValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new File(text);
    }

    private static void makeStringBuilderShortLong(short shortValue, long longValue, short otherShort) {
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, otherShort, shortValue);
        StringBuilder chained = builder.append(longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new StringBuilder(text);
    }

    private static void spawnThreadCharInt(char charValue, int intValue) {
        StringBuilder builder = new StringBuilder();
        CharPairAppender.appendPair("", TextDecoder.decode(""), builder, charValue, intValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new Thread(text);
    }

    private static void makeFileBoolDouble(boolean flag, double doubleValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(flag).append(doubleValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new File(text);
    }

    private static void makeStringBufferShortFloat(short shortValue, float floatValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(shortValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new StringBuffer(text);
    }

    private static void logDoubleFloatBytes(double doubleValue, float floatValue, int intValue, byte byteValue, byte otherByte) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(doubleValue).append(byteValue).append(intValue).append(otherByte);
        NumberAppender.emit("", TextDecoder.decode(""), builder, tag);
    }

    private static void logBoolInt(boolean flag, int intValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        FlagAppender.appendWithFlag("", TextDecoder.decode(""), builder, intValue, flag);
        DoubleAppender.emit("", TextDecoder.decode(""), builder, tag);
    }

    private static void flushBoolByteShortLongChar(boolean flag, byte byteValue, short shortValue, long longValue, char charValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        StringBuilder chained = builder.append(shortValue).append(byteValue).append(flag).append(charValue);
        BuilderEncoder.flush("", TextDecoder.decode(""), chained);
    }

    private static void makeStringReaderLongBool(long longValue, boolean flag, short shortValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(flag).append(shortValue).append(longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new StringReader(text);
    }

    private static void printIntIntDouble(int intValue, int otherInt, double doubleValue) {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendInt("", TextDecoder.decode(""), builder, otherInt);
        StringBuilder chained = builder.append(doubleValue).append(intValue);
        BuilderPrinter.print("", TextDecoder.decode(""), chained, out);
    }

    private static void makeStringBuilderFloats(float floatValue, float otherFloat, short shortValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(otherFloat).append(shortValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new StringBuilder(text);
    }

    private static void makeStringBuilderBytes(byte byteValue, byte otherByte, boolean flag, int intValue) {
        StringBuilder builder = new StringBuilder();
        FlagAppender.appendWithFlag("", TextDecoder.decode(""), builder, intValue, flag);
        StringBuilder chained = builder.append(otherByte).append(byteValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new StringBuilder(text);
    }

    private static void makeAttributedByteIntShort(byte byteValue, int intValue, short shortValue, int otherInt) {
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, byteValue, shortValue);
        StringBuilder chained = builder.append(otherInt).append(intValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new AttributedString(text);
    }

    private static void makeIntentShort(short shortValue) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                ValueFormatter.formatInt("", TextDecoder.decode(""), builder, shortValue,
                ""), builder);
        new Intent(text);
    }

    private static void logLongFloatShortPair(long longValue, float floatValue, short shortValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        StringBuilder chained = builder.append(floatValue).append(shortValue);
        BuilderPrinter.log("", TextDecoder.decode(""), chained);
    }

    private static void logShortIntChars(short shortValue, int intValue, char charValue, byte byteValue, char otherChar) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(byteValue).append(otherChar).append(charValue).append(intValue).append(shortValue);
        DoubleAppender.emit("", TextDecoder.decode(""), builder, tag);
    }

    private static void makeWeakRefByteLongInt(byte byteValue, long longValue, int intValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendInt("", TextDecoder.decode(""), builder, intValue);
        StringBuilder chained = builder.append(longValue).append(byteValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new WeakReference<>(text);
    }

    private static void makeWeakRefMixed(byte byteValue, boolean flag, char charValue, float floatValue, short shortValue) {
        StringBuilder builder = new StringBuilder();
        CharPairAppender.appendPair("", TextDecoder.decode(""), builder, charValue, byteValue);
        StringBuilder chained = builder.append(shortValue).append(flag).append(floatValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new WeakReference<>(text);
    }

    private static void makeStringLongIntChar(long longValue, int intValue, char charValue, float floatValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(intValue).append(charValue).append(floatValue).append(longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new String(text);
    }

    private static void logBoolCharByte(boolean flag, char charValue, byte byteValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        CharPairAppender.appendPair("", TextDecoder.decode(""), builder, charValue, byteValue);
        StringBuilder chained = builder.append(flag);
        NumberAppender.emit("", TextDecoder.decode(""), chained, tag);
    }

    private static void makeStringBoolFloat(boolean flag, float floatValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(flag);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new String(text);
    }

    private static void logLongByteBool(long longValue, byte byteValue, boolean flag) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        StringBuilder chained = builder.append(flag).append(byteValue);
        BuilderPrinter.log("", TextDecoder.decode(""), chained);
    }

    private static void logDoubleLongsInt(double doubleValue, long longValue, long otherLong, int intValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        StringBuilder chained = builder.append(longValue).append(intValue).append(otherLong);
        NumberAppender.emit("", TextDecoder.decode(""), chained, tag);
    }

    private static void makeAttributedDouble(double doubleValue) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new AttributedString(text);
    }

    private static void spawnThreadBoolsLong(boolean flag, boolean otherFlag, long longValue, byte byteValue, float floatValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(otherFlag).append(byteValue).append(flag).append(longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new Thread(text);
    }

    private static void spawnThreadFloat(float floatValue) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                FlagAppender.formatFloat("", TextDecoder.decode(""), builder, floatValue,
                ""), builder);
        new Thread(text);
    }

    private static void makeAttributedCharsDouble(char charValue, char otherChar, double doubleValue, float floatValue, int intValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(doubleValue).append(charValue).append(otherChar).append(intValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new AttributedString(text);
    }

    private static void makeStringBufferChars(char charValue, boolean flag, byte byteValue, char otherChar) {
        StringBuilder builder = new StringBuilder();
        CharPairAppender.appendPair("", TextDecoder.decode(""), builder, charValue, byteValue);
        StringBuilder chained = builder.append(flag).append(otherChar);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new StringBuffer(text);
    }

    private static void printShortIntsFloat(short shortValue, int intValue, int otherInt, float floatValue, int lastInt) {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, intValue, lastInt);
        StringBuilder chained = builder.append(otherInt).append(floatValue).append(shortValue);
        BuilderPrinter.print("", TextDecoder.decode(""), chained, out);
    }

    private static void makeWeakRefByteDoubleLong(byte byteValue, double doubleValue, long longValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendInt("", TextDecoder.decode(""), builder, byteValue);
        StringBuilder chained = builder.append(longValue).append(doubleValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new WeakReference<>(text);
    }

    private static void makeStringReaderDoubleFloat(double doubleValue, float floatValue, short shortValue, boolean flag) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        StringBuilder chained = builder.append(shortValue).append(floatValue).append(flag);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new StringReader(text);
    }

    private static void makeWeakRefBoolShort(boolean flag, short shortValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(flag).append(shortValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new WeakReference<>(text);
    }

    private static void makeStringBufferShortChar(short shortValue, char charValue, int intValue) {
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, intValue, shortValue);
        StringBuilder chained = builder.append(charValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new StringBuffer(text);
    }

    private static void makeStringByteBoolInt(byte byteValue, boolean flag, int intValue) {
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, intValue, byteValue);
        StringBuilder chained = builder.append(flag);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new String(text);
    }

    private static void spawnThreadBool(boolean flag) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                ValueFormatter.formatBoolean("", TextDecoder.decode(""), builder, flag,
                ""), builder);
        new Thread(text);
    }

    private void makeIntentShortBool(short shortValue, boolean flag) {
        StringBuilder builder = new StringBuilder();
        builder.append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode("")));
        builder.append(flag);
        builder.append(shortValue);
        BuilderRenderer.prepare("", TextDecoder.decode(""), builder);
        String text = BuilderPrinter.appendDouble(builder.append(ratio).append(weight).append(longOffset).append(longPad),
                scale, "");
        new Intent(text);
    }

    private static void logCharKey(char charValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        ValueFormatter.emit("",
                BuilderRenderer.formatChar("", TextDecoder.decode(""), builder, charValue,
                ""), builder, tag);
    }

    private void checkDigitsLong(long longValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        BuilderRenderer.prepare("", TextDecoder.decode(""), builder);
        TextUtils.isDigitsOnly(builder.append(ratio).append(longPad).append(longOffset).append(weight).append(scale)
                .append("").toString());
    }

    public static void clear() {
        logBoolFloatLongs(true, 100.1F, 4L, 36L);
        spawnThreadCharDouble('\b', 58.58);
        makeWeakRefInt(27);
        printIntIntDouble(26, 52, 65.65);
        logBoolFloatLongs(true, 100.1F, 4L, 36L);
        logShortChar((short) 83, 'c');
        unusedCharShort('%', (short) 92);
        SharedPreferences.Editor editor = getSharedPreferences(AppAManagerPmc9dc.mContext).edit();
        editor.clear();
        editor.apply();
    }

    private static void makeFileLongShortChar(long longValue, short shortValue, char charValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        StringBuilder chained = builder.append(charValue).append(shortValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new File(text);
    }

    private static void logBoolFloatsLongShort(boolean flag, float floatValue, float otherFloat, long longValue, short shortValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        FlagAppender.appendWithFlag("", TextDecoder.decode(""), builder, shortValue, flag);
        StringBuilder chained = builder.append(floatValue).append(longValue).append(otherFloat);
        ValueFormatter.emit("", TextDecoder.decode(""), chained, tag);
    }

    private static void printIntFloatChars(int intValue, float floatValue, char charValue, byte byteValue, char otherChar) {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(intValue).append(otherChar).append(byteValue).append(charValue);
        BuilderPrinter.print("", TextDecoder.decode(""), builder, out);
    }

    private static void makeStringBuilderChar(char charValue) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                BuilderRenderer.formatChar("", TextDecoder.decode(""), builder, charValue,
                ""), builder);
        new StringBuilder(text);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        logShortLongShort((short) 3, 36L, (short) 64);
        printCharDoubles('\u0015', 45.45, 38.38);
        logFloatIntMix(76.76F, 13, (byte) 60, (short) 35, (byte) 28);
        logFloatIntMix(76.76F, 13, (byte) 60, (short) 35, (byte) 28);
        printCharDoubles('\u0015', 45.45, 38.38);
        printCharDoubles('\u0015', 45.45, 38.38);
        logShortLongShort((short) 3, 36L, (short) 64);
        // The keys are hidden ("" here), so values of different types meet under one key: a value of
        // another type reads as absent.
        try {
            return getSharedPreferences(AppAManagerPmc9dc.mContext).getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static float getFloat(String key, float defaultValue) {
        logDoubleBoolean(98.98, true);
        makeFileBoolDouble(true, 60.6);
        makeStringLongIntChar(61L, 13, '\'', 52.52F);
        makeStringLongIntChar(61L, 13, '\'', 52.52F);
        makeStringLongIntChar(61L, 13, '\'', 52.52F);
        makeFileBoolDouble(true, 60.6);
        makeStringLongIntChar(61L, 13, '\'', 52.52F);
        try {
            return getSharedPreferences(AppAManagerPmc9dc.mContext).getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static int getInt(String key, int defaultValue) {
        try {
            return getSharedPreferences(AppAManagerPmc9dc.mContext).getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            return getSharedPreferences(AppAManagerPmc9dc.mContext).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        logShortIntChars((short) 98, 51, '\u0007', (byte) 34, 'B');
        logBoolFloatsLongShort(false, 10.1F, 92.92F, 13L, (short) 80);
        logBoolCharByte(false, 'O', (byte) 68);
        logBoolFloatsLongShort(false, 10.1F, 92.92F, 13L, (short) 80);
        logBoolCharByte(false, 'O', (byte) 68);
        logShortIntChars((short) 98, 51, '\u0007', (byte) 34, 'B');
        logShortIntChars((short) 98, 51, '\u0007', (byte) 34, 'B');
        logDoubleFloatBytes(90.9, 74.74F, 15, (byte) 29, (byte) 24);
        logShortIntChars((short) 98, 51, '\u0007', (byte) 34, 'B');
        return context.getSharedPreferences(PREF_NAME, 0);
    }

    public static String getString(String key, String defaultValue) {
        makeIntentByteLongShort((byte) 43, 97L, (short) 27);
        flushBoolByteShortLongChar(true, (byte) 82, (short) 43, 74L, 'X');
        makeAttributedLongsFloat(67L, 50L, 1.1F, (byte) 15);
        makeIntentByteLongShort((byte) 43, 97L, (short) 27);
        makeIntentByteLongShort((byte) 43, 97L, (short) 27);
        printIntFloatChars(4, 43.43F, '\u001e', (byte) 86, '\u001a');
        makeIntentByteLongShort((byte) 43, 97L, (short) 27);
        printIntFloatChars(4, 43.43F, '\u001e', (byte) 86, '\u001a');
        try {
            return getSharedPreferences(AppAManagerPmc9dc.mContext).getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    private static void makeWeakRefDoubleIntChars(double doubleValue, int intValue, char charValue, char otherChar) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        StringBuilder chained = builder.append(intValue).append(otherChar).append(charValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new WeakReference<>(text);
    }

    private static void makeStringShort(short shortValue) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                ValueFormatter.formatInt("", TextDecoder.decode(""), builder, shortValue,
                ""), builder);
        new String(text);
    }

    private static void logBoolLong(boolean flag, long longValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(flag).append(longValue);
        BuilderPrinter.log("", TextDecoder.decode(""), builder);
    }

    private static void logDoubleIntFloatInts(double doubleValue, int intValue, float floatValue, int otherInt) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(otherInt).append(intValue).append(doubleValue);
        ValueFormatter.emit("", TextDecoder.decode(""), builder, tag);
    }

    private static void printCharDoubles(char charValue, double doubleValue, double otherDouble) {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, otherDouble);
        StringBuilder chained = builder.append(doubleValue).append(charValue);
        BuilderPrinter.print("", TextDecoder.decode(""), chained, out);
    }

    private void spawnThreadFromFields(boolean flag) {
        StringBuilder builder = new StringBuilder();
        BuilderRenderer.prepare("",
                ValueFormatter.formatBoolean("", TextDecoder.decode(""), builder, flag,
                ""), builder);
        String text = BuilderPrinter.appendDouble(builder.append(ratio).append(longPad).append(longOffset).append(weight),
                scale, "");
        new Thread(text);
    }

    private static void makeStringBuilderCharLong(char charValue, long longValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(charValue).append(longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new StringBuilder(text);
    }

    private static void makeWeakRefIntDoubleLong(int intValue, double doubleValue, long longValue) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendInt("", TextDecoder.decode(""), builder, intValue);
        StringBuilder chained = builder.append(doubleValue).append(longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new WeakReference<>(text);
    }

    private static void logDoubleLongPair(double doubleValue, long longValue, long otherLong) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        StringBuilder chained = builder.append(otherLong).append(doubleValue);
        BuilderEncoder.flush("", TextDecoder.decode(""), chained);
    }

    private static void makeWeakRefFloat(float floatValue) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                FlagAppender.formatFloat("", TextDecoder.decode(""), builder, floatValue,
                ""), builder);
        new WeakReference<>(text);
    }

    private static void makeStringBuilderByte(byte byteValue) {
        StringBuilder builder = new StringBuilder();
        String text = BuilderRenderer.render("",
                ValueFormatter.formatInt("", TextDecoder.decode(""), builder, byteValue,
                ""), builder);
        new StringBuilder(text);
    }

    private static void makeStringReaderMixed(double doubleValue, byte byteValue, double otherDouble, char charValue, int intValue) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        StringBuilder chained = builder.append(charValue).append(otherDouble).append(intValue).append(byteValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new StringReader(text);
    }

    private static void logBoolCharBool(boolean flag, char charValue, boolean otherFlag) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(otherFlag).append(flag).append(charValue);
        ValueFormatter.emit("", TextDecoder.decode(""), builder, tag);
    }

    public static void putBoolean(String key, boolean value) {
        logFloatByteShorts(15.15F, (byte) 82, (short) 70, (short) 52);
        makeWeakRefByteLongInt((byte) 92, 95L, 56);
        makeWeakRefByteLongInt((byte) 92, 95L, 56);
        logBoolCharBool(true, ')', true);
        SharedPreferences.Editor editor = getSharedPreferences(AppAManagerPmc9dc.mContext).edit();
        makeStringReaderDoubleFloat(4.4, 61.61F, (short) 83, false);
        makeWeakRefIntDoubleLong(9, 83.83, 13L);
        makeStringBufferShortFloat((short) 7, 21.21F);
        makeStringBoolFloat(true, 75.75F);
        makeStringReaderDoubleFloat(4.4, 61.61F, (short) 83, false);
        logDoubleOnly(82.82);
        logDoubleByte(13.13, (byte) 91);
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = getSharedPreferences(AppAManagerPmc9dc.mContext).edit();
        logCharsLongShort('\t', (short) 49, '#', 60L, '\u0003');
        makeAttributedCharsDouble('O', '\u0004', 74.74, 44.44F, 17);
        logLongFloatShort(52L, 57.57F, (short) 26, true, (byte) 33);
        editor.putFloat(key, value);
        logLongFloatShort(52L, 57.57F, (short) 26, true, (byte) 33);
        makeAttributedCharsDouble('O', '\u0004', 74.74, 44.44F, 17);
        spawnThreadIntLongs(1, 1L, 54L);
        logCharsLongShort('\t', (short) 49, '#', 60L, '\u0003');
        makeStringBuilderShortLong((short) 88, 51L, (short) 79);
        editor.apply();
    }

    public static void putInt(String key, int value) {
        logShortFloatInt((short) 91, 15.15F, (short) 48, 74);
        logBoolInt(true, 9);
        logBoolShortInt(true, (short) 33, 41);
        SharedPreferences.Editor editor = getSharedPreferences(AppAManagerPmc9dc.mContext).edit();
        logShortFloatInt((short) 91, 15.15F, (short) 48, 74);
        logCharKey(';');
        logLongFloatShortPair(6L, 12.12F, (short) 15);
        logCharKey(';');
        logShortFloatInt((short) 91, 15.15F, (short) 48, 74);
        unusedDoubleFloatChar(57.57, 65.65F, '\0', 76.76F);
        makeWeakRefByteDoubleLong((byte) 67, 83.83, 21L);
        makeStringBufferShortChar((short) 65, '.', 43);
        logBoolShortInt(true, (short) 33, 41);
        makeStringBufferShortChar((short) 65, '.', 43);
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(String key, long value) {
        logBoolean(false);
        unusedDoubleFloatInt(95.95, 8.8F, 18);
        makeWeakRefMixed((byte) 64, true, 'R', 57.57F, (short) 12);
        printIntChar(10, '\u001c');
        makeWeakRefDoubleIntChars(84.84, 30, '\u001f', '[');
        printIntChar(10, '\u001c');
        makeWeakRefMixed((byte) 64, true, 'R', 57.57F, (short) 12);
        SharedPreferences.Editor editor = getSharedPreferences(AppAManagerPmc9dc.mContext).edit();
        editor.putLong(key, value);
        makeStringReaderBoolChar(true, '\u0019');
        printIntChar(10, '\u001c');
        makeIntentIntByte(86, (byte) 27, true, 48);
        editor.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(AppAManagerPmc9dc.mContext).edit();
        makeStringLongCharShort(21L, '_', (short) 82);
        logDoubleShortChar(16.16, (short) 91, 'A', (short) 51);
        spawnThreadFloatBoolChar(74.74F, false, 2, true, '#');
        makeStringLongCharShort(21L, '_', (short) 82);
        makeStringShort((short) 88);
        printCharShort('\b', (short) 1);
        editor.putString(key, value);
        spawnThreadFloatBoolChar(74.74F, false, 2, true, '#');
        makeStringShort((short) 88);
        spawnThreadFloatBoolChar(74.74F, false, 2, true, '#');
        printCharShort('\b', (short) 1);
        logDoubleShortChar(16.16, (short) 91, 'A', (short) 51);
        makeWeakRefFloat(3.3F);
        makeWeakRefFloat(3.3F);
        makeWeakRefFloat(3.3F);
        logDoubleLongPair(11.11, 14L, 46L);
        editor.apply();
    }

    private static void logByteLongBool(byte byteValue, long longValue, boolean flag) {
        StringBuilder builder = new StringBuilder();
        FlagAppender.appendWithFlag("", TextDecoder.decode(""), builder, byteValue, flag);
        StringBuilder chained = builder.append(longValue);
        BuilderPrinter.log("", TextDecoder.decode(""), chained);
    }

    private static void spawnThreadInts(int intValue, int otherInt, int lastInt) {
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, lastInt, otherInt);
        StringBuilder chained = builder.append(intValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new Thread(text);
    }

    private static void makeStringBuilderFloatShortLong(float floatValue, short shortValue, long longValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(shortValue).append(floatValue).append(longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new StringBuilder(text);
    }

    private static void makeFileCharsDoubles(char charValue, char otherChar, double doubleValue, float floatValue, double otherDouble) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(otherDouble).append(charValue).append(otherChar).append(doubleValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new File(text);
    }

    private static void logCharsLongShort(char charValue, short shortValue, char otherChar, long longValue, char lastChar) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(charValue).append(lastChar).append(longValue).append(shortValue).append(otherChar);
        DoubleAppender.emit("", TextDecoder.decode(""), builder, tag);
    }

    public static void remove(String key) {
        unusedBoolShortInt(true, (short) 22, 44);
        logBoolByteFloatChar(true, (byte) 34, 18.18F, 'S', 46);
        logBoolByteFloatChar(true, (byte) 34, 18.18F, 'S', 46);
        makeAttributedDouble(16.16);
        unusedDoubleShortBoolInts(52.52, (short) 18, false, 59, 19);
        unusedDoubleShortBoolInts(52.52, (short) 18, false, 59, 19);
        makeAttributedByteIntShort((byte) 63, 26, (short) 52, 38);
        makeFileShortFloatInt((short) 16, 97.97F, 60, 37, (short) 18);
        SharedPreferences.Editor editor = getSharedPreferences(AppAManagerPmc9dc.mContext).edit();
        spawnThreadFloat(16.16F);
        makeAttributedDouble(16.16);
        makeFileShortFloatInt((short) 16, 97.97F, 60, 37, (short) 18);
        editor.remove(key);
        editor.apply();
    }

    private static void logShortLongShort(short shortValue, long longValue, short otherShort) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendInt("", TextDecoder.decode(""), builder, shortValue);
        StringBuilder chained = builder.append(longValue).append(otherShort);
        NumberAppender.emit("", TextDecoder.decode(""), chained, tag);
    }

    private static void logBoolByteFloatChar(boolean flag, byte byteValue, float floatValue, char charValue, int intValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(flag).append(charValue).append(byteValue).append(intValue).append(floatValue);
        NumberAppender.emit("", TextDecoder.decode(""), builder, tag);
    }

    private static void makeStringReaderBoolChar(boolean flag, char charValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(charValue).append(flag);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new StringReader(text);
    }

    private static void printCharShort(char charValue, short shortValue) {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        CharPairAppender.appendPair("", TextDecoder.decode(""), builder, charValue, shortValue);
        BuilderPrinter.print("", TextDecoder.decode(""), builder, out);
    }

    private static void makeStringBuilderCharBool(char charValue, boolean flag) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(flag).append(charValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new StringBuilder(text);
    }

    private static void makeStringLongCharShort(long longValue, char charValue, short shortValue) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(charValue).append(longValue).append(shortValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new String(text);
    }

    private static void makeIntentByteDouble(byte byteValue, double doubleValue, byte otherByte) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        StringBuilder chained = builder.append(otherByte).append(byteValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new Intent(text);
    }

    private static void logShortFloatInt(short shortValue, float floatValue, short otherShort, int intValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(shortValue).append(otherShort).append(intValue);
        DoubleAppender.emit("", TextDecoder.decode(""), builder, tag);
    }

    private static void makeFileFloatDoubleBool(float floatValue, double doubleValue, byte byteValue, boolean flag, double otherDouble) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(floatValue).append(byteValue).append(doubleValue).append(flag).append(otherDouble);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new File(text);
    }

    private static void makeFileShortFloatInt(short shortValue, float floatValue, int intValue, int otherInt, short otherShort) {
        StringBuilder builder = new StringBuilder();
        BuilderPrinter.appendInts("", TextDecoder.decode(""), builder, otherShort, intValue);
        StringBuilder chained = builder.append(floatValue).append(otherInt).append(shortValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new File(text);
    }

    private static void logFloatByteShorts(float floatValue, byte byteValue, short shortValue, short otherShort) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(shortValue).append(floatValue).append(byteValue).append(otherShort);
        BuilderPrinter.log("", TextDecoder.decode(""), builder);
    }

    private void reportWithFields(double doubleValue, long longValue, byte byteValue, float floatValue, boolean flag) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        builder.append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode("")));
        builder.append(byteValue);
        builder.append(floatValue);
        builder.append(doubleValue);
        builder.append(longValue);
        builder.append(flag);
        BuilderRenderer.prepare("", TextDecoder.decode(""), builder);
        TagLogger.report(tag,
                builder.append(scale).append(weight).append(longPad).append(longOffset).append(ratio).append("")
                .toString());
    }

    private static void spawnThreadCharDouble(char charValue, double doubleValue) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        StringBuilder chained = builder.append(charValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new Thread(text);
    }

    private static void makeWeakRefCharsLong(char charValue, boolean flag, char otherChar, long longValue, boolean otherFlag) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(charValue).append(longValue).append(flag).append(otherFlag).append(otherChar);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new WeakReference<>(text);
    }

    private static void makeStringBufferMixed(int intValue, float floatValue, short shortValue, long longValue, boolean flag) {
        StringBuilder builder = new StringBuilder()
                .append(PairDecoder.combine(TextDecoder.decode(""),
                TextDecoder.decode(""))).append(flag).append(floatValue).append(longValue).append(shortValue).append(intValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), builder);
        new StringBuffer(text);
    }

    private static void spawnThreadIntLongs(int intValue, long longValue, long otherLong) {
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, otherLong);
        StringBuilder chained = builder.append(intValue).append(longValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new Thread(text);
    }

    private static void makeStringReaderCharsDouble(char charValue, char otherChar, double doubleValue, float floatValue) {
        StringBuilder builder = new StringBuilder();
        DoubleAppender.appendDouble("", TextDecoder.decode(""), builder, doubleValue);
        StringBuilder chained = builder.append(floatValue).append(otherChar).append(charValue);
        String text = BuilderRenderer.render("", TextDecoder.decode(""), chained);
        new StringReader(text);
    }

    private static void logByteLong(byte byteValue, long longValue) {
        String tag = PairDecoder.combine(TextDecoder.decode(""), TextDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        NumberAppender.appendLong("", TextDecoder.decode(""), builder, longValue);
        StringBuilder chained = builder.append(byteValue);
        ValueFormatter.emit("", TextDecoder.decode(""), chained, tag);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("").append(shortPad).append(enabled).append(count);
        String text = BuilderEncoder.encodeChar(marker, "", builder);
        new StringBuilder(text);
        return super.toString();
    }

    private static void unusedLong(long longValue) {}

    private void unusedBoolIntShortFloat(boolean flag, int intValue, short shortValue, float floatValue) {}

    private static void unusedDoubleFloatChar(double doubleValue, float floatValue, char charValue, float otherFloat) {}

    private static void unusedDoubleFloatInt(double doubleValue, float floatValue, int intValue) {}

    private static void unusedShortIntBool(short shortValue, int intValue, boolean flag, float floatValue) {}

    private static void unusedFloatDoubleBoolDoubleInt(float floatValue, double doubleValue, boolean flag, double otherDouble, int intValue) {}

    private static void unusedBoolShortInt(boolean flag, short shortValue, int intValue) {}

    private static void unusedCharShort(char charValue, short shortValue) {}

    private static void unusedCharBools(char charValue, boolean flag, boolean otherFlag) {}

    private static void unusedDoubleShortBoolInts(double doubleValue, short shortValue, boolean flag, int intValue, int otherInt) {}

    private static void unusedDoubleShort(double doubleValue, short shortValue) {}

    private static void unusedShortByteBools(short shortValue, byte byteValue, boolean flag, boolean otherFlag, long longValue) {}
}
