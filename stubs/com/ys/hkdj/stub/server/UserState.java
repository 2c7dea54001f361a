// Stand-in for the app's back end: one user's state in memory (profile, red bag in fen, 元宝,
// sign-in, tasks, box, unlocked episodes, withdrawals, the first-coming show) and the answer of each
// endpoint, computed from the request and that state. Daily counters start again when the clock
// passes midnight.
package com.ys.hkdj.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.LongSupplier;

public final class UserState {

    /** A refused call: answered with this non-zero code and message. */
    public static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final long[] SIGN_AWARDS = {10, 20, 30, 40, 50, 60, 100};
    static final int VIDEO_DAILY = 200, BOX_DAILY = 5, BOX_COOLDOWN = 300, TASK_VIDEO_COOLDOWN = 60;
    /** Doubling videos a claimed task reward allows (a task row's "times"). */
    static final int TASK_DOUBLES = 3;
    static final int CIRCLE_SECONDS = 30, CIRCLE_LAPS = 20, LAP_AWARD = 5, UNLOCK_ALL_AWARD = 200;
    static final long NEWCOMER_RED_BAG = 100, NEWCOMER_MONEY = 500, BIG_THRESHOLD = 2000, BIG_AMOUNT = 888;
    static final int MONEY_DAILY = 3;
    // Tasks: kind (type = family 2xx/3xx + kind), title, desc, gold (fen), target.
    static final Object[][] TASKS = {
            {43, "每日签到", "完成今日签到", 50L, 1},
            {44, "观看广告", "看广告领奖励", 100L, 5},
            {46, "看视频领红包", "每隔一段时间可看视频领奖励", 50L, 10},
            {48, "邀请好友", "邀请好友一起看剧", 500L, 1},
            {49, "开宝箱", "每日开启宝箱", 80L, 3},
            {50, "看短剧", "每日观看短剧", 60L, 3},
    };
    // Red-bag options (cash/list?model=game): subType, cash (yuan), once only, sign days, dramas, friends.
    static final int[][] RED_OPTIONS = {{101, 1, 1, 0, 0, 0}, {102, 5, 0, 3, 0, 0}, {103, 10, 0, 7, 5, 0}, {104, 30, 0, 7, 10, 1}};
    // 元宝 options (model=money): subType, cash (yuan), sign days to unlock, per-day count (-1 = no own limit).
    static final int[][] MONEY_OPTIONS = {{201, 1, 0, -1}, {202, 5, 0, 1}, {203, 10, 3, 1}, {204, 20, 7, 1}};
    static final String[] SURNAMES = {"王", "李", "张", "刘", "陈", "杨", "赵", "黄", "周", "吴"};

    /** Milliseconds now; tests may replace it to move through days. */
    public LongSupplier clock = System::currentTimeMillis;
    public int latestVersionCode = Integer.getInteger("stub.server.versionCode", 1);

    /** The user a WeChat sign-in gives (user/login). */
    public long userId = 10086;
    public String nickname = "微信用户", avatar = "https://example.com/avatar/10086.png", inviteCode = "HK10086";
    public boolean vip;

    /** The first-coming show of the game message: closed unless opened; user-id tails, drama id to channel prefixes. */
    public boolean firstComingOpen;
    public List<Integer> firstComingTails = List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
    public Map<String, List<String>> firstComingDramas = new LinkedHashMap<>();

    public long redBag, money;
    int signDay, signTotal, videosToday, taskVideos, boxesToday, dramasToday, lapsToday, recordId, deviceReports;
    long lastBoxAt, lastTaskVideoAt;
    LocalDate today, lastSign;
    Integer optionType;
    /** The newcomer red envelope was paid (game message's isAwardNewPeople). */
    public boolean newcomerTaken;
    boolean bigPaid;
    final long createdAt = System.currentTimeMillis();
    final Set<Integer> claimed = new HashSet<>();
    final Map<Long, TreeSet<Integer>> unlocked = new LinkedHashMap<>();
    final Set<Long> unlockPaid = new HashSet<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    final Random random = new Random();

