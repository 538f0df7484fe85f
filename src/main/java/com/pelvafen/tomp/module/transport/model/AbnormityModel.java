/*
 * Carries the full data of one waybill abnormity application: who raised it and when, its
 * description and damaged amount, how and by whom it was handled, and which waybill and shipper it
 * concerns. It is a passive bean: every field can be null, including the two Integer codes, and no
 * method validates the fields or relates them to each other. ReportdetailModel nests one of these
 * beside the attachment list and the shipper data, and ReportlistModel repeats a subset of the
 * same fields for list rows.
 */
package com.pelvafen.tomp.module.transport.model;

/**
 * 运单异常申请数据
 */
public class AbnormityModel {

    /**
     * The amount is kept as a String, so arithmetic needs an explicit parse such as new
     * BigDecimal(getAbnormityAmount()), and that parse throws on a null or non-numeric value.
     */
    private String abnormityAmount;// 运单异常受损金额

    private String abnormityCreateTime;// 运单异常申请创建时间

    private String abnormityCreateUserId;// 运单异常申请创建人ID

    private String abnormityDescribe;// 运单异常申请描述

    /**
     * No default is set, so both handle fields are null on a freshly built object until a setter
     * or deserializer fills them.
     */
    private String abnormityHandleTime;// 运单异常申请处理时间

    private String abnormityHandleUserId;// 运单异常申请处理人ID

    /**
     * The ID and the separate number below are independent strings; nothing here derives one from
     * the other.
     */
    private String abnormityId;// 运单异常申请ID

    private String abnormityNo;// 运单异常申请编号

    private String abnormityResult;// 运单异常申请处理结果

    /**
     * Status and type are boxed Integers, so unlike primitives they can be null, and unboxing an
     * unset value, as in int s = getAbnormityStatus(), throws NullPointerException; this class
     * does not define what each number means.
     */
    private Integer abnormityStatus;// 运单异常申请状态

    private Integer abnormityType;// 运单异常申请种类

    /**
     * Both the waybill ID here and waybillNo further down are stored; neither is filled from the
     * other.
     */
    private String abnormityWaybillId;// 申请异常的运单ID

    /**
     * The creator's and handler's names and mobiles are held beside their user IDs, and nothing
     * here keeps the two in step.
     */
    private String createUserCnName;// 运单异常申请创建人中文名称

    private String createUserMobile;// 运单异常申请创建人电话号码

    private String handleUserCnName;// 运单异常申请处理人中文名称

    private String handleUserMobile;// 运单异常申请处理人电话号码

    private String waybillNo;// 申请异常的运单编号

    private String waybillShipperId;// 申请异常的运单货主用户ID

    public String getAbnormityAmount() {
        return abnormityAmount;
    }

    public void setAbnormityAmount(String abnormityAmount) {
        this.abnormityAmount = abnormityAmount;
    }

    public String getAbnormityCreateTime() {
        return abnormityCreateTime;
    }

    public void setAbnormityCreateTime(String abnormityCreateTime) {
        this.abnormityCreateTime = abnormityCreateTime;
    }

    public String getAbnormityCreateUserId() {
        return abnormityCreateUserId;
    }

    public void setAbnormityCreateUserId(String abnormityCreateUserId) {
        this.abnormityCreateUserId = abnormityCreateUserId;
    }

    public String getAbnormityDescribe() {
        return abnormityDescribe;
    }

    public void setAbnormityDescribe(String abnormityDescribe) {
        this.abnormityDescribe = abnormityDescribe;
    }

    public String getAbnormityHandleTime() {
        return abnormityHandleTime;
    }

    public void setAbnormityHandleTime(String abnormityHandleTime) {
        this.abnormityHandleTime = abnormityHandleTime;
    }

    public String getAbnormityHandleUserId() {
        return abnormityHandleUserId;
    }

    public void setAbnormityHandleUserId(String abnormityHandleUserId) {
        this.abnormityHandleUserId = abnormityHandleUserId;
    }

    public String getAbnormityId() {
        return abnormityId;
    }

    public void setAbnormityId(String abnormityId) {
        this.abnormityId = abnormityId;
    }

    public String getAbnormityNo() {
        return abnormityNo;
    }

    public void setAbnormityNo(String abnormityNo) {
        this.abnormityNo = abnormityNo;
    }

    public String getAbnormityResult() {
        return abnormityResult;
    }

    public void setAbnormityResult(String abnormityResult) {
        this.abnormityResult = abnormityResult;
    }

    public Integer getAbnormityStatus() {
        return abnormityStatus;
    }

    public void setAbnormityStatus(Integer abnormityStatus) {
        this.abnormityStatus = abnormityStatus;
    }

    public Integer getAbnormityType() {
        return abnormityType;
    }

    public void setAbnormityType(Integer abnormityType) {
        this.abnormityType = abnormityType;
    }

    public String getAbnormityWaybillId() {
        return abnormityWaybillId;
    }

    public void setAbnormityWaybillId(String abnormityWaybillId) {
        this.abnormityWaybillId = abnormityWaybillId;
    }

    public String getCreateUserCnName() {
        return createUserCnName;
    }

    public void setCreateUserCnName(String createUserCnName) {
        this.createUserCnName = createUserCnName;
    }

    public String getCreateUserMobile() {
        return createUserMobile;
    }

    public void setCreateUserMobile(String createUserMobile) {
        this.createUserMobile = createUserMobile;
    }

    public String getHandleUserCnName() {
        return handleUserCnName;
    }

    public void setHandleUserCnName(String handleUserCnName) {
        this.handleUserCnName = handleUserCnName;
    }

    public String getHandleUserMobile() {
        return handleUserMobile;
    }

    public void setHandleUserMobile(String handleUserMobile) {
        this.handleUserMobile = handleUserMobile;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillShipperId() {
        return waybillShipperId;
    }

    /**
     * The class has no toString override, so printing it, including inside ReportdetailModel's
     * toString, shows only the class name and hash code.
     */
    public void setWaybillShipperId(String waybillShipperId) {
        this.waybillShipperId = waybillShipperId;
    }


}
