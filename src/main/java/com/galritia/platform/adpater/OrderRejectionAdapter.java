/*
 * Binds task rows that show class name, content and area. Unless the page type passed in is 0, it
 * then picks the link text, status label and action buttons from the task's review status and
 * running status. Review status decides whether the whole button bar is shown, and running status
 * then decides which buttons inside it are visible.
 */
package com.galritia.platform.adpater;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.homeecommend.TaskListBean;

import java.util.List;

public class OrderRejectionAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder>{

    /**
     * 不同页面
     */
    private int fromTo;

    /**
     * fromType is stored as given. Only 0 is tested, and any other value takes the full branch.
     */
    public OrderRejectionAdapter(List<TaskListBean> mRecommendList,int fromType) {
        super(R.layout.item_order_market_view,mRecommendList);

        fromTo=fromType;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskListBean item) {

        helper.setText(R.id.tv_item_order_type, item.getClass_name());
        helper.setText(R.id.tv_item_order_content, item.getContent());
        helper.setText(R.id.tv_item_address, "地区："+item.getArea_name());
        TextView tv_item_order_text = helper.getView(R.id.tv_item_order_text);

        // Page type 0 hides the button bar and skips everything else, so the status label and link
        // text keep what the layout or the last bind set.
        if(fromTo==0){
            helper.getView(R.id.ll_item_task_button).setVisibility(View.GONE);
        }else{
            tv_item_order_text.setText("详情 >");

            //按钮
            TextView tv_btn_item_order_desc = helper.getView(R.id.btn_item_order_desc);
            TextView btn_item_refresh_yes = helper.getView(R.id.btn_item_refresh_yes);
            TextView btn_item_refresh = helper.getView(R.id.btn_item_refresh);
            TextView tv_status = helper.getView(R.id.tv_status);

            TextView btn_item_close_yes = helper.getView(R.id.btn_item_close_yes);
            TextView tv_btn_item_order_close = helper.getView(R.id.btn_item_order_close);

            // Review status "0" and "2" hide the button bar and show the status label with fixed
            // text, and "2" also changes the link text. "1" shows the bar unless the close
            // operator is "2", in which case the order_wg string is shown instead. Any other value
            // matches no case and leaves these views as they were.
            switch (item.getExamine_status()){
                case "0":
                    helper.getView(R.id.ll_item_task_button).setVisibility(View.GONE);
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("待审核");
                    break;
                case "1":
                    if(TextUtils.equals("2",item.getClose_operator())){
                        helper.getView(R.id.ll_item_task_button).setVisibility(View.GONE);
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText(getContext().getResources().getString(R.string.order_wg));
                    }else{
                        helper.getView(R.id.ll_item_task_button).setVisibility(View.VISIBLE);
                        tv_status.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    tv_item_order_text.setText("编辑 >");
                    helper.getView(R.id.ll_item_task_button).setVisibility(View.GONE);
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("审核不通过");
                    break;
            }

            // TextUtils.equals accepts null, so a missing status falls to the ended branch. Status
            // "0" shows the close and detail buttons and one of the two refresh buttons:
            // is_refresh 0 picks the plain refresh button, and any other value picks the done one.
            if(TextUtils.equals(item.getStatus(),"0")){
                //进行中

                tv_btn_item_order_close.setVisibility(View.VISIBLE);
                btn_item_close_yes.setVisibility(View.GONE);
                tv_btn_item_order_desc.setVisibility(View.VISIBLE);

                if(item.getIs_refresh()==0) {
                    //未刷新
                    btn_item_refresh.setVisibility(View.VISIBLE);
                    btn_item_refresh_yes.setVisibility(View.GONE);
                }else{
                    btn_item_refresh.setVisibility(View.GONE);
                    btn_item_refresh_yes.setVisibility(View.VISIBLE);
                }
            }else{
                //已结束
                tv_btn_item_order_close.setVisibility(View.GONE);
                // Ended tasks hide close, both refresh buttons and detail, leaving only the
                // close-done button. These buttons sit inside the bar whose visibility the switch
                // already set.
                btn_item_refresh.setVisibility(View.GONE);
                btn_item_refresh_yes.setVisibility(View.GONE);
                tv_btn_item_order_desc.setVisibility(View.GONE);
                btn_item_close_yes.setVisibility(View.VISIBLE);
            }
        }

    }
}
