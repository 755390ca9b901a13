/*
 * Shows a pause overlay and owns the shared isPause flag: constructing the overlay sets the flag
 * to true, and tapping the play text clears it and runs the exit animation.
 */
package compoment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.soltevik.Common;
import cn.com.soltevik.R;

public class pause_compoment extends RelativeLayout {

    View view;
    /**
     * Static, so one flag is shared by every instance and can be changed from other classes;
     * win_compoment also clears it.
     */
    public static boolean isPause = false;
    TextView play_text;

    public pause_compoment(Context context) {
        super(context);
        init();
    }

    public void init() {
        view = inflate(getContext(), R.layout.pause_compoment, this);
        view.setOnClickListener(null);

//        設置動畫
        Common.animate_alpha_action(view);

        isPause = true;

        play_text = view.findViewById(R.id.textView7);
        play_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                isPause = false;
                Common.animate_alpha_exit_action(pause_compoment.this.view);

            }
        });
    }
}
