/*
 * Part of the backend replacement (see ApiServer): the dictionaries (package, price and settlement
 * types, rating tags) and the provinces, cities and districts, read at start from dict.json beside
 * this file.
 */
package tompstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Dicts {

    private final JsonObject data;
    /** Every area by id: {areaId, areaName, parentId}. Ids are the path of names, e.g. "江苏省/南京市". */
    private final List<Map<String, String>> areas = new ArrayList<>();

    Dicts() {
        data = new JsonParser().parse(new InputStreamReader(Dicts.class.getResourceAsStream("dict.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject provinces = data.getAsJsonObject("areas");
        for (Map.Entry<String, JsonElement> province : provinces.entrySet()) {
            area(province.getKey(), province.getKey(), null);
            for (Map.Entry<String, JsonElement> city : province.getValue().getAsJsonObject().entrySet()) {
                String cityId = province.getKey() + "/" + city.getKey();
                area(cityId, city.getKey(), province.getKey());
                for (JsonElement district : city.getValue().getAsJsonArray()) {
                    area(cityId + "/" + district.getAsString(), district.getAsString(), cityId);
                }
            }
        }
    }

    private void area(String id, String name, String parent) {
        Map<String, String> area = new LinkedHashMap<>();
        area.put("areaId", id);
        area.put("areaName", name);
        area.put("parentId", parent);
        areas.add(area);
    }

    private List<Map<String, String>> children(String parent) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> area : areas) {
            if (parent == null ? area.get("parentId") == null : parent.equals(area.get("parentId"))) {
                list.add(area);
            }
        }
        return list;
    }

    private List<Map<String, Object>> dict(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        int i = 0;
        for (JsonElement name : data.getAsJsonArray(type)) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("dictId", type + (++i));
            entry.put("dictType", type);
            entry.put("dictName", name.getAsString());
            entry.put("dictValue", String.valueOf(i));
            list.add(entry);
        }
        return list;
    }

    /** The system notices sent to the user's kind (driver or shipper), newest first. */
    List<JsonObject> notices(ApiServer.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("notices")) {
            JsonObject notice = e.getAsJsonObject();
            if (notice.get(user.userType == 2 ? "rtSendDriver" : "rtSendShipper").getAsBoolean()) {
                list.add(0, notice);
            }
        }
        return list;
    }

    Object route(ApiServer.Req req) {
        switch (req.path) {
            case "/api/area/province":
                return children(null);
            case "/api/area/city":
            case "/api/area/district":
                return children(req.param("areaId"));
            default:
                if (req.path.startsWith("/api/dict/") && data.has(req.path.substring(10))) {
                    return dict(req.path.substring(10));
                }
                return ApiServer.UNHANDLED;
        }
    }
}
