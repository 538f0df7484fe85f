/*
 * Part of the backend replacement (see ApiServer): waybills from publishing to the receipt, with
 * the grabs, the transport, the abnormities and the ratings that hang on them. Status: -2 void,
 * -1 refused, 1 open (grab, or assigned to a driver), 2 awaiting pickup, 3 in transit, 4 signed,
 * 5 receipt rejected, 6 receipt confirmed. Each action moves a waybill only from the state it needs.
 */
package tompstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

class Waybills {

    final List<JsonObject> waybills = new CopyOnWriteArrayList<>();
    final List<JsonObject> grabs = new CopyOnWriteArrayList<>();
    final List<JsonObject> abnormities = new CopyOnWriteArrayList<>();
    final List<JsonObject> ratings = new CopyOnWriteArrayList<>();
    private final ApiServer server;
    private final Gson gson = new Gson();
    private int number;

    Waybills(ApiServer server) {
        this.server = server;
    }

    static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    JsonObject waybill(String waybillId) {
        for (JsonObject w : waybills) {
            if (w.get("waybillId").getAsString().equals(waybillId)) {
                return w;
            }
        }
        throw ApiServer.refuse("运单不存在");
    }

    private static void need(JsonObject w, int... states) {
        for (int state : states) {
            if (num(w, "waybillStatus") == state) {
                return;
            }
        }
        throw ApiServer.refuse("运单当前状态不能进行此操作");
    }

    /** A waybill as its shipper sent it: open, and for everyone to grab unless a driver is named. */
    JsonObject publish(ApiServer.User shipper, JsonObject sent) {
        JsonObject w = sent.deepCopy();
        w.remove("cargoId");
        w.addProperty("waybillId", id());
        w.addProperty("waybillNo", String.format("YD%08d", ++number));
        w.addProperty("waybillStatus", 1);
        w.addProperty("waybillShipperId", shipper.userId);
        w.addProperty("waybillCreateTime", now());
        checkSent(w);
        waybills.add(w);
        return w;
    }

