/*
 * React Native module, exposed to JavaScript as RNDatePicker, that shows a picker inside an
 * AlertDialog and reports the outcome through JavaScript callbacks. Its constructor sets up the
 * Time4J library and registers a time-zone-change receiver, each once per process through shared
 * atomic flags, then logs timing. openPicker builds the picker from the JavaScript props, wraps it
 * with top padding and keeps the resulting dialog so closePicker can dismiss it.
 */
package com.quanevik.date_picker;

import helpers.FormUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import timestart.StarterFlags;
import timestart.TimeZoneChangedReceiver;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import net.time4j.base.ResourceLoader;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import net.time4j.android.spi.AndroidResourceLoader;
import net.time4j.PlainDate;
import net.time4j.PlainTime;
import net.time4j.PlainTimestamp;

import picker.CancelClickListener;
import picker.CancelDialogListener;
import picker.ConfirmClickListener;
import picker.PickerView;

public class DatePickerModule extends ReactContextBaseJavaModule {
    
    @Override
    public String getName() {
        return "RNDatePicker";
    }

    /**
     * Kept so a JavaScript NativeEventEmitter on this module can call it; no listeners are
     * tracked.
     */
    @ReactMethod
    public void addListener(String eventName) {
        // Intentionally empty.
    }

    @ReactMethod
    public void removeListeners(Integer count) {
        // Intentionally empty.
    }

    private AlertDialog dialog;

    public DatePickerModule(ReactApplicationContext reactContext) {
        super(reactContext);

        AtomicBoolean started = StarterFlags.started;
        long elapsed = System.nanoTime();
        // getAndSet returns the previous flag, so only the first module created in the process
        // sets up the loader and later ones skip it.
        boolean firstStart = !StarterFlags.started.getAndSet(true);
        if (firstStart) {
            // The property has to be set before ResourceLoader.getInstance, and the cast that
            // follows relies on it returning an AndroidResourceLoader.
            System.setProperty("net.time4j.base.ResourceLoader", "net.time4j.android.spi.AndroidResourceLoader");
            // Initialize the Android resource loader with the application context
            AndroidResourceLoader loader = (AndroidResourceLoader) ResourceLoader.getInstance();
            Objects.requireNonNull(reactContext, "Missing Android-context.");
            loader.init(reactContext, null);
        }
        Context appCtx = reactContext.getApplicationContext();
        if (appCtx != null) {
            // Same once-per-process flag for the receiver; if the application context is null the
            // flag stays unset, so a later module may still register it.
            boolean registered = !StarterFlags.receiverRegistered.getAndSet(true);
            if (registered) {
                System.setProperty("net.time4j.allow.system.tz.override", "true");
                appCtx.registerReceiver(new TimeZoneChangedReceiver(), new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
            }
        }
        PlainTimestamp releaseDate = PlainDate.of(2021, 3, 27).at(PlainTime.midnightAtStartOfDay());
        Log.i("TIME4A", FormUtils.builderOf("Starting Time4A (v4.8-2021a published on ").append(releaseDate.toDate()).append(")").toString());
        // Nanoseconds divided by 1,000,000 with integer division, e.g. 2,700,000 ns logs 2 ms.
        Log.i("TIME4A", "Main-Thread consumed in ms: " + (System.nanoTime() - elapsed) / ((long) 1000000));
    }

    @ReactMethod
    public void openPicker(final ReadableMap props, final Callback onConfirm, final Callback onCancel){

        PickerView picker = createPicker(props);
        // Replaces the stored dialog, so closePicker acts only on the most recently opened one.
        dialog = createDialog(props, picker, onConfirm, onCancel);
        dialog.show();
    }

    @ReactMethod
    public void closePicker(){
        if (dialog != null) dialog.dismiss();
    }

    private AlertDialog createDialog(final ReadableMap props, final PickerView picker, final Callback onConfirm, final Callback onCancel){
        String title = props.getString("title");
        String doneText = props.getString("confirmText");
        String cancelText = props.getString("cancelText");
        View view = withTopMargin(picker);
        // The dialog is owned by the current activity of the package's context; a theme of 0
        // leaves the builder on its default alert theme.
        return new AlertDialog.Builder(DatePickerPackage.context.getCurrentActivity(), getTheme(props))
                .setTitle(title)
                .setCancelable(true)
                .setView(view)
                .setPositiveButton(doneText, new ConfirmClickListener(onConfirm, picker))
                .setNegativeButton(cancelText, new CancelClickListener(onCancel, 0))
                .setOnCancelListener(new CancelDialogListener(onCancel))
                .create();
    }

    private PickerView createPicker(ReadableMap props){
        // The height is 180 dp in pixels, e.g. density 2.0 gives 360; the cast truncates
        // fractions.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (180 * DatePickerPackage.context.getResources().getDisplayMetrics().density));
        PickerView picker = new PickerView(lp);
        ReadableMapKeySetIterator keys = props.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            Dynamic value = props.getDynamic(key);
            // style is skipped here; every other prop goes to the picker.
            if (key.equals("style")) continue;
            // A prop the picker rejects is dropped so the remaining props still apply.
            try {
                picker.updateProp(key, value);
            }
            catch (Exception e){
                // ignore property on error
            }

        }
        picker.update();
        return picker;
    }

    private int getTheme(ReadableMap props) {
        String theme = props.getString("theme");
        // No theme, or anything besides dark and light, yields 0.
        if (theme == null) return 0;
        switch (theme){
            case "dark":
                return AlertDialog.THEME_DEVICE_DEFAULT_DARK;
            case "light":
                return AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
            default:
                return 0;
        }
    }

    private View withTopMargin(PickerView picker) {
        LinearLayout linearLayout = new LinearLayout(DatePickerPackage.context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(lp);
        linearLayout.addView(picker);
        // Adds 20 dp of top padding, e.g. 60 px at density 3.0.
        linearLayout.setPadding(0, (int) (20 * DatePickerPackage.context.getResources().getDisplayMetrics().density), 0, 0);
        return linearLayout;
    }
}
