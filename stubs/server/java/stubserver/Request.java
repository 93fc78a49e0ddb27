package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/** One decoded request: the form fields and the JSON inside {@code req}. */
public class Request {
    public final StubServer server;
    public final Map<String, String> form;
    public final JsonObject req;
    /** The Host header that the request came with. */
    public String host;

    public Request(StubServer server, Map<String, String> form) {
        this.server = server;
        this.form = form;
        String encoded = form.get("req");
        this.req = encoded == null ? new JsonObject()
                : JsonParser.parseString(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A field of the JSON in req, else a form field; null when neither has it. */
    public String get(String name) {
        JsonElement value = req.get(name);
        if (value != null && !value.isJsonNull()) {
            return value.getAsString();
        }
        return form.get(name);
    }

    public String require(String name) throws StubServer.ApiException {
        String value = get(name);
        if (value == null || value.isEmpty()) {
            throw new StubServer.ApiException(1001, "缺少参数 " + name);
        }
        return value;
    }
}
