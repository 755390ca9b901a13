/*
 * Runs the main screen of a 25-by-25 symbol puzzle whose cells hold the 25 symbols 1–9 and A–P,
 * with 5-by-5 boxes. onCreate seeds or restores stored settings, lays out the board and symbol
 * buttons, then starts a one-second timer that drives the clock, the hint countdown and periodic
 * ad loads. Puzzle state sits in public static arrays: answer_str marks fixed cells, board_str
 * holds the player's entries, question_str the values a hint reveals, and click_x/click_y pick the
 * cell that entries go to. Every entry, clear or hint ends in CheckFinish, which marks conflicts
 * and records a win once the board is complete and valid.
 */
package cn.com.soltevik;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import compoment.language_compoment;
import compoment.new_compoment;
import compoment.pause_compoment;
import compoment.win_compoment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends the framework Activity directly, so onKeyDown, onResume and onPause are overridden here
 * to handle the back key, the title bar and the pause overlay.
 */
public class MainActivity extends Activity{

    RelativeLayout  rl_layout,banner_rl;
    /**
     * time_count is the seconds of play, advanced only by the timer while not paused; tip_count
     * counts down from 20 seconds and a hint is allowed only when it reaches 0.
     */
    public static int   time_count=0 ,tip_count=20;
    AdView adView;
    AdRequest adRequest;
    /**
     * Views are static so the static methods Reload and setLanguage can reach them without an
     * instance.
     */
    static TextView playtime_textview,adtime_textview,restart_textview,language_textview,pause_textview,level_textview,clear_textview;
    static RecyclerView recycle;

    /**
     * send_img[i] enters array_1_P[i]; both arrays hold 25 entries, one per symbol.
     */
    public static ImageView[] send_img=new ImageView[25];
    public static boolean[]   click_bool=new boolean[25];
    public static  ImageView[][] play_img =new ImageView[25][25];
    /**
     * CheckFinish calls equals on every answer_str and board_str entry, so all 625 entries of each
     * must be non-null strings before it runs.
     */
    public static String[][]     question_str =new String[25][25];
    public static String[][]     answer_str   =new String[25][25];
    public static String[][]     board_str    =new String[25][25];
    /**
     * Target cell for symbol buttons, clear_action and tip_action; both must stay in 0..24.
     */
    public static int click_x       =0;
    public static int click_y       =0;
    /**
     * Index into every three-entry label array: 0 and 1 are the two Chinese label sets, 2 is
     * English.
     */
    public static int   language=0;

    static String[]  restart_arr=new String[]{"重新","重新","New"};
    static String[]  language_arr=new String[]{"語言","语言","Lang."};
    static String[]  pause_arr=new String[]{"暫停","暂停","Stop"};
    static String[]  clear_arr=new String[]{"刪除","删除","Clear"};
    static String[]  noad_arr=new String[]{"廣告載入未完成","广告载入未完成","Ad loading incomplete."};

    /**
     * Difficulty code set from the stored level (1→60, 2→45, 3→35); setLanguage uses it to choose
     * the level label and stored win count.
     */
    public  static  int       percentC=60;
    /**
     * Set just before an interstitial is shown, so the onPause that follows skips the pause
     * overlay once.
     */
    public  Boolean           isAD=false;

