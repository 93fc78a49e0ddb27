/*
 * greenDAO entity for one user record, with an auto-incremented local key kept apart from userId,
 * plus head photo, name, sex, birth, age and the text fields jj, xz and bq.
 */
package com.example.wx100_12.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserData {
//    该ID为 greenDao生成的唯一 ID

    @Id(autoincrement = true)
    public Long id;

//    用户ID

    public Long userId;

//    头像
    public String headPhoto;

//    name
    public String name;

//    sex
    public byte sex;

//    用户生日
    public Long birth;

//    用户年龄
    public int age;

//    简介
    public String jj;

//    星座
    public String xz;


//    标签
    public String bq;

    /**
     * age is its own column and is not computed from birth, so the two stay consistent only when
     * callers set both.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Long getBirth() {
        return birth;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public String getBq() {
        return bq;
    }

    public void setBq(String bq) {
        this.bq = bq;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJj() {
        return jj;
    }

    public void setJj(String jj) {
        this.jj = jj;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * sex is a byte here, while the other entities in this package use an int.
     */
    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getXz() {
        return xz;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }

    /**
     * Creates an empty record for callers that fill it through the setters.
     */
    public UserData() {
    }

    /**
     * Sets all ten fields; passing null for id lets the database assign the key on insert.
     */
    public UserData(Long id, Long userId, String headPhoto, String name, byte sex, Long birth, int age, String jj, String xz, String bq) {
        this.id = id;
        this.userId = userId;
        this.headPhoto = headPhoto;
        this.name = name;
        this.sex = sex;
        this.birth = birth;
        this.age = age;
        this.jj = jj;
        this.xz = xz;
        this.bq = bq;
    }
}
