// Stand-in for SingleDateAndTimePicker (com.github.florent37:singledateandtimepicker, not served): a day picker on
// the framework's NumberPicker. It lists the days from minDate to maxDate (each bound defaults to the default day),
// labelled with dayFormatter, and starts on defaultDate's day; getDate() is the chosen day at defaultDate's time of
// day, kept within minDate and maxDate. The app picks a day only (the EPG calendar), so no hour or minute wheels.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {
    private final NumberPicker days;
    private final List<Date> dayStarts = new ArrayList<>();
    private Date minDate;
    private Date maxDate;
    private Date defaultDate = new Date();
    private SimpleDateFormat dayFormatter = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
    private Typeface typeface;
    private int selectorColor;

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        days = new NumberPicker(context);
        days.setWrapSelectorWheel(false);
        days.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        refresh();
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        refresh();
    }

    public Date getDefaultDate() {
        return defaultDate;
    }

    public void setDefaultDate(Date defaultDate) {
        this.defaultDate = defaultDate;
        refresh();
    }

    public SimpleDateFormat getDayFormatter() {
        return dayFormatter;
    }

    public void setDayFormatter(SimpleDateFormat dayFormatter) {
        this.dayFormatter = dayFormatter;
        refresh();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (int i = 0; i < days.getChildCount(); i++) {
            View child = days.getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTypeface(typeface);
        }
    }

    public int getSelectorColor() {
        return selectorColor;
    }

    /** The colour of the selected day's text (API 29 and later; earlier, the wheel keeps its theme's colour). */
    public void setSelectorColor(int selectorColor) {
        this.selectorColor = selectorColor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) days.setTextColor(selectorColor);
    }

    public Date getDate() {
        long timeOfDay = defaultDate.getTime() - startOfDay(defaultDate).getTime();
        long date = dayStarts.get(days.getValue()).getTime() + timeOfDay;
        if (minDate != null) date = Math.max(date, minDate.getTime());
        if (maxDate != null) date = Math.min(date, maxDate.getTime());
        return new Date(date);
    }

    /** Lists the days again and selects defaultDate's day (or the nearest bound). */
    private void refresh() {
        Date last = startOfDay(maxDate != null ? maxDate : defaultDate);
        Calendar day = Calendar.getInstance();
        day.setTime(startOfDay(minDate != null ? minDate : defaultDate));
        dayStarts.clear();
        while (dayStarts.isEmpty() || !day.getTime().after(last)) {
            dayStarts.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        String[] labels = new String[dayStarts.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = dayFormatter.format(dayStarts.get(i));
        days.setDisplayedValues(null);
        days.setMinValue(0);
        days.setMaxValue(labels.length - 1);
        days.setDisplayedValues(labels);
        int selected = dayStarts.indexOf(startOfDay(defaultDate));
        if (selected < 0) selected = defaultDate.before(dayStarts.get(0)) ? 0 : labels.length - 1;
        days.setValue(selected);
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
