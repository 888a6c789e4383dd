/*
 * Declares each backend call as a Retrofit method that returns a cold Observable of the reply
 * envelope: nothing is sent until something subscribes, and every further subscription sends the
 * request again. Pass the Observable through RxUtil.rxSchedulerHelper, which moves the call off
 * the main thread and turns a non-200 envelope into an ApiException, then subscribe with a
 * CommonSubscriber. Registering that subscription through RxPresenter.addSubscribe lets detachView
 * cancel a request still in flight. Apart from the path, the methods differ only in which headers
 * they take, how the body is encoded and the type the data field is read into.
 */
package com.lormevan.client.base.http.api;

import com.lormevan.client.base.http.HttpResult;
import com.lormevan.client.bean.AddresListBean;
import com.lormevan.client.bean.AliParamBean;
import com.lormevan.client.bean.BaoxiuBean;
import com.lormevan.client.bean.BaseResponse;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.CommListResp;
import com.lormevan.client.bean.CommentBean;
import com.lormevan.client.bean.CouponBean;
import com.lormevan.client.bean.CouponChangeBen;
import com.lormevan.client.bean.DealMoneyBen;
import com.lormevan.client.bean.ExplanRightBen;
import com.lormevan.client.bean.FujianBean;
import com.lormevan.client.bean.GoBuyBen;
import com.lormevan.client.bean.GoIndexPayBen;
import com.lormevan.client.bean.GoodsCommentBen;
import com.lormevan.client.bean.GoodsDetailBen;
import com.lormevan.client.bean.GoodsListBen;
import com.lormevan.client.bean.HistorListBean;
import com.lormevan.client.bean.HistorySearchBen;
import com.lormevan.client.bean.HomeDataBen;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.bean.InvoDetailBean;
import com.lormevan.client.bean.InvoiOrderBean;
import com.lormevan.client.bean.MemberDetailBen;
import com.lormevan.client.bean.MemberPayList;
import com.lormevan.client.bean.MemberProblemBen;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.MinxiBean;
import com.lormevan.client.bean.MyInfoBean;
import com.lormevan.client.bean.OfficiaBean;
import com.lormevan.client.bean.OfficialInfoBean;
import com.lormevan.client.bean.Order3lBean;
import com.lormevan.client.bean.OrderBean;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.bean.ParentCateBen;
import com.lormevan.client.bean.PopConBean;
import com.lormevan.client.bean.ProblemBean;
import com.lormevan.client.bean.ReleaBean;
import com.lormevan.client.bean.SearchBen;
import com.lormevan.client.bean.TotalNumBen;
import com.lormevan.client.bean.UploadResult;
import com.lormevan.client.bean.UserAnalysisBen;
import com.lormevan.client.bean.UserAuthBean;
import com.lormevan.client.bean.UserSearchBen;
import com.lormevan.client.bean.VersionResult;
import com.lormevan.client.bean.WalletBen;
import com.lormevan.client.bean.WeiBean;
import com.lormevan.client.bean.WithdrawalResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * The backend's endpoints: every one is a POST to "api/" plus the method name, under the base URL.
 * Form fields travel as multipart text parts (the raw maps as url-encoded fields), the token as
 * the Authorization header (left out while it is null) and the client identifier as the client
 * header.
 */
public interface Api {

    @POST("api/getMemberProblem")
    @Multipart
    Observable<HttpResult<List<MemberProblemBen>>> getMemberProblem(@PartMap Map<String, RequestBody> body);

    @POST("api/getMemberExplanRight")
    @Multipart
    Observable<HttpResult<List<ExplanRightBen>>> getMemberExplanRight(@PartMap Map<String, RequestBody> body);

    @POST("api/getMemberDetail")
    @Multipart
    Observable<HttpResult<MemberDetailBen>> getMemberDetail(@PartMap Map<String, RequestBody> body);

    @POST("api/getWallet")
    @Multipart
    Observable<HttpResult<WalletBen>> getWallet(@PartMap Map<String, RequestBody> body);

