/*
 * Holds six text settings: an update link, WhatsApp, Facebook and Telegram links, a version code
 * and an app version. An instance is filled either all at once through the six-argument
 * constructor or empty and then through setters. Nothing here checks or converts the values, so
 * each getter returns exactly what was last stored, or null if it was never set.
 */
package com.ng.ng_tournament.model;

public class AppModel {

    String updateLink;
    String whatsappLink;
    String facebookLink;
    String telegramLink;
    /**
     * Stored as a String like appVersion, so comparing versions numerically needs the text parsed
     * first; as plain text "10" sorts before "9".
     */
    String versionCode;
    String appVersion;

    public AppModel() {
    }

    public AppModel(String updateLink, String whatsappLink, String facebookLink, String telegramLink, String versionCode, String appVersion) {
        this.updateLink = updateLink;
        this.whatsappLink = whatsappLink;
        this.facebookLink = facebookLink;
        this.telegramLink = telegramLink;
        this.versionCode = versionCode;
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getWhatsappLink() {
        return whatsappLink;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setFacebookLink(String facebookLink) {
        this.facebookLink = facebookLink;
    }

    public void setTelegramLink(String telegramLink) {
        this.telegramLink = telegramLink;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setWhatsappLink(String whatsappLink) {
        this.whatsappLink = whatsappLink;
    }
}
