/*
 * Part of the backend stand-in: the platform data that the app only reads (site config, dictionaries,
 * regions, categories, page configs, banners, VIP meals), from the one data file stubs/data/platform.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class Platform {

    private final JsonObject data;

    private Platform(JsonObject data) {
        this.data = data;
    }

    static Platform load() {
        try (InputStream in = Platform.class.getResourceAsStream("/platform.json")) {
            if (in == null) {
                throw new IllegalStateException("platform.json is not on the class path");
            }
            return new Platform(BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the named entry, so that an endpoint may change what it hands out. */
    public JsonElement get(String name) {
        JsonElement value = data.get(name);
        return value == null ? null : value.deepCopy();
    }

    /** The named entry itself, for a test that configures the platform otherwise. */
    public JsonElement edit(String name) {
        return data.get(name);
    }
}
