// Stand-in for the Audience Network SDK, which no registry here serves: a banner's size.
package com.facebook.ads;

public enum AdSize {
    /**
     * Only this size exists here; the SDK also offers BANNER_HEIGHT_90 and others.
     */
    BANNER_HEIGHT_50
}
