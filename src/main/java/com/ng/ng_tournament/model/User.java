/*
 * Represents one user account: identity and contact strings, profile and referral text, an account
 * status with a block reason, and long counters for balances, kills, matches played, earnings and
 * login device. The empty constructor plus setters lets an instance be filled field by field,
 * while the eighteen-argument constructor sets everything at once. Getters return the stored
 * values as they are. No method changes one value based on another, so keeping the balances
 * consistent is up to callers.
 */
package com.ng.ng_tournament.model;

public class User {

    /**
     * The String fields are private, but the long fields from balance on have package access.
     * Other classes in this model package can therefore read or write those counters directly,
     * without going through the accessors.
     */
    private String uid;
    private String name,username, email;
    private String phoneno;
    private String password;
    private String profile;
    private String referCode;
    /**
     * status and blockReason are separate strings with no link between them here, so setting
     * status neither clears nor fills blockReason.
     */
    private String status;
    private String blockReason;
    /**
     * balance, depoBalance, winBalance and bonusBalance are independent counters, and nothing here
     * makes balance equal the sum of the other three; for example, setting winBalance to 100
     * leaves balance unchanged. Every long starts at 0 when the empty constructor is used.
     */
    long balance;
    long totalkills;
    long matchplayed;
    long totalEarning;
    long depoBalance;
    long logindevice;
    long winBalance;
    long bonusBalance;

    public User() {
    }

    /**
     * Takes eighteen parameters in a fixed order, ten Strings followed by eight longs. Swapping
     * two adjacent values of the same type, such as winBalance and bonusBalance, still compiles
     * but stores each in the other's field.
     */
    public User(String uid, String name, String username, String email, String phoneno, String password, String profile, String referCode, String status, String blockReason, long balance, long totalkills, long matchplayed, long totalEarning, long depoBalance, long logindevice, long winBalance, long bonusBalance) {
        this.uid = uid;
        this.name = name;
        this.username = username;
        this.email = email;
        this.phoneno = phoneno;
        this.password = password;
        this.profile = profile;
        this.referCode = referCode;
        this.status = status;
        this.blockReason = blockReason;
        this.balance = balance;
        this.totalkills = totalkills;
        this.matchplayed = matchplayed;
        this.totalEarning = totalEarning;
        this.depoBalance = depoBalance;
        this.logindevice = logindevice;
        this.winBalance = winBalance;
        this.bonusBalance = bonusBalance;
    }

    public long getBalance() {
        return balance;
    }

    public String getBlockReason() {
        return blockReason;
    }

    public long getBonusBalance() {
        return bonusBalance;
    }

    public long getDepoBalance() {
        return depoBalance;
    }

    public String getEmail() {
        return email;
    }

    public long getLogindevice() {
        return logindevice;
    }

    public long getMatchplayed() {
        return matchplayed;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getProfile() {
        return profile;
    }

    public String getReferCode() {
        return referCode;
    }

    public String getStatus() {
        return status;
    }

    public long getTotalEarning() {
        return totalEarning;
    }

    public long getTotalkills() {
        return totalkills;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public long getWinBalance() {
        return winBalance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    public void setBonusBalance(long bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public void setDepoBalance(long depoBalance) {
        this.depoBalance = depoBalance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogindevice(long logindevice) {
        this.logindevice = logindevice;
    }

    public void setMatchplayed(long matchplayed) {
        this.matchplayed = matchplayed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalEarning(long totalEarning) {
        this.totalEarning = totalEarning;
    }

    public void setTotalkills(long totalkills) {
        this.totalkills = totalkills;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWinBalance(long winBalance) {
        this.winBalance = winBalance;
    }
}
