package app.decode;

import app.size.Dimension;
import app.size.Scale;

// Mirrors Coil 3's coil3.decode.DecodeUtils.computeDstSize.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class SampleSizer {
    private SampleSizer() {
    }

    // Destination size for a source of srcWidth x srcHeight: width in the high, height in the low 32 bits
    public static long computeScale(int srcWidth, int srcHeight, Dimension size, Scale scale, Dimension maxSize) {
        double dstWidth = size.width == Dimension.UNDEFINED ? srcWidth : size.width;
        double dstHeight = size.height == Dimension.UNDEFINED ? srcHeight : size.height;
        if (size.width == Dimension.UNDEFINED && size.height != Dimension.UNDEFINED) {
            dstWidth = (double) srcWidth * dstHeight / srcHeight;
        } else if (size.height == Dimension.UNDEFINED && size.width != Dimension.UNDEFINED) {
            dstHeight = (double) srcHeight * dstWidth / srcWidth;
        }
        if (maxSize != null) {
            double ratio = 1.0;
            if (maxSize.width != Dimension.UNDEFINED) {
                ratio = Math.min(ratio, maxSize.width / dstWidth);
            }
            if (maxSize.height != Dimension.UNDEFINED) {
                ratio = Math.min(ratio, maxSize.height / dstHeight);
            }
            dstWidth *= ratio;
            dstHeight *= ratio;
        }
        long width = Math.max(1, Math.round(dstWidth));
        long height = Math.max(1, Math.round(dstHeight));
        return (width << 32) | (height & 0xffffffffL);
    }
}
