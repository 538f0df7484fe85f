/*
 * Holds one attachment record that belongs to a waybill abnormity application. It is a plain bean
 * of string fields plus one boolean flag, and its toString lists every field for logging. Nothing
 * here checks or converts values, so timestamps and identifiers stay as the strings they arrive
 * as.
 */
package com.pelvafen.tomp.module.transport.model;

/**
 * 运单异常申请附件
 */
public class AbnormityFileModel {

    /**
     * Creation time is stored as text, so any date parsing or ordering is left to the caller.
     */
    private String fileCreateTime;

    private String fileCreateUserId;

    private String fileId;

    /**
     * Primitive boolean, so it reads false until set, and its accessor is named isFileIsDelet
     * rather than a get method.
     */
    private boolean fileIsDelet;

    private String filePath;

    /**
     * Holds the identifier of the record this attachment is linked to; nothing in this class
     * resolves or checks it.
     */
    private String fileRelationId;

    private String fileType;

    public String getFileCreateTime() {
        return fileCreateTime;
    }

    public void setFileCreateTime(String fileCreateTime) {
        this.fileCreateTime = fileCreateTime;
    }

    public String getFileCreateUserId() {
        return fileCreateUserId;
    }

    public void setFileCreateUserId(String fileCreateUserId) {
        this.fileCreateUserId = fileCreateUserId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public boolean isFileIsDelet() {
        return fileIsDelet;
    }

    public void setFileIsDelet(boolean fileIsDelet) {
        this.fileIsDelet = fileIsDelet;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileRelationId() {
        return fileRelationId;
    }

    public void setFileRelationId(String fileRelationId) {
        this.fileRelationId = fileRelationId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes and the boolean bare; a null field
        // appears as the text null.
        return "AbnormityFileModel{" +
                "fileCreateTime='" + fileCreateTime + '\'' +
                ", fileCreateUserId='" + fileCreateUserId + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fileIsDelet=" + fileIsDelet +
                ", filePath='" + filePath + '\'' +
                ", fileRelationId='" + fileRelationId + '\'' +
                ", fileType='" + fileType + '\'' +
                '}';
    }
}
