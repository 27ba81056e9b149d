/*
 * Drives the main screen under Robolectric by clicking keys and reading the process and result
 * text views and the enabled state of keys. Each test starts a fresh activity and waits out the
 * launcher delay. Together the tests cover the first launch, relation titles, equal, reverse,
 * delete, clear, error and limit states, saving text across a restart, and reading launch extras.
 */
package com.heytap.wearable.familytree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import app.main.core.util.ConfigUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Excludes equal, clear, delete and the reverse key; the enabled check adds equal to this
     * list.
     */
    private static final int[] RELATION_KEYS = {R.id.btn_hubby, R.id.btn_wife, R.id.btn_father,
            R.id.btn_mom, R.id.btn_brother, R.id.btn_young_brother, R.id.btn_sister,
            R.id.btn_young_sister, R.id.btn_son, R.id.btn_dau};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void forgetPreferencesOfEarlierTests() {
        // SPUtils keeps its instances in a static map, so it is cleared to keep a cached instance
        // from an earlier test out of this one.
        SPUtils.SP_UTILS_MAP.clear();
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // 1500 ms of looper time lets the launcher switch run; the first-launch test shows content
        // is still hidden after 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private void start() {
        start(null);
    }

    private void restart() {
        // The next start after a destroy is expected to show content at once.
        controller.pause().stop().destroy();
        start();
    }

    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertScreen(String process, String result) {
        assertEquals(process, text(R.id.tvProcess));
        assertEquals(result, text(R.id.tvResult));
    }

    private boolean enabled(int id) {
        return activity.findViewById(id).isEnabled();
    }

    private void assertRelationKeysEnabled(boolean expected) {
        for (int id : RELATION_KEYS) {
            assertEquals(expected, enabled(id));
        }
        assertEquals(expected, enabled(R.id.btn_equal));
    }

    @Test
    public void firstStartShowsLauncherThenContentAndLaterStartLoadsAtOnce() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Start flags: logging and the config switch off, cache and ping on.
        assertFalse(AppConfig.showLog || ConfigUtils.enabled);
        assertTrue(AppConfig.showCache && AppConfig.showPing);
        assertFalse(activity.findViewById(R.id.tvProcess).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(activity.findViewById(R.id.tvProcess).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.findViewById(R.id.tvProcess).isShown());
        assertScreen("我", "");
        // With nothing typed yet, the reverse key starts disabled.
        assertFalse(enabled(R.id.btn_mutual_exclusion));

        controller.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No idling here: on a later start the content is already visible.
        assertTrue(activity.findViewById(R.id.tvProcess).isShown());
    }

    @Test
    public void relationKeysShowProcessAndTitles() {
        start();
        press(R.id.btn_father, R.id.btn_father);
        assertScreen("我的爸爸的爸爸", "爷爷");
        press(R.id.btn_son);
        // Chain f,f,s names several relatives, so all candidate titles come back joined by "/".
        assertScreen("我的爸爸的爸爸的儿子", "伯父/叔叔/爸爸");
    }

    @Test
    public void equalShowsFinalResultAndNextKeyStartsAnew() {
        start();
        press(R.id.btn_father, R.id.btn_father);
        int typingColor = ((TextView) activity.findViewById(R.id.tvResult)).getCurrentTextColor();
        press(R.id.btn_equal);
        assertScreen("我的爸爸的爸爸", "爷爷");
        // Equal keeps the texts but changes the result color, and the process text turns white.
        assertTrue(typingColor != ((TextView) activity.findViewById(R.id.tvResult)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tvProcess)).getCurrentTextColor());
        press(R.id.btn_mom);
        // A relation key after equal starts a new chain, not one that extends the old chain.
        assertScreen("我的妈妈", "妈妈");
    }

    @Test
    public void mutualKeyShowsWhatTheRelativeCallsMe() {
        start();
        press(R.id.btn_father, R.id.btn_brother);
        // The reverse key stays disabled until equal is pressed.
        assertFalse(enabled(R.id.btn_mutual_exclusion));
        press(R.id.btn_equal);
        assertTrue(enabled(R.id.btn_mutual_exclusion));
        press(R.id.btn_mutual_exclusion);
        // Reversing f,ob: the "ob" step after a male is "obM", giving "lb", and the step back to
        // the speaker gives son or daughter, so both titles are shown.
        assertScreen("TA称呼我", "侄子/侄女");
        press(R.id.btn_mutual_exclusion);
        // A second press restores the forward result and disables the key again.
        assertScreen("我的爸爸的哥哥", "伯父");
        assertFalse(enabled(R.id.btn_mutual_exclusion));

        press(R.id.btn_ac, R.id.btn_father, R.id.btn_brother, R.id.btn_equal, R.id.btn_mutual_exclusion,
                R.id.btn_equal);
        // Equal pressed while the reversed view shows brings back the forward result.
        assertScreen("我的爸爸的哥哥", "伯父");
    }

    @Test
    public void mutualKeyReversesAChainEndingInWife() {
        start();
        press(R.id.btn_wife, R.id.btn_equal, R.id.btn_mutual_exclusion);
        // The reverse table maps "w" to "h" with no gender, so a wife reverses to husband.
        assertScreen("TA称呼我", "丈夫");
    }

    @Test
    public void deleteStepsBackOneWord() {
        start();
        press(R.id.btn_father, R.id.btn_mom, R.id.btn_delete);
        // Delete removes only the last word, and the result is worked out again for the shorter
        // chain.
        assertScreen("我的爸爸", "爸爸");
    }

    @Test
    public void deleteAfterReversedResultClearsAll() {
        start();
        press(R.id.btn_father, R.id.btn_equal, R.id.btn_mutual_exclusion, R.id.btn_delete);
        // Delete after a reversed result clears everything back to the speaker.
        assertScreen("我", "");
        press(R.id.btn_mom);
        assertScreen("我的妈妈", "妈妈");
    }

    @Test
    public void acClearsInputChainsAndResult() {
        start();
        press(R.id.btn_father, R.id.btn_father, R.id.btn_ac);
        assertScreen("我", "");
        press(R.id.btn_mom);
        assertScreen("我的妈妈", "妈妈");
    }

    @Test
    public void overLongInputGreysOutRelationKeysUntilAc() {
        start();
        press(R.id.btn_father, R.id.btn_son, R.id.btn_father, R.id.btn_son, R.id.btn_father,
                R.id.btn_son, R.id.btn_father);
        // Seven steps are still accepted with all relation keys enabled.
        assertEquals("我的爸爸的儿子的爸爸的儿子的爸爸的儿子的爸爸", text(R.id.tvProcess));
        assertRelationKeysEnabled(true);
        press(R.id.btn_father);
        // The eighth step exceeds the limit; the relation keys and equal grey out, but clear stays
        // usable.
        assertEquals("关系太远了，算不过来", text(R.id.tvResult));
        assertRelationKeysEnabled(false);
        assertTrue(enabled(R.id.btn_ac));
        press(R.id.btn_ac);
        assertRelationKeysEnabled(true);
    }

    @Test
    public void wifeAfterFemaleIsAnErrorThatDeleteClears() {
        start();
        press(R.id.btn_mom, R.id.btn_wife);
        // A wife after a mother has no title, so an error shows and the relation keys are disabled
        // until delete.
        assertScreen("我的妈妈的妻子", "不知道该怎么称呼");
        assertRelationKeysEnabled(false);
        press(R.id.btn_delete);
        assertScreen("我的妈妈", "妈妈");
        assertRelationKeysEnabled(true);
    }

    @Test
    public void unknownRelativeIsNamedByGeneration() {
        start();
        press(R.id.btn_father, R.id.btn_father, R.id.btn_father, R.id.btn_father);
        // Four steps go past the longest table key, so only the generation is named: older here,
        // younger for four sons.
        assertEquals("长辈", text(R.id.tvResult));
        assertRelationKeysEnabled(false);
        press(R.id.btn_ac, R.id.btn_son, R.id.btn_son, R.id.btn_son, R.id.btn_son);
        assertEquals("晚辈", text(R.id.tvResult));
    }

    @Test
    public void typedTextIsSavedAndRestoredWithItsResult() {
        start();
        press(R.id.btn_father, R.id.btn_father);
        restart();
        // Stored text leaves out the leading speaker word, under key "save_value_app" in the
        // "spUtils" preferences.
        assertEquals("的爸爸的爸爸", activity.getSharedPreferences("spUtils", Context.MODE_PRIVATE)
                .getString("save_value_app", null));
        assertScreen("我的爸爸的爸爸", "爷爷");
        // No history survives a restart, so delete clears the chains: only "me" is left.
        press(R.id.btn_delete);
        assertScreen("我的爸爸", "我");
    }

    @Test
    public void launchArgumentsComeFromTheIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("name", "value").putExtra("count", 3)
                .putExtra("flags", new boolean[]{true});
        start(intent);
        // The key passed in is not needed to find the bundle, as the lookup of "count" shows.
        assertEquals(3, activity.getExtrasFromBundle("ignored").getInt("count"));
        assertEquals("value", activity.getStringFromIntent("name"));
        assertEquals(3, activity.getIntFromBundle("count"));
        assertTrue(activity.getBooleanArrayFromBundle("flags")[0]);
        // A missing int key falls back to the default given.
        assertEquals(7, activity.getIntFromIntent("missing", 7));

        controller.pause().stop().destroy();
        start();
        // Started without extras, the string lookup gives null, and the two-argument form gives
        // its fallback.
        assertNull(activity.getStringFromBundle("name"));
        assertEquals("fallback", activity.getStringFromBundle("name", "fallback"));
    }
}
