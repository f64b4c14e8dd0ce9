/*
 * Drives a freshly created MainActivity through its date pickers and buttons under Robolectric,
 * then checks the text it writes. The helper pick fills a field through its dialog. The helper age
 * picks today and then the birth date, taps Calculate and joins the results, so each expected
 * string is a worked example of the age arithmetic.
 */
package com.example.krazzyfashion.dateofbirthchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculationTest {

    private MainActivity activity;

    @Before
    public void startAsLauncher() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the field and picks the date in the DatePickerDialog that opens; month is 1-based. */
    private void pick(int fieldId, int day, int month, int year) {
        // The click must open a DatePickerDialog, which getLatestDialog then returns; any other
        // dialog fails the cast.
        activity.findViewById(fieldId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the button click posted to the main thread, so the field holds the new date
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field and returns the date its picker opens at, as day, 1-based month and year. */
    private String pickerOpensAt(int fieldId) {
        activity.findViewById(fieldId).performClick();
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // Built without zero padding, unlike the field text, so 10 March reads 10/3/2024 here but
        // 10/03/2024 in the field.
        return picker.getDayOfMonth() + "/" + (picker.getMonth() + 1) + "/" + picker.getYear();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void calculate() {
        activity.findViewById(R.id.calculate).performClick();
    }

    /** Picks both dates, taps Calculate and returns the age and its totals as one line. */
    private String age(int todayDay, int todayMonth, int todayYear, int birthDay, int birthMonth, int birthYear) {
        pick(R.id.editdate, todayDay, todayMonth, todayYear);
        pick(R.id.editbirth, birthDay, birthMonth, birthYear);
        calculate();
        return text(R.id.years) + "y " + text(R.id.months) + "m " + text(R.id.days) + "d, "
                + text(R.id.totalmonth) + " months, " + text(R.id.totalweek) + " weeks, "
                + text(R.id.totalday) + " days, " + text(R.id.totalhour) + " hours";
    }

    @Test
    public void pickedDatesGiveTheAgeNextBirthdayAndUpcomingBirthdays() {
        pick(R.id.editdate, 10, 3, 2024);
        pick(R.id.editbirth, 20, 5, 2000);
        assertEquals("10/03/2024", text(R.id.editdate));
        assertEquals("20/05/2000", text(R.id.editbirth));

        // A second tap must leave the same figures, so Calculate recomputes rather than adding to
        // what the first tap wrote.
        for (int tap = 0; tap < 2; tap++) {
            calculate();
            // 20 May 2000 to 20 February 2024 is 23 years 9 months. February 2024 has 29 days, so
            // 9 days reach its end and 10 more reach 10 March, 19 in all.
            assertEquals("23", text(R.id.years));
            assertEquals("9", text(R.id.months));
            assertEquals("19", text(R.id.days));
            // 20 May 2000 to 20 May 2024 is 24 × 365 + 6 leap days = 8766 days. Stopping 71 days
            // earlier, at 10 March, gives 8695, and 8695 / 7 = 1242 whole weeks.
            assertEquals("8695", text(R.id.totalday));
            assertEquals("1242", text(R.id.totalweek));
            assertEquals("2", text(R.id.monthsbirthday));
            assertEquals("12", text(R.id.daysbirthday));
            assertEquals("20/05/2024", text(R.id.firstdate));
            assertEquals("Monday", text(R.id.firstdatedisplay));
            assertEquals("20/05/2028", text(R.id.fifthdate));
            // 20 May 2024 is a Monday. Four years later, with 29 February 2028 between, is 1461
            // days = 208 weeks + 5 days, hence Saturday.
            assertEquals("Saturday", text(R.id.fifthdatedisplay));
        }
        assertEquals("10/3/2024", pickerOpensAt(R.id.editdate));
    }

    @Test
    public void birthdayPassedThisYearLongerBirthMonthOrAgeUnderAYear() {
        // In each case hours are total days × 24, e.g. 8817 × 24 = 211608. The third case is an
        // age under a year: 20 May 2023 to 10 March 2024 is 366 − 71 = 295 days, or 42 whole
        // weeks.
        assertEquals("24y 1m 20d, 289 months, 1259 weeks, 8817 days, 211608 hours", age(10, 5, 2024, 20, 3, 2000));
        assertEquals("24y 1m 1d, 289 months, 1256 weeks, 8796 days, 211104 hours", age(1, 3, 2024, 31, 1, 2000));
        assertEquals("0y 9m 19d, 9 months, 42 weeks, 295 days, 7080 hours", age(10, 3, 2024, 20, 5, 2023));
    }

    @Test
    public void missingEqualOrReversedDatesAreRefused() {
        calculate();
        assertNotNull(((TextView) activity.findViewById(R.id.editdate)).getError());

        pick(R.id.editdate, 10, 3, 2024);
        calculate();
        assertNotNull(((TextView) activity.findViewById(R.id.editbirth)).getError());

        pick(R.id.editbirth, 10, 3, 2024);
        calculate();
        assertEquals("Date check", ShadowToast.getTextOfLatestToast());

        pick(R.id.editbirth, 20, 5, 2025);
        calculate();
        assertEquals("Please check your birthdate greater from currentdate", ShadowToast.getTextOfLatestToast());
        assertEquals("00", text(R.id.years));
    }

    @Test
    public void totalSecondsOfALongLifeStayPositive() {
        pick(R.id.editdate, 10, 3, 2024);
        // 1 January 1950 to 10 March 2024 is 27097 days. 27097 × 86400 = 2341180800 seconds, which
        // is above the int maximum 2147483647, so the expected value is computed in long and the
        // screen must show the same.
        pick(R.id.editbirth, 1, 1, 1950);
        calculate();
        long days = Long.parseLong(text(R.id.totalday));
        assertEquals(days * 24 * 60 * 60, Long.parseLong(text(R.id.totalsecond)));
    }

    @Test
    public void clearEmptiesTheScreenAndResetsThePickers() {
        pick(R.id.editdate, 10, 3, 2024);
        pick(R.id.editbirth, 20, 5, 2000);
        calculate();
        activity.findViewById(R.id.clear).performClick();

        assertEquals("", text(R.id.editdate));
        assertEquals("", text(R.id.editbirth));
        assertEquals("00", text(R.id.years));
        assertEquals("00", text(R.id.totalsecond));
        assertEquals("00", text(R.id.fifthdatedisplay));
        Calendar now = Calendar.getInstance();
        // After Clear, both pickers must reopen at the device's current date, in the unpadded form
        // pickerOpensAt returns.
        String today = now.get(Calendar.DAY_OF_MONTH) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR);
        assertEquals(today, pickerOpensAt(R.id.editdate));
        assertEquals(today, pickerOpensAt(R.id.editbirth));
    }
}