    synchronized Object call(Function<StubServer.Req, Object> route, StubServer.Req req) {
        LocalDate now = date(clock.getAsLong());
        if (!now.equals(today)) {
            today = now;
            videosToday = taskVideos = boxesToday = dramasToday = lapsToday = 0;
            lastBoxAt = lastTaskVideoAt = 0;
            claimed.clear();
        }
        return route.apply(req);
    }

    // ---- sign-in and tasks ----

    Object signAward(StubServer.Req r) {
        if (today.equals(lastSign)) {
            return m("success", false, "isSuccess", false, "addRedBag", m("amount", 0, "curTotal", redBag, "status", false),
                    "reward", m("coin", 0, "totalCoin", redBag));
        }
        signDay = signDay() + 1;
        signTotal++;
        lastSign = today;
        long award = SIGN_AWARDS[signDay - 1];
        redBag += award;
        return m("success", true, "isSuccess", true, "addRedBag", m("amount", award, "curTotal", redBag, "status", true),
                "reward", m("coin", award, "totalCoin", redBag));
    }

    /** Days signed in the current run of seven: 0 once a day was missed or the seventh passed. */
    int signDay() {
        if (today.equals(lastSign)) return signDay;
        return today.minusDays(1).equals(lastSign) && signDay < 7 ? signDay : 0;
    }

    Object taskList(StubServer.Req r) {
        List<Object> pages = new ArrayList<>();
        int base = r.isB() ? 300 : 200;
        for (Object[] t : TASKS) {
            int kind = (Integer) t[0], target = (Integer) t[4];
            int done = progress(kind);
            String extra = "{\"userNum\":" + Math.min(done, target) + ",\"target\":" + target + "}";
            if (kind == 46) {
                extra = "{\"lastTime\":" + taskCooldown() + ",\"userNum\":" + done + (r.isB() ? ",\"showMoney\":100" : "")
                        + ",\"target\":" + target + "}";
            } else if (kind == 48) {
                extra = "";
            }
            pages.add(m("taskId", base + kind, "type", String.valueOf(base + kind), "title", t[1], "desc", t[2],
                    "gold", t[3], "state", taskState(kind), "extra", extra, "times", TASK_DOUBLES));
        }
        List<Long> conf = new ArrayList<>();
        for (long a : SIGN_AWARDS) conf.add(a);
        return m("signDetail", m("awardConf", conf, "isSignDaily", today.equals(lastSign), "day", signDay()),
                "homePageTask", m("homePage", pages));
    }

    int progress(int kind) {
        switch (kind) {
            case 43: return today.equals(lastSign) ? 1 : 0;
            case 44: return videosToday;
            case 46: return taskVideos;
            case 49: return boxesToday;
            case 50: return dramasToday;
            default: return 0;
        }
    }

    /** 0 to do, 1 claimable, 2 done; the countdown task is done once its videos are watched. */
    int taskState(int kind) {
        Object[] t = task(kind);
        boolean reached = kind != 48 && progress(kind) >= (Integer) t[4];
        if (kind == 46) return reached ? 2 : 0;
        return claimed.contains(kind) ? 2 : reached ? 1 : 0;
    }

    static Object[] task(int kind) {
        for (Object[] t : TASKS) if ((Integer) t[0] == kind) return t;
        return null;
    }

    int taskCooldown() {
        return lastTaskVideoAt == 0 ? 0 : (int) Math.max(0, lastTaskVideoAt / 1000 + TASK_VIDEO_COOLDOWN - clock.getAsLong() / 1000);
    }

    Object finishTask(StubServer.Req r) {
        int taskId = Integer.parseInt(r.params.get("taskId"));
        Object[] t = task(taskId % 100);
        if (t == null || taskId / 100 != (r.isB() ? 3 : 2)) throw new Refused(1101, "任务不存在");
        int kind = taskId % 100, state = taskState(kind);
        if (state == 2) throw new Refused(1102, "奖励已领取，请明天再来~");
        if (state == 0) throw new Refused(1103, "任务未完成");
        claimed.add(kind);
        long gold = (Long) t[3];
        redBag += gold;
        int left = 0;
        for (Object[] o : TASKS) if (taskState((Integer) o[0]) == 1) left++;
        return m("amount", gold, "curTotal", redBag, "status", true, "taskNum", left,
                "isSuccess", true, "coin", gold, "totalCoin", redBag);
    }

