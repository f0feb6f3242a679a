// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package com.google.android.gms.ads;

public class RequestConfiguration {
    final int tagForChildDirectedTreatment;
    final String maxAdContentRating;

    RequestConfiguration(int tagForChildDirectedTreatment, String maxAdContentRating) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.maxAdContentRating = maxAdContentRating;
    }

    /** A builder that starts from this configuration. */
    public Builder e() {
        return new Builder(tagForChildDirectedTreatment, maxAdContentRating);
    }

    public static class Builder {
        private int tagForChildDirectedTreatment;
        private String maxAdContentRating;

        Builder(int tagForChildDirectedTreatment, String maxAdContentRating) {
            this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
            this.maxAdContentRating = maxAdContentRating;
        }

        /** Sets the tag for child-directed treatment. */
        public Builder c(int tag) {
            tagForChildDirectedTreatment = tag;
            return this;
        }

        public Builder setMaxAdContentRating(String rating) {
            maxAdContentRating = rating;
            return this;
        }

        /** Builds the configuration. */
        public RequestConfiguration a() {
            return new RequestConfiguration(tagForChildDirectedTreatment, maxAdContentRating);
        }
    }
}
