/*
 * Holds one user's profile as a flat, serializable set of public fields with plain getters and
 * setters and no logic of its own. Many attributes come in pairs: an int or Byte type code next to
 * a String description (alcohol, education, fertility, income, marital, pet, smoking, vehicle,
 * house, shape). Region names also sit next to int codes, for both home and work province, city
 * and area. Nothing in the class keeps the two halves of a pair consistent, so whoever fills the
 * object must set both. Because every field is public, callers can also read and write them
 * without going through the accessors.
 */
package com.example.wx100_12.video;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an instance can be written out whole; serialization also walks
 * labelList, photoList and userLabels, so the objects inside those lists take part too.
 */
public class UserVo implements Serializable {
    /**
     * Free text for the drinking habit; the numeric code is kept separately in alcoholType, and
     * the class never derives one from the other.
     */
    public String alcoholDesc;
    public String area;
    /**
     * Stored as text, unlike hipline and waistline, which are ints, so the three body measurements
     * cannot be handled uniformly.
     */
    public String bust; // 胸
    public String bustDesc; // 胸描述
    public String city;
    public String constellation; // 星座
    public String corporateName; // 公司名称
    /**
     * Raw registration timestamp; createTimeDesc holds a display form that must be set on its own,
     * since nothing here formats one from the other.
     */
    public long createTime; // 用户创建时间(注册时间)
    public String createTimeDesc; // 用户创建时间描述
    public String educationDesc; // 学历
    public String face; // 脸蛋描述
    public String fertilityDesc; // 生育情况描述
    public String film; // 喜欢电影
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    public int hipline; // 臀围
    public String hiplineDesc; // 臀围描述
    public String hobby;
    public String houseDesc; // 房产描述
    public String incomeDesc; // 收入描述
    /**
     * One of two label representations: plain strings here, entity objects in userLabels; both are
     * filled independently.
     */
    public List<String> labelList; // 用户标签
    /**
     * Like createTime, the raw value and its loginTimeDesc text are separate fields that the
     * caller keeps in step.
     */
    public long loginTime; // 用户最近登录时间
    public String loginTimeDesc; // 用户最近登录时间描述
    public String maritalDesc; // 婚姻状况描述
    public String motion; // 喜欢运动
    public String music; // 喜欢音乐
    public String nativePlace; // 籍贯
    public String nick;
    public String occupation; // 职业
    public String petDesc; // 宠物描述
    public String planMarryDateDesc; // 计划婚期描述
    public String pro;
    public String pug; // 肤质
    public String shapeDesc; // 身材描述
    public String sign; // 想要表达 签名
    public String smokeDesc; // 抽烟情况描述
    public String vehicleDesc; // 车辆描述
    public int waistline; // 腰围
    public String waistlineDesc;
    public String workAddress; // 公司地点
    public String workArea;
    public String workCity;
    public String workPro;
    /**
     * Region codes default to 0 when unset; the matching names (area, city, pro and the work
     * variants) are separate Strings.
     */
    public int areaCode;
    public int cityCode;
    public int proCode;
    public int workAreaCode;
    public int workCityCode;
    public int workProCode;
    /**
     * Boxed Integer, so null can mean "not given", unlike height, which defaults to 0; unboxing a
     * null weight into an int throws NullPointerException.
     */
    public Integer weight; // 体重
    public int age;
    public int alcoholType; // 饮酒类型
    public int educationType; // 学历类型
    public int fertilityType; // 生育情况类型
    public int height; // 用户身高
    public int incomeType; // 收入类型
    public int maritalType; // 婚姻状况
    public int petType; // 有无宠物
    public int planMarryDateType; // 计划婚期
    public int shapeType;
    public int smokeType; // 吸烟情况
    public int vehicleType; // 车辆情况
    public long birth;
    /**
     * A long code kept beside its readable form in hobbiesStr; likeTypeList and purposeList follow
     * the same pattern.
     */
    public long hobbiesList; // 兴趣爱好代码
    /**
     * Starts as an empty string rather than null, so reading it before any setter runs yields "";
     * likeTypeStr and purposeStr start the same way.
     */
    public String hobbiesStr = "";
    public long likeTypeList; // 喜欢的类型
    public String likeTypeStr = "";
    public long purposeList; // 目的
    public String purposeStr = "";
    /**
     * A byte, so an unset sex reads as 0.
     */
    public byte sex;
    public long userId;
    public List<BB_UserLabelEntity> userLabels;
    public String books;
    /**
     * Null until setPhotoList is called; readers must check for null before iterating.
     */
    public List<String> photoList; // 照片列表
    /**
     * Boxed Byte, so it may be null, unlike the int type codes; unboxing it unchecked throws
     * NullPointerException.
     */
    public Byte houseType; // 房产
    public String imId; // 聊天账号
    /**
     * Per the existing comment 0 marks a non-member; vipEndTime is stored independently and is not
     * checked against this flag.
     */
    public int vip; // 0 不是会员
    public long vipEndTime; // 会员到期时间

