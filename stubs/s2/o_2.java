// Replacement for Firebase Remote Config's settings and their builder.
package s2;

public final class o_2 {
    public final long minimumFetchIntervalInSeconds;

    private o_2(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static final class b_2 {
        private long minimumFetchIntervalInSeconds = 43200L;

        public b_2 d(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public o_2 c() {
            return new o_2(this.minimumFetchIntervalInSeconds);
        }
    }
}
