// Small working replacement for Android-PickerView: collects the options of a date picker dialog.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public String title;
    public boolean cancelable = true;
    public Calendar date, start, end;
    public int cancelColor, submitColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerBuilder setTitleText(String title) { this.title = title; return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }

    public TimePickerBuilder setCancelColor(int color) { cancelColor = color; return this; }

    public TimePickerBuilder setSubmitColor(int color) { submitColor = color; return this; }

    /**
     * This setter and the others down to setDecorView ignore their argument in this stub, unlike
     * Android-PickerView, where they set cyclic wheels, labels, colours, text size or the parent
     * view.
     */
    public TimePickerBuilder isCyclic(boolean cyclic) { return this; }

    public TimePickerBuilder setLabel(String y, String m, String d, String h, String min, String s) { return this; }

    public TimePickerBuilder isCenterLabel(boolean center) { return this; }

    public TimePickerBuilder isDialog(boolean dialog) { return this; }

    public TimePickerBuilder setTextColorCenter(int color) { return this; }

    public TimePickerBuilder setDividerColor(int color) { return this; }

    public TimePickerBuilder setContentTextSize(int size) { return this; }

    public TimePickerBuilder setDecorView(ViewGroup decorView) { return this; }

    public TimePickerView build() { return new TimePickerView(this); }
}
