/*
 * Shows device information on a stat card screen. setupLayout inflates the layout, requires ten
 * child views by id and wraps them with the root in a StatCardBinding, throwing a
 * NullPointerException that names the first missing id. onPreLoad fills the card fields from
 * Build.MODEL and SensorViewModel (device model, CPU core count, temperature, OS version), plus a
 * label rebuilt at run time from bytes XOR-ed with a repeating key. onLateInit attaches click
 * listeners to the image and the action button. The view model is created on first use through
 * ViewModelLazy, whose producers call back into the activity.
 */
package com.belsavio.lioncleaner.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;

import com.belsavio.lioncleaner.views.TwoTextView;

import java.nio.charset.StandardCharsets;

import actions.NetClickListener;

import app.activityactions.ActivityClickListener;
import app.activityactions.ScanBaseActivity;

import app.binding.StatCardBinding;

import app.model2.SensorViewModel;

import app.util.view.ViewFinder;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class FirstInActivity extends ScanBaseActivity<StatCardBinding> {
    public static final int zero;
    /**
     * Lazy holder for the SensorViewModel: on the first getValue call ViewModelLazy builds the
     * model from the store, factory and extras producers, and later calls return that same cached
     * instance.
     */
    public final ViewModelLazy viewModel;

    static {
        zero = 0;
    }

    public FirstInActivity() {
        // Adapts createFactory to the Function0 form that ViewModelLazy expects; it runs only when
        // the view model is first requested, not during construction.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FirstInActivity.this.createFactory();
            }
        }

        FactoryProducer factoryProducer = new FactoryProducer();

        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FirstInActivity.this.createStore();
            }
        }

        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FirstInActivity.this.createExtras();
            }
        }

        // Arguments follow ViewModelLazy's order of class, store producer, factory producer,
        // extras producer, so the factory producer is built first but passed third.
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(SensorViewModel.class),
                new StoreProducer(),
                factoryProducer,
                new ExtrasProducer());
    }

    @Override
    public final void onLateInit() {
        StatCardBinding binding = getComponent();
        // Each listener is given this activity so its click handling can act on this screen; the
        // leading integer is passed to the listener unchanged.
        ActivityClickListener imageClick = new ActivityClickListener(2, this);
        binding.image.setOnClickListener(imageClick);
        StatCardBinding binding1 = getComponent();
        NetClickListener actionClick = new NetClickListener(6, this);
        binding1.actionButton.setOnClickListener(actionClick);
    }

    @Override
    public final void onPostLoad() {}

    @Override
    public final void onBackPressed() {
        // MainActivity is started before the default back handling runs, so backing out of this
        // screen lands on a new MainActivity.
        startActivity(new Intent(this, MainActivity.class));
        super.onBackPressed();
    }

    @Override
    public final void onPreLoad() {
        StatCardBinding binding = getComponent();
        ViewModelLazy viewModelLazy = viewModel;
        SensorViewModel sensor = (SensorViewModel) viewModelLazy.getValue();

        // Build.MODEL is a platform field, and it is checked for null below before it is shown.
        String model = Build.MODEL;

        // The null check's message is built here by XOR-ing each byte with the key; with 5 bytes
        // against an 8-byte key, only key bytes 0 to 4 are used.
        byte[] modelBytes = {
                (byte) 169, (byte) 154, (byte) 142, (byte) 203, (byte) 99
        };
        byte[] modelKey = {
                (byte) 178, (byte) 254, (byte) 174, (byte) 191, (byte) 42, (byte) 55, (byte) 86, (byte) 103
        };

        // XOR-decode with a repeating key
        for (int i = 0, j = 0; i < modelBytes.length; i++, j++) {
            // Wraps the key index, so byte i is combined with key byte i modulo the key length.
            if (j >= modelKey.length) {
                j = 0;
            }
            modelBytes[i] = (byte) (modelBytes[i] ^ modelKey[j]);
        }

        // Throws a NullPointerException carrying the built message if model is null, and does
        // nothing otherwise.
        Intrinsics.checkNotNullExpressionValue(model, new String(modelBytes, StandardCharsets.UTF_8));

        binding.secondStat.setContent(model);
        StatCardBinding binding1 = getComponent();
        SensorViewModel sensor1 = (SensorViewModel) viewModelLazy.getValue();
        // Device model, core count and OS version come from static SensorViewModel methods; only
        // the temperature is read from the view model instance.
        String deviceModel = SensorViewModel.getDeviceModel();
        binding1.thirdStat.setContent(deviceModel);
        StatCardBinding binding2 = getComponent();
        SensorViewModel sensor2 = (SensorViewModel) viewModelLazy.getValue();
        // The core count is shown as a plain decimal string, so 8 becomes "8".
        String cpuCoreCount = String.valueOf(SensorViewModel.countCpuCores());
        binding2.primaryInfo.setContent(cpuCoreCount);
        StatCardBinding binding3 = getComponent();
        // The temperature reading is concatenated with the degree Celsius sign, so a reading that
        // prints as 42 shows as 42℃.
        String temperature = ((SensorViewModel) viewModelLazy.getValue()).readTemperature() + "℃";
        binding3.firstStat.setContent(temperature);
        StatCardBinding binding4 = getComponent();
        // The label for detailInfo is built the same way; with 7 bytes and an 8-byte key, the key
        // index never wraps.
        byte[] tempBytes = {
                (byte) 139, (byte) 57, (byte) 160, (byte) 124, (byte) 125, (byte) 133, (byte) 245
        };
        byte[] tempKey = {
                (byte) 196, (byte) 78, (byte) 245, (byte) 78, (byte) 10, (byte) 230, (byte) 215, (byte) 192
        };

        for (int i = 0, j = 0; i < tempBytes.length; i++, j++) {
            if (j >= tempKey.length) {
                j = 0;
            }
            tempBytes[i] = (byte) (tempBytes[i] ^ tempKey[j]);
        }

        String label = new String(tempBytes, StandardCharsets.UTF_8);
        binding4.detailInfo.setContent(label);

        StatCardBinding binding5 = getComponent();
        SensorViewModel sensor3 = (SensorViewModel) viewModelLazy.getValue();
        String osVersion = SensorViewModel.getOsVersion();
        binding5.summaryInfo.setContent(osVersion);
    }

    @Override
    public final void setupLayout() {
        // Inflated with no parent and without attaching, so the root view is not placed anywhere
        // by this call.
        View view = getLayoutInflater().inflate(com.belsavio.lioncleaner.R.layout.activity_firstin, null, false);

        // Id of the view being looked up, reported if it is missing
        int lastId = com.belsavio.lioncleaner.R.id.pmc9di_close;
        // Each lookup runs only if the previous one succeeded, so all ten children must be present
        // before the binding is created.
        ImageView closeView = (ImageView) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_close);

        if (closeView != null) {
            lastId = com.belsavio.lioncleaner.R.id.pmc9di_cpu_cores;
            TwoTextView cpuCoresView = (TwoTextView) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_cpu_cores);

            if (cpuCoresView != null) {
                lastId = com.belsavio.lioncleaner.R.id.pmc9di_cpu_temp;
                TwoTextView cpuTempView = (TwoTextView) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_cpu_temp);

                if (cpuTempView != null) {
                    lastId = com.belsavio.lioncleaner.R.id.pmc9di_device_model;
                    TwoTextView deviceModelView = (TwoTextView) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_device_model);

                    if (deviceModelView != null) {
                        lastId = com.belsavio.lioncleaner.R.id.pmc9di_device_name;
                        TwoTextView deviceNameView = (TwoTextView) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_device_name);

                        if (deviceNameView != null) {
                            lastId = com.belsavio.lioncleaner.R.id.pmc9di_first_top;
                            // The top image and the space must exist, but neither is passed into
                            // the binding.
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_first_top);

                            if (imageView != null) {
                                lastId = com.belsavio.lioncleaner.R.id.pmc9di_firstspace;
                                Space space = (Space) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_firstspace);

                                if (space != null) {
                                    lastId = com.belsavio.lioncleaner.R.id.pmc9di_go_battery;
                                    AppCompatButton goBatteryButton = (AppCompatButton) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_go_battery);

                                    if (goBatteryButton != null) {
                                        lastId = com.belsavio.lioncleaner.R.id.pmc9di_os_name;
                                        TwoTextView osNameView = (TwoTextView) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_os_name);

                                        if (osNameView != null) {
                                            lastId = com.belsavio.lioncleaner.R.id.pmc9di_os_ver;
                                            TwoTextView osVerView = (TwoTextView) ViewFinder.findChildViewById(view, com.belsavio.lioncleaner.R.id.pmc9di_os_ver);

                                            if (osVerView != null) {
                                                FrameLayout rootLayout;
                                                // The inflated root is cast to FrameLayout, so the
                                                // layout's root must be one; the same view fills
                                                // both the first and the last binding slots.
                                                FrameLayout rootLayout1 = rootLayout = (FrameLayout) view;

                                                setComponent(new StatCardBinding(
                                                        rootLayout,
                                                        closeView,
                                                        osNameView,
                                                        cpuTempView,
                                                        cpuCoresView,
                                                        deviceModelView,
                                                        goBatteryButton,
                                                        osVerView,
                                                        deviceNameView,
                                                        rootLayout1
                                                ));
                                                // Success returns here; reaching the code below
                                                // means some lookup failed.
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
        // The full resource name of the missing id, in the package:type/entry form that Resources
        // returns.
        String resourceName = view.getResources().getResourceName(lastId);

        // The message prefix is built by XOR with the 8-byte key below; with 31 bytes the key
        // repeats, so byte 30 uses key byte 6, since 30 mod 8 is 6.
        byte[] noti0 = {
                (byte) 78, (byte) 81, (byte) 218, (byte) 178, (byte) 175, (byte) 137, (byte) 89, (byte) 162,
                (byte) 113, (byte) 93, (byte) 216, (byte) 180, (byte) 175, (byte) 149, (byte) 91, (byte) 230,
                (byte) 35, (byte) 78, (byte) 192, (byte) 164, (byte) 177, (byte) 199, (byte) 73, (byte) 235,
                (byte) 119, (byte) 80, (byte) 137, (byte) 136, (byte) 130, (byte) 221, (byte) 30
        };
        byte[] noti1 = {
                (byte) 3, (byte) 56, (byte) 169, (byte) 193, (byte) 198, (byte) 231, (byte) 62, (byte) 130
        };

        for (int i = 0, j = 0; i < noti0.length; i++, j++) {
            if (j >= noti1.length) {
                j = 0;
            }
            noti0[i] = (byte) (noti0[i] ^ noti1[j]);
        }

        String notiStr = new String(noti0, StandardCharsets.UTF_8);

        // The resource name is appended so the exception says which view is missing from the
        // layout.
        notiStr += resourceName;

        throw new NullPointerException(notiStr);
    }
}
