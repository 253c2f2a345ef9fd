package com.ixdario.app.room_classes.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Represents a table in Room Database
 * We need to specify one property as @Primary Key
 */

@Entity
public class NotificationItemListEntity {

    /**
     * With autoGenerate on an int key, a value of 0 counts as unset on insert, so Room assigns the
     * next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int   notification_itemId = 0;
    private String  notificationItemListJson;

    public int getNotification_itemId() {
        return notification_itemId;
    }

    public void setNotification_itemId(int notification_itemId) {
        this.notification_itemId = notification_itemId;
    }

    public String getNotificationItemListJson() {
        return notificationItemListJson;
    }

    public void setNotificationItemListJson(String notificationItemListJson) {
        this.notificationItemListJson = notificationItemListJson;
    }

    @Override
    public String toString() {
        return "NotificationItemListEntity{" +
                "notification_itemId=" + notification_itemId +
                ", notificationItemListJson='" + notificationItemListJson + '\'' +
                '}';
    }
}
