/*
 * Declares the main Retrofit interface for registration, login, profile edits, vehicles, fleets,
 * rates, routes, messages, area lookup, the waybill lifecycle from grab through sign and receipt,
 * and abnormity reports. Each method yields an unexecuted Call that the caller runs and unwraps
 * from ApiResult. getcode, register, doLogin, forgetcode and forgetpsd carry no "token" header,
 * while every other method sends one. Paths begin with "/", so they resolve against the base URL's
 * host. Request bodies pass through the converter registered on the Retrofit instance, and raw
 * HashMap bodies are not type-checked.
 */
package com.pelvafen.tomp.api;

import com.pelvafen.tomp.bean.AreaprovinceBean;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.bean.LoginUserModel;
import com.pelvafen.tomp.bean.MineBean;
import com.pelvafen.tomp.bean.UserInforModel;
import com.pelvafen.tomp.module.authen.authenmodel.AuthenModel;
import com.pelvafen.tomp.module.authen.authenmodel.ResultModel;
import com.pelvafen.tomp.module.carmanager.model.CarModel;
import com.pelvafen.tomp.module.carmanager.model.CardetailModel;
import com.pelvafen.tomp.module.carmanager.model.CommitModel;
import com.pelvafen.tomp.module.carteam.model.CarteamModel;
import com.pelvafen.tomp.module.carteam.model.DeleteModel;
import com.pelvafen.tomp.module.carteam.model.PagesModel;
import com.pelvafen.tomp.module.mine.model.CommitlistModel;
import com.pelvafen.tomp.module.mine.model.MsginforModel;
import com.pelvafen.tomp.module.mine.model.MsglistModel;
import com.pelvafen.tomp.module.mine.model.RouteinforModel;
import com.pelvafen.tomp.module.model.CommitpsdModel;
import com.pelvafen.tomp.module.model.HomeModel;
import com.pelvafen.tomp.module.model.ModifymobModel;
import com.pelvafen.tomp.module.model.SignModel;
import com.pelvafen.tomp.module.rate.model.CommitRateModel;
import com.pelvafen.tomp.module.rate.model.CommitRouteModel;
import com.pelvafen.tomp.module.rate.model.PageinforModel;
import com.pelvafen.tomp.module.rate.model.Ratemodel;
import com.pelvafen.tomp.module.sendgoods.model.PageslistModel;
import com.pelvafen.tomp.module.tradehall.model.CommitwayModel;
import com.pelvafen.tomp.module.tradehall.model.GrabModel;
import com.pelvafen.tomp.module.tradehall.model.ReceiverModel;
import com.pelvafen.tomp.module.tradehall.model.RefuseModel;
import com.pelvafen.tomp.module.tradehall.model.SearchTeamModel;
import com.pelvafen.tomp.module.tradehall.model.TruckGroupModel;
import com.pelvafen.tomp.module.tradehall.model.WayModel;
import com.pelvafen.tomp.module.tradehall.model.WaybillModel;
import com.pelvafen.tomp.module.transport.model.AddreportModel;
import com.pelvafen.tomp.module.transport.model.AddsignModel;
import com.pelvafen.tomp.module.transport.model.PickupModel;
import com.pelvafen.tomp.module.transport.model.RatetypeModel;
import com.pelvafen.tomp.module.transport.model.ReportdetailModel;
import com.pelvafen.tomp.module.transport.model.ReportlistModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.waybill.model.ConfirmModel;
import com.pelvafen.tomp.waybill.model.WaybillAbnormityInfoModel;
import com.pelvafen.tomp.waybill.model.WaybillAbnormityModel;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TompService {

    /**
     * 获取验证码
     *
     * @return
     */
    @GET("/api/register/code")
    Call<ApiResult<SignModel>> getcode(@Query("mobile") String mobile,
                                       @Query("userType") int userType);
    /**
     *注册
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/register")
    Call<ApiResult> register(@Field("userBase") String userBase,
                             @Field("userType") Integer userType,
                             @Field("verificationCode") String code);


    /**
     * 登陆
     *
     * @return
     */
    @POST("/api/login")
    Call<ApiResult<AuthUser>> doLogin(@Body LoginUserModel user);

    /**
     * 首页
     *
     * @return
     */
    @GET("/api/waybill/index")
    Call<ApiResult<HomeModel>> headData(@Header("token") String token);

    /**
     * 退出登录
     *
     * @return
     */
    @POST("/api/login/out")
    Call<ApiResult> loginout(@Header("token") String token);

    /**
     * 获取个人信息
     * @return
     */
    @GET("/api/user/my")
    Call<ApiResult<MineBean>>myinfor(@Header("token")String token);

    /**
     * 获取其他个人信息
     * @return
     */
    @GET("/api/user/get")
    Call<ApiResult<UserInforModel>>Getinfor(@Header("token")String token);


    /**
     * 验证原手机号
     *
     * @return
     */
    @GET("/api/user/old/mobile/code")
    Call<ApiResult<SignModel>> oldSign(@Header("token") String token, @Query("mobile") String mobile);

    /**
     * 获取新手机验证码
     *
     * @return
     */
    @GET("/api/user/new/mobile/code")
    Call<ApiResult<SignModel>> newSign(@Header("token") String token, @Query("mobile") String mobile);

    /**
     * 修改手机号
     *
     * @return
     */
    @POST("/api/user/modify/mobile")
    Call<ApiResult> modifyMobile(@Header("token") String token, @Body ModifymobModel model);

    /**
     * 获取找回密码验证码
     *
     * @return
     */
    @POST("/api/user/open/password/code")
    Call<ApiResult<SignModel>> forgetcode(@Body HashMap map);

    /**
     * 找回密码
     *
     * @return
     */
    @POST("/api/user/open/modify/password")
    Call<ApiResult> forgetpsd(@Body HashMap map);


    /**
     * 获取修改密码验证码
     *
     * @return
     */
    @GET("/api/user/password/code")
    Call<ApiResult<SignModel>> psdSign(@Header("token") String token, @Query("mobile") String mobile);

    /**
     * 修改密码
     *
     * @return
     */
    @POST("/api/user/modify/password")
    Call<ApiResult> modifyPsd(@Header("token") String token, @Body CommitpsdModel model);


    /**
     * 昵称修改
     *
     * @return
     */
    @POST("/api/user/modify")
    Call<ApiResult<AuthUser>> modifyUser(@Header("token") String token,
                                         @Query("userNickname") String name);

    /**
     * 个性签名
     *
     * @return
     */
    @POST("/api/user/modify")
    Call<ApiResult<AuthUser>> modifyreMark(@Header("token") String token,
                                           @Query("userRemark") String name);

    /**
     * 性别修改
     *
     * @return
     */
    @POST("/api/user/modify")
    Call<ApiResult<AuthUser>> modifysex(@Header("token") String token,
                                        @Query("userSex") int sex);

    /**
     * 头像修改
     *
     * @return
     */
    @Multipart
    @POST("/api/user/modify")
    Call<ApiResult<AuthUser>> modifyHead(@Header("token") String token, @Part MultipartBody.Part file);


    /**
     * 车队列表
     *
     * @return
     */
    @GET("/api/driver/fleetList")
    Call<ApiResult<List<CarteamModel>>> getfleetlist(@Header("token") String token);

    /**
     * 查询车队列表
     *
     * @return
     */
    @GET("/api/driver/queryFleetList")
    Call<ApiResult<List<SearchTeamModel>>> getFleet(@Header("token") String token);

    /**
     * 解除队伍
     *
     * @param
     * @return
     */
    @POST("/api/driver/removeMember")
    Call<ApiResult> deleDriver(@Header("token") String token, @Body DeleteModel id);

    /**
     * 车辆头像的上传
     *
     * @return
     */
    @Multipart
    @POST("/api/truck/upload")
    Call<ApiResult<String>> upLoad(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 司机照片的上传
     *
     * @return
     */
    @Multipart
    @POST("/api/driver/upload")
    Call<ApiResult<String>> upPhoto(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 获取司机信息
     *
     * @param id
     * @return
     */
    @GET("/api/driver/authDetail/{driverId}")
    Call<ApiResult<ResultModel>> modifyAuth(@Header("token") String token,
                                            @Path("driverId") String id);

    /**
     * 提交认证信息
     *
     * @param
     * @return
     */
    @POST("/api/driver/authentication")
    Call<ApiResult<AuthUser>> commitModel(@Header("token") String token,
                                          @Body AuthenModel model);

    /**
     * 车辆的新增
     *
     * @param
     * @return
     */
    @POST("/api/truck/add")
    Call<ApiResult> commitCar(@Header("token") String token,
                              @Body CommitModel model);

    /**
     * 车辆的修改
     *
     * @param
     * @return
     */
    @POST("/api/truck/modify")
    Call<ApiResult> modifyCar(@Header("token") String token,
                              @Body CommitModel model);

    /**
     * 查询车辆详情
     *
     * @param id
     * @return
     */
    @GET("/api/truck/detail/{truckId}")
    Call<ApiResult<CardetailModel>> getCarDetail(@Header("token") String token,
                                                 @Path("truckId") String id);

    /**
     * 车辆删除
     *
     * @return
     */
    @POST("/api/truck/delete")
    Call<ApiResult> delcar(@Header("token") String token,
                           @Body List<String> id);

    /**
     * 司机列表
     *
     * @param
     * @return
     */
    @POST("/api/driver/invitationList")
    Call<ApiResult<PagesModel>> searchTeam(@Header("token") String token,
                                           @Body HashMap map);

    /**
     * 邀请司机
     *
     * @param id
     * @return
     */
    @POST("/api/driver/invitation/{driverId}")
    Call<ApiResult> inviteDriver(@Header("token") String token, @Path("driverId") String id);

    /**
     * 获取我的报价
     *
     * @return
     */
    @POST("/api/rating/grid")
    Call<ApiResult<PageinforModel>> getratelist(@Header("token") String token,
                                                @Body Ratemodel model);

    /**
     * 选择价格类型
     *
     * @return
     */
    @GET("/api/dict/shipperRateType")
    Call<ApiResult<List<RatetypeModel>>> getRatetype(@Header("token") String token);

    /**
     * 包装类型列表
     *
     * @return
     */
    @GET("/api/dict/package")
    Call<ApiResult<List<PageslistModel>>> pagelist(@Header("token") String token);

    /**
     * 选择结算方式
     *
     * @return
     */
    @GET("/api/dict/settlementType")
    Call<ApiResult<List<PageslistModel>>> selTypes(@Header("token") String token);

    /**
     * 价格类型列表
     *
     * @return
     */
    @GET("/api/dict/priceType")
    Call<ApiResult<List<PageslistModel>>> priceTypes(@Header("token") String token);

    /**
     * 货运车辆
     *
     * @return
     */
    @GET("/api/truck/list")
    Call<ApiResult<List<CarModel>>> getcarlist(@Header("token") String token);

    /**
     * 车辆及其司机分组列表
     *
     * @return
     */
    @GET("/api/truck/withDriver")
    Call<ApiResult<TruckGroupModel>> getCars(@Header("token") String token);

    /**
     * 司机端的类型字典
     *
     * @return
     */
    @GET("/api/dict/driverRateType")
    Call<ApiResult<List<RatetypeModel>>> getdriver(@Header("token") String token);

    /**
     * 新增线路
     *
     * @return
     */
    @POST("/api/line/add")
    Call<ApiResult> saveroute(@Header("token") String token,
                              @Body CommitRouteModel model);

    /**
     * 线路列表
     *
     * @return
     */
    @POST("/api/line/grid")
    Call<ApiResult<RouteinforModel>> getroute(@Header("token") String token,
                                              @Body CommitlistModel model);

    /**
     * 线路删除
     *
     * @return
     */
    @POST("/api/line/delete/{lineId}")
    Call<ApiResult> delroute(@Header("token") String token, @Path("lineId") String model);

    /**
     * 获取消息列表
     *
     * @return
     */
    @POST("/api/message/getMessageList")
    Call<ApiResult<MsginforModel>>msglist(@Header("token")String token,
                                          @Body HashMap map);

    /**
     * 消息已读
     * @return
     */
    @POST("/api/message/updateMessage")
    Call<ApiResult> ReadMsg(@Header("token")String token,
                                          @Body MsglistModel model);

    /**
     * 配送列表
     * @return
     */
    @POST("/api/waybill/grid")
    Call<ApiResult<WaybillModel>> Getlist(@Header("token")String token,
                                          @Body HashMap map);

    /**
     * 司机同意车队邀请
     * @return
     */
    @POST("/api/driver/handleInvitation")
    Call<ApiResult> driverinvite(@Header("token")String token,
                                          @Body HashMap map);
    /**
     * 查看订单是否已经抢过了
     * @return
     */
    @GET("/api/driver/checkGrab")
    Call<ApiResult> checkgrab(@Header("token")String token);

    /**
     * 配送列表
     * @return
     */
    @POST("/api/waybill/grid")
    Call<ApiResult<WaybillModel>> Getgrid(@Header("token")String token,
                                          @Body CommitwayModel model);

    /**
     * 订单详情
     * @return
     */
    @GET("/api/waybill/detail/{waybillId}")
    Call<ApiResult<WayModel>> GetwayDetail(@Header("token")String token,
                                           @Path("waybillId")String id);

    /**
     * 获取所有省
     * @return
     */
    @GET("/api/area/province")
    Call<ApiResult<List<AreaprovinceBean>>> GetProvince(@Header("token")String token);

    /**
     * 根据省获取市
     * @return
     */
    @GET("/api/area/city")
    Call<ApiResult<List<AreaprovinceBean>>>Getcity(@Header("token")String token,
                                                   @Query("areaId")String id);

    /**
     * 根据市获取区
     * @return
     */
    @GET("/api/area/district")
    Call<ApiResult<List<AreaprovinceBean>>>Getdistrict(@Header("token")String token,
                                                       @Query("areaId")String id);

    /**
     * 抢该订单
     * @return
     */
    @POST("/api/waybill/grab")
    Call<ApiResult> GrabOrder(@Header("token")String token,
                              @Body GrabModel model);
    /**
     * 接单
     * @return
     */
    @POST("/api/waybill/receiveOrder")
    Call<ApiResult> receiverOrder(@Header("token")String token,
                              @Body ReceiverModel model);
    /**
     * 拒单
     * @return
     */
    @POST("/api/waybill/refuse")
    Call<ApiResult> refuseOrder(@Header("token")String token,
                              @Body RefuseModel model);
    /**
     * 取货
     * @return
     */
    @POST("/api/waybill/pickUp")
    Call<ApiResult> PickUp(@Header("token")String token,
                              @Body PickupModel model);

    /**
     * 上传司机位置
     * @return
     */
    @POST("/api/driver/location")
    Call<ApiResult> uplocation(@Header("token")String token,
                              @Body HashMap params);

    /**
     * 上传配送小票照片
     * @return
     */
    @Multipart
    @POST("/api/waybill/upload")
    Call<ApiResult> wayPhoto(@Header("token")String token,
                               @Part MultipartBody.Part file);

    /**
     * 提交签收信息
     * @return
     */
    @POST("/api/waybill/sign")
    Call<ApiResult> CommitSign(@Header("token")String token,
                             @Body AddsignModel model);
    /**
     * 重新上传回单
     * @return
     */
    @POST("/api/waybill/uploadReceiptAgain")
    Call<ApiResult> replyupload(@Header("token")String token,
                               @Body AddsignModel model);
    /**
     * 作废运单
     * @return
     */
    @POST("/api/waybill/invalid")
    Call<ApiResult> invalid(@Header("token")String token,
                               @Body HashMap params);
    /**
     * 选择承运车队
     * @return
     */
    @POST("/api/waybill/confirmDriver")
    Call<ApiResult> confirmDriver(@Header("token")String token,
                                  @Body HashMap params);
    /**
     * 货主确认回单
     * @return
     */
    @POST("/api/waybill/confirmReceipt")
    Call<ApiResult> confirmReceipt(@Header("token")String token,
                                  @Body ConfirmModel model);
    /**
     *货主评价
     * @return
     */
    @POST("/api/waybill/rating")
    Call<ApiResult> commitrate(@Header("token")String token,
                                  @Body CommitRateModel model);
    /**
     *上传评价照片
     * @return
     */
    @Multipart
    @POST("/api/rating/upload")
    Call<ApiResult> rateUpload(@Header("token")String token,
                                  @Part MultipartBody.Part file);
    /**
     *异常上报
     * @return
     */
    @POST("/api/abnormity/add")
    Call<ApiResult> Commitreport(@Header("token")String token,
                               @Body AddreportModel model);

    /**
     *上传异常照片
     * @return
     */
    @Multipart
    @POST("/api/abnormity/upload")
    Call<ApiResult> Commitphoto(@Header("token")String token,
                               @Part MultipartBody.Part file);
    /**
     *异常上报列表
     * @return
     */
    @POST("/api/abnormity/list/{waybillId}")
    Call<ApiResult<List<ReportlistModel>>> getreports(@Header("token")String token,
                                                      @Path("waybillId")String id);
    /**
     *异常上报详情
     * @return
     */
    @GET("/api/abnormity/detail/{abnormityId}")
    Call<ApiResult<ReportdetailModel>> getreportDetail(@Header("token")String token,
                                                       @Path("abnormityId")String id);

    /**
     * 处理异常
     * @return
     */
    @POST("/api/abnormity/handle")
    Call<ApiResult> submitAbnormity(@Header("token")String token,
                                                       @Body HashMap map);

    /**
     * 拥有异常订单列表
     * @return
     */
    @POST("/api/abnormity/list/{waybillId}")
    Call<ApiResult<List<WaybillAbnormityModel>>> waybillAbnormityList(@Header("token")String token,
                                                                    @Path("waybillId")String waybillId);

    /**
     * 订单异常信息
     * @return
     */
    @GET("/api/abnormity/detail/{abnormityId}")
    Call<ApiResult<WaybillAbnormityInfoModel>> waybillAbnormityInfo(@Header("token")String token,
                                                                        @Path("abnormityId")String abnormityId);

}
