package com.veltefen.aar.core;

import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.ManagementIndexBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;
import com.galritia.platform.v2.module.NewsBannerBean;

import java.util.List;

/**
 * What the v2 home tab shows of {@link HomePresenter}'s answers. The home tab fills the management
 * list and the news banner; the other answers go to {@link HomeViewDispatcher}.
 */
public interface HomeContract {

    interface View {
        void showManagementList(List<ManagementIndexBean.DataBean> list);

        void showError(int code, String msg);

        void showNewsList(List<NewsBannerBean.ListBean> list);

        void showManagementDetail(ManagementDetailBean managementDetailBean);

        void showCompanyDetail(CompanyDetailBean.ListBean companyDetailBean);

        void showToast(String toast);

        void showCategory(CategoryBean categoryBean);

        void showDataList(List list);

        void showMyCompany(MyCompanyBean myCompanyBean);

        void showMyService(MyServiceBean myServiceBean);

        void showUserInfo(UserInforBean userInforBean);
    }
}
