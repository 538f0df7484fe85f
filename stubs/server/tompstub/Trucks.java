/*
 * Part of the backend replacement (see ApiServer): a driver's trucks (tractors and trailers).
 */
package tompstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static tompstub.Waybills.str;

class Trucks {

    final List<JsonObject> trucks = new CopyOnWriteArrayList<>();
    private final ApiServer server;

    Trucks(ApiServer server) {
        this.server = server;
    }

    List<JsonObject> of(ApiServer.User driver) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : trucks) {
            if (driver.userId.equals(str(t, "truckDriverId"))) {
                mine.add(t);
            }
        }
        return mine;
    }

    private JsonObject mine(ApiServer.User driver, String truckId) {
        for (JsonObject t : of(driver)) {
            if (str(t, "truckId").equals(truckId)) {
                return t;
            }
        }
        throw ApiServer.refuse("车辆不存在");
    }

    private static void check(JsonObject t) {
        if (str(t, "truckPlateNumber") == null || str(t, "truckPlateNumber").trim().isEmpty()) {
            throw ApiServer.refuse("请输入车牌号");
        }
        if (!"牵引车".equals(str(t, "truckType")) && !"挂车".equals(str(t, "truckType"))) {
            throw ApiServer.refuse("请选择车辆类型");
        }
    }

    Object route(ApiServer.Req req) {
        ApiServer.User me = req.user;
        String path = req.path;
        if (path.startsWith("/api/truck/detail/")) {
            JsonObject detail = mine(me, path.substring(path.lastIndexOf('/') + 1)).deepCopy();
            detail.addProperty("userCnName", me.userCnName);
            detail.addProperty("userMobile", me.userMobile);
            return detail;
        }
        switch (path) {
            case "/api/truck/list":
                return of(me);
            case "/api/truck/upload":
                if (req.files.isEmpty()) {
                    throw ApiServer.refuse("请选择图片");
                }
                return req.files.values().iterator().next();
            case "/api/truck/add": {
                JsonObject t = req.json.deepCopy();
                check(t);
                t.addProperty("truckId", Waybills.id());
                t.addProperty("truckDriverId", me.userId);
                t.addProperty("truckCheckedStatus", 2);
                t.addProperty("truckCreateTime", Waybills.now());
                trucks.add(t);
                return null;
            }
            case "/api/truck/modify": {
                check(req.json);
                JsonObject t = mine(me, str(req.json, "truckId"));
                for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                    t.add(e.getKey(), e.getValue());
                }
                t.addProperty("truckUpdateTime", Waybills.now());
                return null;
            }
            case "/api/truck/delete":
                for (JsonElement id : server.body(req).getAsJsonArray()) {
                    trucks.remove(mine(me, id.getAsString()));
                }
                return null;
            case "/api/truck/withDriver": {
                List<JsonObject> tractors = new ArrayList<>();
                List<JsonObject> trailers = new ArrayList<>();
                for (JsonObject t : of(me)) {
                    ("挂车".equals(str(t, "truckType")) ? trailers : tractors).add(t);
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("tractorTruckList", tractors);
                group.put("trailerTruckList", trailers);
                return group;
            }
            default:
                return ApiServer.UNHANDLED;
        }
    }
}
