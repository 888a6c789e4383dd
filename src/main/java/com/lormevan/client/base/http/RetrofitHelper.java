/*
 * Builds request parameters for the app's HTTP endpoints and passes them to the Api interface,
 * returning each call as an rx Observable. Most methods fill a String map, turn it into multipart
 * form parts with generateRequestBody, and hand those parts to the matching Api method. The user
 * id is read from App's stored auth on each call that needs it. Many methods also pass the token
 * from App.getInstance().getAuthorization() and the fixed client value as separate arguments.
 * Methods built on getHashMap send only the uid plus their own fields, with no token or client.
 * login, register, getSms, verifySms, getAliParam and the Object-map methods add no uid at all.
 */
package com.lormevan.client.base.http;

import android.text.TextUtils;

import com.lormevan.client.App;
import com.lormevan.client.base.http.api.Api;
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
import com.lormevan.client.utils.MD5Encoder;
import com.lormevan.client.utils.MethodUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Keeps no per-request state: every method builds a fresh parameter map, so calls never share or
 * mutate each other's maps. Only the two fields below live across calls.
 */
public class RetrofitHelper {
    /**
     * Passed as the client argument to every Api method that takes one. It is never reassigned in
     * this class, so all those requests carry "android".
     */
    private String client = "android";
    /**
     * Every request is delegated to this interface. The constructor sets it once without a null
     * check, so a null api only fails when a request method is first called.
     */
    private Api mApi;

    public RetrofitHelper(Api api) {
        this.mApi = api;
    }


    /**
     * Sends just the uid seeded by getHashMap. Like the other getHashMap-based methods, it passes
     * no token or client argument to the Api method.
     */
    public Observable<HttpResult<List<MemberProblemBen>>> getMemberProblem() {
        HashMap hashMap = getHashMap();
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getMemberProblem(requestBodyMap);

    }

    public Observable<HttpResult<List<ExplanRightBen>>> getMemberExplanRight() {
        HashMap hashMap = getHashMap();
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getMemberExplanRight(requestBodyMap);

    }

    public Observable<HttpResult<MemberDetailBen>> getMemberDetail() {
        HashMap hashMap = getHashMap();
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getMemberDetail(requestBodyMap);

    }

    /**
     * An empty date string leaves "date" out, so the server applies its own default. A null date
     * string throws a NullPointerException at length().
     */
    public Observable<HttpResult<WalletBen>> getWallet(String page, String date) {
        HashMap hashMap = getHashMap();
        hashMap.put("page", page);
        // This checks length and not TextUtils.isEmpty, so a null date value throws instead of
        // being skipped.
        if (date.length() > 0) {
            hashMap.put("date", date);
        }

        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getWallet(requestBodyMap);

    }

    public Observable<HttpResult<List<ProblemBean>>> getProblem() {
        HashMap hashMap = getHashMap();
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getProblem(requestBodyMap);

    }

    /**
     * The chareType parameter is posted under the key "charge_type". Both values are always
     * present, and generateRequestBody turns a null into an empty string rather than dropping the
     * key.
     */
    public Observable<HttpResult<GoIndexPayBen>> payCharge(String chareType, String pay_list_id) {
        HashMap hashMap = getHashMap();
        hashMap.put("charge_type", chareType);
        hashMap.put("pay_list_id", pay_list_id);
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.payCharge(requestBodyMap);

    }

    public Observable<HttpResult<List<MemberPayList>>> getMemberPayList() {
        HashMap hashMap = getHashMap();
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getMemberPayList(requestBodyMap);

    }

    /**
     * coupon_id is left out entirely when null or empty, while order_id and fray_type are always
     * sent, with null becoming "". Example: getIndexPay("12", "", "1") posts uid, order_id=12 and
     * fray_type=1, and no coupon_id part.
     */
    public Observable<HttpResult<GoIndexPayBen>> getIndexPay(String order_id, String coupon_id, String fray_type) {
        HashMap hashMap = getHashMap();
        hashMap.put("order_id", order_id);
        if (!TextUtils.isEmpty(coupon_id)) {
            hashMap.put("coupon_id", coupon_id);
        }

        hashMap.put("fray_type", fray_type);
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getIndexPay(requestBodyMap);

    }


