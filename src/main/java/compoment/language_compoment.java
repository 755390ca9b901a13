/*
 * Shows a language picker overlay whose title and highlighted option follow the shared
 * MainActivity.language index (0, 1 or 2). Choosing an option sets that index, stores it under the
 * "language" key through Common, asks MainActivity to apply it and then runs the exit animation on
 * this overlay. Tapping the background only runs the exit animation.
 */
package compoment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.soltevik.Common;
import cn.com.soltevik.MainActivity;
import cn.com.soltevik.R;

public class language_compoment extends RelativeLayout {
    View view;
    TextView tw_text;
    TextView cn_text;
    TextView en_text;
    /**
     * Indexed by MainActivity.language, so its order must match the three options: index 0 picks
     * the first entry and index 2 picks "Language".
     */
    public static String[] language_arr = {"語言設定", "语言设定", "Language"};
    TextView title_text;

    public language_compoment(Context context) {
        super(context);
        init();
    }

    public void init() {
        view = inflate(getContext(), R.layout.language_compoment, this);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                Common.animate_alpha_exit_action(language_compoment.this.view);
            }
        });

//        設置動畫
        Common.animate_alpha_action(view);

        tw_text = view.findViewById(R.id.textView16);
        cn_text = view.findViewById(R.id.textView18);
        en_text = view.findViewById(R.id.textView20);

        title_text = view.findViewById(R.id.textView31);
        // MainActivity.language must already be 0 to 2 here, or the array lookup throws
        // ArrayIndexOutOfBoundsException.
        title_text.setText(language_arr[MainActivity.language]);

        tw_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                // The in-memory index is updated before setLanguage runs, and the stored string
                // mirrors it, so the two must stay in step if options are added.
                MainActivity.language = 0;
                Common.setvaluebykey("language", "0");
                MainActivity.setLanguage();
                Common.animate_alpha_exit_action(language_compoment.this.view);
            }
        });

        cn_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                MainActivity.language = 1;
                Common.setvaluebykey("language", "1");
                MainActivity.setLanguage();
                Common.animate_alpha_exit_action(language_compoment.this.view);
            }
        });

        en_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.StopClickSec(view);
                MainActivity.language = 2;
                Common.setvaluebykey("language", "2");
                MainActivity.setLanguage();
                Common.animate_alpha_exit_action(language_compoment.this.view);
            }
        });

        // Only the option matching the current index is drawn in opaque red; any other value
        // leaves all three in their layout colour.
        if (MainActivity.language == 0)
            tw_text.setTextColor(Color.argb(255, 255, 0, 0));
        if (MainActivity.language == 1)
            cn_text.setTextColor(Color.argb(255, 255, 0, 0));
        if (MainActivity.language == 2)
            en_text.setTextColor(Color.argb(255, 255, 0, 0));


    }
}
