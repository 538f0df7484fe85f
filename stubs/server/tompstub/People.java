/*
 * Part of the backend replacement (see ApiServer): fleet members and invitations, a shipper's
 * frequent drivers, messages and system notices, frequent and quality lines, and the
 * authentication of drivers and shippers.
 */
package tompstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static tompstub.Waybills.bool;
import static tompstub.Waybills.num;
import static tompstub.Waybills.str;

class People {

    final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    final List<JsonObject> frequentDrivers = new CopyOnWriteArrayList<>();
    final List<JsonObject> lines = new CopyOnWriteArrayList<>();
    final List<JsonObject> addresses = new CopyOnWriteArrayList<>();
    /** Submitted authentication data by userId. */
    final Map<String, JsonObject> auths = new LinkedHashMap<>();
    private final ApiServer server;

    People(ApiServer server) {
        this.server = server;
    }

    int unread(ApiServer.User user) {
        int n = 0;
        for (JsonObject m : messages) {
            n += user.userId.equals(str(m, "messageToUserId")) && !bool(m, "messageIsReaded") ? 1 : 0;
        }
        return n;
    }

    private Map<String, Object> driverRow(ApiServer.User driver) {
        Map<String, Object> row = server.waybills.driverInfo(driver);
        row.put("driverId", driver.userId);
        row.put("userHeadImg", driver.userHeadImg);
        row.put("userRemark", driver.userRemark);
        row.put("userSex", driver.userSex);
        // The fleet and frequent-driver lists read this as a whole number (CarteamModel's int).
        row.put("driverScoreTotal", server.waybills.score(driver).setScale(0, java.math.BigDecimal.ROUND_HALF_UP).intValue());
        row.put("userCreateTime", driver.userCreateTime);
        row.put("driverScoreTimes", server.waybills.ratedTimes(driver));
        return row;
    }

