package rand;

import kotlin.random.Random;

/** {@code kotlin.random.Random.Default}: {@code prefs.scale(n)} is {@code Random.Default.nextInt(n)}. */
public final class SpeedConfig {
    public static final SpeedConfig prefs = new SpeedConfig();

    private SpeedConfig() {
    }

    public int scale(int until) {
        return Random.Default.nextInt(until);
    }
}