    @POST("api/getProblem")
    @Multipart
    Observable<HttpResult<List<ProblemBean>>> getProblem(@PartMap Map<String, RequestBody> body);

    /**
     * Same reply type as getIndexPay: check is_pay first, because 1 means the payment is already
     * done, and only otherwise use the WeChat Pay fields or pay_str.
     */
    @POST("api/payCharge")
    @Multipart
    Observable<HttpResult<GoIndexPayBen>> payCharge(@PartMap Map<String, RequestBody> body);

    @POST("api/getMemberPayList")
    @Multipart
    Observable<HttpResult<List<MemberPayList>>> getMemberPayList(@PartMap Map<String, RequestBody> body);

    @POST("api/getIndexPay")
    @Multipart
    Observable<HttpResult<GoIndexPayBen>> getIndexPay(@PartMap Map<String, RequestBody> body);

    /**
     * goPay and getGoBuy both answer with a GoBuyBen, so the order_id and money from either reply
     * can be handled by the same code.
     */
    @POST("api/goPay")
    @Multipart
    Observable<HttpResult<GoBuyBen>> goPay(@PartMap Map<String, RequestBody> body);

    @POST("api/getGoBuy")
    @Multipart
    Observable<HttpResult<GoBuyBen>> getGoBuy(@PartMap Map<String, RequestBody> body);

    /**
     * Reads into the same OrderdetailBean as OrderDetail, but sends neither the token nor the
     * client header.
     */
    @POST("api/getOrderDetailThird")
    @Multipart
    Observable<HttpResult<OrderdetailBean>> getOrderDetailThird(@PartMap Map<String, RequestBody> body);

    @POST("api/getDealMoney")
    @Multipart
    Observable<HttpResult<DealMoneyBen>> getDealMoney(@PartMap Map<String, RequestBody> body);

    @POST("api/getGoodsComment")
    @Multipart
    Observable<HttpResult<GoodsCommentBen>> getGoodsComment(@PartMap Map<String, RequestBody> body);

    @POST("api/getGoodsDetails")
    @Multipart
    Observable<HttpResult<GoodsDetailBen>> getGoodsDetails(@PartMap Map<String, RequestBody> body);

    /**
     * Reads the same HomeDataBen type as getHomeData, so both replies can be shown by the same
     * code.
     */
    @POST("api/getIsCity")
    @Multipart
    Observable<HttpResult<HomeDataBen>> getIsCity(@PartMap Map<String, RequestBody> body);

    @POST("api/getParentCate")
    @Multipart
    Observable<HttpResult<List<ParentCateBen>>> getParentCate(@PartMap Map<String, RequestBody> body);

    /**
     * Returns one GoodsListBen object rather than a list, unlike getParentCate just above.
     */
    @POST("api/getGoodsList")
    @Multipart
    Observable<HttpResult<GoodsListBen>> getGoodsList(@PartMap Map<String, RequestBody> body);

    @POST("api/getHomeData")
    @Multipart
    Observable<HttpResult<HomeDataBen>> getHomeData(@PartMap Map<String, RequestBody> body);

    /**
     * Takes only the token; the client header that later calls add is not sent here.
     */
    @POST("api/getUserAnalysis")
    @Multipart
    Observable<HttpResult<UserAnalysisBen>> getUserAnalysis(@Header("Authorization") String token, @PartMap Map<String, RequestBody> body);

    /**
     * With data read as a String, a success that carries no data reaches handleResult as null,
     * because RxUtil passes getData through unchanged; check before use.
     */
    @POST("api/clearSearch")
    @Multipart
    Observable<HttpResult<String>> clearSearch(@PartMap Map<String, RequestBody> body);

    @POST("api/getHistorySearch")
    @Multipart
    Observable<HttpResult<HistorySearchBen>> getHistorySearch(@PartMap Map<String, RequestBody> body);

