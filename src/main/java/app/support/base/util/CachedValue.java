package app.support.base.util;

/**
 * The cached value that matchesStoredKey compares against. The original value is not in the
 * repository, so nothing is cached or decoded here: key and value are both null.
 */
public final class CachedValue {
    private CachedValue() {
    }

    public static String key() {
        return null;
    }

    public static final class Reader {
        private Reader() {
        }

        public static String read(String key) {
            return null;
        }
    }
}
