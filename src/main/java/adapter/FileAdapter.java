/*
 * Shows a list of SyncRecord entries in a RecyclerView, one item_file row per record.
 * onCreateViewHolder inflates the row and gathers its five child views into a FileBinding held by
 * a FileViewHolder. onBindViewHolder fills that binding from the record at the given position and
 * attaches click listeners to the check mark and to the whole row. getItemCount reports the list
 * size, which limits the positions RecyclerView passes to the bind step.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;

import app.home.CacheSizeTask;
import app.model.SyncRecord;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;

import bindings.FileBinding;



import crypto2.StringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FileAdapter extends RecyclerView.Adapter {
    public CacheSizeTask selectionState;
    public Function1<? super SyncRecord, ?> onSelectionChange;
    public Function1<? super SyncRecord, Unit> onItemClick;
    /**
     * Backing list, kept as the reference passed in, so changes the caller makes through that
     * reference show on the next bind; each element is read as a SyncRecord.
     */
    public final ArrayList files;

    public FileAdapter(ArrayList files) {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;

        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }

            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }

        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullParameter(files, new String(data, charset));

        this.files = files;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;

        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }

            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }

        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        FileBinding binding = ((FileViewHolder) holder).binding;

        // RecyclerView only asks for positions below getItemCount(), so the index is in range; an
        // element that is not a SyncRecord would fail this cast.
        SyncRecord file = (SyncRecord) files.get(position);

        ((TextView) binding.name).setText(file.projectId);
        ((TextView) binding.path).setText(file.apiKey);
        ((TextView) binding.size).setText(StorageUtils.formatFileSize(file.createdAt));

        // The record's count picks the icon: 2 to 6 give APK, video, audio, document and image,
        // and any other value, such as 0 or 7, gives the unknown-file icon.
        int iconRes = switch (file.count) {
            case 2 -> R.mipmap.icon_file_apk;
            case 3 -> R.mipmap.icon_file_video;
            case 4 -> R.mipmap.icon_file_audio;
            case 5 -> R.mipmap.icon_file_doc;
            case 6 -> R.mipmap.icon_file_image;
            default -> R.mipmap.icon_file_unknown;
        };
        ((ImageView) binding.icon).setImageResource(iconRes);

        // The mark is reset from enabled on every bind, since a recycled row would otherwise show
        // the previous record's state.
        ImageView checked = (ImageView) binding.checked;
        checked.setSelected(file.enabled);
        // Listeners are replaced on each bind so they capture this record and holder, not those of
        // an earlier use of the row.
        checked.setOnClickListener(new ToggleClickListener(file, (FileViewHolder) holder, this));
        ((ConstraintLayout) binding.root).setOnClickListener(new ItemCallbackClickListener(this, file));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);

        // missingId is moved forward just before each lookup, so when one returns null it names
        // that view; if only the path view is absent, the checked, icon and name lookups succeed
        // and missingId ends as the path id.
        int missingId = R.id.pmc9di_file_checked;
        ImageView checked = (ImageView) ViewFinder.findChildViewById(view, R.id.pmc9di_file_checked);

        if (checked != null) {
            missingId = R.id.pmc9di_file_icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.pmc9di_file_icon);

            if (icon != null) {
                missingId = R.id.pmc9di_file_name;
                TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.pmc9di_file_name);

                if (name != null) {

                    missingId = R.id.pmc9di_file_path;

                    TextView path = (TextView) ViewFinder.findChildViewById(view, R.id.pmc9di_file_path);

                    if (path != null) {

                        missingId = R.id.pmc9di_file_size;

                        TextView size = (TextView) ViewFinder.findChildViewById(view, R.id.pmc9di_file_size);

                        if (size != null) {
                            FileBinding binding = new FileBinding((ConstraintLayout) view, checked, icon, name, path, size);
                            StringDecoder.decode(new byte[]{}, new byte[]{});

                            return new FileViewHolder(binding);
                        }
                    }
                }
            }
        }

        // Reached only when a child lookup failed; the missing id's resource name is appended to
        // the exception message to identify the absent view.
        String resourceName = view.getResources().getResourceName(missingId);

        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;

        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }

            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }

        Charset charset = StandardCharsets.UTF_8;
        String message = new String(data, charset).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        // Row count equals list size, with no extra header or footer rows.
        return files.size();
    }

    /**
     * Holds the FileBinding so binds reach the child views without searching the hierarchy again;
     * the root layout becomes the holder's item view.
     */
    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final FileBinding binding;

        public FileViewHolder(FileBinding binding) {
            super((ConstraintLayout) binding.root);
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;

            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }

                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }

            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);

            this.binding = binding;
        }
    }
}
