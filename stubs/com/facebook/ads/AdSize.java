// Stand-in for the Meta Audience Network SDK (an ad service, not rebuilt here), with only what this app calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
