/*
 * Declares the server calls of the older request chain as Retrofit methods that return RxJava 1
 * Observables. Each method maps one request name to a POST path, and the generic type of
 * BaseResultEntity tells Gson how to parse the data field. Calls with a typed bean give callers
 * parsed objects. Calls declared with Object leave data as Gson's generic structure, which callers
 * such as MyFragment convert again with GsonUtil. The first group takes a RequestParams body or no
 * body at all; later groups take a plain map, whose keys are whatever the caller put in.
 */
package com.veltefen.aar.core;

import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.common.Bean.MatchRule.PiPeiMatchListBean;
import com.galritia.platform.module.common.Bean.Noteslist.MsgInfoBean;
import com.galritia.platform.module.common.Bean.Noteslist.NoteListBean;
import com.galritia.platform.module.common.Bean.homeecommend.AddConsultBean;
import com.galritia.platform.module.common.Bean.homeecommend.ConsultDetailsBean;
import com.galritia.platform.module.common.Bean.homeecommend.ConsultListBean;
import com.galritia.platform.module.common.Bean.homeecommend.EcommendBean;
import com.galritia.platform.module.common.Bean.homeecommend.HomeDialogBean;
import com.galritia.platform.module.common.Bean.homeecommend.NewMsgBean;
import com.galritia.platform.module.common.Bean.homeecommend.PgjgBean;
import com.galritia.platform.module.common.Bean.homeecommend.XjrListBean;
import com.galritia.platform.module.common.Bean.homepage.CommissionInfoBean;
import com.galritia.platform.module.common.Bean.homepage.ContactKFBean;
import com.galritia.platform.module.common.Bean.homepage.VersionBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.module.common.Bean.personalcenter.AboutBean;
import com.galritia.platform.module.common.Bean.personalcenter.AssessBean;
import com.galritia.platform.module.common.Bean.personalcenter.AssessDetail2;
import com.galritia.platform.module.common.Bean.personalcenter.AssessDetailBean;
import com.galritia.platform.module.common.Bean.personalcenter.MyDockBean;
import com.galritia.platform.module.common.Bean.personalcenter.PersonalProductBean;
import com.galritia.platform.module.common.Bean.personalcenter.VipRightsBean;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookBean;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookMonthBean;
import com.galritia.platform.module.common.Bean.productlist.ProductListBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.velvivik.Api.BaseResultEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app server's calls of the old request chain (ApiRequest, HttpRequest, HttpRequest2, ParamsRequest,
 * RequestApi, PocketBookApi). Every call is a POST to "App/<area>/<request type>" relative to the
 * server's base URL; parameters go as a JSON body, the token as the "token" header and body field
 * (HttpManager's common params). The answer is a BaseResultEntity whose data has the declared type.
 */
public interface ApiService {

    // home (ApiRequest)
    @POST("App/Index/getNewGoods")
    Observable<BaseResultEntity<EcommendBean>> getNewGoods(@Body RequestParams params);

    /**
     * Has no body parameter; MyFragment.checkVersion sends it through ApiRequest with nothing
     * added by the caller.
     */
    @POST("App/Index/getVersion")
    Observable<BaseResultEntity<VersionBean>> getVersion();

    @POST("App/Index/getDialog")
    Observable<BaseResultEntity<HomeDialogBean>> getDialog();

    /**
     * Takes no body and returns untyped data, so callers can rely only on ret and msg.
     */
    @POST("App/Index/setNoUpdate")
    Observable<BaseResultEntity<Object>> setNoUpdate();

    @POST("App/Index/getNewMsg")
    Observable<BaseResultEntity<NewMsgBean>> getNewMsg();

    @POST("App/Index/getAddress")
    Observable<BaseResultEntity<Object>> getAddress();


    // house inquiry (ApiRequest)
    @POST("App/Inquiry/getOperation")
    Observable<BaseResultEntity<CommissionInfoBean>> getOperation();

    @POST("App/Inquiry/consultList")
    Observable<BaseResultEntity<ConsultListBean>> consultList();

    @POST("App/Inquiry/addOrderInfo")
    Observable<BaseResultEntity<AddConsultBean>> addOrderInfo(@Body RequestParams params);

    @POST("App/Inquiry/getSpinner")
    Observable<BaseResultEntity<XjrListBean>> getSpinner(@Body RequestParams params);

    @POST("App/Inquiry/getOrderList")
    Observable<BaseResultEntity<PgjgBean>> getOrderList(@Body RequestParams params);

    @POST("App/Inquiry/getOrderInfo")
    Observable<BaseResultEntity<ConsultDetailsBean>> getOrderInfo(@Body RequestParams params);

    /**
     * Its data is declared as a plain string rather than a bean.
     */
    @POST("App/Inquiry/cd")
    Observable<BaseResultEntity<String>> cd(@Body RequestParams params);

    /**
     * Its path lies under App/Upload, and its data type is declared as ConsultDetailsBean.
     */
    @POST("App/Upload/getQNYToken")
    Observable<BaseResultEntity<ConsultDetailsBean>> getQnyToken();


    // notes (ApiRequest)
    @POST("App/Msg/MsgList")
    Observable<BaseResultEntity<NoteListBean>> msgList(@Body Map<String, Object> params);

    /**
     * From this group on, bodies are raw maps, so the key names are set entirely by each caller.
     */
    @POST("App/Msg/MsgInfo")
    Observable<BaseResultEntity<MsgInfoBean>> msgInfo(@Body Map<String, Object> params);


    // pocket book (ApiRequest, RequestApi, PocketBookApi)
    @POST("App/Pocket/category")
    Observable<BaseResultEntity<Object>> pocketCategory(@Body Map<String, Object> params);

    @POST("App/Pocket/savecategory")
    Observable<BaseResultEntity<Object>> saveCategory(@Body Map<String, Object> params);

    @POST("App/Pocket/saveRecord")
    Observable<BaseResultEntity<Object>> saveRecord(@Body Map<String, Object> params);

    @POST("App/Pocket/year")
    Observable<BaseResultEntity<PocketBookBean>> pocketYear(@Body Map<String, Object> params);

    @POST("App/Pocket/month")
    Observable<BaseResultEntity<PocketBookMonthBean>> pocketMonth(@Body Map<String, Object> params);

    @POST("App/Pocket/search")
    Observable<BaseResultEntity<Object>> pocketSearch(@Body Map<String, Object> params);


    // login and user (HttpRequest)
    @POST("App/Login/getVerifyCode")
    Observable<BaseResultEntity<Object>> getVerifyCode(@Body Map<String, Object> params);

    /**
     * The login answer's data is declared with RequestParams, the same type some earlier calls
     * send as a body.
     */
    @POST("App/Login/login")
    Observable<BaseResultEntity<RequestParams>> login(@Body Map<String, Object> params);

    /**
     * MyFragment sends only the token here. It reads the phone, grade, service_tel and invitation
     * code from the UserInforBean it gets back.
     */
    @POST("App/User/getMyInfo")
    Observable<BaseResultEntity<UserInforBean>> getMyInfo(@Body Map<String, Object> params);

    @POST("App/User/vipRights")
    Observable<BaseResultEntity<VipRightsBean>> vipRights(@Body Map<String, Object> params);

    @POST("App/User/getFreeVip")
    Observable<BaseResultEntity<Object>> getFreeVip(@Body Map<String, Object> params);

    @POST("App/User/opinion")
    Observable<BaseResultEntity<Object>> opinion(@Body Map<String, Object> params);

    @POST("App/User/myComments")
    Observable<BaseResultEntity<Object>> myComments(@Body Map<String, Object> params);

    @POST("App/User/myProducts")
    Observable<BaseResultEntity<PersonalProductBean>> myProducts(@Body Map<String, Object> params);

    @POST("App/User/myDocks")
    Observable<BaseResultEntity<MyDockBean>> myDocks(@Body Map<String, Object> params);

    @POST("App/User/about")
    Observable<BaseResultEntity<AboutBean>> about(@Body Map<String, Object> params);

    @POST("App/User/ContactKF")
    Observable<BaseResultEntity<ContactKFBean>> contactKF(@Body Map<String, Object> params);

    // practitioner "my" page (HttpRequest): wallet and invitation, free-VIP state, withdraw
    @POST("App/User/myWallet")
    Observable<BaseResultEntity<Object>> myWallet(@Body Map<String, Object> params);

    /**
     * Declared with Object data, so MyFragment writes it to JSON and parses it again into
     * IsReceiveBean.
     */
    @POST("App/User/isReceive")
    Observable<BaseResultEntity<Object>> isReceive(@Body Map<String, Object> params);

    /**
     * MyFragment sends token, name and wx in the body and uses only ret and msg from the answer.
     */
    @POST("App/User/withdraw")
    Observable<BaseResultEntity<Object>> withdraw(@Body Map<String, Object> params);


    // loan toolbox and house assessment (HttpRequest)
    @POST("App/Tools/ToolsList")
    Observable<BaseResultEntity<Object>> toolsList(@Body Map<String, Object> params);

    /**
     * The assess calls return typed beans, except addAssessInfo, whose data is untyped.
     */
    @POST("App/Assess/getAssess")
    Observable<BaseResultEntity<AssessBean>> getAssess(@Body Map<String, Object> params);

    @POST("App/Assess/getAssessDetail")
    Observable<BaseResultEntity<AssessDetailBean>> getAssessDetail(@Body Map<String, Object> params);

    @POST("App/Assess/getAssessDetail2")
    Observable<BaseResultEntity<AssessDetail2>> getAssessDetail2(@Body Map<String, Object> params);

    @POST("App/Assess/addAssessInfo")
    Observable<BaseResultEntity<Object>> addAssessInfo(@Body Map<String, Object> params);


    // products (HttpRequest, HttpRequest2, ParamsRequest)
    @POST("App/Product/Category")
    Observable<BaseResultEntity<Object>> category(@Body Map<String, Object> params);

    /**
     * The product list is parsed into ProductListBean; the other product calls in this group
     * return untyped data.
     */
    @POST("App/Product/productlist")
    Observable<BaseResultEntity<ProductListBean>> productList(@Body Map<String, Object> params);

    // non-lending businesses (ProductMatchPresenter.queryProducts)
    @POST("App/Product/AmbitusList")
    Observable<BaseResultEntity<Object>> ambitusList(@Body Map<String, Object> params);

    @POST("App/Product/Detail")
    Observable<BaseResultEntity<Object>> productDetail(@Body Map<String, Object> params);

    @POST("App/Product/commentList")
    Observable<BaseResultEntity<Object>> commentList(@Body Map<String, Object> params);

    @POST("App/Product/addComment")
    Observable<BaseResultEntity<Object>> addComment(@Body Map<String, Object> params);

    @POST("App/Product/commentLike")
    Observable<BaseResultEntity<Object>> commentLike(@Body Map<String, Object> params);

    @POST("App/Product/contact")
    Observable<BaseResultEntity<Object>> contact(@Body Map<String, Object> params);

    @POST("App/Product/dockInfoList")
    Observable<BaseResultEntity<Object>> dockInfoList(@Body Map<String, Object> params);


    // product match (HttpRequest, HttpRequest2)
    @POST("App/Match/getMatchInfo")
    Observable<BaseResultEntity<Object>> getMatchInfo(@Body Map<String, Object> params);

    /**
     * Returns data typed as ProductMatchBean; the neighbouring match calls that return Object need
     * their own conversion.
     */
    @POST("App/Match/MatchedGoods")
    Observable<BaseResultEntity<ProductMatchBean>> matchedGoods(@Body Map<String, Object> params);

    @POST("App/Match/changeStatus")
    Observable<BaseResultEntity<Object>> changeStatus(@Body Map<String, Object> params);

    @POST("App/Match/MatchedUsers")
    Observable<BaseResultEntity<PiPeiMatchListBean>> matchedUsers(@Body Map<String, Object> params);

    @POST("App/Match/UserList")
    Observable<BaseResultEntity<Object>> userList(@Body Map<String, Object> params);

    @POST("App/Match/changeUserTag")
    Observable<BaseResultEntity<Object>> changeUserTag(@Body Map<String, Object> params);

    @POST("App/Match/storeUserInfo")
    Observable<BaseResultEntity<Object>> storeUserInfo(@Body Map<String, Object> params);

    @POST("App/Match/updateUserInfo")
    Observable<BaseResultEntity<Object>> updateUserInfo(@Body Map<String, Object> params);

    /**
     * Its data type, ProductNewMatchBean, lives directly in the module package rather than under
     * the common Bean packages.
     */
    @POST("App/Match/new_MatchCondition")
    Observable<BaseResultEntity<ProductNewMatchBean>> newMatchCondition(@Body Map<String, Object> params);

    @POST("App/Match/getCar")
    Observable<BaseResultEntity<Object>> getCar(@Body Map<String, Object> params);

    @POST("App/Match/getProfession")
    Observable<BaseResultEntity<Object>> getProfession(@Body Map<String, Object> params);
}