    /** Drivers whose mobile contains the search text. */
    private List<Map<String, Object>> search(ApiServer.Req req, ApiServer.User me) {
        String mobile = req.param("mobile") == null ? "" : req.param("mobile");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ApiServer.User u : server.users.values()) {
            if (u.userType == 2 && u != me && u.userMobile.contains(mobile)) {
                rows.add(driverRow(u));
            }
        }
        return rows;
    }

    private ApiServer.User driver(String driverId) {
        ApiServer.User driver = driverId == null ? null : server.users.get(driverId);
        if (driver == null || driver.userType != 2) {
            throw ApiServer.refuse("司机不存在");
        }
        return driver;
    }

    private JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        throw ApiServer.refuse("记录不存在");
    }

    Object route(ApiServer.Req req) {
        ApiServer.User me = req.user;
        String path = req.path;
        String tail = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/api/driver/invitation/")) {
            captain(me);
            ApiServer.User invited = driver(tail);
            if (server.fleet.of(me).contains(invited.userId)) {
                throw ApiServer.refuse("该司机已在车队中");
            }
            JsonObject m = new JsonObject();
            m.addProperty("messageId", Waybills.id());
            m.addProperty("messageType", 2);
            m.addProperty("messageTitle", "车队邀请");
            m.addProperty("messageContent", me.userNickname + "邀请您加入车队");
            m.addProperty("messageCreateTime", Waybills.now());
            m.addProperty("messageCreateUserId", me.userId);
            m.addProperty("messageToUserId", invited.userId);
            m.addProperty("messageToUserMobile", invited.userMobile);
            m.addProperty("userNickName", me.userNickname);
            m.addProperty("userMobile", me.userMobile);
            m.addProperty("messageIsReaded", false);
            messages.add(m);
            return null;
        }
        if (path.startsWith("/api/frequentDriver/deleteFrequentDriver/")) {
            JsonObject fd = find(frequentDrivers, "fdId", tail);
            if (!me.userId.equals(str(fd, "shipperId"))) {
                throw ApiServer.refuse("记录不存在");
            }
            frequentDrivers.remove(fd);
            return null;
        }
        if (path.startsWith("/api/address/getAddressList/")) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : addresses) {
                if (me.userId.equals(str(a, "addressShipperId")) && tail.equals(str(a, "addressType"))) {
                    mine.add(a);
                }
            }
            return mine;
        }
        if (path.startsWith("/api/address/deleteAddress/")) {
            addresses.remove(address(me, tail));
            return null;
        }
        if (path.startsWith("/api/line/delete/")) {
            JsonObject line = find(lines, "lineId", tail);
            if (!me.userId.equals(str(line, "lineDriverId"))) {
                throw ApiServer.refuse("记录不存在");
            }
            lines.remove(line);
            return null;
        }
        if (path.startsWith("/api/driver/authDetail/") || path.startsWith("/api/shipper/authDetail/")) {
            JsonObject detail = auths.containsKey(tail) ? auths.get(tail).deepCopy() : new JsonObject();
            ApiServer.User user = server.users.get(tail);
            detail.addProperty("userMobile", user.userMobile);
            detail.addProperty("userNickName", user.userNickname);
            detail.addProperty(user.userType == 2 ? "driverStatus" : "shipperStatus", user.authenticationState);
            detail.addProperty(user.userType == 2 ? "driverId" : "shipperId", user.userId);
            if (user.userType == 1 && num(detail, "shipperType") == 1) {
                // A personal shipper's licence is sent as companyLicenseNoImg and read back under its own name.
                detail.add("shipperLicenseNoImg", detail.get("companyLicenseNoImg"));
            }
            return detail;
        }
        switch (path) {
            case "/api/address/addAddress": {
                JsonObject a = checkedAddress(req.json);
                a.addProperty("addressId", Waybills.id());
                a.addProperty("addressShipperId", me.userId);
                a.addProperty("addressCreateTime", Waybills.now());
                addresses.add(a);
                return null;
            }
            case "/api/address/editAddress": {
                JsonObject a = address(me, str(req.json, "addressId"));
                for (Map.Entry<String, JsonElement> e : checkedAddress(req.json).entrySet()) {
                    a.add(e.getKey(), e.getValue());
                }
                a.addProperty("addressShipperId", me.userId);
                return null;
            }
            case "/api/driver/fleetList": {
                captain(me);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (String id : server.fleet.of(me)) {
                    rows.add(driverRow(server.users.get(id)));
                }
                return rows;
            }
            case "/api/driver/removeMember":
                captain(me);
                if (!server.fleet.of(me).remove(req.param("driverId"))) {
                    throw ApiServer.refuse("该司机不在车队中");
                }
                return null;
            case "/api/driver/invitationList":
                captain(me);
                return ApiServer.page(search(req, me), req);
            case "/api/frequentDriver/getDriverByMobile":
                return ApiServer.page(search(req, me), req);
            case "/api/driver/handleInvitation": {
                JsonObject m = find(messages, "messageId", req.param("messageId"));
                if (!me.userId.equals(str(m, "messageToUserId")) || num(m, "messageType") != 2 || m.has("messageHandleResult")) {
                    throw ApiServer.refuse("该邀请已处理");
                }
                boolean accept = req.intParam("result", 0) == 1;
                m.addProperty("messageHandleResult", accept);
                m.addProperty("messageIsReaded", true);
                if (accept) {
                    server.fleet.of(server.users.get(str(m, "messageCreateUserId"))).add(me.userId);
                }
                return null;
            }
            case "/api/frequentDriver/addFrequentDriver": {
                ApiServer.User added = driver(req.param("driverId"));
                for (JsonObject fd : frequentDrivers) {
                    if (me.userId.equals(str(fd, "shipperId")) && added.userId.equals(str(fd, "fdDriverId"))) {
                        throw ApiServer.refuse("该司机已是常用司机");
                    }
                }
                JsonObject fd = new JsonObject();
                fd.addProperty("fdId", Waybills.id());
                fd.addProperty("shipperId", me.userId);
                fd.addProperty("fdDriverId", added.userId);
                fd.addProperty("fdCreateTime", Waybills.now());
                frequentDrivers.add(fd);
                return null;
            }
            case "/api/frequentDriver/frequentDriverList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (JsonObject fd : frequentDrivers) {
                    if (me.userId.equals(str(fd, "shipperId"))) {
                        Map<String, Object> row = driverRow(server.users.get(str(fd, "fdDriverId")));
                        row.put("fdId", str(fd, "fdId"));
                        row.put("fdDriverId", str(fd, "fdDriverId"));
                        row.put("fdCreateTime", str(fd, "fdCreateTime"));
                        rows.add(row);
                    }
                }
                return rows;
            }
            case "/api/message/getMessageList": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject m : messages) {
                    if (me.userId.equals(str(m, "messageToUserId"))) {
                        mine.add(0, m);
                    }
                }
                return ApiServer.page(mine, req);
            }
            case "/api/message/updateMessage": {
                JsonObject m = find(messages, "messageId", req.param("messageId"));
                if (!me.userId.equals(str(m, "messageToUserId"))) {
                    throw ApiServer.refuse("记录不存在");
                }
                m.addProperty("messageIsReaded", true);
                return null;
            }
            case "/api/richText/getRichTextList":
                return ApiServer.page(server.dicts.notices(me), req);
            case "/api/line/add": {
                if (str(req.json, "lineStartCity") == null || str(req.json, "lineEndCity") == null) {
                    throw ApiServer.refuse("请选择起点和终点");
                }
                JsonObject line = req.json.deepCopy();
                line.addProperty("lineId", Waybills.id());
                line.addProperty("lineDriverId", me.userId);
                line.addProperty("lineCreateTime", Waybills.now());
                lines.add(line);
                return null;
            }
            case "/api/line/grid": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject line : lines) {
                    if (me.userId.equals(str(line, "lineDriverId"))) {
                        mine.add(line);
                    }
                }
                return ApiServer.page(mine, req);
            }
            case "/api/line/getHighLineList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (ApiServer.User driver : server.users.values()) {
                    for (JsonObject line : lines) {
                        if (driver.userId.equals(str(line, "lineDriverId")) && str(line, "lineStartCity").equals(req.param("lineStartCity"))
                                && str(line, "lineEndCity").equals(req.param("lineEndCity"))) {
                            Map<String, Object> row = driverRow(driver);
                            row.put("companyName", driver.companyName);
                            rows.add(row);
                            break;
                        }
                    }
                }
                return ApiServer.page(rows, req);
            }
            case "/api/driver/upload":
            case "/api/shipper/upload":
                if (req.files.isEmpty()) {
                    throw ApiServer.refuse("请选择图片");
                }
                return req.files.values().iterator().next();
            case "/api/driver/authentication":
            case "/api/shipper/authentication": {
                JsonObject sent = req.json.deepCopy();
                JsonObject base = sent.has("userBase") && !sent.get("userBase").isJsonNull()
                        ? new com.google.gson.JsonParser().parse(str(sent, "userBase")).getAsJsonObject() : new JsonObject();
                for (Map.Entry<String, JsonElement> e : base.entrySet()) {
                    sent.add(e.getKey(), e.getValue());
                }
                sent.remove("userBase");
                if (str(sent, "userCnName") == null && str(sent, "companyName") == null) {
                    throw ApiServer.refuse("请填写完整的认证信息");
                }
                auths.put(me.userId, sent);
                me.userCnName = str(sent, "userCnName");
                me.companyName = str(sent, "companyName");
                me.authenticationState = 2;
                return server.authUser(me, req.token);
            }
            default:
                return ApiServer.UNHANDLED;
        }
    }

    private JsonObject address(ApiServer.User me, String addressId) {
        JsonObject a = find(addresses, "addressId", addressId);
        if (!me.userId.equals(str(a, "addressShipperId"))) {
            throw ApiServer.refuse("记录不存在");
        }
        return a;
    }

    private static JsonObject checkedAddress(JsonObject sent) {
        if (str(sent, "addressName") == null || str(sent, "addressMobile") == null) {
            throw ApiServer.refuse("请填写联系人和电话");
        }
        if (num(sent, "addressType") != 1 && num(sent, "addressType") != 2) {
            throw ApiServer.refuse("地址类型错误");
        }
        return sent.deepCopy();
    }

    private static void captain(ApiServer.User me) {
        if (me.userType != 2 || me.identityType != 2) {
            throw ApiServer.refuse("只有车队队长可以管理车队");
        }
    }
}
