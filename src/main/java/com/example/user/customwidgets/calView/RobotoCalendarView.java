/*
 * Builds a month grid in code and rebuilds it whenever the shown month or the week-day style
 * changes. The month field holds day 1 of the shown month. The arrow handlers move it by a month,
 * call render and then tell the listener. render derives the title, the week-day row and the day
 * cells from it.
 */
package com.example.user.customwidgets.calView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A month calendar: a title with buttons to the previous and next month, a row of week-day names
 * and the days of the month; a tap on a day reports that day to the listener.
 */
public class RobotoCalendarView extends LinearLayout {

    /**
     * What the calendar reports: a picked day and the month buttons.
     */
    public interface RobotoCalendarListener {
        void onDaySelected(Calendar calendar);

        void onLeftButtonClick();

        void onRightButtonClick();
    }

    /**
     * Kept on day 1 so that adding months never clamps the day, and so that DAY_OF_WEEK gives the
     * weekday of the month's first day.
     */
    private final Calendar month = Calendar.getInstance();
    private RobotoCalendarListener listener;
    private boolean shortWeekDays = true;
    private TextView title;
    private LinearLayout weekDays;
    private LinearLayout days;

    public RobotoCalendarView(Context context) {
        super(context);
        init();
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(getContext());
        TextView left = cell("<");
        title = cell("");
        TextView right = cell(">");
        left.setOnClickListener(v -> {
            month.add(Calendar.MONTH, -1);
            render();
            if (listener != null) listener.onLeftButtonClick();
        });
        right.setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            render();
            if (listener != null) listener.onRightButtonClick();
        });
        header.addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Weights 1:5:1 give the title most of the header width.
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        weekDays = new LinearLayout(getContext());
        addView(weekDays);
        days = new LinearLayout(getContext());
        days.setOrientation(VERTICAL);
        addView(days);
        render();
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(4, 12, 4, 12);
        return view;
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        weekDays.removeAllViews();
        // These arrays are indexed by the Calendar weekday constants, SUNDAY = 1 through SATURDAY
        // = 7, which matches the loop below.
        String[] names = shortWeekDays ? DateFormatSymbols.getInstance().getShortWeekdays() : DateFormatSymbols.getInstance().getWeekdays();
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
            // Long names are cut to their first letter, so setting shortWeekDays to false shows
            // one letter a day.
            weekDays.addView(cell(shortWeekDays ? names[d] : names[d].substring(0, 1)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        days.removeAllViews();
        // The number of blank cells before day 1; a month starting on a Wednesday (4) gets 3.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int i = 0; i < offset + count; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(getContext());
                days.addView(week);
            }
            // Cells before day 1 give 0 or less and get no text or click. For the Wednesday month
            // above, cell 3 is day 1, and a new week row starts every 7 cells.
            final int day = i - offset + 1;
            TextView view = cell(day > 0 ? String.valueOf(day) : "");
            if (day > 0) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        // Clones the shown month so the listener gets its own Calendar with the
                        // picked day, which later month changes do not alter.
                        Calendar picked = (Calendar) month.clone();
                        picked.set(Calendar.DAY_OF_MONTH, day);
                        listener.onDaySelected(picked);
                    }
                });
            }
            week.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row to 7 cells. A Wednesday start with 31 days fills 34 cells, so 34 % 7 =
        // 6 adds one blank; a total divisible by 7 adds none.
        for (int i = (offset + count) % 7; i > 0 && i < 7; i++) {
            week.addView(cell(""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /**
     * @param shortWeekDays true for "Sun", "Mon" ..., false for one letter a day
     */
    public void setShortWeekDays(boolean shortWeekDays) {
        this.shortWeekDays = shortWeekDays;
        // Redraws at once so the week-day row follows the new setting.
        render();
    }

    public void showDateTitle(boolean show) {
        // Only the title hides; the arrow buttons stay.
        title.setVisibility(show ? VISIBLE : GONE);
    }
}
