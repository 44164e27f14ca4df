/*
* Stand-in for the backend https://app-backend.example/, which can't be had here. It is written from
* the app's callers (communication/TuBarApiService.kt and the request, response and model classes
* it uses), not from the real server. It serves every endpoint TuBarApiService declares on
* 127.0.0.1 and does the work from its own small data files in stubdata/ (users, catalogue,
* customers, addresses, prices). What it is sent (orders, claims, QR demands, invitations,
* suggestions, promotion orders) is kept in memory. The media and PDFs its replies name are tiny
* placeholders made on request.
*/
package com.zennelio.tubar.stub;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;

public final class StubBackend {
  /** Ids of enums/OrderSaveType. */
  private static final int SAVE = 1, PREV = 2, CLOUD = 3, PRICE = 4;
  /** The id of enums/AttributeType.IMAGEN. */
  private static final int IMAGEN = 2;
  /** Ids of enums/OrderState that the stub sets or reads. */
  private static final int SIN_CONFIRMAR = 2, CONFIRMADO = 3, INCIDENCIA = 6, CANCELADO = 8, ENTREGADO = 9,
      CONFIRMAR_SOPORTE = 10, ST_CLOUD = 12;
  /** Each login flag and the order type it offers, as model.Login.getAllowedOrderTypeIds reads them. */
  private static final String[] TYPE_FLAGS = {"show_flyer:4", "show_cdc:1", "show_pizarra:5", "app_show_carta_vitrina:15",
    "app_show_plan_amstel:16", "app_show_manteleria:7", "app_show_carta_bebida:2", "app_show_carta_menu:3",
    "app_show_video_carta:6", "app_show_encarte:13", "app_show_wine_order:14", "app_show_wine_a4:12"};
  /** The endpoints TuBarApiService declares, with their methods ({id}: the path parameter). */
  private static final List<String> ROUTES = List.of("POST ws/tubar/login", "GET ws/tubar/userinfo", "GET ws/tubar/infoapp",
      "GET ws/miperfil", "GET ws/menu/pedidos/recuperar/{id}", "POST ws/menu/pedidos/buscador", "POST ws/promotion/altapedido",
      "POST ws/menu/pedidos/save", "GET ws/tubar/customer/search", "GET ws/menu/order/getbeer/{id}",
      "DELETE ws/tubar/ordergeneric", "POST ws/menu/demandbrandqrquantity", "POST ws/menu/claimorder",
      "POST ws/tubar/customer/invitation", "POST ws/suggestionmailbox/create", "POST ws/tubar/orientaprecios",
      "POST ws/location/searchmaps");
  /** Web pages nothing serves; the app only opens them in a browser. */
  private static final String PORTAL = "https://bar-portal.example/";
  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private static final Locale ES = Locale.forLanguageTag("es-ES");

  private final SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", ES);
  private final HttpServer server;
  private final JsonObject info, cartas, prices, blankImage;
  private final JsonArray users, customers, addresses;
  /** The media/… paths the data names; only these are served. */
  private final Set<String> media = new HashSet<>();
  /** Catalogue formats by id, as {product, format}. */
  private final Map<Integer, JsonObject[]> formats = new HashMap<>();
  private final List<JsonObject> orders = new ArrayList<>(), promotionOrders = new ArrayList<>(), suggestions = new ArrayList<>();
  /** The text of each PDF by its token: previews, sent orders and promotion orders. */
  private final Map<String, List<String>> pdfs = new HashMap<>();
  private int nextOrderId = 1001, nextPromotionId = 1, nextCustomerId;

  /** A line of an order's price: what, how many and the unit price. */
  private record Line(String text, int quantity, double price) {}

