/*
 * Holds two PhotoViews, a main photo and a thumbnail, together with caption, size and date
 * TextViews under a ConstraintLayout root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belsavio.lioncleaner.views.photoview.PhotoView;

import base.BaseBinding;

public final class PhotoPairBinding implements BaseBinding {
  public final TextView captionText;

  public final TextView dateText;

  public final PhotoView photo;

  public final ConstraintLayout rootView;

  public final TextView sizeText;

  public final PhotoView thumbnail;

  /**
   * Both PhotoView parameters and the three TextViews share types, so their order here (photo,
   * caption, thumbnail, size, date) must be kept by callers or the fields bind to the wrong views.
   */
  public PhotoPairBinding(ConstraintLayout rootView, PhotoView photo,
      TextView captionText, PhotoView thumbnail, TextView sizeText,
      TextView dateText) {
    this.rootView = rootView;
    this.photo = photo;
    this.captionText = captionText;
    this.thumbnail = thumbnail;
    this.sizeText = sizeText;
    this.dateText = dateText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
