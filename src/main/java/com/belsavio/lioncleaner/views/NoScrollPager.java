/*
 * Wraps a ViewPager so that swiping can be switched off. While canScroll is false, touch
 * interception and touch handling both report every event as not consumed; while it is true, both
 * defer to ViewPager.
 */
package com.belsavio.lioncleaner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;


import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class NoScrollPager extends ViewPager {
   /**
    * Starts out false, so a new pager ignores swipes until setCanScroll(true) is called.
    */
   public boolean canScroll;

   public final boolean getCanScroll() {
      return this.canScroll;
   }

   public final void setCanScroll(boolean canScroll) {
      this.canScroll = canScroll;
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent ev) {
      // Because of the short-circuit, ViewPager never sees the event while scrolling is disabled,
      // so it cannot start a drag.
      return this.canScroll && super.onInterceptTouchEvent(ev);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent ev) {
      return this.canScroll && super.onTouchEvent(ev);
   }

   public NoScrollPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      // XOR-masked string is decoded in place
      byte[] name = {};
      byte[] key = {};
      int length = name.length;
      int keyLength = key.length;
      int index = 0;
      int keyIndex = 0;
      while (index < length) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }
         name[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullParameter(context, new String(name, charset));
   }
}
