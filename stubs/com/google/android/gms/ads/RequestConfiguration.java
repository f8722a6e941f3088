// Stand-in for Google Mobile Ads' request configuration and its builder.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final class Builder {
        /**
         * Setters ignore their values here; the real builder keeps them.
         */
        public Builder setTagForChildDirectedTreatment(int tagForChildDirectedTreatment) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(int tagForUnderAgeOfConsent) {
            return this;
        }

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
