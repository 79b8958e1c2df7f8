/*
 * Shows a list of match records as rows, each with a description, an identification line, a
 * completion percentage with a bar, and action buttons. The adapter reads the caller's list
 * directly, so that list must only change together with a notify call. Rows are inflated from one
 * layout, and their fields are filled by the ButterKnife binding in InfoViewHolder. Taps go to an
 * AdapterClickListener set through setClickListener, except that copy puts the record's code on
 * the clipboard and the progress area also opens a web page. The type chosen at construction
 * decides which text the row shows and whether the form button appears.
 */
package com.galritia.platform.adpater.pipei;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltefen.aar.core.ToastHelper;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.MatchRule.PiPeiMatchListBean;
import com.galritia.platform.view.activity.WebViewActivity;

import java.util.List;

/**
 * 功能：匹配产品列表的适配器
 */
public class PiPeiProductAdapter extends RecyclerView.Adapter<PiPeiProductAdapter.InfoViewHolder>{
    private Context context;
    private List<PiPeiMatchListBean.PiPeiMatchInfo> matchList;
    private AdapterClickListener clickListener;
    /**
     * With 0, each row shows the record's remark and the form button. Any other value shows the
     * record's name and hides the form button. Only the second constructor sets it.
     */
    private int type =0;

    public PiPeiProductAdapter(Context context, List<PiPeiMatchListBean.PiPeiMatchInfo> matchList){
        this.context = context;
        this.matchList = matchList;
    }

    public PiPeiProductAdapter(Context context, int type, List<PiPeiMatchListBean.PiPeiMatchInfo> matchList){
        this.context = context;
        this.matchList = matchList;
        this.type = type;
    }


    @Override
    public int getItemCount() {
        return matchList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, final int position) {

        // type is fixed for the adapter's lifetime, so hiding the form button never has to be
        // undone when a holder is recycled.
        if(type != 0){
            holder.mPipeiInfo.setText(matchList.get(position).getName());
            holder.mMatchForm.setVisibility(View.GONE);
        }else {
            holder.mPipeiInfo.setText(matchList.get(position).getRemark());
        }

        // Builds text such as "<ctime> 识别单号：A123" from the record's creation time and code.
        String report = matchList.get(position).getCtime()+" 识别单号："+matchList.get(position).getCode();
        holder.mIdentifyNum.setText(report);
        // The int cast truncates the progress, so 66.7 shows as "完成度 66%" and the bar is set to
        // 66.
        holder.mProgressNum.setText("完成度 "+(int)matchList.get(position).getProgress()+"%");
        holder.mProgressBar.setProgress((int)matchList.get(position).getProgress());

        // Every handler captures the bind-time position. The list must be rebound after items are
        // inserted or removed, or taps act on the wrong index.
        holder.mCopyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("", matchList.get(position).getCode());
                cm.setPrimaryClip(mClipData);
                // The cast requires the adapter to be built with an AppCompatActivity as its
                // context. Any other context fails here with a ClassCastException.
                ToastHelper.show((AppCompatActivity)context,"复制成功", ToastHelper.ToastType.SUCCESS);
            }
        });

        holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is called without a null check, so setClickListener must run before this
                // area can be tapped. The listener is notified before the web page opens.
                clickListener.onProgressClick(position);

                // The record's uid is appended as the id query parameter to the fixed PIPEI_URL.
                WebViewActivity.launch(context,"匹配资质表",HttpUrl.PIPEI_URL+"?id="+matchList.get(position).getUid());
            }
        });


        holder.mMatchForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int progress = (int)matchList.get(position).getProgress();

                // Also called without a null check. It receives the position and the adapter's
                // type.
                clickListener.onFormClick(position, type);

            }
        });

        holder.mTvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked for null, so taps before a listener is set are ignored.
                if (clickListener != null) {
                    clickListener.onChangeClick(position);
                }
            }
        });
        holder.mPipeiInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_pipei_list_item2, parent, false));
    }


    public class InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pipei_info)
        public TextView mPipeiInfo;
        @BindView(R.id.progress_num)
        public TextView mProgressNum;
        @BindView(R.id.progressbar)
        public ProgressBar mProgressBar;
        @BindView(R.id.copy_tv)
        public TextView mCopyTv;
        @BindView(R.id.icon_right)
        public ImageView mImageView;
        @BindView(R.id.progress_lay)
        public RelativeLayout mRelativeLayout;
        @BindView(R.id.matchq_qualification_form)
        public TextView mMatchForm;
        @BindView(R.id.identify_num)
        public TextView mIdentifyNum;
        @BindView(R.id.tv_pipei_change)
        public TextView mTvChange;

        public InfoViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class. The returned
            // unbinder is not kept, so these view references live as long as the holder.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setClickListener(AdapterClickListener listener){
        this.clickListener = listener;
    }
    /**
     * Callbacks for the row's tap targets. Each receives the adapter position captured when the
     * row was bound.
     */
    public interface AdapterClickListener{
        void onItemClick(int position);
        void onProgressClick(int position);
        void onFormClick(int position, int progress);

        void onChangeClick(int position);
    }
}