    // ---- rewarded videos, box, circle red bag ----

    Object lookVideo(StubServer.Req r) {
        int ecpm = Integer.parseInt(r.params.get("num"));
        String desc = r.params.getOrDefault("desc", "videos");
        if (ecpm < 0) throw new Refused(1001, "参数错误");
        if (videosToday >= VIDEO_DAILY) throw new Refused(1003, "视频播放频繁，请稍后再试");
        boolean box = "box".equals(desc), task = "task".equals(desc);
        if (box && boxesToday >= BOX_DAILY) throw new Refused(1004, "今日宝箱已开完，明天再来吧");
        if (box && boxCooldown() > 0) throw new Refused(1004, "宝箱冷却中，请稍后再试");
        if (task && taskState(46) == 2) throw new Refused(1104, "今日视频任务已完成");
        if (task && taskCooldown() > 0) throw new Refused(1005, "倒计时未结束，请稍后再试");
        int times = box ? 2 : 1;
        long red = r.isB() || !"false".equals(r.params.get("addRedBag")) ? times * clamp(ecpm / 20, 50) : 0;
        long mon = r.isB() && !"false".equals(r.params.get("addMoney")) ? times * clamp(ecpm / 10, 100) : 0;
        redBag += red;
        money += mon;
        videosToday++;
        recordId++;
        long now = clock.getAsLong();
        if (box) {
            boxesToday++;
            lastBoxAt = now;
        }
        if (task) {
            taskVideos++;
            lastTaskVideoAt = now;
        }
        Map<String, Object> model = m("id", recordId, "videoRecord", m("videoId", recordId), "videoConfig", m(),
                "boxDetail", boxDetail(),
                "redBagDetail", m("status", red > 0, "amount", red, "curTotal", redBag, "isSuccess", red > 0, "coin", red,
                        "totalCoin", redBag, "isShow", box, "rewardMoney", red, "rewardValue", r.isB() ? money : redBag),
                "moneyDetail", m("status", mon > 0, "amount", mon, "curTotal", money),
                "bigRedBagDetail", m("isShow", box && r.isB(), "rewardMoney", red, "rewardValue", redBag),
                "coinReward", m("amount", red, "balance", redBag), "moneyReward", m("amount", mon, "balance", money),
                "reward", m("success", true, "amount", red, "balance", redBag, "isCountdown", false, "seconds", 0),
                "data", m("isCoinsChanged", red > 0, "coins", redBag, "rewardCoins", red),
                "relcommodityMallResultModel", m("amount", red, "balance", redBag));
        model.put("circleRedBag", null);
        return model;
    }

    static long clamp(long v, long max) {
        return Math.max(1, Math.min(v, max));
    }

    int boxCooldown() {
        return lastBoxAt == 0 ? 0 : (int) Math.max(0, lastBoxAt / 1000 + BOX_COOLDOWN - clock.getAsLong() / 1000);
    }

    Map<String, Object> boxDetail() {
        return m("remainingCount", BOX_DAILY - boxesToday, "cooldownSeconds", boxCooldown());
    }

    Object circleReward(StubServer.Req r) {
        if (Integer.parseInt(r.params.get("type")) < 0) throw new Refused(1001, "参数错误");
        boolean pay = lapsToday < CIRCLE_LAPS;
        if (pay) {
            lapsToday++;
            redBag += LAP_AWARD;
        }
        return m("redBagTotal", redBag, "success", pay, "redBagIncrease", pay ? LAP_AWARD : 0, "isShow", lapsToday < CIRCLE_LAPS);
    }

