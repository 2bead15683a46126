/*
 * Room row holding the user's current identity state. There is only ever one row: the id stays 0,
 * so IdentityDao.insert (OnConflictStrategy.REPLACE) overwrites it. The table name is the one the
 * SQL that runs queries (IdentityDao_Impl.java and AppDatabase_Impl.java: "identity").
 */
package cn.pk.mylibrary.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "identity")
public class IdentityEntity {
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
