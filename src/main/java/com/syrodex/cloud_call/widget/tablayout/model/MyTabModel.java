/*
 * Holds one tab's type key and title, and two icon sources for each state: a drawable resource id
 * and a URL string. The constructors fill one set or both; fields left out stay null or 0.
 * getSelectIcon and getUnSelectIcon pick the URL when it is non-empty and otherwise return the
 * resource id boxed as an Integer, which MyTabLayout's image loader tells apart by type.
 */
package com.syrodex.cloud_call.widget.tablayout.model;

import android.text.TextUtils;

public class MyTabModel {

    /**
     * MyTabLayout.getTypeIndex matches this key to find the tab's badge.
     */
    private String type;
    private String title;
    private int selectIconRes;
    private int unSelectIconRes;
    private String selectUrl;
    private String unSelectUrl;

    /**
     * The constructors without a title leave it null.
     */
    public MyTabModel(String type, int unSelectIconRes, int selectIconRes) {
        this.type = type;
        this.unSelectIconRes = unSelectIconRes;
        this.selectIconRes = selectIconRes;
    }

    public MyTabModel(String type, String title, int unSelectIconRes, int selectIconRes) {
        this.title = title;
        this.type = type;
        this.unSelectIconRes = unSelectIconRes;
        this.selectIconRes = selectIconRes;
    }

    public MyTabModel(String type, String unSelectUrl, String selectUrl) {
        this.type = type;
        this.unSelectUrl = unSelectUrl;
        this.selectUrl = selectUrl;
    }

    public MyTabModel(String type, String title, String unSelectUrl, String selectUrl) {
        this.title = title;
        this.type = type;
        this.unSelectUrl = unSelectUrl;
        this.selectUrl = selectUrl;
    }

    /**
     * Sets both sources; the URLs win in the icon getters whenever they are non-empty.
     */
    public MyTabModel(String type, String title, String unSelectUrl, String selectUrl, int unSelectIconRes, int selectIconRes) {
        this.title = title;
        this.type = type;
        this.unSelectUrl = unSelectUrl;
        this.selectUrl = selectUrl;
        this.unSelectIconRes = unSelectIconRes;
        this.selectIconRes = selectIconRes;
    }


    /**
     * TextUtils.isEmpty treats null and an empty string alike, so either falls back to the
     * resource id, which is 0 when unset.
     */
    public Object getSelectIcon() {
        if (!TextUtils.isEmpty(selectUrl)) {
            return selectUrl;
        }
        return selectIconRes;
    }

    public int getSelectIconRes() {
        return selectIconRes;
    }

    public String getSelectUrl() {
        return selectUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Object getUnSelectIcon() {
        if (!TextUtils.isEmpty(unSelectUrl)) {
            return unSelectUrl;
        }
        return unSelectIconRes;
    }

    public int getUnSelectIconRes() {
        return unSelectIconRes;
    }

    public String getUnSelectUrl() {
        return unSelectUrl;
    }

    public void setSelectIconRes(int selectIconRes) {
        this.selectIconRes = selectIconRes;
    }

    public void setSelectUrl(String selectUrl) {
        this.selectUrl = selectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnSelectIconRes(int unSelectIconRes) {
        this.unSelectIconRes = unSelectIconRes;
    }

    public void setUnSelectUrl(String unSelectUrl) {
        this.unSelectUrl = unSelectUrl;
    }

}
