/*
 * Declares the shipper-side HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation at runtime, and each method returns an unexecuted Call that the caller runs with
 * execute or enqueue, then unwraps from ApiResult. Every method sends the caller's token in a
 * "token" header, and Retrofit omits that header when the value is null. Paths begin with "/", so
 * Retrofit resolves them against the base URL's host and drops any path segment the base URL
 * carries.
 */
package com.pelvafen.tomp.api;

import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.authen.authenmodel.AuthenModel;
import com.pelvafen.tomp.module.authen.authenmodel.ResultModel;
import com.pelvafen.tomp.module.carteam.model.CarteamModel;
import com.pelvafen.tomp.module.carteam.model.PagesModel;
import com.pelvafen.tomp.module.carteam.model.TeamaddModel;
import com.pelvafen.tomp.module.mine.model.SystempageModel;
import com.pelvafen.tomp.module.mine.model.TransportModel;
import com.pelvafen.tomp.module.sendgoods.model.CommitSendModel;
import com.pelvafen.tomp.module.sendgoods.model.ContactsModel;
import com.pelvafen.tomp.module.sendgoods.model.DesignDriverModel;
import com.pelvafen.tomp.module.sendgoods.model.SendDetailModel;
import com.pelvafen.tomp.retrofit.ApiResult;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * description：货主用到的接口
 */
public interface SendService {

    /**
     * The CommitSendModel is serialized by the converter registered on the Retrofit instance; a
     * null body makes Retrofit throw when the request is built.
     */
    @POST("/api/waybill/add")
    Call<ApiResult> addWay(@Header("token")String token,@Body CommitSendModel model);

    @POST("/api/waybill/modify")
    Call<ApiResult> modify(@Header("token")String token,@Body CommitSendModel model);

    @POST("/api/address/addAddress")
    Call<ApiResult> addAddress(@Header("token")String token,@Body ContactsModel model);

    /**
     * addressType fills the {addressType} segment, so 1 yields /api/address/getAddressList/1; a
     * null value makes Retrofit throw instead of sending.
     */
    @GET("/api/address/getAddressList/{addressType}")
    Call<ApiResult<List<ContactsModel>>> contactlist(@Header("token")String token, @Path("addressType") Integer addressType);

    @POST("/api/address/editAddress")
    Call<ApiResult> editAddress(@Header("token")String token,@Body ContactsModel model);

    /**
     * Deletion is sent as a GET, so the id travels URL-encoded in the path and there is no body.
     */
    @GET("/api/address/deleteAddress/{addressId}")
    Call<ApiResult>delAddress(@Header("token")String token,@Path("addressId") String addressId);

    @POST("/api/frequentDriver/frequentDriverList")
    Call<ApiResult<List<CarteamModel>>>Driverlist(@Header("token")String token);

    @POST("/api/frequentDriver/addFrequentDriver")
    Call<ApiResult> addDriver(@Header("token")String token,@Body TeamaddModel model);

    /**
     * Same endpoint and request as Driverlist; only the type the response list is converted into
     * differs, so both model classes are read from the same response shape.
     */
    @POST("/api/frequentDriver/frequentDriverList")
    Call<ApiResult<List<DesignDriverModel>>>designlist(@Header("token")String token);

    @GET("/api/waybill/modifyDetail/{waybillId}")
    Call<ApiResult<SendDetailModel>>wayDetail(@Header("token")String token, @Path("waybillId") String id);

    @POST("/api/shipper/authentication")
    Call<ApiResult<AuthUser>>commitData(@Header("token")String token,@Body AuthenModel model);

    @Multipart
    @POST("/api/shipper/upload")
    Call<ApiResult<String>>upload(@Header("token")String token,@Part MultipartBody.Part file);

    @GET("/api/shipper/authDetail/{shipperId}")
    Call<ApiResult<ResultModel>>shipDetail(@Header("token")String token,@Path("shipperId")String id);

    @GET("/api/frequentDriver/deleteFrequentDriver/{fdId}")
    Call<ApiResult>delDriver(@Header("token")String token,@Path("fdId")String id);

    /**
     * The raw HashMap body has keys and value types that the compiler never checks; they reach the
     * server exactly as the converter serializes them.
     */
    @POST("/api/frequentDriver/getDriverByMobile")
    Call<ApiResult<PagesModel>>getDrivers(@Header("token")String token,@Body HashMap map);

    @POST("/api/richText/getRichTextList")
    Call<ApiResult<SystempageModel>>getSystem(@Header("token")String token,@Body HashMap map);

    @POST("/api/line/getHighLineList")
    Call<ApiResult<TransportModel>>getLine(@Header("token")String token, @Body HashMap map);
}
