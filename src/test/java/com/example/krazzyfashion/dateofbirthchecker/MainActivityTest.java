/*
 * Checks what MainActivity sets up in onCreate and what its options menu does. Each test uses an
 * activity already brought through create, start and resume. Ad loading, alarm scheduling and menu
 * inflation all happen during that setup, so the tests only read their results.
 */
package com.example.krazzyfashion.dateofbirthchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both the share text and the rate link must equal this address exactly.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.dateofbirthchecker";

    private MainActivity activity;

    @Before
    public void startAsLauncher() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void onCreateBuildsTheScreenAlarmAdAndMenu() {
        assertEquals("", ((EditText) activity.findViewById(R.id.editdate)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.editbirth)).getText().toString());
        // The banner is expected as the container's first child. With no ad server here, it stays
        // empty.
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // peek reads the alarm without removing it. The alarm must wake the device by wall-clock
        // time, repeat every day and be a broadcast aimed at AlarmReceiver.
        ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals("Share", menu.findItem(R.id.shareus).getTitle().toString());
        assertEquals("Rate Us", menu.findItem(R.id.rateus).getTitle().toString());
    }

    @Test
    public void menuItemsShareRateAndGoUp() {
        Menu menu = shadowOf(activity).getOptionsMenu();

        // Each handled item returns true and starts an activity, which getNextStartedActivity
        // takes from the recorded queue.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.shareus)));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.rateus)));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE_LINK), rate.getData());

        // The home id is the up button; choosing it finishes the activity instead of starting
        // another.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
