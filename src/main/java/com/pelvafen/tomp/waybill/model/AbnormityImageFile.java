/*
 * Holds one image file record attached to an abnormity as plain fields, each with a getter and
 * setter that do no checks or conversion.
 */
package com.pelvafen.tomp.waybill.model;

/**
 * 异常图片文件
 */

public class AbnormityImageFile {
    /**
     * 文件创建时间
     */
    private String fileCreateTime;
    /**
     * 文件创建用户id
     */
    private String fileCreateUserId;
    /**
     * 文件id
     */
    private String fileId;
    /**
     * 是否删除
     */
    private boolean fileIsDelete;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 文件关联id
     */
    private String fileRelationId;
    /**
     * 文件类型
     */
    private int fileType;

    /**
     * The creation time is stored as the raw string it was given. No parsing or format check
     * happens here.
     */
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

    /**
     * The boolean getter uses the is- prefix, giving the name isFileIsDelete. An unset value reads
     * as false.
     */
    public boolean isFileIsDelete() {
        return fileIsDelete;
    }

    public void setFileIsDelete(boolean fileIsDelete) {
        this.fileIsDelete = fileIsDelete;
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

    /**
     * The file type is an int code with no values defined in this class, and it defaults to 0 when
     * never set.
     */
    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
