package stubserver;

import static stubserver.FreightServer.fail;
import static stubserver.FreightServer.ok;
import static stubserver.FreightServer.refuse;
import static stubserver.FreightServer.rows;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in: the endpoints around the forms. Uploads (the file is kept and
 * served back) and OCR (a plain stand-in: it reads "field=value" pairs from the uploaded file's
 * name, and nothing else), locations and tracks, load/unload sign-in, waybill and truck actions,
 * car owners, fleet (payee) bindings, messages and push, notices, invoices, the app version and
 * its download, generated contract PDFs, and the comments API.
 */
final class Services {
    private static final Pattern OCR_FIELD = Pattern.compile("([A-Za-z]+)=([^,;&_.]+)");
    private static final String[] MSG_TYPES = {"", "CARRIER_WAYBILL_INCOME", "CARRIER_WAYBILL_WITHDRAWAL", "CARRIER_LNG_RECHARGE", "CARRIER_LNG_CONSUME"};

    private final FreightServer srv;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> locations = new ArrayList<>();

    Services(FreightServer srv) {
        this.srv = srv;
    }

    void register(FreightServer s) {
        for (String p : new String[]{"file/upload", "upload", "file/uploadFile"}) s.on(p, r -> upload(r, false));
        for (String p : new String[]{"file/uploadOcr", "file/ocr", "ocr/upload", "uploadOcr"}) s.on(p, r -> upload(r, true));
        s.open("files", this::file);
        s.on("applog/uploadAppLogging", r -> upload(r, false));
        s.on("applog/saveAppLogging", r -> {
            srv.store.table("appLog").add(0, Json.of("userId", r.userId(), "logCode", r.p("logCode"), "devInfo", r.p("devInfo"), "time", Json.now()));
            return ok(null, "已记录");
        });
        s.on("driver/location/save", this::saveLocation);
        s.on("driver/location/get", this::track);
        s.on("gxy/bill/aPPSignIn", this::signIn);
        s.on("gyt/bill/driverSign", r -> gytSign(r, true));
        s.on("gyt/bill/getDriverSignStatus", r -> gytSign(r, false));
        s.on("gyt/bill/getSysGroupStatus", this::sysGroupStatus);
        s.on("gyt/bill/getWaybillType", this::waybillType);
        s.on("gyt/bill/sendMailToReceiver", this::mailWaybills);
        s.on("bill/getWaybillLngStation", this::routeStations);
        s.on("carOwner/changePaymentWay", this::changePaymentWay);
        s.on("carOwner/getDocumentStatus", this::documentStatus);
        s.on("carOwner/getOwnerTruckList", r -> {
            List<Object> mine = new ArrayList<>(srv.store.findAll("carOwner", "carrierId", r.userId()));
            return rows(Json.copy(mine), mine.size());
        });
        s.on("carOwner/becomeCarOwner", r -> saveOwner(r, null));
        s.on("carOwner/changeCarOwner", r -> saveOwner(r, owner(r)));
        s.on("carOwner/deleteCarOwner", r -> {
            srv.store.table("carOwner").remove(owner(r));
            return ok(null, "删除成功");
        });
        s.on("truck/getIsTrailerSave", this::trailerNeeded);
        s.on("truck/getTruckTypeList", r -> ok(Json.copy(srv.store.seed.get("truckUnloadTypes"))));
        s.on("truck/cost/selectCostTypeList", r -> {
            List<Object> types = Json.list(Json.copy(srv.store.seed.get("costTypes")));
            return rows(types, types.size());
        });
        s.on("truck/unbindCarrierTruck", this::unbindTruck);
        s.on("truck/getTruckCostOrBillList", this::costBook);
        s.on("cost/getCostLngList", r -> ok(costList(r, "TruckCostLngList")));
        s.on("cost/getCostEtcList", r -> ok(costList(r, "TruckCostEtcList")));
        s.on("cost/getCostItemList", r -> ok(costList(r, "TruckCostItemList")));
        s.on("payee/unbindCarrier", this::unbindPayee);
        s.on("msgRecord/carrier/msgTypeCount", this::messageCounts);
        s.on("msgRecord/carrier/msgRecordList", this::messages);
        s.on("msgRecord/carrier/setMsgRecordRead", this::readMessages);
        s.on("notice/getNotice", this::notice);
        s.on("driverInvoice/driverInvoiceNums", this::invoiceNums);
        s.on("driverInvoice/insert", this::makeInvoices);
        s.on("driverInvoice/getDriverInvoiceDetail", r -> ok(Json.copy(invoice(r).get("DriverInvoice"))));
        s.on("driverInvoice/getWaybillDetail", this::invoiceWaybills);
        s.on("driverInvoice/uploadDriverInvoiceFile", this::uploadInvoice);
        s.on("driverInvoice/driverContractDownload", r -> new FreightServer.Reply(200, "image/jpeg",
                image("jpg", Json.integer(Json.get(invoice(r), "DriverInvoice.invoiceId")))));
        s.open("pub/queryVersion", r -> {
            Map<String, Object> v = Json.copy(srv.seedValue("version"));
            v.put("appUrl", srv.url() + "/files/app-release.apk");
            return ok(v);
        });
        for (String p : new String[]{"comment/getComments", "evaluation/list"}) s.on(p, this::comments);
        for (String p : new String[]{"comment/submitEvaluation", "evaluation/submit"}) s.on(p, this::evaluate);
        for (String p : new String[]{"comment/getComment", "evaluation/detail"}) s.on(p, this::myComment);
    }

