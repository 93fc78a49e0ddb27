/*
 * A greenDAO entity for one chat list row: the peer's nickname, the message text, and the avatar
 * as either a drawable resource id or an image URL string.
 */
package com.example.wx100_12.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ChatMsgData {

    /**
     * Boxed Long so it can be null; with autoincrement, a row inserted with a null id gets its key
     * assigned by the database.
     */
    @Id(autoincrement = true)
    public Long id;

//    对方昵称
    public String name;

//    消息内容
    public String msg;

//    头像资源
    public int photo;

//    头像地址
    public String photo_string;

    public ChatMsgData() {
    }

    /**
     * Arguments follow the field order id, name, msg, photo, photo_string.
     */
    public ChatMsgData(Long id, String name, String msg, int photo, String photo_string) {
        this.id = id;
        this.name = name;
        this.msg = msg;
        this.photo = photo;
        this.photo_string = photo_string;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public String getPhoto_string() {
        return photo_string;
    }

    public void setPhoto_string(String photo_string) {
        this.photo_string = photo_string;
    }
}
