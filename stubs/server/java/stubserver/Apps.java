package stubserver;

import com.google.gson.JsonObject;

/** The app's configuration and its agreement texts, per package name (the app's loadData and protocol calls). */
public class Apps {
    public static void install(final StubServer server) {
        server.on("/api/v1/svc/loadData", request -> {
            JsonObject app = app(server, request);
            // a device keeps its number: the one it sends, else the one given before to its mac
            JsonObject devices = server.data.getAsJsonObject("devices");
            String mac = request.get("mac");
            long uniqueId = request.get("uniqueId") != null ? Long.parseLong(request.get("uniqueId"))
                    : mac != null && devices.has(mac) ? devices.get(mac).getAsLong() : devices.size() + 1;
            devices.addProperty(mac == null || mac.isEmpty() ? "device" + uniqueId : mac, uniqueId);
            JsonObject initDataVo = new JsonObject();
            initDataVo.addProperty("uniqueId", uniqueId);
            JsonObject config = new JsonObject();
            config.add("configVo", app.get("configVo"));
            config.add("initDataVo", initDataVo);
            return config;
        });
        server.on("/api/v1/svc/pack/protocol/get", request -> app(server, request).get("article"));
    }

    public static JsonObject app(StubServer server, Request request) throws StubServer.ApiException {
        JsonObject app = server.data.getAsJsonObject("apps").getAsJsonObject(request.require("packName"));
        if (app == null) {
            throw new StubServer.ApiException(2001, "未知的应用");
        }
        return app;
    }
}
