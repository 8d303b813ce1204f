package app.core.base.util;

/**
 * The stored value that equalsConfigValue compares against. The original value is not in the
 * repository, so nothing is stored or decoded here: key and value are both null.
 */
public final class StoredValue {
    private StoredValue() {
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
