/*
 * Small replacement for the pickerview library's TimePickerView (not served here): show() lets the
 * user pick a date, then a time, with the platform's own dialogs, keeps the choice within the range
 * given to the builder and hands it to OnTimeSelectListener. The builder's look-and-feel settings
 * have no counterpart in those dialogs and are accepted as they are.
 */
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Calendar chosen = Calendar.getInstance();
        if (builder.startDate != null && chosen.before(builder.startDate)) {
            chosen.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        DatePickerDialog dateDialog = new DatePickerDialog(builder.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                chosen.set(year, month, dayOfMonth);
                // Only the hours flag decides whether a time dialog follows. The year, month, day,
                // minute and second flags are not applied, and seconds always become 0, unlike the
                // library, which shows just the columns the type array turns on.
                if (builder.type.length > 3 && builder.type[3]) {
                    new TimePickerDialog(builder.context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            chosen.set(Calendar.MINUTE, minute);
                            chosen.set(Calendar.SECOND, 0);
                            deliver(chosen);
                        }
                    }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true).show();
                } else {
                    deliver(chosen);
                }
            }
        }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        if (builder.startDate != null) {
            dateDialog.getDatePicker().setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            dateDialog.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
        }
        dateDialog.show();
    }

    private void deliver(Calendar chosen) {
        if (builder.startDate != null && chosen.before(builder.startDate)) {
            chosen.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && chosen.after(builder.endDate)) {
            chosen.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
        // The view argument is always null here, while the library passes the view given to
        // show(View).
        builder.listener.onTimeSelect(chosen.getTime(), null);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setContentSize(int textSize) {
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setSubCalSize(int textSize) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            return this;
        }

        public Builder setBgColor(int color) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
