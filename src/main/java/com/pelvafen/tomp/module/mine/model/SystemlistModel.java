/*
 * Mutable record for one system notification: title, summary, HTML-capable content, cover image,
 * author, creation and send times, and who it was sent to. It has plain getters and setters and a
 * toString for logging, with no checks or conversions.
 */
package com.pelvafen.tomp.module.mine.model;

import java.util.List;

public class SystemlistModel {

    private String rtContent;
    private String rtCoverImage;
    private String rtCreateTime;
    private String rtCreateUserId;
    private String rtCreateUserName;
    private String rtId;
    /**
     * Sending to drivers is held as a string, while sending to shippers is a primitive boolean
     * that is false unless it is set.
     */
    private String rtSendDriver;
    /**
     * The recipient list is stored and returned by reference, so a caller that changes the list it
     * passed in or got back also changes this record.
     */
    private List<String> rtSendRecipient;
    private boolean rtSendShipper;
    private String rtSendTime;
    private String rtSummary;
    private String rtTitle;

    /**
     * The list is printed through its own toString, for example rtSendRecipient=[a, b], and prints
     * as null when unset; string fields are quoted, so a null summary appears as rtSummary='null'.
     */
    @Override
    public String toString() {
        return "SystemlistModel{" +
                "rtContent='" + rtContent + '\'' +
                ", rtCoverImage='" + rtCoverImage + '\'' +
                ", rtCreateTime='" + rtCreateTime + '\'' +
                ", rtCreateUserId='" + rtCreateUserId + '\'' +
                ", rtCreateUserName='" + rtCreateUserName + '\'' +
                ", rtId='" + rtId + '\'' +
                ", rtSendDriver='" + rtSendDriver + '\'' +
                ", rtSendRecipient=" + rtSendRecipient +
                ", rtSendShipper=" + rtSendShipper +
                ", rtSendTime='" + rtSendTime + '\'' +
                ", rtSummary='" + rtSummary + '\'' +
                ", rtTitle='" + rtTitle + '\'' +
                '}';
    }

    /**
     * Returns the body exactly as stored, with no escaping or trimming.
     */
    public String getRtContent() {
        return rtContent;
    }

    public void setRtContent(String rtContent) {
        this.rtContent = rtContent;
    }

    /**
     * The cover image is a plain string, and nothing here loads or checks it.
     */
    public String getRtCoverImage() {
        return rtCoverImage;
    }

    public void setRtCoverImage(String rtCoverImage) {
        this.rtCoverImage = rtCoverImage;
    }

    public String getRtCreateTime() {
        return rtCreateTime;
    }

    public void setRtCreateTime(String rtCreateTime) {
        this.rtCreateTime = rtCreateTime;
    }

    public String getRtCreateUserId() {
        return rtCreateUserId;
    }

    public void setRtCreateUserId(String rtCreateUserId) {
        this.rtCreateUserId = rtCreateUserId;
    }

    public String getRtCreateUserName() {
        return rtCreateUserName;
    }

    public void setRtCreateUserName(String rtCreateUserName) {
        this.rtCreateUserName = rtCreateUserName;
    }

    public String getRtId() {
        return rtId;
    }

    public void setRtId(String rtId) {
        this.rtId = rtId;
    }

    public String getRtSendDriver() {
        return rtSendDriver;
    }

    public void setRtSendDriver(String rtSendDriver) {
        this.rtSendDriver = rtSendDriver;
    }

    public List<String> getRtSendRecipient() {
        return rtSendRecipient;
    }

    public void setRtSendRecipient(List<String> rtSendRecipient) {
        this.rtSendRecipient = rtSendRecipient;
    }

    /**
     * Returns false for a record that never had this flag set.
     */
    public boolean isRtSendShipper() {
        return rtSendShipper;
    }

    public void setRtSendShipper(boolean rtSendShipper) {
        this.rtSendShipper = rtSendShipper;
    }

    /**
     * Send and creation times are plain strings with no enforced format, so comparing them is left
     * to the caller.
     */
    public String getRtSendTime() {
        return rtSendTime;
    }

    public void setRtSendTime(String rtSendTime) {
        this.rtSendTime = rtSendTime;
    }

    public String getRtSummary() {
        return rtSummary;
    }

    public void setRtSummary(String rtSummary) {
        this.rtSummary = rtSummary;
    }

    public String getRtTitle() {
        return rtTitle;
    }

    public void setRtTitle(String rtTitle) {
        this.rtTitle = rtTitle;
    }
}
