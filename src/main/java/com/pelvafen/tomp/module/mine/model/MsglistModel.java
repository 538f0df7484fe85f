/*
 * Mutable data holder for one message entry, which pairs the message's own data (ids, title,
 * content, time, type and three status flags) with the cargo and waybill details it refers to and
 * the related user's phone and nickname. It has only plain getters and setters plus a debug
 * toString; nothing is validated, converted or defaulted beyond Java's field defaults.
 */
package com.pelvafen.tomp.module.mine.model;

public class MsglistModel {

    /**
     * All cargo values, quantities and measures included, are kept as text, so a value such as
     * "12.5" has to be parsed by whoever uses it.
     */
    private String cargoName;
    private String cargoQty;
    private String cargoVolume;
    private String cargoWeight;
    private String messageContent;
    /**
     * The creation time is a plain string, and no format is checked or parsed here.
     */
    private String messageCreateTime;
    private String messageCreateUserId;
    /**
     * The three status flags are primitives, so an instance whose setters were never called
     * reports false for each of them, never null.
     */
    private boolean messageHandleResult;
    private String messageId;
    private boolean messageIsReaded;
    private boolean messageIsSuccessed;
    /**
     * The relation id and relation type are independent strings, and nothing ties a type value to
     * what the id points at.
     */
    private String messageRelationId;
    private String messageRelationType;
    private String messageTitle;
    private String messageToUserId;
    /**
     * The recipient's phone is stored apart from userMobile, and the two may differ or both be
     * null.
     */
    private String messageToUserMobile;
    /**
     * Unlike the flags, the type is a boxed Integer that stays null until it is set.
     */
    private Integer messageType;
    private String userMobile;
    private String userNickName;
    /**
     * The waybill cities are names held as text, not ids.
     */
    private String waybillConsigneeCity;
    private String waybillId;
    private String waybillNo;
    private String waybillShipmentCity;

    /**
     * Getters return the stored reference unchanged, so a field that was never set comes back as
     * null.
     */
    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoQty() {
        return cargoQty;
    }

    public void setCargoQty(String cargoQty) {
        this.cargoQty = cargoQty;
    }

    public String getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageCreateTime() {
        return messageCreateTime;
    }

    public void setMessageCreateTime(String messageCreateTime) {
        this.messageCreateTime = messageCreateTime;
    }

    public String getMessageCreateUserId() {
        return messageCreateUserId;
    }

    public void setMessageCreateUserId(String messageCreateUserId) {
        this.messageCreateUserId = messageCreateUserId;
    }

    /**
     * Boolean fields use the "is" accessor form, and each returns false until its setter is called
     * with true.
     */
    public boolean isMessageHandleResult() {
        return messageHandleResult;
    }

    public void setMessageHandleResult(boolean messageHandleResult) {
        this.messageHandleResult = messageHandleResult;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean isMessageIsReaded() {
        return messageIsReaded;
    }

    public void setMessageIsReaded(boolean messageIsReaded) {
        this.messageIsReaded = messageIsReaded;
    }

    public boolean isMessageIsSuccessed() {
        return messageIsSuccessed;
    }

    public void setMessageIsSuccessed(boolean messageIsSuccessed) {
        this.messageIsSuccessed = messageIsSuccessed;
    }

    public String getMessageRelationId() {
        return messageRelationId;
    }

    public void setMessageRelationId(String messageRelationId) {
        this.messageRelationId = messageRelationId;
    }

    public String getMessageRelationType() {
        return messageRelationType;
    }

    public void setMessageRelationType(String messageRelationType) {
        this.messageRelationType = messageRelationType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageToUserId() {
        return messageToUserId;
    }

    public void setMessageToUserId(String messageToUserId) {
        this.messageToUserId = messageToUserId;
    }

    public String getMessageToUserMobile() {
        return messageToUserMobile;
    }

    public void setMessageToUserMobile(String messageToUserMobile) {
        this.messageToUserMobile = messageToUserMobile;
    }

    /**
     * May return null; unboxing that into an int throws NullPointerException.
     */
    public Integer getMessageType() {
        return messageType;
    }

    /**
     * Accepts null, which puts the type back into its unset state.
     */
    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    /**
     * The related user's phone, used alongside the nickname below.
     */
    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getWaybillConsigneeCity() {
        return waybillConsigneeCity;
    }

    public void setWaybillConsigneeCity(String waybillConsigneeCity) {
        this.waybillConsigneeCity = waybillConsigneeCity;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    /**
     * The waybill number is kept separate from the waybill id, and both are opaque strings.
     */
    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillShipmentCity() {
        return waybillShipmentCity;
    }

    public void setWaybillShipmentCity(String waybillShipmentCity) {
        this.waybillShipmentCity = waybillShipmentCity;
    }

    /**
     * String fields are printed inside single quotes and the flags and type bare, so a null title
     * appears as messageTitle='null' and a null type as messageType=null.
     */
    @Override
    public String toString() {
        return "MsglistModel{" +
                "cargoName='" + cargoName + '\'' +
                ", cargoQty='" + cargoQty + '\'' +
                ", cargoVolume='" + cargoVolume + '\'' +
                ", cargoWeight='" + cargoWeight + '\'' +
                ", messageContent='" + messageContent + '\'' +
                ", messageCreateTime='" + messageCreateTime + '\'' +
                ", messageCreateUserId='" + messageCreateUserId + '\'' +
                ", messageHandleResult=" + messageHandleResult +
                ", messageId='" + messageId + '\'' +
                ", messageIsReaded=" + messageIsReaded +
                ", messageIsSuccessed=" + messageIsSuccessed +
                ", messageRelationId='" + messageRelationId + '\'' +
                ", messageRelationType='" + messageRelationType + '\'' +
                ", messageTitle='" + messageTitle + '\'' +
                ", messageToUserId='" + messageToUserId + '\'' +
                ", messageToUserMobile='" + messageToUserMobile + '\'' +
                ", messageType=" + messageType +
                ", userMobile='" + userMobile + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", waybillConsigneeCity='" + waybillConsigneeCity + '\'' +
                ", waybillId='" + waybillId + '\'' +
                ", waybillNo='" + waybillNo + '\'' +
                ", waybillShipmentCity='" + waybillShipmentCity + '\'' +
                '}';
    }
}
