/*
 * greenDAO entity holding one profile record: a name, sex, age, weight, constellation, three tag
 * strings, a Profile text, tuiJian_bq, and a photo kept both as an int and as a string. The full
 * constructor and the accessors let greenDAO's DAO build and read rows. Id is the primary key.
 */
package com.example.wx100_12.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TuiJianData {

    //用户ID
    @Id
    public Long Id;
    public String name;
    /**
     * A primitive int, so a record built with the empty constructor has sex 0 and never null.
     */
    public int sex;
    /**
     * Boxed Long, so age can be null, unlike sex and photo.
     */
    public Long age;
    public String weight;
    public String constellation;
    public String tag_one;
    public String tag_two;
    public String tag_three;
    public String Profile;

    public String tuiJian_bq;
    /**
     * photo and string_photo are separate columns, and nothing here keeps the two in step.
     */
    public int photo;
    public String string_photo;

    public TuiJianData() {
    }

    /**
     * Fills all thirteen fields in one call, and the first argument becomes the primary key Id.
     */
    public TuiJianData(Long id, String name, int sex, Long age, String weight, String constellation, String tag_one, String tag_two, String tag_three, String profile, String tuiJian_bq, int photo, String string_photo) {
        Id = id;
        this.name = name;
        this.sex = sex;
        this.age = age;
        this.weight = weight;
        this.constellation = constellation;
        this.tag_one = tag_one;
        this.tag_two = tag_two;
        this.tag_three = tag_three;
        Profile = profile;
        this.tuiJian_bq = tuiJian_bq;
        this.photo = photo;
        this.string_photo = string_photo;
    }

    public Long getAge() {
        return age;
    }

    public void setAge(Long age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * Null until a key is set or greenDAO writes back the key after insert.
     */
    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    /**
     * Profile and Id are capitalised fields, so these accessors reach them without this., while
     * the parameter names are lowercase.
     */
    public String getProfile() {
        return Profile;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getString_photo() {
        return string_photo;
    }

    public void setString_photo(String string_photo) {
        this.string_photo = string_photo;
    }

    public String getTag_one() {
        return tag_one;
    }

    public void setTag_one(String tag_one) {
        this.tag_one = tag_one;
    }

    public String getTag_three() {
        return tag_three;
    }

    public void setTag_three(String tag_three) {
        this.tag_three = tag_three;
    }

    public String getTag_two() {
        return tag_two;
    }

    public void setTag_two(String tag_two) {
        this.tag_two = tag_two;
    }

    public String getTuiJian_bq() {
        return tuiJian_bq;
    }

    public void setTuiJian_bq(String tuiJian_bq) {
        this.tuiJian_bq = tuiJian_bq;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
