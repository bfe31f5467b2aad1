package app.compat;

import platform.PlatformBase;

public final class AndroidCompat extends PlatformBase {
    /**
     * Holds the Android SDK level read by reflection, or null when it cannot be read or is not positive.
     */
    public static final class SdkIntHolder {
        public static final Integer sdkInt = readSdkInt();

        private static Integer readSdkInt() {
            try {
                Class<?> buildVersion = Class.forName("android.os.Build$VERSION");
                Object value = buildVersion.getField("SDK_INT").get(null);
                Integer version = value instanceof Integer ? (Integer) value : null;
                return version != null && version > 0 ? version : null;
            } catch (Throwable ignored) {
                return null;
            }
        }
    }
}
