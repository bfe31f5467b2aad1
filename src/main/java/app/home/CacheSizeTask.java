/*
 * Zero-argument callback for a FileListFragment, with two jobs chosen by kind. Kind 0 reads an int
 * from the fragment's argument bundle and returns it. Any other kind totals the enabled records
 * across the view model's six live lists and publishes the formatted total to statusText. The
 * total is rebuilt from zero on each call rather than updated, so repeated calls never
 * double-count.
 */
package app.home;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.model.SyncRecord;
import app.model2.CleanerViewModel;
import app.storage.StorageUtils;



import crypto2.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CacheSizeTask implements Function0 {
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
                Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Bundle.getInt returns 0 when the key is absent, so a missing argument yields 0
                // rather than an exception; the int is boxed for the Object return.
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
                Intrinsics.checkNotNullParameter(host2, new String(bArr, StandardCharsets.UTF_8));
                // The view model supplies the six LiveData lists and the statusText that receives
                // the result.
                CleanerViewModel w = host2.getViewModelHolder();
                // add up the sizes of the selected entries of every category
                List<SyncRecord> junkItems = w.junkItemsLive.getValue();
                // j is a long, so large totals do not overflow an int. A list whose LiveData holds
                // null adds nothing. Example: enabled records with 100 and 250 plus a disabled one
                // with 900 give 350.
                long j = 0;
                if (junkItems != null) {
                    for (SyncRecord syncRecord : junkItems) {
                        // Only records with enabled set are counted; the same test is repeated for
                        // each of the six lists below.
                        if (syncRecord.enabled) {
                            j += syncRecord.createdAt;
                        }
                    }
                }
                List<SyncRecord> cacheItems = w.cacheItemsLive.getValue();
                if (cacheItems != null) {
                    for (SyncRecord syncRecord2 : cacheItems) {
                        if (syncRecord2.enabled) {
                            j += syncRecord2.createdAt;
                        }
                    }
                }
                List<SyncRecord> apkItems = w.apkItemsLive.getValue();
                if (apkItems != null) {
                    for (SyncRecord syncRecord3 : apkItems) {
                        if (syncRecord3.enabled) {
                            j += syncRecord3.createdAt;
                        }
                    }
                }
                List<SyncRecord> residualItems = w.residualItemsLive.getValue();
                if (residualItems != null) {
                    for (SyncRecord syncRecord4 : residualItems) {
                        if (syncRecord4.enabled) {
                            j += syncRecord4.createdAt;
                        }
                    }
                }
                List<SyncRecord> logItems = w.logItemsLive.getValue();
                if (logItems != null) {
                    for (SyncRecord syncRecord5 : logItems) {
                        if (syncRecord5.enabled) {
                            j += syncRecord5.createdAt;
                        }
                    }
                }
                List<SyncRecord> tempItems = w.tempItemsLive.getValue();
                if (tempItems != null) {
                    for (SyncRecord syncRecord6 : tempItems) {
                        if (syncRecord6.enabled) {
                            j += syncRecord6.createdAt;
                        }
                    }
                }
                // The summed value is formatted as readable size text; with nothing enabled in any
                // list, 0 is formatted.
                w.statusText.setValue(StorageUtils.formatFileSize(j));
                return Unit.INSTANCE;
        }
    }
}
