/*
 * Lets the user bind a company by name while suggesting matching company names from the server as
 * they type. Each edit of the name field starts a search, and searchSeq makes sure only the reply
 * to the latest search fills the suggestion list. Picking a suggestion copies its name into the
 * field with suppressSearch set, so the copy does not search again. Submitting sends the trimmed
 * name as company_name and closes the screen once the server answers with code 200.
 */
package com.galritia.platform.v2.my;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import org.jetbrains.annotations.NotNull;
import com.veltefen.aar.core.HttpManager;
import com.veltefen.aar.core.SpanUtil;
import com.veltefen.aar.core.ToastHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.DialogButtonListener;
import com.velvivik.Api.BaseResultEntity;
import com.galritia.platform.databinding.ActivityAddCompanyBinding;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.library.adapter.CompanyListSearchAdapter;
import com.galritia.platform.v2.module.CompanyListBean;
import com.galritia.platform.view.activity.login.LoginActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCompanyActivity extends BasicActivity<ActivityAddCompanyBinding> {

    /**
     * Holds the suggestion rows; it is created in initData, so it is null before then, which the
     * null checks in the callbacks allow for.
     */
    private CompanyListSearchAdapter companyAdapter;

    // Set when the text is filled in from a picked suggestion, so that change does not start a new search
    private boolean suppressSearch;

    // Incremented for each search and whenever the suggestions are dropped; replies from older searches are ignored
    private int searchSeq;

    @Override
    public ActivityAddCompanyBinding createBinding(LayoutInflater inflater) {
        return ActivityAddCompanyBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.newBar.titleText.setText("添加公司");
        binding.newBar.backIcon.setOnClickListener(this::onBackClick);

        binding.btnChangePhone.setOnClickListener(this::onLoginClick);
        binding.btnAddCompany.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initData() {

        // Builds one sentence with the stored phone number in its own color between two black
        // fragments.
        Spannable spannable = new SpanUtil.Builder()
                .append("请确认该手机号").setForegroundColor(Color.BLACK)
                .append(SP.getPhone("")).setForegroundColor(Color.parseColor("#3C5EAA"))
                .append("为法人实名制手机号").setForegroundColor(Color.BLACK)
                .create();
        binding.tvPhoneDesc.setText(spannable);

        companyAdapter = new CompanyListSearchAdapter();
        binding.recycleCompanyList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.recycleCompanyList.setAdapter(companyAdapter);

        // Runs after every change to the field, including the one made by setText in the item
        // click handler, which is why suppressSearch exists.
        binding.etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field bumps searchSeq so that a reply still on its way is thrown
                // away instead of reopening the list, then empties and hides the suggestions.
                if (TextUtils.isEmpty(s.toString())) {
                    searchSeq++;
                    if (companyAdapter != null) {
                        companyAdapter.getData().clear();
                        companyAdapter.notifyDataSetChanged();
                    }
                    binding.recycleCompanyList.setVisibility(View.GONE);
                } else {
                    // A set flag absorbs exactly one change, the one caused by copying a picked
                    // name, and is reset so the next keystroke searches again.
                    if (!suppressSearch) {
                        searchCompany(s.toString().trim(), binding.etCompanyName);
                    } else {
                        suppressSearch = false;
                    }
                }
            }
        });

        companyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The flag and the sequence bump must be set before setText, because setText calls
                // afterTextChanged at once; the bump also discards the reply to any search still
                // pending.
                suppressSearch = true;
                searchSeq++;
                binding.etCompanyName.setText(companyAdapter.getData().get(position).getName());
                // Puts the cursor after the copied name.
                binding.etCompanyName.setSelection(binding.etCompanyName.getText().length());
                binding.recycleCompanyList.setVisibility(View.GONE);
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void searchCompany(String word, View view) {
        HashMap<String, Object> map = new HashMap();
        map.put("word", word);
        // Each search takes a new number; for example, typing A then AB sends searches 1 and 2,
        // and if the reply to 1 arrives last, it fails the check below and is ignored.
        final int seq = ++searchSeq;
        HttpManager.requestData(HttpManager.getApi().getCompanyInfo(map), new HttpCallback<CompanyListBean>() {
            @Override
            public void onSuccess(CompanyListBean data) {
                if (seq != searchSeq) return;
                List<CompanyListBean.ListBean> list = data.getList();
                // A null or empty result hides the list instead of showing an empty panel.
                if (list != null && list.size() > 0) {
                    binding.recycleCompanyList.setVisibility(View.VISIBLE);
                    if (companyAdapter != null) {
                        companyAdapter.setNewInstance(list);
                    }
                } else binding.recycleCompanyList.setVisibility(View.GONE);
            }

            // A failed search leaves any earlier suggestions as they are.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void onBackClick(View v) {
        this.finish();
    }

    /**
     * Opens the login screen and finishes this one, so going back does not return here.
     */
    private void onLoginClick(View v) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void onSubmitClick(View v) {
        String et = binding.etCompanyName.getText().toString().trim();
        // Emptiness is checked after trimming, so a name of only spaces shows the warning.
        if (!TextUtils.isEmpty(et)) {
            submitCompanyName(et.trim());
        } else {
            ToastHelper.show(this, "请输入公司全称", ToastHelper.ToastType.WARNING);
        }
    }

    /**
     * Posts the name as company_name; the reply code decides whether the screen closes.
     */
    private void submitCompanyName(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_name", name);

        HttpManager.requestResult(HttpManager.getApi().bindCompany(map), new HttpCallback<BaseResultEntity<String>>() {

            @Override
            public void onSuccess(BaseResultEntity<String> data) {
                // Only code 200 closes the screen, and only after the user taps OK on the prompt
                // showing the server message; any other code shows the message and keeps the form
                // open for another try.
                if (data.getCode() == 200) {
                    PromptDialog.show(AddCompanyActivity.this, "提示", data.getMsg()).setOnOkClick(new DialogButtonListener() {
                        @Override
                        public boolean onClick(DialogBase dialog, View v) {
                            dialog.dismiss();
                            finish();
                            return false;
                        }
                    });
                } else {
                    PromptDialog.show(AddCompanyActivity.this, "提示", data.getMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed request shows a toast and leaves the entered name in place.
                ToastHelper.show(AddCompanyActivity.this, "添加失败", ToastHelper.ToastType.ERROR);
            }
        });
    }
}
