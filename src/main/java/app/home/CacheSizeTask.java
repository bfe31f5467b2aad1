package app.home;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.model.SyncRecord;
import app.model2.CleanerViewModel;
import app.storage.StorageUtils;
import ActivityUtils.ActivityHelper;

import functions.Task;

import core.ActionResult;

import crypto2.StringDecoder;

public final class CacheSizeTask implements Task {
    public final int kind;
    public final FileListFragment host;

    public CacheSizeTask(FileListFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                FileListFragment host = this.host;
                ActivityHelper.requireNotNull(StringDecoder.decode(new byte[]{}, new byte[]{}), host);
                return host.getArgBundle().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            default:
                FileListFragment host2 = this.host;
                byte[] bArr = {};
                byte[] bArr2 = {};
                int i = 0;
                for (int i2 = 0; i < bArr.length; i2++) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }
                    bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
                    i++;
                }
                ActivityHelper.requireNotNull(new String(bArr, StandardCharsets.UTF_8), host2);
                CleanerViewModel w = host2.getViewModelHolder();
                // add up the sizes of the selected entries of every category
                List<SyncRecord> mMUmwWU = w.junkItemsLive.getValue();
                long j = 0;
                if (mMUmwWU != null) {
                    for (SyncRecord syncRecord : mMUmwWU) {
                        if (syncRecord.enabled) {
                            j += syncRecord.createdAt;
                        }
                    }
                }
                List<SyncRecord> mMUmwWU2 = w.cacheItemsLive.getValue();
                if (mMUmwWU2 != null) {
                    for (SyncRecord syncRecord2 : mMUmwWU2) {
                        if (syncRecord2.enabled) {
                            j += syncRecord2.createdAt;
                        }
                    }
                }
                List<SyncRecord> mMUmwWU3 = w.apkItemsLive.getValue();
                if (mMUmwWU3 != null) {
                    for (SyncRecord syncRecord3 : mMUmwWU3) {
                        if (syncRecord3.enabled) {
                            j += syncRecord3.createdAt;
                        }
                    }
                }
                List<SyncRecord> mMUmwWU4 = w.residualItemsLive.getValue();
                if (mMUmwWU4 != null) {
                    for (SyncRecord syncRecord4 : mMUmwWU4) {
                        if (syncRecord4.enabled) {
                            j += syncRecord4.createdAt;
                        }
                    }
                }
                List<SyncRecord> mMUmwWU5 = w.logItemsLive.getValue();
                if (mMUmwWU5 != null) {
                    for (SyncRecord syncRecord5 : mMUmwWU5) {
                        if (syncRecord5.enabled) {
                            j += syncRecord5.createdAt;
                        }
                    }
                }
                List<SyncRecord> mMUmwWU6 = w.tempItemsLive.getValue();
                if (mMUmwWU6 != null) {
                    for (SyncRecord syncRecord6 : mMUmwWU6) {
                        if (syncRecord6.enabled) {
                            j += syncRecord6.createdAt;
                        }
                    }
                }
                w.statusText.setValue(StorageUtils.formatFileSize(j));
                return ActionResult.INSTANCE;
        }
    }
}
