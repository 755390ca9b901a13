/*
 * Drives MainActivity through Robolectric as a player would, with Play's helpers launching it from
 * the manifest, tapping cells and pad keys, and reading back the static game state and the
 * drawable resources behind the views. In that state, question_str holds each cell's solution,
 * answer_str the given symbols, and board_str the player's entries. Each test starts from the
 * activity built in start(), which first resets the static counters and holds the clock still. The
 * tests cover puzzle setup, region marking, pad colours, entry errors, clearing, the hint
 * countdown and its interstitial, winning with best times, level and language choice, and pausing.
 */
package cn.com.soltevik;

import static cn.com.soltevik.Play.blanks;
import static cn.com.soltevik.Play.cell;
import static cn.com.soltevik.Play.enter;
import static cn.com.soltevik.Play.given;
import static cn.com.soltevik.Play.idle;
import static cn.com.soltevik.Play.image;
import static cn.com.soltevik.Play.index;
import static cn.com.soltevik.Play.launch;
import static cn.com.soltevik.Play.overlay;
import static cn.com.soltevik.Play.pad;
import static cn.com.soltevik.Play.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import compoment.language_compoment;
import compoment.new_compoment;
import compoment.pause_compoment;
import compoment.win_compoment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so that tests can drive the lifecycle, pause and resume, of the same activity they tap.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The game's state is static, and outlives an activity: a new process starts it so.
        MainActivity.time_count = 0;
        // 20 is the full hint countdown, the value the hint test expects after each reset.
        MainActivity.tip_count = 20;
        MainActivity.click_x = 0;
        MainActivity.click_y = 0;
        // The clock stands still, so that the taps go at the test's pace; the clock's test starts it.
        pause_compoment.isPause = true;
        // launch() runs setup and idles the looper, so the board and the static arrays are filled
        // before any test reads them.
        controller = launch();
        activity = controller.get();
    }

    /**
     * The id must name a TextView, or the cast fails.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first blank cell after (x0, y0), row by row. */
    private int[] blank(int x0, int y0) {
        // The index i is y * 25 + x, so the scan goes along row y0 from x0 and then down the rows,
        // and the start cell is included; for example, blank(3, 0) begins at i = 3.
        for (int i = y0 * 25 + x0; i < 625; i++) {
            if (!given(i % 25, i / 25)) return new int[]{i % 25, i / 25};
        }
        throw new AssertionError("no blank");
    }

    private void fillBlanks() {
        for (int i = 0; i < 625; i++) {
            int x = i % 25, y = i / 25;
            // With the clock paused, entering each blank's solution completes the board, and that
            // is how the win test reaches the win overlay.
            if (!given(x, y)) enter(x, y, MainActivity.question_str[x][y]);
        }
    }

    @Test
    public void startShowsAPuzzleWithTheLevelsShareHidden() {
        for (int x = 0; x < 25; x++) {
            for (int y = 0; y < 25; y++) {
                // Each solution symbol is one character long.
                assertEquals(1, MainActivity.question_str[x][y].length());
                if (given(x, y)) {
                    assertEquals(MainActivity.question_str[x][y], MainActivity.answer_str[x][y]);
                    // A given shows the default image of its symbol, and a blank shows no image at
                    // all.
                    assertEquals(Common.default_img[index(MainActivity.answer_str[x][y])], image(cell(x, y)));
                } else {
                    assertEquals(0, image(cell(x, y)));
                }
            }
        }
        // 250 is 40% of 625 for Easy, next to 625 * 55 / 100 for Normal and 625 * 65 / 100 for
        // Hard in the new-game test.
        assertEquals(250, blanks());
        assertEquals("Easy(1)", text(R.id.textView4));
        assertEquals("New Lang. Stop Clear", text(R.id.textView12) + " " + text(R.id.textView13) + " " + text(R.id.textView14) + " " + text(R.id.textView15));

        // The last row bound again, as when it scrolls back into view, keeps the puzzle and the entries.
        int[] b = blank(0, 0);
        enter(b[0], b[1], MainActivity.question_str[b[0]][b[1]]);
        // Each row is cloned, because a shallow copy would share the row arrays with answer_str
        // and the comparison below would pass whatever the rebind did.
        String[][] answer = java.util.Arrays.stream(MainActivity.answer_str).map(String[]::clone).toArray(String[][]::new);
        MainActivity.recycle.getAdapter().notifyItemChanged(24);
        idle();
        // Rebinding must neither draw new givens nor wipe the player's entry.
        assertArrayEquals(answer, MainActivity.answer_str);
        assertEquals(MainActivity.question_str[b[0]][b[1]], MainActivity.board_str[b[0]][b[1]]);

        // A full back press, down and then up, is consumed and does not finish the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void selectingACellMarksItsRegionsAndThePad() {
        int[] b = blank(0, 0);
        int x = b[0], y = b[1];
        tap(cell(x, y));
        for (int i = 0; i < 25; i++) {
            for (int j = 0; j < 25; j++) {
                // The cell's own column (i == x), its own row (j == y), or its 5×5 block by
                // integer division; for (7, 3), that block spans columns 5–9 and rows 0–4.
                boolean region = i == x || j == y || (i / 5 == x / 5 && j / 5 == y / 5);
                assertEquals(i + "," + j, region ? R.drawable.small_stroke_select : R.drawable.small_stroke_unselect, Play.background(cell(i, j)));
            }
        }
        // The union of the givens in the cell's row, column and block: those keys show the error
        // image, the rest the set image, and every key stays enabled.
        Set<String> used = givenIn(x, y, 0);
        used.addAll(givenIn(x, y, 1));
        used.addAll(givenIn(x, y, 2));
        for (int s = 0; s < 25; s++) {
            String symbol = MainActivity.array_1_P[s];
            assertTrue(pad(symbol).isEnabled());
            assertEquals(symbol, used.contains(symbol) ? Common.error_img[s] : Common.set_img[s], image(pad(symbol)));
        }

        // A symbol entered in the row counts as used for the row's other cells, not for its own.
        String free = MainActivity.question_str[x][y];
        tap(pad(free));
        int[] other = blank(x + 1, y);
        // The second cell must lie in the same row, or the check below would not be about the row.
        assertEquals(y, other[1]);
        tap(cell(other[0], other[1]));
        // Seen from the other cell, the symbol entered in the row now counts as used.
        assertEquals(Common.error_img[index(free)], image(pad(free)));
        tap(cell(x, y));
        assertEquals(Common.set_img[index(free)], image(pad(free)));

        int[] g = {0, 0};
        while (!given(g[0], g[1])) g[0]++;
        // Selecting a given cell disables every key and resets it to its default image.
        tap(cell(g[0], g[1]));
        for (int s = 0; s < 25; s++) {
            assertFalse(MainActivity.send_img[s].isEnabled());
            assertEquals(Common.default_img[s], image(MainActivity.send_img[s]));
        }
    }

    @Test
    public void eachPadKeyIsNamedAndEachNumberImageShowsApart() {
        Set<String> looks = new HashSet<>();
        for (int s = 0; s < 25; s++) {
            // Each pad image sits in a group whose child at index 1 is the label with its symbol.
            ViewGroup key = (ViewGroup) MainActivity.send_img[s].getParent();
            assertEquals(MainActivity.array_1_P[s], ((TextView) key.getChildAt(1)).getText().toString());
            for (int[] images : new int[][]{Common.default_img, Common.set_img, Common.error_img}) {
                GradientDrawable shape = (GradientDrawable) ((InsetDrawable) activity.getDrawable(images[s])).getDrawable();
                int colour = shape.getColor().getDefaultColor();
                assertTrue(shape.getIntrinsicWidth() > 1 && Color.alpha(colour) == 255);
                // The 75 images, 3 states for each of 25 symbols, are insets around opaque,
                // non-empty shapes, and no two share both shape and colour.
                assertTrue(looks.add(shape.getShape() + " " + colour));
            }
        }
    }

    /** The symbols given in the row (0), the column (1) or the 5×5 block (2) of (x, y). */
    private Set<String> givenIn(int x, int y, int region) {
        Set<String> given = new HashSet<>();
        for (int i = 0; i < 25; i++) {
            // In the block case, i walks the 5×5 square from its top-left corner; for x = 7, y =
            // 12 and i = 6, the cell is (5 + 1, 10 + 1) = (6, 11).
            int cx = region == 0 ? i : region == 1 ? x : x / 5 * 5 + i % 5;
            int cy = region == 0 ? y : region == 1 ? i : y / 5 * 5 + i / 5;
            if (given(cx, cy)) given.add(MainActivity.answer_str[cx][cy]);
        }
        // A new mutable set on each call, so callers may add to it or remove from it.
        return given;
    }

    @Test
    public void enteredSymbolsShowFillInOrErrorByRowColumnAndBlock() {
        // A blank cell with, for each of its row, column and block, a symbol given there alone.
        for (int i = 0; i < 625; i++) {
            int x = i % 25, y = i / 25;
            String[] clash = new String[3];
            for (int region = 0; region < 3; region++) {
                Set<String> only = givenIn(x, y, region);
                // Removing the other two regions' givens leaves only symbols given in this region
                // alone, so the error shown at each tap can be put down to that region only.
                only.removeAll(givenIn(x, y, (region + 1) % 3));
                only.removeAll(givenIn(x, y, (region + 2) % 3));
                clash[region] = only.isEmpty() ? null : only.iterator().next();
            }
            // Given cells are skipped, as are cells that lack such a symbol for any of the three
            // regions.
            if (given(x, y) || clash[0] == null || clash[1] == null || clash[2] == null) continue;

            String right = MainActivity.question_str[x][y];
            enter(x, y, right);
            assertEquals(right, MainActivity.board_str[x][y]);
            assertEquals(Common.set_img[index(right)], image(cell(x, y)));
            for (int region = 0; region < 3; region++) {
                // The cell stays selected, so each tap replaces the previous entry.
                tap(pad(clash[region]));
                assertEquals("region " + region, Common.error_img[index(clash[region])], image(cell(x, y)));
            }
            return;
        }
        // Reached only if no cell in this puzzle meets all three conditions.
        throw new AssertionError("no such cell");
    }

    @Test
    public void clearEmptiesTheSelectedCellButNotAGivenOne() {
        int[] b = blank(0, 0);
        enter(b[0], b[1], MainActivity.question_str[b[0]][b[1]]);
        // textView15 is the Clear label; clearing empties the entry and removes its image.
        tap(activity, R.id.textView15);
        assertEquals("", MainActivity.board_str[b[0]][b[1]]);
        assertEquals(0, image(cell(b[0], b[1])));

        int x = 0;
        while (!given(x, 0)) x++;
        // On a given cell, Clear leaves both the symbol and its default image in place.
        tap(cell(x, 0));
        tap(activity, R.id.textView15);
        assertEquals(MainActivity.question_str[x][0], MainActivity.answer_str[x][0]);
        assertEquals(Common.default_img[index(MainActivity.answer_str[x][0])], image(cell(x, 0)));
    }

    @Test
    public void hintNeedsTheCountdownAndALoadedAd() {
        int[] b = blank(0, 0);
        int[] d = blank(b[0] + 1, b[1]);
        assertEquals(b[1], d[1]);
        // A wrong entry first: the symbol of another blank in the row.
        String wrong = MainActivity.question_str[d[0]][d[1]];
        enter(b[0], b[1], wrong);
        // The countdown has run out, but no interstitial has loaded: it starts again.
        MainActivity.tip_count = 0;
        // textView is the hint label that shows the countdown.
        tap(activity, R.id.textView);
        assertEquals("Ad loading incomplete.", ShadowToast.getTextOfLatestToast());
        assertEquals(20, MainActivity.tip_count);
        assertTrue(MainActivity.answer_str[b[0]][b[1]].isEmpty());

        // An interstitial has loaded, but the countdown runs.
        activity.LoadAd();
        ShadowToast.reset();
        tap(activity, R.id.textView);
        assertEquals("Ad loading incomplete.", ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.answer_str[b[0]][b[1]].isEmpty());

        MainActivity.tip_count = 0;
        ShadowToast.reset();
        tap(activity, R.id.textView);
        // On success, no toast appears; the solution moves into answer_str, so b becomes a given,
        // which leaves 249 blanks.
        assertNull(ShadowToast.getLatestToast());
        String answer = MainActivity.question_str[b[0]][b[1]];
        assertEquals(answer, MainActivity.answer_str[b[0]][b[1]]);
        assertEquals(Common.default_img[index(answer)], image(cell(b[0], b[1])));
        assertEquals(20, MainActivity.tip_count);
        assertEquals(249, blanks());
        // The revealed cell no longer holds the wrong entry.
        enter(d[0], d[1], wrong);
        assertEquals(Common.set_img[index(wrong)], image(cell(d[0], d[1])));
    }

    @Test
    public void winningAddsARoundAndKeepsTheBestTime() {
        // 65 seconds read as hh:mm:ss, "00:01:05".
        MainActivity.time_count = 65;
        fillBlanks();
        win_compoment win = overlay(activity, win_compoment.class);
        assertNotNull(win);
        assertEquals("00:01:05", win.time_textview.getText().toString());
        // "easy" stores the next Easy level, from 1 to 2, and "easytime" stores the best time.
        assertEquals("2", Common.getvaluebykey("easy"));
        assertEquals("00:01:05", Common.getvaluebykey("easytime"));

        TextView ok = win.findViewById(R.id.textView36);
        assertEquals("OK", ok.getText().toString());
        // OK resets the time and starts the clock again; the test then stops it once more, so the
        // next fill also runs at its own pace.
        ok.performClick();
        assertEquals(0, MainActivity.time_count);
        assertFalse(pause_compoment.isPause);
        pause_compoment.isPause = true;
        idle();
        assertNull(overlay(activity, win_compoment.class));
        assertEquals(250, blanks());
        assertEquals("Easy(2)", text(R.id.textView4));

        // 3720 seconds is 1 h 2 min 0 s; the round still adds a level, to 3, but it is slower than
        // 65 s, so the best time stays.
        MainActivity.time_count = 3600 + 120;
        fillBlanks();
        assertEquals("01:02:00", overlay(activity, win_compoment.class).time_textview.getText().toString());
        assertEquals("3", Common.getvaluebykey("easy"));
        assertEquals("00:01:05", Common.getvaluebykey("easytime"));
    }

    @Test
    public void newGameOverlayShowsTheLevelsAndStartsTheChosenOne() {
        // textView12 is New; the overlay shows the level out of 1000 puzzles and the best time.
        tap(activity, R.id.textView12);
        new_compoment overlay = overlay(activity, new_compoment.class);
        assertEquals("New Game", ((TextView) overlay.findViewById(R.id.textView25)).getText().toString());
        assertEquals("1 / 1000", ((TextView) overlay.findViewById(R.id.textView26)).getText().toString());
        assertEquals("Best  00:00:00", ((TextView) overlay.findViewById(R.id.textView30)).getText().toString());

        MainActivity.time_count = 30;
        // textView18 picks Normal: the time is reset and 625 * 55 / 100 = 343 cells are left
        // blank.
        tap(overlay.findViewById(R.id.textView18));
        assertNull(overlay(activity, new_compoment.class));
        assertEquals(0, MainActivity.time_count);
        assertEquals(625 * 55 / 100, blanks());
        assertEquals("Normal(1)", text(R.id.textView4));

        tap(activity, R.id.textView12);
        // textView20 picks Hard: 625 * 65 / 100 = 406 blanks, and "level" is stored as "3".
        tap(overlay(activity, new_compoment.class).findViewById(R.id.textView20));
        assertEquals(625 * 65 / 100, blanks());
        assertEquals("Hard(1)", text(R.id.textView4));
        assertEquals("3", Common.getvaluebykey("level"));
    }

    @Test
    public void languageIsChosenMarkedAndKept() throws Exception {
        tap(activity, R.id.textView13);
        language_compoment overlay = overlay(activity, language_compoment.class);
        // In the language overlay, the current language, here the one at textView20, is marked in
        // red.
        assertEquals(Color.RED, ((TextView) overlay.findViewById(R.id.textView20)).getCurrentTextColor());
        assertNotEquals(Color.RED, ((TextView) overlay.findViewById(R.id.textView18)).getCurrentTextColor());

        tap(overlay.findViewById(R.id.textView18));
        assertNull(overlay(activity, language_compoment.class));
        assertEquals("重新 语言 暂停 删除", text(R.id.textView12) + " " + text(R.id.textView13) + " " + text(R.id.textView14) + " " + text(R.id.textView15));
        assertEquals("简单(1)", text(R.id.textView4));

        // A new launch reads the stored choice, so the labels keep the chosen language.
        activity = launch().get();
        assertEquals("简单(1)", text(R.id.textView4));
        assertEquals("暂停", text(R.id.textView14));
    }

    @Test
    public void firstStartTakesTheLanguageFromTheLocale() throws Exception {
        Locale[] locales = {Locale.TAIWAN, Locale.CHINA, Locale.FRANCE};
        // Taiwan gets the traditional label, China the simplified one, and any other locale, such
        // as France, gets English.
        String[] labels = {"簡單(1)", "简单(1)", "Easy(1)"};
        Locale before = Locale.getDefault();
        try {
            for (int i = 0; i < locales.length; i++) {
                // Clearing the stored preferences makes each launch a first start.
                activity.getSharedPreferences("cmatedb", 0).edit().clear().commit();
                Locale.setDefault(locales[i]);
                activity = launch().get();
                assertEquals(labels[i], text(R.id.textView4));
            }
        } finally {
            // Restores the default locale, so that later tests start with the one they had.
            Locale.setDefault(before);
        }
    }

    @Test
    public void clockRunsUntilPausedAndResumes() throws Exception {
        pause_compoment.isPause = false;
        Thread.sleep(1100);
        idle();
        // After a second of running, the timer has moved off zero and the hint countdown off 20.
        assertNotEquals("00:00:00", text(R.id.textView2));
        assertNotEquals("00:20", text(R.id.textView));

        tap(activity, R.id.textView14);
        pause_compoment overlay = overlay(activity, pause_compoment.class);
        assertTrue(pause_compoment.isPause);
        String time = text(R.id.textView2), tip = text(R.id.textView);
        Thread.sleep(1100);
        idle();
        // While paused, neither the timer nor the countdown changes.
        assertEquals(time, text(R.id.textView2));
        assertEquals(tip, text(R.id.textView));

        // textView7 in the pause overlay resumes the clock.
        tap(overlay.findViewById(R.id.textView7));
        assertNull(overlay(activity, pause_compoment.class));
        Thread.sleep(1100);
        idle();
        assertNotEquals(time, text(R.id.textView2));
    }

    @Test
    public void leavingTheAppPausesItButNotForAnInterstitial() {
        pause_compoment.isPause = false;
        // Leaving the activity opens the pause overlay and stops the clock.
        controller.pause();
        assertNotNull(overlay(activity, pause_compoment.class));
        assertTrue(pause_compoment.isPause);
        tap(overlay(activity, pause_compoment.class).findViewById(R.id.textView7));
        controller.resume();

        int[] b = blank(0, 0);
        // As in the hint test, a blank cell is selected before the hint is tapped.
        tap(cell(b[0], b[1]));
        MainActivity.tip_count = 0;
        activity.LoadAd();
        tap(activity, R.id.textView);
        controller.pause();
        idle();
        // After a hint with a loaded interstitial, leaving the activity neither opens the overlay
        // nor stops the clock.
        assertNull(overlay(activity, pause_compoment.class));
        assertFalse(pause_compoment.isPause);
    }
}
