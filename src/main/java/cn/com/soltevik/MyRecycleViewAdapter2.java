/*
 * Lists rows that each label two numbered entries, where tapping the first panel calls
 * Common.present_View with MainActivity. Only mList's size is used, to set the row count; labels
 * come from the position alone.
 */
package cn.com.soltevik;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class MyRecycleViewAdapter2 extends RecyclerView.Adapter<MyRecycleViewAdapter2.MyHolder> {

    private List mList;

    MyRecycleViewAdapter2(List list) {
        mList = list;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl1;
        ConstraintLayout cl2;
        TextView t1;
        TextView t2;

        public MyHolder(View itemView) {
            super(itemView);
            cl1 = itemView.findViewById(R.id.cl1);
            cl2 = itemView.findViewById(R.id.cl2);
            t1  = itemView.findViewById(R.id.textView11);
            t2  = itemView.findViewById(R.id.textView11a);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_cell, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // Row position p shows 2p+1 and 2p+2, e.g. position 3 shows 7 and 8.
        holder.t1.setText((position * 2 + 1) + "");
        holder.t2.setText((position * 2 + 2) + "");

        // Only cl1 gets a listener, and it passes the same arguments for every row, so the row's
        // numbers do not reach the opened screen.
        holder.cl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.present_View(MainActivity.class, 0);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Each list element yields one row, holding two numbers.
        return mList.size();
    }
}
