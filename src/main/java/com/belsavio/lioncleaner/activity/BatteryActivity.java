/*
 * Shows a battery status screen. setupLayout inflates the layout and binds its views into a
 * ScanProgressBinding. onLateInit attaches click listeners, and onPostLoad fills the views, both
 * working through the binding returned by getComponent, so they rely on setupLayout having run
 * first. onPostLoad reads the latest sticky broadcast for a decoded action and takes the level,
 * two readings, the health code and a text extra from it. It combines the level with a score from
 * a lazily created PluginScoreLoader to estimate three durations, using a rate kept in
 * SPUtilsPmc9dc so estimates stay steady between visits. Going back opens MainActivity.
 */
package com.belsavio.lioncleaner.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;
import com.belsavio.lioncleaner.views.CircleProgressBar;
import com.belsavio.lioncleaner.views.TwoTextView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import app.activityactions.ActivityClickListener;
import app.activityactions.ScanBaseActivity;
import actions.NetClickListener;
import app.binding.ScanProgressBinding;
import crypto2.StringDecoder;
import kotlin.Triple;
import app.model2.PluginScoreLoader;
import app.storage.StorageUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.util.view.ViewFinder;

/**
 * The generic parameter ties getComponent and setComponent to ScanProgressBinding, so every view
 * access in this class goes through that binding.
 */
public final class BatteryActivity extends ScanBaseActivity<ScanProgressBinding> {
    public static final int defaultIndex = 0, flags = 0; // read by class-init code elsewhere
    public static final int INITIAL_VALUE = 0;

    /**
     * Resolves the PluginScoreLoader view model through the producers built in the constructor on
     * the first getValue call. Later getValue calls in onPostLoad reuse that cached instance.
     */
    public final ViewModelLazy viewModel;

