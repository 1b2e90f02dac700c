/*
 * Server settings for the app's look and features. It sits inside AppInitData and must stay
 * Serializable along with it. When AppInitData holds none, DUtils builds one from AppInitData's
 * fields of the same names, as DUtilsTest checks.
 */
package com.ixsafen.dznews.mvp.model.entity.config;

import java.io.Serializable;

public class AppConfigData implements Serializable {

    /**
     * A colour string. DUtilsTest expects an empty value to fall back to R.color.app_color, and
     * "#123456" to give the opaque int 0xFF123456.
     */
    private String appColor;
    private String searchWords;
    private String contentMeno;
    /**
     * DUtilsTest expects 1 to make commenting need login and 2 not to; with no config at all,
     * login is needed.
     */
    private int isEntryComment;
    private int isLocal;
    private int isSearch;
    private int isUser;
    private String templateLocal;
    private String templateSearch;
    private String templateUser;
    /**
     * DUtilsTest expects 2 to hide the hate action; with no config, or with another value such as
     * the initial 0, it is shown.
     */
    private int isHate;

    public String getAppColor() {
        return appColor;
    }

    public void setAppColor(String appColor) {
        this.appColor = appColor;
    }

    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    public String getContentMeno() {
        return contentMeno;
    }

    public void setContentMeno(String contentMeno) {
        this.contentMeno = contentMeno;
    }

    public int getIsEntryComment() {
        return isEntryComment;
    }

    public void setIsEntryComment(int isEntryComment) {
        this.isEntryComment = isEntryComment;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public int getIsSearch() {
        return isSearch;
    }

    public void setIsSearch(int isSearch) {
        this.isSearch = isSearch;
    }

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }

    public String getTemplateLocal() {
        return templateLocal;
    }

    public void setTemplateLocal(String templateLocal) {
        this.templateLocal = templateLocal;
    }

    public String getTemplateSearch() {
        return templateSearch;
    }

    public void setTemplateSearch(String templateSearch) {
        this.templateSearch = templateSearch;
    }

    public String getTemplateUser() {
        return templateUser;
    }

    public void setTemplateUser(String templateUser) {
        this.templateUser = templateUser;
    }

    public int getIsHate() {
        return isHate;
    }

    public void setIsHate(int isHate) {
        this.isHate = isHate;
    }
}
