// Stand-in for Google Mobile Ads' request configuration and its builder.
package H0;

public final class t_2 {
    public static final class a_2 {
        public a_2 c(int tagForChildDirectedTreatment) {
            return this;
        }

        public a_2 d(int tagForUnderAgeOfConsent) {
            return this;
        }

        public a_2 b(String maxAdContentRating) {
            return this;
        }

        public t_2 a() {
            return new t_2();
        }
    }
}
