/*
 * Adapts a ResultHandler into a LiveData Observer. Each value delivered to onChanged is passed to
 * the handler's invoke. getFunction exposes the same handler, so equals and hashCode both depend
 * only on the wrapped handler. Two wrappers around an equal handler therefore count as the same
 * observer.
 */
package com.belsavio.lioncleaner.activity;

import androidx.lifecycle.Observer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ads.loader.ResultHandler;

import runtime.FunctionWrapper;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CleanActivity$FunctionObserver implements Observer, FunctionWrapper {
   public final ResultHandler callback;

   public CleanActivity$FunctionObserver(ResultHandler handler) {
      byte[] encoded = {};
      byte[] key = {};
      int i = 0;
      int j = 0;
      // XOR-decode the message with the repeating 8-byte key
      while (i < encoded.length) {
         if (j >= 8) {
            j = 0;
         }
         // j wraps to 0 once it reaches 8, so byte i is XORed with key[i % 8]; the string built
         // from the result below is discarded, and only the handler assignment affects the object.
         encoded[i] ^= key[j];
         i++;
         j++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset);
      this.callback = handler;
   }

   @Override
   public final Function getFunction() {
      return this.callback;
   }

   @Override
   public final void onChanged(Object p1) {
      this.callback.invoke(p1);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isObserver = other instanceof Observer;
      boolean equal = false;
      // Equality needs the other object to be both an Observer and a FunctionWrapper whose
      // function equals this callback, which keeps it consistent with hashCode below.
      if (isObserver && other instanceof FunctionWrapper) {
         Function otherFunction = ((FunctionWrapper) other).getFunction();
         equal = Intrinsics.areEqual(this.callback, otherFunction);
      }
      return equal;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }
}
