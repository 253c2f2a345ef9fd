/*
 * Declares the operations on the notification_list table: read all rows, count them, and insert,
 * update or delete one NotificationItemListEntity at a time.
 */
package com.ixdario.app.room_classes.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixdario.app.room_classes.entity.NotificationItemListEntity;

import java.util.List;

@Dao
public interface NotificationItemListDao {

    @Query("SELECT * FROM notification_list")
    List<NotificationItemListEntity> getNotificationItemList();

    /**
     * No conflict strategy is given, so Room's default ABORT applies and a duplicate key throws.
     */
    @Insert
    void insertNotificationItemList(NotificationItemListEntity accountEntity);

    @Query("SELECT COUNT(*) FROM notification_list")
    int getItemCount();

    @Update
    void updateNotificationItemList(NotificationItemListEntity notificationItemEntity);

    @Delete
    void deleteNotificationItemList(NotificationItemListEntity notificationItemEntity);

}
