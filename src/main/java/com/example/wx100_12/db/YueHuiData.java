/*
 * greenDAO entity for one YueHui record: a primary key, name, sex, time and location strings, the
 * count num and the isJoin flag. YueHuiDataManager seeds these rows from a bundled JSON asset,
 * reads them back all at once, and writes changes with update.
 */
package com.example.wx100_12.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class YueHuiData {

    //用户ID
    @Id
    public Long Id;
    public String name;
    /**
     * A primitive int, so it reads 0 when not set.
     */
    public int sex;

    //约会时间
    public String time;

    //约会地点
    public String location;
    /**
     * A primitive int, so it defaults to 0 when not set.
     */
    public int num;

    //是否参加
    public boolean isJoin;

    public YueHuiData() {
    }

    /**
     * Sets all seven fields; time and location are stored as given, with no parsing.
     */
    public YueHuiData(Long id, String name, int sex, String time, String location, int num, boolean isJoin) {
        Id = id;
        this.name = name;
        this.sex = sex;
        this.time = time;
        this.location = location;
        this.num = num;
        this.isJoin = isJoin;
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    /**
     * The getter is named getIsJoin so it follows the field name isJoin.
     */
    public boolean getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
