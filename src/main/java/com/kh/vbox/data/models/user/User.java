package com.kh.vbox.data.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Object fields keep whatever JSON type arrives. Gson gives a String, a Double for any number,
     * a Boolean, a List or a Map, so check the type before casting.
     */
    @Expose
    private Object age;
    /**
     * and_user, ios_user and web_user are ints, so an absent key reads as 0, the same as an
     * explicit 0.
     */
    @SerializedName("and_user")
    private int andUser;
    @SerializedName("api_project_id")
    private int apiProjectId;
    @SerializedName("avatar_content_type")
    private Object avatarContentType;
    @SerializedName("avatar_file_name")
    private Object avatarFileName;
    /**
     * A numeric file size arrives as a Double, so cast to Number, not Integer.
     */
    @SerializedName("avatar_file_size")
    private Object avatarFileSize;
    @SerializedName("avatar_updated_at")
    private Object avatarUpdatedAt;
    @SerializedName("avatar_url")
    private Object avatarUrl;
    /**
     * created_at and updated_at stay raw strings, and no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    private Object credits;
    @Expose
    private Object email;
    @Expose
    private Object firebase;
    @SerializedName("free_views")
    private Object freeViews;
    /**
     * A missing id reads as 0.
     */
    @Expose
    private int id;
    @SerializedName("ios_user")
    private int iosUser;
    @Expose
    private Object name;
    @Expose
    private Object operator;
    @Expose
    private Object password;
    @Expose
    private String phone;
    /**
     * Boxed Boolean that is null when phone_verified is absent, so unboxing it to boolean throws.
     */
    @SerializedName("phone_verified")
    private Boolean phoneVerified;
    /**
     * A pin sent as a JSON number arrives as a Double, for example 1234 becomes 1234.0, while a
     * quoted pin stays a String.
     */
    @Expose
    private Object pin;
    @SerializedName("service_id")
    private Object serviceId;
    @SerializedName("session_key")
    private Object sessionKey;
    /**
     * A missing subscribe_status reads as 0, the same as a sent 0.
     */
    @SerializedName("subscribe_status")
    private int subscribeStatus;
    @SerializedName("subscribe_time")
    private Object subscribeTime;
    @Expose
    private Subscription subscription;
    /**
     * A missing telco_id reads as 0.
     */
    @SerializedName("telco_id")
    private int telcoId;
    @Expose
    private Object udid;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("web_user")
    private int webUser;

    /**
     * No args constructor for use in serialization
     * 
     */
    public User() {
    }

    /**
     * 
     * @return
     *     The age
     */
    public Object getAge() {
        // Returns the raw parsed value. A numeric age of 25 comes back as the Double 25.0.
        return age;
    }

    /**
     * 
     * @param age
     *     The age
     */
    public void setAge(Object age) {
        this.age = age;
    }

    /**
     * 
     * @return
     *     The andUser
     */
    public int getAndUser() {
        return andUser;
    }

    /**
     * 
     * @param andUser
     *     The and_user
     */
    public void setAndUser(int andUser) {
        this.andUser = andUser;
    }

    /**
     * 
     * @return
     *     The apiProjectId
     */
    public int getApiProjectId() {
        return apiProjectId;
    }

    /**
     * 
     * @param apiProjectId
     *     The api_project_id
     */
    public void setApiProjectId(int apiProjectId) {
        this.apiProjectId = apiProjectId;
    }

    /**
     * 
     * @return
     *     The avatarContentType
     */
    public Object getAvatarContentType() {
        return avatarContentType;
    }

    /**
     * 
     * @param avatarContentType
     *     The avatar_content_type
     */
    public void setAvatarContentType(Object avatarContentType) {
        this.avatarContentType = avatarContentType;
    }

    /**
     * 
     * @return
     *     The avatarFileName
     */
    public Object getAvatarFileName() {
        return avatarFileName;
    }

    /**
     * 
     * @param avatarFileName
     *     The avatar_file_name
     */
    public void setAvatarFileName(Object avatarFileName) {
        this.avatarFileName = avatarFileName;
    }

    /**
     * 
     * @return
     *     The avatarFileSize
     */
    public Object getAvatarFileSize() {
        return avatarFileSize;
    }

    /**
     * 
     * @param avatarFileSize
     *     The avatar_file_size
     */
    public void setAvatarFileSize(Object avatarFileSize) {
        this.avatarFileSize = avatarFileSize;
    }

    /**
     * 
     * @return
     *     The avatarUpdatedAt
     */
    public Object getAvatarUpdatedAt() {
        return avatarUpdatedAt;
    }

    /**
     * 
     * @param avatarUpdatedAt
     *     The avatar_updated_at
     */
    public void setAvatarUpdatedAt(Object avatarUpdatedAt) {
        this.avatarUpdatedAt = avatarUpdatedAt;
    }

    /**
     * 
     * @return
     *     The avatarUrl
     */
    public Object getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * 
     * @param avatarUrl
     *     The avatar_url
     */
    public void setAvatarUrl(Object avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The credits
     */
    public Object getCredits() {
        return credits;
    }

    /**
     * 
     * @param credits
     *     The credits
     */
    public void setCredits(Object credits) {
        this.credits = credits;
    }

    /**
     * 
     * @return
     *     The email
     */
    public Object getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The email
     */
    public void setEmail(Object email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The firebase
     */
    public Object getFirebase() {
        return firebase;
    }

    /**
     * 
     * @param firebase
     *     The firebase
     */
    public void setFirebase(Object firebase) {
        this.firebase = firebase;
    }

    /**
     * 
     * @return
     *     The freeViews
     */
    public Object getFreeViews() {
        return freeViews;
    }

    /**
     * 
     * @param freeViews
     *     The free_views
     */
    public void setFreeViews(Object freeViews) {
        this.freeViews = freeViews;
    }

    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The iosUser
     */
    public int getIosUser() {
        return iosUser;
    }

    /**
     * 
     * @param iosUser
     *     The ios_user
     */
    public void setIosUser(int iosUser) {
        this.iosUser = iosUser;
    }

    /**
     * 
     * @return
     *     The name
     */
    public Object getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(Object name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The operator
     */
    public Object getOperator() {
        return operator;
    }

    /**
     * 
     * @param operator
     *     The operator
     */
    public void setOperator(Object operator) {
        this.operator = operator;
    }

    /**
     * 
     * @return
     *     The password
     */
    public Object getPassword() {
        return password;
    }

    /**
     * 
     * @param password
     *     The password
     */
    public void setPassword(Object password) {
        this.password = password;
    }

    /**
     * 
     * @return
     *     The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 
     * @param phone
     *     The phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 
     * @return
     *     The phoneVerified
     */
    public Boolean getPhoneVerified() {
        return phoneVerified;
    }

    /**
     * 
     * @param phoneVerified
     *     The phone_verified
     */
    public void setPhoneVerified(Boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    /**
     * 
     * @return
     *     The pin
     */
    public Object getPin() {
        return pin;
    }

    /**
     * 
     * @param pin
     *     The pin
     */
    public void setPin(Object pin) {
        this.pin = pin;
    }

    /**
     * 
     * @return
     *     The serviceId
     */
    public Object getServiceId() {
        return serviceId;
    }

    /**
     * 
     * @param serviceId
     *     The service_id
     */
    public void setServiceId(Object serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * 
     * @return
     *     The sessionKey
     */
    public Object getSessionKey() {
        return sessionKey;
    }

    /**
     * 
     * @param sessionKey
     *     The session_key
     */
    public void setSessionKey(Object sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * 
     * @return
     *     The subscribeStatus
     */
    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    /**
     * 
     * @param subscribeStatus
     *     The subscribe_status
     */
    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    /**
     * 
     * @return
     *     The subscribeTime
     */
    public Object getSubscribeTime() {
        return subscribeTime;
    }

    /**
     * 
     * @param subscribeTime
     *     The subscribe_time
     */
    public void setSubscribeTime(Object subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    /**
     * 
     * @return
     *     The subscription
     */
    public Subscription getSubscription() {
        // Null when the JSON has no "subscription" key.
        return subscription;
    }

    /**
     * 
     * @param subscription
     *     The subscription
     */
    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * 
     * @return
     *     The telcoId
     */
    public int getTelcoId() {
        return telcoId;
    }

    /**
     * 
     * @param telcoId
     *     The telco_id
     */
    public void setTelcoId(int telcoId) {
        this.telcoId = telcoId;
    }

    /**
     * 
     * @return
     *     The udid
     */
    public Object getUdid() {
        return udid;
    }

    /**
     * 
     * @param udid
     *     The udid
     */
    public void setUdid(Object udid) {
        this.udid = udid;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * 
     * @return
     *     The webUser
     */
    public int getWebUser() {
        return webUser;
    }

    /**
     * 
     * @param webUser
     *     The web_user
     */
    public void setWebUser(int webUser) {
        this.webUser = webUser;
    }

}
