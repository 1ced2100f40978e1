// Small working replacement for Android-PickerView: a dialog around android's DatePicker that hands the confirmed date on.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final AlertDialog dialog;
    private final TimePickerBuilder b;

    public TimePickerView(TimePickerBuilder b) {
        this.b = b;
        DatePicker picker = new DatePicker(b.context, null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        Calendar c = b.date != null ? b.date : Calendar.getInstance();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        if (b.start != null) picker.setMinDate(b.start.getTimeInMillis());
        if (b.end != null) picker.setMaxDate(b.end.getTimeInMillis());
        // Only the year, month and day entries of type are used, so hours, minutes and seconds
        // can't be picked here, unlike Android-PickerView's wheels.
        String[] fields = {"year", "month", "day"};
        for (int i = 0; i < 3; i++) {
            View f = picker.findViewById(Resources.getSystem().getIdentifier(fields[i], "id", "android"));
            if (f != null && !b.type[i]) f.setVisibility(View.GONE);
        }
        dialog = new AlertDialog.Builder(b.context).setTitle(b.title).setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    Calendar r = Calendar.getInstance();
                    r.clear();
                    r.set(picker.getYear(), b.type[1] ? picker.getMonth() : 0, b.type[2] ? picker.getDayOfMonth() : 1);
                    b.listener.onTimeSelect(r.getTime(), null);
                }).create();
        dialog.setCanceledOnTouchOutside(b.cancelable);
    }

    public void show() {
        dialog.show();
        if (b.cancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(b.cancelColor);
        if (b.submitColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(b.submitColor);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