    /** Money, weight and volume are kept to two decimals, as the columns that hold them would. */
    private static void twoDecimals(JsonObject o, String... keys) {
        for (String key : keys) {
            if (o.get(key) != null && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty()) {
                o.addProperty(key, o.get(key).getAsBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        }
    }

    private void checkSent(JsonObject w) {
        twoDecimals(w, "waybillTotalPrice", "waybillUnitPrice", "cargoWeight", "cargoVolume");
        if (str(w, "cargoName") == null || str(w, "waybillShipmentMobile") == null || str(w, "waybillConsigneeCity") == null) {
            throw ApiServer.refuse("请填写完整的运单信息");
        }
        if (bool(w, "waybillAssignType") && server.users.get(String.valueOf(str(w, "waybillAssignDriverId"))) == null) {
            throw ApiServer.refuse("请选择指派的司机");
        }
    }

    Object route(ApiServer.Req req) {
        ApiServer.User me = req.user;
        String path = req.path;
        String tail = path.substring(path.lastIndexOf('/') + 1);
        if (path.equals("/api/waybill/add")) {
            publish(me, req.json);
            return null;
        }
        if (path.equals("/api/waybill/modify")) {
            JsonObject w = own(me, str(req.json, "waybillId"));
            need(w, 1, -1);
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                w.add(e.getKey(), e.getValue());
            }
            w.remove("cargoId");
            w.addProperty("waybillStatus", 1);
            w.remove("waybillAssignRefuseReason");
            checkSent(w);
            grabs.removeIf(g -> str(g, "waybillId").equals(str(w, "waybillId")));
            return null;
        }
        if (path.startsWith("/api/waybill/modifyDetail/")) {
            JsonObject w = own(me, tail).deepCopy();
            w.addProperty("cargoId", str(w, "waybillId"));
            String assigned = str(w, "waybillAssignDriverId");
            if (assigned != null && server.users.containsKey(assigned)) {
                w.add("driverInfo", gson.toJsonTree(driverInfo(server.users.get(assigned))));
            }
            return w;
        }
        if (path.startsWith("/api/waybill/detail/")) {
            return detail(me, waybill(tail));
        }
        if (path.startsWith("/api/abnormity/list/")) {
            JsonObject w = waybill(tail);
            party(me, w);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : abnormities) {
                if (str(a, "abnormityWaybillId").equals(tail)) {
                    list.add(a);
                }
            }
            return list;
        }
        if (path.startsWith("/api/abnormity/detail/")) {
            JsonObject a = abnormity(tail);
            JsonObject w = waybill(str(a, "abnormityWaybillId"));
            party(me, w);
            List<Map<String, Object>> files = new ArrayList<>();
            for (JsonElement url : a.getAsJsonArray("abnormityFileList")) {
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("fileId", id());
                file.put("filePath", url.getAsString());
                file.put("fileRelationId", tail);
                file.put("fileType", 1);
                file.put("fileCreateTime", str(a, "abnormityCreateTime"));
                file.put("fileCreateUserId", str(a, "abnormityCreateUserId"));
                files.add(file);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("abnormity", a);
            detail.put("fileList", files);
            detail.put("shipper", detail(me, w).get("shipperInfo"));
            return detail;
        }
        switch (path) {
            case "/api/waybill/index":
                return counts(me);
            case "/api/waybill/grid":
                return grid(me, req);
            case "/api/driver/checkGrab":
                if (server.trucks.of(me).isEmpty()) {
                    throw ApiServer.refuse("请先添加车辆");
                }
                return null;
            case "/api/waybill/grab": {
                JsonObject w = waybill(str(req.json, "grabWaybillId"));
                need(w, 1);
                if (bool(w, "waybillAssignType")) {
                    throw ApiServer.refuse("该运单已指派司机");
                }
                if (!grabOpen(w)) {
                    throw ApiServer.refuse("不在抢单有效期内");
                }
                truck(me, str(req.json, "grabTractorTruckId"));
                truck(me, str(req.json, "grabTrailerTruckId"));
                for (JsonObject g : grabs) {
                    if (str(g, "waybillId").equals(str(w, "waybillId")) && str(g, "driverId").equals(me.userId)) {
                        throw ApiServer.refuse("您已抢过该运单");
                    }
                }
                JsonObject grab = req.json.deepCopy();
                grab.addProperty("grabId", id());
                grab.addProperty("waybillId", str(w, "waybillId"));
                grab.addProperty("driverId", me.userId);
                grab.addProperty("time", now());
                twoDecimals(grab, "grabQuote");
                grabs.add(grab);
                return null;
            }
            case "/api/waybill/confirmDriver": {
                JsonObject w = own(me, req.param("waybillId"));
                need(w, 1);
                for (JsonObject g : grabs) {
                    if (str(g, "grabId").equals(req.param("grabId")) && str(g, "waybillId").equals(str(w, "waybillId"))) {
                        carry(w, str(g, "driverId"), str(g, "grabTractorTruckId"), str(g, "grabTractorTruckPlateNumber"),
                                str(g, "grabTrailerTruckId"), str(g, "grabTrailerTruckPlateNumber"));
                        w.add("waybillTotalPrice", g.get("grabQuote"));
                        return null;
                    }
                }
                throw ApiServer.refuse("抢单记录不存在");
            }
            case "/api/waybill/receiveOrder": {
                JsonObject w = assignedTo(me, str(req.json, "waybillId"));
                truck(me, str(req.json, "waybillTractorTruckId"));
                truck(me, str(req.json, "waybillTrailerTruckId"));
                carry(w, me.userId, str(req.json, "waybillTractorTruckId"), str(req.json, "waybillTractorTruckPlateNumber"),
                        str(req.json, "waybillTrailerTruckId"), str(req.json, "waybillTrailerTruckPlateNumber"));
                return null;
            }
            case "/api/waybill/refuse": {
                JsonObject w = assignedTo(me, str(req.json, "waybillId"));
                w.addProperty("waybillStatus", -1);
                w.addProperty("waybillAssignRefuseReason", str(req.json, "waybillAssignRefuseReason"));
                return null;
            }
            case "/api/waybill/invalid": {
                JsonObject w = own(me, req.param("waybillId"));
                need(w, 1, -1);
                w.addProperty("waybillStatus", -2);
                return null;
            }
            case "/api/waybill/pickUp": {
                JsonObject w = carried(me, str(req.json, "waybillId"));
                need(w, 2);
                w.addProperty("waybillPickUpImage", str(req.json, "file"));
                w.addProperty("waybillStatus", 3);
                return null;
            }
            case "/api/driver/location": {
                for (JsonObject w : waybills) {
                    if (me.userId.equals(str(w, "waybillDriverId")) && num(w, "waybillStatus") == 3) {
                        w.add("latitude", req.json.get("driverLatitude"));
                        w.add("longitude", req.json.get("driverLongitude"));
                    }
                }
                return null;
            }
            case "/api/waybill/upload":
            case "/api/abnormity/upload":
            case "/api/rating/upload":
                return uploaded(req);
            case "/api/waybill/sign": {
                JsonObject w = carried(me, str(req.json, "waybillId"));
                need(w, 3);
                receipt(w, req.json);
                w.addProperty("waybillStatus", 4);
                return null;
            }
            case "/api/waybill/uploadReceiptAgain": {
                JsonObject w = carried(me, str(req.json, "waybillId"));
                need(w, 5);
                receipt(w, req.json);
                w.addProperty("waybillReceiptIsUploadAgain", true);
                return null;
            }
            case "/api/abnormity/add": {
                JsonObject w = carried(me, str(req.json, "abnormityWaybillId"));
                need(w, 3);
                if (str(req.json, "abnormityDescribe") == null || str(req.json, "abnormityDescribe").isEmpty()) {
                    throw ApiServer.refuse("请填写异常描述");
                }
                JsonObject a = req.json.deepCopy();
                if (a.get("abnormityFileList") == null || a.get("abnormityFileList").isJsonNull()) {
                    a.add("abnormityFileList", new JsonArray());
                }
                a.addProperty("abnormityId", id());
                a.addProperty("abnormityNo", String.format("YC%08d", abnormities.size() + 1));
                a.addProperty("abnormityStatus", 1);
                a.addProperty("abnormityCreateTime", now());
                a.addProperty("abnormityCreateUserId", me.userId);
                a.addProperty("createUserCnName", me.userCnName == null ? me.userNickname : me.userCnName);
                a.addProperty("createUserMobile", me.userMobile);
                a.addProperty("waybillNo", str(w, "waybillNo"));
                a.addProperty("waybillShipperId", str(w, "waybillShipperId"));
                abnormities.add(a);
                return null;
            }
            case "/api/abnormity/handle": {
                JsonObject a = abnormity(req.param("abnormityId"));
                own(me, str(a, "abnormityWaybillId"));
                if (num(a, "abnormityStatus") != 1) {
                    throw ApiServer.refuse("该异常已处理");
                }
                if (req.param("abnormityResult") == null || req.param("abnormityResult").isEmpty()) {
                    throw ApiServer.refuse("请填写处理结果");
                }
                a.addProperty("abnormityAmount", req.param("abnormityAmount"));
                twoDecimals(a, "abnormityAmount");
                a.addProperty("abnormityResult", req.param("abnormityResult"));
                a.addProperty("abnormityStatus", 2);
                a.addProperty("abnormityHandleTime", now());
                a.addProperty("abnormityHandleUserId", me.userId);
                a.addProperty("handleUserCnName", me.userCnName == null ? me.userNickname : me.userCnName);
                a.addProperty("handleUserMobile", me.userMobile);
                return null;
            }
            case "/api/waybill/rating": {
                JsonObject w = waybill(str(req.json, "ratingWaybillId"));
                boolean byShipper = me.userId.equals(str(w, "waybillShipperId"));
                if (!byShipper && !me.userId.equals(str(w, "waybillDriverId"))) {
                    throw ApiServer.refuse("不是您的运单");
                }
                if (num(w, "waybillStatus") < 4) {
                    throw ApiServer.refuse("签收后才能评价");
                }
                String field = byShipper ? "waybillShipperRatingId" : "waybillDriverRatingId";
                if (str(w, field) != null) {
                    throw ApiServer.refuse("您已评价过该运单");
                }
                int point = num(req.json, "ratingPoint");
                if (point < 1 || point > 5) {
                    throw ApiServer.refuse("请选择评分");
                }
                JsonObject r = req.json.deepCopy();
                r.addProperty("ratingId", id());
                r.addProperty("ratingUserId", me.userId);
                r.addProperty("ratedUserId", str(w, byShipper ? "waybillDriverId" : "waybillShipperId"));
                r.addProperty("ratingCreateTime", now());
                ratings.add(r);
                w.addProperty(field, str(r, "ratingId"));
                return null;
            }
            case "/api/rating/grid": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (JsonObject r : ratings) {
                    if (str(r, "ratedUserId").equals(req.param("id"))
                            && (req.param("ratingId") == null || req.param("ratingId").equals(str(r, "ratingId")))) {
                        rows.add(0, ratingRow(r));
                    }
                }
                return ApiServer.page(rows, req);
            }
            case "/api/waybill/confirmReceipt": {
                JsonObject w = own(me, str(req.json, "waybillId"));
                if (num(w, "waybillStatus") != 4 && !(num(w, "waybillStatus") == 5 && bool(w, "waybillReceiptIsUploadAgain"))) {
                    throw ApiServer.refuse("运单当前状态不能进行此操作");
                }
                boolean ok = bool(req.json, "waybillReceiptConfirm");
                w.addProperty("waybillReceiptConfirm", ok);
                w.addProperty("waybillReceiptConfirmRemark", str(req.json, "waybillReceiptConfirmRemark"));
                w.addProperty("waybillReceiptConfirmTime", now());
                w.addProperty("waybillReceiptIsUploadAgain", false);
                w.addProperty("waybillStatus", ok ? 6 : 5);
                return null;
            }
            default:
                return ApiServer.UNHANDLED;
        }
    }

