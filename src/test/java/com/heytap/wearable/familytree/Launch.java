/*
 * Runs the app by hand under Robolectric instead of asserting anything. It starts the activity,
 * waits out the launcher delay on the main looper, and then, for each name in a comma list, clicks
 * the matching key or restarts the activity. After every step it prints the process and result
 * texts and the keys that are disabled.
 */
package com.heytap.wearable.familytree;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host, as the README's start command does, and taps the keys named in the
 * "keys" property, printing the screen after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Suffixes of the key ids, each looked up as "btn_" plus the name, so the disabled list can be
     * built.
     */
    private static final String[] KEYS = {"hubby", "wife", "delete", "ac", "father", "mom", "brother",
            "young_brother", "sister", "young_sister", "son", "dau", "mutual_exclusion", "equal"};

    private ActivityController<MainActivity> controller;

    @Test
    public void run() {
        start();
        // While the launcher page is up the process text is hidden, so true here means the
        // launcher still shows.
        System.out.println("launcher page showing: " + !view("tvProcess").isShown());
        // Waits 1500 ms of main looper time so the delayed launcher switch runs before the first
        // print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        print("start", "");
        // With the property unset the default "" splits into one empty string, which the check
        // below skips.
        for (String key : System.getProperty("keys", "").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            if (key.equals("restart")) {
                // Takes the old activity through pause, stop and destroy before building a new
                // one.
                controller.pause().stop().destroy();
                start();
                print(key, "");
                continue;
            }
            View button = view("btn_" + key);
            // A disabled key is not clicked, and the printed note says so.
            if (button.isEnabled()) {
                button.performClick();
                print(key, "");
            } else {
                print(key, " (disabled, not tapped)");
            }
        }
    }

    private void start() {
        // Setup drives the activity through create, start and resume so its views exist.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private View view(String idName) {
        MainActivity activity = controller.get();
        // getIdentifier gives 0 for an unknown name, which becomes an error naming the bad key.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no such key: " + idName);
        }
        return activity.findViewById(id);
    }

    private void print(String step, String note) {
        StringBuilder disabled = new StringBuilder();
        for (String key : KEYS) {
            if (!view("btn_" + key).isEnabled()) {
                // A comma goes before every name except the first, so the list has no leading
                // comma.
                disabled.append(disabled.length() == 0 ? "" : ",").append(key);
            }
        }
        System.out.println(step + note + " | process: " + ((TextView) view("tvProcess")).getText()
                + " | result: " + ((TextView) view("tvResult")).getText() + " | disabled: " + disabled);
    }
}
