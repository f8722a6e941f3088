// Stand-in for Google Mobile Ads' ad request and its builder.
package H0;

public final class g_2 {
    public static final class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
