/*
 * Accepts a file only when its name matches a regular expression decoded from bytes with a
 * repeating 8-byte XOR key. A null file is rejected.
 */
package app.model2;

import java.io.File;
import java.io.FileFilter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {
    @Override
    public final boolean accept(final File fileFilter) {
        if (fileFilter != null) {
            // Decode the file name pattern with a repeating XOR key
            byte[] pattern = {};
            byte[] key = {};
            int i = 0;
            int keyIndex = 0;
            while (i < pattern.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                pattern[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // Pattern.matches needs the whole name to match, not a substring, and the pattern is
            // rebuilt on every call.
            if (Pattern.matches(new String(pattern, charset), fileFilter.getName())) {
                return true;
            }
        }
        return false;
    }
}
