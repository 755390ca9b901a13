/*
 * Hosts MyRecycleViewAdapter2 in a bare RecyclerView inside a launched MainActivity and checks
 * both the row labels and the effect of a tap. With three items, every row is laid out, and each
 * row labels two levels. Tapping the left level of a row starts MainActivity again and finishes
 * the current one.
 */
package cn.com.soltevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyRecycleViewAdapter2Test {
    @Test
    public void rowsReadTwoLevelsEachAndTheLeftOneOpensTheGame() throws Exception {
        MainActivity activity = Play.launch().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MyRecycleViewAdapter2(Arrays.asList("0", "1", "2")));
        // The list replaces the game screen, so it is laid out on its own; the idle that follows
        // lets layout and binding run.
        activity.setContentView(list);
        Play.idle();

        assertEquals(3, list.getChildCount());
        // Item "1" shows 2 * 1 + 1 = 3 on the left and 2 * 1 + 2 = 4 on the right.
        assertEquals("3", ((TextView) list.getChildAt(1).findViewById(R.id.textView11)).getText().toString());
        assertEquals("4", ((TextView) list.getChildAt(1).findViewById(R.id.textView11a)).getText().toString());

        Play.tap(list.getChildAt(0).findViewById(R.id.cl1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The current activity finishes once the next one has been started.
        assertTrue(activity.isFinishing());
    }
}