    /**
     * order_id and address_id are always posted. planon_time, images_json and remark are added
     * only when non-empty, so for those three the server receives no key at all instead of a blank
     * value.
     */
    public Observable<HttpResult<GoBuyBen>> goPay(String order_id, String planon_time, String images_json, String address_id, String remark) {
        HashMap hashMap = getHashMap();
        hashMap.put("order_id", order_id);
        hashMap.put("address_id", address_id);
        if (!TextUtils.isEmpty(planon_time)) {
            hashMap.put("planon_time", planon_time);
        }

        if (!TextUtils.isEmpty(images_json)) {
            hashMap.put("images_json", images_json);
        }

        if (!TextUtils.isEmpty(remark)) {
            hashMap.put("remark", remark);
        }

        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.goPay(requestBodyMap);

    }


    /**
     * spec_json is forwarded as the caller's string with no parsing or validation here.
     */
    public Observable<HttpResult<GoBuyBen>> getGoBuy(String cate_goods_id, String spec_json) {
        HashMap hashMap = getHashMap();
        hashMap.put("cate_goods_id", cate_goods_id);
        hashMap.put("spec_json", spec_json);
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getGoBuy(requestBodyMap);

    }

    /**
     * Uses getHashMap and so sends no token or client. getOrderdetail further down posts the same
     * order_id to a different Api method and does pass both.
     */
    public Observable<HttpResult<OrderdetailBean>> getOrderDetailThird(String order_id) {

        HashMap hashMap = getHashMap();
        hashMap.put("order_id", order_id);
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getOrderDetailThird(requestBodyMap);

    }


    /**
     * Unlike getIndexPay, coupon_id is always put in the map. A null or empty coupon therefore
     * reaches the server as an empty coupon_id part rather than being omitted.
     */
    public Observable<HttpResult<DealMoneyBen>> getDealMoney(String order_id, String coupon_id) {

        HashMap hashMap = getHashMap();
        hashMap.put("order_id", order_id);
        hashMap.put("coupon_id", coupon_id);
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getDealMoney(requestBodyMap);

    }

    /**
     * page and page_size are taken as Strings and posted unchanged, unlike getGoodsList, which
     * converts ints.
     */
    public Observable<HttpResult<GoodsCommentBen>> getGoodsComment(String cate_goods_id, String page, String page_size) {
        HashMap hashMap = getHashMap();
        hashMap.put("cate_goods_id", cate_goods_id);
        hashMap.put("page", page);
        hashMap.put("page_size", page_size);
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getGoodsComment(requestBodyMap);

    }

    public Observable<HttpResult<GoodsDetailBen>> getGoodsDetails(String cate_goods_id) {

        HashMap hashMap = getHashMap();
        hashMap.put("cate_goods_id", cate_goods_id);
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getGoodsDetails(requestBodyMap);

    }

    /**
     * Returns the same HomeDataBen type as getNewHomeData but goes through a different Api method,
     * getIsCity.
     */
    public Observable<HttpResult<HomeDataBen>> getIsCity(String city_name) {

        HashMap hashMap = getHashMap();
        hashMap.put("city_name", city_name);
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getIsCity(requestBodyMap);

    }


    public Observable<HttpResult<List<ParentCateBen>>> getParentCate() {

        HashMap hashMap = getHashMap();
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getParentCate(requestBodyMap);

    }


    /**
     * The int arguments are converted with + "". For example, page 2 and pageSize 10 are posted as
     * "2" and "10", and there is no range check, so 0 or negative values go out as written.
     */
    public Observable<HttpResult<GoodsListBen>> getGoodsList(String city_name, String cate_id, int page, int pageSize) {
        HashMap hashMap = getHashMap();
        hashMap.put("city_name", city_name);
        hashMap.put("cate_id", cate_id);
        hashMap.put("page", page + "");
        hashMap.put("page_size", pageSize + "");
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getGoodsList(requestBodyMap);
    }


    /**
     * Calls mApi.getHomeData, whereas this class's own getHomeData method calls mApi.HomeData.
     * These are different Api methods with different result types.
     */
    public Observable<HttpResult<HomeDataBen>> getNewHomeData(String city_name) {
        HashMap hashMap = getHashMap();
        hashMap.put("city_name", city_name);
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.getHomeData(requestBodyMap);

    }

