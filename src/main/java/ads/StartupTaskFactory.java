package ads;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import app.home.AppScanItemHolder;
import app.home.BaseBindingFragment;
import app.home.HomeFragment;

import ads.loader.TokenGate;



import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class StartupTaskFactory implements Function0 {
    // Selects which task invoke() runs.
    public final int type;

    public StartupTaskFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // 0 builds a Gson, 1 clears TokenGate.pendingFlag and then syncs the session, and
        // any other value chains the two fragments.
        switch (this.type) {
            case 0:
                return new Gson();
            case 1:
                TokenGate.pendingFlag = false;
                TokenGate.syncSession();
                return null;
            default:
                return CollectionsKt.listOf(new BaseBindingFragment[]{new HomeFragment(), new AppScanItemHolder()});
        }
    }

    /**
     * This constructor ignores its argument and always selects type 1.
     */
    public StartupTaskFactory(AppAManagerPmc9dc.Initializer initializer) {
        this.type = 1;
    }
}