    Object gameMessage(StubServer.Req r) {
        List<Integer> sets = new ArrayList<>();
        for (int[] o : RED_OPTIONS) sets.add(o[1]);
        Map<String, Object> msg = m("userAmount", redBag, "userMoney", money, "boxDetail", boxDetail(),
                "circleRedBag", m("isShow", lapsToday < CIRCLE_LAPS, "circleDetail", m("timeCircle", CIRCLE_SECONDS, "target", CIRCLE_LAPS)),
                "boxValueRange", List.of(1000, 2000), "unlockuVideoShowAward", List.of(1000, 2000), "adVideoNums", List.of(2, 4),
                "adUnlockVideoNum", 3, "channelCheck", List.of(), "videoNameMax", 5, "maxHistory", 100, "historyVideoMax", 100,
                "homeHistoryVideo", 100, "autoWithdrawBool", true, "autoSets", sets, "cashOpen", true,
                "isAwardNewPeople", newcomerTaken, "awardNewPeople", newcomerTaken, "userCreateTime", createdAt,
                "firstComingShow", m("isOpen", firstComingOpen, "condition", m("days", 3, "userTails", firstComingTails), "showMap", firstComingDramas),
                "redBagDecimalShow", m(), "delayHandSelect", 2);
        msg.put("optionType", optionType);
        msg.put("selectType", optionType);
        msg.put("selectedCash", null);
        return msg;
    }

    Object optionType(StubServer.Req r) {
        int type = Integer.parseInt(r.params.get("type"));
        if (type < 0) throw new Refused(1001, "参数错误");
        optionType = type;
        return m("optionType", type, "error", 0);
    }

    Object newcomer(StubServer.Req r) {
        boolean pay = !newcomerTaken;
        newcomerTaken = true;
        long red = pay ? NEWCOMER_RED_BAG : 0, mon = pay ? NEWCOMER_MONEY : 0;
        redBag += red;
        money += mon;
        Map<String, Object> moneyPart = m("amount", mon, "curTotal", money, "status", pay);
        return m("money", moneyPart, "moneyNum", moneyPart,
                "redBagNum", m("amount", red, "curTotal", redBag, "status", pay, "moneyNum", red, "totalCoin", redBag));
    }

    // ---- dramas ----

    /** The first episodes of every drama play free: they count as unlocked from the start. */
    static final int FREE_EPISODES = 3;

    Object searchVideo(StubServer.Req r) {
        long id = Long.parseLong(r.params.get("videoId"));
        boolean paid = unlockPaid.contains(id);
        TreeSet<Integer> list = new TreeSet<>(unlocked.getOrDefault(id, new TreeSet<>()));
        for (int i = 1; i <= FREE_EPISODES; i++) list.add(i);
        return m("list", new ArrayList<>(list),
                "unlockTaskDetails", m("allUnlockTaskAward", UNLOCK_ALL_AWARD, "state", paid ? 2 : 0, "coinReward", UNLOCK_ALL_AWARD));
    }

    Object unlockVideo(StubServer.Req r) {
        JsonObject body = r.json.getAsJsonObject();
        long id = body.get("videoId").getAsLong();
        TreeSet<Integer> sets = new TreeSet<>();
        for (JsonElement e : body.getAsJsonArray("sets")) sets.add(e.getAsInt());
        if (sets.isEmpty() || sets.first() < 1) throw new Refused(1001, "参数错误");
        TreeSet<Integer> have = unlocked.remove(id); // put back last: the newest drama ends the map
        if (have != null) sets.addAll(have);
        unlocked.put(id, sets);
        return m("success", true, "isSuccess", true);
    }

    /** Pays the all-episodes award once, when the player says every episode is unlocked. */
    Object unlockTaskReward(StubServer.Req r) {
        long id = Long.parseLong(r.params.get("videoId"));
        if (!unlocked.containsKey(id)) throw new Refused(1201, "请先解锁剧集");
        boolean pay = unlockPaid.add(id);
        long award = pay ? UNLOCK_ALL_AWARD : 0;
        redBag += award;
        return m("redBag", m("amount", award, "curTotal", redBag, "status", pay), "state", 2,
                "reward", m("success", pay, "amount", award, "balance", redBag));
    }

