// Stand-in for UMP's consent request parameters and their builder.
package D1;

public final class d_2 {
    public static final class a_2 {
        public a_2 b(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
