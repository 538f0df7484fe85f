/*
 * Carries the full detail of one abnormity report: amount, description, result, the reporting and
 * handling users with names and phone numbers, timestamps, status and type codes, and the waybill
 * and its shipper ids. Every field has a plain getter and setter with no checks, so any field may
 * be null, or 0 for the ints, until set. Six fields share their names and the status and type
 * codes with the list row model WaybillAbnormityModel: create time, description, id, number,
 * status and type.
 */
package com.pelvafen.tomp.waybill.model;

import java.math.BigDecimal;

/**
 * 异常上报详情
 */

public class AbnormityResponse {
    /**
     * 异常金额
     */
    private BigDecimal abnormityAmount;
    /**
     * 异常创建时间（即上报时间）
     */
    private String abnormityCreateTime;
    /**
     * 上报人
     */
    private String abnormityCreateUserId;
    /**
     * 异常说明
     */
    private String abnormityDescribe;
    /**
     * 异常处理时间
     */
    private String abnormityHandleTime;
    /**
     * 异常处理人
     */
    private String abnormityHandleUserId;
    /**
     * 异常id
     */
    private String abnormityId;
    /**
     * 异常编号
     */
    private String abnormityNo;
    /**
     * 异常处理结果
     */
    private String abnormityResult;
    /**
     * 异常状态（1未处理，2已处理）
     */
    private int abnormityStatus;
    /**
     * 异常类型（1行车异常，2货物异常）
     */
    private int abnormityType;
    /**
     *运单id
     */
    private String abnormityWaybillId;
    /**
     * 上报人姓名
     */
    private String createUserCnName;
    /**
     * 上报人手机号
     */
    private String createUserMobile;
    /**
     * 异常处理人
     */
    private String handleUserCnName;
    /**
     * 异常处理人手机号
     */
    private String handleUserMobile;
    /**
     *运单号
     */
    private String waybillNo;
    /**
     *运单货主id
     */
    private String waybillShipperId;

    /**
     * The amount is a BigDecimal, so it keeps its exact decimal digits rather than a binary
     * approximation. It stays null when never set.
     */
    public BigDecimal getAbnormityAmount() {
        return abnormityAmount;
    }

    public void setAbnormityAmount(BigDecimal abnormityAmount) {
        this.abnormityAmount = abnormityAmount;
    }

    /**
     * Both times are plain strings passed through unchanged, so any date format is whatever the
     * setter received.
     */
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

    /**
     * This id is the same kind of value that the list row passes to the detail screen.
     */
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

    /**
     * Status codes are 1 for not handled and 2 for handled. An int defaults to 0 when never set,
     * which matches neither code.
     */
    public int getAbnormityStatus() {
        return abnormityStatus;
    }

    public void setAbnormityStatus(int abnormityStatus) {
        this.abnormityStatus = abnormityStatus;
    }

    /**
     * Type codes are 1 for a driving abnormity and 2 for a cargo abnormity. An unset value reads
     * as 0, which matches neither code.
     */
    public int getAbnormityType() {
        return abnormityType;
    }

    public void setAbnormityType(int abnormityType) {
        this.abnormityType = abnormityType;
    }

    /**
     * The waybill id this report belongs to. waybillNo below holds the waybill number, which is
     * separate.
     */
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

    public void setWaybillShipperId(String waybillShipperId) {
        this.waybillShipperId = waybillShipperId;
    }
}