    private Map<String, Object> ratingRow(JsonObject r) {
        JsonObject w = waybill(str(r, "ratingWaybillId"));
        ApiServer.User rater = server.users.get(str(r, "ratingUserId"));
        boolean anonymous = bool(r, "ratingIsAnonymous");
        List<String> files = new ArrayList<>();
        if (r.get("ratingFileList") != null && r.get("ratingFileList").isJsonArray()) {
            for (JsonElement f : r.getAsJsonArray("ratingFileList")) {
                files.add(f.getAsString());
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ratingId", str(r, "ratingId"));
        row.put("ratingType", num(r, "ratingType"));
        row.put("ratingPoint", num(r, "ratingPoint"));
        row.put("ratingDescribe", str(r, "ratingDescribe"));
        row.put("ratingIsAnonymous", anonymous);
        row.put("ratingCreateTime", str(r, "ratingCreateTime"));
        row.put("ratingUserName", anonymous ? "匿名用户" : rater.userNickname);
        row.put("ratingUserHeadImage", anonymous ? null : rater.userHeadImg);
        row.put("fileUrlList", String.join(",", files));
        for (String key : new String[]{"waybillId", "cargoName", "waybillShipmentCity", "waybillConsigneeCity",
                "waybillTractorTruckPlateNumber", "waybillTrailerTruckPlateNumber"}) {
            row.put(key, str(w, key));
        }
        row.put("cargoQty", num(w, "cargoQty"));
        row.put("cargoWeight", w.get("cargoWeight") == null ? null : w.get("cargoWeight").getAsBigDecimal());
        row.put("cargoVolume", w.get("cargoVolume") == null || w.get("cargoVolume").isJsonNull() ? null : w.get("cargoVolume").getAsBigDecimal());
        return row;
    }

    private JsonObject abnormity(String abnormityId) {
        for (JsonObject a : abnormities) {
            if (str(a, "abnormityId").equals(abnormityId)) {
                return a;
            }
        }
        throw ApiServer.refuse("异常不存在");
    }

    /** The shipper or the driver of the waybill (or the driver's captain). */
    private void party(ApiServer.User me, JsonObject w) {
        if (!me.userId.equals(str(w, "waybillShipperId")) && !server.fleet.drivesFor(me, str(w, "waybillDriverId"), null)) {
            throw ApiServer.refuse("不是您的运单");
        }
    }

    private Object uploaded(ApiServer.Req req) {
        if (req.files.isEmpty()) {
            throw ApiServer.refuse("请选择图片");
        }
        return req.files.values().iterator().next();
    }

    private void receipt(JsonObject w, JsonObject sent) {
        JsonArray files = sent.getAsJsonArray("receiptFileList");
        if (files == null || files.size() == 0) {
            throw ApiServer.refuse("请上传回单照片");
        }
        List<String> urls = new ArrayList<>();
        for (JsonElement e : files) {
            urls.add(e.getAsString());
        }
        w.addProperty("receiptUrls", String.join(",", urls));
        w.addProperty("waybillReceiptRemark", str(sent, "waybillReceiptRemark"));
        w.addProperty("waybillReceiptUploadTime", now());
    }

    private void carry(JsonObject w, String driverId, String tractorId, String tractorPlate, String trailerId, String trailerPlate) {
        w.addProperty("waybillDriverId", driverId);
        w.addProperty("waybillDriverReceiptTime", now());
        w.addProperty("waybillTractorTruckId", tractorId);
        w.addProperty("waybillTractorTruckPlateNumber", tractorPlate);
        w.addProperty("waybillTrailerTruckId", trailerId);
        w.addProperty("waybillTrailerTruckPlateNumber", trailerPlate);
        w.addProperty("waybillStatus", 2);
    }

    private void truck(ApiServer.User me, String truckId) {
        for (JsonObject t : server.trucks.of(me)) {
            if (str(t, "truckId").equals(truckId)) {
                return;
            }
        }
        throw ApiServer.refuse("请选择您的车辆");
    }

    JsonObject own(ApiServer.User me, String waybillId) {
        JsonObject w = waybill(waybillId);
        if (!me.userId.equals(str(w, "waybillShipperId"))) {
            throw ApiServer.refuse("不是您的运单");
        }
        return w;
    }

    JsonObject carried(ApiServer.User me, String waybillId) {
        JsonObject w = waybill(waybillId);
        if (!me.userId.equals(str(w, "waybillDriverId"))) {
            throw ApiServer.refuse("不是您承运的运单");
        }
        return w;
    }

    private JsonObject assignedTo(ApiServer.User me, String waybillId) {
        JsonObject w = waybill(waybillId);
        need(w, 1);
        if (!bool(w, "waybillAssignType") || !me.userId.equals(str(w, "waybillAssignDriverId"))) {
            throw ApiServer.refuse("该运单未指派给您");
        }
        return w;
    }

    /** The waybills that a user's lists show: a shipper's own, a driver's (or fleet's) carried ones. */
    private boolean mine(ApiServer.User me, JsonObject w, String fleetDriverId) {
        if (me.userType == 1) {
            return me.userId.equals(str(w, "waybillShipperId"));
        }
        String driver = num(w, "waybillStatus") == 1 || num(w, "waybillStatus") == -1
                ? (bool(w, "waybillAssignType") ? str(w, "waybillAssignDriverId") : grabbedBy(w, me, fleetDriverId))
                : str(w, "waybillDriverId");
        return driver != null && server.fleet.drivesFor(me, driver, fleetDriverId);
    }

    private String grabbedBy(JsonObject w, ApiServer.User me, String fleetDriverId) {
        for (JsonObject g : grabs) {
            if (str(g, "waybillId").equals(str(w, "waybillId")) && server.fleet.drivesFor(me, str(g, "driverId"), fleetDriverId)) {
                return str(g, "driverId");
            }
        }
        return null;
    }

    private Map<String, Object> counts(ApiServer.User me) {
        int received = 0, pickUp = 0, transport = 0, signed = 0;
        for (JsonObject w : waybills) {
            if (!mine(me, w, null)) {
                continue;
            }
            int status = num(w, "waybillStatus");
            received += status == 1 ? 1 : 0;
            pickUp += status == 2 ? 1 : 0;
            transport += status == 3 ? 1 : 0;
            signed += status >= 4 ? 1 : 0;
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("received", received);
        home.put("pickUp", pickUp);
        home.put("transport", transport);
        home.put("signed", signed);
        return home;
    }

    /**
     * Whether the waybill awaits the operation from the user: 1 a receipt to upload (driver), 2 an
     * abnormity to handle, 3 a rating, 4 a receipt to confirm (shipper). One waybill may await several.
     */
    private boolean awaits(ApiServer.User me, JsonObject w, int operation) {
        int status = num(w, "waybillStatus");
        boolean again = bool(w, "waybillReceiptIsUploadAgain");
        switch (operation) {
            case 1:
                return me.userType == 2 && (status == 3 || (status == 5 && !again));
            case 2:
                return unhandled(w) > 0;
            case 3:
                return status >= 4 && str(w, me.userType == 1 ? "waybillShipperRatingId" : "waybillDriverRatingId") == null;
            case 4:
                return me.userType == 1 && (status == 4 || (status == 5 && again));
            default:
                return false;
        }
    }

    private Map<String, Object> grid(ApiServer.User me, ApiServer.Req req) {
        int from = req.intParam("from", 0);
        String fleetDriverId = req.param("fleetDriverId");
        int status = req.intParam("waybillStatus", 0);
        int operation = req.intParam("operationStatus", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject w : waybills) {
            boolean show;
            if (from == 0) {
                show = num(w, "waybillStatus") == 1 && !bool(w, "waybillAssignType") && grabOpen(w);
            } else if (from == 2) {
                show = num(w, "waybillStatus") == 1 && bool(w, "waybillAssignType")
                        && server.fleet.drivesFor(me, str(w, "waybillAssignDriverId"), fleetDriverId);
            } else {
                show = mine(me, w, fleetDriverId) && (status == 0 || num(w, "waybillStatus") == status)
                        && (operation == 0 || awaits(me, w, operation));
            }
            if (show) {
                rows.add(row(me, w));
            }
        }
        return ApiServer.page(rows, req);
    }

    private int unhandled(JsonObject w) {
        int n = 0;
        for (JsonObject a : abnormities) {
            n += str(a, "abnormityWaybillId").equals(str(w, "waybillId")) && num(a, "abnormityStatus") == 1 ? 1 : 0;
        }
        return n;
    }

    private int abnormityCount(JsonObject w) {
        int n = 0;
        for (JsonObject a : abnormities) {
            n += str(a, "abnormityWaybillId").equals(str(w, "waybillId")) ? 1 : 0;
        }
        return n;
    }

    private Map<String, Object> row(ApiServer.User me, JsonObject w) {
        @SuppressWarnings("unchecked")
        Map<String, Object> row = gson.fromJson(w, Map.class);
        ApiServer.User shipper = server.users.get(str(w, "waybillShipperId"));
        row.put("userHeadImg", shipper.userHeadImg);
        row.put("userNickname", shipper.userNickname);
        row.put("userCnName", shipper.userCnName);
        row.put("userMobile", shipper.userMobile);
        ApiServer.User driver = server.users.get(String.valueOf(str(w, "waybillDriverId")));
        if (driver != null) {
            row.put("driverNickname", driver.userNickname);
            row.put("driverCnName", driver.userCnName);
            row.put("driverHeadImg", driver.userHeadImg);
            row.put("driverMobile", driver.userMobile);
        }
        row.put("isGrabEnd", grabEnded(w));
        row.put("abnormityNumber", abnormityCount(w));
        row.put("unHandleAbnormityNumber", unhandled(w));
        return row;
    }

    private boolean grabEnded(JsonObject w) {
        String end = str(w, "waybillGrabEndTime");
        return end != null && !end.isEmpty() && end.compareTo(now()) < 0;
    }

    /** Whether the grab window (either end may be empty) holds the present time. */
    private boolean grabOpen(JsonObject w) {
        String start = str(w, "waybillGrabStartTime");
        return !grabEnded(w) && (start == null || start.isEmpty() || start.compareTo(now()) <= 0);
    }

    private Map<String, Object> detail(ApiServer.User me, JsonObject w) {
        JsonObject waybill = w.deepCopy();
        waybill.addProperty("isGrabEnd", grabEnded(w));
        waybill.addProperty("abnormityNumbers", abnormityCount(w));
        waybill.addProperty("unHandleAbnormityNumber", unhandled(w));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("waybill", waybill);
        ApiServer.User shipper = server.users.get(str(w, "waybillShipperId"));
        Map<String, Object> shipperInfo = new LinkedHashMap<>();
        shipperInfo.put("shipperId", shipper.userId);
        shipperInfo.put("userNickname", shipper.userNickname);
        shipperInfo.put("userCnName", shipper.userCnName);
        shipperInfo.put("userMobile", shipper.userMobile);
        shipperInfo.put("userHeadImg", shipper.userHeadImg);
        shipperInfo.put("companyName", shipper.companyName);
        shipperInfo.put("shipperScore", score(shipper));
        shipperInfo.put("shipperTransportTimes", times(shipper));
        detail.put("shipperInfo", shipperInfo);
        List<Map<String, Object>> grabList = new ArrayList<>();
        for (JsonObject g : grabs) {
            // A driver sees only that driver's own grab; the shipper sees them all.
            if (str(g, "waybillId").equals(str(w, "waybillId")) && (me.userType != 2 || me.userId.equals(str(g, "driverId")))) {
                ApiServer.User driver = server.users.get(str(g, "driverId"));
                Map<String, Object> info = driverInfo(driver);
                info.put("driverId", driver.userId);
                info.put("grabId", str(g, "grabId"));
                info.put("grabQuote", g.get("grabQuote").getAsBigDecimal());
                info.put("grabTractorTruckPlateNumber", str(g, "grabTractorTruckPlateNumber"));
                info.put("grabTrailerTruckPlateNumber", str(g, "grabTrailerTruckPlateNumber"));
                info.put("time", str(g, "time"));
                info.put("driverScoreTotal", score(driver));
                info.put("driverScoreTimes", ratedTimes(driver));
                grabList.add(info);
            }
        }
        detail.put("grabDriverList", grabList);
        ApiServer.User driver = server.users.get(String.valueOf(str(w, "waybillDriverId")));
        if (driver != null) {
            Map<String, Object> receipt = driverInfo(driver);
            receipt.put("driverId", driver.userId);
            receipt.put("companyName", driver.companyName);
            receipt.put("userHeadImg", driver.userHeadImg);
            receipt.put("grabTractorTruckPlateNumber", str(w, "waybillTractorTruckPlateNumber"));
            receipt.put("grabTrailerTruckPlateNumber", str(w, "waybillTrailerTruckPlateNumber"));
            detail.put("receiptDriver", receipt);
        }
        return detail;
    }

    Map<String, Object> driverInfo(ApiServer.User driver) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userNickname", driver.userNickname);
        info.put("userCnName", driver.userCnName);
        info.put("userMobile", driver.userMobile);
        info.put("driverStatus", driver.authenticationState);
        info.put("driverScore", score(driver));
        info.put("driverTransportTimes", times(driver));
        return info;
    }

    /** Waybills that the user finished, as shipper or as driver. */
    int times(ApiServer.User user) {
        int n = 0;
        for (JsonObject w : waybills) {
            boolean party = user.userId.equals(str(w, "waybillShipperId")) || user.userId.equals(str(w, "waybillDriverId"));
            n += party && num(w, "waybillStatus") >= 4 ? 1 : 0;
        }
        return n;
    }

    /** The average of the stars the user was given, 0 before the first rating. */
    BigDecimal score(ApiServer.User user) {
        int sum = 0, n = 0;
        for (JsonObject r : ratings) {
            if (user.userId.equals(str(r, "ratedUserId"))) {
                sum += num(r, "ratingPoint");
                n++;
            }
        }
        return n == 0 ? BigDecimal.ZERO : new BigDecimal(sum).divide(new BigDecimal(n), 1, BigDecimal.ROUND_HALF_UP);
    }

    int ratedTimes(ApiServer.User user) {
        int n = 0;
        for (JsonObject r : ratings) {
            n += user.userId.equals(str(r, "ratedUserId")) ? 1 : 0;
        }
        return n;
    }
}
