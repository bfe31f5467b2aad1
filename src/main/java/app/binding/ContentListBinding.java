/*
 * Groups the views of a screen whose root is a FrameLayout: a RecyclerView and a LayoutHolder for
 * the content area, all handed in already resolved, with getRoot exposing the frame through
 * BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutHolder;

import base.BaseBinding;

public final class ContentListBinding implements BaseBinding {
  public final LayoutHolder content;

  public final RecyclerView list;

  public final FrameLayout rootView;

  public ContentListBinding(FrameLayout rootView, LayoutHolder content,
      RecyclerView list) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
