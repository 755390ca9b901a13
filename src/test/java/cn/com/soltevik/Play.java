package cn.com.soltevik;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** MainActivity launched as the host launches it, from the manifest, and a player's taps. */
final class Play {
    private Play() {
    }

    @SuppressWarnings("unchecked")
    static ActivityController<MainActivity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher entry is looked up in the manifest; get(0) throws if the manifest declares
        // none.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo;
        intent.setClassName(info.packageName, info.name);
        // The class named in the manifest is loaded, so the tests follow the manifest rather than
        // a hard-coded class.
        Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
        ActivityController<MainActivity> controller = (ActivityController<MainActivity>) Robolectric.buildActivity(type, intent);
        controller.setup();
        idle();
        return controller;
    }

    /** Lets the main thread run what is due, the clock's posts among it, and one second of its own delays. */
    static void idle() {
        // idleFor advances the main looper's clock by one second and runs every post that falls
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void tap(View view) {
        // performClick runs the listener even on a disabled view, so this check stands in for a
        // finger that could not tap it.
        assertTrue("enabled", view.isEnabled());
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static ImageView cell(int x, int y) {
        return MainActivity.play_img[x][y];
    }

    static ImageView pad(String symbol) {
        // A symbol that is not on the pad gives index −1, and the array access throws.
        return MainActivity.send_img[index(symbol)];
    }

    static int index(String symbol) {
        return java.util.Arrays.asList(MainActivity.array_1_P).indexOf(symbol);
    }

    /** Taps the cell, then the symbol on the pad. */
    static void enter(int x, int y, String symbol) {
        tap(cell(x, y));
        tap(pad(symbol));
    }

    /** The resource that the view's image was made from, 0 for none. */
    static int image(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static boolean given(int x, int y) {
        // Only the puzzle's given cells are non-empty in answer_str; the player's entries go to
        // board_str.
        return !MainActivity.answer_str[x][y].isEmpty();
    }

    static int blanks() {
        int blanks = 0;
        for (int x = 0; x < 25; x++) {
            for (int y = 0; y < 25; y++) {
                if (!given(x, y)) blanks++;
            }
        }
        return blanks;
    }

    /** The top overlay of that type over the game screen, or null. */
    static <T extends View> T overlay(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The search runs from the last child, which is drawn on top.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }
}