    /**
     * Symbol table whose index ties buttons, stored board text and the image arrays together;
     * TextToInt maps a symbol back to its index.
     */
    public static  String[] array_1_P=new String[]{"1","2","3","4","5",
            "6","7","8","9","A","B",
            "C","D","E","F","G","H",
            "I","J","K","L","M","N",
            "O","P"};
    /**
     * Null while no interstitial is ready; the timer keeps requesting one every 5 seconds until a
     * load succeeds.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Common.setTitleBar(this);

        // An empty stored value is treated as unset; each level starts with a win count of 1 and a
        // best time of "00:00:00", which CheckFinish reads as no record.
        if(Common.getvaluebykey("level").equals("")){  Common.setvaluebykey("level","1");        }
        if(Common.getvaluebykey("easy").equals("")){   Common.setvaluebykey("easy","1");        Common.setvaluebykey("easytime","00:00:00");  }
        if(Common.getvaluebykey("normal").equals("")){ Common.setvaluebykey("normal","1");      Common.setvaluebykey("normaltime","00:00:00");  }
        if(Common.getvaluebykey("hard").equals("")){   Common.setvaluebykey("hard","1");        Common.setvaluebykey("hardtime","00:00:00");  }
        // Locale.toString gives forms like "zh_TW", so a Taiwan locale picks 0, a mainland China
        // locale picks 1 and any other locale picks 2.
        if(Common.getvaluebykey("language").equals("")){   String app_language=""+Locale.getDefault();

            if(app_language.contains("zh_TW")){ Common.setvaluebykey("language","0"); }else
            if(app_language.contains("zh_CN")){ Common.setvaluebykey("language","1"); }else
            {                                   Common.setvaluebykey("language","2");}
        }
        // Integer.parseInt throws if the stored language is not a number.
        language=Integer.parseInt(Common.getvaluebykey("language"));


         restart_textview = findViewById(R.id.textView12);
         language_textview= findViewById(R.id.textView13);
         pause_textview   = findViewById(R.id.textView14);
         level_textview   = findViewById(R.id.textView4);
         clear_textview   = findViewById(R.id.textView15);

         playtime_textview= findViewById(R.id.textView2);
         adtime_textview= findViewById(R.id.textView);


         send_img[0] = findViewById(R.id.send_btn0);
         send_img[1] = findViewById(R.id.send_btn1);
         send_img[2] = findViewById(R.id.send_btn2);
         send_img[3] = findViewById(R.id.send_btn3);
         send_img[4] = findViewById(R.id.send_btn4);
         send_img[5] = findViewById(R.id.send_btn5);
         send_img[6] = findViewById(R.id.send_btn6);
         send_img[7] = findViewById(R.id.send_btn7);
         send_img[8] = findViewById(R.id.send_btn8);
         send_img[9] = findViewById(R.id.send_btn9);
         send_img[10] = findViewById(R.id.send_btn10);
         send_img[11] = findViewById(R.id.send_btn11);
         send_img[12] = findViewById(R.id.send_btn12);
         send_img[13] = findViewById(R.id.send_btn13);
         send_img[14] = findViewById(R.id.send_btn14);
         send_img[15] = findViewById(R.id.send_btn15);
         send_img[16] = findViewById(R.id.send_btn16);
         send_img[17] = findViewById(R.id.send_btn17);
         send_img[18] = findViewById(R.id.send_btn18);
         send_img[19] = findViewById(R.id.send_btn19);
         send_img[20] = findViewById(R.id.send_btn20);
         send_img[21] = findViewById(R.id.send_btn21);
         send_img[22] = findViewById(R.id.send_btn22);
         send_img[23] = findViewById(R.id.send_btn23);
         send_img[24] = findViewById(R.id.send_btn24);

        // Buttons start disabled; finalI freezes the loop index so each listener writes its own
        // symbol into the current cell and rechecks the board.
        for(int i=0;i<send_img.length;i++){ send_img[i].setEnabled(false);  final int finalI=i;
            send_img[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {   Common.StopClickSec(v);
                    board_str[click_x][click_y]=array_1_P[finalI];      CheckFinish(); } });  }

        rl_layout      = this.findViewById(R.id.rl);

        // Trim the board width so it divides evenly into 25 cells.
        int w_m_pading=(Common.global_width-15)%25;
        // The remainder plus the 15-pixel inset is removed, so board_w divides by 25; with a width
        // of 1080, 1065 % 25 = 15, w_m_pading2 = 30 and board_w = 1050, i.e. 42-pixel cells.
        int w_m_pading2=w_m_pading+15;
        int board_w=Common.global_width-w_m_pading2;

        recycle = new RecyclerView(this);
        // The board is square and gets the same left and top margin, e.g. (1080 - 1050) / 2 = 15
        // pixels.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(board_w,board_w);
        layoutParams.setMargins((Common.global_width-board_w)/2,(Common.global_width-board_w)/2,0,0);
        rl_layout.addView(recycle,layoutParams);


        // Six 5-pixel horizontal lines mark the edges of the 5-by-5 boxes, every board_w/5 pixels
        // (210 for a 1050 board); the -2 offset centres each line on the edge and the extra 5 of
        // width covers the corner.
        for(int s=0;s<6;s++){
            ImageView img=new ImageView(this);
            RelativeLayout.LayoutParams layoutparams=new RelativeLayout.LayoutParams(board_w+5,5);
            img.setBackgroundColor(Color.parseColor("#004E65"));
            int left_margin=(Common.global_width-board_w)/2;
            layoutparams.setMargins(left_margin-2,left_margin+board_w/5*s-2,0,0);
            rl_layout.addView(img,layoutparams); }

        // Six vertical lines, placed the same way as the horizontal ones.
        for(int s=0;s<6;s++){
            ImageView img=new ImageView(this);
            RelativeLayout.LayoutParams layoutparams=new RelativeLayout.LayoutParams(5,board_w);
            img.setBackgroundColor(Color.parseColor("#004E65"));
            int left_margin=(Common.global_width-board_w)/2;
            layoutparams.setMargins(left_margin+board_w/5*s-2,left_margin,0,0);
            rl_layout.addView(img,layoutparams); }

        // Only levels "1" to "3" set percentC; any other stored level leaves the previous value.
        if(Common.getvaluebykey("level").equals("1")){      percentC=60;
            level_textview.setText(new_compoment.easy_arr  [language]+"("+Common.getvaluebykey("easy")+")");   }
        if(Common.getvaluebykey("level").equals("2")){      percentC=45;
            level_textview.setText(new_compoment.easy_arr[language]+"("+Common.getvaluebykey("normal")+")");   }
        if(Common.getvaluebykey("level").equals("3")){      percentC=35;
            level_textview.setText(new_compoment.easy_arr[language]+"("+Common.getvaluebykey("hard")+")");     }

        // Reload builds the board adapter and already calls setLanguage, which sets the level
        // label from percentC.
        Reload(); setLanguage();

        // run executes on the Timer's own thread, so the pause check happens there and all view
        // work is posted to the UI thread.
        TimerTask task = new TimerTask(){ // 定時執行
            public void run() { if(pause_compoment.isPause){return;}
                runOnUiThread(new Runnable() {
                    public void run() {
                        time_count+=1;

                        // At 5, 10, 15 … seconds an interstitial load starts only if none is held;
                        // the banner reloads every 20 seconds.
                        if(time_count%5==0&&mInterstitialAd==null){ LoadAd(); }
                        if(time_count%20==0){ LoadBanner(); }

                        // Splits seconds into two-digit fields; 3725 gives h=1,
                        // m=(3725-3600)/60=2, s=5 and shows "01:02:05". Hours past 99 simply show
                        // more digits.
                        int h=time_count/3600;             String playtime= ""+h;
                        int m=(time_count-h*3600)/60;      String playmin = ""+m;
                        int s=(time_count-h*3600-m*60);    String playsec = ""+s;

                        if(h<10){playtime="0"+playtime;}
                        if(m<10){playmin ="0"+playmin ;}
                        if(s<10){playsec ="0"+playsec ;}
                        playtime_textview.setText(playtime+":"+playmin+":"+playsec);

                        // The countdown stops at 0 and shows as "00:07" for 7 seconds left.
                        tip_count-=1; if(tip_count<0){tip_count=0;}
                        String tips=""+tip_count;
                        if(tip_count<10){tips="0"+tips;}
                        adtime_textview.setText("00:"+tips);
                    } }); } }; Timer timer = new Timer();  timer.schedule(task, 0, 1000);
        banner_rl= findViewById(R.id.textView5);

        // The completion listener is empty, so nothing here waits for initialization before
        // loading ads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner is created once; LoadBanner later reuses this view and adRequest.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        RelativeLayout.LayoutParams layoutparams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        banner_rl.addView(adView,layoutparams);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
        adRequest = new AdRequest.Builder().build();

        LoadBanner();


    }

    /**
     * Sends the same prebuilt AdRequest each time, replacing the banner's current ad.
     */
    public void   LoadBanner(){
        adView.loadAd(adRequest);
    }

