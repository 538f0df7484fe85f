/*
 * Part of the backend replacement (see ApiServer): the calls of a logged-in user on their own
 * account.
 */
package tompstub;

import java.util.LinkedHashMap;
import java.util.Map;

class Accounts {

    static Object route(ApiServer server, ApiServer.Req req) {
        ApiServer.User user = req.user;
        switch (req.path) {
            case "/api/login/out":
                server.tokens.remove(req.token);
                return null;
            case "/api/user/my":
                Map<String, Object> mine = new LinkedHashMap<>();
                mine.put("userNickname", user.userNickname);
                mine.put("userRemark", user.userRemark);
                mine.put("userHeadImg", user.userHeadImg);
                mine.put("authenticationState", user.authenticationState);
                mine.put("times", server.waybills.times(user));
                mine.put("score", server.waybills.score(user));
                mine.put("unReadMessage", server.people.unread(user));
                return mine;
            case "/api/user/get":
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("userNickname", user.userNickname);
                info.put("userRemark", user.userRemark);
                info.put("userMobile", user.userMobile);
                info.put("userHeadImg", user.userHeadImg);
                info.put("userSex", user.userSex);
                return info;
            case "/api/user/modify":
                if (req.param("userNickname") != null) {
                    user.userNickname = req.param("userNickname");
                }
                if (req.param("userRemark") != null) {
                    user.userRemark = req.param("userRemark");
                }
                if (req.files.containsKey("userHeadImg")) {
                    user.userHeadImg = req.files.get("userHeadImg");
                }
                if (req.param("userSex") != null) {
                    user.userSex = req.intParam("userSex", user.userSex);
                }
                return server.authUser(user, req.token);
            case "/api/user/password/code":
                return server.newCode("password", user.userMobile);
            case "/api/user/modify/password":
                server.useCode("password", user.userMobile, req.param("code"));
                user.userPassword = req.param("password");
                return null;
            case "/api/user/old/mobile/code":
                return server.newCode("oldMobile", user.userMobile);
            case "/api/user/new/mobile/code":
                if (server.byMobile(req.param("mobile"), user.userType) != null) {
                    throw ApiServer.refuse("该手机号已注册");
                }
                return server.newCode("newMobile", req.param("mobile"));
            case "/api/user/modify/mobile":
                String newMobile = req.param("newMobile");
                server.useCode("oldMobile", user.userMobile, req.param("oldCode"));
                server.useCode("newMobile", newMobile, req.param("newCode"));
                user.userMobile = newMobile;
                user.userName = newMobile;
                return null;
            default:
                throw ApiServer.refuse("未知接口 " + req.path);
        }
    }
}
