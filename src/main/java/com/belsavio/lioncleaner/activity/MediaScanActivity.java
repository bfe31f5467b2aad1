/*
 * Drives the photo or video scanning screen, whose int mode is read lazily through modeLazy.
 * onPreLoad starts progress in ScanViewModel2 and spins the scan line endlessly. onPostLoad sets
 * the title, reminder text and icon for the mode, then launches CountdownCoroutine, which collects
 * the view model's progress flow into a CountdownCollector. onLateInit$lambda$2$lambda$1$lambda$0
 * picks PhotosActivity or VideosActivity by mode, passes extras, starts it and finishes this
 * screen. Companion.start opens this screen with the mode stored as an intent extra.
 */
package com.belsavio.lioncleaner.activity;


import app.activityactions.ActionDispatcher;
import app.activityactions.ClickDispatcher;
import app.activityactions.ScanBaseActivity;
import app.activityactions.ScanFlagProvider;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelLazy;

import app.binding.MediaScanBinding;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;

import coroutines.CoroutineMetadata;

import crypto2.StringDecoder;


import intrinsics.SuspendState;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import scopes.CoroutineScopes;

import app.model2.ScanViewModel2;

import kotlin.KotlinNothingValueException;

import app.storage.StorageUtils;

import app.util.view.ViewFinder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;

public final class MediaScanActivity extends ScanBaseActivity<MediaScanBinding> {
   public static final int ZERO_VALUE = 0, defaultCode = 0; // read by class-init code elsewhere
   public static final int $stable = 0;
   /**
    * The value is computed on the first getMode call and cached after that; ActionDispatcher(2,
    * this) supplies it.
    */
   public final Lazy modeLazy = ViewFinder.lazy((Function0)(new ActionDispatcher(2, this)));
   /**
    * Built in the constructor from store, factory and extras producers. ViewModelLazy resolves
    * ScanViewModel2 on the first getValue and reuses that instance.
    */
   public final ViewModelLazy viewModel$delegate;
   /**
    * Null until onPreLoad assigns it; onDestroy checks for null before cancelling.
    */
   public ObjectAnimator rotationAnimator;

