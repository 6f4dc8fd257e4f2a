/*
 * Keeps every seed table as a mutable in-memory list and answers the model and module requests
 * that register wires to the server. Each handler resolves its form from the seed by formId, then
 * reads or changes those shared lists. Reads go through view, which copies a record and fills in
 * its joins from other tables or dicts. Writes go through save or takeOrder, which change the
 * stored map in place: they check the owner and the allowed prior status, then apply the onNew
 * defaults and the set templates, whose variables vars resolves. Every record outside the user
 * table is given a license on load, and byLicense scans all other tables for it, so details, saves
 * and deletes all reach a record through that license.
 */
package stubserver;

import static stubserver.FreightServer.ok;
import static stubserver.FreightServer.refuse;
import static stubserver.FreightServer.rows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the in-memory store and the platform's form engine keyed by
 * formId (model/doSearchByForm, doSearchDetails, loadEntity, doUpsert, doSearchByEntity,
 * initFormSelect, doDelete, doDeleteEntity; module/doSearch).
 *
 * A record is a map of entities named as the list screens read them ("Waybill", "Route", ...)
 * plus its "license". Lists hand records out as they are, with the joins of seed.json's "joins"
 * filled in; a detail hands out "bean" (the same entities, first letter lower-case, as the edit
 * screens read and send back) and "data" (all entity fields flattened). A form (seed.json
 * "forms") names its table and, where it applies, the owner field, fixed filters, the status an
 * action moves a waybill to and the statuses it may move from, the template of a new entity and
 * the defaults of a new record.
 */
@SuppressWarnings("unchecked")
final class Store {
    private static final Set<String> RESERVED = new HashSet<>(Arrays.asList("formId", "start", "length",
            "search", "draw", "isLcf", "dataLicense", "json", "inputNames", "operatekey"));

    final FreightServer srv;
    final Map<String, Object> seed;
    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> lastUpsert = new HashMap<>();
    private long seq = 90000;

    Store(FreightServer srv, Map<String, Object> seed) {
        this.srv = srv;
        this.seed = seed;
        Json.map(seed.get("tables")).forEach((k, v) -> tables.put(k, (List<Map<String, Object>>) (List<?>) Json.list(v)));
        tables.put("user", (List<Map<String, Object>>) (List<?>) Json.list(seed.get("users")));
        for (List<Map<String, Object>> t : tables.values()) {
            for (Map<String, Object> r : t) {
                if (!r.containsKey("license") && t != tables.get("user")) r.put("license", license());
            }
        }
    }

    void register(FreightServer s) {
        s.on("model/doSearchByForm", this::search);
        s.on("model/doSearchDetails", this::details);
        s.on("model/loadEntity", this::loadEntity);
        s.on("model/doUpsert", this::upsert);
        s.on("model/doSearchByEntity", this::byEntity);
        s.on("model/initFormSelect", this::initFormSelect);
        s.on("model/doDelete", this::delete);
        s.on("model/doDeleteEntity", this::deleteEntity);
        s.on("module/doSearch", this::moduleSearch);
    }

    // ---------------------------------------------------------------- store basics

    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized long next() {
        return ++seq;
    }

    String license() {
        return Long.toHexString(System.nanoTime() & 0xffffffffL) + next();
    }

    /** "GXY20240101" + sequence: the platform's readable codes. */
    String code(String prefix) {
        return prefix + Json.today().replace("-", "") + next();
    }

    Map<String, Object> byLicense(String license) {
        if (license == null || license.isEmpty()) return null;
        for (Map.Entry<String, List<Map<String, Object>>> t : tables.entrySet()) {
            if (t.getKey().equals("user")) continue;
            for (Map<String, Object> r : t.getValue()) if (license.equals(r.get("license"))) return r;
        }
        return null;
    }

    String tableOf(Map<String, Object> rec) {
        for (Map.Entry<String, List<Map<String, Object>>> t : tables.entrySet()) {
            for (Map<String, Object> r : t.getValue()) if (r == rec) return t.getKey();
        }
        return null;
    }

