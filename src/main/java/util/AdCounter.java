package util;

/** Round-robin position in the remote ad list: each scan screen takes the next ad. */
public final class AdCounter {
    public static int next;

    private AdCounter() {
    }
}
