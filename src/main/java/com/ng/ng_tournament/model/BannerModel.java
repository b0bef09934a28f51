/*
 * Carries three URL strings for the wallet, banner and lottery, set together through the
 * constructor or one by one through setters. No check is made that a value is a well-formed URL,
 * and an unset field reads as null.
 */
package com.ng.ng_tournament.model;

public class BannerModel {
    String walletUrl;
    String bannerUrl;
    String lotteryUrl;

    public BannerModel() {
    }

    public BannerModel(String walletUrl, String bannerUrl, String lotteryUrl) {
        this.walletUrl = walletUrl;
        this.bannerUrl = bannerUrl;
        this.lotteryUrl = lotteryUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getWalletUrl() {
        return walletUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public void setWalletUrl(String walletUrl) {
        this.walletUrl = walletUrl;
    }
}
