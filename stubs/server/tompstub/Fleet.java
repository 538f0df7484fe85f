/*
 * Part of the backend replacement (see ApiServer): fleets (a captain, identityType 2, and the
 * drivers who accepted the captain's invitation) and a shipper's frequent drivers.
 */
package tompstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class Fleet {

    /** Captain's userId to the userIds of the fleet's drivers. */
    final Map<String, Set<String>> members = new ConcurrentHashMap<>();
    private final ApiServer server;

    Fleet(ApiServer server) {
        this.server = server;
    }

    Set<String> of(ApiServer.User captain) {
        return members.computeIfAbsent(captain.userId, k -> ConcurrentHashMap.newKeySet());
    }

    /**
     * Whether the driver's waybills are the user's to see: the user's own, or (for a captain) the
     * fleet's; a non-empty filter narrows it to that one driver.
     */
    boolean drivesFor(ApiServer.User me, String driverId, String filter) {
        if (driverId == null || (filter != null && !filter.isEmpty() && !filter.equals(driverId))) {
            return false;
        }
        return me.userId.equals(driverId) || (me.identityType == 2 && of(me).contains(driverId));
    }

    /** The fleet's drivers as the captain's driver filter lists them, the captain first. */
    List<Map<String, Object>> filter(ApiServer.User captain) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        ids.add(captain.userId);
        ids.addAll(of(captain));
        for (String id : ids) {
            ApiServer.User driver = server.users.get(id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("driverId", driver.userId);
            row.put("userCnName", driver.userCnName);
            row.put("userNickname", driver.userNickname);
            list.add(row);
        }
        return list;
    }

    Object route(ApiServer.Req req) {
        switch (req.path) {
            case "/api/driver/queryFleetList":
                return filter(req.user);
            default:
                return ApiServer.UNHANDLED;
        }
    }
}
