package com.veltefen.aar.core;

import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.LibraryTypeContent;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;

import java.util.List;

/**
 * The views of {@link ManagementPresenter}: each answer has its own callback, and a screen
 * overrides only the ones its requests bring.
 */
public interface ManagementContract {

    interface IView {
        /** The signed-in user's profile. */
        default void onUserInfo(UserInforBean body) {
        }

        /** The user's companies, the current one checked. */
        default void onMyCompany(MyCompanyBean myCompanyBean) {
        }

        /** The service staff of a company. */
        default void onMyService(MyServiceBean myServiceBean) {
        }

        /** A message from the server to show. */
        default void onMessage(String str) {
        }

        /** The institution categories. */
        default void onCategory(CategoryBean categoryBean) {
        }

        /** A request failed: the server's code (0 when it never answered) and message. */
        default void onError(int code, String msg) {
        }

        default void onProductList(List productList) {
        }

        default void onProductCategoryList(List allproductCategory) {
        }

        /** The institutions that match a keyword and category. */
        default void onLibraryList(List<LibraryTypeContent.ListBean> list) {
        }

        /** An institution's business information. */
        default void onManagementDetail(ManagementDetailBean bean) {
        }

        /** A company's business information, balance sheet, profit, loans and assets. */
        default void onCompanyDetail(CompanyDetailBean.ListBean exchangeResultBean) {
        }
    }
}
