/*
 * Binds a list of order entries into rows that show a logo, a name and a price, plus either a
 * finish time with a details button (state 1) or a live countdown to the order's expire_time. When
 * the countdown reaches zero, the countdown button appears in its place. Each view holder owns at
 * most one CountDownTimer: a bind cancels the old one before starting a new one, detaching from
 * the window cancels it, and reattaching restarts it if the row is still in countdown mode. Taps
 * on the expired button go to the listener given through setCountdownListener, and setOrders swaps
 * the list and rebinds every row.
 */
package com.galritia.platform.adpater.homeAdpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.homeecommend.ConsultDetailsBean;
import com.galritia.platform.module.common.utils.HeDateUtils;
import com.galritia.platform.view.activity.personalcenter.AddAssessActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PgjgAdapter1 extends RecyclerView.Adapter<PgjgAdapter1.InfoViewHolder> {

    private Context context;
    private List<ConsultDetailsBean.InfoBean.OrderListBean> orders;
    private Map<Integer, Boolean> orderStates = new HashMap<>();

    public PgjgAdapter1(Context context, List<ConsultDetailsBean.InfoBean.OrderListBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pgjg_list_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are recycled, so a timer left over from an earlier order would keep writing its
        // time into this row; it is stopped before anything is rebound.
        cancelCountdown(holder);
        ConsultDetailsBean.InfoBean.OrderListBean order = orders.get(position);
        // The marker image is shown only on the first row, and only when that order is completed;
        // every other row hides it but keeps its space.
        if (position==0&&order.getState()==1){
            holder.zgjImage.setVisibility(View.VISIBLE);
        }else {
            holder.zgjImage.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(order.getLogo())){
            Glide.with(context).asBitmap().load(HttpUrl.IMG_URL+order.getLogo()).into(holder.logoImage);
        } else {
            Glide.with(context).clear(holder.logoImage);
            holder.logoImage.setImageDrawable(null);
        }
        holder.nameText.setText(order.getName());
        // The countdown button starts hidden on every bind; only the expired branch below or a
        // finished timer shows it again.
        holder.countdownButton.setVisibility(View.GONE);
        if (order.getState() == 1) {
            // 评估完成，显示完成时间
            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.timeText.setText(HeDateUtils.times2(order.getFinish_time()));
            holder.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(context, AddAssessActivity.class);
                    intent.putExtra("isAdd",false);
                    intent.putExtra("isDetail",true);
                    intent.putExtra("id",order.getId());
                    context.startActivity(intent);

                }
            });
        } else {
            // 评估未完成，显示剩余时间或按钮
            holder.detailLayout.setVisibility(View.GONE);
            holder.timeLayout.setVisibility(View.GONE);
            // expire_time is compared in whole seconds since the epoch, so if expire_time is 1000
            // s past now a countdown runs, and if it equals now or is earlier the button is shown
            // at once.
            if (order.getExpire_time()>(System.currentTimeMillis()/1000)){
                // 倒计时文本展示剩余时间，格式为 "HH:mm:ss"
                holder.timeLayout.setVisibility(View.VISIBLE);
                startCountdown(holder, position,order);
            }else {
                holder.countdownButton.setVisibility(View.VISIBLE);
                // 设置倒计时结束后按钮的点击事件
                holder.countdownButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countdownListener.onCountdownClick(position);
                    }
                });
            }

        }
        // Only state 0 shows the in-progress label with the unit text hidden; any other state,
        // including non-1 states that took the countdown path, shows the price.
        if (order.getState()==0){
            holder.priceText.setText("评估中");
            holder.pmText.setVisibility(View.INVISIBLE);
        }else {
            holder.priceText.setText(order.getPrice());
            holder.pmText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Holds the row's views and the timer currently driving its time text, which is null whenever
     * no countdown runs.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage;
        public ImageView zgjImage;
        public TextView nameText;
        public TextView pmText;
        public TextView priceText;
        public TextView timeText;
        public View timeLayout;
        public View detailButton; // 查看详情按钮
        public View countdownButton; // 倒计时按钮
        public View detailLayout; // 查看详情布局
        public CountDownTimer countDownTimer;

        public InfoViewHolder(View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.image);
            zgjImage = itemView.findViewById(R.id.image_zgj);
            nameText = itemView.findViewById(R.id.text_name);
            pmText = itemView.findViewById(R.id.text_pm);
            priceText = itemView.findViewById(R.id.text_price);
            timeText = itemView.findViewById(R.id.text_time);
            detailButton = itemView.findViewById(R.id.view);
            detailLayout = itemView.findViewById(R.id.ll_xq);
            timeLayout = itemView.findViewById(R.id.ll_time);
            countdownButton = itemView.findViewById(R.id.button_cd);
            // Lets a countdown stop while its row is off screen and resume when the row comes
            // back.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    int pos = getAdapterPosition();
                    // Restarts only when no timer is running, the holder is bound, the order is
                    // not completed, the time area is visible and the expired button is not. After
                    // a normal bind the timer is already set, so this avoids starting a second
                    // one.
                    if (countDownTimer == null && pos != RecyclerView.NO_POSITION && orders.get(pos).getState() != 1
                            && timeLayout.getVisibility() == View.VISIBLE && countdownButton.getVisibility() != View.VISIBLE) {
                        startCountdown(InfoViewHolder.this, pos, orders.get(pos));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    cancelCountdown(InfoViewHolder.this);
                }
            });
        }
    }

    /**
     * The captured position is used later by the expired-button click, so it stays the bind-time
     * position even if the list shifts.
     */
    private void startCountdown(InfoViewHolder holder, int position, ConsultDetailsBean.InfoBean.OrderListBean order) {

        // Duration in milliseconds is the remaining seconds times 1000, ticking each second; with
        // 3725 s left the timer runs 3,725,000 ms.
        holder.countDownTimer = new CountDownTimer((order.getExpire_time()-(System.currentTimeMillis()/1000))*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 倒计时文本展示剩余时间，格式为 "HH:mm:ss"
                long seconds = millisUntilFinished / 1000;
                // Hours are not wrapped at 24, so 3725 s gives 1 h, 2 min and 5 s (01:02:05), and
                // 90000 s gives 25:00:00.
                long hours = seconds / 3600;
                long minutes = (seconds / 60) % 60;
                long secondss = seconds % 60;

                String hoursStr = String.valueOf(hours);
                String minutesStr = String.valueOf(minutes);
                String secondsStrs = String.valueOf(secondss);

                // Values below 10 get a leading zero to keep two digits; larger hour counts print
                // in full.
                hoursStr = hours < 10 ? "0" + hours : hoursStr;
                minutesStr = minutes < 10 ? "0" + minutes : minutesStr;
                secondsStrs = secondss < 10 ? "0" + secondss : secondsStrs;

                holder.timeText.setText(hoursStr + ":" + minutesStr + ":" + secondsStrs);
            }

            // Turns the row into the expired state that a bind after expiry produces, showing the
            // button and wiring it to the listener.
            @Override
            public void onFinish() {
                // 倒计时结束后执行的操作
                // 可以在这里显示倒计时结束按钮
                holder.countdownButton.setVisibility(View.VISIBLE);
                // 设置倒计时结束后按钮的点击事件
                holder.countdownButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countdownListener.onCountdownClick(position);
                    }
                });
            }
        };
        holder.countDownTimer.start();
    }

    /**
     * Nulling the field after cancelling is what lets the attach check and a later bind see that
     * no timer is running.
     */
    private void cancelCountdown(InfoViewHolder holder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
    }

    /**
     * Receives the position of a row whose countdown has ended when its button is tapped.
     */
    public interface OnCountdownListener {
        void onCountdownClick(int position);
    }

    private OnCountdownListener countdownListener;

    public void setCountdownListener(OnCountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }
    /**
     * Replaces the list reference and rebinds all rows; each rebind cancels and recreates the
     * timers of the rows on screen.
     */
    public void setOrders(List<ConsultDetailsBean.InfoBean.OrderListBean> orders) {
        this.orders = orders;
        notifyDataSetChanged(); // 通知适配器数据已更新
    }
}