    @POST("api/getSearchGoods")
    @Multipart
    Observable<HttpResult<List<SearchBen>>> getSearchGoods(@PartMap Map<String, RequestBody> body);

    @POST("api/getUserSearch")
    @Multipart
    Observable<HttpResult<UserSearchBen>> getUserSearch(@Header("Authorization") String token, @PartMap Map<String, RequestBody> body);

    @POST("api/getUserInfo")
    @Multipart
    Observable<HttpResult<MineResult>> getUserInfo(@Header("Authorization") String token, @PartMap Map<String, RequestBody> body);

    @POST("api/getTotalNum")
    @Multipart
    Observable<HttpResult<TotalNumBen>> getTotalNum(@Header("Authorization") String token, @PartMap Map<String, RequestBody> body);

    /**
     * login sends multipart parts, unlike register just below, which posts a url-encoded form
     * built from an Object map.
     */
    @POST("api/login")
    @Multipart
    Observable<HttpResult<UserAuthBean>> login(@PartMap Map<String, RequestBody> body);

    /**
     * Each map value is sent as its toString() text, so a number 1 becomes "1". A null value makes
     * Retrofit throw instead of skipping the key.
     */
    @POST("api/register")
    @FormUrlEncoded
    Observable<HttpResult<UserAuthBean>> register(@FieldMap Map<String, Object> parms);

    @POST("api/getSms")
    @Multipart
    Observable<HttpResult<String>> getSms(@PartMap Map<String, RequestBody> body);

