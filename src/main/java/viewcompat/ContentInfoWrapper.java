package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

// A platform ContentInfo seen through the compat accessors.
public interface ContentInfoWrapper {
    ClipData getClip();

    int getFlags();

    /**
     * This returns the wrapped platform object, a type that exists only from API 31.
     */
    ContentInfo getContentInfo();

    int getSource();
}
