package com.heytap.wearable.familytree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.main.core.config.AppConfig;
import d.a.a.j.c_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void forgetPreferencesOfEarlierTests() {
        c_2.b.clear();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartShowsLauncherThenContent() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertFalse(AppConfig.showLog);
        assertTrue(AppConfig.showCache && AppConfig.showPing);
        assertFalse(activity.findViewById(R.id.tvProcess).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.findViewById(R.id.tvProcess).isShown());
        assertEquals("我", text(R.id.tvProcess));

        controller.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.tvProcess).isShown());
    }

    @Test
    public void relationKeysShowProcessAndTitle() {
        start();
        press(R.id.btn_father, R.id.btn_father);
        assertEquals("我的爸爸的爸爸", text(R.id.tvProcess));
        assertEquals("爷爷", text(R.id.tvResult));
        press(R.id.btn_son);
        assertEquals("伯父/叔叔/爸爸", text(R.id.tvResult));
    }
}
