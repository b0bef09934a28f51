// Stand-in for Firebase Auth's FirebaseUser (stubs/, not the real SDK): the signed-in account, whose uid
// is its key under "Users" in the Realtime Database stand-in.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
