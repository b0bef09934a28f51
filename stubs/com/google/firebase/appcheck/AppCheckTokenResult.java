// Stand-in for Firebase App Check's AppCheckTokenResult (stubs/, not the real SDK): a token, and the error
// met while getting it (the token is then a placeholder).
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseException;

public abstract class AppCheckTokenResult {
    public abstract String getToken();

    public abstract FirebaseException getError();
}
