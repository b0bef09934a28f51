/*
 * Declares the calls an analytics bridge passes to the measurement SDK. They cover event and
 * user-property writes tagged with an origin, reads of conditional and current user properties,
 * session begin and end, and getters for ids, names and time.
 */
package bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

// The calls an analytics bridge forwards to the measurement SDK.
public interface AnalyticsBridgeApi {
    void logEvent(String origin, String name, Bundle params);

    void putUserProperty(String origin, String name, Bundle value);

    List getConditionalUserProperties(String origin, String prefix);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    int countEvents(String origin);

    void endSession(String origin);

    void beginSession(String origin);

    long getTimestamp();

    String getAppInstanceId();

    String getSessionId();

    String getAppName();

    String getGmpAppId();

    void setDefaultEventParameters(Bundle params);
}
