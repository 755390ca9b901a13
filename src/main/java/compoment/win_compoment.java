/*
 * Shows the success overlay with text in the current language. Its OK action clears the pause
 * flag, resets time to 0 and tips to 20, calls MainActivity.Reload and then exits; percentC and
 * the stored level are left unchanged.
 */
package compoment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.soltevik.Common;
import cn.com.soltevik.MainActivity;
import cn.com.soltevik.R;

public class win_compoment extends RelativeLayout {
    View view;
    /**
     * Public so code outside this class can fill in the time, since init looks it up but never
     * sets its text.
     */
    public TextView time_textview;
    TextView success_textview;
    TextView ok_textview;
    public static String success_arr[] = {"挑戰成功!", "挑战成功!", "Success!"};
    public static String ok_arr[] = {"確定", "确定", "OK"};


    public win_compoment(Context context) {
        super(context);
        init();
    }

    public void init() {
        view = inflate(getContext(), R.layout.win_compoment, this);
        // A null listener still makes the root clickable, so background taps are consumed without
        // closing the overlay.
        view.setOnClickListener(null);

//        設置動畫
        Common.animate_alpha_action(view);

        success_textview = view.findViewById(R.id.textView32);
        ok_textview = view.findViewById(R.id.textView36);
        time_textview = view.findViewById(R.id.textView34);

        success_textview.setText(success_arr[MainActivity.language]);
        ok_textview.setText(ok_arr[MainActivity.language]);

        ok_textview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                pause_compoment.isPause = false;
                MainActivity.time_count = 0;
                MainActivity.tip_count = 20;
                MainActivity.Reload();
                Common.animate_alpha_exit_action(win_compoment.this.view);

            }
        });

    }
}
