/*
 * Fills a 25x25 board of image cells from the rows of a RecyclerView, deals a random puzzle once
 * the last row is bound, and reacts to taps on cells. Binding stores each row's 25 ImageViews into
 * MainActivity.play_img[column][row], which every other method reads. A tap goes through
 * CheckRegion, which clears all highlights and flags, then walks the row, column and 5x5 block;
 * checkClick marks each symbol it finds there as taken in MainActivity.click_bool. Those flags
 * then pick enabled, error or disabled images for the MainActivity.send_img buttons.
 */
package cn.com.soltevik;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class MyRecycleViewAdapter extends RecyclerView.Adapter<MyRecycleViewAdapter.MyHolder> {

    /**
     * Read only by getItemCount, so its size sets how many rows are bound; the elements themselves
     * are never used.
     */
    private List mList;
    /**
     * Set on the first bind of row 24 so a later rebind of that row, such as after scrolling back,
     * does not deal a new puzzle over the current one.
     */
    private boolean mDealt;

    MyRecycleViewAdapter(List list) {
        mList = list;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Slot i holds the view with id img{i}, so array index equals the cell's first index in
         * play_img.
         */
        ImageView[] img = new ImageView[25];

        public MyHolder(View itemView) {
            super(itemView);
            img[0] = itemView.findViewById(R.id.img0);
            img[1] = itemView.findViewById(R.id.img1);
            img[2] = itemView.findViewById(R.id.img2);
            img[3] = itemView.findViewById(R.id.img3);
            img[4] = itemView.findViewById(R.id.img4);
            img[5] = itemView.findViewById(R.id.img5);
            img[6] = itemView.findViewById(R.id.img6);
            img[7] = itemView.findViewById(R.id.img7);
            img[8] = itemView.findViewById(R.id.img8);
            img[9] = itemView.findViewById(R.id.img9);
            img[10] = itemView.findViewById(R.id.img10);
            img[11] = itemView.findViewById(R.id.img11);
            img[12] = itemView.findViewById(R.id.img12);
            img[13] = itemView.findViewById(R.id.img13);
            img[14] = itemView.findViewById(R.id.img14);
            img[15] = itemView.findViewById(R.id.img15);
            img[16] = itemView.findViewById(R.id.img16);
            img[17] = itemView.findViewById(R.id.img17);
            img[18] = itemView.findViewById(R.id.img18);
            img[19] = itemView.findViewById(R.id.img19);
            img[20] = itemView.findViewById(R.id.img20);
            img[21] = itemView.findViewById(R.id.img21);
            img[22] = itemView.findViewById(R.id.img22);
            img[23] = itemView.findViewById(R.id.img23);
            img[24] = itemView.findViewById(R.id.img24);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_cell, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // Each bind overwrites the row's 25 entries in play_img with this holder's views, so the
        // shared grid always points at the views currently showing that row.
        for (int i = 0; i < 25; i++) {
            MainActivity.play_img[i][position] = holder.img[i];
            final int finalI = i;
            // finalI and position are captured by value, so each listener reports the cell it was
            // created for, e.g. the third image in row 4 calls CheckRegion(2, 4).
            MainActivity.play_img[i][position].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("xxxxx", "X = " + finalI + "   Y = " + position);
                    CheckRegion(finalI, position);
                }
            });
        }

        // setNum below touches play_img in all 25 rows, so every row's views must already have
        // been stored by earlier binds when this runs.
        if (position == 24 && !mDealt) {
            mDealt = true;
            // Math.random() is below 1, so the index runs from 0 to length minus 1 and any puzzle
            // resource can be picked.
            int puzzle = (int) (Math.random() * Common.sudoku25_list.length);
            String[] cells = Common.global_activity.getString(Common.sudoku25_list[puzzle]).split(",");
            for (int i = 0; i < cells.length; i++) {
                // The comma-separated values run row by row: i = 30 gives y = 1 and x = 5, the
                // sixth cell of the second row.
                int y = i / 25;
                int x = i % 25;
                MainActivity.question_str[x][y] = cells[i];
                MainActivity.answer_str[x][y] = cells[i];
                // The board starts with no entries for the new puzzle.
                MainActivity.board_str[x][y] = "";
            }

            // For 625 values and percentC = 40, hide_num = 625 * 60 / 100 = 375 cells are blanked,
            // leaving 250 shown.
            int hide_num = cells.length * (100 - MainActivity.percentC) / 100;
            do {
                int y = (int) (Math.random() * 25);
                int x = (int) (Math.random() * 25);
                // Only a cell that still has a value counts toward hide_num, so picking an already
                // blanked cell just draws again.
                if (!MainActivity.answer_str[y][x].equals("")) {
                    MainActivity.answer_str[y][x] = "";
                    hide_num--;
                }
            } while (hide_num != 0);

            // Hidden cells hold "" and setNum ignores that, so only the shown values get an image
            // here.
            for (int j = 0; j < 25; j++) {
                for (int k = 0; k < 25; k++) {
                    setNum(j, k, MainActivity.answer_str[j][k]);
                }
            }
        }

    }

    /**
     * Marks the symbol at (x, y) as used by clearing its flag in click_bool; it only ever clears
     * flags, so CheckRegion must reset them first.
     */
    public void checkClick(int x, int y) {

        // The tapped cell itself is skipped so its own value does not rule itself out.
        if (MainActivity.click_x == x && MainActivity.click_y == y) {
            return;
        }

        String check_str = MainActivity.answer_str[x][y];
        // A blanked cell falls back to board_str, so values in board_str for hidden cells also
        // count.
        if (check_str.equals("")) {
            check_str = MainActivity.board_str[x][y];
        }
        // Symbols 1 to 9 map to indexes 0 to 8 and A to P to 9 to 24, e.g. "C" clears
        // click_bool[11]; "" or any other string changes nothing.
        switch (check_str) {
            case "1":
                MainActivity.click_bool[0] = false;
                break;
            case "2":
                MainActivity.click_bool[1] = false;
                break;
            case "3":
                MainActivity.click_bool[2] = false;
                break;
            case "4":
                MainActivity.click_bool[3] = false;
                break;
            case "5":
                MainActivity.click_bool[4] = false;
                break;
            case "6":
                MainActivity.click_bool[5] = false;
                break;
            case "7":
                MainActivity.click_bool[6] = false;
                break;
            case "8":
                MainActivity.click_bool[7] = false;
                break;
            case "9":
                MainActivity.click_bool[8] = false;
                break;
            case "A":
                MainActivity.click_bool[9] = false;
                break;
            case "B":
                MainActivity.click_bool[10] = false;
                break;
            case "C":
                MainActivity.click_bool[11] = false;
                break;
            case "D":
                MainActivity.click_bool[12] = false;
                break;
            case "E":
                MainActivity.click_bool[13] = false;
                break;
            case "F":
                MainActivity.click_bool[14] = false;
                break;
            case "G":
                MainActivity.click_bool[15] = false;
                break;
            case "H":
                MainActivity.click_bool[16] = false;
                break;
            case "I":
                MainActivity.click_bool[17] = false;
                break;
            case "J":
                MainActivity.click_bool[18] = false;
                break;
            case "K":
                MainActivity.click_bool[19] = false;
                break;
            case "L":
                MainActivity.click_bool[20] = false;
                break;
            case "M":
                MainActivity.click_bool[21] = false;
                break;
            case "N":
                MainActivity.click_bool[22] = false;
                break;
            case "O":
                MainActivity.click_bool[23] = false;
                break;
            case "P":
                MainActivity.click_bool[24] = false;
                break;
        }
    }


    /**
     * Shows a symbol's image on play_img[a][b] using the same mapping as checkClick, e.g. "B" uses
     * default_img[10]; "" matches no case and leaves the cell's image as it is.
     */
    public static void setNum(int a, int b, String play_data) {

        switch (play_data) {
            case "1":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[0]);
                break;
            case "2":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[1]);
                break;
            case "3":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[2]);
                break;
            case "4":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[3]);
                break;
            case "5":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[4]);
                break;
            case "6":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[5]);
                break;
            case "7":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[6]);
                break;
            case "8":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[7]);
                break;
            case "9":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[8]);
                break;
            case "A":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[9]);
                break;
            case "B":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[10]);
                break;
            case "C":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[11]);
                break;
            case "D":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[12]);
                break;
            case "E":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[13]);
                break;
            case "F":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[14]);
                break;
            case "G":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[15]);
                break;
            case "H":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[16]);
                break;
            case "I":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[17]);
                break;
            case "J":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[18]);
                break;
            case "K":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[19]);
                break;
            case "L":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[20]);
                break;
            case "M":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[21]);
                break;
            case "N":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[22]);
                break;
            case "O":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[23]);
                break;
            case "P":
                MainActivity.play_img[a][b].setImageResource(Common.default_img[24]);
                break;
        }
    }

    /**
     * Handles a tap: remembers the cell, clears highlights, recomputes which symbols are free
     * there, then updates the send_img buttons.
     */
    public void CheckRegion(int x, int y) {

        MainActivity.click_x = x;
        MainActivity.click_y = y;

        // All 625 backgrounds are reset first because the region methods only ever set the
        // selected background.
        for (int i = 0; i < 25; i++) {
            for (int j = 0; j < 25; j++) {
                MainActivity.play_img[i][j].setBackgroundResource(R.drawable.small_stroke_unselect);
            }
        }

        // Every symbol starts enabled and available; the region walks below can only take
        // availability away.
        for (int i = 0; i < MainActivity.click_bool.length; i++) {
            MainActivity.send_img[i].setEnabled(true);
            MainActivity.click_bool[i] = true;
        }

        // click_x and click_y must be set before these calls, since checkClick uses them to skip
        // the tapped cell.
        RowRegion(x);
        ColumnRegion(y);
        BlockRegion(x, y);

        // A blank answer cell is one the player may fill, so each button shows set_img if its
        // symbol is still free or error_img if the row, column or block already holds it.
        if (MainActivity.answer_str[x][y].equals("")) {
            for (int i = 0; i < MainActivity.click_bool.length; i++) {
                if (MainActivity.click_bool[i]) {

                    MainActivity.send_img[i].setImageResource(Common.set_img[i]);

                } else {
                    MainActivity.send_img[i].setImageResource(Common.error_img[i]);

                }
            }
        } else {
            // A given cell cannot be changed, so every button shows its default image and is
            // disabled.
            for (int i = 0; i < MainActivity.send_img.length; i++) {
                MainActivity.send_img[i].setImageResource(Common.default_img[i]);
                MainActivity.send_img[i].setEnabled(false);
            }
        }

    }

    /**
     * Highlights and checks all 25 cells whose second index is y, which is row y as bound by the
     * adapter.
     */
    public void ColumnRegion(int y) {
        for (int i = 0; i < 25; i++) {
            MainActivity.play_img[i][y].setBackgroundResource(R.drawable.small_stroke_select);
            checkClick(i, y);
        }
    }

    /**
     * Highlights and checks all 25 cells whose first index is x, one per bound row.
     */
    public void RowRegion(int x) {
        for (int i = 0; i < 25; i++) {
            MainActivity.play_img[x][i].setBackgroundResource(R.drawable.small_stroke_select);
            checkClick(x, i);
        }
    }

    /**
     * Cells shared with the row or column walk are checked again, which is harmless because
     * checkClick only clears flags.
     */
    public void BlockRegion(int x, int y) {
        int block_x = x / 5;  // 0-4取0 5-9取1 除5取Block位置行
        int block_y = y / 5;  // 0-4取0 5-9取1 除5取Block位置列
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                // For x = 7 and y = 13, block_x = 1 and block_y = 2, so the walk covers first
                // indexes 5 to 9 and second indexes 10 to 14.
                MainActivity.play_img[block_x * 5 + i][block_y * 5 + j].setBackgroundResource(R.drawable.small_stroke_select);
                checkClick(block_x * 5 + i, block_y * 5 + j);
            }
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
