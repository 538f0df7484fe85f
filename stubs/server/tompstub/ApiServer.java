/*
 * A small working replacement of the app's backend (which can't be had here), for the start
 * command and the tests: JDK HttpServer on 127.0.0.1 at a port the OS picks, state in memory.
 * Every reply is {code, msg, data}: 1 success, 103 the token names no logged-in user, 2 a rule
 * refused the request (msg says which). Only the endpoints that the app's jobs call are here.
 */
package tompstub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    /** One account: the wire names are those of the app's AuthUser, MineBean and UserInforModel. */
    public static class User {
        public final String userId = UUID.randomUUID().toString().replace("-", "");
        public String userName;
        public String userMobile;
        public String userPassword;
        public int userType;
        public int identityType;
        public String userNickname;
        public String userRemark;
        public String userHeadImg;
        public int userSex = 1;
        public int authenticationState = 1;
        public String userCnName;
        public String companyName;
        public final String userCreateTime = Waybills.now();
    }

    /** What a module's route returns for a path that is not its own. */
    static final Object UNHANDLED = new Object();

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Verification codes by purpose and mobile ("register:138..."). */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Waybills waybills = new Waybills(this);
    final Trucks trucks = new Trucks(this);
    final Fleet fleet = new Fleet(this);
    final Dicts dicts = new Dicts();
    final People people = new People(this);
    private volatile String lastCode;
    /** For the tests: an HTTP error status that every reply takes, with no body (0: none). */
    public volatile int failStatus;
    /** For the tests: while set, each reply waits until it is counted down. */
    public volatile java.util.concurrent.CountDownLatch held;

    public ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        java.util.concurrent.CountDownLatch replies = held;
        if (replies != null) {
            replies.countDown();
        }
        http.stop(0);
    }

    /** Adds an account directly, as registration would. */
    public User addUser(String mobile, String password, int userType, int identityType) {
        User user = new User();
        user.userName = mobile;
        user.userMobile = mobile;
        user.userPassword = password;
        user.userType = userType;
        user.identityType = identityType;
        user.userNickname = mobile;
        users.put(user.userId, user);
        return user;
    }

    /**
     * Publishes a waybill from Nanjing to Hangzhou as the shipper's send form would (until a test
     * goes through that form): open to grab, or assigned to the driver when one is given.
     */
    public String publish(User shipper, String cargoName, User assignedDriver) {
        JsonObject sent = new JsonObject();
        sent.addProperty("cargoName", cargoName);
        sent.addProperty("cargoQty", 10);
        sent.addProperty("cargoWeight", 2.5);
        sent.addProperty("waybillShipmentName", "张三");
        sent.addProperty("waybillShipmentMobile", "13900000000");
        sent.addProperty("waybillShipmentProvince", "江苏省");
        sent.addProperty("waybillShipmentCity", "南京市");
        sent.addProperty("waybillShipmentDistrict", "江宁区");
        sent.addProperty("waybillShipmentAddress", "一号仓库");
        sent.addProperty("waybillConsigneeName", "李四");
        sent.addProperty("waybillConsigneeMobile", "13900000009");
        sent.addProperty("waybillConsigneeProvince", "浙江省");
        sent.addProperty("waybillConsigneeCity", "杭州市");
        sent.addProperty("waybillConsigneeDistrict", "西湖区");
        sent.addProperty("waybillConsigneeAddress", "二号路");
        sent.addProperty("waybillTotalPrice", 1200);
        sent.addProperty("waybillSettlement", "现付");
        sent.addProperty("waybillReceiptQty", 1);
        sent.addProperty("waybillAssignType", assignedDriver != null);
        if (assignedDriver != null) {
            sent.addProperty("waybillAssignDriverId", assignedDriver.userId);
        }
        return waybills.publish(shipper, sent).get("waybillId").getAsString();
    }

    /** Moves a waybill to a state as the other side's actions would: 2 taken by the driver, 4 signed, 5 rejected. */
    public void advance(String waybillId, User driver, int status) {
        JsonObject w = waybills.waybill(waybillId);
        w.addProperty("waybillDriverId", driver.userId);
        w.addProperty("waybillTractorTruckPlateNumber", "苏A12345");
        w.addProperty("waybillTrailerTruckPlateNumber", "苏A6789挂");
        w.addProperty("waybillStatus", status);
        if (status >= 4) {
            w.addProperty("receiptUrls", url() + "/files/receipt.jpg");
            w.addProperty("waybillReceiptUploadTime", Waybills.now());
        }
    }

    /** Saves a frequent sender (1) or receiver (2) address, as the address form would. */
    public void addAddress(User shipper, int type, String name, String mobile, String city, String district) {
        JsonObject address = new JsonObject();
        address.addProperty("addressId", Waybills.id());
        address.addProperty("addressShipperId", shipper.userId);
        address.addProperty("addressType", type);
        address.addProperty("addressName", name);
        address.addProperty("addressMobile", mobile);
        address.addProperty("addressProvince", "浙江省");
        address.addProperty("addressCity", city);
        address.addProperty("addressDistrict", district);
        address.addProperty("addressDetail", "一号路");
        people.addresses.add(address);
    }

    /** The waybills held, in publishing order. */
    public java.util.List<JsonObject> waybills() {
        return waybills.waybills;
    }

    /** A driver's frequent route, as the route screen would save it. */
    public void addLine(User driver, String start, String end) {
        JsonObject line = new JsonObject();
        line.addProperty("lineId", Waybills.id());
        line.addProperty("lineDriverId", driver.userId);
        line.addProperty("lineStartCity", start);
        line.addProperty("lineEndCity", end);
        people.lines.add(line);
    }

    /** The user's authentication state: 1 none, 2 in review. */
    public int authentication(User user) {
        return user.authenticationState;
    }

    /** The user's unread messages. */
    public int unread(User user) {
        return people.unread(user);
    }

    /** A plain notice to the user, as the server's own events would send it. */
    public void notice(User to, String title) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", Waybills.id());
        m.addProperty("messageType", 1);
        m.addProperty("messageTitle", title);
        m.addProperty("messageContent", title);
        m.addProperty("messageCreateTime", Waybills.now());
        m.addProperty("messageToUserId", to.userId);
        m.addProperty("messageIsReaded", false);
        people.messages.add(m);
    }

    /** Puts the driver in the captain's fleet, as an accepted invitation does. */
    public void joinFleet(User captain, User driver) {
        fleet.of(captain).add(driver.userId);
    }

    /** A driver's grab of an open waybill, as the grab screen would send it. */
    public void grab(String waybillId, User driver, int quote) {
        JsonObject grab = new JsonObject();
        grab.addProperty("grabId", Waybills.id());
        grab.addProperty("waybillId", waybillId);
        grab.addProperty("driverId", driver.userId);
        grab.addProperty("grabQuote", quote);
        grab.addProperty("grabTractorTruckPlateNumber", "苏A12345");
        grab.addProperty("grabTrailerTruckPlateNumber", "苏A6789挂");
        grab.addProperty("time", Waybills.now());
        waybills.grabs.add(grab);
    }

    /** An abnormity that the waybill's driver reported, as the report screen would send it. */
    public JsonObject report(String waybillId, User driver, String text) {
        JsonObject a = new JsonObject();
        a.addProperty("abnormityId", Waybills.id());
        a.addProperty("abnormityNo", "YC" + waybills.abnormities.size());
        a.addProperty("abnormityWaybillId", waybillId);
        a.addProperty("abnormityType", 2);
        a.addProperty("abnormityDescribe", text);
        a.addProperty("abnormityStatus", 1);
        a.addProperty("abnormityCreateTime", Waybills.now());
        a.addProperty("abnormityCreateUserId", driver.userId);
        a.add("abnormityFileList", new com.google.gson.JsonArray());
        waybills.abnormities.add(a);
        return a;
    }

    /** A rating of the user, as the other party's rating screen would send it. */
    public void rate(User rated, int point) {
        JsonObject r = new JsonObject();
        r.addProperty("ratingId", Waybills.id());
        r.addProperty("ratedUserId", rated.userId);
        r.addProperty("ratingPoint", point);
        waybills.ratings.add(r);
    }

    /** The shipper's rating of the driver who carried the waybill, as the rating form sends it. */
    public void rate(String waybillId, User shipper, int point) {
        JsonObject r = new JsonObject();
        r.addProperty("ratingId", Waybills.id());
        r.addProperty("ratingWaybillId", waybillId);
        r.addProperty("ratingUserId", shipper.userId);
        r.addProperty("ratedUserId", waybill(waybillId).get("waybillDriverId").getAsString());
        r.addProperty("ratingPoint", point);
        r.addProperty("ratingType", 1);
        waybills.ratings.add(r);
    }

    /** The stars the user was given, on average. */
    public java.math.BigDecimal score(User user) {
        return waybills.score(user);
    }

    /** A waybill as the server holds it. */
    public JsonObject waybill(String waybillId) {
        return waybills.waybill(waybillId);
    }

    /** Adds a truck ("牵引车" or "挂车") as the truck form would; returns its id. */
    public String addTruck(User driver, String type, String plate) {
        JsonObject truck = new JsonObject();
        truck.addProperty("truckId", Waybills.id());
        truck.addProperty("truckDriverId", driver.userId);
        truck.addProperty("truckType", type);
        truck.addProperty("truckPlateNumber", plate);
        truck.addProperty("truckCheckedStatus", 3);
        trucks.trucks.add(truck);
        return truck.get("truckId").getAsString();
    }

    User byMobile(String mobile, int userType) {
        for (User user : users.values()) {
            if (mobile != null && mobile.equals(user.userMobile) && user.userType == userType) {
                return user;
            }
        }
        return null;
    }

    /** A request as the handlers see it. */
    static class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonObject json;
        /** Multipart files by part name: the URL the server now serves them under. */
        Map<String, String> files = new HashMap<>();
        String token;
        String raw;
        User user;

        String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            if (form.containsKey(name)) {
                return form.get(name);
            }
            return json != null && json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }
    }

    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refused refuse(String msg) {
        return new Refused(2, msg);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (held != null) {
                held.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failStatus != 0) {
            exchange.sendResponseHeaders(failStatus, -1);
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
            byte[] file = files.get(path.substring(7));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Req req = parse(exchange);
            Object data = route(req);
            reply.put("code", 1);
            reply.put("msg", "成功");
            reply.put("data", data);
        } catch (Refused r) {
            reply.put("code", r.code);
            reply.put("msg", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("msg", String.valueOf(e));
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.method = exchange.getRequestMethod();
        req.path = exchange.getRequestURI().getPath();
        decodeInto(exchange.getRequestURI().getRawQuery(), req.query);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        req.raw = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/json") && body.length > 0 && req.raw.trim().startsWith("{")) {
            req.json = new JsonParser().parse(req.raw).getAsJsonObject();
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeInto(new String(body, StandardCharsets.UTF_8), req.form);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        }
        req.token = exchange.getRequestHeaders().getFirst("token");
        if (req.token != null && tokens.containsKey(req.token)) {
            req.user = users.get(tokens.get(req.token));
        }
        return req;
    }

    /** Keeps each uploaded part's bytes and serves them back under /files/. */
    private void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            String content = part.substring(split + 4, part.length() - 2);
            String id = UUID.randomUUID().toString().replace("-", "") + ".jpg";
            files.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
            req.files.put(name.group(1), url() + "/files/" + id);
        }
    }

    private static void decodeInto(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private Object route(Req req) {
        switch (req.path) {
            case "/api/register/code":
                return newCode("register", req.param("mobile"));
            case "/api/register":
                return register(req);
            case "/api/login":
                return login(req);
            case "/api/user/open/password/code":
                if (byMobile(req.param("mobile"), req.intParam("userType", 0)) == null) {
                    throw refuse("该手机号未注册");
                }
                return newCode("forget", req.param("mobile"));
            case "/api/user/open/modify/password":
                User forgot = byMobile(req.param("mobile"), req.intParam("userType", 0));
                if (forgot == null) {
                    throw refuse("该手机号未注册");
                }
                useCode("forget", req.param("mobile"), req.param("code"));
                forgot.userPassword = req.param("password");
                return null;
            default:
                loggedIn(req);
                for (Object result : new Object[]{waybills.route(req), trucks.route(req), fleet.route(req), dicts.route(req), people.route(req)}) {
                    if (result != UNHANDLED) {
                        return result;
                    }
                }
                return Accounts.route(this, req);
        }
    }

    /** One page of a list: {pages, list} for pageNum and pageSize. */
    static Map<String, Object> page(List<?> rows, Req req) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int num = Math.max(1, req.intParam("pageNum", 1));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pages", (rows.size() + size - 1) / size);
        page.put("list", rows.subList(Math.min(rows.size(), (num - 1) * size), Math.min(rows.size(), num * size)));
        return page;
    }

    /** The JSON body as it was sent (an array or an object). */
    com.google.gson.JsonElement body(Req req) {
        return new JsonParser().parse(req.raw);
    }

    private Req loggedIn(Req req) {
        if (req.user == null) {
            throw new Refused(103, "登录已失效，请重新登录");
        }
        return req;
    }

    Map<String, Object> newCode(String purpose, String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            throw refuse("请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + mobile, code);
        lastCode = code;
        // The code goes to the phone alone (lastCode() stands in for the SMS): the reply keeps it
        // from the app, and the call that uses the code checks it.
        return new LinkedHashMap<String, Object>();
    }

    /** Whether the token still names a logged-in user. */
    public boolean isLoggedIn(String token) {
        return tokens.containsKey(token);
    }

    /** The code sent last, as the user would read it from the SMS. */
    public String lastCode() {
        return lastCode;
    }

    void useCode(String purpose, String mobile, String code) {
        String expected = codes.get(purpose + ":" + mobile);
        if (expected == null || !expected.equals(code)) {
            throw refuse("验证码错误");
        }
        codes.remove(purpose + ":" + mobile);
    }

    private Object register(Req req) {
        JsonObject base = new JsonParser().parse(req.param("userBase")).getAsJsonObject();
        String mobile = base.get("userMobile").getAsString();
        int userType = req.intParam("userType", 0);
        useCode("register", mobile, req.param("verificationCode"));
        if (byMobile(mobile, userType) != null) {
            throw refuse("该手机号已注册");
        }
        addUser(mobile, base.get("userPassword").getAsString(), userType,
                base.has("identityType") ? base.get("identityType").getAsInt() : 1);
        return null;
    }

    private Object login(Req req) {
        User user = byMobile(req.param("userName"), req.intParam("userType", 0));
        if (user == null || !user.userPassword.equals(req.param("userPassword"))) {
            throw refuse("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.userId);
        return authUser(user, token);
    }

    Map<String, Object> authUser(User user, String token) {
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("userId", user.userId);
        auth.put("userName", user.userName);
        auth.put("userToken", token);
        auth.put("userType", user.userType);
        auth.put("identityType", user.identityType);
        return auth;
    }
}
