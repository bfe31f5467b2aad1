package com.belsavio.lioncleaner.base.utils;

/** The preferences helper under the name several callers use; its statics are SPUtilsPmc9dc's. */
public final class SPUtils extends SPUtilsPmc9dc {
    private SPUtils() {
    }
}
