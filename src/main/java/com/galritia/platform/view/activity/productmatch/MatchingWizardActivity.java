/*
 * Lets the user pick one of two roles, saves the pick under the "Identity" preference key and
 * checks that a pick exists before going on. A tap on either image selects it, turns its label to
 * the highlight colour and the other label grey, and stores 1 or 2. initData reads the same key on
 * a later visit to restore which image is selected. The next button reads the key as well and,
 * while it is still 0, shows a toast asking the user to choose an identity.
 */
package com.galritia.platform.view.activity.productmatch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galritia.platform.R;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

/**
 * 匹配向导页
 */
public class MatchingWizardActivity extends BaseActivity {

    @BindView(R.id.legal_person_image)
    public ImageView mLegalPersonImage;
    @BindView(R.id.legal_person_tv)
    public TextView mLegalPersonTv;

    @BindView(R.id.office_worker_image)
    public ImageView mOfficeWorkerImage;
    @BindView(R.id.office_worker_tv)
    public TextView mOfficeWorkerTv;

    @Override
    public int intiLayout() {
        return R.layout.activity_matching_wizard;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // 0 is the default when nothing has been stored, so neither branch runs and both images
        // keep their layout state; only the image selection is restored here, and label colours
        // change only on clicks.
        int spreIdentity = mSPreHelper.getSPreInteger("Identity", 0);
        if (spreIdentity == 1) {
            mLegalPersonImage.setSelected(true);
            mOfficeWorkerImage.setSelected(false);
        } else if (spreIdentity == 2) {
            mLegalPersonImage.setSelected(false);
            mOfficeWorkerImage.setSelected(true);
        }
    }

    /**
     * Each image branch selects one image and deselects the other, so at most one image is
     * selected after any click and the stored value always matches it.
     */
    @OnClick({R.id.legal_person_image, R.id.office_worker_image,R.id.next_temp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.legal_person_image:
                mLegalPersonImage.setSelected(true);
                mLegalPersonTv.setTextColor(ContextCompat.getColor(this, R.color.color_FEBB0B));
                mOfficeWorkerTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mOfficeWorkerImage.setSelected(false);
                mSPreHelper.putInt("Identity", 1);
                break;
            case R.id.office_worker_image:
                mOfficeWorkerImage.setSelected(true);
                mOfficeWorkerTv.setTextColor(ContextCompat.getColor(this, R.color.color_FEBB0B));
                mLegalPersonTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mLegalPersonImage.setSelected(false);
                mSPreHelper.putInt("Identity", 2);
                break;
            case R.id.next_temp:
                // Reads the value the image branches write: 1 or 2 once an image has been tapped,
                // and the default 0 if no choice has been stored.
                int identity = mSPreHelper.getSPreInt("Identity", 0);
                if(identity == 0){
                    CustomToast.toastMessage(this,"请选择身份");
                    return;
                }
                break;
            default:
                break;
        }
    }
}
