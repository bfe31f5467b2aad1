/*
 * Shows a list of CompleteItem entries, each as a row with an icon, a title and a button.
 * onCreateViewHolder inflates the single row layout and checks that its three views exist, and
 * onBindViewHolder copies an item's icon, name and button text into them. A tap on the row and a
 * tap on the button go to two different listener objects, each built with this adapter and the
 * item.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import ads.loader.NavigationHandler;
import app.model.CompleteItem;
import app.util.view.ViewFinder;
import bindings.CompleteItemBinding;
import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has a single view type, so getItemViewType is not overridden and the view type argument is not
 * used to pick a layout.
 */
public final class CompleteAdapter extends RecyclerView.Adapter {
    
    /**
     * Raw list of CompleteItem kept exactly as passed to the constructor; the row count follows
     * its size.
     */
    public final ArrayList items;

    public NavigationHandler listener;

    public static final class CompleteViewHolder extends RecyclerView.ViewHolder {

        public final CompleteItemBinding binding;

        public CompleteViewHolder(CompleteItemBinding completeItemBinding) {
            super((ConstraintLayout) completeItemBinding.root);
            // XOR-decodes an embedded string; the result is not used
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
            this.binding = completeItemBinding;
        }
    }

    public CompleteAdapter(ArrayList arrayList) {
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
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // One row per item with no extra placeholder, so an empty list shows nothing.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a CompleteViewHolder.
        CompleteViewHolder completeViewHolder = (CompleteViewHolder) viewHolder;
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
        // Fields are read directly from the item: icon as an image resource, name and buttonText
        // as text.
        CompleteItem completeItem = (CompleteItem) this.items.get(i);
        CompleteItemBinding completeItemBinding = completeViewHolder.binding;
        ((ImageView) completeItemBinding.icon).setImageResource(completeItem.icon);
        ((TextView) completeItemBinding.title).setText(completeItem.name);
        AppCompatButton button = (AppCompatButton) completeItemBinding.button;
        button.setText(completeItem.buttonText);
        ((ConstraintLayout) completeItemBinding.root).setOnClickListener(new DispatchClickListener(this, 0, completeItem));
        button.setOnClickListener(new VideoClickListener(this, completeItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent's own context is used for inflation, as there is no activity field here.
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_complete, viewGroup, false);
        // Before each lookup the parameter is set to the id being searched, so when a lookup fails
        // it already names the missing view for the message below.
        i = R.id.pmc9di_next_btn;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(inflate, R.id.pmc9di_next_btn);
        if (appCompatButton != null) {
            i = R.id.pmc9di_next_icon;
            ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.pmc9di_next_icon);
            if (imageView != null) {
                i = R.id.pmc9di_next_title;
                TextView textView = (TextView) ViewFinder.findView(inflate, R.id.pmc9di_next_title);
                if (textView != null) {
                    CompleteItemBinding completeItemBinding = new CompleteItemBinding((ConstraintLayout) inflate, appCompatButton, imageView, textView);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    CompleteViewHolder completeViewHolder = new CompleteViewHolder(completeItemBinding);
                    return completeViewHolder;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name of the
        // missing id.
        String resourceName = inflate.getResources().getResourceName(i);
        // XOR-decodes the message prefix for the missing view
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
        // A row layout without its button, icon or title fails at holder creation with the view's
        // resource name in the message.
        throw new NullPointerException(message);
    }
}
