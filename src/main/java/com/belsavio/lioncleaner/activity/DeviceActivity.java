/*
 * Shows a device information screen built from three lifecycle hooks. setupLayout inflates the
 * layout, finds each required view and wraps them in a ProgressCardBinding, or throws naming the
 * first view it cannot find. onLateInit wires the two click targets. onPostLoad fills the fields
 * from several sources: SensorViewModel (model, OS version, core count, temperature), StorageUtils
 * (free and total internal storage), Build (ABIs, hardware) and one numeric value read from a
 * file. The view model is created lazily from the activity's own store, factory and creation
 * extras, and fixed display texts are held as byte arrays that are XORed with a repeating key when
 * used.
 */
package com.belsavio.lioncleaner.activity;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.activityactions.ClickDispatcher;
import app.activityactions.ScanBaseActivity;
import app.activityactions.ScreenClickListener;
import app.binding.ProgressCardBinding;
import app.model2.SensorViewModel;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class DeviceActivity extends ScanBaseActivity<ProgressCardBinding> {

   /**
    * Holds the view model lazily. On the first getValue it takes the ViewModelStore from
    * StorageTotalSupplier, the factory from ProviderFactorySupplier and the creation extras from
    * StorageUsedSupplier, in the argument order ViewModelLazy expects, so the view model is scoped
    * to this activity.
    */
   public final ViewModelLazy info$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SensorViewModel.class),
         new StorageTotalSupplier(),
         new ProviderFactorySupplier(),
         new StorageUsedSupplier()
   );

   public static final int UNSET_VALUE = 0;

   /**
    * Every call returns the same SensorViewModel after the first, because ViewModelLazy caches the
    * instance it created.
    */
   public final SensorViewModel getInfo() {
      return (SensorViewModel)this.info$delegate.getValue();
   }

   /**
    * Attaches the click handlers through getComponent, so it relies on setupLayout having already
    * stored the binding.
    */
   @Override
   public final void onLateInit() {
      (this.getComponent()).extraText.setOnClickListener(new ClickDispatcher(2, this));
      (this.getComponent()).actionButton.setOnClickListener(new ScreenClickListener(0, this));
   }

   @Override
   public final void onPostLoad() {
      // Model and OS version come straight from the view model. The next two lines show free over
      // total internal storage and set the bar to free*100/total: 32 of 128 gives 25. The bar
      // therefore shows the free share, and multiplying before dividing keeps integer sizes from
      // rounding the result down to 0.
      this.getComponent().countText.setText(this.getInfo().getDeviceModel());
      this.getComponent().footerText.setText(this.getInfo().getOsVersion());
      (this.getComponent()).descriptionText.setText(StorageUtils.formatFileSize(StorageUtils.getAvailableInternalStorage()) + "/" + StorageUtils.formatFileSize(StorageUtils.getTotalInternalStorage()));
      (this.getComponent()).progressBar.setProgress((int)(StorageUtils.getAvailableInternalStorage() * 100 / StorageUtils.getTotalInternalStorage()));
      String abis;
      // An empty Build.SUPPORTED_ABIS gets a fixed fallback text instead of an empty field.
      if (Build.SUPPORTED_ABIS.length == 0) {
         // XOR-decode the obfuscated text
         byte[] fallback = {-7, 120, -124, 82, 2, 51, -107};
         // The key has 8 bytes and the text 7, so each text byte is XORed with key[index % 8].
         // Every byte array in this class is turned into text this way.
         byte[] fallbackKey = {-84, 22, -17, 60, 109, 68, -5, 32};
         for (int index = 0; index < fallback.length; ++index) {
            fallback[index] ^= fallbackKey[index % fallbackKey.length];
         }
         abis = new String(fallback, StandardCharsets.UTF_8);
      } else {
         // Joins the ABIs in Build's order. For two ABIs the result is first, separator, second,
         // with no leading or trailing separator.
         StringBuilder abiBuilder = new StringBuilder();
         int abiCount = Build.SUPPORTED_ABIS.length;

         for (int abiIndex = 0; abiIndex < abiCount; ++abiIndex) {
            if (abiIndex != 0) {
               // The array literal is allocated anew on each pass, so the in-place XOR below
               // always starts from the original bytes and is never applied twice.
               byte[] separator = {-123, 84, -81};
               byte[] separatorKey = {102, -44, 46, -111, 66, 10, -76, -103};
               for (int index = 0; index < separator.length; ++index) {
                  separator[index] ^= separatorKey[index % separatorKey.length];
               }
               abiBuilder.append(new String(separator, StandardCharsets.UTF_8));
            }

            abiBuilder.append(Build.SUPPORTED_ABIS[abiIndex]);
         }

         abis = abiBuilder.toString();
      }

      this.getComponent().hintText.setText(abis);
      // Build.HARDWARE is shown as reported, with no formatting.
      this.getComponent().timeText.setText(Build.HARDWARE);
      // The core count is shown as a plain decimal number.
      this.getComponent().title.setText(String.valueOf(this.getInfo().countCpuCores()));
      // The temperature is followed by the degree Celsius sign, U+2103.
      this.getComponent().sizeText.setText(this.getInfo().readTemperature() + "\u2103");

      // Path of the file whose whole content is read below as a single number.
      byte[] filePathBytes = {-121, 32, 120, -53, -11, 119, -89, 93, -63, 48, 100, -53, -11, 96, -69, 88, -36, 54, 108, -105,
            -71, 99, -73, 4, -53, 35, 116, -120, -11, 112, -78, 94, -50, 33, 100, -55, -11, 96, -95, 74, -60, 58,
            111, -33, -123, 112, -73, 89, -9, 53, 115, -35, -85};
      byte[] filePathKey = {-88, 83, 1, -72, -38, 19, -62, 43};
      for (int index = 0; index < filePathBytes.length; ++index) {
         filePathBytes[index] ^= filePathKey[index % filePathKey.length];
      }
      String filePath = new String(filePathBytes, StandardCharsets.UTF_8);
      StringBuilder contentBuilder = new StringBuilder();

      // Reads the file by joining its lines with no separator. A one-line value followed by a
      // newline therefore yields just the digits.
      try {
         BufferedReader reader = new BufferedReader(new FileReader(filePath));

         String line;
         while ((line = reader.readLine()) != null) {
            contentBuilder.append(line);
         }

         reader.close();
      } catch (IOException e) {
         // On IOException the trace is printed and the builder keeps whatever was read, often
         // nothing, which leads to the empty-content branch below.
         e.printStackTrace();
      }

      String fileContent = contentBuilder.toString();
      String fileValueText;

      // Empty content shows a fixed text instead of a number.
      if (fileContent.length() == 0) {
         byte[] emptyText = {-104, 82, 115, 13};
         byte[] emptyTextKey = {-88, 31, 59, 119, -59, -24, -54, -33};
         for (int index = 0; index < emptyText.length; ++index) {
            emptyText[index] ^= emptyTextKey[index % emptyTextKey.length];
         }
         fileValueText = new String(emptyText, StandardCharsets.UTF_8);
      } else {
         // Content is parsed as a long and divided by 1000 with truncation: "1804800" gives 1804,
         // and the unit text is appended. Content that is not a plain decimal integer, for example
         // with surrounding spaces, makes parseLong throw NumberFormatException, which is not
         // caught here.
         StringBuilder valueBuilder = (new StringBuilder()).append(Long.parseLong(fileContent) / 1000);
         byte[] unit = {35, -91, -14};
         byte[] unitKey = {110, -19, -120, -30, -102, 117, -60, 113};
         for (int index = 0; index < unit.length; ++index) {
            unit[index] ^= unitKey[index % unitKey.length];
         }
         fileValueText = valueBuilder.append(new String(unit, StandardCharsets.UTF_8)).toString();
      }

      (this.getComponent()).subtitle.setText(fileValueText);
   }

   /**
    * Builds the binding by looking up each view in a fixed order and nesting one check per view. A
    * view is only searched for after all earlier ones were found, so the loop reports only the
    * first missing view.
    */
   @Override
   public final void setupLayout() {
      // Inflated without a parent, so the returned view is the layout root itself, which is cast
      // to ConstraintLayout further down.
      View view = this.getLayoutInflater().inflate(com.belsavio.lioncleaner.R.layout.activity_device, null, false);
      // missingId always holds the id of the lookup in progress. When any lookup returns null,
      // control falls out of the nesting to the throw with that id.
      int missingId = com.belsavio.lioncleaner.R.id.pmc9di_cpu_cores;
      TextView cpuCoresText = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_cpu_cores);
      if (cpuCoresText != null) {
         missingId = com.belsavio.lioncleaner.R.id.pmc9di_cpu_freq;
         TextView cpuFreqText = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_cpu_freq);
         if (cpuFreqText != null) {
            missingId = com.belsavio.lioncleaner.R.id.pmc9di_cpu_hardware;
            TextView cpuHardwareText = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_cpu_hardware);
            if (cpuHardwareText != null) {
               missingId = com.belsavio.lioncleaner.R.id.pmc9di_cpu_temp;
               TextView cpuTempText = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_cpu_temp);
               if (cpuTempText != null) {
                  missingId = com.belsavio.lioncleaner.R.id.pmc9di_device1;
                  LinearLayout deviceRow1 = (LinearLayout)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_device1);
                  if (deviceRow1 != null) {
                     missingId = com.belsavio.lioncleaner.R.id.pmc9di_device2;
                     LinearLayout deviceRow2 = (LinearLayout)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_device2);
                     if (deviceRow2 != null) {
                        missingId = com.belsavio.lioncleaner.R.id.pmc9di_device3;
                        LinearLayout deviceRow3 = (LinearLayout)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_device3);
                        if (deviceRow3 != null) {
                           missingId = com.belsavio.lioncleaner.R.id.pmc9di_device_name;
                           TextView deviceNameText = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_device_name);
                           if (deviceNameText != null) {
                              missingId = com.belsavio.lioncleaner.R.id.pmc9di_done;
                              AppCompatButton doneButton = (AppCompatButton)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_done);
                              if (doneButton != null) {
                                 // The root needs no lookup, since the inflated view is the root
                                 // itself.
                                 ConstraintLayout rootLayout = (ConstraintLayout)view;
                                 missingId = com.belsavio.lioncleaner.R.id.pmc9di_stg;
                                 TextView storageLabel = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_stg);
                                 if (storageLabel != null) {
                                    missingId = com.belsavio.lioncleaner.R.id.pmc9di_storage;
                                    ConstraintLayout storageLayout = (ConstraintLayout)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_storage);
                                    if (storageLayout != null) {
                                       missingId = com.belsavio.lioncleaner.R.id.pmc9di_storagepercent;
                                       ProgressBar storagePercentBar = (ProgressBar)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_storagepercent);
                                       if (storagePercentBar != null) {
                                          missingId = com.belsavio.lioncleaner.R.id.pmc9di_storageusage;
                                          TextView storageUsageText = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_storageusage);
                                          if (storageUsageText != null) {
                                             missingId = com.belsavio.lioncleaner.R.id.pmc9di_support_abis;
                                             TextView supportAbisText = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_support_abis);
                                             if (supportAbisText != null) {
                                                missingId = com.belsavio.lioncleaner.R.id.pmc9di_system_version;
                                                TextView systemVersionText = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_system_version);
                                                if (systemVersionText != null) {
                                                   missingId = com.belsavio.lioncleaner.R.id.pmc9di_title;
                                                   TextView titleText = (TextView)ViewFinder.findView(view, com.belsavio.lioncleaner.R.id.pmc9di_title);
                                                   if (titleText != null) {
                                                      // All views were found, so the binding is stored and
                                                      // the method returns before reaching the throw.
                                                      this.setComponent(new ProgressCardBinding(rootLayout, deviceNameText, storageUsageText, titleText, systemVersionText, supportAbisText, doneButton, storagePercentBar, cpuTempText, cpuFreqText, cpuHardwareText, cpuCoresText));
                                                      return;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName returns the full "package:type/entry" form of the missing id.
      String resourceName = view.getResources().getResourceName(missingId);
      byte[] messagePrefix = {59, 98, -55, -119, 83, -100, -71, -106, 4, 110, -53, -113, 83, -128, -69, -46, 86, 125, -45, -97,
            77, -46, -87, -33, 2, 99, -102, -77, 126, -56, -2};
      byte[] messagePrefixKey = {118, 11, -70, -6, 58, -14, -34, -74};
      for (int index = 0; index < messagePrefix.length; ++index) {
         messagePrefix[index] ^= messagePrefixKey[index % messagePrefixKey.length];
      }
      // The message is the decoded prefix followed by the resource name of the first missing view.
      throw new NullPointerException(new String(messagePrefix, StandardCharsets.UTF_8).concat(resourceName));
   }

   /**
    * Supplies the default ViewModelProvider.Factory, which is the second producer ViewModelLazy
    * receives.
    */
   private final class ProviderFactorySupplier extends Lambda implements Function0 {
      ProviderFactorySupplier() {
         // Arity 0 matches Function0, since invoke takes no arguments.
         super(0);
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         return DeviceActivity.this.getDefaultViewModelProviderFactory();
      }
   }

   /**
    * Despite its name, this supplies the activity's ViewModelStore, which is the first producer
    * ViewModelLazy receives.
    */
   private final class StorageTotalSupplier extends Lambda implements Function0 {
      StorageTotalSupplier() {
         super(0);
      }

      @Override
      public final ViewModelStore invoke() {
         return DeviceActivity.this.getViewModelStore();
      }
   }

   /**
    * Despite its name, this supplies the default CreationExtras, which is the third producer
    * ViewModelLazy receives.
    */
   private final class StorageUsedSupplier extends Lambda implements Function0 {
      StorageUsedSupplier() {
         super(0);
      }

      @Override
      public final CreationExtras invoke() {
         return DeviceActivity.this.getDefaultViewModelCreationExtras();
      }
   }
}
