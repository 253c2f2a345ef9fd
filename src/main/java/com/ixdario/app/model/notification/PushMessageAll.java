/*
 * Maps one push message from the "PushMessageAll" array: creation time, read flag, body, file link
 * and subject. It also offers a readable toString for logging or debugging.
 */
package com.ixdario.app.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushMessageAll {

    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * Boxed Boolean, so a missing "IsRead" leaves it null. Code that unboxes getIsRead() into a
     * boolean must check for null first.
     */
    @SerializedName("IsRead")
    @Expose
    private Boolean isRead;
    @SerializedName("PushBody")
    @Expose
    private String pushBody;
    @SerializedName("PushFileLink")
    @Expose
    private String pushFileLink;
    @SerializedName("PushSubject")
    @Expose
    private String pushSubject;


    /**
     * Present so Gson can build instances through this constructor rather than without one.
     */
    public PushMessageAll() {
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public String getPushBody() {
        return pushBody;
    }

    public void setPushBody(String pushBody) {
        this.pushBody = pushBody;
    }

    public String getPushFileLink() {
        return pushFileLink;
    }

    public void setPushFileLink(String pushFileLink) {
        this.pushFileLink = pushFileLink;
    }

    public String getPushSubject() {
        return pushSubject;
    }

    public void setPushSubject(String pushSubject) {
        this.pushSubject = pushSubject;
    }

    @Override
    public String toString() {
        // Joins all five fields in declaration order and quotes the strings with single quotes. A
        // null prints as the word null: with only isRead false set, the result is
        // PushMessageAll{createdDate='null', isRead=false, pushBody='null', pushFileLink='null',
        // pushSubject='null'}.
        return "PushMessageAll{" +
                "createdDate='" + createdDate + '\'' +
                ", isRead=" + isRead +
                ", pushBody='" + pushBody + '\'' +
                ", pushFileLink='" + pushFileLink + '\'' +
                ", pushSubject='" + pushSubject + '\'' +
                '}';
    }
}