    /** First row of a table whose value at path equals value. */
    Map<String, Object> find(String table, String path, Object value) {
        for (Map<String, Object> r : table(table)) if (Json.str(Json.get(r, path)).equals(Json.str(value))) return r;
        return null;
    }

    List<Map<String, Object>> findAll(String table, String path, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) if (Json.str(Json.get(r, path)).equals(Json.str(value))) out.add(r);
        return out;
    }

    Map<String, Object> form(Req r) {
        Map<String, Object> f = Json.map(Json.map(seed.get("forms")).get(r.p("formId")));
        if (f.isEmpty()) throw refuse(-1, "表单不存在：" + r.p("formId"));
        return f;
    }

    /** A record as lists and details show it: a copy with the table's joins filled in. */
    Map<String, Object> view(String table, Map<String, Object> rec) {
        Map<String, Object> v = Json.copy(rec);
        for (Object o : Json.list(Json.map(seed.get("joins")).get(table))) {
            Map<String, Object> j = Json.map(o);
            Object key = Json.get(v, (String) j.get("from"));
            Object value;
            if (j.containsKey("dict")) {
                value = Json.map(Json.map(seed.get("dicts")).get(j.get("dict"))).get(Json.str(key));
            } else {
                Map<String, Object> row = find((String) j.get("table"), (String) j.get("match"), key);
                value = row == null ? null : j.containsKey("pick") ? Json.copy(Json.get(row, (String) j.get("pick"))) : Json.copy(row);
                if (value instanceof Map && j.containsKey("fields")) {
                    Map<String, Object> keep = new LinkedHashMap<>();
                    for (Object f : Json.list(j.get("fields"))) keep.put((String) f, ((Map<String, Object>) value).get(f));
                    value = keep;
                }
            }
            if (value != null) Json.set(v, (String) j.get("to"), value);
        }
        return v;
    }

    /** All entity fields in one map; the first entity holding a field wins. */
    static Map<String, Object> flat(Map<String, Object> rec) {
        Map<String, Object> out = new LinkedHashMap<>();
        rec.forEach((k, v) -> {
            if (v instanceof Map) ((Map<String, Object>) v).forEach(out::putIfAbsent);
        });
        rec.forEach((k, v) -> {
            if (!(v instanceof Map) && !(v instanceof List)) out.putIfAbsent(k, v);
        });
        return out;
    }

    /** Entities as edit screens read them: first letter lower-case. */
    static Map<String, Object> bean(Map<String, Object> view) {
        Map<String, Object> b = new LinkedHashMap<>();
        view.forEach((k, v) -> b.put(k.equals("license") ? k : Json.decap(k), v));
        return b;
    }

    /** Template variables: user.*, src.* (the source record), rec.*, now, today, seq, code:PREFIX. */
    Function<String, Object> vars(Map<String, Object> user, Map<String, Object> src, Map<String, Object> rec) {
        return expr -> {
            if (expr.equals("now")) return Json.now();
            if (expr.equals("today")) return Json.today();
            if (expr.equals("seq")) return (int) next();
            if (expr.startsWith("code:")) return code(expr.substring(5));
            String root = expr.contains(".") ? expr.substring(0, expr.indexOf('.')) : expr;
            String rest = expr.contains(".") ? expr.substring(expr.indexOf('.') + 1) : "";
            Map<String, Object> base = root.equals("user") ? user : root.equals("src") ? src : root.equals("rec") ? rec : null;
            if (base == null) return null;
            return Json.copy(rest.isEmpty() ? base : Json.get(base, rest));
        };
    }

    // ---------------------------------------------------------------- model/doSearchByForm

    Object search(Req r) {
        Map<String, Object> f = form(r);
        String table = (String) f.get("table");
        List<Map<String, Object>> hits = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> rec : table(table)) {
            Map<String, Object> v = view(table, rec);
            if (!fixed(v, f, r)) continue;
            total++;
            if (!matches(table.equals("payee") ? otherParty(v, f, r) : v, r)) continue;
            if (f.containsKey("keep")) v.keySet().retainAll(Json.list(f.get("keep")));
            hits.add(v);
        }
        Map<String, Object> out = rows(FreightServer.page(hits, r), hits.size());
        out.put("recordsTotal", total);
        return out;
    }

    /** The form's own filters: owner and fixed values ("path!" means "not one of"). */
    boolean fixed(Map<String, Object> v, Map<String, Object> f, Req r) {
        if (f.containsKey("owner") && Json.integer(Json.get(v, (String) f.get("owner"))) != r.userId()) return false;
        for (Map.Entry<String, Object> w : Json.map(f.get("where")).entrySet()) {
            boolean not = w.getKey().endsWith("!");
            String path = not ? w.getKey().substring(0, w.getKey().length() - 1) : w.getKey();
            boolean in = Json.list(w.getValue()).stream().anyMatch(x -> Json.str(x).equals(Json.str(Json.get(v, path))));
            if (in == not) return false;
        }
        return true;
    }

    /** The screen's filters: each field the row holds must equal one of the values sent. */
    static boolean matches(Map<String, Object> v, Req r) {
        for (Map.Entry<String, List<String>> p : r.params.entrySet()) {
            if (RESERVED.contains(p.getKey())) continue;
            List<String> wanted = new ArrayList<>();
            p.getValue().forEach(x -> {
                if (x != null && !x.isEmpty()) wanted.add(x);
            });
            if (wanted.isEmpty()) continue;
            Object have = field(v, p.getKey());
            if (have != null && !wanted.contains(Json.str(have))) return false;
        }
        String text = r.p("search").trim();
        return text.isEmpty() || contains(v, text);
    }

    /** The fleet lists (CaptainListActivity) match userName with the other party's name or phone, as each row shows them. */
    static Map<String, Object> otherParty(Map<String, Object> v, Map<String, Object> f, Req r) {
        Map<String, Object> other = Json.map(v.get(Json.str(f.get("owner")).startsWith("Carrier1.") ? "Carrier2" : "Carrier1")), m = new LinkedHashMap<>(v);
        m.put("userName", r.p("userName").equals(other.get("tel")) ? other.get("tel") : other.get("userName"));
        return m;
    }

    static Object field(Map<String, Object> v, String name) {
        if (v.containsKey(name) && !(v.get(name) instanceof Map)) return v.get(name);
        for (Object e : v.values()) if (e instanceof Map && ((Map<String, Object>) e).containsKey(name)) return ((Map<String, Object>) e).get(name);
        return null;
    }

    static boolean contains(Object o, String text) {
        if (o instanceof Map) return ((Map<String, Object>) o).values().stream().anyMatch(x -> contains(x, text));
        return o instanceof String && ((String) o).contains(text);
    }

    // ---------------------------------------------------------------- model/doSearchDetails

    Object details(Req r) {
        Map<String, Object> f = form(r);
        Map<String, Object> rec = byLicense(r.p("dataLicense"));
        if (rec == null) throw refuse(-1, "数据不存在或已删除");
        String table = tableOf(rec);
        Map<String, Object> v = view(table, rec);
        if (f.containsKey("owner") && table.equals(f.get("table")) && Json.integer(Json.get(v, (String) f.get("owner"))) != r.userId()) {
            throw refuse(-1, "无权查看该数据");
        }
        if ("takeOrder".equals(f.get("kind"))) {
            Function<String, Object> vars = vars(r.user, v, null);
            Map<String, Object> b = Json.map(Json.fill(template(f), vars));
            b.put("srcLicense", rec.get("license"));
            Map<String, Object> data = flat(v);
            data.putAll(Json.map(Json.fill(f.get("data"), vars)));
            return ok(Json.of("bean", b, "data", data));
        }
        Map<String, Object> data = flat(v);
        if (f.containsKey("status")) data.put("billStatus", f.get("status"));
        return ok(Json.of("bean", bean(v), "data", data));
    }

    Object template(Map<String, Object> f) {
        return Json.map(seed.get("templates")).get(f.get("tmpl"));
    }

    // ---------------------------------------------------------------- model/loadEntity

    Object loadEntity(Req r) {
        Map<String, Object> f = form(r);
        Object t = template(f);
        if (t == null) throw refuse(-1, "表单没有模板：" + r.p("formId"));
        return ok(Json.fill(t, vars(r.user, null, null)));
    }

    // ---------------------------------------------------------------- model/initFormSelect

    /** Each field's options as the app reads them (app.freight.CheckBeanConverter): one {value: name} map each. */
    Object initFormSelect(Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> sel = Json.map(Json.map(seed.get("selects")).get(r.p("formId")));
        sel.forEach((field, spec) -> {
            List<Object> opts = new ArrayList<>();
            if (spec instanceof List) {
                for (Object o : Json.list(spec)) opts.add(Json.of(Json.str(Json.map(o).get("value")), Json.map(o).get("name")));
                out.put(field, opts);
                return;
            }
            Map<String, Object> s = Json.map(spec);
            for (Map<String, Object> row : table((String) s.get("table"))) {
                if (s.containsKey("owner") && Json.integer(Json.get(row, (String) s.get("owner"))) != r.userId()) continue;
                opts.add(Json.of(Json.str(Json.get(row, (String) s.get("value"))), Json.get(row, (String) s.get("name"))));
            }
            out.put(field, opts);
        });
        return ok(out);
    }

    // ---------------------------------------------------------------- model/doSearchByEntity

    /** Finds the stored entity whose inputNames fields equal the sent ones (a truck by plate, ...). */
    Object byEntity(Req r) {
        Map<String, Object> probe = r.json("json");
        List<String> names = new ArrayList<>();
        for (String n : r.p("inputNames").split(",")) if (!n.trim().isEmpty()) names.add(n.trim());
        if (names.isEmpty()) throw refuse(-1, "缺少查询字段");
        List<Map<String, Object>> candidates = new ArrayList<>();
        for (Map<String, Object> u : table("user")) for (String k : new String[]{"identity", "driver"}) candidates.add(Json.map(u.get(k)));
        for (Map.Entry<String, List<Map<String, Object>>> t : tables.entrySet()) {
            if (t.getKey().equals("user")) continue;
            for (Map<String, Object> rec : t.getValue()) {
                rec.values().forEach(e -> {
                    if (e instanceof Map) candidates.add((Map<String, Object>) e);
                });
            }
        }
        Map<String, Object> best = null;
        int bestScore = -1;
        for (Map<String, Object> e : candidates) {
            boolean all = true;
            for (String n : names) {
                String want = Json.str(probe.get(n));
                all &= !want.isEmpty() && want.equals(Json.str(e.get(n)));
            }
            int score = (int) probe.keySet().stream().filter(e::containsKey).count();
            if (all && score > bestScore) {
                best = e;
                bestScore = score;
            }
        }
        return best != null ? ok(Json.copy(best)) : ok(new LinkedHashMap<>(), "未查询到数据");
    }

    // ---------------------------------------------------------------- model/doUpsert

    Object upsert(Req r) {
        Map<String, Object> f = form(r);
        Map<String, Object> json = r.json("json");
        if (json.isEmpty()) throw refuse(-1, "提交内容为空");
        lastUpsert.put(r.i("formId"), Json.copy(json));
        String kind = (String) f.getOrDefault("kind", "");
        switch (kind) {
            case "takeOrder":
                return takeOrder(r, f, json);
            case "profile":
                return srv.accounts.saveProfile(r, f, json);
            case "bankcard":
                return srv.wallet.saveCard(r, json);
            case "withdraw":
                return srv.wallet.withdraw(r, json);
            case "consume":
                return srv.wallet.consumeAtStation(r, json);
            case "payee":
                return srv.services.bindPayee(r, json);
            default:
                return ok(flat(save(r, f, json)), "保存成功");
        }
    }

    /** Stores a bean: into the record its license names, the record its key field names, or a new one. */
    Map<String, Object> save(Req r, Map<String, Object> f, Map<String, Object> json) {
        String table = (String) f.get("table");
        String statusPath = (String) f.getOrDefault("statusPath", "Waybill.billStatus");
        Map<String, Object> found = byLicense(Json.str(json.get("license")));
        if (found == null && f.containsKey("key")) {
            String key = (String) f.get("key");
            Object id = Json.get(capitalised(json), key);
            if (Json.integer(id) != 0) found = find(table, key, id);
        }
        boolean created = found == null;
        Map<String, Object> rec = created ? new LinkedHashMap<>() : found;
        if (created) {
            rec.put("license", license());
        } else {
            if (f.containsKey("owner") && table.equals(tableOf(rec))
                    && Json.integer(Json.get(rec, (String) f.get("owner"))) != r.userId()) {
                throw refuse(-1, "无权修改该数据");
            }
            List<Object> from = Json.list(f.get("from"));
            if (!from.isEmpty() && from.stream().noneMatch(x -> Json.str(x).equals(Json.str(Json.get(rec, statusPath))))) {
                throw refuse(-1, "当前状态不能进行此操作，请刷新后重试");
            }
        }
        for (Map.Entry<String, Object> e : json.entrySet()) {
            if (e.getKey().equals("license") || e.getKey().equals("srcLicense")) continue;
            String k = Json.cap(e.getKey());
            if (e.getValue() instanceof Map && rec.get(k) instanceof Map) ((Map<String, Object>) rec.get(k)).putAll((Map<String, Object>) e.getValue());
            else rec.put(k, Json.copy(e.getValue()));
        }
        if (f.containsKey("status")) Json.set(rec, statusPath, f.get("status"));
        if (r.i("formId") == 1020951 || r.i("formId") == 3050931) Services.settle(Json.map(rec.get("Waybill")), table.equals("gytWaybill"));   // the unload
        Function<String, Object> vars = vars(r.user, null, rec);
        if (created) defaults(rec, Json.map(f.get("onNew")), vars);
        Json.map(f.get("set")).forEach((path, t) -> Json.set(rec, path, Json.fill(t, vars)));
        if (created) table(table).add(0, rec);
        return rec;
    }

    private static Map<String, Object> capitalised(Map<String, Object> json) {
        Map<String, Object> m = new LinkedHashMap<>();
        json.forEach((k, v) -> m.put(Json.cap(k), v));
        return m;
    }

    /** Sets each path only where the record has no value yet (null, "" or 0). */
    static void defaults(Map<String, Object> rec, Map<String, Object> onNew, Function<String, Object> vars) {
        onNew.forEach((path, t) -> {
            Object have = Json.get(rec, path);
            if (have == null || Json.str(have).isEmpty() || (have instanceof Number && Json.num(have) == 0)) {
                Json.set(rec, path, Json.fill(t, vars));
            }
        });
    }

    /** Taking a plan (1021122, 3051021): a new waybill built from the plan and the sent bean. */
    private Object takeOrder(Req r, Map<String, Object> f, Map<String, Object> json) {
        Map<String, Object> plan = byLicense(Json.str(json.get("srcLicense")));
        if (plan == null) throw refuse(-1, "计划不存在或已下架");
        Map<String, Object> waybill = Json.map(json.get("waybill"));
        double nums = Json.num(waybill.get("preloadNums"));
        Map<String, Object> stock = Json.map(f.get("stock"));
        String left = (String) stock.get("left"), sent = (String) stock.get("sent");
        double remaining = left != null ? Json.num(Json.get(plan, left))
                : Json.num(Json.get(plan, (String) stock.get("total"))) - Json.num(Json.get(plan, sent));
        if (Json.integer(Json.get(r.user, "identity.signStatus")) != 1) throw refuse(-1, "请先完成实名认证");
        if (Json.str(waybill.get("truckCode")).isEmpty()) throw refuse(-1, "请选择车辆");
        Map<String, Object> truck = find("truck", "Truck.truckId", waybill.get("billTruck"));
        if (truck == null || Json.integer(Json.get(truck, "Truck.carrierId")) != r.userId()) throw refuse(-1, "车辆不存在或不属于当前司机");
        if (nums <= 0) throw refuse(-1, "请输入配送量");
        if (nums > remaining) throw refuse(-1, "计划余量不足，当前可配" + Json.str(Json.round(remaining)));
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("license", license());
        rec.put("Waybill", Json.copy(waybill));
        for (Object e : Json.list(f.get("copy"))) {
            if (plan.containsKey(e)) rec.put((String) e, Json.copy(plan.get(e)));
        }
        json.forEach((k, v) -> {
            if (v instanceof Map && !k.equals("waybill")) rec.put(Json.cap(k), Json.copy(v));
        });
        defaults(rec, Json.map(f.get("onNew")), vars(r.user, plan, rec));
        if (left != null) Json.set(plan, left, Json.round(remaining - nums));
        Json.set(plan, sent, Json.round(Json.num(Json.get(plan, sent)) + nums));
        table((String) f.get("creates")).add(0, rec);
        return ok(flat(rec), "接单成功");
    }

    // ---------------------------------------------------------------- deletes

    /** doDelete (names, dataLicense): removes the record. */
    Object delete(Req r) {
        Map<String, Object> rec = byLicense(r.p("dataLicense"));
        if (rec == null) throw refuse(-1, "数据不存在或已删除");
        String owner = Json.str(Json.get(rec, r.p("names") + ".carrierId"));
        if (!owner.isEmpty() && Json.integer(owner) != r.userId()) throw refuse(-1, "无权删除该数据");
        table(tableOf(rec)).remove(rec);
        return ok(null, "删除成功");
    }

    /** doDeleteEntity (formId 1010250, carrierId, infoId): drops a driver's truck binding. */
    Object deleteEntity(Req r) {
        if (r.i("carrierId") != r.userId()) throw refuse(-1, "无权删除该数据");
        Map<String, Object> rec = find("truck", "CarrierInfo.infoId", r.p("infoId"));
        if (rec == null) throw refuse(-1, "数据不存在或已删除");
        table("truck").remove(rec);
        return ok(null, "删除成功");
    }

    // ---------------------------------------------------------------- module/doSearch

    /** app/module/doSearch (operatekey app_driver_list): the drivers of the user's fleet. */
    Object moduleSearch(Req r) {
        if (!r.p("operatekey").equals("app_driver_list")) throw refuse(-1, "未知查询：" + r.p("operatekey"));
        List<Object> drivers = new ArrayList<>();
        for (Map<String, Object> p : findAll("payee", "Carrier2.carrierId", r.userId())) {
            Map<String, Object> u = srv.accounts.byId(Json.integer(Json.get(p, "Carrier1.carrierId")));
            if (u == null) continue;
            Map<String, Object> d = Json.map(u.get("driver"));
            drivers.add(Json.of("Driver", Json.of("driverNum", d.get("driverNum"), "driverStartDate", d.get("driverStartDate"),
                            "driverEndDate", d.get("driverEndDate"), "driverIssueDate", d.get("driverStartDate"),
                            "driverIssueOrganization", d.get("driverIssueOrganization")),
                    "GroupDriver", Json.of("driverName", Json.get(u, "identity.realname"), "driverTel", u.get("tel"), "carrierId", u.get("carrierId")),
                    "Binding", Json.of("driverBindingType", "车队长代收", "truckPlateNum", Json.get(p, "PayeeContract.truckPlateNum")),
                    "Logistics", Json.of("logisticsName", Json.get(r.user, "identity.realname") + "车队")));
        }
        return ok(FreightServer.page(drivers, r));
    }
}
