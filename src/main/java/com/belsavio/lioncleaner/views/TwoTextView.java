/*
 * Shows a left and right label pair inside a RelativeLayout. The constructor inflates
 * view_twotext, finds both text views, keeps them in a TwoTextBinding, and sets the left label
 * from a styled attribute. setContent later replaces the right label's text. A missing child view
 * stops construction with a NullPointerException naming its resource.
 */
package com.belsavio.lioncleaner.views;


import app.util.view.ViewFinder;

import twotextbinding.TwoTextBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import crypto2.StringDecoder;


import styleables.Styleable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TwoTextView extends RelativeLayout {
   /**
    * Assigned only after both text views are found, so once construction has finished, setContent
    * can use it without a null check.
    */
   public final TwoTextBinding binding;

   public final void setContent(String content) {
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
      // Rejects a null content before the right text view is touched.
      Intrinsics.checkNotNullParameter(content, new String(name, charset));
      ((TextView) this.binding.right).setText(content);
   }

   public TwoTextView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // StringDecoder supplies the parameter name for the null check; the second decoded value is
      // discarded.
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
      StringDecoder.decode(new byte[]{}, new byte[]{});


      LayoutInflater.from(context).inflate(R.layout.view_twotext, this);
      int missingId = R.id.pmc9di_left;
      TextView leftView = (TextView) ViewFinder.findView(this, R.id.pmc9di_left);
      if (leftView != null) {
         missingId = R.id.pmc9di_right;
         TextView rightView = (TextView) ViewFinder.findView(this, R.id.pmc9di_right);
         if (rightView != null) {
            this.binding = new TwoTextBinding(this, leftView, rightView);
            // Index 0 of the Styleable.TwoTextView array is read as the left text. A missing,
            // empty or whitespace-only value keeps whatever text the layout gave the left view.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.TwoTextView);
            Intrinsics.checkNotNullExpressionValue(typedArray, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String left = typedArray.getString(0);
            if (left != null && !StringsKt.isBlank(left))
               leftView.setText(left);
            // Recycling hands the TypedArray back for reuse, so it must come after the last read
            // from it.
            typedArray.recycle();
            return;
         }
      }
      // Reached when either lookup returns null; missingId then names the left view if that one
      // was absent, otherwise the right one.
      String resourceName = getResources().getResourceName(missingId);
      byte[] message = {};
      byte[] messageKey = {};
      int messageIndex = 0;
      int messageKeyIndex = 0;
      while (messageIndex < message.length) {
         if (messageKeyIndex >= 8) {
            messageKeyIndex = 0;
         }
         message[messageIndex] ^= messageKey[messageKeyIndex];
         messageIndex++;
         messageKeyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      String text = new String(message, charset).concat(resourceName);
      throw new NullPointerException(text);
   }
}