    /**
     * Unlike the map-based calls, a null mobile or code is left out of the form by Retrofit rather
     * than rejected.
     */
    @POST("api/verifySms")
    @FormUrlEncoded
    Observable<HttpResult<String>> verifySms(@Header("client") String client, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Takes no form parameters, so the POST carries an empty body and only the client header.
     */
    @POST("api/getAliParam")
    Observable<HttpResult<AliParamBean>> getAliParam(@Header("client") String client);

    /**
     * The reply is a CommListResp page; its list is null when the server leaves it out.
     */
    @POST("api/getHomeListInfo")
    @FormUrlEncoded
    Observable<HttpResult<CommListResp<OfficialInfoBean>>> getHomeListInfo(@FieldMap Map<String, Object> parms);

    /**
     * First call with both headers. The token comes before the client, and since both are Strings,
     * a swapped pair compiles and is sent under the wrong header names.
     */
    @POST("api/getInfoByDicKey")
    @Multipart
    Observable<HttpResult<OrderBean>> getInfoByDicKey(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    /**
     * Takes the token but no client header, and posts a url-encoded form.
     */
    @POST("api/getDetailComments")
    @FormUrlEncoded
    Observable<HttpResult<CommListResp<CommentBean>>> getDetailComments(@Header("Authorization") String token, @FieldMap Map<String, Object> parms);

    @POST("api/getPinList")
    @Multipart
    Observable<HttpResult<List<OfficiaBean>>> getPinList(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/getAddresList")
    @Multipart
    Observable<HttpResult<List<AddresListBean>>> getAddresList(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    /**
     * getAddresList, Addres and Deletecity all reply with the whole address list. After an add or
     * a delete, the list in the reply can replace the one on screen without another getAddresList
     * call.
     */
    @POST("api/Addres")
    @Multipart
    Observable<HttpResult<List<AddresListBean>>> Addres(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/Deletecity")
    @Multipart
    Observable<HttpResult<List<AddresListBean>>> Deletecity(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/upload")
    @Multipart
    Observable<HttpResult<UploadResult>> upload(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body, @Part MultipartBody.Part file);

    @POST("api/feedback")
    @Multipart
    Observable<HttpResult<List<String>>> feedback(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/checkVersion")
    @Multipart
    Observable<HttpResult<VersionResult>> checkVersion(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/CuponList")
    @Multipart
    Observable<HttpResult<CouponBean>> CuponList(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/withdrawal")
    @Multipart
    Observable<HttpResult<WithdrawalResult>> withdrawal(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    /**
     * Path and method name differ from getHomeData only by the get prefix and case. This one sends
     * both headers and reads a BaoxiuBean, so picking the wrong method reads the reply into the
     * wrong type.
     */
    @POST("api/HomeData")
    @Multipart
    Observable<HttpResult<BaoxiuBean>> HomeData(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/IconTop")
    @Multipart
    Observable<HttpResult<IconTagBean>> IconTop(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/Senreala")
    @Multipart
    Observable<HttpResult<ReleaBean>> Senreala(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/OrderDetail")
    @Multipart
    Observable<HttpResult<OrderdetailBean>> OrderDetail(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/editOrder")
    @Multipart
    Observable<HttpResult<ReleaBean>> editOrder(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    /**
     * Data is read as a list of BaseResponse objects, which have no fields, so only the envelope's
     * code matters. If the server's data is neither a JSON array nor null, Gson cannot read the
     * reply, and CommonSubscriber passes that error on rather than showing it.
     */
    @POST("api/CanleOrder")
    @Multipart
    Observable<HttpResult<List<BaseResponse>>> CanleOrder(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/EdOrder")
    @Multipart
    Observable<HttpResult<List<BaseResponse>>> EdOrder(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/Minxi")
    @Multipart
    Observable<HttpResult<MinxiBean>> Minxi(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/getAttach")
    @Multipart
    Observable<HttpResult<List<FujianBean>>> getAttach(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    /**
     * The reply is a CallBean whose privateNumber is null if the server leaves it out.
     */
    @POST("api/getHuawei")
    @Multipart
    Observable<HttpResult<CallBean>> getHuawei(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/getComment")
    @Multipart
    Observable<HttpResult<List<BaseResponse>>> getComment(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/getTag")
    @Multipart
    Observable<HttpResult<Order3lBean>> getTag(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/getHistoryList")
    @Multipart
    Observable<HttpResult<HistorListBean>> getHistoryList(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/getInvoiceDetail")
    @Multipart
    Observable<HttpResult<InvoDetailBean>> getInvoiceDetail(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/getinvoiceOrderList")
    @Multipart
    Observable<HttpResult<InvoiOrderBean>> getinvoiceOrderList(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    /**
     * Reads a WeiBean, not the GoIndexPayBen of getIndexPay and payCharge, so its fields have to
     * be handled apart from theirs.
     */
    @POST("api/PayWeixin")
    @Multipart
    Observable<HttpResult<WeiBean>> PayWeixin(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    /**
     * Unlike CanleOrder and the calls like it, data here is a single object, so the server's data
     * must be a JSON object or null.
     */
    @POST("api/getSubmit")
    @Multipart
    Observable<HttpResult<BaseResponse>> getSubmit(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/Popcoupon")
    @Multipart
    Observable<HttpResult<List<PopConBean>>> Popcoupon(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/getGift")
    @Multipart
    Observable<HttpResult<BaseResponse>> getGift(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    @POST("api/getMyInfos")
    @Multipart
    Observable<HttpResult<MyInfoBean>> getMyInfos(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);

    /**
     * getCouponChange and getHasChange take the token but not the client header, unlike their
     * neighbours.
     */
    @POST("api/getCouponChange")
    @Multipart
    Observable<HttpResult<List<String>>> getCouponChange(@Header("Authorization") String token, @PartMap Map<String, RequestBody> body);

    @POST("api/getHasChange")
    @Multipart
    Observable<HttpResult<List<CouponChangeBen>>> getHasChange(@Header("Authorization") String token, @PartMap Map<String, RequestBody> body);

    /**
     * Same list-of-BaseResponse reply as CanleOrder: only the success or failure of the envelope
     * is used.
     */
    @POST("api/EdUserinfo")
    @Multipart
    Observable<HttpResult<List<BaseResponse>>> EdUserinfo(@Header("Authorization") String token, @Header("client") String client, @PartMap Map<String, RequestBody> body);
}
