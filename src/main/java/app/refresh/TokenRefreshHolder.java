package app.refresh;

import app.auth.TokenRefresher;

// Holds the refresher whose schedule a failed refresh moves.
public final class TokenRefreshHolder {
    public final TokenRefresher refresher;

    public TokenRefreshHolder(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
