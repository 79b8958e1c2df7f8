package com.veltefen.aar.core;

import com.velvivik.Api.BaseResultEntity;
import com.galritia.platform.module.VerifyPhonePrice;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.LibraryTypeContent;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;
import com.galritia.platform.v2.module.CompanyListBean;
import com.galritia.platform.v2.module.DemandDetailBean;
import com.galritia.platform.v2.module.DemandSearchBean;
import com.galritia.platform.v2.module.DirectorListBean;
import com.galritia.platform.v2.module.MyDirectorPhone;
import com.galritia.platform.v2.module.ProgressBean;
import com.galritia.platform.v2.module.RepaymentBean;
import com.galritia.platform.v2.module.SignInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *
 *
 * 管家
 * */
public interface ManagementApi {

    /**
     * 获取企业信息
     *
     * @return
     */
    @POST("/App/management/get_company_info")
    Call<BaseResultEntity<CompanyListBean>> getCompanyInfo(@Body Map<String, Object> key);

    /**
     * 绑定企业
     *
     * @param params
     * @return
     */
    @POST("/App/management/binding_company")
    Call<BaseResultEntity<String>> bindCompany(@Body Map<String, Object> params);

    /**
     * 切换企业
     *
     * @param params
     * @return
     */
    @POST("/App/management/toggles_company")
    Call<BaseResultEntity<String>> toggleCompany(@Body Map<String, Object> params);

    /**
     * 保存邀请码
     *
     * @return
     */
    @POST("/App/management/save_invitation_code")
    Call<BaseResultEntity<String>> saveInvitationCode(@Body Map<String, Object> key);

    /**
     * 获取看板页面的数据
     *
     * @return
     */
    @POST("/App/management/search_index")
    Call<BaseResultEntity<DemandSearchBean>> searchIndex(@Body Map<String, Object> key);

    /**
     * 保存指令
     *
     * @return
     */
    @POST("/App/management/save_remind")
    Call<BaseResultEntity<String>> saveRemind(@Body Map<String, Object> key);

    /**
     * 获取进行中和已完成的记录
     *
     * @return
     */
    @POST("/App/management/get_progress")
    Call<BaseResultEntity<ProgressBean>> getProgress(@Body Map<String, Object> key);

    /**
     * 获取签约信息
     *
     * @return
     */
    @POST("/App/management/get_signinfo")
    Call<BaseResultEntity<SignInfoBean>> getSignInfo(@Body Map<String, Object> key);

    /**
     * 获取还款信息
     *
     * @return
     */
    @POST("/App/management/payment_remind")
    Call<BaseResultEntity<RepaymentBean>> paymentRemind(@Body Map<String, Object> key);

    /**
     * 查看详情
     *
     * @return
     */
    @POST("/App/management/search_detail")
    Call<BaseResultEntity<DemandDetailBean>> searchDetail(@Body Map<String, Object> key);

    /**
     * 供给查询
     *
     * @return
     */
    @POST("/App/management/supply_search")
    Call<BaseResultEntity<DemandSearchBean>> supplySearch(@Body Map<String, Object> key);

    /**
     * 添加团队成员
     * @return
     */
    @POST("/App/management/add_director_phone")
    Call<BaseResultEntity> addDirectorPhone(@Body Map<String, Object> key);

    /**
     * 删除团队成员
     * @return
     */
    @POST("/App/management/del_director")
    Call<BaseResultEntity> deleteDirector(@Body Map<String, Object> params);

    /**
     * 获取团队成员列表
     * @return
     */
    @POST("/App/management/director_list")
    Call<BaseResultEntity<DirectorListBean>> listDirectors(@Body Map<String, Object> key);

    /**
     * 专票验证次数扣减
     * @return
     */
    @POST("app/Phoneverifi/reducenum")
    Call<BaseResultEntity> reduceVerifyCount();

    /**
     * 计数次数价格
     * @return
     */
    @POST("app/Phoneverifi/getPrice")
    Call<BaseResultEntity<VerifyPhonePrice>> getVerifyPrice();

    /**
     * 专票信息推送验证
     * @return
     */
    @POST("App/Phoneverifi/verifyPhone")
    Call<BaseResultEntity> verifyPhone(@Body Map<String, Object> params);

    /**
     * 获取客户添加的团队成员
     * @return
     */
    @POST("/App/management/get_director_phone")
    Call<BaseResultEntity<MyDirectorPhone>> getDirectorPhone(@Body Map<String, Object> params);

    /** 机构分类 (ManagementPresenter.getCategory) */
    @POST("/App/management/category")
    Call<BaseResultEntity<CategoryBean>> getCategory(@Body Map<String, Object> params);

    /** 机构列表, 按关键词和分类 (ManagementPresenter.getLibraryList) */
    @POST("/App/management/library_list")
    Call<BaseResultEntity<List<LibraryTypeContent.ListBean>>> getLibraryList(@Body Map<String, Object> params);

    /** 机构工商信息 (ManagementPresenter.getManagementDetail) */
    @POST("/App/management/library_detail")
    Call<BaseResultEntity<ManagementDetailBean>> getLibraryDetail(@Body Map<String, Object> params);

    /** 公司详情 (ManagementPresenter.getCompanyDetail) */
    @POST("/App/management/company_detail")
    Call<BaseResultEntity<CompanyDetailBean>> getCompanyDetail(@Body Map<String, Object> params);

    /** 用户信息 (ManagementPresenter.getUserInfo) */
    @POST("App/User/getMyInfo")
    Call<BaseResultEntity<UserInforBean>> getUserInfo(@Body Map<String, Object> params);

    /** 服务人员 (ManagementPresenter.getMyService) */
    @POST("/App/management/my_service")
    Call<BaseResultEntity<MyServiceBean>> getMyService(@Body Map<String, Object> params);

    /** 我的公司 (ManagementPresenter.getMyCompany) */
    @POST("/App/management/my_company")
    Call<BaseResultEntity<MyCompanyBean>> getMyCompany(@Body Map<String, Object> params);
}
