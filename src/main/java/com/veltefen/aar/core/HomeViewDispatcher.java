package com.veltefen.aar.core;

import androidx.fragment.app.Fragment;

import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;

import java.util.List;

/**
 * The {@link HomeContract.View} answers a view takes as they come: a message is shown as a toast;
 * the home tab has no place for the other answers, so they are dropped.
 */
public final class HomeViewDispatcher {

    private HomeViewDispatcher() {
    }

    public static void showManagementDetail(HomeContract.View view, ManagementDetailBean managementDetailBean) {
    }

    public static void showCompanyDetail(HomeContract.View view, CompanyDetailBean.ListBean companyDetailBean) {
    }

    /** Shows toast when the view is a fragment still attached to its screen. */
    public static void showToast(HomeContract.View view, String toast) {
        if (view instanceof Fragment && ((Fragment) view).getContext() != null) {
            CustomToast.toastMessage(((Fragment) view).getContext(), toast);
        }
    }

    public static void showCategory(HomeContract.View view, CategoryBean categoryBean) {
    }

    public static void showDataList(HomeContract.View view, List list) {
    }

    public static void showMyCompany(HomeContract.View view, MyCompanyBean myCompanyBean) {
    }

    public static void showMyService(HomeContract.View view, MyServiceBean myServiceBean) {
    }

    public static void showUserInfo(HomeContract.View view, UserInforBean userInforBean) {
    }
}
