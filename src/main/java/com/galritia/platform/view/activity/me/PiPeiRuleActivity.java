/*
 * Shows, as a list, the match rules for the id passed in the "pid" extra. initData first attaches
 * an adapter to matchRules and then requests "getMatchInfo". On a 200 reply the data is converted
 * to a list of string maps and copied into that same list, after which the adapter is told to
 * refresh. Errors and other reply codes leave the list unchanged. initView binds the views and
 * sets the title, and initData uses the bound recycler view.
 */
package com.galritia.platform.view.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.veltefen.aar.core.HttpRequest;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.PiPeiRuleAdpater;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PiPeiRuleActivity extends BaseActivity{
    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    public PiPeiRuleAdpater adapter;
    /**
     * Passed to the adapter when it is created; the reply handler refills this same instance
     * rather than replacing it.
     */
    public List<Map<String,String>> matchRules=new ArrayList<>();

    /**
     * Turns a JSON object string into a map of its top-level keys. Nested objects and arrays stay
     * as org.json values, and a parse error prints the stack trace and returns null. For example
     * {"a":1} gives a map with a mapped to Integer 1.
     */
    public static Map<String, Object> parseJsonToMap(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator keys = jsonObject.keys();
            Map<String, Object> map = new HashMap<>();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = jsonObject.get(key);
                map.put(key, value);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public int intiLayout() {
        return R.layout.activity_pi_pei_rule;
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PiPeiRuleAdpater(this,matchRules);
        recyclerView.setAdapter(adapter);
        HttpRequest request = new HttpRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                BaseResultEntity entity = (BaseResultEntity) o;
                int ret = entity.getRet();
                entity.getMsg();
                if (ret==200){
                    // round-trip the payload through JSON to get a typed list
                    GsonUtil gsonUtil=new GsonUtil();
                    String jsonObject = gsonUtil.toJson(entity.getData());
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // maps of strings rather than untyped objects.
                    List<Map<String,String>> matchRulesResult = gsonUtil.fromJson(jsonObject, new TypeToken<List<Map<String,String>>>() {

                    }.getType());
                    // Clearing before addAll makes each reply replace the rows instead of adding
                    // to earlier ones.
                    if (matchRules.size()>0)
                        matchRules.clear();
                    matchRules.addAll(matchRulesResult);
                    adapter.notifyDataSetChanged();
                }
                }



        }, this, "getMatchInfo");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("pid"));
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The title is set right after bind, because the field is null before that call.
        mStatusBarTitle.setText("匹配规则");
    }




    @OnClick({R.id.status_bar_left_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
