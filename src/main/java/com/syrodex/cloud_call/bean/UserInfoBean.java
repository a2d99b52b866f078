/*
 * Parcelable holder with plain accessors for a user's account record: identity, contact details,
 * role flags, timestamps kept as strings, a token and a list of module names. The Parcel
 * constructor, used by CREATOR, and readFromParcel restore the fields in exactly the order
 * writeToParcel emits them, mixing int and string entries. Any field that is added, removed or
 * retyped must therefore change all three methods at the same position. Only id, status,
 * is_salesman, is_manager, second_auth and role_id travel as ints; is_superuser is a String even
 * though the neighbouring role flags are ints.
 */
package com.syrodex.cloud_call.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfoBean implements Parcelable {
    /**
     * Numeric identifier, and the first value written to and read from the Parcel.
     */
    private int id;
    private String pid;
    private String username;
    private String phone;
    private String image_id;
    /**
     * Written into the Parcel like every other field, so it travels with any parceled copy of this
     * object.
     */
    private String password;
    private int status;
    /**
     * Held as a String, unlike is_salesman and is_manager, so it is parceled with writeString and
     * readString.
     */
    private String is_superuser;
    private int is_salesman;
    private int is_manager;
    private String last_login_at;
    private String bind_date;
    private String openid;
    private String webapp_openid;
    private String unionid;
    private String wx_work_user_id;
    private int second_auth;
    private String customer_limit;
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private int role_id;
    private String avatar;
    /**
     * Written and read between avatar and moduleList, as the second-to-last Parcel entry.
     */
    private String token;
    /**
     * Module names, parceled last as a string list; a list written as null is restored as null
     * rather than as an empty list.
     */
    private List<String> moduleList;

    public UserInfoBean() {
    }

    /**
     * Reads the Parcel in write order. As an example of the coupling, id is read as an int and pid
     * as a string. Suppose writeToParcel gained a string after phone that this constructor did not
     * read. image_id would then receive that string, and every later read would shift by one slot,
     * so int reads would pick up string data.
     */
    public UserInfoBean(Parcel in) {
        this.id = in.readInt();
        this.pid = in.readString();
        this.username = in.readString();
        this.phone = in.readString();
        this.image_id = in.readString();
        this.password = in.readString();
        this.status = in.readInt();
        this.is_superuser = in.readString();
        this.is_salesman = in.readInt();
        this.is_manager = in.readInt();
        this.last_login_at = in.readString();
        this.bind_date = in.readString();
        this.openid = in.readString();
        this.webapp_openid = in.readString();
        this.unionid = in.readString();
        this.wx_work_user_id = in.readString();
        this.second_auth = in.readInt();
        this.customer_limit = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        this.role_id = in.readInt();
        this.avatar = in.readString();
        this.token = in.readString();
        // createStringArrayList builds a new ArrayList from the entries written by
        // writeStringList, or returns null if a null list was written.
        this.moduleList = in.createStringArrayList();
    }

    /**
     * Framework hook that unparcels instances through the Parcel constructor and allocates typed
     * arrays.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * Writes all 25 fields in declaration order; flags are ignored because no field is itself
     * Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.username);
        dest.writeString(this.phone);
        dest.writeString(this.image_id);
        dest.writeString(this.password);
        dest.writeInt(this.status);
        dest.writeString(this.is_superuser);
        dest.writeInt(this.is_salesman);
        dest.writeInt(this.is_manager);
        dest.writeString(this.last_login_at);
        dest.writeString(this.bind_date);
        dest.writeString(this.openid);
        dest.writeString(this.webapp_openid);
        dest.writeString(this.unionid);
        dest.writeString(this.wx_work_user_id);
        dest.writeInt(this.second_auth);
        dest.writeString(this.customer_limit);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        dest.writeInt(this.role_id);
        dest.writeString(this.avatar);
        dest.writeString(this.token);
        dest.writeStringList(this.moduleList);
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites this instance in place from a Parcel, using the same sequence as the constructor,
     * so an existing object can be refreshed without creating a new one. The Parcel must be
     * positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel reply) {
        this.id = reply.readInt();
        this.pid = reply.readString();
        this.username = reply.readString();
        this.phone = reply.readString();
        this.image_id = reply.readString();
        this.password = reply.readString();
        this.status = reply.readInt();
        this.is_superuser = reply.readString();
        this.is_salesman = reply.readInt();
        this.is_manager = reply.readInt();
        this.last_login_at = reply.readString();
        this.bind_date = reply.readString();
        this.openid = reply.readString();
        this.webapp_openid = reply.readString();
        this.unionid = reply.readString();
        this.wx_work_user_id = reply.readString();
        this.second_auth = reply.readInt();
        this.customer_limit = reply.readString();
        this.created_at = reply.readString();
        this.updated_at = reply.readString();
        this.deleted_at = reply.readString();
        this.role_id = reply.readInt();
        this.avatar = reply.readString();
        this.token = reply.readString();
        this.moduleList = reply.createStringArrayList();
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this object's
     * list.
     */
    public List<String> getModuleList() {
        return moduleList;
    }

    /**
     * Stores the caller's list reference without copying it; null is accepted and is parceled as
     * null.
     */
    public void setModuleList(List<String> moduleList) {
        this.moduleList = moduleList;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The getter and setter pairs from here on store and return values unchanged, with no
     * validation or conversion.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIs_superuser() {
        return is_superuser;
    }

    public void setIs_superuser(String is_superuser) {
        this.is_superuser = is_superuser;
    }

    public int getIs_salesman() {
        return is_salesman;
    }

    public void setIs_salesman(int is_salesman) {
        this.is_salesman = is_salesman;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public String getLast_login_at() {
        return last_login_at;
    }

    public void setLast_login_at(String last_login_at) {
        this.last_login_at = last_login_at;
    }

    public String getBind_date() {
        return bind_date;
    }

    public void setBind_date(String bind_date) {
        this.bind_date = bind_date;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getWebapp_openid() {
        return webapp_openid;
    }

    public void setWebapp_openid(String webapp_openid) {
        this.webapp_openid = webapp_openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getWx_work_user_id() {
        return wx_work_user_id;
    }

    public void setWx_work_user_id(String wx_work_user_id) {
        this.wx_work_user_id = wx_work_user_id;
    }

    public int getSecond_auth() {
        return second_auth;
    }

    public void setSecond_auth(int second_auth) {
        this.second_auth = second_auth;
    }

    public String getCustomer_limit() {
        return customer_limit;
    }

    public void setCustomer_limit(String customer_limit) {
        this.customer_limit = customer_limit;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }


}