   /**
    * The producers are inner classes that capture this activity, so its store, factory and extras
    * are read only when the view model is first requested.
    */
   public MediaScanActivity() {
      final class FactoryProducer extends Lambda implements Function0 {
         public FactoryProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return MediaScanActivity.this.getDefaultViewModelProviderFactory();
         }
      }
      FactoryProducer factoryProducer = new FactoryProducer();
      final class StoreProducer extends Lambda implements Function0 {
         public StoreProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return MediaScanActivity.this.getViewModelStore();
         }
      }
      final class ExtrasProducer extends Lambda implements Function0 {
         public ExtrasProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return MediaScanActivity.this.getDefaultViewModelCreationExtras();
         }
      }
      this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScanViewModel2.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
   }

   /**
    * Mode 103 opens PhotosActivity with a boolean extra set to true, and mode 102 opens it with
    * the same kind of extra set to false. Any other mode opens VideosActivity. Every branch then
    * adds an extra holding it, starts the intent and finishes this activity.
    */
   public static final void onLateInit$lambda$2$lambda$1$lambda$0(MediaScanActivity this$0, boolean it) {
      Intent intent;
      if (this$0.getMode() == 103) {
         intent = new Intent(this$0, PhotosActivity.class);
         byte[] $this$decrypt$iv$iv = new byte[0];
         byte[] keyBytes = new byte[0];
         int i = 0;

         // XOR-decode the extra name, cycling through the 8-byte key
         for(int j = 0; i < $this$decrypt$iv$iv.length; ++i) {
            if (j >= 8) {
               j = 0;
            }

            int keyIndex = j++;
            $this$decrypt$iv$iv[i] = (byte)($this$decrypt$iv$iv[i] ^ keyBytes[keyIndex]);
         }

         Charset charset = StandardCharsets.UTF_8;
         String key = new String($this$decrypt$iv$iv, charset);
         intent.putExtra(key, true);
      } else if (this$0.getMode() == 102) {
         intent = new Intent(this$0, PhotosActivity.class);
         byte[] $this$decrypt$iv$iv = new byte[0];
         byte[] keyBytes = new byte[0];
         int i = 0;

         // This is the same XOR loop as the mode 103 branch, but the 102 branch stores false under
         // its key.
         for(int j = 0; i < $this$decrypt$iv$iv.length; ++i) {
            if (j >= 8) {
               j = 0;
            }

            int keyIndex = j++;
            $this$decrypt$iv$iv[i] = (byte)($this$decrypt$iv$iv[i] ^ keyBytes[keyIndex]);
         }

         Charset charset = StandardCharsets.UTF_8;
         String key = new String($this$decrypt$iv$iv, charset);
         intent.putExtra(key, false);
      } else {
         intent = new Intent(this$0, VideosActivity.class);
      }

      // This key is decoded after the branch, so the extra carrying it is added whichever activity
      // was chosen.
      byte[] $this$decrypt$iv$iv = new byte[0];
      byte[] keyBytes = new byte[0];
      int i = 0;

      for(int j = 0; i < $this$decrypt$iv$iv.length; ++i) {
         if (j >= 8) {
            j = 0;
         }

         int keyIndex = j++;
         $this$decrypt$iv$iv[i] = (byte)($this$decrypt$iv$iv[i] ^ keyBytes[keyIndex]);
      }

      Charset charset = StandardCharsets.UTF_8;
      String key = new String($this$decrypt$iv$iv, charset);
      intent.putExtra(key, it);
      this$0.startActivity(intent);
      // Finishing removes the scan screen from the back stack once the next screen starts.
      this$0.finish();
   }

   @Override
   public final void onLateInit() {
      MediaScanBinding binding = this.getComponent();
      // Only the title view gets this listener.
      ClickDispatcher clickListener = new ClickDispatcher(4, this);
      binding.titleText.setOnClickListener(clickListener);
   }

   @Override
   public final void onPostLoad() {
      // Modes 102 and 103 are the photo modes and share the photo reminder text and icon, while
      // 104 uses the video texts and icon. Any other mode leaves the title, reminder and icon as
      // they are in the layout.
      if (this.getMode() != 103 && this.getMode() != 102) {
         if (this.getMode() == 104) {
            MediaScanBinding binding = this.getComponent();
            String title = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_short_videos);
            binding.titleText.setText(title);
            MediaScanBinding remindBinding = this.getComponent();
            String remind = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_scan_all_videos);
            remindBinding.remindText.setText(remind);
            ((MediaScanBinding)this.getComponent()).scanTypeIcon.setImageResource(com.belsavio.lioncleaner.R.mipmap.icon_scan_video);
         }
      } else {
         if (this.getMode() == 103) {
            MediaScanBinding binding = this.getComponent();
            String title = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_photo_compress);
            binding.titleText.setText(title);
         } else {
            MediaScanBinding binding = this.getComponent();
            String title = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_photo_manager);
            binding.titleText.setText(title);
         }

         MediaScanBinding remindBinding = this.getComponent();
         String remind = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_scan_all_photos);
         remindBinding.remindText.setText(remind);
         ((MediaScanBinding)this.getComponent()).scanTypeIcon.setImageResource(com.belsavio.lioncleaner.R.mipmap.icon_scan_image);
      }

      // Mask 3 makes the first two launch arguments defaults. The coroutine is created with a null
      // completion here, and its create method makes the running copy.
      CoroutineLauncher.launch$default(CoroutineScopes.getScope(this), null, null, new CountdownCoroutine(null), 3);
   }

   @Override
   public final void onPreLoad() {
      ((ScanViewModel2)this.viewModel$delegate.getValue()).startProgress();
      // Reads the binding, so setupLayout must already have set the component.
      MediaScanBinding binding = this.getComponent();
      byte[] $this$decrypt$iv$iv = new byte[0];
      byte[] keyBytes = new byte[0];
      int i = 0;

      for(int j = 0; i < $this$decrypt$iv$iv.length; ++i) {
         if (j >= 8) {
            j = 0;
         }

         int keyIndex = j++;
         $this$decrypt$iv$iv[i] = (byte)($this$decrypt$iv$iv[i] ^ keyBytes[keyIndex]);
      }

      Charset charset = StandardCharsets.UTF_8;
      // The animator animates the property with this name on the scan line, from 0 to 360.
      String propertyName = new String($this$decrypt$iv$iv, charset);
      // Spin the scan line endlessly while scanning
      ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(binding.scanLine, propertyName, new float[]{0.0F, 360.0F});
      // One full turn takes 2600 ms; a repeat count of -1 is ObjectAnimator.INFINITE.
      rotationAnimator.setDuration(2600L);
      rotationAnimator.setRepeatCount(-1);
      rotationAnimator.setInterpolator(new LinearInterpolator());
      rotationAnimator.start();
      // Keeping the animator lets onDestroy cancel the endless animation.
      this.rotationAnimator = rotationAnimator;
   }

   @Override
   protected void onDestroy() {
      // The scan line spins without end: it stops with the screen
      if (rotationAnimator != null) {
         rotationAnimator.cancel();
      }
      super.onDestroy();
   }

   @Override
   public final void onBackPressed() {
      // Back presses never fall through to the default behavior; StorageUtils.showFragment is
      // called with a ScanFlagProvider instead.
      StorageUtils.showFragment(this, new ScanFlagProvider(1, this));
   }

   @Override
   public final void setupLayout() {
      // Must run before any getComponent call, since every other method reads views through the
      // binding.
      this.setComponent(MediaScanBinding.inflate(this.getLayoutInflater()));
   }

   public final int getMode() {
      // The Lazy holds a boxed number, and it is unboxed on each call.
      return ((Number)this.modeLazy.getValue()).intValue();
   }

   public static final class Companion {
      public static void start(Context context, int mode) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
         Intent intent = new Intent(context, MediaScanActivity.class);
         // The mode is stored under a decoded extra name and is what modeLazy later yields through
         // getMode.
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
         context.startActivity(intent);
      }
   }

   @CoroutineMetadata(
           f = "MediaScanActivity.kt",
           l = 98,
           m = "invokeSuspend",
           c = "com.belsavio.lioncleaner.activity.MediaScanActivity$collects$1"
   )
   final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      /**
       * 0 means the coroutine has not started; 1 means collection has been started.
       */
      public int label;

      public CountdownCoroutine(Continuation<? super CountdownCoroutine> completion) {
         super(2, (Continuation) completion);
      }

      @Override
      public final Continuation create(Object value, Continuation<?> completion) {
         return (Continuation<Unit>) (Continuation) new CountdownCoroutine((Continuation) completion);
      }

      @Override
      public final Object invoke(Object scope, Object completion) {
         ((CountdownCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         return SuspendState.COROUTINE_SUSPENDED;
      }

      @Override
      public final Object invokeSuspend(Object $result) {
         Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
         switch (this.label) {
            case 0:
               ResultKt.throwOnFailure($result);
               int stable = MediaScanActivity.$stable;
               MediaScanActivity activity = MediaScanActivity.this;
               ScanViewModel2 viewModel = (ScanViewModel2) activity.viewModel$delegate.getValue();
               CountdownCollector collector = new CountdownCollector<>(activity);
               this.label = 1;
               // Starts collecting the progress flow with the collector, using this coroutine as
               // the continuation, and returns suspended.
               viewModel.progress.collect(collector, this);
               return coroutine_suspended;
            case 1:
               ResultKt.throwOnFailure($result);
               // A failed result is rethrown first. A normal resume after collect reaches
               // KotlinNothingValueException, because this collect is not expected to return.
               throw new KotlinNothingValueException();
            default:
               // Any label other than 0 or 1 throws IllegalStateException with a message built by
               // this XOR loop.
               byte[] $this$decrypt$iv$iv = new byte[0];
               byte[] keyBytes = new byte[0];
               int i = 0;

               for(int j = 0; i < $this$decrypt$iv$iv.length; ++i) {
                  if (j >= 8) {
                     j = 0;
                  }

                  int keyIndex = j++;
                  $this$decrypt$iv$iv[i] = (byte)($this$decrypt$iv$iv[i] ^ keyBytes[keyIndex]);
               }

               Charset charset = StandardCharsets.UTF_8;
               String key = new String($this$decrypt$iv$iv, charset);
               throw new IllegalStateException(key);
         }
      }
   }
}
