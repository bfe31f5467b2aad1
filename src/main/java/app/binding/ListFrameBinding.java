/*
 * Pairs a RecyclerView with a LayoutHolder for the content area under one FrameLayout root. The
 * caller supplies all three views already found, and getRoot gives back the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutHolder;

import base.BaseBinding;

public final class ListFrameBinding implements BaseBinding {
  public final LayoutHolder content;

  public final RecyclerView list;

  public final FrameLayout rootView;

  public ListFrameBinding(FrameLayout rootView, LayoutHolder content,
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
