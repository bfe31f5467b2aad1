/*
 * Bundles a ConstraintLayout root with two image views and an ExoPlayer PlayerView, and hands the
 * root out through getRoot as the BaseBinding view.
 */
package app.player;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import base.BaseBinding;

public final class PlayerViewHolder implements BaseBinding {
    public final ConstraintLayout root;
    public final ImageView coverImage;
    public final ImageView thumbnail;
    public final PlayerView playerView;

    public PlayerViewHolder(ConstraintLayout root, ImageView coverImage, ImageView thumbnail, PlayerView playerView) {
        this.root = root;
        this.coverImage = coverImage;
        this.thumbnail = thumbnail;
        this.playerView = playerView;
    }

    /**
     * Returns the same root instance that was passed to the constructor.
     */
    @Override public View getRoot() { return root; }
}
