package app.storage;

import android.content.Context;

import db.AppDatabase;
import db.CacheDao;

public final class AppCacheManager {
    public static volatile AppCacheManager instance;
    public final CacheDao cacheDao;
    public static final Companion Companion = new Companion();

    public AppCacheManager(Context context) {
        this.cacheDao = AppDatabase.getInstance(context).cacheDao();
    }

    public static final class Companion {}
}
