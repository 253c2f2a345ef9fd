/*
 * Declares the operations the app runs on the advance_option_list table: read every row, insert
 * one or more entities, and delete one.
 */
package com.ixdario.app.room_classes.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixdario.app.room_classes.entity.AdvanceOptionItemListEntity;

import java.util.List;

@Dao
public interface AdvanceItemListDao {

    @Query("SELECT * FROM advance_option_list")
    List<AdvanceOptionItemListEntity> getAdvanceItemList();

    /**
     * Varargs, so several entities can be stored in one call.
     */
    @Insert
    void insertAdvanceItemList(AdvanceOptionItemListEntity...advanceOptionItemListEntity);

    @Delete
    void deleteAdvanceItemList(AdvanceOptionItemListEntity advanceOptionItemListEntity);

}
