/*
 * Room row remembering the first-run consent/guide state (state 1 = accepted). One row only: the
 * id stays 0, so LeadDao.insert (REPLACE) overwrites it. The table name is the one the SQL that
 * runs queries (LeadDao_Impl.java and AppDatabase_Impl.java: "Lead").
 */
package cn.pk.mylibrary.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Lead")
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