    // ---------------------------------------------------------------- files

    /** Keeps the file and answers its URL; OCR answers the "field=value" pairs in the file name. */
    private Object upload(Req r, boolean ocr) {
        if (r.files.isEmpty()) return fail(-1, "请选择文件");
        Req.Upload f = r.files.values().iterator().next();
        String name = URLDecoder.decode(f.name, StandardCharsets.UTF_8);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String stored = srv.store.next() + ext.replaceAll("[^.A-Za-z0-9]", "");
        files.put(stored, f.bytes);
        Map<String, Object> out = Json.of("url", srv.url() + "/files/" + stored, "name", name, "size", f.bytes.length, "type", r.i("type"));
        Matcher m = OCR_FIELD.matcher(name);
        while (m.find()) out.put(m.group(1), m.group(2));
        if (ocr && out.size() == 4) return ok(out, "未识别到证件信息，请手动填写");
        return ok(out, ocr ? "识别成功" : "上传成功");
    }

    /** files/...: an upload, a contract PDF or the app package. */
    Object file(Req r) throws Exception {
        String name = r.key.substring(r.key.indexOf('/') + 1);
        byte[] b = files.get(name);
        if (b != null) return new FreightServer.Reply(200, name.endsWith(".pdf") ? "application/pdf" : "image/jpeg", b);
        Matcher c = Pattern.compile("contract/carrier-(\\d+)\\.pdf").matcher(name);
        if (c.matches()) return new FreightServer.Reply(200, "application/pdf", contractPdf(srv.accounts.byId(Integer.parseInt(c.group(1)))));
        if (name.startsWith("contract/payee-")) return new FreightServer.Reply(200, "application/pdf", contractPdf(null));
        if (name.startsWith("seed/")) return new FreightServer.Reply(200, "image/jpeg", image("jpg", name.length()));
        if (name.equals("app-release.apk")) return new FreightServer.Reply(200, "application/vnd.android.package-archive", apk());
        return new FreightServer.Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A one-page PDF (Helvetica, so the text is ASCII) naming the parties and the signing state. */
    static byte[] contractPdf(Map<String, Object> u) {
        List<String> lines = new ArrayList<>();
        lines.add("Freight Transport Service Agreement");
        if (u == null) {
            lines.add("Payee collection agreement between driver and fleet captain");
        } else {
            lines.add("Agreement No. CT-" + u.get("carrierId"));
            lines.add("Carrier account: " + u.get("loginName") + ", phone " + u.get("tel"));
            String signed = Json.str(Json.get(u, "contract.signTime"));
            lines.add(signed.isEmpty() ? "Status: not signed" : "Status: signed " + signed + ", valid to " + Json.get(u, "contract.endTime"));
        }
        lines.add("Issued by the platform on " + Json.today());
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td ");
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7E]", "?").replace("(", "\\(").replace(")", "\\)")).append(") Tj 0 -24 Td ");
        text.append("ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The package pub/queryVersion offers: a zip carrying its version. */
    private byte[] apk() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(Json.str(srv.seedValue("version").get("appVersion")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A plain picture whose stripes follow the number (the invoice's contract image). */
    static byte[] image(String format, int seed) {
        try {
            BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 120; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, (y / 10 + seed) % 3 == 0 ? 0x2B4C9B : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- location, track, sign-in

    private Object saveLocation(Req r) {
        Map<String, Object> p = r.json("json");
        if (!p.containsKey("latitude") || !p.containsKey("longitude")) return fail(-1, "缺少定位信息");
        synchronized (locations) {
            locations.add(Json.of("carrierId", r.userId(), "lat", Json.num(p.get("latitude")), "lon", Json.num(p.get("longitude")),
                    "spd", Json.num(p.get("speed")), "hgt", Json.num(p.get("height")), "positionTime", Json.now()));
        }
        return ok(null, "上传成功");
    }

    Map<String, Object> waybillByCode(Req r, String code) {
        for (String t : new String[]{"waybill", "gytWaybill"}) {
            Map<String, Object> w = srv.store.find(t, "Waybill.billCode", code);
            if (w != null) {
                if (Json.integer(Json.get(w, "Waybill.carrierId")) != r.userId()) throw refuse(-1, "无权查看该运单");
                return w;
            }
        }
        throw refuse(-1, "运单不存在");
    }

    /** The positions the waybill's driver reported between loading and unloading. */
    private Object track(Req r) {
        Map<String, Object> w = waybillByCode(r, r.p("billCode"));
        String from = Json.str(Json.get(w, "Waybill.loadTime")), to = Json.str(Json.get(w, "Waybill.unloadTime"));
        List<Object> points = new ArrayList<>();
        synchronized (locations) {
            for (Map<String, Object> l : locations) {
                String t = Json.str(l.get("positionTime"));
                if (Json.integer(l.get("carrierId")) != r.userId() || from.isEmpty() || t.compareTo(from) < 0 || (!to.isEmpty() && t.compareTo(to) > 0)) continue;
                Map<String, Object> p = Json.copy(l);
                p.put("vno", Json.get(w, "Waybill.truckCode"));
                points.add(p);
            }
        }
        return ok(Json.of("isOpen", !points.isEmpty(), "locationList", points));
    }

    /** PickUpActivity's sign-in: type 1 asks whether it is needed, type 2 signs in on site. */
    private Object signIn(Req r) {
        Map<String, Object> w = waybillByCode(r, r.p("billCode"));
        boolean unload = r.i("status") == 2;
        String field = unload ? "Waybill.unloadSignTime" : "Waybill.loadSignTime";
        boolean needed = Json.integer(Json.get(w, "Waybill.needSign")) == 1 && Json.str(Json.get(w, field)).isEmpty();
        if (r.p("type").equals("1")) {
            Map<String, Object> out = ok(null, needed ? "请先签到" : "无需签到");
            out.put("status", needed);
            return out;
        }
        if (!needed) return fail(-1, "已签到或无需签到");
        String place = unload ? "unload" : "loading";
        double km = Wallet.km(r.d("latitude"), r.d("longitude"), Json.num(Json.get(w, "Route." + place + "Latitude")),
                Json.num(Json.get(w, "Route." + place + "Longitude")));
        if (km > 3) return fail(-1, "距离" + (unload ? "卸货地" : "装货地") + Json.str(Json.round(km)) + "公里，不在签到范围内");
        Json.set(w, field, Json.now());
        Map<String, Object> out = ok(null, "签到成功");
        out.put("status", true);
        return out;
    }

    private Object gytSign(Req r, boolean sign) {
        Map<String, Object> w = waybillByCode(r, r.p("billCode"));
        String field = "true".equals(r.p("isLoad")) ? "Waybill.loadSignTime" : "Waybill.unloadSignTime";
        if (!sign) return ok(Json.of("isSign", !Json.str(Json.get(w, field)).isEmpty()));
        String place = field.contains("load") && !field.contains("unload") ? "loading" : "unload";
        double km = Wallet.km(r.d("lat"), r.d("lon"), Json.num(Json.get(w, "OrderRoute." + place + "Latitude")),
                Json.num(Json.get(w, "OrderRoute." + place + "Longitude")));
        if (km > 3) return fail(-1, "距离签到地点" + Json.str(Json.round(km)) + "公里，不在签到范围内");
        Json.set(w, field, Json.now());
        return ok(null, "签到成功");
    }

    /** Whether the contract's parties let the driver type weights (no weighbridge system). */
    private Object sysGroupStatus(Req r) {
        Map<String, Object> w = srv.store.find("gytWaybill", "Waybill.contractId", r.p("contractId"));
        if (w == null) return fail(-1, "合同不存在");
        return ok(Json.of("sysGroupStatus", Boolean.TRUE.equals(Json.get(w, "Contract." + ("true".equals(r.p("unLoad")) ? "manualUnload" : "manualLoad")))));
    }

    /** The platform of the driver's newest waybill. */
    private Object waybillType(Req r) {
        String gxy = newest(r, "waybill"), gyt = newest(r, "gytWaybill");
        return ok(Json.of("waybillType", gyt.compareTo(gxy) > 0 ? "gyt" : "gxy"));
    }

    private String newest(Req r, String table) {
        String best = "";
        for (Map<String, Object> w : srv.store.findAll(table, "Waybill.carrierId", r.userId())) {
            String t = Json.str(Json.get(w, "Waybill.createTime"));
            if (t.compareTo(best) > 0) best = t;
        }
        return best;
    }

    private Object mailWaybills(Req r) {
        String mail = r.p("mailUrl"), from = r.p("startTime"), to = r.p("endTime");
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) return fail(-1, "邮箱格式不正确");
        if (from.isEmpty() || to.isEmpty() || from.compareTo(to) > 0) return fail(-1, "请选择正确的时间范围");
        int n = 0;
        for (Map<String, Object> w : srv.store.findAll("gytWaybill", "Waybill.carrierId", r.userId())) {
            String t = Json.str(Json.get(w, "Waybill.createTime"));
            if (t.compareTo(from) >= 0 && t.compareTo(to) <= 0) n++;
        }
        srv.store.table("mail").add(0, Json.of("carrierId", r.userId(), "mailUrl", mail, "startTime", from, "endTime", to, "waybills", n, "sendTime", Json.now()));
        FreightServer.log("mail to " + mail + ": " + n + " waybills " + from + " .. " + to);
        return ok(null, "已发送" + n + "条运单至" + mail);
    }

    /** The driver's in-transit waybill, its route and the fuel stations within 100 km of it. */
    private Object routeStations(Req r) {
        for (String t : new String[]{"waybill", "gytWaybill"}) {
            for (Map<String, Object> w : srv.store.findAll(t, "Waybill.carrierId", r.userId())) {
                int st = Json.integer(Json.get(w, "Waybill.billStatus"));
                if (t.equals("waybill") ? st != 20 : st != 2) continue;
                Map<String, Object> route = Json.copy(Json.map(t.equals("waybill") ? w.get("Route") : w.get("OrderRoute")));
                List<Object> near = new ArrayList<>();
                for (Map<String, Object> s : srv.store.table("station")) {
                    double la = Json.num(s.get("shopLatitude")), lo = Json.num(s.get("shopLongitude"));
                    double d = Math.min(Wallet.km(la, lo, Json.num(route.get("loadingLatitude")), Json.num(route.get("loadingLongitude"))),
                            Wallet.km(la, lo, Json.num(route.get("unloadLatitude")), Json.num(route.get("unloadLongitude"))));
                    if (d > 100) continue;
                    Map<String, Object> g = Json.map(Json.list(s.get("goodsInfo")).get(0));
                    near.add(Json.of("shopId", s.get("shopId"), "lngName", s.get("shopName"), "lngAddress", s.get("shopAddress"),
                            "lngLatitude", s.get("shopLatitude"), "lngLongitude", s.get("shopLongitude"), "lngMobile", s.get("shopConnectorTel"),
                            "shopPicUrl", s.get("shopPicUrl"), "oilType", s.get("oilType"), "oilGoodsPrice", g.get("goodsDiscountPrice"),
                            "oilDisGoodsPrice", g.get("goodsPrice"), "goodsUnit", g.get("goodsUnit")));
                }
                Map<String, Object> wb = Json.of("billCode", Json.get(w, "Waybill.billCode"),
                        "routeName", route.getOrDefault("routeName", Json.get(w, "Waybill.routeName")));
                return ok(Json.of("route", route, "waybill", wb, "orderLng", near));
            }
        }
        return ok(null, "没有在途运单");
    }

    // ---------------------------------------------------------------- waybill, truck and owner actions

    private Object changePaymentWay(Req r) {
        Map<String, Object> w = waybillByCode(r, r.p("billCode"));
        int way = r.i("paymentWay");
        if (way == 2) {
            Map<String, Object> rel = srv.store.find("payee", "CarrierPayee.payeeVaccountId", r.p("goodsPayeeId"));
            if (rel == null || Json.integer(Json.get(rel, "Carrier1.carrierId")) != r.userId()
                    || Json.integer(Json.get(rel, "CarrierPayee.payeeContractStatus")) != 3) return fail(-1, "与该车队长未签署代收协议");
            Json.set(w, "Waybill.goodsPayeeId", r.i("goodsPayeeId"));
            Json.set(w, "Waybill.goodsPayeeName", r.p("goodsPayeeName"));
        } else if (way != 1 && way != 5) {
            return fail(-1, "不支持的收款方式");
        }
        Json.set(w, "Waybill.paymentWay", way);
        return ok(null, "收款方式已修改");
    }

    /**
     * The unload's settlement as the details screens read the waybill: 运费收入 (shippingTotalAmt) is the
     * settled quantity times the price, 支付金额 (shippingFinalAmt) that less loss or overflow beyond the
     * allowance (GytOrderDetailActivity counts it in tonnes whatever lossType), information fee,
     * insurance and other deductions.
     */
    static void settle(Map<String, Object> w, boolean gyt) {
        double load = Json.num(w.get("loadNums")), unload = Json.num(w.get("unloadNums")), diff = unload - load;
        int weight = Json.integer(w.get("weightType")), lossType = gyt ? 2 : Json.integer(w.get("lossType"));
        double nums = weight == 1 ? load : weight == 2 ? unload : weight == 3 ? Math.min(load, unload) : 0;
        double allowed = Json.num(w.get(diff <= 0 ? "lossNums" : "overflowNums")) * (lossType == 3 ? nums / 100 : 1);
        double beyond = lossType == 2 || lossType == 3 ? Math.abs(diff) - allowed : 0;
        double charged = Math.max(0, beyond) * Math.max(0, Json.num(w.get(diff <= 0 ? "lossPrice" : "overflowPrice")));
        double total = nums * Json.num(w.get("goodsPrice")), other = Json.num(w.get(gyt ? "shippingOtherAmt" : "shippingOtherDeduct"));
        w.put("shippingTotalAmt", Json.round(total));
        w.put("shippingFinalAmt", Json.round(total - charged - Json.num(w.get("shippingInfoAmt")) - Json.num(w.get("insuranceUnitAmount")) - Math.max(0, other)));
    }

    /** As AttestationDialog reads them: 1 expired, 2 expiring within 30 days, 3 normal (a truck's worst). */
    private Object documentStatus(Req r) {
        Map<String, Object> u = r.user, id = Json.map(u.get("identity")), d = Json.map(u.get("driver"));
        int driving = 3, road = 3;
        for (Map<String, Object> t : srv.store.findAll("truck", "Truck.carrierId", r.userId())) {
            driving = Math.min(driving, doc(Json.get(t, "Truck.drivingLicenseAnnualInspectionValidity")));
            road = Math.min(road, doc(Json.get(t, "Truck.transportLicenseDeadline")));
        }
        return ok(Json.of("idCard", doc(id.get("endDate")),
                "driverLicense", doc(d.get("driverEndDate")),
                "qualificationCertificate", doc(d.get("certExpirePeriod")),
                "drivingLicense", driving, "roadTransportCertificate", road));
    }

    private static int doc(Object endDate) {
        String soon = java.time.LocalDate.now().plusDays(30).toString();
        return Accounts.expired(endDate) ? 1 : !Json.str(endDate).isEmpty() && Json.str(endDate).compareTo(soon) <= 0 ? 2 : 3;
    }

    private Map<String, Object> owner(Req r) {
        Map<String, Object> o = srv.store.find("carOwner", "ownerId", r.p("ownerId"));
        if (o == null || Json.integer(o.get("carrierId")) != r.userId()) throw refuse(-1, "车主认证记录不存在");
        return o;
    }

    private Object saveOwner(Req r, Map<String, Object> existing) {
        String plate = r.p("truckCode"), id = r.p("idcardCode").toUpperCase();
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) return fail(-1, "车牌号格式不正确");
        if (!Accounts.idNumberValid(id)) return fail(-1, "身份证号码有误，请核对");
        if (r.p("carPurchaseInvoice").isEmpty()) return fail(-1, "请上传购车发票");
        Map<String, Object> o = existing != null ? existing : Json.of("ownerId", (int) srv.store.next(), "carrierId", r.userId(), "createTime", Json.now());
        o.putAll(Json.of("truckCode", plate, "idCode", id, "carPurchaseInvoice", r.p("carPurchaseInvoice"), "signStatus", 0,
                "realname", Json.get(r.user, "identity.realname")));
        if (existing == null) srv.store.table("carOwner").add(0, o);
        return ok(Json.copy(o), "车主认证已提交，等待审核");
    }

    /** A tractor (牵引车) needs a trailer: status true asks the driver to add one. */
    private Object trailerNeeded(Req r) {
        boolean tractor = false;
        for (Map<String, Object> t : srv.store.findAll("truck", "Truck.carrierId", r.userId())) {
            tractor |= Json.str(Json.get(t, "Truck.truckVehicleType")).contains("牵引");
        }
        boolean none = srv.store.findAll("trailer", "Trailer.carrierId", r.userId()).stream()
                .noneMatch(t -> Json.integer(Json.get(t, "Trailer.deleteFlag")) != -1);
        Map<String, Object> out = ok(null, tractor && none ? "请添加挂车信息" : "");
        out.put("status", tractor && none);
        return out;
    }

    private Object unbindTruck(Req r) {
        Map<String, Object> t = null;
        for (Map<String, Object> x : srv.store.findAll("truck", "Truck.truckId", r.p("truckId"))) {
            if (Json.integer(Json.get(x, "Truck.carrierId")) == r.userId()) t = x;
        }
        if (t == null) return fail(-1, "车辆不存在");
        for (Map<String, Object> w : srv.store.findAll("waybill", "Waybill.billTruck", r.p("truckId"))) {
            int st = Json.integer(Json.get(w, "Waybill.billStatus"));
            if (st == 10 || st == 20 || st == -10) return fail(-1, "该车辆有未完成的运单，暂不能解绑");
        }
        srv.store.table("truck").remove(t);
        return ok(null, "解绑成功");
    }

    /** CostActivity's book: waybill cost bills (loadingStatus 0) or repair costs (1) of one company (-1: every company). */
    private Object costBook(Req r) {
        List<Object> out = new ArrayList<>();
        if (r.i("loadingStatus") == 0) {
            for (Map<String, Object> w : srv.store.findAll("waybill", "Waybill.carrierId", r.userId())) {
                Map<String, Object> b = Json.map(w.get("TruckCostBill"));
                if (r.i("logisticsId") != -1 && Json.integer(Json.get(w, "Waybill.logisticsId")) != r.i("logisticsId") || Json.integer(b.get("signStatus")) != r.i("signStatus")) continue;
                double total = 0;
                for (String k : new String[]{"etcAmount", "lngAmount", "otherAmount", "loadAmount", "unloadAmount", "insuranceAmount", "fineAmount"}) total += Json.num(b.get(k));
                Map<String, Object> wb = Json.map(w.get("Waybill"));
                out.add(Json.of("waybillId", wb.get("billId"), "billCode", wb.get("billCode"), "truckCode", wb.get("truckCode"),
                        "routeName", wb.get("routeName"), "loadAddress", wb.get("loadAddress"), "unloadAddress", wb.get("unloadAddress"),
                        "goodName", wb.get("goodName"), "totalAmount", Json.round(total), "createTime", b.getOrDefault("createTime", wb.get("createTime")),
                        "signStatus", b.get("signStatus"), "license", w.get("license")));
            }
        } else {
            for (Map<String, Object> c : srv.store.findAll("truckCost", "TruckCost.carrierId", r.userId())) {
                Map<String, Object> tc = Json.map(c.get("TruckCost"));
                if (r.i("logisticsId") != -1 && Json.integer(tc.get("logisticsId")) != r.i("logisticsId") || Json.integer(tc.get("signStatus")) != r.i("signStatus")) continue;
                Map<String, Object> row = Json.copy(tc);
                Map<String, Object> truck = srv.store.find("truck", "Truck.truckId", tc.get("truckId"));
                row.put("truckPlateNum", truck == null ? "" : Json.get(truck, "Truck.truckPlateNum"));
                row.put("license", c.get("license"));
                out.add(row);
            }
        }
        return rows(FreightServer.page(out, r), out.size());
    }

    private List<Object> costList(Req r, String entity) {
        for (Map<String, Object> w : srv.store.findAll("waybill", "TruckCostBill.listId", r.p("listId"))) {
            if (Json.integer(Json.get(w, "Waybill.carrierId")) == r.userId()) return Json.list(Json.copy(w.get(entity)));
        }
        throw refuse(-1, "费用清单不存在");
    }

    // ---------------------------------------------------------------- fleet (1090131, 1090231)

    /** Binds a driver (carrier1) to a fleet captain (carrier2); both must be accounts, by phone and name. */
    Object bindPayee(Req r, Map<String, Object> json) {
        Map<String, Object> c1 = Json.map(json.get("carrier1")), c2 = Json.map(json.get("carrier2"));
        Map<String, Object> driver = srv.accounts.byTel(Json.str(c1.get("tel"))), captain = srv.accounts.byTel(Json.str(c2.get("tel")));
        if (driver == null || !named(driver, c1.get("userName"))) throw refuse(-1, "司机信息不存在，请核对姓名和手机号");
        if (captain == null || !named(captain, c2.get("userName"))) throw refuse(-1, "车队长信息不存在，请核对姓名和手机号");
        if (driver == captain) throw refuse(-1, "不能与自己绑定");
        if (r.user != driver && r.user != captain) throw refuse(-1, "只能绑定本人");
        for (Map<String, Object> p : srv.store.findAll("payee", "Carrier1.carrierId", driver.get("carrierId"))) {
            if (Json.integer(Json.get(p, "Carrier2.carrierId")) == Json.integer(captain.get("carrierId"))) throw refuse(-1, "已与该车队长绑定");
        }
        String plate = Json.str(Json.get(json, "payeeContract.truckPlateNum"));
        Map<String, Object> truck = srv.store.find("truck", "Truck.truckPlateNum", plate);
        if (truck == null || Json.integer(Json.get(truck, "Truck.carrierId")) != Json.integer(driver.get("carrierId"))) throw refuse(-1, "该车辆不属于司机");
        int payeeId = (int) srv.store.next();
        String url = srv.url() + "/files/contract/payee-" + payeeId + ".pdf";
        Map<String, Object> rec = Json.of("license", srv.store.license(),
                "Carrier1", party(driver), "Carrier2", party(captain),
                "CarrierAccount1", Json.of("carrierId", driver.get("carrierId")), "CarrierAccount2", Json.of("carrierId", captain.get("carrierId")),
                "CarrierPayee", Json.of("payeeId", payeeId, "payeeContractStatus", 0, "bindTime", Json.now(), "limitFlag", 0,
                        "payeeVaccountId", Json.get(captain, "userAccount.vAccountId")),
                "PayeeContract", Json.of("carrierId", driver.get("carrierId"), "payeeCarrierId", captain.get("carrierId"),
                        "truckPlateNum", plate, "contractUrl", url, "signStatus", 0, "endTime", ""));
        srv.store.table("payee").add(0, rec);
        return ok(Json.of("url", url, "payeeId", captain.get("carrierId"), "carrierId", driver.get("carrierId")), "绑定成功");
    }

    private static boolean named(Map<String, Object> u, Object name) {
        String n = Json.str(name);
        return n.equals(Json.str(u.get("userName"))) || n.equals(Json.str(Json.get(u, "identity.realname")));
    }

    private static Map<String, Object> party(Map<String, Object> u) {
        return Json.of("carrierId", u.get("carrierId"), "userName", Json.get(u, "identity.realname") == null ? u.get("userName")
                : Json.get(u, "identity.realname"), "tel", u.get("tel"));
    }

    private Object unbindPayee(Req r) {
        Map<String, Object> p = srv.store.byLicense(r.p("dataLicense"));
        if (p == null || (Json.integer(Json.get(p, "Carrier1.carrierId")) != r.userId() && Json.integer(Json.get(p, "Carrier2.carrierId")) != r.userId())) {
            return fail(-1, "绑定关系不存在");
        }
        srv.store.table("payee").remove(p);
        return ok(null, "解绑成功");
    }

    // ---------------------------------------------------------------- messages and notices

    /** Stores a message for the user and pushes it at once when the user's app is connected. */
    Map<String, Object> addMessage(Map<String, Object> u, String type, String title, String content) {
        if (u == null) throw new IllegalArgumentException("no such account");
        int msgType = java.util.Arrays.asList(MSG_TYPES).indexOf(type);
        Map<String, Object> m = Json.of("msgId", (int) srv.store.next(), "carrierId", u.get("carrierId"), "msgType", msgType, "type", type,
                "title", title, "content", content, "readFlag", 0, "createTime", Json.now());
        srv.store.table("message").add(0, m);
        srv.push(Json.integer(u.get("carrierId")), Json.of("type", type, "title", title, "content", content, "msgId", m.get("msgId")));
        return Json.copy(m);
    }

    private List<Map<String, Object>> myMessages(Req r, int msgType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : srv.store.findAll("message", "carrierId", r.userId())) {
            if (msgType == 0 || Json.integer(m.get("msgType")) == msgType) out.add(m);
        }
        return out;
    }

    private Object messageCounts(Req r) {
        int[] unread = new int[5];
        for (Map<String, Object> m : myMessages(r, 0)) if (Json.integer(m.get("readFlag")) == 0) unread[Math.max(0, Math.min(4, Json.integer(m.get("msgType"))))]++;
        return ok(Json.of("carrierWaybillIncome", unread[1], "carrierWaybillWithdrawal", unread[2], "carrierLngRecharge", unread[3], "carrierLngConsume", unread[4]));
    }

    private Object messages(Req r) {
        List<Map<String, Object>> all = myMessages(r, r.i("msgType"));
        return ok(Json.of("data", Json.copy(FreightServer.page(all, r)), "total", all.size()));
    }

    private Object readMessages(Req r) {
        int n = 0;
        for (Map<String, Object> m : myMessages(r, r.i("msgType"))) {
            if (Json.integer(m.get("readFlag")) == 0) n++;
            m.put("readFlag", 1);
        }
        return ok(n, "已读");
    }

    private Object notice(Req r) {
        for (Map<String, Object> n : srv.store.table("notice")) {
            Map<String, Object> e = Json.map(n.get("Notice"));
            if (Json.integer(e.get("deleteFlag")) == 0 && Json.integer(e.get("popup")) == 1) return ok(Json.copy(e));
        }
        return ok(null, "暂无公告");
    }

    // ---------------------------------------------------------------- invoices

    private List<Map<String, Object>> uninvoiced(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String t : new String[]{"waybill", "gytWaybill"}) {
            Map<String, Object> f = Json.map(Json.map(srv.store.seed.get("forms")).get(t.equals("waybill") ? "6260111" : "3190111"));
            for (Map<String, Object> w : srv.store.findAll(t, "Waybill.carrierId", r.userId())) {
                if (srv.store.fixed(srv.store.view(t, w), f, r)) out.add(w);
            }
        }
        return out;
    }

    private Object invoiceNums(Req r) {
        int upload = 0;
        for (Map<String, Object> i : srv.store.findAll("invoice", "DriverInvoice.carrierId", r.userId())) {
            if (Json.integer(Json.get(i, "DriverInvoice.invoiceStatus")) == 1) upload++;
        }
        return ok(Json.of("waitInvoicingNums", uninvoiced(r).size(), "uploadInvoicingNums", upload));
    }

    /** One invoice per tax source, goods, route and truck among the chosen waybills (as the app counts them). */
    private Object makeInvoices(Req r) {
        boolean gxy = !"GYT".equals(r.p("type"));
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (String id : r.all("ids")) {
            Map<String, Object> w = null;
            for (Map<String, Object> x : uninvoiced(r)) if (Json.str(Json.get(x, "Waybill.billId")).equals(id)) w = x;
            if (w == null) return fail(-1, "运单" + id + "不可开票");
            chosen.add(w);
        }
        if (chosen.isEmpty()) return fail(-1, "请选择运单");
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> w : chosen) {
            Map<String, Object> b = Json.map(w.get("Waybill"));
            String key = Json.str(b.get("taxSourceName")) + b.get(gxy ? "goodName" : "goodsName") + b.get(gxy ? "loadAddress" : "loadingAddress")
                    + b.get("unloadAddress") + b.get("truckCode");
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(w);
        }
        for (List<Map<String, Object>> g : groups.values()) {
            Map<String, Object> b = Json.map(g.get(0).get("Waybill"));
            double amount = 0, tax = 0;
            List<Object> codes = new ArrayList<>();
            for (Map<String, Object> w : g) {
                amount += Json.num(Json.get(w, "Waybill.shippingFinalAmt"));
                tax += Json.num(Json.get(w, "Waybill.shippingInfoAmt"));
                codes.add(Json.get(w, "Waybill.billCode"));
                Json.set(w, "Waybill.invoiceStatus", 1);
            }
            Map<String, Object> company = Json.map(Json.map(srv.store.seed.get("taxSources")).get(Json.str(b.get("taxSource"))));
            int invoiceId = (int) srv.store.next();
            Map<String, Object> inv = Json.of("invoiceId", invoiceId, "invoiceCode", srv.store.code("FP"), "carrierId", r.userId(),
                    "invoiceStatus", 1, "invoiceDesc", "", "dataSourceCode", gxy ? 1 : 2, "taxSource", b.get("taxSource"),
                    "company", company.get("company"), "companyCode", company.get("companyCode"), "address", company.get("address"),
                    "loadAddress", b.get(gxy ? "loadAddress" : "loadingAddress"), "unloadAddress", b.get("unloadAddress"),
                    "goodsName", b.get(gxy ? "goodName" : "goodsName"), "truckCode", b.get("truckCode"), "transportType", "公路运输",
                    "transportCarType", "重型半挂牵引车", "contractName", Json.get(r.user, "identity.realname"),
                    "invoiceAmount", Json.round(amount), "taxAmount", Json.round(tax), "billCodeNum", g.size(), "billCodes", codes,
                    "invoiceCreateTime", Json.now(), "opeaterUrl", "");
            srv.store.table("invoice").add(0, Json.of("license", srv.store.license(), "DriverInvoice", inv));
        }
        return ok(Json.of("invoiceNums", groups.size(), "billNums", chosen.size()), "开票申请已提交");
    }

    private Map<String, Object> invoice(Req r) {
        Map<String, Object> i = r.has("invoiceCode") ? srv.store.find("invoice", "DriverInvoice.invoiceCode", r.p("invoiceCode"))
                : srv.store.find("invoice", "DriverInvoice.invoiceId", r.p("invoiceId"));
        if (i == null || Json.integer(Json.get(i, "DriverInvoice.carrierId")) != r.userId()) throw refuse(-1, "发票不存在");
        return i;
    }

    private Object invoiceWaybills(Req r) {
        Map<String, Object> inv = invoice(r);
        List<Object> out = new ArrayList<>();
        for (Object code : Json.list(Json.get(inv, "DriverInvoice.billCodes"))) {
            Map<String, Object> w = waybillByCode(r, Json.str(code));
            Map<String, Object> b = Json.copy(Json.map(w.get("Waybill")));
            b.putIfAbsent("loadAddress", b.get("loadingAddress"));
            b.putIfAbsent("goodName", b.get("goodsName"));
            out.add(b);
        }
        return rows(out, out.size());
    }

    private Object uploadInvoice(Req r) {
        Map<String, Object> inv = invoice(r);
        if (Json.integer(Json.get(inv, "DriverInvoice.invoiceStatus")) == 3) return fail(-1, "发票已审核通过，不能重新上传");
        Map<String, Object> up = Json.map(Json.map(upload(r, false)).get("data"));
        if (up.isEmpty()) return fail(-1, "请选择发票图片");
        Json.set(inv, "DriverInvoice.opeaterUrl", up.get("url"));
        Json.set(inv, "DriverInvoice.invoiceStatus", 2);
        return ok(up.get("url"), "发票上传成功，等待审核");
    }

    // ---------------------------------------------------------------- comments API (service.ApiService)

    private static final String[][] COMMENT_FILTERS = {{"pleasedEva", "totalEva"}, {"commonlyEva", "totalEva"},
            {"dissatisfiedEva", "totalEva"}, {"noNeedQueueUp", "loadingEva"}, {"onTimeSettlement", "freightEva"}, {"poorTrans", "transEva"}};

    /** Reviews of one plan, with the count of each filter chip. */
    private Object comments(Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : srv.store.table("comment")) {
            if (r.has("orderCode") && !r.p("orderCode").equals(c.get("orderCode"))) continue;
            if (r.has("resource") && !r.p("resource").equals(Json.str(c.get("waybillResource")))) continue;
            all.add(c);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        List<Map<String, Object>> hits = new ArrayList<>(all);
        for (String[] f : COMMENT_FILTERS) {
            String want = f[0].equals("pleasedEva") ? "3" : f[0].equals("commonlyEva") ? "2" : f[0].equals("dissatisfiedEva") ? "1"
                    : f[0].equals("noNeedQueueUp") ? "3" : "1";
            out.put(f[0], (int) all.stream().filter(c -> Json.str(c.get(f[1])).equals(want)).count());
            if (r.has(f[0])) hits.removeIf(c -> !Json.str(c.get(f[1])).equals(r.p(f[0])));
        }
        out.put("total", all.size());
        // the reviews page by start and an end: the app asks for length = start + its page size
        int start = Math.min(hits.size(), Math.max(0, r.i("start"))), end = r.i("length") <= 0 ? hits.size() : r.i("length");
        out.put("data", Json.copy(hits.subList(start, Math.max(start, Math.min(hits.size(), end)))));
        return ok(out);
    }

    private Object evaluate(Req r) {
        Map<String, Object> w = waybillByCode(r, r.p("waybillCode"));
        int st = Json.integer(Json.get(w, "Waybill.billStatus"));
        boolean gyt = srv.store.tableOf(w).equals("gytWaybill");
        if (gyt ? st < 6 || st > 11 : !Set.of(52, 60, 61, 62, 63).contains(st)) return fail(-1, "运单完成后才能评价");
        if (Json.integer(Json.get(w, "Waybill.wayBillEvaluation")) == 2) return fail(-1, "该运单已评价");
        Set<String> need = new LinkedHashSet<>(List.of("totalEva", "waybillEva", "loadingEva", "unloadingEva", "transEva", "fineEva", "freightEva"));
        for (String k : need) if (!r.has(k)) return fail(-1, "请完成全部评价项");
        Map<String, Object> c = Json.of("evaId", (int) srv.store.next(), "license", srv.store.license(), "createTime", Json.now(),
                "orderCode", Json.get(w, gyt ? "OrderPlan.orderCode" : "TmsOrder.code"), "waybillResource", gyt ? 2 : 1,
                "userImage", r.user.get("userImage"), "deleteFlag", 0);
        for (String k : new String[]{"waybillCode", "driverId", "driverName", "driverTel", "suggestDesc"}) c.put(k, r.p(k));
        for (String k : need) c.put(k, r.i(k));
        srv.store.table("comment").add(0, c);
        Json.set(w, "Waybill.wayBillEvaluation", 2);   // as the waybill rows read it: 1 may be rated, 2 rated
        return ok(null, "评价成功");
    }

    private Object myComment(Req r) {
        Map<String, Object> c = srv.store.find("comment", "waybillCode", r.p("waybillCode"));
        if (c == null) return fail(-1, "暂无评价");
        waybillByCode(r, r.p("waybillCode"));
        return ok(Json.copy(c));
    }
}