  private StubBackend(int port) throws IOException {
    JsonObject cat = load("catalogue.json").getAsJsonObject();
    JsonObject defaults = cat.remove("_parametros_default").getAsJsonObject();
    cat.remove("_note");
    for (JsonObject t : objs(cat.getAsJsonObject("cartas").get("cartatipos")))
      t.add("parametros", merge(defaults.deepCopy(), t.getAsJsonObject("parametros")));
    JsonArray images = new JsonArray();
    info = merge(expand(cat, images).getAsJsonObject(), o("code", 1, "msg", "", "images", images));
    blankImage = expand(new JsonPrimitive("@formatos/nuevo.png"), images).getAsJsonObject();
    cartas = info.getAsJsonObject("cartas");
    // The order editor offers the same promotions under cartas (model.infoapp.Brochure.carteleria).
    cartas.add("carteleria", info.get("carteleria"));
    users = expand(load("users.json"), new JsonArray()).getAsJsonArray();
    customers = load("customers.json").getAsJsonArray();
    addresses = load("addresses.json").getAsJsonArray();
    prices = load("prices.json").getAsJsonObject();
    for (JsonObject p : objs(info.get("productos")))
      for (JsonObject f : objs(p.get("productlist"))) formats.put(num(f, "id"), new JsonObject[]{p, f});
    nextCustomerId = objs(customers).stream().mapToInt(c -> num(c, "id")).max().orElse(0) + 1;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 256);
    server.createContext("/", this::handle);
  }

  /** Starts the stub on 127.0.0.1; port 0 takes a free one. */
  public static StubBackend start(int port) {
    try {
      StubBackend backend = new StubBackend(port);
      backend.server.start();
      return backend;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The base URL for the app's tubar.backend.url setting, ending in "/". */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  /** The messaging token (terminal_code) the user's last login sent; nothing in the replies shows it. */
  public synchronized String terminalCode(String username) {
    return objs(users).stream().filter(u -> username.equals(str(u, "username"))).findFirst()
        .map(u -> str(u, "terminal_code")).orElse(null);
  }

  /** The body of the last order (promotion order when [promotion]) the app sent, as JSON; the replies give back only parts of it. */
  public synchronized String lastReceived(boolean promotion) {
    List<JsonObject> l = promotion ? promotionOrders : orders;
    return l.isEmpty() ? null : GSON.toJson(l.get(l.size() - 1).get("request"));
  }

  /** Runs the stub alone; the optional argument is the port (8089 by default). */
  public static void main(String[] args) {
    System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).url());
  }

  // ---- HTTP ----

  /** An HTTP error whose body holds the msg (and errors) that common/UI.showErrors reads. */
  private static final class Fail extends RuntimeException {
    final int status;
    final JsonObject body;

    Fail(int status, JsonObject body) {
      super(null, null, false, false);
      this.status = status;
      this.body = body;
    }
  }

  private static Fail fail(int status, String msg) {
    return new Fail(status, o("msg", msg));
  }

  private synchronized void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceFirst("^/+", ""), type = "application/json; charset=utf-8";
    int status = 200;
    byte[] out;
    try {
      if (path.startsWith("media/") || path.startsWith("pdf/")) {
        out = file(path);
        type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".mp4") ? "video/mp4" : "image/png";
      } else {
        out = GSON.toJson(route(ex, path)).replace("{base}", url()).getBytes(UTF_8);
      }
    } catch (Fail f) {
      status = f.status;
      out = GSON.toJson(f.body).getBytes(UTF_8);
    } catch (RuntimeException e) {
      status = 400;
      out = GSON.toJson(o("msg", "Petición no válida: " + e)).getBytes(UTF_8);
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
    ex.getResponseBody().write(out);
    ex.close();
  }

  private JsonElement route(HttpExchange ex, String path) throws IOException {
    String key = path.replaceFirst("/\\d+$", "/{id}"), method = ex.getRequestMethod();
    if (!ROUTES.contains(method + " " + key))
      throw fail(ROUTES.stream().anyMatch(r -> r.endsWith(" " + key)) ? 405 : 404, "No existe " + method + " " + path);
    Map<String, String> q = query(ex.getRequestURI().getRawQuery());
    if (key.equals("ws/tubar/login")) return login(q);
    JsonObject u = user(ex.getRequestHeaders().getFirst("Authorization"));
    String raw = new String(ex.getRequestBody().readAllBytes(), UTF_8);
    JsonObject body = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
    int id = key.endsWith("{id}") ? Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)) : 0;
    return switch (key) {
      case "ws/tubar/userinfo" -> loginOf(u, "");
      case "ws/tubar/infoapp" -> info;
      case "ws/miperfil" -> profile(u);
      case "ws/menu/pedidos/save" -> save(u, body);
      case "ws/menu/pedidos/buscador" -> search(u, q);
      case "ws/menu/pedidos/recuperar/{id}" -> recover(u, id);
      case "ws/menu/order/getbeer/{id}" -> beers(u, id);
      case "ws/tubar/ordergeneric" -> delete(u, q);
      case "ws/menu/claimorder" -> claim(u, q);
      case "ws/menu/demandbrandqrquantity" -> demandQrs(u, q);
      case "ws/tubar/customer/search" -> customers(u, q);
      case "ws/tubar/customer/invitation" -> invite(u, q);
      case "ws/suggestionmailbox/create" -> suggest(u, q);
      case "ws/promotion/altapedido" -> promotion(u, body);
      case "ws/tubar/orientaprecios" -> priceAdvice(q);
      default -> searchMaps(q);
    };
  }

  // ---- Session ----

  /** Checks the password, or without one the user's own user_token (a login handed over by another app). */
  private JsonObject login(Map<String, String> q) {
    String name = nvl(q.get("login")).trim(), password = q.get("password"), token = q.get("token");
    if (name.isEmpty()) throw invalid("login", "Indica el usuario");
    JsonObject u = objs(users).stream().filter(x -> name.equalsIgnoreCase(str(x, "username"))).findFirst().orElse(null);
    if (u == null || !(password != null ? password.equals(str(u, "password"))
        : token != null && token.equals(str(obj(u, "login"), "user_token"))))
      return o("code", 0, "msg", "Usuario o contraseña incorrectos");
    if (q.containsKey("terminal_code")) u.addProperty("terminal_code", q.get("terminal_code"));
    return loginOf(u, "Hola, " + str(obj(u, "profile"), "name"));
  }

  private static JsonObject loginOf(JsonObject u, String msg) {
    return merge(obj(u, "login").deepCopy(), o("code", 1, "msg", msg));
  }

  /** The user whose token the bearer header holds; anyone else gets 401. */
  private JsonObject user(String auth) {
    String t = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    return objs(users).stream().filter(u -> t.equals(str(obj(u, "login"), "token"))).findFirst()
        .orElseThrow(() -> fail(401, "Sesión caducada: vuelve a iniciar sesión"));
  }

  private static int uid(JsonObject u) {
    return num(obj(u, "login"), "id");
  }

  private static boolean mine(JsonObject order, JsonObject u) {
    return num(order, "user") == uid(u);
  }

  private static Set<Integer> allowedTypes(JsonObject u) {
    Set<Integer> s = new HashSet<>();
    for (String f : TYPE_FLAGS) if (bool(obj(u, "login"), f.split(":")[0])) s.add(Integer.valueOf(f.split(":")[1]));
    return s;
  }

  private JsonObject profile(JsonObject u) {
    JsonArray budgets = new JsonArray();
    for (JsonObject b : objs(u.get("budgets")))
      budgets.add(o("name", str(b, "name"), "available", money(available(u, num(b, "father"))), "type", str(b, "type")));
    return o("code", 1, "msg", "", "usuario", merge(obj(u, "profile").deepCopy(), o("budgets", budgets)));
  }

  /** The user's budget for an application, less the user's sent orders of it; null without one. */
  private Double available(JsonObject u, int father) {
    for (JsonObject b : objs(u.get("budgets")))
      if (num(b, "father") == father)
        return dbl(b, "amount") - orders.stream().filter(x -> mine(x, u) && num(x, "state") != ST_CLOUD
            && num(x, "state") != CANCELADO && num(type(x), "application_father_id") == father)
            .mapToDouble(x -> dbl(x, "total")).sum();
    return null;
  }

  // ---- Orders ----

  private JsonObject save(JsonObject u, JsonObject body) {
    int save = num(body, "save");
    String name = str(body, "name_archive_tablet");
    JsonObject menu = obj(body, "menu"), type = brochureType(num(menu, "order_type"));
    Map<String, List<String>> err = new LinkedHashMap<>();
    if (save < SAVE || save > PRICE) error(err, "save", "Tipo de guardado desconocido");
    if (type == null || !allowedTypes(u).contains(num(type, "id"))) error(err, "order_type", "Tipo de pedido no permitido");
    check(err);
    if (save == CLOUD && blank(name)) error(err, "name_archive_tablet", "Indica el nombre del borrador");
    if (save != CLOUD) validate(u, body, menu, type, err);
    check(err);
    if (save == PRICE) return o("code", 1, "information_price", informationPrice(u, body, type));
    if (save == PREV) {
      String token = token();
      pdfs.put(token, summary("Vista previa", body, type));
      return o("code", 1, "url_pdf", "{base}pdf/" + token + ".pdf");
    }
    // A cloud draft saved again under its name replaces the earlier one.
    JsonObject rec = save == SAVE ? null : orders.stream().filter(x -> mine(x, u) && num(x, "state") == ST_CLOUD
        && name.equals(str(obj(x, "request"), "name_archive_tablet"))).findFirst().orElse(null);
    if (rec == null) orders.add(rec = o("id", nextOrderId++, "token", token(), "user", uid(u), "claims", new JsonArray(), "qr_demands", new JsonArray()));
    JsonObject params = obj(type, "parametros");
    merge(rec, o("created", System.currentTimeMillis(), "request", body, "total", total(body, type),
        "state", save == CLOUD ? ST_CLOUD : bool(menu, "without_price_beer")
            && bool(params, "with_auto_confirmation_without_price") ? CONFIRMADO : SIN_CONFIRMAR,
        // A sent digital menu may ask once for its QR supports.
        "can_demand_qr", save == SAVE && bool(body, "with_digital_menu") && !arr(params.get("brand_qr_types")).isEmpty()));
    int id = num(rec, "id");
    String token = str(rec, "token"), pdf = "{base}pdf/" + token + ".pdf";
    pdfs.put(token, summary("Pedido " + id, body, type));
    return o("code", 1, "order_id", id, "order_token", token, "url_order", pdf, "url_pdf", pdf,
        "customer_id", save == SAVE ? customer(u, obj(menu, "customer"), type) : null,
        "message", save == SAVE ? "Pedido " + id + " realizado correctamente" : "Borrador guardado en la nube");
  }

  private void validate(JsonObject u, JsonObject body, JsonObject menu, JsonObject type, Map<String, List<String>> err) {
    JsonObject c = obj(menu, "customer"), style = byId(cartas.get("estilos"), num(menu, "style"));
    int max = num(obj(type, "parametros"), "pedido_max");
    if (blank(str(c, "name"))) error(err, "customer.name", "Indica el nombre del local");
    if (bool(obj(u, "login"), "customer_code_required") && blank(str(c, "cod_hesa")))
      error(err, "customer.cod_hesa", "Indica el código de cliente");
    if (num(menu, "style") != 0 && (style == null || num(style, "type_id") != num(type, "id")))
      error(err, "style", "El estilo no es de " + str(type, "name"));
    if (num(menu, "language1_id") != 0 && byId(cartas.get("languages"), num(menu, "language1_id")) == null)
      error(err, "language1_id", "Idioma desconocido");
    for (JsonObject l : objs(body.get("order_lines")))
      if (byId(cartas.get("precios"), num(l, "price")) == null || num(l, "quantity") < 0 || num(l, "quantity") > max)
        error(err, "order_lines", "Precio desconocido o cantidad fuera de 0 a " + max);
    for (JsonObject item : objs(menu.get("items"))) {
      if (num(item, "brand") != 0 && product(num(item, "brand")) == null) error(err, "items", "Marca desconocida: " + num(item, "brand"));
      for (JsonObject s : objs(item.get("sub_items")))
        if (num(s, "product") != 0 && !formats.containsKey(num(s, "product"))) error(err, "items", "Formato desconocido: " + num(s, "product"));
    }
  }

  /** The lines of an order, costed with the material prices of prices.json. */
  private List<Line> lines(JsonObject body, JsonObject type) {
    JsonObject menu = obj(body, "menu"), mat = obj(prices, "material"), comandero = byId(cartas.get("comanderos"), num(menu, "comandero_id"));
    List<Line> l = new ArrayList<>();
    for (JsonObject line : objs(body.get("order_lines")))
      l.add(new Line(str(type, "name") + " (" + str(byId(cartas.get("precios"), num(line, "price")), "name") + ")",
          num(line, "quantity"), dbl(mat, "" + num(type, "id"))));
    if (comandero != null) l.add(new Line(str(comandero, "name"), num(obj(type, "parametros"), "number_comandero"), dbl(mat, "comandero")));
    Object[][] extras = {{"Carta digital", bool(body, "with_digital_menu") ? 1 : 0, "digital"},
      {"Portacartas", num(menu, "menu_holder_quantity"), "menu_holder"}, {"QR de mesa", num(menu, "quantity_qr"), "qr"},
      {"QR circular", num(menu, "quantity_qr_circular"), "qr_circular"}, {"Taco QR", num(menu, "quantity_qr_taco"), "qr_taco"},
      {"QR de metacrilato", num(menu, "quantity_qr_methacrylate"), "qr_methacrylate"},
      {"Banderines", arr(menu.get("product_pennant")).size(), "pennant"}, {"Promociones", arr(menu.get("promotions")).size(), "promotion"}};
    for (Object[] x : extras) l.add(new Line((String) x[0], (int) x[1], dbl(mat, (String) x[2])));
    l.removeIf(x -> x.quantity <= 0);
    return l;
  }

  private double total(JsonObject body, JsonObject type) {
    return lines(body, type).stream().mapToDouble(l -> l.quantity * l.price).sum();
  }

  private JsonObject informationPrice(JsonObject u, JsonObject body, JsonObject type) {
    JsonArray order = new JsonArray();
    for (Line l : lines(body, type))
      order.add(o("description", l.text, "quantity", l.quantity, "price", money(l.price), "total", money(l.quantity * l.price)));
    double total = total(body, type);
    Double available = available(u, num(type, "application_father_id"));
    return o("order", order, "total", money(total), "budget", money(available), "avise", "Importes sin IVA",
        "note", available != null && total > available ? "El importe supera el presupuesto disponible" : null);
  }

  /** The id of a sent order's customer, found by id or code, or filed as a new customer of the user. */
  private int customer(JsonObject u, JsonObject c, JsonObject type) {
    String code = nvl(str(c, "cod_hesa")).trim();
    for (JsonObject x : objs(customers))
      if (num(x, "id") == num(c, "id") || !code.isEmpty() && code.equalsIgnoreCase(str(x, "cod_hesa"))) return num(x, "id");
    JsonObject n = merge(c.deepCopy(), o("id", nextCustomerId++, "managers", List.of(uid(u)),
        "application_type_ids", List.of(num(type, "application_type_id"))));
    List.of("managed_by_me", "order_online_id", "can_demand_qr", "is_owner_order_online", "url_edit_order_online").forEach(n::remove);
    customers.add(n);
    return num(n, "id");
  }

  /** Sent orders unless cloud/onlycloud ask for cloud drafts, newest first, by every filter given. */
  private JsonObject search(JsonObject u, Map<String, String> q) {
    Integer type = qi(q, "order_type_id"), state = qi(q, "state_id");
    int year = Calendar.getInstance().get(Calendar.YEAR);
    JsonArray list = new JsonArray();
    List<JsonObject> sent = new ArrayList<>();
    for (int i = orders.size() - 1; i >= 0; i--) {
      JsonObject rec = orders.get(i), c = obj(menu(rec), "customer");
      int st = num(rec, "state");
      Calendar created = Calendar.getInstance();
      created.setTimeInMillis(rec.get("created").getAsLong());
      if (!mine(rec, u)) continue;
      if (st != ST_CLOUD) sent.add(rec);
      if ((flag(q, "onlycloud") ? st != ST_CLOUD : st == ST_CLOUD && !flag(q, "cloud"))
          || !blank(q.get("order_id")) && !q.get("order_id").trim().equals("" + num(rec, "id"))
          || type != null && type != num(menu(rec), "order_type") || state != null && state != st
          || !matches(q, "hesa", c, "cod_hesa", true) || !matches(q, "pdv", c, "name", false)
          || flag(q, "sin_confirmar") && st != SIN_CONFIRMAR || flag(q, "sin_completar") && !open(rec)
          || flag(q, "current_year") && created.get(Calendar.YEAR) != year) continue;
      JsonArray claims = arr(rec.get("claims"));
      list.add(merge(order(rec), o("fecha", date.format(created.getTime()), "hesa", str(c, "cod_hesa"),
          "url", "{base}pdf/" + str(rec, "token") + ".pdf",
          "nota", claims.isEmpty() ? "" : str(claims.get(claims.size() - 1).getAsJsonObject(), "comment"))));
    }
    return o("code", 1, "msg", list.size() + " pedidos", "pedidos", list, "resumen", o("total", "" + sent.size(),
        "sin_confirmar", "" + sent.stream().filter(x -> num(x, "state") == SIN_CONFIRMAR).count(),
        "sin_completar", "" + sent.stream().filter(StubBackend::open).count()));
  }

  /** Sent and neither delivered nor cancelled yet. */
  private static boolean open(JsonObject rec) {
    int st = num(rec, "state");
    return st != ENTREGADO && st != CANCELADO && st != ST_CLOUD;
  }

  /** The fields model.orderlist.Order and responses.OrderOnServer share. */
  private JsonObject order(JsonObject rec) {
    JsonObject menu = menu(rec);
    JsonArray drinks = new JsonArray();
    for (JsonObject c : objs(menu.get("other_drinks"))) {
      JsonArray products = new JsonArray();
      for (JsonObject p : objs(c.get("other_products"))) {
        JsonArray ps = new JsonArray();
        for (JsonObject x : objs(p.get("sub_item_prices")))
          ps.add(o("id", num(x, "price_type"), "price", dbl(x, "price"), "format_name", nvl(str(x, "format_name"))));
        products.add(o("id", num(p, "product_format_id"), "name", nvl(str(p, "product_format_name")),
            "position", num(p, "product_format_position"), "description", get(p, "description"), "prices", ps));
      }
      drinks.add(o("id", num(c, "category_id"), "name", nvl(str(c, "category_name")), "position", num(c, "category_position"),
          "description", get(c, "description"), "otherProducts", products));
    }
    int st = num(rec, "state");
    return o("id", num(rec, "id"), "token", str(rec, "token"), "can_demand_qr", bool(rec, "can_demand_qr"),
        "brand_qr_id", get(menu, "brand_qr_id"), "brand_qr_type", get(menu, "brand_qr_type_id"), "tipo", str(type(rec), "name"),
        "tipoId", num(menu, "order_type"), "pdv", nvl(str(obj(menu, "customer"), "name")), "estadoId", st,
        "estado", str(byId(info.get("order_states"), st), "name"), "pendiente", open(rec),
        "name_archive_tablet", get(obj(rec, "request"), "name_archive_tablet"), "drinks", drinks);
  }

  private static JsonArray orderLines(JsonObject rec) {
    JsonArray a = new JsonArray();
    for (JsonObject l : objs(obj(rec, "request").get("order_lines"))) a.add(o("priceId", num(l, "price"), "quantity", num(l, "quantity")));
    return a;
  }

  /** The sent brands as model.infoapp.ProductRecoverOrder, completed from the catalogue. */
  private JsonArray brands(JsonObject menu) {
    JsonArray out = new JsonArray();
    for (JsonObject item : objs(menu.get("items"))) {
      JsonObject p = product(num(item, "brand")), b;
      if (p != null) {
        b = p.deepCopy();
        b.remove("productlist");
      } else { // a brand the user added
        String name = nvl(str(item, "name"));
        b = o("id", 0, "application_father_id", num(brochureType(num(menu, "order_type")), "application_father_id"), "name", name,
            "name_sanitice", norm(name).replaceAll("[^a-z0-9]+", "-"), "position", out.size() + 1, "with_logo", false,
            "category", o("segment_id", get(item, "brand_segment"), "typology_id", get(item, "brand_typology"),
                "taste_id", get(item, "brand_taste"), "sub_typology_id", get(item, "brand_sub_typology"), "age_id", get(item, "brand_age")));
      }
      JsonArray products = new JsonArray();
      for (JsonObject s : objs(item.get("sub_items"))) {
        JsonObject[] pf = formats.get(num(s, "product"));
        JsonObject pt = byId(cartas.get("product_types"), num(s, "product_type"));
        JsonArray ps = new JsonArray();
        String label = null;
        for (JsonObject x : objs(s.get("sub_item_prices"))) {
          ps.add(o("id", num(x, "price_type"), "price", dbl(x, "price")));
          if (label == null) label = str(x, "format_name");
        }
        JsonObject f = pf != null ? pf[1].deepCopy() // else a format the user added
            : o("id", num(s, "product"), "type_id", num(s, "product_type"), "factor_correction", 1.0,
                "icon", label != null ? label : nvl(str(pt, "name")), "image", pt == null ? blankImage : pt.get("image"),
                "image_thumb", pt == null ? blankImage : pt.get("image_thumb"));
        products.add(merge(f, o("product_type", num(s, "product_type"), "quantity", get(s, "quantity"), "prices", ps)));
      }
      out.add(merge(b, o("description", get(item, "description"), "products", products)));
    }
    return out;
  }

  private JsonObject recover(JsonObject u, int id) {
    JsonObject rec = own(u, id, true), req = obj(rec, "request"), menu = menu(rec), order = order(rec);
    for (String f : List.of("with_default_menu", "with_digital_menu", "with_digital_menu_print", "with_pennant",
        "with_other_product", "copy_beer", "copy_other_product", "copy_order_online_id")) copy(req, f, order, f);
    JsonArray board = new JsonArray();
    for (JsonObject p : objs(menu.get("blackboard_products"))) board.add(merge(p.deepCopy(), o("position", board.size() + 1)));
    JsonObject beer = o("id", id, "typeId", num(menu, "order_type"), "showQr", get(menu, "brand_qr_id") != null,
        "menuStyleLogos", arr(menu.get("bottles")), "product_pennant", arr(menu.get("product_pennant")),
        "brands", brands(menu), "blackboard_products", board);
    // Sent name, or sent:read name where responses.BeerOnServer calls it otherwise.
    for (String f : List.of("style:styleId", "style_digital_id:styleDigitalId", "style_pennant_id:stylePennantId",
        "language1_id:language1Id", "language2_id:language2Id", "product_featured_id:productFeaturedId",
        "featured_brand_id:featuredBrandId", "menu_format_print_id", "blackboard_format_type_id", "blackboard_format_id",
        "blackboard_type_id", "comandero_id", "pennant_brand_id", "format_visualize_id", "wine_format_visualize_id", "brand_qr_id",
        "quantity_qr", "quantity_qr_circular", "quantity_qr_taco", "quantity_qr_methacrylate", "show_qr_other_menu",
        "without_price_beer", "without_price_pennant", "menu_holder_quantity", "menu_style_attributes", "promotions"))
      copy(menu, f.split(":")[0], beer, f.substring(f.indexOf(':') + 1));
    return o("customer", obj(menu, "customer"), "order", merge(order, o("orderLines", orderLines(rec), "beer", beer)));
  }

  /** The beers of a sent order, to copy them into a new one; any user's, as it is a bar's online order. */
  private JsonObject beers(JsonObject u, int id) {
    JsonObject rec = orders.stream().filter(x -> num(x, "id") == id && (num(x, "state") != ST_CLOUD || mine(x, u))).findFirst()
        .orElseThrow(() -> fail(404, "Pedido no encontrado")), menu = menu(rec);
    return o("order", o("id", id, "without_price_beer", bool(menu, "without_price_beer"), "product_publicity_id",
        get(menu, "product_featured_id"), "brand_publicity_id", get(menu, "featured_brand_id"),
        "orderLines", orderLines(rec), "brands", brands(menu)));
  }

  private JsonObject delete(JsonObject u, Map<String, String> q) {
    JsonObject rec = own(u, num(qi(q, "id")), true);
    if (!str(rec, "token").equals(q.get("token")) || num(qi(q, "order_type_id")) != num(menu(rec), "order_type"))
      throw fail(404, "Pedido no encontrado");
    orders.remove(rec);
    pdfs.remove(str(rec, "token"));
    return o("code", 1, "msg", "Pedido " + num(rec, "id") + " borrado");
  }

  private JsonObject claim(JsonObject u, Map<String, String> q) {
    JsonObject rec = own(u, num(qi(q, "order_id")), false);
    if (blank(q.get("comment"))) return o("code", 0, "msg", "Escribe el motivo de la reclamación");
    rec.getAsJsonArray("claims").add(o("comment", q.get("comment").trim(), "date", date.format(new Date())));
    rec.addProperty("state", INCIDENCIA);
    return o("code", 1, "msg", "Reclamación registrada para el pedido " + num(rec, "id"));
  }

  private JsonObject demandQrs(JsonObject u, Map<String, String> q) {
    JsonObject rec = own(u, num(qi(q, "order_id")), false), qr = byId(cartas.get("brandqrs"), num(qi(q, "brand_qr_id")));
    if (!bool(rec, "can_demand_qr")) return o("code", 0, "msg", "Este pedido ya no admite pedir soportes QR");
    if (qr == null || byId(qr.get("types"), num(qi(q, "brand_qr_type_id"))) == null) return o("code", 0, "msg", "QR no válido");
    JsonObject demand = o("comment", q.get("comment"));
    int count = 0;
    for (String f : List.of("brand_qr_type_id", "brand_qr_id", "quantity_qr", "quantity_qr_circular", "quantity_qr_taco", "quantity_qr_methacrylate")) {
      Integer v = qi(q, f);
      merge(demand, o(f, v));
      if (v != null && f.startsWith("quantity")) count += v;
    }
    if (count <= 0) return o("code", 0, "msg", "Indica cuántos soportes necesitas");
    rec.getAsJsonArray("qr_demands").add(demand);
    merge(rec, o("can_demand_qr", false, "state", CONFIRMAR_SOPORTE));
    return o("code", 1, "msg", "Solicitud de soportes QR registrada", "can_demand_qr", false, "order_state_id", CONFIRMAR_SOPORTE,
        "order_state_name", str(byId(info.get("order_states"), CONFIRMAR_SOPORTE), "name"));
  }

  /** The user's order (cloud drafts only if asked for), else 404. */
  private JsonObject own(JsonObject u, int id, boolean drafts) {
    return orders.stream().filter(x -> num(x, "id") == id && mine(x, u) && (drafts || num(x, "state") != ST_CLOUD))
        .findFirst().orElseThrow(() -> fail(404, "Pedido no encontrado"));
  }

  // ---- Customers, mailbox, promotions ----

  private JsonArray customers(JsonObject u, Map<String, String> q) {
    Integer id = qi(q, "id"), province = qi(q, "address_state_id"), app = qi(q, "application_type_id");
    JsonArray out = new JsonArray();
    for (JsonObject c : objs(customers)) {
      boolean managed = arr(c.get("managers")).contains(new JsonPrimitive(uid(u)));
      if (id != null && id != num(c, "id") || province != null && province != num(c, "placeProvinceId")
          || !matches(q, "hesa", c, "cod_hesa", true) || !matches(q, "name", c, "name", false)
          || !matches(q, "zip", c, "placePostalCode", true) || !matches(q, "municipio", c, "placeLocality", false)
          || app != null && !arr(c.get("application_type_ids")).contains(new JsonPrimitive(app))
          || flag(q, "mode_invitation") && !managed) continue; // only one's own customers are invited
      JsonObject v = merge(c.deepCopy(), o("managed_by_me", managed));
      List.of("managers", "application_type_ids", "invitations").forEach(v::remove);
      // The bar's online order: its latest sent order with a digital menu.
      for (int i = orders.size() - 1; i >= 0; i--) {
        JsonObject rec = orders.get(i);
        if (num(rec, "state") != ST_CLOUD && bool(obj(rec, "request"), "with_digital_menu") && !blank(str(c, "cod_hesa"))
            && norm(str(c, "cod_hesa")).equals(norm(str(obj(menu(rec), "customer"), "cod_hesa")))) {
          merge(v, o("order_online_id", num(rec, "id"), "can_demand_qr", bool(rec, "can_demand_qr"),
              "is_owner_order_online", mine(rec, u), "url_edit_order_online", PORTAL + "carta-digital/" + str(rec, "token")));
          break;
        }
      }
      out.add(v);
    }
    return out;
  }

  private JsonObject invite(JsonObject u, Map<String, String> q) {
    JsonObject c = byId(customers, num(qi(q, "customer_id")));
    String email = nvl(q.get("customer_email")).trim();
    if (c == null) throw fail(404, "Cliente no encontrado");
    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return o("code", 0, "msg", "El email no es válido");
    if (num(c, "user_customer_count") > 0) return o("code", 0, "msg", "El cliente ya tiene usuario");
    if (!c.has("invitations")) c.add("invitations", new JsonArray());
    if (objs(c.get("invitations")).stream().anyMatch(i -> email.equalsIgnoreCase(str(i, "email"))))
      return o("code", 0, "msg", "Ya se invitó a " + email);
    c.getAsJsonArray("invitations").add(o("email", email, "telephone_mobile", q.get("customer_telephone_mobile"), "user", uid(u)));
    return o("code", 1, "msg", "Invitación enviada a " + email);
  }

  private JsonObject suggest(JsonObject u, Map<String, String> q) {
    if (byId(info.get("suggestion_mailbox_categories"), num(qi(q, "category_id"))) == null) return o("code", 0, "msg", "Elige una categoría");
    if (blank(q.get("body"))) return o("code", 0, "msg", "Escribe tu sugerencia");
    suggestions.add(o("user", uid(u), "category_id", qi(q, "category_id"), "body", q.get("body").trim()));
    return o("code", 1, "msg", "Gracias, hemos recibido tu sugerencia");
  }

  /** save 1 keeps the promotion order; save 0 is a preview, answered with its PDF. */
  private JsonObject promotion(JsonObject u, JsonObject body) {
    JsonObject promo = byId(obj(info, "carteleria").get("promociones"), num(body, "promotion_id")), c = obj(body, "customer");
    if (promo == null) throw invalid("promotion_id", "Promoción desconocida");
    boolean send = num(body, "save") == 1;
    Map<String, List<String>> err = new LinkedHashMap<>();
    if (send && blank(str(c, "cod_hesa"))) error(err, "customer.cod_hesa", "Indica el código de cliente");
    if (send && blank(str(c, "name"))) error(err, "customer.name", "Indica el nombre del local");
    if (send && bool(promo, "with_telephone_mobile") && blank(str(c, "telephone_mobile")))
      error(err, "customer.telephone_mobile", "Indica el móvil");
    if (send && arr(body.get("supports")).isEmpty()) error(err, "supports", "Elige al menos un soporte");
    List<String> text = new ArrayList<>(List.of(str(promo, "title") + " - " + str(promo, "brand_name"),
        "Local: " + nvl(str(c, "name")) + " (" + nvl(str(c, "cod_hesa")) + ")"));
    for (JsonObject s : objs(body.get("supports"))) { // the app sends each support's type id
      JsonObject support = objs(promo.get("supports")).stream().filter(x -> num(x, "type_id") == num(s, "id")).findFirst().orElse(null),
          language = byId(promo.get("languages"), num(s, "language_id"));
      if (support == null || language == null) error(err, "supports", "Soporte o idioma no disponible");
      else text.add("- " + str(support, "type_name") + " (" + str(language, "name") + ")");
    }
    for (JsonObject a : objs(body.get("attributes"))) {
      JsonObject attribute = byId(promo.get("attributes"), num(a, "id"));
      if (attribute == null) error(err, "attributes", "Dato desconocido: " + num(a, "id"));
      else if (num(attribute, "type_id") != IMAGEN) // images are not text
        text.add(str(attribute, "name") + ": " + nvl(str(a, "value")));
    }
    check(err);
    String token = token();
    pdfs.put(token, text);
    JsonObject r = o("code", 1, "msg", send ? "Pedido realizado correctamente" : "Vista previa preparada", "url_pdf", "{base}pdf/" + token + ".pdf");
    if (!send) return r;
    promotionOrders.add(o("id", nextPromotionId, "token", token, "user", uid(u), "request", body));
    return merge(r, o("order_id", nextPromotionId++, "order_token", token));
  }

  // ---- Prices and places ----

  /** Bar prices of a format seen nationally and in the delegation, province, locality and postal code given. */
  private JsonObject priceAdvice(Map<String, String> q) {
    Integer id = qi(q, "product_id");
    JsonObject[] pf = formats.get(num(id));
    if (pf == null) throw fail(404, "Producto no encontrado");
    String zip = nvl(q.get("placePostalCode")).trim(), locality = nvl(q.get("placeLocality")).trim(), dt = null, province = null;
    String prefix = zip.length() >= 2 ? zip.substring(0, 2) : "?";
    JsonArray dtPrefixes = new JsonArray();
    for (Map.Entry<String, JsonElement> e : obj(prices, "dt").entrySet())
      if (e.getValue().getAsJsonArray().contains(new JsonPrimitive(prefix))) {
        dt = e.getKey();
        dtPrefixes = e.getValue().getAsJsonArray();
      }
    for (JsonObject s : objs(info.get("address_states"))) if (prefix.equals(str(s, "code"))) province = str(s, "name");
    String[] areas = {"España", dt, province, locality.isEmpty() ? null : locality, zip.isEmpty() ? null : zip};
    JsonArray table = new JsonArray();
    for (int i = 0; i < areas.length; i++) {
      DoubleSummaryStatistics st = new DoubleSummaryStatistics();
      for (JsonElement e : prices.getAsJsonArray("pvp")) {
        JsonArray p = e.getAsJsonArray();
        String z = p.get(1).getAsString();
        boolean in = switch (i) {
          case 0 -> true;
          case 1 -> dtPrefixes.contains(new JsonPrimitive(z.substring(0, 2)));
          case 2 -> z.startsWith(prefix);
          case 3 -> norm(p.get(2).getAsString()).equals(norm(locality));
          default -> z.equals(zip);
        };
        if (in && areas[i] != null && p.get(0).getAsInt() == id) st.accept(p.get(3).getAsDouble());
      }
      boolean none = st.getCount() == 0;
      table.add(GSON.toJsonTree(List.of(none ? "-" : money(st.getMin()), none ? "-" : money(st.getAverage()),
          none ? "-" : money(st.getMax()), "" + st.getCount(), areas[i] == null ? "-" : areas[i])));
    }
    return o("code", 1, "msg", "", "brand_name", str(pf[0], "name"), "product_name", str(pf[1], "icon"), "tabla", table,
        "columnas", List.of("Nacional", "DT", "Provincia", "Municipio", "CP"), "filas", List.of("Mínimo", "Medio", "Máximo", "Muestras"),
        "filas_background", List.of("#E8F5E9", "#FFF8E1", "#FFEBEE", "#ECEFF1"));
  }

  /** The addresses whose full address holds every word of the text. */
  private JsonObject searchMaps(Map<String, String> q) {
    if (blank(q.get("direction"))) throw invalid("direction", "Escribe una dirección");
    JsonArray out = new JsonArray();
    for (JsonObject a : objs(addresses)) {
      boolean all = true;
      for (String w : norm(q.get("direction")).split("[\\s,]+")) all &= norm(str(a, "full_address")).contains(w);
      if (all) out.add(a);
    }
    return o("code", 1, "msg", out.isEmpty() ? "No se ha encontrado la dirección" : out.size() + " direcciones", "addresses", out);
  }

  // ---- Files ----

  private byte[] file(String path) throws IOException {
    List<String> text = pdfs.get(path.replaceFirst("^pdf/(.*)\\.pdf$", "$1"));
    if (text != null) return pdf(text);
    if (!media.contains(path)) throw fail(404, "No existe " + path);
    if (path.endsWith(".pdf")) return pdf(List.of(path.substring(path.lastIndexOf('/') + 1)));
    if (path.endsWith(".mp4")) return ("placeholder " + path).getBytes(UTF_8);
    // A square of one colour, which tells the images apart.
    BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
    for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  /** A one-page PDF with these lines of text. */
  private static byte[] pdf(List<String> lines) {
    StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
    for (String l : lines) text.append('(').append(l.replace("€", "EUR").replaceAll("([\\\\()])", "\\\\$1")).append(") Tj T*\n");
    String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
      "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
      "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
      "<< /Length " + (text.length() + 2) + " >>\nstream\n" + text + "ET\nendstream"};
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
    for (int i = 0; i < objects.length; i++) {
      xref.append(String.format("%010d 00000 n \n", pdf.length()));
      pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    int start = pdf.length();
    return pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n")
        .toString().getBytes(ISO_8859_1); // one byte a character, so lengths are offsets
  }

  private List<String> summary(String title, JsonObject body, JsonObject type) {
    JsonObject menu = obj(body, "menu"), c = obj(menu, "customer"), style = byId(cartas.get("estilos"), num(menu, "style"));
    List<String> l = new ArrayList<>(List.of(title, "Tipo: " + str(type, "name"),
        "Local: " + nvl(str(c, "name")) + " (" + nvl(str(c, "cod_hesa")) + ")", "Estilo: " + nvl(str(style, "name"))));
    for (JsonObject b : objs(brands(menu))) {
      StringBuilder s = new StringBuilder("- " + str(b, "name") + ":");
      for (JsonObject f : objs(b.get("products"))) {
        s.append(' ').append(str(f, "icon"));
        for (JsonObject p : objs(f.get("prices"))) s.append(' ').append(money(dbl(p, "price")));
      }
      l.add(s.toString());
    }
    for (Line x : lines(body, type)) l.add(x.text + ": " + x.quantity + " x " + money(x.price));
    return l;
  }

  // ---- Helpers ----

  private static JsonElement load(String name) throws IOException {
    try (InputStreamReader r = new InputStreamReader(StubBackend.class.getResourceAsStream("/stubdata/" + name), UTF_8)) {
      return JsonParser.parseReader(r);
    }
  }

  /** Turns each "@path" string into the model.infoapp.Image served at media/path, and notes the media. */
  private JsonElement expand(JsonElement e, JsonArray images) {
    if (e.isJsonObject()) {
      for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(expand(en.getValue(), images));
    } else if (e.isJsonArray()) {
      JsonArray a = e.getAsJsonArray();
      for (int i = 0; i < a.size(); i++) a.set(i, expand(a.get(i), images));
    } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
      String s = e.getAsString(), path = "media/" + s.substring(Math.min(1, s.length()));
      if (s.startsWith("{base}media/")) media.add(s.substring(6));
      if (!s.startsWith("@")) return e;
      // Videos and PDFs are fetched on demand, the rest at once (enums/DownloadType).
      JsonObject img = o("version", 1, "path", "{base}" + path, "hash", Integer.toHexString(path.hashCode()),
          "download_type", path.endsWith(".mp4") || path.endsWith(".pdf") ? 3 : 1);
      if (media.add(path)) images.add(img);
      return img;
    }
    return e;
  }

  private JsonObject brochureType(int id) {
    return byId(cartas.get("cartatipos"), id);
  }

  private JsonObject product(int id) {
    return byId(info.get("productos"), id);
  }

  private static JsonObject menu(JsonObject rec) {
    return obj(obj(rec, "request"), "menu");
  }

  private JsonObject type(JsonObject rec) {
    return brochureType(num(menu(rec), "order_type"));
  }

  /** A JSON object of name/value pairs, leaving out null values. */
  private static JsonObject o(Object... kv) {
    JsonObject r = new JsonObject();
    for (int i = 0; i < kv.length; i += 2)
      if (kv[i + 1] != null) r.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
    return r;
  }

  private static JsonObject merge(JsonObject to, JsonObject from) {
    from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
    return to;
  }

  private static void error(Map<String, List<String>> err, String field, String msg) {
    err.computeIfAbsent(field, k -> new ArrayList<>()).add(msg);
  }

  /** 422 with the messages of each field, which UI.showErrors lists. */
  private static void check(Map<String, List<String>> err) {
    if (!err.isEmpty()) throw new Fail(422, o("msg", "Revisa los datos enviados", "errors", err));
  }

  private static Fail invalid(String field, String msg) {
    return new Fail(422, o("msg", msg, "errors", Map.of(field, List.of(msg))));
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> m = new HashMap<>();
    for (String kv : raw == null ? new String[0] : raw.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
    }
    return m;
  }

  private static Integer qi(Map<String, String> q, String k) {
    try {
      return blank(q.get(k)) ? null : Integer.valueOf(q.get(k).trim());
    } catch (NumberFormatException e) {
      throw invalid(k, k + " debe ser un número");
    }
  }

  private static boolean flag(Map<String, String> q, String k) {
    return "1".equals(q.get(k)) || "true".equals(q.get(k));
  }

  /** Whether a field starts with (or holds) the query's value, whatever the case and accents; true without it. */
  private static boolean matches(Map<String, String> q, String k, JsonObject o, String f, boolean prefix) {
    String v = norm(q.get(k)), s = norm(str(o, f));
    return v.isEmpty() || (prefix ? s.startsWith(v) : s.contains(v));
  }

  private static List<JsonObject> objs(JsonElement e) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonElement x : arr(e)) if (x.isJsonObject()) l.add(x.getAsJsonObject());
    return l;
  }

  private static JsonArray arr(JsonElement e) {
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  private static JsonObject byId(JsonElement list, int id) {
    return objs(list).stream().filter(o -> o.has("id") && num(o, "id") == id).findFirst().orElse(null);
  }

  private static JsonElement get(JsonObject o, String f) {
    JsonElement e = o == null ? null : o.get(f);
    return e == null || e.isJsonNull() ? null : e;
  }

  private static void copy(JsonObject from, String f, JsonObject to, String t) {
    if (get(from, f) != null) to.add(t, get(from, f));
  }

  private static JsonObject obj(JsonObject o, String f) {
    JsonElement e = get(o, f);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
  }

  private static String str(JsonObject o, String f) {
    return get(o, f) == null ? null : get(o, f).getAsString();
  }

  private static int num(JsonObject o, String f) {
    return get(o, f) == null ? 0 : get(o, f).getAsInt();
  }

  private static int num(Integer v) {
    return v == null ? Integer.MIN_VALUE : v;
  }

  private static double dbl(JsonObject o, String f) {
    return get(o, f) == null ? 0 : get(o, f).getAsDouble();
  }

  private static boolean bool(JsonObject o, String f) {
    return get(o, f) != null && get(o, f).getAsBoolean();
  }

  private static boolean blank(String s) {
    return s == null || s.isBlank();
  }

  private static String nvl(String s) {
    return s == null ? "" : s;
  }

  /** Lower case without accents, to match what a user types. */
  private static String norm(String s) {
    return Normalizer.normalize(nvl(s), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
  }

  private static String money(Double v) {
    return v == null ? "" : String.format(ES, "%.2f €", v);
  }

  private static String token() {
    return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
  }
}
