/*
 * Builds a shell command around a given argument, runs such a command and collects its standard
 * output as text, and pulls a host name out of a URL string. buildCommand yields a string that
 * execCommand can hand to Runtime.exec. extractHost falls back to matching the whole input against
 * a pattern when URI parsing finds no host.
 */
package app.storage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.regex.Pattern;

import crypto2.StringDecoder;

public final class NetworkUtil {

    public static final String HOST_PATTERN = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }


    public static final String buildCommand(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        sb.append("1");
        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // The trailing space keeps str a separate token when Runtime.exec splits the command on
        // whitespace.
        sb.append("100 ");
        sb.append(str);
        return sb.toString();
    }

    public static final String extractHost(String url) {
        String host = null;
        try {
            // URI.create throws on malformed syntax; the catch then leaves host null, so null is
            // returned.
            host = URI.create(url).getHost();

            // Without a parsed host, accept the whole input if it matches the pattern
            if (host == null && Pattern.matches(HOST_PATTERN, url)) {
                return url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return host;
    }

    public static final String execCommand(String cmd) {
        Process process = null;

        String result;
        try {
            process = Runtime.getRuntime().exec(cmd);
            InputStream inputStream = process.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder resultBuilder = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets its newline back, so non-empty output always ends with one.
                resultBuilder.append(line).append("\n");
            }

            reader.close();
            inputStream.close();
            result = resultBuilder.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
            // Null marks a failed run, which is distinct from a command that printed nothing.
            result = null;
        } finally {
            // The finally block destroys the process on both success and IOException; if exec
            // itself threw, process is still null.
            if (process != null) {
                process.destroy();
            }

        }

        return result;
    }
}
