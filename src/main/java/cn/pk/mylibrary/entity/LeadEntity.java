/*
 * Room row remembering the first-run consent/guide state (state 1 = accepted). One row only: the
 * id stays 0, so LeadDao.insert (REPLACE) overwrites it. The table name is the one the DAO queries
 * (LeadDao.kt: "employ_info").
 */
package cn.pk.mylibrary.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "employ_info")
public class LeadEntity {
    @PrimaryKey
    private int id;
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
