package com.veltefen.aar.core;

import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.LibraryTypeContent;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the library (institution categories, lists and details) and the Me tab's data (profile,
 * companies, service staff) through {@link HttpManager} and hands each answer to its callback of
 * the view. A failed request goes to {@link ManagementContract.IView#onError}. Answers that arrive
 * after the activity is gone are dropped.
 */
public class ManagementPresenter {
    private final RxAppCompatActivity activity;
    private final ManagementContract.IView view;

    public ManagementPresenter(RxAppCompatActivity activity, ManagementContract.IView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Institution categories of the given type. */
    public void getCategory(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpManager.requestData(HttpManager.getApi().getCategory(params), new Answer<CategoryBean>() {
            @Override
            void deliver(CategoryBean data) {
                view.onCategory(data);
            }
        });
    }

    /** Institutions whose name holds keyword, in category cid; empty values do not filter. */
    public void getLibraryList(String keyword, String cid) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword == null ? "" : keyword);
        params.put("cid", cid == null ? "" : cid);
        HttpManager.requestData(HttpManager.getApi().getLibraryList(params),
                new Answer<List<LibraryTypeContent.ListBean>>() {
                    @Override
                    void deliver(List<LibraryTypeContent.ListBean> data) {
                        view.onLibraryList(data);
                    }
                });
    }

    /** An institution's business information. */
    public void getManagementDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpManager.requestData(HttpManager.getApi().getLibraryDetail(params), new Answer<ManagementDetailBean>() {
            @Override
            void deliver(ManagementDetailBean data) {
                view.onManagementDetail(data);
            }
        });
    }

    /** The full record of one of the user's companies. */
    public void getCompanyDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", id);
        HttpManager.requestData(HttpManager.getApi().getCompanyDetail(params), new Answer<CompanyDetailBean>() {
            @Override
            void deliver(CompanyDetailBean data) {
                view.onCompanyDetail(data == null ? null : data.getList());
            }
        });
    }

    /** The signed-in user's profile. */
    public void getUserInfo() {
        HttpManager.requestData(HttpManager.getApi().getUserInfo(new HashMap<>()), new Answer<UserInforBean>() {
            @Override
            void deliver(UserInforBean data) {
                if (data != null) {
                    view.onUserInfo(data);
                }
            }
        });
    }

    /** The service staff assigned to a company. */
    public void getMyService(String companyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", companyId);
        HttpManager.requestData(HttpManager.getApi().getMyService(params), new Answer<MyServiceBean>() {
            @Override
            void deliver(MyServiceBean data) {
                view.onMyService(data == null ? new MyServiceBean() : data);
            }
        });
    }

    /** The user's companies. */
    public void getMyCompany() {
        HttpManager.requestData(HttpManager.getApi().getMyCompany(new HashMap<>()), new Answer<MyCompanyBean>() {
            @Override
            void deliver(MyCompanyBean data) {
                view.onMyCompany(data == null ? new MyCompanyBean() : data);
            }
        });
    }

    private boolean gone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Passes data on while the screen lives; errors go to onError with the server's code. */
    private abstract class Answer<T> extends HttpCallback<T> {
        abstract void deliver(T data);

        @Override
        public void onSuccess(T data) {
            if (!gone()) {
                deliver(data);
            }
        }

        @Override
        public void onError(Exception e) {
            super.onError(e);
            if (gone()) {
                return;
            }
            if (e instanceof HttpManager.ResultException) {
                view.onError(((HttpManager.ResultException) e).getCode(), e.getMessage());
            } else {
                view.onError(0, "");
            }
        }
    }
}
