// Stand-in for UMP's consent request parameters and their builder.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * The flag is dropped here, while UMP sends it with the update request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
