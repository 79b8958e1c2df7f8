/*
 * Shows loan entries as rows with an image, fetched from HttpUrl.IMG_URL plus the entry's image
 * path, and a title. Tapping a row opens LoanMapActivity and passes the whole entry as the
 * "KeyWord" extra. The list can be swapped through setLoans, which rebinds all rows.
 */
package com.galritia.platform.adpater.loanToolBox;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.loanToolBox.LoanListBean;
import com.galritia.platform.view.activity.loantoolbox.LoanMapActivity;

import java.io.Serializable;
import java.util.List;

public class LoanToolBoxListAdpater extends RecyclerView.Adapter<LoanToolBoxListAdpater.InfoViewHolder> {

    private OnItemClickListener clickListener;
    private Context context;
    private List<LoanListBean> loans;

    public LoanToolBoxListAdpater(Context context, List<LoanListBean> loans) {
        this.context = context;
        this.loans = loans;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_tool_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, final int position) {

        Log.e("xxx", "xxx position =" + position);

        // The image URL is the server prefix joined to the entry's relative image path, loaded
        // with the application context rather than the adapter's context.
        ImageLoader2.load(GalriTiaApplication.getAppContext(), HttpUrl.IMG_URL + loans.get(position).getImage(), holder.logoView);

        holder.titleView.setText(loans.get(position).getTitle());
        // The click opens the map screen directly from the adapter, using the context given to the
        // constructor.
        holder.listItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoanMapActivity.class);
                // The entry travels as a Serializable extra, so LoanListBean must implement
                // Serializable or this cast throws ClassCastException when the row is tapped.
                intent.putExtra("KeyWord", (Serializable) loans.get(position));
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count is the size of the current list, so loans must be set before the list is laid
        // out.
        return loans.size();
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;
        private TextView titleView;
        private View listItemView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.image_logo);
            titleView = itemView.findViewById(R.id.product_title);
            listItemView = itemView.findViewById(R.id.list_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setLoans(List<LoanListBean> items) {
        this.loans = items;
        notifyDataSetChanged(); // 通知适配器数据已更新
    }

    public void setClickListener(OnItemClickListener adapterClickListener) {
        this.clickListener = adapterClickListener;
    }
}
