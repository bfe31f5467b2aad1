/*
 * Holds different data depending on kind: three parallel sorted lists (0), a caching wrapper
 * around a source (1), a pair of objects (2), or bound views for an empty-content panel (4) or a
 * checked photo item (5). The static bind methods look up two child views by id and build a kind 4
 * or 5 holder, or throw naming the first id not found. The kind-1 constructor sets up a sparse
 * cache that the type-3 lookup fills, one wrapper per index. The alias fields are filled only by
 * the four-argument constructor.
 */
package app.layout;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.VWUu_2;
import com.google.android.gms.internal.ads.VunUWWUnwn_2;
import com.belsavio.lioncleaner.R;

import app.util.view.ViewFinder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class LayoutHolder implements com.google.android.gms.internal.ads.MMVWWUMw_2, base.BaseBinding {
    public final int kind;
    public final Object items;
    public final Object secondary;
    /**
     * Holds a sparse cache for kind 1, the duration list for kind 0, and the icon or photo view
     * for kinds 4 and 5.
     */
    public Object cache;
    // The names the screens give the empty panel's views (kind 4): root, text and icon.
    public Object root, container, content, emptyLayout, layout, icon, emptyIcon, message, emptyText, text;

    public LayoutHolder(com.google.android.gms.internal.ads.MMVWWUMw_2 source, VunUWWUnwn_2 wrapper) {
        this.kind = 1;
        this.items = source;
        this.secondary = wrapper;
        this.cache = new SparseArray();
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            // Kind 4 stores a LinearLayout as items; any other kind casts items to
            // ConstraintLayout, as kind 5 stores.
            case 4: return (LinearLayout) this.items;
            default: return (ConstraintLayout) this.items;
        }
    }

    @Override
    public void MWUunnWMu() {
        ((com.google.android.gms.internal.ads.MMVWWUMw_2) this.items).MWUunnWMu();
    }

    @Override
    public com.google.android.gms.internal.ads.wnWWnvu_2 MUmWVv(int i, int i2) {
        com.google.android.gms.internal.ads.MMVWWUMw_2 source = (com.google.android.gms.internal.ads.MMVWWUMw_2) this.items;
        if (i2 != 3) {
            return source.MUmWVv(i, i2);
        }
        // Type 3 results are wrapped once and cached per index
        VWUu_2 cached = (VWUu_2) ((SparseArray) this.cache).get(i);
        if (cached != null) {
            return cached;
        }
        // After the first call for an index, later type-3 calls return the same wrapper, so the
        // source is asked only once per index.
        VWUu_2 created = new VWUu_2(source.MUmWVv(i, 3), (VunUWWUnwn_2) this.secondary);
        ((SparseArray) this.cache).put(i, created);
        return created;
    }

    @Override
    public void uUWVw(com.google.android.gms.internal.ads.Uvnw_2 value) {
        ((com.google.android.gms.internal.ads.MMVWWUMw_2) this.items).uUWVw(value);
    }

    public LayoutHolder() {
        this.kind = 0;
        this.items = new ArrayList();
        this.secondary = new ArrayList();
        this.cache = new ArrayList();
    }

    /**
     * Keeps the three lists the same length and in ascending order by duration, then by rank; an
     * entry equal in both goes after existing ones. For example, durations [1.0, 2.0] with ranks
     * [5, 3] and a new (2.0, 1) stop at index 1, giving durations [1.0, 2.0, 2.0] and ranks [5, 1,
     * 3].
     */
    public void insertSorted(String value, double duration, double rank) {
        int minIndex = 0;
        while (minIndex < ((ArrayList) this.items).size()) {
            // The cache list holds durations and the secondary list holds ranks, despite the field
            // names.
            double mi = ((Double) ((ArrayList) this.cache).get(minIndex));
            double min = ((Double) ((ArrayList) this.secondary).get(minIndex));
            // The scan is linear, so each insert costs time proportional to the list size.
            if (duration < mi || (mi == duration && rank < min)) {
                break;
            } else {
                minIndex++;
            }
        }
        ((ArrayList) this.items).add(minIndex, value);
        ((ArrayList) this.cache).add(minIndex, Double.valueOf(duration));
        ((ArrayList) this.secondary).add(minIndex, Double.valueOf(rank));
    }

    public static LayoutHolder bindEmptyContentLayout(View view) {
        int nResId = R.id.pmc9di_emptyContent;
        TextView textView = (TextView) ViewFinder.findView(view, nResId);
        if (textView != null) {
            int nResId2 = R.id.pmc9di_emptyIcon;
            ImageView imageView = (ImageView) ViewFinder.findView(view, nResId2);
            if (imageView != null) {
                return new LayoutHolder((LinearLayout) view, textView, imageView, 4);
            }
            // When the text view is found but the icon is not, the error names the icon id;
            // otherwise it names the text id.
            nResId = nResId2;
        }
        String resourceName = view.getResources().getResourceName(nResId);
        byte[] encoded = {71, -35, -22, -59, 82, -31, -77, -35, 120, -47, -24, -61, 82, -3, -79, -103, 42, -62, -16, -45, 76, -81, -93, -108, 126, -36, -71, -1, Byte.MAX_VALUE, -75, -12};
        byte[] key = {111, -116, -120, -1, 35, -55, -123, -102};
        // XOR-decode the message text, repeating the key
        for (int i = 0, k = 0; i < 31; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            encoded[i] ^= key[k];
        }
        // A missing child view is reported as a NullPointerException whose message ends with the
        // missing view's resource name.
        throw new NullPointerException(new String(encoded, StandardCharsets.UTF_8).concat(resourceName));
    }

    public static LayoutHolder bindCheckedPhotoLayout(View view) {
        int nResId = R.id.pmc9di_checked;
        ImageView imageView = (ImageView) ViewFinder.findView(view, nResId);
        if (imageView != null) {
            int nResId2 = R.id.pmc9di_photo;
            ImageView imageView2 = (ImageView) ViewFinder.findView(view, nResId2);
            if (imageView2 != null) {
                // Items is the root layout, secondary the checked image and cache the photo image.
                return new LayoutHolder((ConstraintLayout) view, imageView, imageView2, 5);
            }
            // The error names the photo id only when the checked image was found; otherwise it
            // names the checked id.
            nResId = nResId2;
        }
        String resourceName = view.getResources().getResourceName(nResId);
        byte[] encoded = {19, -4, Byte.MIN_VALUE, 0, 103, -59, -29, 93, 44, -16, -126, 6, 103, -39, -31, 25, 126, -29, -102, 22, 121, -117, -13, 20, 42, -3, -45, 58, 74, -111, -92};
        byte[] key = {45, -125, -4, 100, 2, -58, -59, 67};
        // XOR-decode the message text, repeating the key
        for (int i = 0, k = 0; i < encoded.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            encoded[i] ^= key[k];
        }
        throw new NullPointerException(new String(encoded, StandardCharsets.UTF_8).concat(resourceName));
    }

    public LayoutHolder(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.items = obj;
        this.secondary = obj2;
        this.cache = obj3;
        // Every alias is set whatever the kind, so for kind 5 the text aliases point at the
        // checked image.
        this.root = this.container = this.content = this.emptyLayout = this.layout = obj;
        this.message = this.emptyText = this.text = obj2;
        this.icon = this.emptyIcon = obj3;
    }

    /**
     * The cache and the alias fields stay null for this kind.
     */
    public LayoutHolder(com.google.ads.mediation.UwumMWuMVU_2 first, com.google.ads.mediation.UwumMWuMVU_2 second) {
        this.kind = 2;
        this.items = first;
        this.secondary = second;
    }
}
