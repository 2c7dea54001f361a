// Stand-in for the app's back end: a small HTTP server (JDK HttpServer + Gson) on 127.0.0.1 that
// answers the TaskApi paths, the GameApi paths under "versionB/", ad/lookVideo, app/version,
// report/device and user/login below /api/, each as {"code":0,"message":"ok","result":...}
// computed by UserState.
package com.ys.hkdj.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public final class StubServer {

    /** One call: family "A" (TaskApi paths) or "B" (versionB/ paths), query/form params, JSON body, headers. */
    public static final class Req {
        public final String family;
        public final Map<String, String> params;
        public final JsonElement json;
        public final Map<String, String> headers;

        Req(String family, Map<String, String> params, JsonElement json, Map<String, String> headers) {
            this.family = family;
            this.params = params;
            this.json = json;
            this.headers = headers;
        }

        public boolean isB() {
            return "B".equals(family);
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The user's state; tests may read it or move its clock. */
    public final UserState state = new UserState();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        UserState s = state;
        routes.put("sign/award", s::signAward);
        routes.put("task/getHomePageTask", s::taskList);
        routes.put("task/finish/daily", s::finishTask);
        routes.put("ad/lookVideo", s::lookVideo);
        routes.put("game/message", s::gameMessage);
        routes.put("game/circleRedBag/reward", s::circleReward);
        routes.put("game/option/type", s::optionType);
        routes.put("game/newcomerRedEnvelope", s::newcomer);
        routes.put("game/search/video", s::searchVideo);
        routes.put("game/unlock/video/reward", s::unlockVideo);
        routes.put("game/unlock/task/reward", s::unlockTaskReward);
        routes.put("game/report/video", s::reportVideo);
        routes.put("game/barrage", s::barrage);
        routes.put("game/money/withdraw/reward", s::bigCheck);
        routes.put("game/money/big/reward", s::bigReward);
        routes.put("mall/game/cash/list", s::cashList);
        routes.put("mall/game", s::withdraw);
        routes.put("mall/game/new/history", s::history);
        routes.put("mall/trips", s::mallTips);
        routes.put("app/custom/video", s::customVideos);
        routes.put("app/version", s::version);
        routes.put("report/device", s::reportDevice);
        routes.put("user/login", s::login);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    /** Starts listening on 127.0.0.1:port; port 0 picks a free one. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit clients resolve their paths against. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            String family = "A";
            if (path.startsWith("versionB/")) {
                family = "B";
                path = path.substring("versionB/".length());
            }
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonElement json = null;
            if (type.contains("json") && !body.isEmpty()) {
                json = JsonParser.parseString(body);
            } else if (type.contains("form")) {
                params.putAll(parse(body));
            }
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            Function<Req, Object> route = routes.get(path);
            if (route == null) {
                status = 404;
                throw new UserState.Refused(404, "接口不存在：" + path);
            }
            Object result = state.call(route, new Req(family, params, json, headers));
            answer.put("code", 0);
            answer.put("message", "ok");
            answer.put("result", result);
        } catch (UserState.Refused e) {
            answer.put("code", e.code);
            answer.put("message", e.getMessage());
            answer.put("result", null);
        } catch (RuntimeException e) {
            answer.put("code", 1001);
            answer.put("message", "参数错误");
            answer.put("result", null);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the server by itself: port from args[0], 8080 by default. */
    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.baseUrl());
    }
}
