/*
 * Builds the new-game overlay. Its labels come from three-entry arrays picked by
 * MainActivity.language, and each difficulty row shows the values stored under its own progress
 * key and time key, read through Common. Tapping a row resets the shared time and tip counters,
 * sets percentC for that difficulty, stores the level number and calls MainActivity.Reload before
 * the overlay's exit animation. Tapping the background only runs the exit animation.
 */
package compoment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.soltevik.Common;
import cn.com.soltevik.MainActivity;
import cn.com.soltevik.R;

public class new_compoment extends RelativeLayout {

    View view;
    TextView easy_textview;
    TextView medium_textview;
    TextView hard_textview;
    TextView easyRound_textview;
    TextView mediumRound_textview;
    TextView hardRound_textview;
    TextView easyBest_textview;
    TextView mediumBest_textview;
    TextView hardBest_textview;
    /**
     * Each label array holds one entry per language index 0 to 2, so every array must keep that
     * length and order.
     */
    public static String easy_arr[] = {"簡單", "简单", "Easy"};
    public static String medium_arr[] = {"普通", "普通", "Normal"};
    public static String hard_arr[] = {"困難", "困难", "Hard"};
    public static String best_arr[] = {"最佳", "最佳", "Best"};
    public static String newgame_arr[] = {"新遊戲", "新游戏", "New Game"};
    TextView title_textview;
    ConstraintLayout easy_cl;
    ConstraintLayout medium_cl;
    ConstraintLayout hard_cl;

    public new_compoment(Context context) {
        super(context);
        init();
    }


    public void init() {
        view = inflate(getContext(), R.layout.new_compoment, this);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                // Here view is the onClick parameter, which is the same object the listener was
                // set on: the inflated view field.
                Common.animate_alpha_exit_action(view);

            }
        });

//        設置動畫
        Common.animate_alpha_action(view);

        title_textview = view.findViewById(R.id.textView25);
        title_textview.setText(newgame_arr[MainActivity.language]);

        easy_textview = view.findViewById(R.id.textView21);
        medium_textview = view.findViewById(R.id.textView24);
        hard_textview = view.findViewById(R.id.textView28);
        easy_textview.setText(easy_arr[MainActivity.language]);
        medium_textview.setText(medium_arr[MainActivity.language]);
        hard_textview.setText(hard_arr[MainActivity.language]);

        easyRound_textview = view.findViewById(R.id.textView22);
        mediumRound_textview = view.findViewById(R.id.textView26);
        hardRound_textview = view.findViewById(R.id.textView29);
        // Shows the stored count against a fixed 1000, so a stored "12" reads "12 / 1000"; the
        // keys are "easy", "normal" and "hard", not the translated labels.
        easyRound_textview.setText(Common.getvaluebykey("easy") + " / 1000");
        mediumRound_textview.setText(Common.getvaluebykey("normal") + " / 1000");
        hardRound_textview.setText(Common.getvaluebykey("hard") + " / 1000");

        easyBest_textview = view.findViewById(R.id.textView23);
        mediumBest_textview = view.findViewById(R.id.textView27);
        hardBest_textview = view.findViewById(R.id.textView30);
        // The best line joins the translated word and the stored time with two spaces, so language
        // 2 and a stored "05:10" give "Best  05:10".
        easyBest_textview.setText(best_arr[MainActivity.language] + "  " + Common.getvaluebykey("easytime"));
        mediumBest_textview.setText(best_arr[MainActivity.language] + "  " + Common.getvaluebykey("normaltime"));
        hardBest_textview.setText(best_arr[MainActivity.language] + "  " + Common.getvaluebykey("hardtime"));

        // These ids are assigned to ConstraintLayout fields, so the views carrying them in the
        // layout must be that type, or the assignment throws ClassCastException.
        easy_cl = view.findViewById(R.id.textView16);
        medium_cl = view.findViewById(R.id.textView18);
        hard_cl = view.findViewById(R.id.textView20);

        easy_cl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                // All shared values are assigned before Reload runs, so it sees the new round's
                // settings. Between rows, only percentC and the stored level differ: 60 with "1",
                // 45 with "2" and 35 with "3".
                MainActivity.time_count = 0;
                MainActivity.tip_count = 20;
                MainActivity.percentC = 60;
                Common.setvaluebykey("level", "1");
                MainActivity.Reload();

                Common.animate_alpha_exit_action(new_compoment.this.view);

            }
        });

        medium_cl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                MainActivity.time_count = 0;
                MainActivity.tip_count = 20;
                MainActivity.percentC = 45;
                Common.setvaluebykey("level", "2");
                MainActivity.Reload();

                Common.animate_alpha_exit_action(new_compoment.this.view);

            }
        });
        hard_cl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                MainActivity.time_count = 0;
                MainActivity.tip_count = 20;
                MainActivity.percentC = 35;
                Common.setvaluebykey("level", "3");
                MainActivity.Reload();

                Common.animate_alpha_exit_action(new_compoment.this.view);

            }
        });
    }
}
