/*
 * Lets the user pick a "today" date and a birth date in date-picker dialogs, shows both as
 * dd/MM/yyyy text, and on Calculate works out the age in years, months and days. It also fills in
 * the total age in months, weeks, days, hours, minutes and seconds, and the date and weekday of
 * the birthday in today's year and each of the next four. The pickers write into todayCalendar and
 * birthCalendar and, through updateTodayLabel and updateBirthLabel, into the currentdate and
 * birthdate strings; the calculate handler reads both the calendars and those strings, so both
 * dates must be picked before calculating. The clear handler resets the result views, the date
 * fields and the calendars. Around this the activity schedules a daily repeating broadcast alarm,
 * loads a banner and two interstitial ads from the com.facebook.ads SDK, and offers share and rate
 * entries in the options menu.
 */
package com.example.krazzyfashion.dateofbirthchecker;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * The date picked in the today dialog. The today picker opens on it and the calculate handler
     * reads its year, month and day; it starts at the current moment and is replaced by a fresh
     * instance when Clear is tapped.
     */
    Calendar todayCalendar;
    /**
     * Same role for the birth date; the age calculation runs only when this is strictly before
     * todayCalendar.
     */
    Calendar birthCalendar;
    DatePickerDialog.OnDateSetListener todayDateListener;
    DatePickerDialog.OnDateSetListener birthDateListener;
    TextView todaytext,birthtext,textage,nextbirth,textyear,textmonth,textday,nextmonth,nextday,yeartext,monthstext,daystext;
    TextView textmonthbirth,textdaybirth,texttotalyear,texttotalmonth,texttotalweek,texttotalday,texttotalhour,texttotalminute,texttotalsecond;
    TextView textyears,textmonths,textweeks,textdays,texthours,textminutes,textseconds,upcomingbirth,textextra;
    EditText dateedit,datebirth;
    Button calculate,clear;
    /**
     * currentdate and birthdate hold the picked dates as dd/MM/yyyy text and are written only by
     * updateTodayLabel and updateBirthLabel; calculate compares them for equality and splits them
     * on "/" to build the upcoming-birthday dates. todayInput and birthInput are the field texts
     * read at the start of each calculation.
     */
    String currentdate,birthdate,todayInput,birthInput, agecalculate="";
    int errorColor;
    /**
     * daysdata sums the days of whole years in the calculate handler and must be 0 when a
     * calculation starts; the handler sets it back to 0 at its end. totalday, totaldaycount and
     * totaldaycount1 are intermediate day totals from that same handler, and years, months and
     * days hold the age shown.
     */
    int days=0,daysdata=0,months=0,nextbirthmonth=0,nextdaymonth=0,totalday=0,daysBeforeBirthMonth=0,totaldaycount=0,totaldaycount1=0,years=0;
    /**
     * Text form of a year divided by 4.0, used as the leap-year test inside the calculate handler;
     * after the year loop there it holds the birth year's quotient.
     */
    String yearDivFour;
    TextView firstdate,seconddate,thirddate,fourthdate,fifthdate,firstdisplay,seconddisplay,thirddisplay,fourthdisplay,fifthdisplay;
    private AdView adView;
    private InterstitialAd shareInterstitialAd;
    private InterstitialAd clearInterstitialAd;
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        logUser();

        // The font is loaded once from the app's assets and applied to every label, field and
        // button below; Typeface.createFromAsset throws if the named asset is not present.
        Typeface myfont = Typeface.createFromAsset(getAssets(), "HoboStd.otf");
        todayCalendar = Calendar.getInstance();
        birthCalendar = Calendar.getInstance();
        // The listener objects are kept in fields so each click on a date field can hand the same
        // listener to a new DatePickerDialog.
        todayDateListener= new TodayDateSetListener();
        birthDateListener= new BirthDateSetListener();

        // Every view below is looked up by id in activity_main; an id missing from that layout
        // gives null here, and the setTypeface calls further down would then throw a
        // NullPointerException.
        todaytext = findViewById(R.id.todaytext);
        birthtext = findViewById(R.id.birthtext);
        dateedit = findViewById(R.id.editdate);
        datebirth = findViewById(R.id.editbirth);
        calculate = findViewById(R.id.calculate);
        clear=findViewById(R.id.clear);
        textage = findViewById(R.id.textage);
        textyear = findViewById(R.id.textyear);
        textmonth = findViewById(R.id.textmonth);
        textday = findViewById(R.id.textday);
        yeartext = findViewById(R.id.years);
        monthstext = findViewById(R.id.months);
        daystext = findViewById(R.id.days);
        nextbirth = findViewById(R.id.nextbirth);
        nextmonth = findViewById(R.id.nextmonth);
        nextday = findViewById(R.id.nextday);
        textyears = findViewById(R.id.totalyear);
        textmonths = findViewById(R.id.totalmonth);
        textweeks = findViewById(R.id.totalweek);
        textdays = findViewById(R.id.totalday);
        texthours = findViewById(R.id.totalhour);
        textminutes = findViewById(R.id.totalminute);
        textseconds = findViewById(R.id.totalsecond);
        texttotalyear = findViewById(R.id.texttotalyear);
        texttotalmonth = findViewById(R.id.texttotalmonth);
        texttotalweek = findViewById(R.id.texttotalweek);
        texttotalday = findViewById(R.id.texttotalday);
        texttotalhour = findViewById(R.id.texttotalhour);
        texttotalminute = findViewById(R.id.texttotalminute);
        texttotalsecond = findViewById(R.id.texttotalsecond);
        textmonthbirth=findViewById(R.id.monthsbirthday);
        textdaybirth=findViewById(R.id.daysbirthday);
        textextra=findViewById(R.id.extra);
        upcomingbirth=findViewById(R.id.upcomingbirth);
        firstdate=findViewById(R.id.firstdate);
        seconddate=findViewById(R.id.seconddate);
        thirddate=findViewById(R.id.thirddate);
        fourthdate=findViewById(R.id.fourthdate);
        fifthdate=findViewById(R.id.fifthdate);
        firstdisplay=findViewById(R.id.firstdatedisplay);
        seconddisplay=findViewById(R.id.seconddatedisplay);
        thirddisplay=findViewById(R.id.thirddatedisplay);
        fourthdisplay=findViewById(R.id.fourthdatedisplay);
        fifthdisplay=findViewById(R.id.fifthdatedisplay);

        todaytext.setTypeface(myfont);
        birthtext.setTypeface(myfont);
        dateedit.setTypeface(myfont);
        datebirth.setTypeface(myfont);
        calculate.setTypeface(myfont);
        clear.setTypeface(myfont);
        textage.setTypeface(myfont);
        textyear.setTypeface(myfont);
        textmonth.setTypeface(myfont);
        textday.setTypeface(myfont);
        yeartext.setTypeface(myfont);
        monthstext.setTypeface(myfont);
        daystext.setTypeface(myfont);
        nextbirth.setTypeface(myfont);
        nextmonth.setTypeface(myfont);
        nextday.setTypeface(myfont);
        textmonthbirth.setTypeface(myfont);
        textdaybirth.setTypeface(myfont);
        textextra.setTypeface(myfont);
        texttotalyear.setTypeface(myfont);
        texttotalmonth.setTypeface(myfont);
        texttotalweek.setTypeface(myfont);
        texttotalday.setTypeface(myfont);
        texttotalhour.setTypeface(myfont);
        texttotalminute.setTypeface(myfont);
        texttotalsecond.setTypeface(myfont);
        textyears.setTypeface(myfont);
        textmonths.setTypeface(myfont);
        textweeks.setTypeface(myfont);
        textdays.setTypeface(myfont);
        texthours.setTypeface(myfont);
        textminutes.setTypeface(myfont);
        textseconds.setTypeface(myfont);
        upcomingbirth.setTypeface(myfont);
        firstdate.setTypeface(myfont);
        seconddate.setTypeface(myfont);
        thirddate.setTypeface(myfont);
        fourthdate.setTypeface(myfont);
        fifthdate.setTypeface(myfont);
        firstdisplay.setTypeface(myfont);
        seconddisplay.setTypeface(myfont);
        thirddisplay.setTypeface(myfont);
        fourthdisplay.setTypeface(myfont);
        fifthdisplay.setTypeface(myfont);

        // Tapping a date field opens a picker instead of typing; Calculate and Clear run the
        // handlers defined as inner classes further down.
        dateedit.setOnClickListener(new TodayClickListener());
        datebirth.setOnClickListener(new BirthClickListener());
        calculate.setOnClickListener(new CalculateClickListener());
        clear.setOnClickListener(new ClearClickListener());

        // The alarm targets AlarmReceiver through a broadcast PendingIntent with request code 0.
        // Since each onCreate builds a matching PendingIntent, setRepeating replaces any earlier
        // alarm for it rather than adding another.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(getBaseContext(), AlarmReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        // Daily alarm, first fired 24 hours from now
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, 24);
        // RTC_WAKEUP uses wall-clock time and wakes the device; INTERVAL_DAY repeats the broadcast
        // every 24 hours after the first trigger.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        // facebook Banner ad
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The layout must give banner_container as a LinearLayout, or this assignment throws.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Interstitial shown from the share menu item; shares the app link when dismissed
        shareInterstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Of these callbacks only onInterstitialDismissed acts; the others, including onError,
        // have empty bodies.
        shareInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Once the ad is closed, the share sheet opens with a store link as plain text,
                // the same kind of intent the menu sends when no ad is loaded.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.agecalculator");
                share.setType("text/plain");
                startActivity(share);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
        });
        // Loading starts during onCreate so the ad can be ready by the time the share item is
        // chosen; a loaded interstitial is shown from onOptionsItemSelected.
        shareInterstitialAd.loadAd();
        // Interstitial shown from the clear button
        clearInterstitialAd = new InterstitialAd(this, "YOUR_SECOND_INTERSTITIAL_PLACEMENT_ID");
        // Every callback is empty, so showing this ad starts no follow-up action.
        clearInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
        });
        clearInterstitialAd.loadAd();

    }


    @SuppressLint("WrongConstant")
    @Override
    protected void onStop() {

        super.onStop();
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onResume() {
        super.onResume();

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }
    @Override
    protected void onDestroy() {

        // The banner and both interstitials were created with this activity as context and are
        // released here, before super.onDestroy.
        adView.destroy();
        shareInterstitialAd.destroy();
        clearInterstitialAd.destroy();
        super.onDestroy();
    }

    // A year divisible by four gives a quotient ending in ".0"
    public boolean isLeapYear(int year) {
        // Examples: 2000 gives "500.0" and so true; 2023 gives "505.75" and so false. Only
        // calculateDays calls this; the calculate handler repeats the same test inline on
        // yearDivFour.
        return String.valueOf(year / 4.0).contains(".0");
    }

    /**
     * Returns the length of a 1-based month (1 is January, 12 December), using isLeapYear for
     * February; any other month number returns 0. Callers pass 1-based numbers, unlike
     * Calendar.MONTH.
     */
    public int calculateDays(int month, int year) {
        if (month == 1) {
            return 31;
        } else if (month == 2) {
            if (isLeapYear(year)) {
                return 29;
            } else {
                return 28;
            }
        } else if (month == 3) {
            return 31;
        } else if (month == 4) {
            return 30;
        } else if (month == 5) {
            return 31;
        } else if (month == 6) {
            return 30;
        } else if (month == 7 || month == 8) {
            return 31;
        } else if (month == 9) {
            return 30;
        } else if (month == 10) {
            return 31;
        } else if (month == 11) {
            return 30;
        } else if (month == 12) {
            return 31;
        }
        return 0;
    }

    /**
     * Stores the picked date in todayCalendar and shows it in the today field. updateTodayLabel also sets
     * currentdate, which calculation needs.
     */
    private class TodayDateSetListener implements DatePickerDialog.OnDateSetListener
    {
        @SuppressLint("WrongConstant")
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

            // month is 0-based, as DatePickerDialog passes it.
            todayCalendar.set(Calendar.YEAR,year);
            todayCalendar.set(Calendar.MONTH, month);
            todayCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
            // Runs after the three set calls so the field text and currentdate show the newly
            // picked date.
            updateTodayLabel();
        }
    }
    /**
     * Same as the today listener, but for birthCalendar, the birth field and birthdate.
     */
    class BirthDateSetListener implements DatePickerDialog.OnDateSetListener
    {
        @SuppressLint("WrongConstant")
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

            birthCalendar.set(Calendar.YEAR,year);
            birthCalendar.set(Calendar.MONTH, month);
            birthCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
            // Must follow the set calls for the same reason as in the today listener: birthdate
            // and the field take their text from birthCalendar.
            updateBirthLabel();
        }
    }
    /**
     * Empties both date fields, so the calculate handler stops at its empty-field checks until
     * both dates are picked again, and writes "00" into each result view.
     */
    class ClearClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {
            // When the second interstitial is loaded, this tap shows it. Its dismiss handler does
            // nothing, so the fields are cleared on every tap.
            if (clearInterstitialAd.isAdLoaded()) {clearInterstitialAd.show();}
                    {
                        dateedit.setText("");
                        datebirth.setText("");
                        yeartext.setText("00");
                        monthstext.setText("00");
                        daystext.setText("00");
                        textmonthbirth.setText("00");
                        textdaybirth.setText("00");
                        textyears.setText("00");
                        textmonths.setText("00");
                        textdays.setText("00");
                        textweeks.setText("00");
                        texthours.setText("00");
                        textminutes.setText("00");
                        textseconds.setText("00");
                        firstdate.setText("00");
                        seconddate.setText("00");
                        thirddate.setText("00");
                        fourthdate.setText("00");
                        fifthdate.setText("00");
                        firstdisplay.setText("00");
                        seconddisplay.setText("00");
                        thirddisplay.setText("00");
                        fourthdisplay.setText("00");
                        fifthdisplay.setText("00");

                        // Fresh instances at the current moment, so the next picker of either kind
                        // opens on today's date.
                        todayCalendar = Calendar.getInstance();
                        birthCalendar = Calendar.getInstance();

                    }
        }
    }
    class TodayClickListener implements View.OnClickListener
    {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View view) {
            // The dialog opens at todayCalendar's current date. It takes a 0-based month, the same as
            // Calendar.MONTH.
            new DatePickerDialog(MainActivity.this,todayDateListener,todayCalendar.get(Calendar.YEAR),todayCalendar.get(Calendar.MONTH),todayCalendar.get(Calendar.DAY_OF_MONTH)).show();

        }
    }
    /**
     * Opens on birthCalendar's date, so after a pick the dialog reopens on the chosen birth date,
     * or on the current date after Clear.
     */
    class BirthClickListener implements View.OnClickListener
    {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View view) {
            new DatePickerDialog(MainActivity.this,birthDateListener,birthCalendar.get(Calendar.YEAR),birthCalendar.get(Calendar.MONTH),birthCalendar.get(Calendar.DAY_OF_MONTH)).show();

        }
    }
    /**
     * Checks the two fields, then compares the picked dates: equal dates show a toast, a birth
     * date after today shows another, and only a birth date strictly before today runs the age
     * calculation and fills the result views.
     */
    class CalculateClickListener implements View.OnClickListener
    {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View view) {
            // Only the emptiness of these texts is tested; the dates themselves are read from the
            // calendars and from currentdate and birthdate.
            todayInput = dateedit.getText().toString();
            birthInput = datebirth.getText().toString();
            if (todayInput.isEmpty())
            {

                // setError marks the field and shows this message; checks stop at the first empty
                // field, so the birth field is checked only once the today field has text.
                dateedit.setError(Html.fromHtml("<font color='green'>Select Today Date</font>"));
            }
           else if (birthInput.isEmpty())
            {

                datebirth.setError(Html.fromHtml("<font color='green'>Select Birth Date</font>"));
            }
            else if (todayCalendar == null || birthCalendar == null) {
                Toast.makeText(getApplicationContext(), "Please enter date", Toast.LENGTH_LONG).show();
            } else {
                // The dd/MM/yyyy strings are compared, so the same calendar day counts as equal
                // even if the two calendars differ in time of day.
                if (currentdate.equals(birthdate)) {
                    //If both dates are same
                    Toast.makeText(getApplicationContext(), "Date check", Toast.LENGTH_LONG).show();
                } else if (birthCalendar.before(todayCalendar)) {
                    System.out.println("Date1 is before Date2");
                    System.out.println("Compare Result : " + birthCalendar.compareTo(todayCalendar));
                    // Starts as the plain difference of calendar years and is lowered by one below
                    // when today's month and day come before the birth month and day.
                    years = todayCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
                    // Both months are turned into 1-based numbers before the arithmetic.
                    int currentMonth = todayCalendar.get(Calendar.MONTH) + 1;
                    int birthMonth = birthCalendar.get(Calendar.MONTH) + 1;
                    months = currentMonth - birthMonth;
                    // Three cases cover a birthday not yet reached this year or this month.
                    // Example: today 10/03/2024, birth 20/05/2000: months = 3 - 5 = -2, so years
                    // becomes 23 and months (12 - 5) + 3 = 10, then 9 because the 10th comes
                    // before the 20th. With today 10/05/2024 the months match and the day is not
                    // reached, giving 23 years and 11 months; with today 10/07/2024, months 2
                    // drops to 1.
                    if (months < 0) {
                        years--;
                        months = ((12 - birthMonth) + currentMonth);
                        if (todayCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH)) {
                            months--;
                        }
                    } else if (months == 0 && todayCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH)) {
                        years--;
                        months = 11;
                    } else if (todayCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH)) {
                        months--;
                    }
                    // days counts from the last monthly anniversary: a plain difference when
                    // today's day is later, a count across the end of the previous month when it
                    // is earlier, and 0 when the days match.
                    if (todayCalendar.get(Calendar.DAY_OF_MONTH) > birthCalendar.get(Calendar.DAY_OF_MONTH)) {
                        days = todayCalendar.get(Calendar.DAY_OF_MONTH) - birthCalendar.get(Calendar.DAY_OF_MONTH);
                    } else if (todayCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH)) {
                        int todayDayOfMonth, previousMonthDays;
                        todayDayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH);
                        // The previous month is taken from a copy, so todayCalendar keeps the
                        // picked date for the rest of this handler and the today picker.
                        Calendar previousMonth = (Calendar) todayCalendar.clone();
                        previousMonth.add(Calendar.MONTH, -1);
                        previousMonthDays = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
                        // Example: today 10/03/2024, birth 20/05/2000. Stepping back lands in
                        // February 2024, whose maximum is 29, so days = (29 - 20) + 10 = 19. A
                        // birth day past that maximum counts from the month's last day.
                        days = (previousMonthDays - Math.min(birthCalendar.get(Calendar.DAY_OF_MONTH), previousMonthDays)) + todayDayOfMonth;
                    } else {
                        days = 0;
                        if (months == 12) {
                            years++;
                            months = 0;
                        }

                    }
                    // Runs once for each year from the birth year up to the year before today's,
                    // adding 366 when the quotient text contains ".0" and 365 otherwise. It relies
                    // on daysdata being 0 on entry. After the loop, yearDivFour is set to the
                    // quotient for the birth year.
                    for (int i = 0; i < todayCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR); i++) {
                        // Example: birth year 2000 and today's year 2024 count 2000 to 2023, 24
                        // years of which 6 quotients end in ".0" (2000, 2004, through 2020), so
                        // daysdata = 24 × 365 + 6 = 8766, the days from 1 January 2000 to 1
                        // January 2024.
                        int countedYear = birthCalendar.get(Calendar.YEAR)+i;
                        System.out.println("Dataleap " + countedYear);
                        yearDivFour = String.valueOf(countedYear / 4.0);
                        System.out.println("Dataleapx " + yearDivFour);
                        if (yearDivFour.contains(".0")) {
                            daysdata = daysdata + 366;
                            System.out.println("Dataleap366 " + daysdata);
                        } else {
                            daysdata = daysdata + 365;
                            System.out.println("Dataleap365 " + daysdata);
                        }
                    }
                    yearDivFour = String.valueOf(birthCalendar.get(Calendar.YEAR) / 4.0);
                    // Calendar.MONTH is 0-based, so "0" is January. Each branch subtracts the days
                    // of the months before the birth month, in two variants for leap and common
                    // years. Example: "4" (May) gives 31+29+31+30 = 121 when leap and 120 when
                    // not. The leap choice reads yearDivFour, the birth year's quotient.
                    String birthMonthIndex = String.valueOf(birthCalendar.get(Calendar.MONTH));
                    System.out.println("Month "+birthMonthIndex);
                    if (birthMonthIndex.equals("0")) {
                        // January has no earlier months, so nothing is subtracted. Continuing the
                        // example, "4" with 2000's quotient "500.0" gives totalday = 8766 - 121 =
                        // 8645, the days from 1 May 2000 to 1 January 2024.
                        totalday = daysdata;
                    } else if (birthMonthIndex.equals("1"))
                    {
                        totalday = daysdata - 31;
                    } else if (birthMonthIndex.equals("2")) {
                         if(yearDivFour.contains(".0"))
                         {
                             totalday = daysdata - 60;
                             System.out.println("totalday2 " + totalday);
                         }else
                         {
                             totalday = daysdata - 59;
                             System.out.println("totalday2 " + totalday);

                         }

                    } else if (birthMonthIndex.equals("3")) {
                         if(yearDivFour.contains(".0")) {
                             totalday = daysdata - 91;
                         }else {
                             totalday=daysdata-90;
                         }
                    } else if (birthMonthIndex.equals("4")) {
                        if (yearDivFour.contains(".0"))
                        {
                            totalday = daysdata - 121;
                            System.out.println("totalday4 " + totalday);
                        }
                        else {
                            totalday = daysdata - 120;
                            System.out.println("totalday4 " + totalday);
                        }

                    } else if (birthMonthIndex.equals("5"))
                    {
                        if (yearDivFour.contains(".0")) {
                            totalday = daysdata - 152;
                            System.out.println("totalday "+totalday);
                        }else
                        {
                            totalday = daysdata - 151;
                            System.out.println("totalday "+totalday);

                        }
                    } else if (birthMonthIndex.equals("6"))
                    {
                        if(yearDivFour.contains(".0")) {
                            totalday = daysdata - 182;
                        }else {
                            totalday = daysdata - 181;
                        }
                    } else if (birthMonthIndex.equals("7")) {
                        if(yearDivFour.contains(".0")) {
                            totalday = daysdata - 213;
                        }else {
                            totalday = daysdata - 212;
                        }
                    } else if (birthMonthIndex.equals("8")) {
                          if(yearDivFour.contains(".0"))
                          {
                              totalday = daysdata - 244;
                          }else {
                              totalday = daysdata - 243;
                          }
                    } else if (birthMonthIndex.equals("9")) {
                         if(yearDivFour.contains(".0"))
                         {
                             totalday = daysdata - 274;
                         }else {
                             totalday = daysdata - 273;
                         }
                    } else if (birthMonthIndex.equals("10")) {
                        if(yearDivFour.contains(".0"))
                        {

                            totalday = daysdata - 305;
                        }else {
                            totalday = daysdata - 304;
                        }
                    } else if (birthMonthIndex.equals("11")) {
                        if(yearDivFour.contains(".0")) {
                            totalday = daysdata - 335;
                        }else {
                            totalday = daysdata - 334;
                        }

                    }
                   int currentdayofmonth = todayCalendar.get(Calendar.DAY_OF_MONTH);
                   int birthdayofmonth=birthCalendar.get(Calendar.DAY_OF_MONTH);
                   // totaldaycount = year-sum minus the days before the birth month, plus the days
                   // of this year's months before today's, plus today's day of month, minus the
                   // birth day of month.
                   int daytotal=totalday+currentdayofmonth;
                   // The loop uses 1-based month numbers up to today's 0-based month, so it adds
                   // exactly the months before today's month and does not run in January.
                   // Continuing: daytotal starts at 8645 + 10 = 8655; for March, Calendar.MONTH is
                   // 2, so it adds calculateDays(1, 2024) = 31 and calculateDays(2, 2024) = 29,
                   // reaching 8715.
                   for (int i = 1; i <= todayCalendar.get(Calendar.MONTH); i++) {
                       daytotal+=calculateDays(i,todayCalendar.get(Calendar.YEAR));
                   }
                   // Continuing: 8715 - 20 = 8695, the day count between 20/05/2000 and
                   // 10/03/2024.
                   totaldaycount=daytotal-birthdayofmonth;
                    System.out.println("totaldaycount "+totaldaycount);
                    // calculateDays(2, 1) is 28 because 1 / 4.0 gives "0.25", which has no ".0".
                    long februaryDays = calculateDays(2,1);
                    for (int i = 12; i > 2; i--) {
                        daysdata+=calculateDays(i,1);
                    }
                    for (int i = 1; i < 2; i++) {
                        daysdata+=calculateDays(i,1);
                    }
                    daysdata+=februaryDays;
                    System.out.println("Datatotal "+daysdata);
                    // The age in years, months and days goes to the main result fields before the
                    // totals are filled in.
                    yeartext.setText(String.valueOf(years));
                    monthstext.setText(String.valueOf(months));
                    daystext.setText(String.valueOf(days));
                   System.out.println("textdays "+days);
                    // Under one full year of age, the months field shows the age months as they
                    // are, and the day-based totals come from totaldaycount.
                    if (years == 0) {
                        textyears.setText("0");
                        textmonths.setText(String.valueOf(months));
                        // The birth month is read again as a 0-based string; the leap choice uses
                        // yearDivFour, still the birth year's quotient set before the first month
                        // ladder.
                        String month = String.valueOf(birthCalendar.get(Calendar.MONTH));
                        System.out.println("Month "+month);
                        if (month.equals("0")) {
                            daysBeforeBirthMonth = 0;
                        } else if (month.equals("1")) {
                            daysBeforeBirthMonth = 31;
                        } else if (month.equals("2")) {
                            if(yearDivFour.contains(".0"))
                            {
                            daysBeforeBirthMonth = 60;
                            }else {
                                daysBeforeBirthMonth = 59;
                            }
                        } else if (month.equals("3")) {
                            if(yearDivFour.contains(".0")) {
                            daysBeforeBirthMonth = 91;
                            }else {
                                daysBeforeBirthMonth = 90;
                            }
                        } else if (month.equals("4")) {
                            if(yearDivFour.contains(".0")) {
                            daysBeforeBirthMonth = 121;
                            }else {
                                daysBeforeBirthMonth = 120;
                            }
                        } else if (month.equals("5")) {
                            if(yearDivFour.contains(".0")) {
                            daysBeforeBirthMonth = 152;
                            }else {daysBeforeBirthMonth = 151;}
                        } else if (month.equals("6")) {
                            if(yearDivFour.contains(".0")) {
                            daysBeforeBirthMonth = 182;
                            }else {
                                daysBeforeBirthMonth = 181;
                            }
                        }
                        else if (month.equals("7")) {
                            if(yearDivFour.contains(".0")) {
                            daysBeforeBirthMonth = 213;
                            }else {
                                daysBeforeBirthMonth = 212;
                            }
                        }
                        else if (month.equals("8")) {
                            if(yearDivFour.contains(".0")) {
                            daysBeforeBirthMonth = 244;
                            }else {
                                daysBeforeBirthMonth = 243;
                            }
                        }
                        else if (month.equals("9")) {
                            if(yearDivFour.contains(".0")) {
                            daysBeforeBirthMonth = 274;
                            }else {
                                daysBeforeBirthMonth = 273;
                            }
                        }
                        else if (month.equals("10")) {
                            if(yearDivFour.contains(".0")) {
                            daysBeforeBirthMonth = 305;
                            }else {
                                daysBeforeBirthMonth = 304;
                            }
                        }
                        else if (month.equals("11")) {
                            if(yearDivFour.contains(".0")) {
                            daysBeforeBirthMonth = 335;
                            }else {
                                daysBeforeBirthMonth = 334;
                            }
                        }
                        else if (month.equals("12")) {
                            // unreachable: Calendar.MONTH runs from 0 to 11
                            if(yearDivFour.contains(".0")) {
                                daysBeforeBirthMonth = 366;
                            }else {
                                daysBeforeBirthMonth = 365;
                            }
                        }
                        int currentdayofmonth1 = todayCalendar.get(Calendar.DAY_OF_MONTH);
                        int birthdayofmonth1=birthCalendar.get(Calendar.DAY_OF_MONTH);
                        int daytotal1=daysBeforeBirthMonth+currentdayofmonth1;
                        totaldaycount1=daytotal1-birthdayofmonth1;
                        System.out.println("totaldaycount "+totaldaycount1);
                        // totaldaycount1 leaves out today's month and year, so the totals come
                        // from totaldaycount, which counts them.
                        int week=totaldaycount/7;
                        textweeks.setText(String.valueOf(week));
                        textdays.setText(String.valueOf(totaldaycount));
                        int hours=totaldaycount*24;
                        texthours.setText(String.valueOf(hours));
                        int minutes=hours*60;
                        textminutes.setText(String.valueOf(minutes));
                        int second=minutes*60;
                        textseconds.setText(String.valueOf(second));
                    } else if (months == 0 && years == 0) {
                        textyears.setText("0");
                        textmonths.setText("0");
                        int week=days/7;
                        textweeks.setText(String.valueOf(week));
                        textdays.setText(String.valueOf(days));
                        Toast.makeText(getApplicationContext(),days,Toast.LENGTH_LONG).show();
                        System.out.println("textdays "+days);
                        int hours=days*24;
                        texthours.setText(String.valueOf(hours));
                        int minutes=hours*60;
                        textminutes.setText(String.valueOf(minutes));
                        int second=minutes*60;
                        textseconds.setText(String.valueOf(second));
                    } else {
                        // Example: 23 years and 9 months give 9 + 23 × 12 = 285 total months; 8695
                        // days give 1242 whole weeks (integer division drops the remainder),
                        // 208680 hours, 12520800 minutes and 751248000 seconds.
                        textyears.setText(String.valueOf(years));
                        int total = months + (years * 12);
                        textmonths.setText(String.valueOf(total));
                        int week = totaldaycount / 7;
                        textweeks.setText(String.valueOf(week));
                        textdays.setText(String.valueOf(totaldaycount));
                        int hours = totaldaycount * 24;
                        texthours.setText(String.valueOf(hours));
                        int minutes = (totaldaycount * 24) * 60;
                        textminutes.setText(String.valueOf(minutes));
                        // A long: an int holds these seconds only up to about 24,855 days
                        // (2,147,483,647 / 86,400).
                        long second = ((totaldaycount * 24L) * 60) * 60;
                        textseconds.setText(String.valueOf(second));
                    }
                    textmonthbirth.setText(String.valueOf((12-months)-1));
                    textdaybirth.setText(String.valueOf(31-days));


                    // Both strings come from the "dd/MM/yyyy" pattern in updateTodayLabel and
                    // updateBirthLabel, so index 0 is the day, 1 the month and 2 the year. Changing
                    // that pattern breaks this split and the date strings built from it.
                    String[] todayParts = currentdate.split("/");
                    String todayDayPart = todayParts[0];
                    String todayMonthPart = todayParts[1];
                    String todayYearPart = todayParts[2];
                    System.out.println("Data1 "+todayDayPart);
                    System.out.println("Data2 "+todayMonthPart);
                    System.out.println("Data3 "+todayYearPart);
                    String[] birthParts = birthdate.split("/");
                    String birthDayPart = birthParts[0];
                    String birthMonthPart = birthParts[1];
                    String birthYearPart = birthParts[2];
                    System.out.println("Data1 "+birthDayPart);
                    System.out.println("Data2 "+birthMonthPart);
                    System.out.println("Data3 "+birthYearPart);
                    // birthday in the current year
                    String birthdayThisYear = birthDayPart+"/"+birthMonthPart+"/"+todayYearPart;
                    System.out.println("Data########## "+birthdayThisYear);
                    // SimpleDateFormat is lenient by default, so a 29/02 birth date in a year
                    // without that day parses as 1 March; the weekday shown is then for 1 March
                    // while the row keeps the 29/02 text.
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = null;
                    try {
                        date = format.parse(birthdayThisYear);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // "EEEE" gives the full weekday name in the device's default locale, since no
                    // Locale is passed here, unlike the label methods.
                    SimpleDateFormat format1 = new SimpleDateFormat("EEEE");
                    String weekdayThisYear = format1.format(date);
                    System.out.println("Data "+weekdayThisYear);
                    firstdate.setText(birthdayThisYear);
                    firstdisplay.setText(weekdayThisYear);
                    // birthday one year later
                    String birthdayNextYear = birthDayPart+"/"+birthMonthPart+"/"+(Integer.parseInt(todayYearPart)+1);
                    System.out.println("Data########## "+birthdayNextYear);
                    SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");
                    Date date1 = null;
                    try {
                        date1 = format2.parse(birthdayNextYear);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat format3 = new SimpleDateFormat("EEEE");
                    String weekdayNextYear = format3.format(date1);
                    System.out.println("Data "+weekdayNextYear);
                    seconddate.setText(birthdayNextYear);
                    seconddisplay.setText(weekdayNextYear);
                    // birthday two years later
                    String birthdayIn2Years = birthDayPart+"/"+birthMonthPart+"/"+(Integer.parseInt(todayYearPart)+2);
                    System.out.println("Data########## "+birthdayIn2Years);
                    SimpleDateFormat format4 = new SimpleDateFormat("dd/MM/yyyy");
                    Date date2 = null;
                    try {
                        date2 = format4.parse(birthdayIn2Years);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat format5 = new SimpleDateFormat("EEEE");
                    String weekdayIn2Years = format5.format(date2);
                    System.out.println("Data "+weekdayIn2Years);
                    thirddate.setText(birthdayIn2Years);
                    thirddisplay.setText(weekdayIn2Years);
                    // birthday three years later
                    String birthdayIn3Years = birthDayPart+"/"+birthMonthPart+"/"+(Integer.parseInt(todayYearPart)+3);
                    System.out.println("Data########## "+birthdayIn3Years);
                    SimpleDateFormat format6 = new SimpleDateFormat("dd/MM/yyyy");
                    Date date3 = null;
                    try {
                        date3 = format6.parse(birthdayIn3Years);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat format7 = new SimpleDateFormat("EEEE");
                    String weekdayIn3Years = format7.format(date3);
                    System.out.println("Data "+weekdayIn3Years);
                    fourthdate.setText(birthdayIn3Years);
                    fourthdisplay.setText(weekdayIn3Years);
                    // birthday four years later
                    String birthdayIn4Years = birthDayPart+"/"+birthMonthPart+"/"+(Integer.parseInt(todayYearPart)+4);
                    System.out.println("Data########## "+birthdayIn4Years);
                    SimpleDateFormat format8 = new SimpleDateFormat("dd/MM/yyyy");
                    Date date4 = null;
                    try {
                        date4 = format8.parse(birthdayIn4Years);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat format9 = new SimpleDateFormat("EEEE");
                    String weekdayIn4Years = format9.format(date4);
                    System.out.println("Data "+weekdayIn4Years);
                    fifthdate.setText(birthdayIn4Years);
                    fifthdisplay.setText(weekdayIn4Years);
                    // Puts the birth date and the age just shown into one sentence, reading the
                    // numbers back from the result views.
                    agecalculate ="My Birthdate is "+birthdate+"\n"+"I am "+yeartext.getText().toString()+"years ,"+monthstext.getText().toString()+"months , and "+daystext.getText().toString()+" days old.";
        } else {
                    // Reached when birthCalendar is after todayCalendar; no result view is
                    // changed.
                    Toast.makeText(getApplicationContext(), "Please check your birthdate greater from currentdate", Toast.LENGTH_LONG).show();
                }
      }
            // Runs on every tap, whichever branch above was taken, so the year loop in the next
            // calculation starts from 0.
            daysdata=0;
    }
    }

    /**
     * Formats with Locale.US so the digits are ASCII and the text can be split on "/" and parsed
     * back in the calculate handler. The field and currentdate get the same string, so they stay
     * in step.
     */
    private void updateTodayLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        dateedit.setText(sdf.format(todayCalendar.getTime()));
        currentdate = sdf.format(todayCalendar.getTime());
        System.out.println("DateTime "+currentdate);
    }
    /**
     * Same as updateTodayLabel, for the birth date.
     */
    private void updateBirthLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        datebirth.setText(sdf.format(birthCalendar.getTime()));
        birthdate = sdf.format(birthCalendar.getTime());
        System.out.println("DateTime "+birthdate);
    }
    /**
     * The items inflated here are matched by id in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // A ready interstitial is shown and its dismiss handler in onCreate does the sharing;
        // otherwise the share intent is sent right away. Both paths return true.
        if (id == R.id.shareus) {
            if (shareInterstitialAd.isAdLoaded()) {shareInterstitialAd.show();}else
            {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.dateofbirthchecker");
                share.setType("text/plain");
                startActivity(share);
            }
              return true;


        }else if (id == R.id.rateus) {
            // ACTION_VIEW on the store page URL lets the system choose an app that can open it.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.dateofbirthchecker"));
            startActivity(i);
            return true;
        }
        else if (id == android.R.id.home) {
            // The home button closes the activity, and overridePendingTransition(0, 0) turns off
            // the exit animation.
            onBackPressed();
            finish();
            overridePendingTransition(0, 0);
            return true;
        }

        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void logUser() {


    }
}