    /**
     * imId, vip and vipEndTime have getters but no setters anywhere in the class, so they can only
     * be assigned through their public fields.
     */
    public String getImId() {
        return imId;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public int getAge() {
        return age;
    }

    public String getAlcoholDesc() {
        return alcoholDesc;
    }

    public int getAlcoholType() {
        return alcoholType;
    }

    public String getArea() {
        return area;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public long getBirth() {
        return birth;
    }

    public String getBooks() {
        return books;
    }

    public String getBust() {
        return bust;
    }

    public String getBustDesc() {
        return bustDesc;
    }

    public String getCity() {
        return city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public String getEducationDesc() {
        return educationDesc;
    }

    public int getEducationType() {
        return educationType;
    }

    public String getFace() {
        return face;
    }

    public String getFertilityDesc() {
        return fertilityDesc;
    }

    public int getFertilityType() {
        return fertilityType;
    }

    public String getFilm() {
        return film;
    }

    public int getHeight() {
        return height;
    }

    public int getHipline() {
        return hipline;
    }

    public String getHiplineDesc() {
        return hiplineDesc;
    }

    public long getHobbiesList() {
        return hobbiesList;
    }

    /**
     * Returns "" rather than null until a setter stores something else, because of the field
     * initialiser.
     */
    public String getHobbiesStr() {
        return hobbiesStr;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    /**
     * May return null, since the field is a Byte that no initialiser sets.
     */
    public Byte getHouseType() {
        return houseType;
    }

    public String getIncomeDesc() {
        return incomeDesc;
    }

    public int getIncomeType() {
        return incomeType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller are visible
     * through this object.
     */
    public List<String> getLabelList() {
        return labelList;
    }

    public long getLikeTypeList() {
        return likeTypeList;
    }

    public String getLikeTypeStr() {
        return likeTypeStr;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getLoginTimeDesc() {
        return loginTimeDesc;
    }

    public String getMaritalDesc() {
        return maritalDesc;
    }

    public int getMaritalType() {
        return maritalType;
    }

    public String getMotion() {
        return motion;
    }

    public String getMusic() {
        return music;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getNick() {
        return nick;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPetDesc() {
        return petDesc;
    }

    public int getPetType() {
        return petType;
    }

    /**
     * Returns the same list instance held in the field, or null if none was set.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    public String getPlanMarryDateDesc() {
        return planMarryDateDesc;
    }

    public int getPlanMarryDateType() {
        return planMarryDateType;
    }

    public String getPro() {
        return pro;
    }

    public int getProCode() {
        return proCode;
    }

    public String getPug() {
        return pug;
    }

    public long getPurposeList() {
        return purposeList;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    /**
     * Returns 0 when sex was never assigned, because the byte field has no initialiser.
     */
    public byte getSex() {
        return sex;
    }

    public String getShapeDesc() {
        return shapeDesc;
    }

    public int getShapeType() {
        return shapeType;
    }

    public String getSign() {
        return sign;
    }

    public String getSmokeDesc() {
        return smokeDesc;
    }

    public int getSmokeType() {
        return smokeType;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Returns the stored entity list by reference, or null if none was set.
     */
    public List<BB_UserLabelEntity> getUserLabels() {
        return userLabels;
    }

    public String getVehicleDesc() {
        return vehicleDesc;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public int getWaistline() {
        return waistline;
    }

    public String getWaistlineDesc() {
        return waistlineDesc;
    }

    /**
     * May return null; callers that assign the result to an int must check for null first.
     */
    public Integer getWeight() {
        return weight;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getWorkArea() {
        return workArea;
    }

    public int getWorkAreaCode() {
        return workAreaCode;
    }

    public String getWorkCity() {
        return workCity;
    }

    public int getWorkCityCode() {
        return workCityCode;
    }

    public String getWorkPro() {
        return workPro;
    }

    public int getWorkProCode() {
        return workProCode;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlcoholDesc(String alcoholDesc) {
        this.alcoholDesc = alcoholDesc;
    }

    public void setAlcoholType(int alcoholType) {
        this.alcoholType = alcoholType;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setBooks(String books) {
        this.books = books;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public void setBustDesc(String bustDesc) {
        this.bustDesc = bustDesc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public void setEducationDesc(String educationDesc) {
        this.educationDesc = educationDesc;
    }

    public void setEducationType(int educationType) {
        this.educationType = educationType;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFertilityDesc(String fertilityDesc) {
        this.fertilityDesc = fertilityDesc;
    }

    public void setFertilityType(int fertilityType) {
        this.fertilityType = fertilityType;
    }

    public void setFilm(String film) {
        this.film = film;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHipline(int hipline) {
        this.hipline = hipline;
    }

    public void setHiplineDesc(String hiplineDesc) {
        this.hiplineDesc = hiplineDesc;
    }

    public void setHobbiesList(long hobbiesList) {
        this.hobbiesList = hobbiesList;
    }

    /**
     * Replaces the "" default; passing null here makes getHobbiesStr return null afterwards.
     */
    public void setHobbiesStr(String hobbiesStr) {
        this.hobbiesStr = hobbiesStr;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    /**
     * Accepts null, which leaves houseType marked as absent.
     */
    public void setHouseType(Byte houseType) {
        this.houseType = houseType;
    }

    public void setIncomeDesc(String incomeDesc) {
        this.incomeDesc = incomeDesc;
    }

    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setLikeTypeList(long likeTypeList) {
        this.likeTypeList = likeTypeList;
    }

    public void setLikeTypeStr(String likeTypeStr) {
        this.likeTypeStr = likeTypeStr;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginTimeDesc(String loginTimeDesc) {
        this.loginTimeDesc = loginTimeDesc;
    }

    public void setMaritalDesc(String maritalDesc) {
        this.maritalDesc = maritalDesc;
    }

    public void setMaritalType(int maritalType) {
        this.maritalType = maritalType;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPetDesc(String petDesc) {
        this.petDesc = petDesc;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    /**
     * Stores the caller's list reference directly; no copy is made.
     */
    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setPlanMarryDateDesc(String planMarryDateDesc) {
        this.planMarryDateDesc = planMarryDateDesc;
    }

    public void setPlanMarryDateType(int planMarryDateType) {
        this.planMarryDateType = planMarryDateType;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setProCode(int proCode) {
        this.proCode = proCode;
    }

    public void setPug(String pug) {
        this.pug = pug;
    }

    public void setPurposeList(long purposeList) {
        this.purposeList = purposeList;
    }

    /**
     * Overwrites the "" default; the string is not checked against purposeList.
     */
    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    /**
     * Takes a byte, so setSex(1) does not compile because method arguments allow no implicit
     * narrowing; the caller must write setSex((byte) 1).
     */
    public void setSex(byte sex) {
        this.sex = sex;
    }

    public void setShapeDesc(String shapeDesc) {
        this.shapeDesc = shapeDesc;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSmokeDesc(String smokeDesc) {
        this.smokeDesc = smokeDesc;
    }

    public void setSmokeType(int smokeType) {
        this.smokeType = smokeType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Stores the entity list reference as given; labelList is not updated to match.
     */
    public void setUserLabels(List<BB_UserLabelEntity> userLabels) {
        this.userLabels = userLabels;
    }

    public void setVehicleDesc(String vehicleDesc) {
        this.vehicleDesc = vehicleDesc;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setWaistline(int waistline) {
        this.waistline = waistline;
    }

    public void setWaistlineDesc(String waistlineDesc) {
        this.waistlineDesc = waistlineDesc;
    }

    /**
     * Accepts null to mark weight as not given, which a primitive int could not express.
     */
    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    /**
     * Sets only the code; workArea, the matching name, must be set separately.
     */
    public void setWorkAreaCode(int workAreaCode) {
        this.workAreaCode = workAreaCode;
    }

    public void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    public void setWorkCityCode(int workCityCode) {
        this.workCityCode = workCityCode;
    }

    public void setWorkPro(String workPro) {
        this.workPro = workPro;
    }

    /**
     * Sets only the province code for the work location; workPro keeps whatever name was stored
     * before.
     */
    public void setWorkProCode(int workProCode) {
        this.workProCode = workProCode;
    }
}
