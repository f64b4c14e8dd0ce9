// Stand-in for the Audience Network SDK, which no registry here serves: why an ad did not load.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries getErrorCode and getErrorMessage.
 */
public class AdError {
}