    /**
     * The callbacks set mInterstitialAd on success and clear it on failure, which makes the timer
     * try again.
     */
    public void LoadAd(){
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        Log.i("xxxxx", "onAdLoaded");


                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i("xxxxx", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Each label array is indexed by language, so language must be 0, 1 or 2; the level label is
     * chosen by percentC, and any other value leaves it unchanged.
     */
    public static void  setLanguage(){

        restart_textview .setText(restart_arr[language]);
        language_textview.setText(language_arr[language]);
        pause_textview   .setText(pause_arr[language]);
        clear_textview   .setText(clear_arr[language]);
        if(percentC==60){level_textview.setText(new_compoment.easy_arr  [language]+"("+Common.getvaluebykey("easy")     +")");
        }
        if(percentC==45){level_textview.setText(new_compoment.medium_arr[language]+"("+Common.getvaluebykey("normal")+")");
        }
        if(percentC==35){level_textview.setText(new_compoment.hard_arr  [language]+"("+Common.getvaluebykey("hard")   +")");
        }
    }

    /**
     * Resets the symbol buttons to their default images and disabled state, then replaces the
     * layout manager and adapter with a fresh 25-entry list so the board redraws from the static
     * arrays.
     */
    public static void  Reload(){
        for(int s=0;s<send_img.length;s++){
            send_img[s].setImageResource(Common.default_img[s]);
            send_img[s].setEnabled(false);
        }
        mList = new ArrayList<String>();
        for (int i = 0; i <25; i++) {    mList.add(""+i); }
        LinearLayoutManager manager = new LinearLayoutManager(Common.global_activity,RecyclerView.VERTICAL,false);
        MyRecycleViewAdapter adapter = new MyRecycleViewAdapter(mList);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        setLanguage();
    }

    /**
     * Returning without calling super keeps the Activity's default back handling from starting.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;// The back key is ignored.
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void onResume() { super.onResume();
        Common.setTitleBar(this); }

    /**
     * Leaving the app shows the pause overlay unless a pause is already active; the pause caused
     * by showing an interstitial only clears isAD.
     */
    protected void onPause() { super.onPause();
        if(isAD){   isAD=false;    }else{
        if (!pause_compoment.isPause) {
            addContentView(new pause_compoment(this), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }}
    }

    /**
     * Rebuilt by each Reload with the strings "0" to "24".
     */
    private static List mList;

    /**
     * Linear scan for the symbol's index, e.g. "A" gives 9; an unknown value falls back to 0.
     */
    public int  TextToInt(String value){    int id=0;
    for(int s=0;s<array_1_P.length;s++){     if(array_1_P[s].equals(value)){ id=s; } } return id; }

    /**
     * Assumes the board is complete until an empty fillable cell or any clash says otherwise;
     * every filled fillable cell is redrawn as valid or as an error.
     */
    public void  CheckFinish(){     boolean cb=true;

        for(int x=0;x<25;x++){
        // Only cells with no fixed value are checked; fixed cells in answer_str take part only as
        // values to clash with.
        for(int y=0;y<25;y++){     if(answer_str[x][y].equals("")){
                if(board_str[x][y].equals("")){ cb=false; }else{

                     boolean cb_l=true;
                    // Scans every other cell sharing y, against both entries and fixed values.
                    for(int xx=0;xx<25;xx++){
                        if((board_str[x][y].equals(board_str[xx][y])||board_str[x][y].equals(answer_str[xx][y]))&&xx!=x){ cb_l=false; cb=false; }
                    }
                    // Scans every other cell sharing x.
                    for(int yy=0;yy<25;yy++){
                        if((board_str[x][y].equals(board_str[x][yy])||board_str[x][y].equals(answer_str[x][yy]))&&yy!=y){ cb_l=false; cb=false; }
                    }
                    // xa and yb give the box origin, e.g. x=12 gives xa=2, rows 10–14; cells
                    // sharing x or y with the current cell are skipped here because the two scans
                    // above cover them.
                    int xa=x/5; int yb=y/5;
                    for(int xx=0;xx<5;xx++){
                        for(int yy=0;yy<5;yy++){ if((board_str[x][y].equals(board_str[xx+xa*5][yy+yb*5])||board_str[x][y].equals(answer_str[xx+xa*5][yy+yb*5]))&&xx+xa*5!=x&&yy+yb*5!=y){ cb_l=false; cb=false; }
                    } }

                    // Both image arrays are indexed by the symbol's position in array_1_P.
                    if(cb_l){   play_img [x][y].setImageResource(Common.set_img[TextToInt(board_str[x][y])]); }else{
                                play_img [x][y].setImageResource(Common.error_img[TextToInt(board_str[x][y])]);
                    }

        } } } }

        // Setting isPause stops the timer, which freezes time_count at the finishing time shown on
        // the win overlay.
        if(cb){ pause_compoment.isPause=true;
            win_compoment win_viewer=new win_compoment(this); addContentView(win_viewer,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            int h=time_count/3600;             String playtime= ""+h;
            int m=(time_count-h*3600)/60;      String playmin = ""+m;
            int s=(time_count-h*3600-m*60);    String playsec = ""+s;

            if(h<10){playtime="0"+playtime;}
            if(m<10){playmin ="0"+playmin ;}
            if(s<10){playsec ="0"+playsec ;}
            win_viewer.time_textview.setText(playtime+":"+playmin+":"+playsec);

            // The stored best time is turned back into seconds; it is replaced when none is
            // recorded (0) or when this run is faster, and the level's win count goes up by one
            // either way.
            if(Common.getvaluebykey("level").equals("1")){  int v_easy=Integer.parseInt(Common.getvaluebykey("easy"))+1;
                int  time=Integer.parseInt(Common.getvaluebykey("easytime").split(":")[0])*3600+Integer.parseInt(Common.getvaluebykey("easytime").split(":")[1])*60+Integer.parseInt(Common.getvaluebykey("easytime").split(":")[2]);

                if(time==0||time_count<time) {
                    Common.setvaluebykey("easytime",playtime+":"+playmin+":"+playsec);
                }
                Common.setvaluebykey("easy",""+v_easy);             }

            if(Common.getvaluebykey("level").equals("2")){  int v_normal=Integer.parseInt(Common.getvaluebykey("normal"))+1;
                int  time=Integer.parseInt(Common.getvaluebykey("normaltime").split(":")[0])*3600+Integer.parseInt(Common.getvaluebykey("normaltime").split(":")[1])*60+Integer.parseInt(Common.getvaluebykey("normaltime").split(":")[2]);
                if(time==0||time_count<time) {
                    Common.setvaluebykey("normaltime",playtime+":"+playmin+":"+playsec);
                }
                Common.setvaluebykey("normal",""+v_normal);         }

            if(Common.getvaluebykey("level").equals("3")){ int  v_hard=Integer.parseInt(Common.getvaluebykey("hard"))+1;
                int  time=Integer.parseInt(Common.getvaluebykey("hardtime").split(":")[0])*3600+Integer.parseInt(Common.getvaluebykey("hardtime").split(":")[1])*60+Integer.parseInt(Common.getvaluebykey("hardtime").split(":")[2]);

                if(time==0||time_count<time) {  Common.setvaluebykey("hardtime",playtime+":"+playmin+":"+playsec);
                }
                Common.setvaluebykey("hard",""+v_hard);             }
         }
    }

    public void pause_action(View view){
        addContentView(new pause_compoment(this), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    public void refresh_action(View view){ Common.StopClickSec(view);
        addContentView(new new_compoment(this), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only fillable cells can be cleared; image resource 0 removes the drawn symbol.
     */
    public void clear_action(View view){
       if(answer_str[click_x][click_y].equals("")){          board_str[click_x][click_y]="";  play_img[click_x][click_y].setImageResource(0);  CheckFinish(); }
    }

    /**
     * A hint needs a fillable cell, a finished countdown and a loaded interstitial; both ad
     * branches restart the 20-second countdown.
     */
    public void tip_action(View view){  if(!answer_str[click_x][click_y].equals("")){return;}

        if( tip_count > 0 ){
            Toast.makeText(this,noad_arr[language],Toast.LENGTH_SHORT).show();        return;
        }

        // isAD is set before show, because showing the ad pauses this activity and onPause reads
        // it.
        if (mInterstitialAd != null) {  isAD=true;

            mInterstitialAd.show(this);
            tip_count=20;
            mInterstitialAd=null;
        } else {
            tip_count=20;
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Toast.makeText(this,noad_arr[language],Toast.LENGTH_SHORT).show();   return;
        }




      // The revealed value moves into answer_str, so the cell becomes fixed, and the player's
      // entry there is dropped before the board is rechecked.
      if(answer_str[click_x][click_y].equals("")){ for(int s=0;s<send_img.length;s++){
          send_img[s].setImageResource(Common.default_img[s]);
          send_img[s].setEnabled(false);
      }
          board_str[click_x][click_y]="";
          answer_str[click_x][click_y]=question_str[click_x][click_y]; MyRecycleViewAdapter.setNum(click_x,click_y,answer_str[click_x][click_y]);  CheckFinish(); }
    }

    /**
     * The language overlay is laid over the whole screen like the pause and new-game overlays.
     */
    public void language_action(View view){ Common.StopClickSec(view);
        addContentView(new language_compoment(this), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
 }