    public BatteryActivity() {
        // Each producer only calls back into one of the activity's own methods, so nothing touches
        // the view model store until the lazy value is first read.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BatteryActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BatteryActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BatteryActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // Arguments go in the order class, store producer, factory producer, extras producer. The
        // factory producer is built first but passed third.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PluginScoreLoader.class), new StoreProducer(),
                factoryProducer, new ExtrasProducer());
    }

    @Override
    public final void onLateInit() {
        ScanProgressBinding component = getComponent();
        // The status text and the scan button get separate listeners. Each is built with a
        // different int and this activity.
        ActivityClickListener clickListener = new ActivityClickListener(0, this);
        component.statusText.setOnClickListener(clickListener);
        ScanProgressBinding component1 = getComponent();
        NetClickListener netClickListener = new NetClickListener(3, this);
        component1.scanButton.setOnClickListener(netClickListener);
    }

    @Override
    public final void setupLayout() {
        // Inflated without a parent, and the inflated root itself becomes the binding's root
        // below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_battery, null, false);
        // Bind every view; a missing one ends in an exception naming its resource
        int i = R.id.pmc9di_batt;
        if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.pmc9di_batt)) != null) {
            i = R.id.pmc9di_battery;
            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_battery)) != null) {
                i = R.id.pmc9di_battery_remain_value;
                TextView remainValueText = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_battery_remain_value);
                if (remainValueText != null) {
                    i = R.id.pmc9di_battery_time;
                    if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.pmc9di_battery_time)) != null) {
                        i = R.id.pmc9di_batteryhealth;
                        TextView healthText = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_batteryhealth);
                        if (healthText != null) {
                            i = R.id.pmc9di_current_capa;
                            TwoTextView currentCapaText = (TwoTextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_current_capa);
                            if (currentCapaText != null) {
                                i = R.id.pmc9di_done;
                                AppCompatButton doneButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.pmc9di_done);
                                if (doneButton != null) {
                                    i = R.id.pmc9di_lasttime;
                                    TwoTextView lastTimeText = (TwoTextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_lasttime);
                                    if (lastTimeText != null) {
                                        i = R.id.pmc9di_remain_progress;
                                        CircleProgressBar remainProgress = (CircleProgressBar) ViewFinder.findChildViewById(inflate, R.id.pmc9di_remain_progress);
                                        if (remainProgress != null) {
                                            // The root must be a FrameLayout or this cast throws
                                            // ClassCastException. The same object fills both the
                                            // root slot and one container slot of the binding.
                                            FrameLayout rootLayout = (FrameLayout) inflate;
                                            i = R.id.pmc9di_temp;
                                            TwoTextView tempText = (TwoTextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_temp);
                                            if (tempText != null) {
                                                i = R.id.pmc9di_time1;
                                                TextView time1Text = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_time1);
                                                if (time1Text != null) {
                                                    i = R.id.pmc9di_time2;
                                                    TextView time2Text = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_time2);
                                                    if (time2Text != null) {
                                                        i = R.id.pmc9di_time3;
                                                        TextView time3Text = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_time3);
                                                        if (time3Text != null) {
                                                            i = R.id.pmc9di_title;
                                                            TextView titleText = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_title);
                                                            if (titleText != null) {
                                                                i = R.id.pmc9di_total_capa;
                                                                TwoTextView totalCapaText = (TwoTextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_total_capa);
                                                                if (totalCapaText != null) {
                                                                    i = R.id.pmc9di_type;
                                                                    TwoTextView typeText = (TwoTextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_type);
                                                                    if (typeText != null) {
                                                                        i = R.id.pmc9di_voltage;
                                                                        TwoTextView voltageText = (TwoTextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_voltage);
                                                                        if (voltageText != null) {
                                                                            // Arguments follow the binding constructor's
                                                                            // parameter order, not the order of the lookups
                                                                            // above. Returning here is the only way to skip the
                                                                            // exception path below.
                                                                            setComponent(new ScanProgressBinding(rootLayout, remainValueText, healthText, tempText, doneButton, typeText, remainProgress, rootLayout, voltageText, time2Text, titleText, time1Text, time3Text, currentCapaText, totalCapaText, lastTimeText));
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
        }

        // Reached only after some lookup failed. getResourceName turns the remembered id into its
        // package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // XOR-decode the message prefix with a repeating 8-byte key
        byte[] message = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < message.length) {
            // The key position wraps after index 7, so a message longer than eight bytes reuses
            // the key from its start.
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            message[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String decryptedString = new String(message, charset).concat(resourceName);
        // setComponent is never called on this path, so a layout missing any expected view fails
        // at once with its resource name instead of later on a null view.
        throw new NullPointerException(decryptedString);
    }

    @Override
    public final void onBackPressed() {
        // MainActivity is started before the default back handling runs, so leaving this screen
        // always opens it.
        startActivity(new Intent(this, MainActivity.class));
        super.onBackPressed();
    }

    @Override
    public final void onPostLoad() {
        String action = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Passing a null receiver registers nothing. The call only returns the most recent sticky
        // broadcast matching the filter, or null when there is none, so the screen shows one
        // snapshot and no later updates.
        Intent registerReceiver = registerReceiver(null, new IntentFilter(action));
        if (registerReceiver != null) {
            // A missing level or reading defaults to 0. A level of 0 sends the estimate below to
            // its fixed-text branch.
            int level = registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            int reading = registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            int tenthsReading = registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            ViewModelLazy modelLazy = viewModel;
            // The score is read here for levelScore and the size text, and read again as
            // currentScore below. Both calls go to the same model instance.
            double score = ((PluginScoreLoader) modelLazy.getValue()).loadScore();
            double levelValue = level;
            double percentScale = 100;
            // Scales the score by the level as a percentage and truncates: a score of 4000 at
            // level 37 gives 4000*37/100 = 1480.
            int levelScore = (int) (score * levelValue / percentScale);
            // Defaults to 2 when absent, which the switch below shows as the good text.
            int health = registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 2);
            String stringExtra = registerReceiver.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            double currentScore = ((PluginScoreLoader) modelLazy.getValue()).loadScore();
            Triple durations;
            // Needs both a positive score and a positive level. Otherwise three decoded fixed
            // strings stand in for the durations.
            if (currentScore > 0.0 && level > 0) {
                double remainingScore = currentScore * levelValue / percentScale;
                float rate = SPUtilsPmc9dc.getFloat(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0.0F);
                // A stored 0.0F, which is also the default for a missing entry, counts as not yet
                // chosen.
                if (rate == 0.0F) {
                    // First use: pick a rate between 6.00 and 7.99 and keep it
                    rate = (new Random().nextInt(200) + 600) / 100.0F;
                    SPUtilsPmc9dc.putFloat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            rate);
                }
                double rateValue = rate;
                int duration;
                // Floors the estimate at 1 so a small remaining value still yields a duration: a
                // remaining value of 5.0 with rate 6.5 gives 1.
                if (remainingScore <= rateValue) {
                    duration = 1;
                } else {
                    // Worked case: a score of 4000 at level 50 gives a remaining value of 2000,
                    // and with rate 6.5 that is (int)(2000/6.5) = 307.
                    duration = (int) (remainingScore / rateValue);
                }
                double durationValue = duration;
                // The second and third values are 40% and 45% of the first, truncated: 307 gives
                // 122 and 138, while a duration of 1 gives 0 for both.
                int shortDuration = (int) (durationValue * 0.4);
                int mediumDuration = (int) (durationValue * 0.45);
                String first = PluginScoreLoader.formatDuration(duration);
                String second = PluginScoreLoader.formatDuration(shortDuration);
                String third = PluginScoreLoader.formatDuration(mediumDuration);
                durations = new Triple<>(first, second, third);
            } else {
                String first = StringDecoder.decode(new byte[]{}, new byte[]{});
                String second = StringDecoder.decode(new byte[]{}, new byte[]{});
                String third = StringDecoder.decode(new byte[]{}, new byte[]{});
                durations = new Triple<>(first, second, third);
            }
            // A full level or a stored long above zero both show the current time formatted. The
            // stored value only decides which branch runs, not what is shown.
            if (level == 100) {
                ScanProgressBinding component = getComponent();
                String formatDate = StorageUtils.formatDate(System.currentTimeMillis());
                component.progressText.setContent(formatDate);
            } else if (SPUtilsPmc9dc.getLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0L) > 0L) {
                ScanProgressBinding component = getComponent();
                String formatDate = StorageUtils.formatDate(System.currentTimeMillis());
                component.progressText.setContent(formatDate);
            } else {
                ScanProgressBinding component = getComponent();
                String placeholder = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                component.progressText.setContent(placeholder);
            }
            ScanProgressBinding component = getComponent();
            // The level is shown as a plain percentage such as 37%, and the circle progress gets
            // the same raw level.
            String str = level + "%";
            component.adShownText.setText(str);
            ((ScanProgressBinding) getComponent()).circleProgress.setProgress(level);
            ScanProgressBinding component1 = getComponent();
            // Triple holds plain Objects, so each part is cast to CharSequence. Both branches
            // above store Strings, so the casts hold.
            CharSequence charSequence = (CharSequence) durations.getFirst();
            component1.titleText.setText(charSequence);
            ScanProgressBinding component2 = getComponent();
            CharSequence charSequence2 = (CharSequence) durations.getSecond();
            component2.remindText.setText(charSequence2);
            ScanProgressBinding component3 = getComponent();
            CharSequence charSequence3 = (CharSequence) durations.getThird();
            component3.summaryText.setText(charSequence3);
            ScanProgressBinding component4 = getComponent();
            // The first reading is shown unchanged, followed by a decoded suffix.
            String str2 = reading
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            component4.footerText.setContent(str2);
            ScanProgressBinding component5 = getComponent();
            PluginScoreLoader currentModel = (PluginScoreLoader) modelLazy.getValue();
            // Integer division drops the last digit: a reading of 315 shows as 31 before the
            // suffix is appended.
            StringBuilder builder = new StringBuilder().append(tenthsReading / 10);
            // XOR-decode the suffix with a repeating 8-byte key
            byte[] suffix = {};
            byte[] key = {};
            int keyIndex = 0;
            int index = 0;
            while (index < suffix.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                suffix[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String str3 = builder.append(new String(suffix, charset)).toString();
            component5.completeText.setContent(str3);
            ScanProgressBinding component6 = getComponent();
            // The raw double is concatenated, so a score of 4000 shows as 4000.0 followed by the
            // suffix.
            String str4 = score + StringDecoder.decode(new byte[]{}, new byte[]{});
            component6.sizeText.setContent(str4);
            ScanProgressBinding component7 = getComponent();
            // Unlike the score above, levelScore is an int, so it shows without a decimal part,
            // for example 1480.
            String str5 = levelScore + StringDecoder.decode(new byte[]{}, new byte[]{});
            component7.scanAnimation.setContent(str5);
            ScanProgressBinding component8 = getComponent();
            PluginScoreLoader healthModel = (PluginScoreLoader) modelLazy.getValue();
            String healthString;
            // Codes 2 to 7 match Android BatteryManager health constants. Any other value,
            // including 1, shows the unknown text.
            switch (health) {
                case 2:
                    healthString = StorageUtils.getString(R.string.pmc9dl_st_good);
                    break;
                case 3:
                    healthString = StorageUtils.getString(R.string.pmc9dl_st_overheat);
                    break;
                case 4:
                    healthString = StorageUtils.getString(R.string.pmc9dl_st_dead);
                    break;
                case 5:
                    healthString = StorageUtils.getString(R.string.pmc9dl_st_over_voltage);
                    break;
                case 6:
                    healthString = StorageUtils.getString(R.string.pmc9dl_st_unspecified_failure);
                    break;
                case 7:
                    healthString = StorageUtils.getString(R.string.pmc9dl_st_cold);
                    break;
                default:
                    healthString = StorageUtils.getString(R.string.pmc9dl_st_unknow);
                    break;
            }
            component8.adShownTimeText.setText(healthString);
            ScanProgressBinding component9 = getComponent();
            // A missing text extra is shown as an empty string rather than passing null to
            // setContent.
            String countContent = stringExtra == null ? "" : stringExtra;
            component9.countText.setContent(countContent);
        }
    }
}
