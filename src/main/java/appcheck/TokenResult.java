package appcheck;

import com.google.firebase.FirebaseException;

// An App Check token, or the error met while getting it (the token is then a placeholder).
public final class TokenResult {
    public final String token;
    public final FirebaseException error;

    public TokenResult(String token, FirebaseException error) {
        this.token = token;
        this.error = error;
    }
}
