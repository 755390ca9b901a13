/*
 * Launches MainActivity from the manifest and prints its screen: first the seven labels on one
 * line, then the 25×25 board, with givens as their symbols and blanks as dots. It asserts nothing
 * and fails only if the launch or a cast fails.
 */
package cn.com.soltevik;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start (README): the host launches MainActivity, and this prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Play.launch().get();
        int[] labels = {R.id.textView, R.id.textView2, R.id.textView4, R.id.textView12, R.id.textView13, R.id.textView14, R.id.textView15};
        StringBuilder screen = new StringBuilder();
        for (int id : labels) screen.append(((TextView) activity.findViewById(id)).getText()).append("   ");
        for (int y = 0; y < 25; y++) {
            screen.append('\n');
            // x is the inner loop, so each printed line is one row y.
            for (int x = 0; x < 25; x++) screen.append(Play.given(x, y) ? MainActivity.answer_str[x][y] : ".").append(' ');
        }
        System.out.println(screen);
    }
}
