/*
 * Shows one assessment inquiry, fills it from the server and, when editing is allowed, submits the
 * assessor's result with optional photos. Intent extras choose the mode. isDetail selects
 * getAssessDetail2 with editListener, otherwise getAssessDetail with detailListener, and isAdd
 * false hides the confirm button and locks the three inputs. Both load listeners fill the same
 * views and set detail, whose info id every submit sends. Confirm either sends addAssessInfo at
 * once when the image grid is empty, or fetches a token through getQNYToken, uploads the images
 * one after another through QiniuUploader and then submits with the keys gathered in uploadedKeys.
 */
package com.galritia.platform.view.activity.personalcenter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dialog.EnsureDialog;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.veltefen.aar.core.EnsureCallback;
import com.veltefen.aar.core.HttpRequest;
import com.bumptech.glide.Glide;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.QiniuUploader;
import com.veltefen.aar.core.UploadConfig;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import com.veltefen.aar.core.RecorderZone;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.Api.HttpUrl;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.personalcenter.AssessAdapter;
import com.galritia.platform.adpater.personalcenter.ConsultAdapter;
import com.galritia.platform.module.common.Bean.homeecommend.ConsultDetailsBean;
import com.galritia.platform.module.common.Bean.homeecommend.QiniuFile;
import com.galritia.platform.module.common.Bean.homeecommend.QiniuParm;
import com.galritia.platform.module.common.Bean.homeecommend.QiniuPathOnObservable;
import com.galritia.platform.module.common.Bean.personalcenter.AssessDetail2;
import com.galritia.platform.module.common.Bean.personalcenter.AssessDetailBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.module.common.utils.NumberUtils;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AddAssessActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText, nameText, remarksText, inquiryNameText, assessNameText, priceUnitText;
    public EditText contentEdit, priceEdit, phoneEdit;
    public Button confirmButton;
    public RecyclerView imageRecyclerView;
    public LinearLayout imageLayout;
    public ScrollView scrollView;

    public ViewPager2 viewPager;
    public ImageView logoImage;

    private AssessAdapter assessAdapter;

    private ConsultAdapter consultAdapter;

    /**
     * Grid entries: server keys loaded by a listener plus local file paths added by
     * onActivityResult. An entry's index in this list becomes the prefix of its upload key.
     */
    private List<String> selectedImages = new ArrayList<>();
    /**
     * Keys sent as img: server keys recorded by editListener plus keys reported by successful
     * uploads. After the uploads, comparing its size with selectedImages decides whether the
     * submit goes ahead.
     */
    private List<String> uploadedKeys = new ArrayList<>();

    /**
     * True when the extra is missing. False makes the screen read-only and also makes
     * detailListener load the server's images into the grid.
     */
    private boolean isAdd = true;
    public boolean isDetail;

    public String assessId;

    /**
     * Built in initView from the upload settings there; uploadListener passes it to each
     * QiniuPathOnObservable.
     */
    private QiniuUploader pictureSelector;

    /**
     * Set only by the two load listeners. Both submit paths read detail.getInfo().getId(), so a
     * submit needs a load to have succeeded first.
     */
    private AssessDetailBean detail;

    @Override
    public int intiLayout() {
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_add_assess;
    }

    @Override
    public void initData() {
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        isDetail = getIntent().getBooleanExtra("isDetail", false);
        assessId = getIntent().getStringExtra("id");

        HashMap<String, Object> map = new HashMap<>();
        HttpRequest httpRequest;
        // The flag picks the endpoint and also the listener, because each listener casts the
        // response data to a different bean type.
        if (isDetail) {
            httpRequest = new HttpRequest(editListener, this, "getAssessDetail2");
        } else {
            httpRequest = new HttpRequest(detailListener, this, "getAssessDetail");
        }
        // Read-only mode. A disabled EditText draws its text in the disabled color, so a single
        // black color is set to keep the loaded values readable.
        if (!isAdd) {
            confirmButton.setVisibility(View.GONE);
            contentEdit.setEnabled(false);
            priceEdit.setEnabled(false);
            phoneEdit.setEnabled(false);
            contentEdit.setTextColor(Color.BLACK);
            priceEdit.setTextColor(Color.BLACK);
            phoneEdit.setTextColor(Color.BLACK);
        }
        // Posted so the scroll runs after the layout pass, when the content height is known, and
        // the view ends at the bottom where the inputs are.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
        // The listeners call setImages on consultAdapter and assessAdapter, which are created only
        // after this request goes out. They rely on the response arriving after initData has
        // finished.
        map.put("id", assessId);
        httpRequest.setParams(map);
        HttpManager.getInstance().doHttpDeal(httpRequest);

        // Both adapters start empty, and the load listeners fill them.
        consultAdapter = new ConsultAdapter(this, new ArrayList<>());
        viewPager.setAdapter(consultAdapter);

        assessAdapter = new AssessAdapter(this, new ArrayList<>(), isAdd);
        imageRecyclerView.setAdapter(assessAdapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleText = findViewById(R.id.status_bar_title);
        titleText.setText("询价详情");
        nameText = findViewById(R.id.text_xqm);
        remarksText = findViewById(R.id.text_bz);
        inquiryNameText = findViewById(R.id.text_xjr);
        contentEdit = findViewById(R.id.edit_xjjg);
        assessNameText = findViewById(R.id.text_name);
        priceUnitText = findViewById(R.id.text_price);
        priceEdit = findViewById(R.id.edit_pgdj);
        phoneEdit = findViewById(R.id.edit_lxdh);
        scrollView = findViewById(R.id.scrollView);
        imageRecyclerView = findViewById(R.id.recyclerview);
        imageLayout = findViewById(R.id.ll_img);
        logoImage = findViewById(R.id.image_logo);
        findViewById(R.id.status_bar_left_image).setOnClickListener(this);
        confirmButton = findViewById(R.id.button_confirm);
        confirmButton.setOnClickListener(this);

        viewPager = findViewById(R.id.view_pager);

        // Three images per row in the image grid.
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Every upload made through pictureSelector uses these settings: the given connect and
        // response timeouts, HTTPS, concurrent resumable upload, up to 3 retries and automatic
        // zone choice.
        UploadConfig sq = new UploadConfig.Builder()
                .connectTimeout(90)
                .useHttps(true)
                .useConcurrentResumeUpload(true)
                .retryMax(3)
                .responseTimeout(90)
                .zone(RecorderZone.Auto)
                .build();

        pictureSelector = new QiniuUploader(sq);

        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // This also fires when the price is filled in from the server, so loaded data
                // updates the unit label too. Empty text falls back to the default "圆/平米" label.
                // Text that is not yet a number, such as a lone ".", shows the default label too.
                if (s != null && !"".equals(s.toString())) {
                    try {
                        priceUnitText.setText(NumberUtils.isDouble(Double.parseDouble(s.toString())) + "/平米");
                    } catch (NumberFormatException e) {
                        priceUnitText.setText("圆/平米");
                    }
                } else {
                    priceUnitText.setText("圆/平米");
                }
            }
        });
    }

    /**
     * Handles getAssessDetail. The slider images come from info img. Images from info images are
     * loaded only in read-only mode. Both parses share one try block, so a malformed img value
     * also skips the images value.
     */
    private ApiListener detailListener = new ApiListener() {
        @Override
        public void onNext(Object object) {
            super.onNext(object);
            Log.e("xxx", "xxx = " + new GsonUtil().toJson(object));
            BaseResultEntity baseResultEntity = (BaseResultEntity) object;
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (ret == 200) {
                detail = (AssessDetailBean) baseResultEntity.getData();
                List<String> strings = new ArrayList<>();
                try {
                    JSONArray jsonArray1 = new JSONArray(detail.getInfo().getImg());
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        strings.add(jsonArray1.getString(i));
                    }
                    // In add mode the server's images are ignored, and the grid starts with only
                    // what the user picks.
                    if (!isAdd) {
                        JSONArray jsonArray = new JSONArray(detail.getInfo().getImages());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            selectedImages.add(jsonArray.getString(i));
                        }
                        // In read-only mode with no images, the whole image section is hidden
                        // instead of showing an empty grid.
                        if (selectedImages.size() == 0) {
                            imageLayout.setVisibility(View.GONE);
                        } else {
                            assessAdapter.setImages(selectedImages);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a JSON error, with whatever entries were read before it.
                consultAdapter.setImages(strings);
                phoneEdit.setText(detail.getInfo().getPhone());
                nameText.setText(detail.getInfo().getName());
                remarksText.setText(detail.getInfo().getRemarks());
                inquiryNameText.setText(detail.getInfo().getInquiry_name());
                Glide.with(AddAssessActivity.this)
                        .asBitmap()
                        .load(HttpUrl.IMG_URL + detail.getInfo().getLogo())
                        .into(logoImage);
                assessNameText.setText(detail.getInfo().getAssess_name());
                contentEdit.setText(detail.getInfo().getContent());
                priceEdit.setText(detail.getInfo().getPrice());
            } else {
                CustomToast.toastMessage(AddAssessActivity.this, msg);
            }
        }
    };

    /**
     * Handles getAssessDetail2. Unlike detailListener, it loads the server's images into the grid
     * whatever isAdd is, records them as uploaded, and hides the image section when there are
     * none.
     */
    private ApiListener editListener = new ApiListener() {
        @Override
        public void onNext(Object object) {
            super.onNext(object);
            Log.e("xxx", "xxx = " + new GsonUtil().toJson(object));
            BaseResultEntity baseResultEntity = (BaseResultEntity) object;
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (ret == 200) {
                AssessDetail2 detail2 = (AssessDetail2) baseResultEntity.getData();
                // The submit reads the order id from detail, as on the getAssessDetail path.
                detail = detail2;
                List<String> strings = new ArrayList<>();
                try {
                    JSONArray jsonArray1 = new JSONArray(detail2.getInfo().getImg());
                    // Both arrays are parsed before either loop runs, so a malformed images value
                    // leaves strings empty too.
                    JSONArray jsonArray = new JSONArray(detail2.getInfo().getImages());
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        strings.add(jsonArray1.getString(i));
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Server entries share selectedImages with locally picked paths; they are
                        // keys already uploaded, so they also go to uploadedKeys and the upload
                        // step skips them.
                        selectedImages.add(jsonArray.getString(i));
                        uploadedKeys.add(jsonArray.getString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                consultAdapter.setImages(strings);
                if (selectedImages.size() == 0) {
                    imageLayout.setVisibility(View.GONE);
                } else {
                    assessAdapter.setImages(selectedImages);
                }
                nameText.setText(detail2.getInfo().getName());
                remarksText.setText(detail2.getInfo().getRemarks());
                inquiryNameText.setText(detail2.getInfo().getInquiry_name());
                Glide.with(AddAssessActivity.this)
                        .asBitmap()
                        .load(HttpUrl.IMG_URL + detail2.getInfo().getLogo())
                        .into(logoImage);
                assessNameText.setText(detail2.getInfo().getAssess_name());
                contentEdit.setText(detail2.getInfo().getContent());
                phoneEdit.setText(detail2.getInfo().getPhone());
                priceEdit.setText(detail2.getInfo().getPrice());
            } else {
                CustomToast.toastMessage(AddAssessActivity.this, msg);
            }
        }
    };

    /**
     * Handles addAssessInfo for both submit paths. On success the confirm button turns gray and
     * stops taking clicks, which blocks any further submit from this screen. The server's message
     * is shown in an EnsureDialog whose two buttons both only dismiss it.
     */
    private ApiListener submitListener = new ApiListener() {
        @Override
        public void onNext(Object object) {
            super.onNext(object);
            Log.e("xxx", "xxx = " + new GsonUtil().toJson(object));
            BaseResultEntity baseResultEntity = (BaseResultEntity) object;
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (ret == 200) {
                confirmButton.setBackgroundResource(R.drawable.button_bg_gray);
                confirmButton.setClickable(false);
                EnsureDialog dialog = new EnsureDialog();
                Bundle bundle = new Bundle();
                bundle.putString("message", msg);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "ensure");
                dialog.setListener(new EnsureCallback() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            } else {
                CustomToast.toastMessage(AddAssessActivity.this, msg);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 18 with RESULT_OK adds an image; cancelled picks and other codes
        // change nothing.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // A pick whose provider gives no cursor, no row or no such column adds nothing.
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                if (cursor == null) {
                    return;
                }
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String imagePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                // Closed before the null check, so the cursor is released whether or not a path
                // was found.
                cursor.close();
                if (imagePath == null) {
                    return;
                }

                // The local path goes into the same list as the server keys. uploadListener tells
                // them apart by whether uploadedKeys already holds the entry.
                selectedImages.add(imagePath);
                // The whole list is handed to the adapter again after each addition.
                assessAdapter.setImages(selectedImages);
            }
        }
    }

    /**
     * Handles getQNYToken. It builds one upload entry per selected image not yet uploaded, and all
     * entries share the returned token.
     */
    private ApiListener uploadListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed token request is only logged here, beyond what the base listener does. No
            // upload starts, and confirm can be pressed again.
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());
        }

        @SuppressLint("CheckResult")
        @Override
        public void onNext(Object object) {
            BaseResultEntity baseResultEntity = (BaseResultEntity) object;
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (ret == 200) {
                // One timestamp serves the whole batch. Each key is the entry's index followed by
                // it, e.g. index 2 with 123456 gives "2123456".
                long key = System.currentTimeMillis();
                ConsultDetailsBean detailsBean = (ConsultDetailsBean) baseResultEntity.getData();
                String token = detailsBean.getToken();
                // Keys of an earlier batch that failed are dropped (the server's own keys stay), so
                // a retry submits each image once.
                uploadedKeys.retainAll(selectedImages);
                List<QiniuFile> qiniuFiles = new ArrayList<>();
                // i also counts the skipped server entries. With two server keys first, the first
                // local image gets prefix 2, not 0.
                for (int i = 0; i < selectedImages.size(); i++) {
                    if (uploadedKeys.contains(selectedImages.get(i))) {
                        continue;
                    }
                    QiniuFile file = new QiniuFile();
                    file.setKey(i + String.valueOf(key));
                    file.setPath(selectedImages.get(i));
                    file.setToken(token);
                    qiniuFiles.add(file);
                }

                // Created here but shown only when the first upload result arrives in onNext. It
                // is cancelled on completion or error.
                ProgressDialog progressDialog = new ProgressDialog(AddAssessActivity.this);
                progressDialog.setCanceledOnTouchOutside(false);
                // Upload every selected image not yet uploaded, then submit the assessment with the
                // uploaded keys
                Observable.fromIterable(
                        qiniuFiles)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .concatMap(new Function<QiniuFile, ObservableSource<QiniuParm>>() {

                            @Override
                            public ObservableSource<QiniuParm> apply(@NonNull QiniuFile s) throws Exception {
                                return Observable.create(new QiniuPathOnObservable(pictureSelector, s.getPath(), s.getKey(), s.getToken()));
                            }
                        })
                        .subscribe(new Observer<QiniuParm>() {

                            @Override
                            public void onComplete() {
                                Log.i("上传图片", "all");
                                progressDialog.cancel();
                                // An image that was not stored leaves its key out: the user is
                                // told and nothing is submitted.
                                if (uploadedKeys.size() < selectedImages.size()) {
                                    CustomToast.toastMessage(AddAssessActivity.this, "上传图片失败");
                                    return;
                                }
                                GsonUtil gson = new GsonUtil();
                                HttpRequest httpRequest = new HttpRequest(submitListener, AddAssessActivity.this, "addAssessInfo");
                                HashMap<String, Object> map = new HashMap<>();
                                // Same fields as the submit without images, plus img, the JSON
                                // array of uploadedKeys with the server's keys first and then the
                                // new upload keys.
                                map.put("id", detail.getInfo().getId());
                                map.put("content", contentEdit.getText().toString());
                                map.put("img", gson.toJson(uploadedKeys));
                                map.put("price", priceEdit.getText().toString());
                                map.put("phone", phoneEdit.getText().toString());
                                httpRequest.setParams(map);
                                HttpManager.getInstance().doHttpDeal(httpRequest);
                            }

                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull QiniuParm qiniuParm) {
                                // Only results of type 0 add their key, so "img" lists just those
                                // uploads after the server's own keys.
                                if (qiniuParm.getType() == 0) {
                                    uploadedKeys.add(qiniuParm.getKey());
                                }
                                progressDialog.setMessage("正在上传图片");
                                progressDialog.show();
                                Log.i("上传图片", "1");
                            }

                            @Override
                            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                            }

                            // An error ends the stream, so later images are not uploaded and
                            // nothing is submitted. Keys added before the error stay in
                            // uploadedKeys until the next attempt.
                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                Log.i("上传图片", "err");
                                progressDialog.cancel();
                                CustomToast.toastMessage(AddAssessActivity.this, "上传图片失败");
                            }
                        });
            } else {
                CustomToast.toastMessage(AddAssessActivity.this, msg);
            }
        }
    };

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.button_confirm:
                // The checks run in order and stop at the first empty field. Text made only of
                // spaces passes, because isEmpty does not trim.
                if (contentEdit.getText().toString().isEmpty()) {
                    CustomToast.toastMessage(this, "请填写评价结果");
                } else if (priceEdit.getText().toString().isEmpty()) {
                    CustomToast.toastMessage(this, "请填写评价单价");
                } else if (phoneEdit.getText().toString().isEmpty()) {
                    CustomToast.toastMessage(this, "请填写联系方式");
                } else if (assessAdapter.getItemCount() == 0) {
                    HttpRequest httpRequest = new HttpRequest(submitListener, AddAssessActivity.this, "addAssessInfo");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", detail.getInfo().getId());
                    map.put("content", contentEdit.getText().toString());
                    map.put("price", priceEdit.getText().toString());
                    map.put("phone", phoneEdit.getText().toString());
                    httpRequest.setParams(map);
                    HttpManager.getInstance().doHttpDeal(httpRequest);
                } else {
                    // The submit continues in uploadListener once the token response arrives.
                    ApiRequest apiRequest = new ApiRequest(uploadListener, AddAssessActivity.this, "getQNYToken");
                    HttpManager.getInstance().doHttpDeal(apiRequest);
                }
                break;
        }
    }
}
