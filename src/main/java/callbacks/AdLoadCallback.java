package callbacks;

import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;

import ads.loader.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of an interstitial load started by AppState: a load that succeeded stamps its time, which
 * AppState's freshness checks read (kind 1: the primary slot, kind 2: the secondary slot).
 */
public final class AdLoadCallback implements Function1<Boolean, Unit> {
    public final int kind;

    public AdLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean loaded) {
        if (loaded) {
            SPUtilsPmc9dc.putLong(kind == 1 ? AppState.lastShownKey : AppState.lastShownKeyCopy,
                    System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }
}
