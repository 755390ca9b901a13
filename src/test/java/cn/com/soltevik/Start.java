package cn.com.soltevik;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(android.app.Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(((TextView) activity.findViewById(R.id.textView4)).getText());
        for (int y = 0; y < 25; y++) {
            StringBuilder row = new StringBuilder();
            for (int x = 0; x < 25; x++) row.append(MainActivity.answer_str[x][y] == null || MainActivity.answer_str[x][y].isEmpty() ? "." : MainActivity.answer_str[x][y]);
            System.out.println(row);
        }
        System.out.println(MainActivity.recycle.getChildCount() + " rows, height " + MainActivity.recycle.getChildAt(0).getHeight());
    }
}
