/*
 * Wraps a PhotoView with its caption TextView under a ConstraintLayout root. The caller passes in
 * views already found, and getRoot returns the root for display.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belsavio.lioncleaner.views.photoview.PhotoView;

import base.BaseBinding;

public final class PhotoBinding implements BaseBinding {
  public final TextView captionText;

  public final PhotoView photo;

  public final ConstraintLayout rootView;

  public PhotoBinding(ConstraintLayout rootView, PhotoView photo,
      TextView captionText) {
    this.rootView = rootView;
    this.photo = photo;
    this.captionText = captionText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
