/*
 * Stand-in of the three Drupal sites that the suite drives: the learning portal (dev-lms.example),
 * the allograft site (dev-allograft.example) and the partners portal (dev-partners.example and
 * dev-portal.example). It is a plain local replacement of those sites, not the sites themselves:
 * one HTTPS server on 127.0.0.1:8443 that picks the site by the request's Host header, serves
 * plain pages with the markup the page objects look for, and keeps its records in memory.
 * Sign-in only knows the page objects' user names and their roles; it checks no password.
 *
 *   java stubs/Sites.java                 serves until stopped
 *   java stubs/Sites.java <command...>    serves while the command runs, then exits with its status
 *
 * Its key is self-signed, made with keytool at start; the browser runs with --ignore-certificate-errors
 * and a host-resolver rule that maps *.example to this server (the Maven profile `stubs`).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Sites {

	static final int PORT = 8443;
	static final String[] HOSTS = { "dev-lms.example", "dev-allograft.example", "dev-partners.example", "dev-portal.example" };

	public static void main(String[] args) throws Exception {

		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
		server.createContext("/", Sites::handle);
		server.setExecutor(Executors.newFixedThreadPool(8));
		server.start();
		System.out.println("stand-in of the sites serving on https://127.0.0.1:" + PORT);
		if (args.length > 0) {
			int status = new ProcessBuilder(args).inheritIO().start().waitFor();
			server.stop(0);
			System.exit(status);
		}
	}

	static SSLContext selfSigned() throws Exception {

		Path store = Files.createTempDirectory("stubs").resolve("key.p12");
		char[] pass = "changeit".toCharArray();
		String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
		String names = "SAN=dns:localhost," + String.join(",", List.of(HOSTS).stream().map(h -> "dns:" + h).toList());
		Process p = new ProcessBuilder(keytool, "-genkeypair", "-keystore", store.toString(), "-storetype", "PKCS12",
				"-storepass", "changeit", "-alias", "stubs", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
				"-dname", "CN=localhost", "-ext", names).inheritIO().start();
		if (p.waitFor() != 0) {
			throw new IllegalStateException("keytool failed");
		}
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(store)) {
			keys.load(in, pass);
		}
		Files.delete(store);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, pass);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	// ---------------------------------------------------------------- requests

	/** One request: its site, path, the query and form fields, uploaded file names and its session. */
	static final class Req {
		HttpExchange ex;
		String host, method, path;
		Map<String, String> p = new LinkedHashMap<>();
		Map<String, String> files = new HashMap<>();
		Map<String, String> session;

		String get(String name) {
			return p.getOrDefault(name, "");
		}

		boolean post() {
			return method.equals("POST");
		}

		/** Leaves a message for the next page the session shows (Drupal's status messages). */
		void flash(String message) {
			// Only one message is held per session, so a second flash before the next page
			// replaces the first, unlike Drupal's messenger, which queues every message and shows
			// them all.
			session.put("flash", message);
		}

		String takeFlash() {
			String m = session.remove("flash");
			return m == null ? "" : m;
		}
	}

	static final Map<String, Map<String, String>> sessions = new ConcurrentHashMap<>();

	static void handle(HttpExchange ex) throws IOException {

		try {
			Req r = new Req();
			r.ex = ex;
			r.host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
			r.method = ex.getRequestMethod();
			r.path = ex.getRequestURI().getPath();
			parseQuery(ex.getRequestURI().getRawQuery(), r.p);
			if (r.post()) {
				parseBody(ex, r);
			}
			String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
			String sid = cookie.replaceAll(".*SESS=([\\w-]+).*", "$1");
			if (!sessions.containsKey(sid)) {
				sid = UUID.randomUUID().toString();
				sessions.put(sid, new ConcurrentHashMap<>());
				ex.getResponseHeaders().add("Set-Cookie", "SESS=" + sid + "; Path=/; Secure; HttpOnly");
			}
			r.session = sessions.get(sid);
			synchronized (Sites.class) {
				if (r.path.equals("/stub/widgets.js")) {
					send(ex, 200, "text/javascript", Files.readString(Path.of("stubs", "widgets.js")));
				} else if (r.host.equals("dev-lms.example")) {
					Lms.handle(r);
				} else if (r.host.equals("dev-allograft.example")) {
					Allograft.handle(r);
				} else if (r.host.equals("dev-partners.example") || r.host.equals("dev-portal.example")) {
					Partners.handle(r);
				} else {
					notFound(r);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", "stand-in error: " + e);
		} finally {
			ex.close();
		}
	}

	static void parseQuery(String raw, Map<String, String> into) {

		if (raw == null || raw.isEmpty()) {
			return;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			into.put(k, v);
		}
	}

	/** Form fields of a POST, url-encoded or multipart (for a file only its name is kept). */
	static void parseBody(HttpExchange ex, Req r) throws IOException {

		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		byte[] body = ex.getRequestBody().readAllBytes();
		if (!type.startsWith("multipart/form-data")) {
			parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
			return;
		}
		String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0) {
				continue;
			}
			String head = part.substring(0, split);
			String value = part.substring(split + 4).replaceAll("\r\n$", "");
			String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
			if (head.contains("filename=\"")) {
				String file = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
				if (!file.isEmpty()) {
					r.files.put(name, file);
				}
			} else {
				r.p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
	}

	// ---------------------------------------------------------------- responses

	static void send(HttpExchange ex, int status, String type, String body) throws IOException {

		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		ex.getResponseBody().write(bytes);
	}

	static void html(Req r, String title, String body) throws IOException {

		send(r.ex, 200, "text/html", page(title, body));
	}

	static String page(String title, String body) {

		return """
				<!DOCTYPE html>
				<html lang="en"><head><meta charset="utf-8"><title>%s</title>
				<style>
				body{font-family:sans-serif;margin:0;padding:10px 20px}
				header,nav{padding:6px 0;border-bottom:1px solid #ccc;margin-bottom:10px}
				header a,nav a{margin-right:14px}
				label{margin-right:8px}
				input,select,textarea,button{margin:3px 0 8px}
				.status-title{text-transform:uppercase;font-size:1em}
				.dropdown-menu-right:not(.show),.fieldset-wrapper:not(.show),.submenu:not(.show){display:none}
				.dropdown-menu li,.submenu li{list-style:none}
				.select2-selection{display:inline-block;min-width:220px;min-height:1.2em;border:1px solid #999;padding:3px;cursor:pointer}
				.select2-dropdown{display:block;border:1px solid #999;padding:3px;width:300px}
				</style></head>
				<body>
				%s
				<script src="/stub/widgets.js"></script>
				</body></html>
				""".formatted(esc(title), body);
	}

	static void redirect(Req r, String location) throws IOException {

		r.ex.getResponseHeaders().set("Location", location);
		r.ex.sendResponseHeaders(303, -1);
	}

	static void notFound(Req r) throws IOException {

		send(r.ex, 404, "text/html", page("Page not found", "<h1>Page not found</h1><p>" + esc(r.path) + "</p>"));
	}

	static String esc(Object o) {

		return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	/** A sign-in form: a known user name signs in to the session (no password is checked) and lands on the given page. */
	static void signIn(Req r, java.util.Set<String> names, String sessionKey, String landing, String form) throws IOException {

		String error = "";
		if (r.post()) {
			if (names.contains(r.get("name"))) {
				// The session keeps the same SESS id across sign-in, unlike Drupal, which gives
				// the session a new id when a user logs in.
				r.session.put(sessionKey, r.get("name"));
				redirect(r, landing);
				return;
			}
			error = "<div class=\"messages messages--error\">Unrecognized username or password.</div>";
		}
		html(r, "Log in", error + form);
	}

	/** A case-blind "contains" test, the way the sites' search fields match. */
	static boolean matches(String value, String typed) {

		return value.toLowerCase().contains(typed.trim().toLowerCase());
	}

	/** A <select> of the given options with the stored value selected. */
	static String select(String attrs, String value, List<String> options) {

		return "<select " + attrs + ">" + options.stream()
				.map(o -> "<option" + (o.equals(value) ? " selected" : "") + ">" + esc(o) + "</option>")
				.collect(Collectors.joining()) + "</select>";
	}

	static <T> List<T> filter(List<T> records, Predicate<T> keep) {

		return records.stream().filter(keep).collect(Collectors.toList());
	}

	// ================================================================ the learning portal (LMS)

	static final class Lms {

		record User(int uid, String name, String role, Map<String, String> profile) {
		}

		static final class Training {
			int id, category, duration;
			String label, course, group;
			// the enrolled users' progress in percent, by user name
			Map<String, Integer> progress = new LinkedHashMap<>();
		}

		static final Map<String, User> users = new LinkedHashMap<>();
		static final List<Training> trainings = new ArrayList<>();

		static final Map<Integer, String> CATEGORIES = Map.of(14, "Computer", 15, "Clinical");
		static final Map<Integer, String> DURATIONS = Map.of(200, "Less than 1 hour", 201, "1 to 3 hours");
		static final Map<Integer, String> STATUSES = Map.of(1, "Not started", 2, "In progress", 3, "Completed");

		// the profile's dropdowns, in the order of the edit form
		static final Map<String, List<String>> CHOICES = new LinkedHashMap<>();
		static {
			CHOICES.put("prefix", List.of("- None -", "Dr.", "Mr.", "Mrs.", "Ms."));
			CHOICES.put("learner_group", List.of("Clinician", "Field Representative (USA)", "Field Representative (International)"));
			CHOICES.put("speciality", List.of("Advanced Wound Management", "Orthopedics", "Spine"));
			CHOICES.put("profession", List.of("Nurse", "Physician", "Surgeon"));
			CHOICES.put("focus", List.of("Clinical", "Sales", "Research"));
			CHOICES.put("organization", List.of("LifeNet Health", "Contoso", "Fabrikam", "Northwind"));
			CHOICES.put("country", List.of("Afghanistan", "Albania", "United States"));
			CHOICES.put("timezone", List.of("America/New_York", "America/Chicago", "Asia/Kolkata"));
			CHOICES.put("language", List.of("English", "Spanish"));

			user(2, "student@portal.example", "student", "Student", "Sample");
			user(3, "cm@portal.example", "course manager", "Course", "Manager");
			// oldest first; the catalogue lists the newest first
			training("Computer: Testing (022224)", "Testing Basics", 14, 200, 40);
			training("QA Automation Essentials", "Automation Fundamentals", 15, 201, 60);
			training("LNHN Onboarding", "Welcome to LNHN", 15, 200, 20);
			training("Sample Test LNH", "Contoso Test Training", 15, 201, -1);
		}

		static void user(int uid, String name, String role, String first, String last) {

			Map<String, String> profile = new LinkedHashMap<>();
			CHOICES.forEach((field, options) -> profile.put(field, options.get(0)));
			profile.put("first", first);
			profile.put("last", last);
			profile.put("mail", name);
			profile.put("job", "");
			profile.put("code", "");
			users.put(name, new User(uid, name, role, profile));
		}

		/** A seed training; the student is enrolled with the given progress, or not at all when it is negative. */
		static void training(String label, String course, int category, int duration, int studentProgress) {

			Training t = new Training();
			t.id = trainings.size() + 1;
			t.label = label;
			t.course = course;
			t.category = category;
			t.duration = duration;
			t.group = "Field Representative (USA)";
			if (studentProgress >= 0) {
				t.progress.put("student@portal.example", studentProgress);
			}
			trainings.add(t);
		}

		static int status(Training t, String user) {

			Integer p = t.progress.get(user);
			return p == null || p == 0 ? 1 : p < 100 ? 2 : 3;
		}

		static void handle(Req r) throws IOException {

			User u = users.get(r.session.get("lms.user"));
			String[] parts = r.path.split("/");
			if (r.path.equals("/user/login")) {
				login(r);
			} else if (u == null) {
				redirect(r, "/user/login");
			} else if (r.path.equals("/user/logout")) {
				// Only the user key leaves the session, so its id and any pending message stay,
				// unlike Drupal, whose logout destroys the whole session.
				r.session.remove("lms.user");
				redirect(r, "/user/login");
			} else if (r.path.equals("/")) {
				home(r, u);
			} else if (r.path.equals("/catalogue")) {
				catalogue(r, u);
			} else if (r.path.equals("/admin/trainings")) {
				manageTrainings(r, u);
			} else if (parts.length >= 3 && parts[1].equals("user") && parts[2].equals(String.valueOf(u.uid()))) {
				userPage(r, u, parts.length > 3 ? parts[3] : "");
			} else if (parts.length >= 3 && parts[1].equals("group") && parts[2].matches("\\d+")
					&& Integer.parseInt(parts[2]) <= trainings.size()) {
				trainingPage(r, u, trainings.get(Integer.parseInt(parts[2]) - 1), parts.length > 3 ? parts[3] : "");
			} else {
				notFound(r);
			}
		}

		static void login(Req r) throws IOException {

			signIn(r, users.keySet(), "lms.user", "/", """
					<h1>Log in</h1>
					<form method="post" action="/user/login">
					<label for="edit-name">Email</label><input id="edit-name" name="name" type="text"><br>
					<label for="edit-pass--2">Password</label><input id="edit-pass--2" name="pass" type="password"><br>
					<input id="edit-submit" type="submit" value="Log in">
					</form>""");
		}

		/** Every signed-in page: the menus, the profile name and the three logout links. */
		static void layout(Req r, String title, String body) throws IOException {

			User u = users.get(r.session.get("lms.user"));
			String name = esc(u.profile().get("first") + " " + u.profile().get("last"));
			String manage = !u.role().equals("course manager") ? "" : """
					<span data-toggle-scope><span class="clicker collapse" data-toggle-next=".submenu">Manage training</span>
					<ul class="submenu"><li><a href="/admin/trainings">View Existing Trainings</a></li></ul></span>""";
			html(r, title, """
					<header>
					<a href="/"><span class="profile-name">%s</span></a>
					<a class="main-menu__link catalogue" href="/catalogue">Catalogue</a>
					%s
					<a title="Logout" href="/user/logout">Logout</a>
					</header>
					<nav>
					<a href="/user/%d"><span class="profile-name">%s</span></a>
					<a title="Logout" href="/user/logout">Log out</a>
					<a title="Logout" href="/user/logout">Sign out</a>
					</nav>
					%s""".formatted(name, manage, u.uid(), name, body));
		}

		static void home(Req r, User u) throws IOException {

			List<Training> mine = filter(trainings, t -> t.progress.containsKey(u.name()));
			long done = mine.stream().filter(t -> status(t, u.name()) == 3).count();
			String launch = mine.isEmpty() ? "" : "<a class=\"btn btn-rounded\" href=\"/group/" + mine.get(mine.size() - 1).id + "\">Launch training</a>";
			String box = "<a class=\"link-box__link\" href=\"%s\"><div class=\"link-box__content\">%s</div></a>\n";
			layout(r, "Home", "<h1>Welcome " + esc(u.profile().get("first")) + "</h1>\n"
					+ box.formatted("/catalogue", mine.size() + " trainings")
					+ box.formatted("/user/" + u.uid() + "/certificates", done + " certificates")
					+ box.formatted("/user/" + u.uid() + "/skills", "Skills acquired")
					+ box.formatted("/catalogue", (mine.size() - done) + " in progress")
					+ box.formatted("/user/" + u.uid() + "/badges", "Badges earned")
					+ launch);
		}

		static void userPage(Req r, User u, String tab) throws IOException {

			Map<String, String> profile = u.profile();
			List<Training> done = filter(trainings, t -> status(t, u.name()) == 3);
			switch (tab) {
			case "" -> layout(r, "Profile", "<h1>" + esc(profile.get("first") + " " + profile.get("last")) + "</h1><dl>"
					+ profile.entrySet().stream().map(e -> "<dt>" + esc(e.getKey()) + "</dt><dd>" + esc(e.getValue()) + "</dd>")
							.collect(Collectors.joining())
					+ "</dl><div class=\"edit-link\" onclick=\"location.href='/user/" + u.uid() + "/edit'\">Edit profile</div>");
			case "certificates" -> layout(r, "Certificates", "<h2>Certificates</h2><ul>"
					+ done.stream().map(t -> "<li>" + esc(t.label) + "</li>").collect(Collectors.joining()) + "</ul>");
			case "skills" -> layout(r, "Skills", "<h2>Skills</h2><ul>"
					+ done.stream().map(t -> "<li>" + esc(t.course) + "</li>").collect(Collectors.joining()) + "</ul>");
			case "badges" -> layout(r, "Badges earned", "<h2>Badges earned</h2><p>" + done.size() + " badges</p>");
			case "edit" -> editProfile(r, u);
			default -> notFound(r);
			}
		}

		static void editProfile(Req r, User u) throws IOException {

			Map<String, String> profile = u.profile();
			// Each posted field that the profile already has is saved as it comes. The password
			// fields are neither checked nor stored, and the email changes with no current
			// password, unlike Drupal's account form, which asks for the current password before
			// it changes the email or the password. Empty first or last names are also accepted,
			// where Drupal refuses an empty required field.
			if (r.post()) {
				for (String field : profile.keySet()) {
					if (r.p.containsKey(field)) {
						profile.put(field, r.get(field));
					}
				}
				r.flash("The changes have been saved.");
				redirect(r, "/user/" + u.uid() + "/edit");
				return;
			}
			String message = r.takeFlash();
			if (!message.isEmpty()) {
				message = "<div class=\"status-message status\"><h2 class=\"status-title\">Status message</h2>" + esc(message) + "</div>";
			}
			Map<String, String> picker = new HashMap<>();
			CHOICES.forEach((field, options) -> picker.put(field, "<label>" + field.replace('_', ' ') + "</label>"
					+ (field.equals("timezone") ? timezones(profile.get(field))
							: select("class=\"selectpicker\" name=\"" + field + "\"", profile.get(field), options)) + "<br>\n"));
			html(r, "Edit profile", message + "<h1>Edit profile</h1><form method=\"post\" action=\"/user/" + u.uid() + "/edit\">\n"
					+ picker.get("prefix")
					+ "<label>First name</label><input class=\"js-text-full text-full form-text required\" name=\"first\" value=\"" + esc(profile.get("first")) + "\"><br>\n"
					+ "<label>Last name</label><input class=\"js-text-full text-full form-text required\" name=\"last\" value=\"" + esc(profile.get("last")) + "\"><br>\n"
					+ "<label>Email</label><input id=\"edit-mail\" name=\"mail\" value=\"" + esc(profile.get("mail")) + "\"><br>\n"
					+ "<label>Job title</label><input id=\"edit-field-job-title-0-value\" name=\"job\" value=\"" + esc(profile.get("job")) + "\"><br>\n"
					+ "<label>Registration code</label><input id=\"edit-field-registration-code-0-value\" name=\"code\" value=\"" + esc(profile.get("code")) + "\"><br>\n"
					+ picker.get("learner_group") + picker.get("speciality") + picker.get("profession") + picker.get("focus")
					+ picker.get("organization") + picker.get("country")
					+ "<label>Password</label><input type=\"password\" class=\"password-field js-password-field form-text\" name=\"pass\"><br>\n"
					+ "<label>Confirm password</label><input type=\"password\" class=\"password-confirm js-password-confirm form-text\" name=\"pass_confirm\"><br>\n"
					+ "<label>Current password</label><input type=\"password\" id=\"edit-current-pass\" name=\"current_pass\"><br>\n"
					+ picker.get("timezone") + picker.get("language")
					+ "<input id=\"edit-submit\" type=\"submit\" value=\"Save\"></form>");
		}

		/** The time zones grouped by region, as Drupal lists them. */
		static String timezones(String value) {

			Map<String, List<String>> regions = new LinkedHashMap<>();
			CHOICES.get("timezone").forEach(z -> regions.computeIfAbsent(z.split("/")[0], k -> new ArrayList<>()).add(z));
			return "<select class=\"selectpicker\" name=\"timezone\">" + regions.entrySet().stream()
					.map(e -> "<optgroup label=\"" + e.getKey() + "\">" + e.getValue().stream()
							.map(z -> "<option" + (z.equals(value) ? " selected" : "") + ">" + z + "</option>")
							.collect(Collectors.joining()) + "</optgroup>")
					.collect(Collectors.joining()) + "</select>";
		}

		/** The catalogue: the search field and the three filter groups, newest trainings first. */
		static void catalogue(Req r, User u) throws IOException {

			String search = r.get("title");
			List<Training> shown = filter(trainings, t -> matches(t.label, search)
					&& picked(r, "field_learning_path_category_target_id", CATEGORIES, t.category)
					&& picked(r, "field_learning_path_duration_target_id", DURATIONS, t.duration)
					&& picked(r, "status", STATUSES, status(t, u.name())));
			StringBuilder rows = new StringBuilder();
			for (int i = shown.size() - 1; i >= 0; i--) {
				Training t = shown.get(i);
				rows.append("""
						<div class="views-row">
						<a class="not-take-link-wrapper" href="/group/%d"><div class="top-wrapper"><h2>%s</h2></div>
						<div class="training-status">%s</div></a>
						<div class="views-field-opigno-lp-take-link"><a href="/group/%d" style="display:block">Learn more</a></div>
						</div>""".formatted(t.id, esc(t.label), STATUSES.get(status(t, u.name())), t.id));
			}
			layout(r, "Catalogue", "<h1>Catalogue</h1><form method=\"get\" action=\"/catalogue\">"
					+ "<input class=\"form-search form-text\" type=\"search\" name=\"title\" value=\"" + esc(search) + "\">"
					+ filterGroup(r, "Categories", "field_learning_path_category_target_id", "edit-field-learning-path-category-target-id-", CATEGORIES)
					+ filterGroup(r, "Duration", "field_learning_path_duration_target_id", "edit-field-learning-path-duration-target-id-", DURATIONS)
					+ filterGroup(r, "Status", "status", "edit-status-", STATUSES)
					+ "<input id=\"edit-submit-opigno-training-catalog--3\" type=\"submit\" value=\"Apply\"></form>"
					+ "<div class=\"view-content\">" + (shown.isEmpty() ? "<p>No trainings found.</p>" : rows) + "</div>");
		}

		/** Whether a training's value passes a filter group: any ticked box matches, or none is ticked. */
		static boolean picked(Req r, String name, Map<Integer, String> choices, int value) {

			boolean any = choices.keySet().stream().anyMatch(k -> r.p.containsKey(name + "[" + k + "]"));
			return !any || r.p.containsKey(name + "[" + value + "]");
		}

		static String filterGroup(Req r, String legend, String name, String id, Map<Integer, String> choices) {

			StringBuilder boxes = new StringBuilder();
			choices.keySet().stream().sorted().forEach(k -> boxes.append("<input type=\"checkbox\" id=\"" + id + k + "--3\" name=\"" + name + "[" + k + "]\" value=\"" + k + "\""
					+ (r.p.containsKey(name + "[" + k + "]") ? " checked" : "") + "><label for=\"" + id + k + "--3\">" + esc(choices.get(k)) + "</label>"));
			return "<fieldset data-toggle-scope><legend><span data-toggle-next=\".fieldset-wrapper\">" + legend + "</span></legend>"
					+ "<div class=\"fieldset-wrapper\">" + boxes + "</div></fieldset>";
		}

		static void trainingPage(Req r, User u, Training t, String tab) throws IOException {

			Integer mine = t.progress.get(u.name());
			int global = (int) t.progress.values().stream().mapToInt(Integer::intValue).average().orElse(0);
			switch (tab) {
			case "" -> layout(r, t.label, "<h1>" + esc(t.label) + "</h1>"
					+ "<div data-toggle-scope><button class=\"dropdown-toggle\" type=\"button\" data-toggle-next=\".dropdown-menu\">&#8942;</button>"
					+ "<ul class=\"dropdown-menu dropdown-menu-right\"><li><a class=\"dropdown-item-text\" href=\"/group/" + t.id + "/progress\">Results</a></li></ul></div>"
					+ (mine == null ? "<a class=\"btn btn-rounded btn-bg join-link\" href=\"/group/" + t.id + "/join\">Enroll</a>"
							: "<a class=\"btn btn-rounded continue-link\" href=\"/group/" + t.id + "/progress\">See progress</a> "
									+ "<a class=\"btn btn-rounded use-ajax continue-link\" href=\"/group/" + t.id + "/global-progress\">Continue training</a> "
									+ "<a class=\"btn btn-rounded bdt-training-restart\" href=\"/group/" + t.id + "/restart\" onclick=\"return confirm("
									+ "'Are you sure you want to start from scratch? This action can not be undone.')\">Restart</a>"
									+ "<div class=\"lp-global-progress-title\">Your progress</div><div>" + mine + "%</div>")
					+ "<div class=\"lp-global-progress-title\">Global progress</div><div>" + global + "%</div>"
					+ "<h2>" + esc(t.course) + "</h2>");
			case "progress" -> layout(r, "My Training Progress", "<div class=\"block-page-title-block\">My Training Progress</div>"
					+ "<p>" + esc(t.label) + ": " + (mine == null ? "not enrolled" : mine + "%") + "</p>");
			case "global-progress" -> layout(r, "Global Training Progress", "<div class=\"lp_progress_label\">Global Training Progress</div>"
					+ "<p>" + esc(t.label) + ": " + global + "% over " + t.progress.size() + " learners</p>");
			case "join", "restart" -> {
				t.progress.put(u.name(), 0);
				redirect(r, "/group/" + t.id);
			}
			case "edit" -> editTraining(r, u, t);
			case "content" -> layout(r, "Training content", "<h1>" + esc(t.label) + "</h1><h2>Training content</h2><p>" + esc(t.course) + "</p>");
			default -> notFound(r);
			}
		}

		/** The course manager's list of trainings, searched by label. */
		static void manageTrainings(Req r, User u) throws IOException {

			String label = r.get("label");
			layout(r, "Trainings", "<h1>Trainings</h1><form method=\"get\" action=\"/admin/trainings\">"
					+ "<input id=\"edit-label\" name=\"label\" value=\"" + esc(label) + "\"><input type=\"submit\" value=\"Filter\"></form><table>"
					+ filter(trainings, t -> matches(t.label, label)).stream()
							.map(t -> "<tr><td>" + esc(t.label) + "</td><td><a href=\"/group/" + t.id + "/edit\">Edit</a></td></tr>")
							.collect(Collectors.joining())
					+ "</table>");
		}

		static void editTraining(Req r, User u, Training t) throws IOException {

			if (r.post()) {
				t.label = r.get("label");
				t.group = r.get("group");
				redirect(r, "/group/" + t.id + "/content");
				return;
			}
			layout(r, "Edit training", "<h1>Edit " + esc(t.label) + "</h1><form method=\"post\" action=\"/group/" + t.id + "/edit\">"
					+ "<label>Visibility group</label>" + select("class=\"selectpicker\" name=\"group\"", t.group, CHOICES.get("learner_group"))
					+ "<br><label>Label</label><input name=\"label\" value=\"" + esc(t.label) + "\"><br>"
					+ "<input id=\"edit-submit\" type=\"submit\" value=\"Next\"></form>");
		}
	}

	// ================================================================ the allograft site

	static final class Allograft {

		record Form(String title, String path, List<String> consults) {
		}

		static final List<Form> FORMS = List.of(new Form("Contact Us", "/contact-us", List.of()),
				new Form("Schedule a consult", "/schedule-a-consult", List.of("- Select -", "Virtual consult", "In-person consult", "Phone consult")));
		static final String[] FIELDS = { "first_name", "last_name", "email", "phone_number", "state", "city", "organization" };
		static final List<Map<String, String>> submissions = new ArrayList<>();

		static void handle(Req r) throws IOException {

			if (r.path.equals("/")) {
				html(r, "Allograft", nav() + "<h1>Allograft</h1><p>" + submissions.size() + " requests answered.</p>");
				return;
			}
			for (Form f : FORMS) {
				if (r.path.equals(f.path())) {
					webform(r, f);
					return;
				}
			}
			notFound(r);
		}

		static String nav() {

			return "<nav><a href=\"/\">Home</a><a id=\"main-menu-link-contentb993ea07-d2f1-40b6-9f1d-7e287e3fbb90\" href=\"/contact-us\">Need Assistance</a>"
					+ "<a href=\"/schedule-a-consult\">Schedule a consult</a></nav>";
		}

		static void webform(Req r, Form f) throws IOException {

			if (r.post()) {
				Map<String, String> s = new LinkedHashMap<>(r.p);
				s.put("form", f.title());
				submissions.add(s);
				r.flash("New submission added to " + f.title() + ".");
				redirect(r, f.path());
				return;
			}
			String message = r.takeFlash();
			if (!message.isEmpty()) {
				// the contact form shows Drupal's status block, the consult form a confirmation dialog
				message = f.consults().isEmpty()
						? "<div aria-label=\"Status message\" role=\"contentinfo\"><div class=\"messages__content\">" + esc(message) + "</div></div>"
						: "<div class=\"ui-dialog\" role=\"dialog\"><div class=\"ui-dialog-titlebar\"><span id=\"ui-id-1\" class=\"ui-dialog-title\">"
								+ esc(message) + "</span></div></div>";
			}
			StringBuilder form = new StringBuilder("<form method=\"post\" action=\"" + f.path() + "\">");
			if (!f.consults().isEmpty()) {
				form.append("<label>Consult</label>").append(select("id=\"edit-schedule-a-consult\" name=\"schedule_a_consult\"", "", f.consults())).append("<br>");
			}
			for (String field : FIELDS) {
				form.append("<label>" + field.replace('_', ' ') + "</label><input id=\"edit-" + field.replace('_', '-') + "\" name=\"" + field + "\"><br>");
			}
			form.append("<label>Message</label><textarea id=\"edit-message\" name=\"message\"></textarea><br>"
					+ "<input id=\"edit-actions-submit\" type=\"submit\" value=\"Submit\"></form>");
			html(r, f.title(), nav() + message + "<h1>" + esc(f.title()) + "</h1>" + form);
		}
	}

	// ================================================================ the partners portal

	static final class Partners {

		static final Map<String, String> USERS = Map.of("demo_admin", "Administrator", "AutomationQA", "OPO user");
		static final List<String> OPOS = List.of("Java Donor Services", "TestAk OPO", "Test Donor Network");
		static final List<String> STATES = List.of("Alabama", "Alaska", "Arizona", "Virginia");
		// the lab that the laboratory requisition form sends its samples to
		static final String LAB = "Northwind Biologics";

		/**
		 * A form element: its kind, its key (the field's name; the element id is "edit-" and the key with dashes),
		 * its label, whether it is required, and its choices.
		 */
		record El(String kind, String key, String label, boolean required, List<String> options) {

			String name() {
				return kind.equals("autocomplete") ? key + "[0][target_id]" : key;
			}

			String id() {
				return "edit-" + (kind.equals("autocomplete") ? key + "_0_target_id" : key).replace('_', '-');
			}
		}

		static El el(String kind, String key, String label, String... options) {
			return new El(kind, key, label, false, List.of(options));
		}

		static El required(String kind, String key, String label, String... options) {
			return new El(kind, key, label, true, List.of(options));
		}

		static List<El> address(String prefix) {
			return List.of(el("text", prefix + "address_line1", "Address"), el("text", prefix + "locality", "City"),
					new El("select2", prefix + "administrative_area", "State", false, STATES), el("text", prefix + "postal_code", "Zip code"));
		}

		static List<El> elements(Object... parts) {
			List<El> all = new ArrayList<>();
			for (Object part : parts) {
				if (part instanceof El e) {
					all.add(e);
				} else {
					all.addAll((List<El>) part);
				}
			}
			return all;
		}

		/**
		 * A content type: its list page (with the name of its search field, empty for none, and the attribute of its
		 * edit links), the key of its title, its created and updated messages, and its fields.
		 */
		record Type(String list, String search, String editLink, String titleKey, String created, String updated, List<El> fields) {
		}

		static final Map<String, Type> TYPES = new LinkedHashMap<>();
		static {
			El title = el("text", "title_0_value", "Title");
			TYPES.put("resource_document", new Type("", "", "", "title_0_value", "Resource Document %s has been created.", "Resource Document %s has been updated.",
					elements(title, el("file", "field_lp_rd_file_0_upload", "File"),
							new El("select2", "field_lp_rd_document_type", "Document type", false, List.of("Forms", "Policies", "Guides")),
							el("radios", "field_lp_rd_organ_type", "Applicable organ type", "Cardiovascular", "Musculoskeletal", "Skin"),
							new El("autocomplete", "field_lp_rd_specific_opo_only", "Specific OPO only", false, OPOS),
							el("text", "field_lp_rd_lifenet_number_0_value", "LifeNet Health number"))));
			TYPES.put("medical_examiner_office", new Type("/medical-examiner-offices", "medical", "class=\"table-btn\"", "title_0_value",
					"Medical Examiner/Coroner Office %s has been created.", "Medical Examiner/Coroner Office %s has been updated.",
					elements(title, new El("select2", "field_opo", "OPO", false, OPOS), el("text", "field_lp_office_location_0_address_organization", "Company"),
							address("field_lp_office_location_0_address_"), el("text", "field_lp_office_email_0_value", "Email"),
							el("text", "field_phone_number_0_value", "Phone number"))));
			TYPES.put("pathology_office", new Type("/pathology-offices", "title", "class=\"table-btn\"", "title_0_value",
					"Pathology Office %s has been created.", "Pathology Office %s has been updated.",
					elements(title, address("field_pathology_office_location_0_address_"), el("text", "field_pathology_office_email_0_value", "Email"),
							el("text", "field_pathology_phone_number_0_value", "Phone number"))));
			TYPES.put("tissue_type", new Type("/tissue-types", "", "id=\"edit-tissue-types-list\"", "name_0_value", "Created new term %s.", "Updated term %s.",
					elements(el("text", "name_0_value", "Name"), el("text", "field_length_0_value", "Length"), el("text", "field_width_0_value", "Width"),
							el("text", "field_height_0_value", "Height"), el("text", "field_weight_0_value", "Weight"))));
			TYPES.put("courier_partner", new Type("/courier-partners", "", "id=\"edit-courier-partners-list\"", "title_0_value",
					"Courier Partners %s has been created.", "Courier Partners %s has been updated.",
					elements(title, el("file", "field_shipping_logo_0_upload", "Logo"), el("text", "field_shipping_logo_", "Logo alternative text"))));
			TYPES.put("delivery_location", new Type("", "", "", "title_0_value",
					"Logistics Delivery Location %s has been created.", "Logistics Delivery Location %s has been updated.",
					elements(title, address("field_logistic_delivery_location_0_address_"), el("text", "field_delivery_loc_email_0_value", "Email"),
							el("text", "field_delivery_loc_phone_0_value", "Phone"), el("text", "field_location_color_code_0_value", "Color code"))));
			TYPES.put("pickup_location", new Type("", "", "", "title_0_value",
					"Logistics Pickup Location %s has been created.", "Logistics Pickup Location %s has been updated.",
					elements(new El("select2", "field_logistics_pickup_loc_opo", "OPO", false, OPOS), title,
							address("field_logistics_pickup_location_0_address_"), el("text", "field_logistics_pickup_loc_email_0_value", "Email"),
							el("text", "field_logistics_pickup_loc_phone_0_value", "Phone"))));
		}

		/** A saved node: its id, type and field values by key. */
		record Node(int nid, String type, Map<String, String> values) {

			String title() {
				return values.get(TYPES.get(type).titleKey());
			}
		}

		static final List<Node> nodes = new ArrayList<>();
		// node ids go on from the real site's (the pathology order form lists office 1033)
		static final int FIRST_NID = 1029;
		static {
			node("resource_document", "COVID-19 Donor Screening Guidance", "field_lp_rd_document_type", "Guides");
			node("resource_document", "COVID Testing Requisition", "field_lp_rd_document_type", "Forms");
			node("resource_document", "Tissue Recovery Policy", "field_lp_rd_document_type", "Policies");
			node("medical_examiner_office", "Test County Medical Examiner", "field_opo", "Test Donor Network");
			node("pathology_office", "Test Pathology Associates", "field_pathology_office_location_0_address_locality", "Norfolk");
			node("tissue_type", "Aortoiliac", "field_length_0_value", "40", "field_width_0_value", "10", "field_height_0_value", "10", "field_weight_0_value", "2");
			node("courier_partner", "QuickShip Couriers", "field_shipping_logo_", "QuickShip");
		}

		static void node(String type, String title, String... values) {

			Map<String, String> v = new LinkedHashMap<>();
			v.put(TYPES.get(type).titleKey(), title);
			for (int i = 0; i < values.length; i += 2) {
				v.put(values[i], values[i + 1]);
			}
			nodes.add(new Node(FIRST_NID + nodes.size(), type, v));
		}

		static List<Node> ofType(String type) {
			return filter(nodes, n -> n.type().equals(type));
		}

		/** A webform: its id, title, host, whether it shows a preview before it is submitted, and its elements. */
		record Webform(String id, String title, String host, boolean preview, List<El> elements) {

			String path() {
				return "https://" + host + "/webform/" + id;
			}
		}

		/** A stored webform submission with the log of its changes. */
		record Submission(int sid, String form, Map<String, String> values, List<String> changes) {
		}

		static final Map<String, Webform> WEBFORMS = new LinkedHashMap<>();
		static final List<Submission> submissions = new ArrayList<>();
		static {
			List<String> opos = new ArrayList<>(OPOS);
			webform("laboratory_requisitions", "Laboratory Requisition", "dev-portal.example", true,
					el("radios", "are_you_sending_blood_samples", "Are you sending blood samples to LifeNet Health?", "Yes", "No"),
					required("radios", "sample_type", "Sample type", "Postmortem", "Antemortem", "Heart beating"),
					required("radios", "time_zone", "Time zone", "Eastern", "Central", "Mountain", "Pacific"),
					el("datetime", "samples_collected_date", "Samples collected"),
					el("datetime", "serum_plasma_separated_from_cells_date", "Serum/plasma separated from cells"),
					el("datetime", "samples_refrigerated_or_placed_on_wet_ice_date", "Samples refrigerated or placed on wet ice"),
					required("radios", "hemodiluted", "Are the samples hemodiluted?", "Yes", "No", "Unknown"),
					required("radios", "additional_tubes", "Are you sending additional tubes?", "Yes", "No"),
					el("number", "red_tiger_top_no_additive", "Red/tiger top (no additive)"), el("number", "edta_purple_top", "EDTA purple top"),
					el("number", "heparin_green_top", "Heparin green top"), el("number", "acd_yellow_top", "ACD yellow top"),
					el("number", "separated_serum_tube", "Separated serum tubes"), el("select", "select_serum", "Serum", "Frozen", "Refrigerated"),
					el("number", "separated_plasma_tube", "Separated plasma tubes"), el("select", "select_additive", "Plasma additive", "EDTA", "ACD"),
					required("radios", "testing", "Testing", "Yes \u2013 Full testing", "No \u2013 Archive only"),
					el("radios", "are_you_sending_culture_samples_to_lnh", "Are you sending culture samples to LNH?", "Yes", "No"),
					el("date", "date", "Date form completed"), el("text", "form_completed_by", "Form completed by"),
					new El("select2", "recovery_agency_entity", "Recovery agency", false, opos),
					el("radios", "recovery_agency_donor_id", "Recovery agency donor ID", "Enter ID", "N/A"),
					el("text", "lifenet_health_donor_id_", "LifeNet Health donor ID"), el("text", "z_number", "Z number"));
			webform("pathology_ordering", "Pathology Ordering", "dev-partners.example", true,
					new El("select2", "recovery_agency", "Recovery agency", false, opos),
					el("text", "field_lp_po_lh_donor_id", "LifeNet Health donor ID"), el("text", "field_lp_po_ra_donor_id", "Recovery agency donor ID"),
					el("text", "field_lp_po_name", "Donor name"), el("text", "field_lp_po_age", "Age"),
					el("radios", "field_lp_po_age_unit", "Age unit", "Years", "Months", "Days"), el("radios", "field_lp_po_sex", "Sex", "Male", "Female"),
					el("text", "field_lp_po_height", "Height"), el("radios", "field_lp_po_height_unit", "Height unit", "cm", "in"),
					el("text", "field_lp_po_weight", "Weight"), el("radios", "field_lp_po_weight_unit", "Weight unit", "kg", "lb"),
					el("radios", "field_lp_po_request_type", "Request type", "Direct return of heart remains", "Full pathology examination"),
					el("offices", "field_office", "Pathology office"));
			webform("tissue_logistics", "Tissue Logistics", "dev-partners.example", false,
					el("text", "lifenet_health_donor_id", "LifeNet Health donor ID"), el("text", "lifenet_health_z_id", "LifeNet Health Z number"),
					el("text", "recovery_agency_donor_id", "Recovery agency donor ID"), el("datetime", "date_time_of_death", "Date and time of death"),
					el("radios", "time_zone", "Time zone", "Eastern", "Central", "Mountain", "Pacific"), el("tissues", "tissue_type", "Tissue type"),
					el("items", "tissue_type_section_items", "Tissues in this order"), el("number", "total_of_boxes", "Total of boxes"),
					el("radios", "pickup", "Pickup", "Immediate Pickup", "Scheduled Pickup"), el("text", "phone_number", "Phone number"),
					el("radios", "recovery_packing", "Recovery packing", "Yes", "No"));
			webform("photo_support", "Photo Support", "dev-partners.example", false,
					el("text", "field_lp_ps_donor_id", "Donor ID"), el("text", "field_lp_ps_phone_number", "Phone number"),
					el("textarea", "field_lp_ps_request_details", "Request details"), el("file", "field_lp_ps_images", "Upload Images"));
			submission("laboratory_requisitions", "z_number", "Z123456", "lifenet_health_donor_id_", "7654321", "sample_type", "Postmortem",
					"form_completed_by", "Seed user", "recovery_agency_entity", "Test Donor Network");
			submission("pathology_ordering", "field_lp_po_lh_donor_id", "1234567", "field_lp_po_name", "SEED DONOR", "field_office_1033",
					"Test Pathology Associates");
			submission("tissue_logistics", "lifenet_health_donor_id", "2408010", "lifenet_health_z_id", "Z240801", "recovery_agency_donor_id", "24-0801",
					"tissue_type_section_items_0_item", "Aortoiliac");
		}

		static void webform(String id, String title, String host, boolean preview, El... elements) {
			WEBFORMS.put(id, new Webform(id, title, host, preview, List.of(elements)));
		}

		static void submission(String form, String... values) {

			Map<String, String> v = new LinkedHashMap<>();
			for (int i = 0; i < values.length; i += 2) {
				v.put(values[i], values[i + 1]);
			}
			submissions.add(new Submission(submissions.size() + 1, form, v, new ArrayList<>(List.of("Submitted by the site's import"))));
		}

		static List<Submission> of(String form) {
			return filter(submissions, s -> s.form().equals(form));
		}

		static void handle(Req r) throws IOException {

			String user = r.session.get("partners.user");
			String[] parts = r.path.split("/");
			Submission sub = parts.length > 4 && parts[3].equals("submissions")
					? submissions.stream().filter(s -> String.valueOf(s.sid()).equals(parts[4]) && s.form().equals(parts[2])).findFirst().orElse(null)
					: null;
			Node node = parts.length > 2 && parts[1].equals("node")
					? nodes.stream().filter(n -> String.valueOf(n.nid()).equals(parts[2])).findFirst().orElse(null)
					: null;
			String listed = TYPES.entrySet().stream().filter(t -> t.getValue().list().equals(r.path)).map(Map.Entry::getKey).findFirst().orElse(null);
			if (r.path.equals("/user/login")) {
				login(r);
			} else if (user == null && r.host.equals("dev-partners.example")) {
				// the portal's own host (dev-portal.example) asks for no sign-in here
				redirect(r, "/user/login");
			} else if (r.path.equals("/user/logout")) {
				// As at the learning portal, only the user key is removed and the session itself
				// goes on.
				r.session.remove("partners.user");
				redirect(r, "/user/login");
			} else if (r.path.equals("/user/account")) {
				account(r, user);
			} else if (r.path.equals("/portal")) {
				portal(r);
			} else if (parts.length == 4 && parts[1].equals("node") && parts[2].equals("add") && TYPES.containsKey(parts[3])) {
				nodeForm(r, new Node(0, parts[3], new LinkedHashMap<>()));
			} else if (node != null) {
				if (parts.length == 4 && parts[3].equals("edit")) {
					nodeForm(r, node);
				} else {
					nodeView(r, node);
				}
			} else if (listed != null) {
				nodeList(r, listed);
			} else if (parts.length == 3 && parts[1].equals("webform") && WEBFORMS.containsKey(parts[2])
					&& WEBFORMS.get(parts[2]).host().equals(r.host)) {
				webformPage(r, WEBFORMS.get(parts[2]), null);
			} else if (sub != null && parts.length == 6) {
				if (parts[5].equals("edit")) {
					webformPage(r, WEBFORMS.get(sub.form()), sub);
				} else {
					submissionView(r, sub, parts[5]);
				}
			} else if (r.path.equals("/lab-requisitions") && r.host.equals("dev-portal.example")) {
				labList(r);
			} else if (r.path.equals("/pathology-orders")) {
				pathologyList(r);
			} else if (r.path.equals("/tissue-orders")) {
				tissueList(r);
			} else if (parts.length == 3 && parts[1].equals("pathology-orders")) {
				Submission order = filter(of("pathology_ordering"), s -> String.valueOf(s.sid()).equals(parts[2])).stream().findFirst().orElse(null);
				if (order == null) {
					notFound(r);
				} else {
					pathologyOrder(r, order);
				}
			} else {
				notFound(r);
			}
		}

		static void login(Req r) throws IOException {

			signIn(r, USERS.keySet(), "partners.user", "/user/account", """
					<h1>Partners log in</h1>
					<form method="post" action="/user/login">
					<label for="edit-name">Username</label><input id="edit-name" name="name" type="text"><br>
					<label for="edit-pass">Password</label><input id="edit-pass" name="pass" type="password"><br>
					<button id="edit-submit" type="submit">Log in</button>
					</form>""");
		}

		/** Every page: the header, then the status message the session holds, then the body. */
		static void show(Req r, String title, String body) throws IOException {

			String user = r.session.get("partners.user");
			String message = r.takeFlash();
			html(r, title, "<header>" + (user == null ? "" : "Signed in as " + esc(user) + " (" + esc(USERS.get(user)) + ") ")
					+ "<a href=\"https://dev-partners.example/portal\">Portal</a><a href=\"https://dev-partners.example/user/logout\">Log out</a></header>"
					+ (message.isEmpty() ? "" : "<div class=\"messages messages--status\" aria-label=\"Status message\" role=\"contentinfo\">" + esc(message) + "</div>")
					+ body);
		}

		/** The account page after sign-in: the outdated-browser notice and the tab that opens the portal in a new window. */
		static void account(Req r, String user) throws IOException {

			show(r, "My account", """
					<div id="buorg">Your web browser is out of date. <button id="buorgig" type="button"
					onclick="document.getElementById('buorg').style.display='none'">Ignore</button></div>
					<h1>%s</h1>
					<a href="/portal" target="_blank"><span class="pr-2">Partners Portal</span></a>
					""".formatted(esc(user)));
		}

		/** The portal dashboard: every section's links, and the resource document search. */
		static void portal(Req r) throws IOException {

			String search = r.get("search");
			String[][] links = {
					{ "Publish New Resource Document", "/node/add/resource_document" },
					{ "Resource Document Dashboard", "/portal" },
					{ "Publish New Medical Examiner/ Coroner Office", "/node/add/medical_examiner_office" },
					{ "List of Medical Examiner/ Coroner Offices", "/medical-examiner-offices" },
					{ "Add Pathology Office", "/node/add/pathology_office" },
					{ "Pathology Offices", "/pathology-offices" },
					{ "Create New Laboratory Requisition", "https://dev-portal.example/webform/laboratory_requisitions" },
					{ "All the submissions for the laboratory requisition", "https://dev-portal.example/lab-requisitions" },
					{ "Create New Pathology Order", "/webform/pathology_ordering" },
					{ "List all Pathology Orders", "/pathology-orders" },
					{ "Add Logistics Tissue Order", "/webform/tissue_logistics" },
					{ "Tissue Order List", "/tissue-orders" },
					{ "Add New Delivery Location", "/node/add/delivery_location" },
					{ "Add New Pick-up Location", "/node/add/pickup_location" },
					{ "Create New Photo Support", "/webform/photo_support" } };
			StringBuilder menu = new StringBuilder();
			for (String[] l : links) {
				menu.append("<li><a title=\"" + esc(l[0]) + "\" href=\"" + l[1] + "\">" + esc(l[0]) + "</a></li>");
			}
			menu.append("<li><a class=\"nav-link nav-link--tissue-types-list\" href=\"/tissue-types\">Tissue types</a></li>"
					+ "<li><a class=\"nav-link nav-link--courier-partners-list\" href=\"/courier-partners\">Courier partners</a></li>");
			show(r, "Partners Portal", "<h1>Partners Portal</h1><ul>" + menu + "</ul>"
					+ "<h2>Resource documents</h2><form method=\"get\" action=\"/portal\"><input id=\"edit-search\" name=\"search\" value=\"" + esc(search) + "\"></form><ul>"
					+ filter(ofType("resource_document"), n -> matches(n.title(), search)).stream()
							.map(n -> "<li><a href=\"/node/" + n.nid() + "\">" + esc(n.title()) + "</a></li>").collect(Collectors.joining())
					+ "</ul>");
		}

		/** One form element with its stored value. */
		static String input(El e, Map<String, String> values) {

			if (e.kind().equals("tissues")) {
				// the tissue types to choose from are the stored terms
				return input(new El("radios", e.key(), e.label(), false, ofType("tissue_type").stream().map(Node::title).toList()), values);
			}
			String value = values.getOrDefault(e.key(), "");
			String id = e.id(), attrs = "id=\"" + id + "\" name=\"" + e.name() + "\"";
			String label = "<label for=\"" + id + "\">" + esc(e.label()) + "</label>";
			String legend = "<span class=\"fieldset-legend\">" + esc(e.label()) + "</span> ";
			return "<div class=\"form-item\">" + switch (e.kind()) {
			case "file" -> "<label for=\"" + id + "\" tabindex=\"0\">" + esc(e.label()) + "</label><input type=\"file\" " + attrs + "> " + esc(value);
			case "select", "select2" -> label + select((e.kind().equals("select2") ? "class=\"select2\" " : "") + attrs, value, e.options())
					.replaceFirst(">", "><option value=\"\">- Select -</option>");
			case "radios" -> legend + e.options().stream().map(o -> {
				String oid = id + "-" + o.toLowerCase().replaceAll("[^a-z0-9]+", "-");
				return "<input type=\"radio\" class=\"form-check-input\" id=\"" + oid + "\" name=\"" + e.key() + "\" value=\"" + esc(o) + "\""
						+ (o.equals(value) ? " checked" : "") + "><label class=\"form-check-label" + (e.required() ? " js-form-required form-required" : "")
						+ "\" for=\"" + oid + "\">" + esc(o) + "</label> ";
			}).collect(Collectors.joining());
			case "items" -> {
				StringBuilder items = new StringBuilder("<button id=\"edit-add-to-order\" name=\"op\" value=\"add\">Add to order</button>");
				for (int i = 0; values.containsKey(e.key() + "_" + i + "_item"); i++) {
					String item = e.key() + "_" + i + "_item";
					items.append("<fieldset><legend>" + esc(values.get(item)) + "</legend><input type=\"hidden\" name=\"" + item + "\" value=\"" + esc(values.get(item)) + "\">")
							.append(input(el("day", item + "_date_on_wet_ice_d", "Date on wet ice"), values))
							.append(input(el("text", item + "_date_on_wet_ice_t", "Time on wet ice"), values)).append("</fieldset>");
				}
				yield items.toString();
			}
			case "offices" -> legend + ofType("pathology_office").stream()
					.map(n -> "<input type=\"checkbox\" id=\"" + id + "-" + n.nid() + "\" name=\"" + e.key() + "_" + n.nid() + "\" value=\"" + esc(n.title()) + "\""
							+ (values.containsKey(e.key() + "_" + n.nid()) ? " checked" : "") + "><label for=\"" + id + "-" + n.nid() + "\">" + esc(n.title()) + "</label> ")
					.collect(Collectors.joining());
			case "autocomplete" -> label + "<input class=\"form-autocomplete\" data-choices=\"" + esc(String.join("|", e.options())) + "\" " + attrs
					+ " value=\"" + esc(value) + "\">";
			case "datetime" -> label + "<input type=\"date\" id=\"" + id + "-date\" name=\"" + e.key() + "_date\" value=\"" + esc(values.getOrDefault(e.key() + "_date", ""))
					+ "\"> <input id=\"" + id + "-time\" name=\"" + e.key() + "_time\" placeholder=\"hh:mm\" value=\"" + esc(values.getOrDefault(e.key() + "_time", "")) + "\">";
			case "date" -> label + "<input type=\"date\" id=\"" + id + "-date\" name=\"" + e.key() + "_date\" value=\"" + esc(values.getOrDefault(e.key() + "_date", "")) + "\">";
			case "textarea" -> label + "<textarea " + attrs + ">" + esc(value) + "</textarea>";
			case "number", "day" -> label + "<input type=\"" + (e.kind().equals("day") ? "date" : "number") + "\" " + attrs + " value=\"" + esc(value) + "\">";
			default -> label + "<input " + attrs + " value=\"" + esc(value) + "\">";
			} + "</div>\n";
		}

		/** Takes a form post's values into the stored ones: the elements' fields, and for a file the uploaded file's name. */
		static void store(Req r, List<El> elements, Map<String, String> into) {

			for (El e : elements) {
				switch (e.kind()) {
				case "file" -> {
					if (r.files.containsKey(e.name())) {
						into.put(e.key(), r.files.get(e.name()));
					}
				}
				case "datetime", "date" -> {
					for (String part : List.of("_date", "_time")) {
						if (r.p.containsKey(e.key() + part)) {
							into.put(e.key() + part, r.get(e.key() + part));
						}
					}
				}
				case "offices", "items" -> {
					// a checkbox that is not ticked is not posted
					into.keySet().removeIf(k -> k.startsWith(e.key() + "_"));
					r.p.forEach((k, v) -> {
						if (k.startsWith(e.key() + "_")) {
							into.put(k, v);
						}
					});
				}
				default -> {
					if (r.p.containsKey(e.name())) {
						into.put(e.key(), r.get(e.name()));
					}
				}
				}
			}
		}

		/** The create (nid 0) or edit form of a node; saving stores the values and shows the node with its message. */
		static void nodeForm(Req r, Node n) throws IOException {

			Type type = TYPES.get(n.type());
			if (r.post()) {
				// The node is stored even when its title or name is empty, unlike Drupal, whose
				// node and term forms require it.
				store(r, type.fields(), n.values());
				Node saved = n;
				if (n.nid() == 0) {
					saved = new Node(FIRST_NID + nodes.size(), n.type(), n.values());
					nodes.add(saved);
				}
				r.flash((n.nid() == 0 ? type.created() : type.updated()).formatted(saved.title()));
				redirect(r, "/node/" + saved.nid());
				return;
			}
			String action = n.nid() == 0 ? "/node/add/" + n.type() : "/node/" + n.nid() + "/edit";
			show(r, n.nid() == 0 ? "Create" : "Edit " + n.title(), "<h1>" + (n.nid() == 0 ? "Create" : "Edit " + esc(n.title())) + "</h1>"
					+ "<form method=\"post\" enctype=\"multipart/form-data\" action=\"" + action + "\">"
					+ type.fields().stream().map(f -> input(f, n.values())).collect(Collectors.joining())
					+ (n.nid() == 0 ? "<button id=\"edit-submit\" type=\"submit\">Save</button>" : "<input id=\"edit-submit\" type=\"submit\" value=\"Save\">")
					+ "</form>");
		}

		static String values(List<El> elements, Map<String, String> values) {

			return "<dl>" + values.entrySet().stream().map(v -> "<dt>" + esc(elements.stream().filter(e -> v.getKey().startsWith(e.key()))
					.map(El::label).findFirst().orElse(v.getKey())) + "</dt><dd>" + esc(v.getValue()) + "</dd>").collect(Collectors.joining()) + "</dl>";
		}

		static void nodeView(Req r, Node n) throws IOException {

			show(r, n.title(), "<h1>" + esc(n.title()) + "</h1>" + values(TYPES.get(n.type()).fields(), n.values())
					+ "<a href=\"/node/" + n.nid() + "/edit\">Edit</a>");
		}

		/** A list of one type's nodes by title, searched by title when the type has a search field. */
		static void nodeList(Req r, String id) throws IOException {

			Type type = TYPES.get(id);
			String typed = type.search().isEmpty() ? "" : r.get(type.search());
			List<Node> shown = filter(ofType(id), n -> matches(n.title(), typed));
			shown.sort((a, b) -> a.title().compareToIgnoreCase(b.title()));
			show(r, "List", "<a href=\"/node/add/" + id + "\">Add New</a>"
					+ (type.search().isEmpty() ? "" : "<form method=\"get\"><input name=\"" + type.search() + "\" value=\"" + esc(typed) + "\"><input type=\"submit\" value=\"Search\"></form>")
					+ "<table>" + shown.stream().map(n -> "<tr><td>" + esc(n.title()) + "</td><td><a " + type.editLink() + " href=\"/node/" + n.nid() + "/edit\">Edit</a></td></tr>")
							.collect(Collectors.joining())
					+ "</table>");
		}

		/** A webform, new or with a stored submission: Next shows the preview, Submit stores it. */
		static void webformPage(Req r, Webform form, Submission sub) throws IOException {

			Map<String, String> values = new LinkedHashMap<>(sub == null ? Map.of() : sub.values());
			String action = sub == null ? form.path() : form.path() + "/submissions/" + sub.sid() + "/edit";
			if (r.post()) {
				// No element is validated here, because required only adds the form-required class
				// in input. A post that lacks a required answer still reaches the preview or is
				// saved, unlike a Drupal webform, which shows the form again with an error.
				store(r, form.elements(), values);
				if (r.get("op").equals("add")) {
					// "Add to order": the chosen tissue becomes the next item of the order, and the form is shown again
					int next = (int) values.keySet().stream().filter(k -> k.matches("tissue_type_section_items_\\d+_item")).count();
					if (values.containsKey("tissue_type")) {
						values.put("tissue_type_section_items_" + next + "_item", values.get("tissue_type"));
					}
				} else if (r.get("op").equals("submit") || !form.preview()) {
					saved(r, form, sub, values);
					return;
				} else {
					show(r, form.title() + ": preview", "<h1>" + esc(form.title()) + ": preview</h1>" + values(form.elements(), values)
							+ "<form method=\"post\" action=\"" + action + "\">"
							+ values.entrySet().stream().map(v -> "<input type=\"hidden\" name=\"" + esc(form.elements().stream()
									.filter(e -> e.key().equals(v.getKey())).map(El::name).findFirst().orElse(v.getKey())) + "\" value=\"" + esc(v.getValue()) + "\">")
									.collect(Collectors.joining())
							+ "<button class=\"webform-button--submit button button--primary js-form-submit form-submit btn btn-primary form-control\" "
							+ "name=\"op\" value=\"submit\">Submit</button></form>");
					return;
				}
			}
			show(r, form.title(), "<h1>" + esc(form.title()) + "</h1><form method=\"post\" enctype=\"multipart/form-data\" action=\"" + action + "\">"
					+ form.elements().stream().map(e -> input(e, values)).collect(Collectors.joining())
					+ (form.preview() ? "<button id=\"edit-actions-preview-next\" class=\"webform-button--preview button js-form-submit form-submit btn btn-primary form-control\" "
							+ "name=\"op\" value=\"preview\">Next</button>"
							: "<button id=\"edit-actions-submit\" class=\"webform-button--submit button button--primary js-form-submit form-submit btn btn-primary\" "
									+ "name=\"op\" value=\"submit\">Submit</button>")
					+ "</form>");
		}

		/** Stores a submission (new when sub is null) and shows what the form shows after it. */
		static void saved(Req r, Webform form, Submission sub, Map<String, String> values) throws IOException {

			String who = r.session.getOrDefault("partners.user", "a portal user");
			boolean created = sub == null;
			if (created) {
				sub = new Submission(submissions.size() + 1, form.id(), values, new ArrayList<>(List.of("Submitted by " + who)));
				submissions.add(sub);
			} else {
				sub.values().clear();
				sub.values().putAll(values);
				sub.changes().add("Updated by " + who);
			}
			String base = form.path() + "/submissions/" + sub.sid();
			switch (form.id()) {
			case "laboratory_requisitions" -> show(r, form.title(), "<div class=\"messages messages--status\" aria-label=\"Status message\" role=\"contentinfo\">"
					+ "<div>Thank you for completing your " + esc(form.title()) + " order online.</div>"
					+ "<p class=\"lab-confirm-text\">Please print the form and include it with the blood and/or culture samples when shipping to " + esc(LAB) + "</p>"
					+ "<div><a href=\"" + base + "/pdf\">PRINT FORM</a> <a href=\"" + base + "/edit\">EDIT FORM</a> "
					+ "<a href=\"/lab-requisitions\">VIEW SUBMISSIONS</a> <a href=\"" + form.path() + "\">CREATE NEW FORM</a></div></div>");
			case "pathology_ordering" -> show(r, form.title(), "<div class=\"webform-confirmation__message\">Pathology order for donor "
					+ esc(values.getOrDefault("field_lp_po_lh_donor_id", "")) + " has been submitted.</div>"
					+ "<a href=\"/pathology-orders/" + sub.sid() + "\">VIEW ORDER</a> <a href=\"" + form.path() + "\">CREATE NEW ORDER</a>");
			case "tissue_logistics" -> {
				r.flash(created ? "New submission added to " + form.title() + "." : "Submission updated in " + form.title() + ".");
				redirect(r, created ? "/tissue-orders" : base + "/edit");
			}
			default -> show(r, form.title(), "<div class=\"webform-confirmation__message\">Your support request was successfully submitted. "
					+ "One of our professionals will reply to you soon.</div><a href=\"" + form.path() + "\">Create new request</a>");
			}
		}

		/** A submission's view, PDF or print page: all its stored values. */
		static void submissionView(Req r, Submission sub, String as) throws IOException {

			Webform form = WEBFORMS.get(sub.form());
			show(r, form.title() + " " + sub.sid(), "<h1>" + esc(form.title()) + " submission #" + sub.sid() + " (" + esc(as) + ")</h1>"
					+ values(form.elements(), sub.values()));
		}

		/** All laboratory requisitions, newest first, searched by Z number. */
		static void labList(Req r) throws IOException {

			String z = r.get("z_number");
			List<Submission> shown = filter(of("laboratory_requisitions"), s -> matches(s.values().getOrDefault("z_number", ""), z));
			StringBuilder rows = new StringBuilder();
			for (int i = shown.size() - 1; i >= 0; i--) {
				Submission s = shown.get(i);
				String base = WEBFORMS.get(s.form()).path() + "/submissions/" + s.sid();
				rows.append("<tr><td>" + s.sid() + "</td><td>" + esc(s.values().getOrDefault("z_number", "")) + "</td><td>"
						+ esc(s.values().getOrDefault("lifenet_health_donor_id_", "")) + "</td><td>" + esc(s.values().getOrDefault("form_completed_by", ""))
						+ "</td><td><a id=\"action-btn\" href=\"" + base + "/view\">View</a> <a id=\"action-btn\" href=\"" + base + "/edit\">Edit</a> "
						+ "<a id=\"action-btn\" href=\"" + base + "/pdf\">PDF</a></td></tr>");
			}
			show(r, "Laboratory requisitions", "<h1>Laboratory requisitions</h1><form method=\"get\"><input name=\"z_number\" value=\"" + esc(z) + "\"></form>"
					+ "<table><tr><th>#</th><th>Z number</th><th>LifeNet Health donor ID</th><th>Completed by</th><th></th></tr>" + rows + "</table>");
		}

		/** All pathology orders; the search field hides, as it is typed, the orders whose LifeNet donor id does not match. */
		static void pathologyList(Req r) throws IOException {

			show(r, "Pathology orders", "<h1>Pathology orders</h1><input name=\"field_lp_po_lh_donor_id\" oninput=\"document.querySelectorAll('tr[data-donor]')"
					+ ".forEach(function(tr){tr.style.display=tr.getAttribute('data-donor').includes(this.value)?'':'none'},this)\"><table>"
					+ of("pathology_ordering").stream().map(s -> {
						String donor = esc(s.values().getOrDefault("field_lp_po_lh_donor_id", ""));
						return "<tr data-donor=\"" + donor + "\"><td><a href=\"/pathology-orders/" + s.sid() + "\">" + donor + "</a></td><td>"
								+ esc(s.values().getOrDefault("field_lp_po_name", "")) + "</td></tr>";
					}).collect(Collectors.joining())
					+ "</table>");
		}

		/** The tissue orders, searched by recovery agency donor id. */
		static void tissueList(Req r) throws IOException {

			String donor = r.get("donor_id");
			List<Submission> shown = filter(of("tissue_logistics"), s -> matches(s.values().getOrDefault("recovery_agency_donor_id", ""), donor));
			StringBuilder rows = new StringBuilder();
			for (int i = 0; i < shown.size(); i++) {
				Submission s = shown.get(i);
				rows.append("<tr class=\"" + (i % 2 == 0 ? "odd" : "even") + "\"><td>" + esc(s.values().getOrDefault("lifenet_health_donor_id", "")) + "</td><td>"
						+ esc(s.values().getOrDefault("recovery_agency_donor_id", "")) + "</td><td><a href=\"" + WEBFORMS.get(s.form()).path() + "/submissions/"
						+ s.sid() + "/edit\">Edit</a></td></tr>");
			}
			show(r, "Tissue orders", "<h1>Tissue orders</h1><form method=\"get\"><input name=\"donor_id\" value=\"" + esc(donor) + "\">"
					+ "<input type=\"submit\" value=\"Search\"></form><table>" + rows + "</table>");
		}

		/** A pathology order: its values, its print view, and the dialog with its change log. */
		static void pathologyOrder(Req r, Submission s) throws IOException {

			Webform form = WEBFORMS.get(s.form());
			String donor = esc(s.values().getOrDefault("field_lp_po_lh_donor_id", ""));
			show(r, "Pathology order " + donor, "<h1>Pathology order " + donor + "</h1>" + values(form.elements(), s.values())
					+ "<a href=\"" + form.path() + "/submissions/" + s.sid() + "/print\">Print Order</a> "
					+ "<a href=\"#\" onclick=\"document.getElementById('changes').style.display='block';return false\">Changes</a>"
					+ "<div id=\"changes\" class=\"ui-dialog\" role=\"dialog\" style=\"display:none\"><span id=\"ui-id-3\" class=\"ui-dialog-title\">Change Request Log: "
					+ donor + "</span><ul>" + s.changes().stream().map(c -> "<li>" + esc(c) + "</li>").collect(Collectors.joining()) + "</ul></div>");
		}
	}
}