    Object reportVideo(StubServer.Req r) {
        dramasToday++;
        return m("count", dramasToday);
    }

    Object customVideos(StubServer.Req r) {
        List<String> ids = new ArrayList<>();
        for (Long id : unlocked.keySet()) ids.add(0, String.valueOf(id));
        return ids;
    }

    // ---- withdrawals ----

    Object cashList(StubServer.Req r) {
        if ("money".equals(r.params.get("model"))) {
            List<Object> list = new ArrayList<>();
            for (int[] o : MONEY_OPTIONS) {
                list.add(m("cash", o[1], "subType", o[0], "model", "money", "name", o[1] + "元", "index", list.size(),
                        "condition", m("status", signTotal >= o[2] ? 1 : 0, "remaining", remaining(o), "allServiceTime", -1)));
            }
            return m("money", money, "withdrawDailyTime", MONEY_DAILY, "todayLimit", countToday("money") >= MONEY_DAILY,
                    "moneyRate", 100, "weChatWithdrawList", list);
        }
        List<Object> list = new ArrayList<>();
        for (int[] o : RED_OPTIONS) {
            list.add(m("cash", o[1], "subType", o[0], "model", "game", "name", o[1] + "元", "title", o[1] + "元",
                    "index", list.size(), "submit", o[2] == 1 && withdrawn(o[0]),
                    "condition", m("isNew", o[2] == 1, "isReady", o[3] + o[4] + o[5] == 0, "beforeNeed", List.of(),
                            "days", o[3], "checkInDay", o[3], "sign", o[3], "videos", o[4], "shortDramaDaily", o[4],
                            "video", o[4], "friends", o[5], "checkInCondition", o[5], "friendNum", o[5])));
        }
        return m("redBag", redBag, "redBagRate", 100, "todayLimit", countToday("game") >= 1,
                "cashLimit", m("checkInDay", signTotal, "userVideo", dramasToday, "userFriendNum", 0,
                        "checkInCondition", signDay(), "shortDramaDaily", dramasToday),
                "weChatWithdrawList", list);
    }

    int remaining(int[] o) {
        if (o[3] < 0) return -1;
        int n = 0;
        for (Map<String, Object> w : withdrawals) if (today.equals(w.get("date")) && w.get("subType").equals(o[0])) n++;
        return Math.max(0, o[3] - n);
    }

    int countToday(String model) {
        int n = 0;
        for (Map<String, Object> w : withdrawals) if (today.equals(w.get("date")) && model.equals(w.get("model"))) n++;
        return n;
    }

    boolean withdrawn(int subType) {
        for (Map<String, Object> w : withdrawals) if (w.get("subType").equals(subType)) return true;
        return false;
    }

    /** mall/game: the subType tells a red-bag (1xx) from a 元宝 (2xx) withdrawal. */
    Object withdraw(StubServer.Req r) {
        int subType = Integer.parseInt(r.params.get("subType"));
        int[] red = find(RED_OPTIONS, subType), mon = find(MONEY_OPTIONS, subType);
        if (red == null && mon == null) throw new Refused(4004, "提现档位不存在");
        long fen = (red != null ? red[1] : mon[1]) * 100L;
        if (red != null) {
            if (redBag < fen) throw new Refused(4001, "红包余额不足");
            if (red[2] == 1 && withdrawn(subType)) throw new Refused(4003, "该档位仅可提现一次");
            if (signTotal < red[3] || dramasToday < red[4] || red[5] > 0) throw new Refused(4005, "未满足提现条件");
            if (countToday("game") >= 1) throw new Refused(4002, "今日提现次数已用完，请明天再来");
            redBag -= fen;
        } else {
            if (money < fen) throw new Refused(4001, "元宝余额不足");
            if (signTotal < mon[2]) throw new Refused(4005, "未满足提现条件");
            if (countToday("money") >= MONEY_DAILY || remaining(mon) == 0) throw new Refused(4002, "今日提现次数已用完，请明天再来");
            money -= fen;
        }
        withdrawals.add(0, m("subType", subType, "model", red != null ? "game" : "money", "cash", fen,
                "time", clock.getAsLong(), "date", today, "status", "已到账"));
        return m("amount", fen, "cash", fen, "balance", money, "coins", redBag);
    }

