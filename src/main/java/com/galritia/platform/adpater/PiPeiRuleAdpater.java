/*
 * Lists rules, each a map of key-value strings, as a numbered title followed by one inflated
 * key/value line per map entry.
 */
package com.galritia.platform.adpater;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import com.galritia.platform.R;

import java.util.List;
import java.util.Map;

public class PiPeiRuleAdpater extends BaseQuickAdapter<Map<String,String> , BaseViewHolder> {
    public Context context;
    private List<Map<String, String>> rules;

    public PiPeiRuleAdpater(Context context, List<Map<String, String>> rules) {
        super(R.layout.pipei_rule_item, rules);
        this.context=context;
        this.rules=rules;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull Map<String, String> item) {
        // The number is the adapter position plus one, after a fixed prefix: position 0 shows 1,
        // and position 2 shows 3.
        helper.setText(R.id.tv_pipei_title,"规则"+(helper.getAdapterPosition()+1));
        LinearLayout lineLayout = helper.getView(R.id.ll_pipei_info);
        // A recycled row still holds the previous rule's lines, so they are removed before the new
        // ones are added.
        lineLayout.removeAllViews();
        // Lines follow the map's key order, which depends on the Map implementation the caller
        // passes.
        for (String key:item.keySet()) {
            View view1 = LinearLayout.inflate(context, R.layout.pipei_rule_1_item, null);
            TextView textViewkey = (TextView) view1.findViewById(R.id.tv_pipei_key);//key
            TextView textViewValue = (TextView) view1.findViewById(R.id.tv_pipei_value);//value
            textViewkey.setText(key);
            textViewValue.setText(item.get(key));
            lineLayout.addView(view1);
        }
    }
}
