/*
 * Bundles the data of one payment (method, amount, status, transaction id, date and screenshot)
 * with related values: a QR code, UPI id, video link, API key and minimum deposit and withdrawal
 * limits. Values are set together through the twelve-argument constructor or one at a time through
 * setters, and they are read back unchanged. The class does no validation or arithmetic of its
 * own.
 */
package com.ng.ng_tournament.model;

public class PaymentModel {

    String apiKey;
    String date;
    String status;
    String paymentMethod;
    String transactionId;
    /**
     * Stored as text while the two limits below are long, so checking an amount against
     * minWithdraw or minDeposite needs the string parsed first, e.g. "50" to 50L. A null or
     * non-numeric amount makes that parse fail.
     */
    String amount;
    String qrCode;
    String videoLink;
    String upiId;
    String screenshot;
    /**
     * Both limits are 0 when the empty constructor is used and no setter is called, so a value of
     * 0 looks the same whether the limit was never set or was set to zero.
     */
    long minWithdraw;
    long minDeposite;

    public PaymentModel() {
    }

    /**
     * Ten Strings come in a row here, so swapping two of them, such as transactionId and amount,
     * still compiles. Callers must follow this exact order.
     */
    public PaymentModel(String apiKey, String date, String status, String paymentMethod, String transactionId, String amount, String qrCode, String videoLink, String upiId, String screenshot, long minWithdraw, long minDeposite) {
        this.apiKey = apiKey;
        this.date = date;
        this.status = status;
        this.paymentMethod = paymentMethod;
        this.transactionId = transactionId;
        this.amount = amount;
        this.qrCode = qrCode;
        this.videoLink = videoLink;
        this.upiId = upiId;
        this.screenshot = screenshot;
        this.minWithdraw = minWithdraw;
        this.minDeposite = minDeposite;
    }

    public String getAmount() {
        return amount;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getDate() {
        return date;
    }

    public long getMinDeposite() {
        return minDeposite;
    }

    public long getMinWithdraw() {
        return minWithdraw;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUpiId() {
        return upiId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMinDeposite(long minDeposite) {
        this.minDeposite = minDeposite;
    }

    public void setMinWithdraw(long minWithdraw) {
        this.minWithdraw = minWithdraw;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