    static int[] find(int[][] options, int subType) {
        for (int[] o : options) if (o[0] == subType) return o;
        return null;
    }

    Object history(StubServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> w : withdrawals) {
            Map<String, Object> item = new LinkedHashMap<>(w);
            item.remove("date");
            item.put("title", "game".equals(w.get("model")) ? "红包提现" : "元宝提现");
            list.add(item);
        }
        return m("list", list);
    }

    /** A few entries from the latest withdrawals, topped up with generated names; cash in yuan. */
    Object barrage(StubServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> w : withdrawals) {
            if (list.size() == 2) break;
            list.add(m("cash", (Long) w.get("cash") / 100, "cashName", "微信提现", "avatar", "", "name", "我"));
        }
        while (list.size() < 5) {
            int[] o = RED_OPTIONS[random.nextInt(RED_OPTIONS.length)];
            list.add(m("cash", o[1], "cashName", "微信提现", "avatar", "",
                    "name", SURNAMES[random.nextInt(SURNAMES.length)] + "**" + random.nextInt(10)));
        }
        return m("list", list);
    }

    Object bigCheck(StubServer.Req r) {
        boolean exists = !bigPaid && money >= BIG_THRESHOLD;
        return m("exists", exists, "money", BIG_AMOUNT, "isSuccess", exists, "isPassed", exists, "max", money >= BIG_THRESHOLD);
    }

    Object bigReward(StubServer.Req r) {
        boolean pay = !bigPaid && money >= BIG_THRESHOLD;
        if (pay) {
            bigPaid = true;
            money += BIG_AMOUNT;
        }
        return m("moneyAdd", pay, "moneyIncrease", pay ? BIG_AMOUNT : 0, "moneyTotal", money, "isRedbagNotReceive", pay);
    }

    Object mallTips(StubServer.Req r) {
        boolean done = countToday("game") >= 1;
        Integer best = null;
        for (int[] o : RED_OPTIONS) {
            if (!done && redBag >= o[1] * 100L && signTotal >= o[3] && dramasToday >= o[4] && o[5] == 0
                    && !(o[2] == 1 && withdrawn(o[0]))) best = o[0];
        }
        boolean can = best != null;
        Map<String, Object> trips = m("autoWithdrawBool", true, "canTrips", can, "type", 2, "withdrawDaily", done);
        trips.put("subtype", best);
        Map<String, Object> data = m("open", can, "type", 0, "show", can, "popup", can);
        data.put("id", best);
        data.put("content", can ? "可提现" + find(RED_OPTIONS, best)[1] + "元" : null);
        return m("trips", trips, "data", data);
    }

    // ---- sign-in, version and device report ----

    Object login(StubServer.Req r) {
        String code = r.params.get("code");
        if (code == null || code.isBlank()) throw new Refused(1301, "微信授权失败，请重新登录");
        return m("id", userId, "nickname", nickname, "avatar", avatar, "inviteCode", inviteCode, "vip", vip);
    }

    Object version(StubServer.Req r) {
        String mine = r.params.getOrDefault("versionCode", r.headers.get("versioncode"));
        boolean hasNew = mine != null && Integer.parseInt(mine) < latestVersionCode;
        return m("hasNew", hasNew, "versionCode", latestVersionCode, "versionName", "1.0." + latestVersionCode,
                "force", false, "url", "", "content", hasNew ? "发现新版本" : "");
    }

    Object reportDevice(StubServer.Req r) {
        String id = r.params.get("deviceId");
        if (id == null || id.isEmpty()) throw new Refused(1001, "参数错误");
        deviceReports++;
        return m("deviceId", id, "amount", Integer.parseInt(r.params.getOrDefault("amount", "0")),
                "level", Integer.parseInt(r.params.getOrDefault("level", "0")), "reports", deviceReports);
    }

    static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
