// Stand-in for AndroidPicker's CalendarPicker (the library is not served): a dialog with the platform
// CalendarView; the first tap picks the start date, the second the end date, then the range goes to the
// listener. The view scrolls by itself, so pager snapping needs nothing.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CalendarView;

import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarPicker extends Dialog {
    private final CalendarView calendarView;
    private String startNote = "";
    private String endNote = "";
    private Date startDate;
    private OnRangeDatePickListener listener;

    public CalendarPicker(Activity activity) {
        super(activity);
        calendarView = new CalendarView(activity);
        setContentView(calendarView);
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Date date = new GregorianCalendar(year, month, dayOfMonth).getTime();
            if (startDate == null) {
                startDate = date;
                setTitle(endNote);
                return;
            }
            if (listener != null) {
                listener.onRangeDatePicked(date.before(startDate) ? date : startDate, date.before(startDate) ? startDate : date);
            }
            dismiss();
        });
    }

    public void setRangeDate(Date minDate, Date maxDate) {
        calendarView.setMinDate(minDate.getTime());
        calendarView.setMaxDate(maxDate.getTime());
    }

    public void setIntervalNotes(String startNote, String endNote) {
        this.startNote = startNote;
        this.endNote = endNote;
    }

    public void enablePagerSnap() {
    }

    public void setSelectedDate(long startTimeInMillis, long endTimeInMillis) {
        calendarView.setDate(endTimeInMillis);
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        startDate = null;
        setTitle(startNote);
        super.show();
    }

    public interface OnRangeDatePickListener {
        void onRangeDatePicked(Date startDate, Date endDate);
    }
}
