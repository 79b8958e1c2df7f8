package com.galritia.platform;

/*
 * The program's start command: runs the app under Robolectric from its launcher activity with the stand-in server
 * started, then the steps given on the command line; prints the visible texts of every screen reached (with view id
 * names, to write further steps) and writes a PNG of it to target/screens/NN-<Activity>.png. Run:
 *
 *   mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
 *     -Dsteps="tap:btn_dialog_ok;type:edit_photo=13800000000;tap:bt_verification_code;wait;code:edit_verification_code=13800000000;check:checkbox;tap:btn_login;wait"
 *
 * Steps, separated by ';' or newlines, act on the top activity and the dialogs/popups above it (topmost first):
 *   tap:<id name>  (performClick; else a shown view with exactly that text)   type:<id name>=<text>  (setText)
 *   code:<id name>=<phone>  (types the SMS code the stand-in server issued)   check:<id name>  (setChecked(true))
 *   ime:<id name>  (the field's keyboard action: its imeOptions action only, IME_ACTION_UNSPECIFIED where it has none)
 *   back  (Back key to the topmost dialog/popup if one shows, else the activity's onBackPressed)
 *   wait | wait:<ms>  (lets background work and delayed posts run, the looper clock moving with real time: until
 *                      an activity starts or finishes or a toast shows, at most -Dwait.ms=3000; or exactly <ms>)
 * Runtime permission requests are granted, as a user tapping Allow, and the activity gets the granted result.
 * Also -Dstart.activity=<class> (default SplashActivity), -Dstart.extras=name=value,name:int=value,... (extras on the
 * launch intent: text, or an int where written name:int), -Dlogin.phone=<phone> (before the launch, signs that phone
 * in on the stand-in server with the code it issued and keeps the token as the login does), -Dqualifiers=<Robolectric
 * qualifiers> (default w360dp-h740dp-xhdpi); -Drobolectric.logging=stdout shows the app's Log output. Surefire passes
 * -D user properties to the forked JVM. The run fails at the first step it cannot do (that screen is printed with
 * FAILED). Not named *Test, so Surefire's default includes leave it out of `mvn verify`.
 */

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvivik.RxRetrofitApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** One activity on the back stack, with the request that started it (for onActivityResult). */
    private record Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
        Activity activity() { return controller.get(); }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private StubServer server;
    private Toast lastToast;
    private int shots;

    @Test
    public void run() throws Exception {
        server = StubServer.shared();
        System.setProperty("platform.server.url", server.url());
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w360dp-h740dp-xhdpi"));
        File[] old = new File("target/screens").listFiles();
        for (File f : old == null ? new File[0] : old) f.delete();
        String start = System.getProperty("start.activity", "com.galritia.platform.view.activity.SplashActivity");
        if (System.getProperty("login.phone") != null) login(System.getProperty("login.phone").trim());
        System.out.println("StartApp: server " + server.url() + ", launching " + start);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), start);
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            if (!extra.contains("=")) continue;
            String name = extra.substring(0, extra.indexOf('=')).trim(), value = extra.substring(extra.indexOf('=') + 1);
            if (name.endsWith(":int")) intent.putExtra(name.substring(0, name.length() - 4), Integer.parseInt(value.trim()));
            else intent.putExtra(name, value);
        }
        launch(intent, -1, "start");
        if (stack.isEmpty()) throw new AssertionError("cannot start " + start + " (not in the build?)");
        follow("start");
        int n = 0;
        for (String step : System.getProperty("steps", "").split("[;\n]")) {
            if (step.isBlank()) continue;
            String label = "step " + (++n) + " `" + step.trim() + "`";
            if (stack.isEmpty()) throw new AssertionError(label + ": no activity is open any more");
            try {
                step(step.trim(), label);
                idle();
            } catch (Throwable t) {
                screen(label + " FAILED");
                throw t;
            }
            if (!follow(label)) screen(label);
        }
    }

    private void step(String step, String label) throws Exception {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1).trim() : "";
        String target = arg.contains("=") ? arg.substring(0, arg.indexOf('=')).trim() : arg;
        String value = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : "";
        switch (verb) {
            case "tap" -> {
                View view = find(target, label, true);
                // as on a device, the activity's focus is the window's focused view (Robolectric keeps it apart)
                shadowOf(top()).setCurrentFocus(top().getWindow().getDecorView().findFocus());
                if (view.isEnabled()) view.performClick();
                else System.out.println("\n(" + target + " is disabled: the tap does nothing)");
            }
            case "type" -> ((TextView) find(target, label, false)).setText(value);
            case "code" -> ((TextView) find(target, label, false)).setText(Objects.requireNonNull(
                    server.codeFor(value.trim()), label + ": the server issued no code for " + value));
            case "check" -> ((CompoundButton) find(target, label, false)).setChecked(true);
            case "ime" -> {
                TextView field = (TextView) find(target, label, false);
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            }
            case "back" -> {
                View topmost = windows().get(windows().size() - 1);
                if (topmost == top().getWindow().getDecorView()) top().onBackPressed();
                else for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    topmost.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                }
            }
            case "wait" -> waitFor(arg.isEmpty() ? Long.getLong("wait.ms", 3000) : Long.parseLong(arg), arg.isEmpty());
            default -> throw new AssertionError(label + ": unknown step (tap, type, code, check, ime, back, wait)");
        }
    }

    /** Signs phone in as the login screen does: with the code the server issued, the token kept in prefs and header. */
    private void login(String phone) throws IOException {
        ask("App/Login/getVerifyCode?type=1&phone=" + phone);
        JsonObject answer = ask("App/Login/login?phone=" + phone + "&code=" + server.codeFor(phone));
        if (answer.get("ret").getAsInt() != 200) throw new AssertionError("login of " + phone + ": " + answer);
        String token = answer.getAsJsonObject("data").get("token").getAsString();
        new SharedPreHelper(RuntimeEnvironment.getApplication()).put("token", token);
        RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.setUserToken(token);
        System.out.println("StartApp: " + phone + " logged in");
    }

    private JsonObject ask(String pathAndQuery) throws IOException {
        try (InputStream in = new URL(server.url() + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper with its clock moving along with real time, so server answers and delayed posts arrive. */
    private void waitFor(long ms, boolean untilSomethingHappens) throws InterruptedException {
        Toast toast = ShadowToast.getLatestToast();
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (untilSomethingHappens && (shadowOf(top()).peekNextStartedActivityForResult() != null
                    || top().isFinishing() || ShadowToast.getLatestToast() != toast)) break;
        }
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private Activity top() { return stack.peek().activity(); }

    /** Launches started activities and drops finished ones, printing each screen reached. True if the top changed. */
    private boolean follow(String label) {
        boolean changed = false;
        while (!stack.isEmpty()) {
            ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                changed |= launch(next.intent, next.requestCode, label);
            } else if (top().isFinishing() || top().isDestroyed()) {
                Entry done = stack.pop();
                close(done);
                changed = true;
                if (stack.isEmpty()) {
                    System.out.println("\n(no activity left: the app has closed)");
                    break;
                }
                if (done.requestCode() >= 0) shadowOf(top()).receiveResult(done.intent(),
                        shadowOf(done.activity()).getResultCode(), shadowOf(done.activity()).getResultIntent());
                stack.peek().controller().restart().resume();
                idle();
                if (shadowOf(top()).peekNextStartedActivityForResult() == null && !top().isFinishing()) screen(label);
            } else {
                break;
            }
        }
        return changed;
    }

    private static void close(Entry entry) {
        if (!entry.activity().isDestroyed()) entry.controller().pause().stop().destroy();
        System.out.println("\n(" + entry.activity().getClass().getSimpleName() + " finished)");
    }

    @SuppressWarnings("unchecked")
    private boolean launch(Intent intent, int requestCode, String label) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // A runtime permission request: granted, as a user tapping Allow, and the result handed to the activity.
            ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            System.out.println("\n(granted " + String.join(", ", request.requestedPermissions) + ")");
            idle();
            return false;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (NullPointerException | ClassNotFoundException e) {
            System.out.println("\n(not followed, no such activity in the build: " + intent + ")");
            return false;
        }
        Entry below = stack.peek();
        if (below != null) below.controller().pause();
        stack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
        idle();
        if (below != null && below.activity().isFinishing() && stack.remove(below)) close(below);
        else if (below != null) below.controller().stop();
        if (!top().isFinishing()) screen(label);
        return true;
    }

    /** The top activity's decor view, then the shown windows on its token (dialogs, popups), in the order added. */
    private List<View> windows() {
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View decor = top().getWindow().getDecorView();
        List<View> result = new ArrayList<>(List.of(decor));
        for (View root : all) {
            if (root != decor && root.isShown() && root.getLayoutParams() instanceof WindowManager.LayoutParams lp
                    && lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && (lp.token == null
                    || lp.token == top().getWindow().getAttributes().token || lp.token == decor.getWindowToken())) {
                result.add(root);
            }
        }
        return result;
    }

    /** The view with that id name (app or android), topmost window first; for taps also a shown view with that text. */
    private View find(String name, String label, boolean byText) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id == 0) id = top().getResources().getIdentifier(name, "id", "android");
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = id == 0 ? null : windows.get(i).findViewById(id);
            if (view == null && byText) view = findText(windows.get(i), name);
            if (view != null) return view;
        }
        throw new AssertionError(label + ": no view '" + name + "' on " + top().getClass().getName() + " nor its dialogs");
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView tv && text.contentEquals(tv.getText())) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View parent) v = parent;
            return v.isClickable() ? v : view;
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            View found = findText(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Prints the visible texts of the top activity and the windows above it, and writes its PNG. */
    private void screen(String label) {
        List<View> windows = windows();
        String name = String.format("%02d-%s", ++shots, top().getClass().getSimpleName());
        System.out.println("\n===== [" + name + "] " + label + " :: " + top().getClass().getName() + " =====");
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) System.out.println("  --- window above (dialog/popup) ---");
            texts(windows.get(i));
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("  toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        try {
            png(windows, new File("target/screens", name + ".png"));
        } catch (Exception e) {
            System.out.println("  (no PNG: " + e + ")");
        }
    }

    /** A line per shown TextView (Button, EditText, CheckBox...) with text, hint or id name; clickables with an id. */
    private static void texts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        boolean named = view.getId() != View.NO_ID && view.getId() >>> 24 != 0; // generated ids have no name
        String id = named ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        String line = "  " + view.getClass().getSimpleName() + id;
        if (view instanceof TextView tv) {
            String hint = tv.getHint() == null || tv.getHint().length() == 0 ? "" : " hint=\"" + tv.getHint() + "\"";
            String checked = view instanceof CompoundButton cb ? (cb.isChecked() ? " [x]" : " [ ]") : "";
            if (tv.getText().length() > 0 || !hint.isEmpty() || named) {
                System.out.println(line + ": \"" + tv.getText() + "\"" + hint + checked);
            }
        } else if (view.isClickable() && named) {
            System.out.println(line + " (clickable)");
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) texts(group.getChildAt(i));
    }

    /** Draws the decor view, then each window above it where its gravity puts it (dimmed behind if asked). */
    private static void png(List<View> windows, File file) throws Exception {
        View decor = windows.get(0);
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window != decor && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, window.getWidth(),
                    window.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, at);
            window.jumpDrawablesToCurrentState();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.translate(-at.left, -at.top);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + file.getPath());
    }
}