    /**
     * Builds its map directly instead of through getHashMap, so the uid is added explicitly. The
     * token is passed as its own argument, but no client argument is passed.
     */
    public Observable<HttpResult<UserAnalysisBen>> getUserAnalysis(String lng, String lat) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("lng", lng);
        stringMap.put("lat", lat);
        stringMap.put("uid", this.getUid());
        return mApi.getUserAnalysis(this.getToken(), generateRequestBody(stringMap));
    }

    //清除历史搜索
    public Observable<HttpResult<String>> clearSearch() {
        // Posts only the uid. The Api method needs no search-specific field to clear the history.
        HashMap hashMap = getHashMap();
        Map<String, RequestBody> requestBodyMap = generateRequestBody(hashMap);
        return mApi.clearSearch(requestBodyMap);
    }

    public Observable<HttpResult<HistorySearchBen>> getHistorySearch(String city_name) {
        Map<String, String> stringMap = getHashMap();
        stringMap.put("city_name", city_name);
        return mApi.getHistorySearch(generateRequestBody(stringMap));
    }

    public Observable<HttpResult<List<SearchBen>>> getSearch(String goods_name, String city_name) {
        Map<String, String> stringMap = getHashMap();
        stringMap.put("goods_name", goods_name);
        stringMap.put("city_name", city_name);
        return mApi.getSearchGoods(generateRequestBody(stringMap));
    }

    /**
     * Returns a raw HashMap so callers can assign it either raw or as Map<String, String>. The
     * unchecked conversion holds because every value put into it is a String. It seeds the map
     * with the current uid, and callers add their own keys afterward.
     */
    private HashMap getHashMap() {
        HashMap map = new HashMap();
        map.put("uid", this.getUid());
        return map;
    }

    /**
     * keyword and region are posted even when null, as empty parts, because generateRequestBody
     * replaces null with "".
     */
    public Observable<HttpResult<UserSearchBen>> getUserSearch(String keyword, String region) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("keyword", keyword);
        stringMap.put("region", region);
        stringMap.put("uid", this.getUid());
        return mApi.getUserSearch(this.getToken(), generateRequestBody(stringMap));
    }


    public Observable<HttpResult<MineResult>> getUserInfo() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", this.getUid());
        return mApi.getUserInfo(this.getToken(), generateRequestBody(stringMap));
    }


    public Observable<HttpResult<TotalNumBen>> getTotalNum() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", this.getUid());
        return mApi.getTotalNum(this.getToken(), generateRequestBody(stringMap));
    }

    /**
     * The mobile number is posted under the key "username". This method calls neither getUid nor
     * getToken, so it reads nothing from App's stored auth.
     */
    public Observable<HttpResult<UserAuthBean>> login(String mobile, String code) {

        Map<String, String> params = new HashMap<>();
        params.put("username", mobile);
        params.put("code", code);
        return mApi.login(generateRequestBody(params));
    }

    /**
     * Forwards the caller's map untouched. The caller must already have built the parts it needs,
     * and nothing here adds uid, token or client.
     */
    public Observable<HttpResult<UserAuthBean>> register(Map<String, Object> collectionPartMap) {
        return mApi.register(collectionPartMap);
    }


    public Observable<HttpResult<String>> getSms(String mobile) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("username", mobile);
        // The timestamp is milliseconds since the epoch written as a decimal string. It is
        // included in the signed string built below.
        parameters.put("timestamp", System.currentTimeMillis() + "");
        parameters.put("format", "json");
        parameters.put("v", "v1.0");
        // The signed string is the output of MethodUtil.createLinkString for the four parameters,
        // wrapped in a fixed prefix and suffix and then hashed with MD5Encoder. "sign" is put into
        // the map only after this string is built, so the signature does not cover itself. Any key
        // added after this line would also be outside the signature.
        String parameterStr = "SIGN_SALT_PLACEHOLDER" + MethodUtil.createLinkString(parameters) + "SIGN_SALT_PLACEHOLDER";
        try {
            // If hashing throws either checked exception, the stack trace is printed and the
            // request is still sent, with no "sign" part.
            parameters.put("sign", MD5Encoder.EncoderByMd5(parameterStr));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mApi.getSms(generateRequestBody(parameters));
    }


    /**
     * mobile and code go to the Api method as plain arguments alongside client, not as form parts
     * built by generateRequestBody.
     */
    public Observable<HttpResult<String>> verifySms(String mobile, String code) {

        return mApi.verifySms(client, mobile, code);
    }

    public Observable<HttpResult<AliParamBean>> getAliParam() {

        return mApi.getAliParam(client);
    }

    /**
     * The Object map is passed through unchanged, with no uid, token or client added.
     */
    public Observable<HttpResult<CommListResp<OfficialInfoBean>>> getHomeListInfo(Map<String, Object> parms) {

        return mApi.getHomeListInfo(parms);
    }

    /**
     * page is turned into a string. An empty month omits "month", and a null month throws at
     * length().
     */
    public Observable<HttpResult<OrderBean>> getInfoByDicKey(int page, String ord_status, String month) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", this.getUid());
        stringMap.put("page", page + "");
        stringMap.put("ord_status", ord_status);
        if (month.length() > 0) {
            stringMap.put("month", month);
        }
        // ord_status is always present, posted as "" when null. The token and client travel as
        // separate Api arguments next to the form parts.
        return mApi.getInfoByDicKey(this.getToken(), client, generateRequestBody(stringMap));
    }


    /**
     * Unlike getHomeListInfo, this adds the token to the call, but the caller's map still gets no
     * uid.
     */
    public Observable<HttpResult<CommListResp<CommentBean>>> getDetailComments(Map<String, Object> parms) {
        return mApi.getDetailComments(this.getToken(), parms);
    }


    //拼单信息
    public Observable<HttpResult<List<OfficiaBean>>> getPindanlist(String lat, String lng, int page) {
        // page is converted from int to a decimal string. lat and lng are posted unconditionally
        // here, unlike getAdrlist, which sends them only for one type.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", this.getUid());
        stringMap.put("lat", lat);
        stringMap.put("lng", lng);
        stringMap.put("page", page + "");
        return mApi.getPinList(this.getToken(), client, generateRequestBody(stringMap));
    }


    //获取地址列表
    public Observable<HttpResult<List<AddresListBean>>> getAdrlist(int page, String keyword, String type, String lng, String lat) {
        // keyword is always put in the map, so a null keyword is posted as an empty part instead
        // of being left out.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", this.getUid());
        stringMap.put("keyword", keyword);
        stringMap.put("page", page + "");
        // lat and lng are sent only when type equals "2". A null type is tolerated because of the
        // null check before equals.
        if (type != null && type.equals("2")) {
            stringMap.put("lat", lat);
            stringMap.put("lng", lng);
        }
        return mApi.getAddresList(this.getToken(), client, generateRequestBody(stringMap));
    }


    //添加地址
    public Observable<HttpResult<List<AddresListBean>>> Addadress(String address_id, String name, String address, String mobile, String remark, Boolean isDefault, String tag, String lat, String lng) {
        // Keys are filled from positional parameters exactly as written, so callers must pass
        // the arguments in this order.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("address_id", address_id);
        stringMap.put("name", name);
        stringMap.put("address", address);
        stringMap.put("mobile", mobile);
        stringMap.put("remark", remark);
        // isDefault is a boxed Boolean. A null value throws a NullPointerException when it is
        // unboxed here.
        stringMap.put("default", isDefault ? "1" : "0");
        // Coordinates and tag are put without checks, so null values reach the server as empty
        // strings, as do any of the other String fields.
        stringMap.put("lng", lng);
        stringMap.put("lat", lat);
        stringMap.put("tag", tag);
        stringMap.put("uid", this.getUid());
        return mApi.Addres(this.getToken(), client, generateRequestBody(stringMap));
    }

    //删除地址
    public Observable<HttpResult<List<AddresListBean>>> deteleAress(String address_id) {
        // Posts only address_id and uid, and the result type is the same address list type that
        // Addadress returns.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("address_id", address_id);
        stringMap.put("uid", this.getUid());
        return mApi.Deletecity(this.getToken(), client, generateRequestBody(stringMap));
    }


    //图片上传
    public Observable<HttpResult<UploadResult>> upload(String filePath) {
        // The file is not checked for existence here. RequestBody.create wraps the File and reads
        // it only when the body is written, so a bad path fails during the request. The upload
        // part is named "uploadname", and its file name keeps the text from the last dot on. For
        // example, photo.jpg becomes a UUID plus ".jpg", a.tar.gz keeps only ".gz", and a name
        // starting with a dot keeps the whole name as its extension.
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //获取文件名
        String pathName = file.getName();
        //文件名改为UUID+扩展名 (none when the name has no dot)
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadname", MethodUtil.getUUID() + (pathName.lastIndexOf(".") < 0 ? "" : pathName.substring(pathName.lastIndexOf("."))), requestFile);
        // The uid travels as a separate form map next to the file part, together with the token
        // and client arguments.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", this.getUid());
        return mApi.upload(this.getToken(), client, generateRequestBody(stringMap), body);
    }

    //意见反馈

    public Observable<HttpResult<List<String>>> feedback(String content, String file) {
        // file is a plain string field, not an uploaded part. content and file are posted as ""
        // when null.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("content", content);
        stringMap.put("file", file);
        return mApi.feedback(this.getToken(), client, generateRequestBody(stringMap));
    }

    //检查更新
    public Observable<HttpResult<VersionResult>> checkVersion() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        // type is fixed to "1" for every version check from this method.
        stringMap.put("type", "1");
        return mApi.checkVersion(this.getToken(), client, generateRequestBody(stringMap));
    }

    //未登录检查更新
    public Observable<HttpResult<VersionResult>> logonVersion() {
        Map<String, String> stringMap = new HashMap<>();
        // Posts the fixed uid "1" instead of calling getUid, so no stored user id is read.
        // getToken is still called, and the Api method is the same one checkVersion uses.
        stringMap.put("uid", "1");
        return mApi.checkVersion(this.getToken(), client, generateRequestBody(stringMap));
    }

    //优惠卷
    public Observable<HttpResult<CouponBean>> CouponList(String use_status) {
        // use_status is forwarded as given, with null becoming an empty part.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("use_status", use_status);
        return mApi.CuponList(this.getToken(), client, generateRequestBody(stringMap));
    }

    //提现
    public Observable<HttpResult<WithdrawalResult>> withdrawal(String money) {
        // The amount is sent as the caller's string. No parsing, formatting or range check happens
        // here.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("money", money);
        return mApi.withdrawal(this.getToken(), client, generateRequestBody(stringMap));
    }

    //首页主图标
    public Observable<HttpResult<BaoxiuBean>> getHomeData() {
        // Calls mApi.HomeData, which is a different Api method from the one getNewHomeData uses
        // despite the similar name.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        return mApi.HomeData(this.getToken(), client, generateRequestBody(stringMap));
    }

    //头顶图标
    public Observable<HttpResult<IconTagBean>> getTag(String order_id) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("order_id", order_id);
        return mApi.IconTop(this.getToken(), client, generateRequestBody(stringMap));
    }

    //首页发布订单
    public Observable<HttpResult<ReleaBean>> Release(String cate_json, String images_json, String address_id, String planon_time, String remark, String order_id, String order_type) {
        // All fields except order_id are put unconditionally, with nulls posted as "".
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("cate_json", cate_json);
        stringMap.put("images_json", images_json);
        stringMap.put("address_id", address_id);
        stringMap.put("planon_time", planon_time);
        stringMap.put("remark", remark);
        // order_type.equals throws a NullPointerException when order_type is null. order_id is
        // sent only when the type is exactly "2"; any other type drops it even if one was given.
        // Example: Release(..., "55", "1") posts order_type=1 and no order_id.
        if (order_type.equals("2"))
            stringMap.put("order_id", order_id);
        stringMap.put("order_type", order_type);
        stringMap.put("uid", getUid());
        return mApi.Senreala(this.getToken(), client, generateRequestBody(stringMap));
    }

    //订单详情
    public Observable<HttpResult<OrderdetailBean>> getOrderdetail(String order_id) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("order_id", order_id);
        return mApi.OrderDetail(this.getToken(), client, generateRequestBody(stringMap));

    }

    //订单修改

    public Observable<HttpResult<ReleaBean>> XiugaiOrder(String cate_json, String images_json, String address_id, String planon_time, String remark, String order_id) {
        // Takes the same fields as Release except order_type, but always sends order_id and goes
        // to editOrder instead of Senreala.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("cate_json", cate_json);
        stringMap.put("images_json", images_json);
        stringMap.put("address_id", address_id);
        stringMap.put("planon_time", planon_time);
        stringMap.put("remark", remark);
        stringMap.put("order_id", order_id);
        stringMap.put("uid", getUid());
        return mApi.editOrder(this.getToken(), client, generateRequestBody(stringMap));
    }

    //取消订单
    public Observable<HttpResult<List<BaseResponse>>> getCanleDingdan(String order_id) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("order_id", order_id);
        return mApi.CanleOrder(this.getToken(), client, generateRequestBody(stringMap));
    }

    //修改接单
    public Observable<HttpResult<List<BaseResponse>>> getXiugaiOrder(String order_id, String ord_status, String coupon_id) {
        // All three values are always present. An absent coupon is therefore posted as an empty
        // coupon_id rather than being omitted.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("order_id", order_id);
        stringMap.put("ord_status", ord_status);
        stringMap.put("coupon_id", coupon_id);
        return mApi.EdOrder(this.getToken(), client, generateRequestBody(stringMap));
    }

    //费用明细
    public Observable<HttpResult<MinxiBean>> getMinxilist(String coupon_id, String order_id) {
        // Same two ids as getDealMoney, but sent with token and client to a different Api method.
        // A null coupon_id is posted as "".
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("coupon_id", coupon_id);
        stringMap.put("order_id", order_id);
        return mApi.Minxi(this.getToken(), client, generateRequestBody(stringMap));
    }

    //获取附件
    public Observable<HttpResult<List<FujianBean>>> getAnclosur(String orderid) {
        // The key here is "orderid" with no underscore, unlike the "order_id" used by most order
        // methods in this class. getCall below uses the same key.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("orderid", orderid);
        return mApi.getAttach(this.getToken(), client, generateRequestBody(stringMap));
    }

    //获取通话
    public Observable<HttpResult<CallBean>> getCall(String orderid) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("orderid", orderid);
        return mApi.getHuawei(this.getToken(), client, generateRequestBody(stringMap));
    }

    //好差评
    public Observable<HttpResult<List<BaseResponse>>> getComment(String orderid, String reply, String quality, String labels, String content) {
        // The quality parameter is posted under "star" and labels under "label". All six keys are
        // always present.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("order_id", orderid);
        stringMap.put("reply", reply);
        stringMap.put("star", quality);
        stringMap.put("label", labels);
        stringMap.put("content", content);

        return mApi.getComment(this.getToken(), client, generateRequestBody(stringMap));
    }

    /**
     * Overload without a rating: the star and label keys are absent rather than empty. Both
     * overloads call the same Api method.
     */
    public Observable<HttpResult<List<BaseResponse>>> getComment(String orderid, String reply, String content) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("order_id", orderid);
        stringMap.put("reply", reply);
        stringMap.put("content", content);
        return mApi.getComment(this.getToken(), client, generateRequestBody(stringMap));
    }

    //获取标签
    public Observable<HttpResult<Order3lBean>> getTags() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        return mApi.getTag(this.getToken(), client, generateRequestBody(stringMap));
    }

    //获取历史订单
    public Observable<HttpResult<HistorListBean>> getHisList(String status) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("status", status);
        return mApi.getHistoryList(this.getToken(), client, generateRequestBody(stringMap));
    }

    //获取详情
    public Observable<HttpResult<InvoDetailBean>> getInvoDetail(String invoice_id) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("invoice_id", invoice_id);
        return mApi.getInvoiceDetail(this.getToken(), client, generateRequestBody(stringMap));
    }

    //未开发票订单
    public Observable<HttpResult<InvoiOrderBean>> getinvoiceOrder(String month) {
        // month is always sent, even when empty. getInfoByDicKey, by contrast, omits an empty
        // month.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("month", month);
        return mApi.getinvoiceOrderList(this.getToken(), client, generateRequestBody(stringMap));
    }

    //调用微信
    public Observable<HttpResult<WeiBean>> PayWx(String order_sn, String coupon_id) {
        // The order is identified by "order_sn" here, not order_id. coupon_id is always present
        // and is "" when null.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("order_sn", order_sn);
        stringMap.put("coupon_id", coupon_id);
        return mApi.PayWeixin(this.getToken(), client, generateRequestBody(stringMap));
    }

    //提交开票
    public Observable<HttpResult<BaseResponse>> getKaiju(String order_id, String type, String taxID, String bank, String account, String phone, String remark, String email, String title, String body, String address) {
        // The eleven String parameters map to keys strictly by position, so callers must keep this
        // order. Any null field is posted as "".
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("order_id", order_id);
        stringMap.put("type", type);
        stringMap.put("taxID", taxID);
        stringMap.put("bank", bank);
        stringMap.put("account", account);
        stringMap.put("phone", phone);
        stringMap.put("remark", remark);
        stringMap.put("email", email);
        stringMap.put("title", title);
        stringMap.put("body", body);
        stringMap.put("address", address);
        return mApi.getSubmit(this.getToken(), client, generateRequestBody(stringMap));
    }

    //弹窗读取优惠卷
    public Observable<HttpResult<List<PopConBean>>> PopCon(String gift_type) {
        // Posts the same fields as Senpop below but goes to a different Api method, Popcoupon
        // instead of getGift.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("gift_type", gift_type);
        return mApi.Popcoupon(this.getToken(), client, generateRequestBody(stringMap));
    }

    //弹窗领取优惠卷
    public Observable<HttpResult<BaseResponse>> Senpop(String gift_type) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("gift_type", gift_type);
        return mApi.getGift(this.getToken(), client, generateRequestBody(stringMap));
    }

    //个人中心
    public Observable<HttpResult<MyInfoBean>> getMyUserInfo() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        return mApi.getMyInfos(this.getToken(), client, generateRequestBody(stringMap));
    }

    //兑换优惠卷
    public Observable<HttpResult<List<String>>> getCouponChange(String rand_str) {
        // This method and getHasChange pass the token but no client argument, unlike most
        // token-carrying methods here.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("rand_str", rand_str);
        stringMap.put("uid", getUid());
        return mApi.getCouponChange(this.getToken(), generateRequestBody(stringMap));
    }

    //已兑换优惠卷
    public Observable<HttpResult<List<CouponChangeBen>>> getHasChange() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        return mApi.getHasChange(this.getToken(), generateRequestBody(stringMap));
    }

    //个人修改接口
    public Observable<HttpResult<List<BaseResponse>>> EdMyUserInfo(String userpic, String nickname, String sex, String birthday, String area) {
        // All five profile fields are sent on every call, so a field the caller leaves null is
        // posted as an empty string.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", getUid());
        stringMap.put("userpic", userpic);
        stringMap.put("nickname", nickname);
        stringMap.put("sex", sex);
        stringMap.put("birthday", birthday);
        stringMap.put("area", area);
        return mApi.EdUserinfo(this.getToken(), client, generateRequestBody(stringMap));
    }

    /**
     * Read on every request, so a token that App updates takes effect on the next call without
     * recreating this helper.
     */
    private String getToken() {
        return App.getInstance().getAuthorization();
    }

    /**
     * Also read on every call, so the uid always reflects the user that App holds at the moment
     * the request is built.
     */
    private String getUid() {
        return App.getInstance().getUserAuth().getUid();
    }


    /**
     * Static, so it can be used without a helper instance. It builds a new map and leaves the
     * input unchanged. Each value becomes a multipart/form-data body, and null is replaced by ""
     * so the key is still sent. Example: {"uid":"7","coupon_id":null} yields two parts, with
     * coupon_id empty. HashMap iteration order is unspecified, so the order of the parts is
     * arbitrary.
     */
    public static Map<String, RequestBody> generateRequestBody(Map<String, String> params) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : params.keySet()) {
            requestBodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), params.get(key) == null ? "" : params.get(key)));
        }
        return requestBodyMap;
    }

}
