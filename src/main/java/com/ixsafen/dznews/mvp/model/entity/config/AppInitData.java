/*
 * Start-up data for the app: its identity, the API address and token, the font choice and its
 * settings. DUtils.setAppInitData stores it, and getAppInitData returns a separate copy. An
 * in-memory object set with setLocalAppInitData is returned ahead of the stored one, and
 * getAppInitData(context, true) reaches the stored one anyway. The nested types are Serializable
 * too, which Java serialization of this class requires.
 */
package com.ixsafen.dznews.mvp.model.entity.config;

import java.io.Serializable;

public class AppInitData implements Serializable {

    /**
     * DUtilsTest expects 0 to fall back to the default id, and 42 to be read back as the string
     * "42".
     */
    private long appId;
    /**
     * An empty key falls back to the default key, just as an appId of 0 does.
     */
    private String appKey;
    /**
     * getIndexStyleId reads it back unchanged; it is 0 when no data is stored.
     */
    private long indexStyleId;
    /**
     * When this is null, getAppConfigData builds a config from the fields appColor through
     * templateUser below. Once it is set, its values decide hate and login instead.
     */
    private AppConfigData appConfigData;
    private String appColor;
    private String searchWords;
    private String contentMeno;
    private int isEntryComment;
    private int isLocal;
    private int isSearch;
    private int isUser;
    private String templateLocal;
    private String templateSearch;
    private String templateUser;
    /**
     * getAppToken returns it unchanged, and getAppDomainUri does the same with urlApi; both are
     * null when no data is stored.
     */
    private String token;
    private String urlApi;
    /**
     * With no data stored the app uses its default font; a FontData left at its initial values
     * switches that off.
     */
    private FontData font;

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public long getIndexStyleId() {
        return indexStyleId;
    }

    public void setIndexStyleId(long indexStyleId) {
        this.indexStyleId = indexStyleId;
    }

    public AppConfigData getAppConfigData() {
        return appConfigData;
    }

    public void setAppConfigData(AppConfigData appConfigData) {
        this.appConfigData = appConfigData;
    }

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrlApi() {
        return urlApi;
    }

    public void setUrlApi(String urlApi) {
        this.urlApi = urlApi;
    }

    public FontData getFont() {
        return font;
    }

    public void setFont(FontData font) {
        this.font = font;
    }
}
